/*
 * Builds a repository lazily through its public no-argument constructor, using reflection, and
 * returns that one cached instance on every later access.
 */
package com.mileno.reportigunfollow.ui.base

import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * 目前只支持无参数
 */
class RepositoryLazy<R: BaseRepository>(val repositoryClass: KClass<R>) : Lazy<R> {

    private var cached: R? = null

    override val value: R
        get() :R{
            return cached ?: repositoryClass.java.getConstructor().newInstance().also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null

}
