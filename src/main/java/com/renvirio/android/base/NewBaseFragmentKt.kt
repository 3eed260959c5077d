package com.renvirio.android.base
