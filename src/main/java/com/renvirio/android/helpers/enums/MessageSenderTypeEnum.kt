/*
 * Message direction codes; SEND is 1 and RECEIVE 0, the reverse of declaration order.
 */
package com.renvirio.android.helpers.enums

enum class MessageSenderTypeEnum constructor(val value:Int){
    SEND(1),
    RECEIVE(0)
}
