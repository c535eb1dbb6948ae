/*
 * Declares EventLiveData as a plain subclass of MutableResult, adding no members.
 */
package com.evnovo.highwayplatform.callback.event

import com.kunminx.architecture.domain.message.MutableResult

class EventLiveData<T> : MutableResult<T>()
