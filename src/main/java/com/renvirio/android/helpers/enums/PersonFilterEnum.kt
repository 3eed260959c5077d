/*
 * Person list filters coded 0 to 3, with NOFILTER as 0.
 */
package com.renvirio.android.helpers.enums

enum class PersonFilterEnum constructor(val value:Int) {

    NOFILTER(0),
    FRIEND(1),
    DEPARTMENT(2),
    LOCATION(3);
}
