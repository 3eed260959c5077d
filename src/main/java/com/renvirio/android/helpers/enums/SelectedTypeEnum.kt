/*
 * Maps each selection scope to a fixed Int code from 0 to 4.
 */
package com.renvirio.android.helpers.enums

enum class SelectedTypeEnum(val value: Int) {
    None(0),
    AllUsers(1),
    AllDepartmentUsers(2),
    AllBranchUsers(3),
    AllFriends(4)
}
