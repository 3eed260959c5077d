/*
 * Question input kinds coded 0 to 6, from Radio through TenStar.
 */
package com.renvirio.android.helpers.enums

enum class QuestionTypeEnum constructor(val value:Int){
    Radio(0),
    Checkbox(1),
    Text(2),
    MediaRadio(3),
    MediaCheck(4),
    FiveStar(5),
    TenStar(6)
}
