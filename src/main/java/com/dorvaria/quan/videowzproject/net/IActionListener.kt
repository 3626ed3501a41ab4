/*
 * Holds ViewAction, a callback that shows data labelled by a type string.
 */
package com.dorvaria.quan.videowzproject.net

interface IActionListener {
    interface ViewAction {
        fun showView(type: String, data: Any)
    }
}
