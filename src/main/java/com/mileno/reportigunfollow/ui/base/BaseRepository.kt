/*
 * Base for repositories, giving subclasses network calls through HttpManager and the shared
 * RealDatabase. Extension functions let view models and other repositories get a repository lazily
 * from RepositoryLazy.
 */
package com.mileno.reportigunfollow.ui.base

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.http.HttpManager
import retrofit2.Response

abstract class BaseRepository {

    /**
     * Delegates to the HttpManager singleton, which wraps the Retrofit response in Result.
     */
    protected suspend fun <T> request(action: suspend () -> Response<T>?): Result<T> {
        return HttpManager.getInstance().request(action)
    }

    protected fun dbManager(): RealDatabase {
        return RealDatabase.dbManager
    }
}

/**
 * The reified R lets R::class be passed at runtime.
 */
@MainThread
inline fun <reified R : BaseRepository> ViewModel.repository(): Lazy<R> = RepositoryLazy(R::class)

@MainThread
inline fun <reified R : BaseRepository> BaseRepository.repository(): Lazy<R> = RepositoryLazy(R::class)
