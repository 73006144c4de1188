package com.mileno.core.eventbus

/**
 * Marks a BaseActivity or BaseFragment subclass that registers itself with EventBus when created
 * and unregisters when destroyed.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
