@file:JvmName("BaseRepositoryKt")

package com.mileno.reportigunfollow.ui.base

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel

/**
 * Resolved lazily by RepositoryLazy from the reified class; call on the main thread.
 */
@MainThread
inline fun <reified R : BaseRepository> ViewModel.repository(): Lazy<R> = RepositoryLazy(R::class)

@MainThread
inline fun <reified R : BaseRepository> BaseRepository.repository(): Lazy<R> = RepositoryLazy(R::class)
