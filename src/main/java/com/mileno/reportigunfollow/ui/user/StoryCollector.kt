/*
 * Applies each story result to UserStoryFragment: an error or a success hides its progress, an
 * error's message is shown as a toast, and a success's data replaces the adapter list.
 */
package com.mileno.reportigunfollow.ui.user

import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.StoryTable
import kotlinx.coroutines.flow.FlowCollector

internal class StoryCollector(private val fragment: UserStoryFragment) : FlowCollector<Result<List<StoryTable>>> {
    override suspend fun emit(value: Result<List<StoryTable>>) {
        if (value is Result.Error) {
            fragment.hideProgress()
            fragment.showToast(value.msg)
        }
        if(value is Result.Success) {
            fragment.hideProgress()
            fragment.mAdapter.setList(value.data)
        }
    }
}
