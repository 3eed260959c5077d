package com.twilio.live.player.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * This class represents a property that can be observed by providing an observer.
 * It uses a delegate ([ObservableProperty]), on which it defines how to store, get & set
 * the property value.
 */
internal class PropertyObservable<T : Any?>(value: T) :
    ObservableProperty<T>(value) {
    /**
     * Because this is a set, the same lambda instance registers only once, and removal needs that
     * exact instance.
     */
    private val observers = mutableSetOf<(T) -> Unit>()

    /**
     * The current property value. It is using the delegated getter to get the value.
     */
    val value: T
        get() = getValue(this, this::value)

    /**
     * When the property's value changes, we notify all observers.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        // ObservableProperty calls this on every assignment, even when the new value equals the
        // old one, so observers can receive repeated values.
        super.afterChange(property, oldValue, newValue)
        // Observers run synchronously on the thread that set the value.
        for (observer in observers) {
            observer(newValue)
        }
    }

    /**
     * Add a new observer.
     */
    fun addObserver(onChanged: (T) -> Unit) = observers.add(onChanged)

    /**
     * Remove the given observer.
     */
    fun removeObserver(onChanged: (T) -> Unit) = observers.remove(onChanged)
}
