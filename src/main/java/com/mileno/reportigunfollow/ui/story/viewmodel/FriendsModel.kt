/*
 * Pairs a stored friend row with the cover of that friend's story.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import com.mileno.reportigunfollow.db.table.FriendsTable

data class FriendsModel(var storyCover: String? = "", val friend: FriendsTable)
