/*
 * Declares an empty class that has no state or behavior.
 */
package com.renvirio.android.views.appUpdate

class ForceUpdateViewModel {}
