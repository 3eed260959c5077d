/*
 * Phase progress states coded 0 to 2: passive, continues, completed.
 */
package com.renvirio.android.helpers.enums

enum class PhaseStatusType constructor(val value:Int){
    Passive(0),
    Continues(1),
    Completed(2)
}
