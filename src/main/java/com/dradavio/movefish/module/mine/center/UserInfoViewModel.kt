/*
 * Only forwards the Application to MYBaseViewModel and keeps the injected MainApi as a public
 * property.
 */
package com.dradavio.movefish.module.mine.center

import android.app.Application
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel

class UserInfoViewModel(
    app: Application,
    val mainApi: MainApi,
) : MYBaseViewModel(app) {

}
