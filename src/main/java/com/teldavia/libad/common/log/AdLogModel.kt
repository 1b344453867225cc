/*
 * Mutable holder for one ad log entry, filled in a single step by create.
 */
package com.teldavia.libad.common.log

class AdLogModel {
    var action: String? = ""
    var type: String? = ""
    var specialParams: String? = ""

    var params: List<String>? = null




    companion object {
        /**
         * Copies each argument as given, so a passed null stays null; only omitted arguments get
         * the empty-string defaults.
         */
        fun create(action: String? = "", type: String? = "", specialParams: String? = "", params: List<String>? = null): AdLogModel {
            val model = AdLogModel()
            model.action = action
            model.type = type
            model.specialParams = specialParams
            model.params = params
            return model
        }
    }
}
