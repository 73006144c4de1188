package com.mileno.reportigunfollow.ui.user

import com.mileno.reportigunfollow.data.response.Resu1t
import com.mileno.reportigunfollow.db.table.StoryTable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error and Success both hide the progress that initView shows. Any other result leaves it
 * visible.
 */
internal class StoryCollector(private val fragment: UserStoryFragment) : FlowCollector<Resu1t<List<StoryTable>>> {
    override suspend fun emit(value: Resu1t<List<StoryTable>>) {
        if (value is Resu1t.Error) {
            fragment.hideProgress()
            fragment.showToast(value.msg)
        }
        if(value is Resu1t.Success) {
            fragment.hideProgress()
            fragment.mAdapter.setList(value.data)
        }
    }
}
