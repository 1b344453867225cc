/*
 * Adds nothing to MYBaseViewModel; it only forwards the Application.
 */
package com.dradavio.movefish.module.mine.help

import android.app.Application
import com.dradavio.movefish.module.base.MYBaseViewModel

class HelpViewModel(
        app: Application
) : MYBaseViewModel(app) {

}
