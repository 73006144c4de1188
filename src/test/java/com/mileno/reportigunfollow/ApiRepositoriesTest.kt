/*
 * Drives the app's repositories, and HttpHelper.requestApi directly, against the HTTP server
 * started by InstagramStandIn. It checks both what each call returns and what the call stores in
 * the current account's database. setUp restores the server's data, logs out every kept account,
 * and logs in user 1001 with session sess-ana. Calls report Result.Success with data, or
 * Result.Error carrying the HTTP code and a message.
 */
package com.mileno.reportigunfollow

import com.mileno.core.utils.MmkvUtils
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.db.table.FriendsTable
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.ui.home.FollowerRepository
import com.mileno.reportigunfollow.ui.home.FollowingRepository
import com.mileno.reportigunfollow.ui.home.HomeRepository
import com.mileno.reportigunfollow.ui.login.LoginRepository
import com.mileno.reportigunfollow.ui.story.viewmodel.FriendStoryRepository
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryRepository
import com.mileno.reportigunfollow.ui.user.viewmodel.MediaRepository
import com.mileno.reportigunfollow.ui.user.viewmodel.UserRepository
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.instagram.InstagramStandIn

@RunWith(RobolectricTestRunner::class)
class ApiRepositoriesTest {
    /**
     * Started when the test instance is created; setUp resets its data before each test.
     */
    private val standIn = InstagramStandIn.start()
    /**
     * A getter, so each read reaches the database of the account current at that moment.
     */
    private val db get() = RealDatabase.dbManager

    @Before
    fun setUp() {
        // Follows and blocks made by one test must not show up in the next, so the data is
        // restored first.
        standIn.reset()
        MmkvUtils.initialize(RuntimeEnvironment.getApplication())
        while (UserUtils.allAccountIds.isNotEmpty()) {
            UserUtils.switchAccount(UserUtils.allAccountIds.first())
            UserUtils.logout()
        }
        // No userName is given here; fetchesTheLoggedInUser shows that requestUser fills in the
        // stored user from the server.
        UserUtils.login(UserTable(userId = 1001, userCookie = "ds_user_id=1001; csrftoken=tokA; sessionid=sess-ana"))
    }

    @Test
    fun fetchesTheLoggedInUser() = runBlocking {
        // requestUser returns the profile and also stores it, because getUser() afterwards holds
        // the full name.
        val user = (LoginRepository().requestUser(1001) as Result.Success).data!!
        assertEquals("ana.stand", user.userName)
        assertEquals(7L, user.userFollowerNumber)
        assertEquals(5L, user.userFollowingNumber)
        assertEquals(3L, user.userTotalPost)
        assertEquals("Ana Stand", UserUtils.getUser()?.fullName)
        // An id the server does not know ends in Result.Error with code 404.
        assertEquals(404, (LoginRepository().requestUser(9999) as Result.Error).code)
    }

    @Test
    fun pagesThroughAllFollowersAndFollowing() = runBlocking {
        val followers = FollowerRepository()
        assertTrue(followers.requestFollower(1001, 100) is Result.Success)
        // mFollowers comes newest first (2007 down to 2001), while the temp table holds the same
        // seven ids, compared here after sorting.
        assertEquals((2007L downTo 2001L).toList(), followers.mFollowers.map { it.userId }) // newest first
        assertEquals((2001L..2007L).toList(), db.followerDao().queryTempFollower().map { it.userId }.sorted())

        val following = FollowingRepository()
        assertTrue(following.requestFollowing(1001) is Result.Success)
        // The following table is queried only after insertFollowing, which runs after
        // requestFollowing has succeeded.
        following.insertFollowing()
        assertEquals(listOf(2001L, 2002L, 2003L, 2006L, 2008L), db.followingDao().queryFollowing().map { it.userId }.sorted())
    }

    @Test
    fun profileViewersAndReelsTray() = runBlocking {
        val home = HomeRepository()
        assertTrue(home.requestProfileViewers(1001) is Result.Success)
        // mapNotNull drops viewers stored without a userName.
        assertEquals(listOf("farid88", "gina.lu"), db.profileViewersDao().queryProfileViewers(1, 20).mapNotNull { it.userName }.sorted())
        // requestFriends returns the reels tray and also stores its users as friends, as the next
        // two checks show.
        val tray = (home.requestFriends() as Result.Success).data
        assertEquals(listOf(2001L, 2002L), tray.tray!!.map { it.user.pk })
        assertEquals(listOf(2001L, 2002L), db.friendStoryDao().queryFriends(1, 20).map { it.userId }.sorted())
    }

    @Test
    fun searchFindsUsersAndAGoneOneBecomesABlocker() = runBlocking {
        val found = HttpHelper.requestApi.searchUserByUsername("stand")!!.body()!!.users!!.map { it.username }
        assertEquals(listOf("ana.stand", "ben.stand"), found.sorted())
        // 2008 blocks 1001; of the two followings passed to requestBlacks, only 2008 ends up in
        // the block list, while 2001 stays out.
        standIn.block(2008, 1001)
        FollowingRepository().requestBlacks(listOf(
            FollowingTable(2008, "jonas.w", "Jonas Weber"), FollowingTable(2001, "carla.m", "Carla Moreno")))
        assertEquals(listOf(2008L), db.blackListDao().queryBlackList(1, 20).map { it.userId })
    }

    @Test
    fun followAndUnfollow() = runBlocking {
        val users = UserRepository()
        val followed = (users.followingUser(2004) as Result.Success).data
        assertEquals(2004L, followed.userId)
        assertTrue(followed.isFollowing && followed.successful)
        // After the follow, a fresh requestUser shows the following count up from 5 to 6.
        assertEquals(6L, (LoginRepository().requestUser(1001) as Result.Success).data!!.userFollowingNumber)
        val unfollowed = (users.unfollowingUser(2004) as Result.Success).data
        assertTrue(!unfollowed.isFollowing && unfollowed.successful)
        // Following an unknown id ends in a 404 error.
        assertEquals(404, (users.followingUser(9999) as Result.Error).code)
    }

    @Test
    fun storiesReelsAndPostsWithLikersAndComments() = runBlocking {
        val stories = (StoryRepository().pullStory(1001) as Result.Success).data!!
        assertEquals(listOf(5001L, 5002L), stories.map { it.storyId })
        assertTrue(stories[1].videoUrl!!.endsWith(".mp4"))
        // pullStory stores each story's viewers, so story 5002 has viewers 2001 and 2008.
        assertEquals(listOf(2001L, 2008L), db.storyDao().queryAllViewersById(5002).map { it.userId }.sorted())

        val cover = FriendStoryRepository().pullFriendStory(FriendsTable(2001, "carla.m", "Carla Moreno", null, false))
        // The cover is a URL on the server's baseUrl, and the friend's story 5101 is stored under
        // 2001.
        assertTrue((cover as Result.Success).data!!.startsWith(standIn.baseUrl))
        assertEquals(listOf(5101L), db.friendStoryDao().queryFriendStory(2001).map { it.storyId })

        val media = MediaRepository()
        val posts = (media.pullMedia(1001, true) as Result.Success).data!!
        // Every mediaId ends in _1001, the id of the logged-in user.
        assertEquals(listOf("6001_1001", "6002_1001", "6003_1001"), posts.map { it.mediaId })
        assertEquals(3, db.likerUserDao().getMediaLikerCount("6001_1001"))
        assertEquals(2, db.commentsUserDao().getMediaCommentCount("6001_1001"))
        val carousel = (media.requestMediaInfo("6003_1001") as Result.Success).data
        assertEquals(3, carousel.imageUrls?.size)
        assertEquals("Trip in three #travel", carousel.caption)
        // A plain OkHttpClient fetches the first carousel URL to check that the server answers it
        // with a PNG.
        val image = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(carousel.imageUrls!![0]).build()).execute()
        assertEquals("image/png", image.header("Content-Type"))
    }

    @Test
    fun anExpiredSessionGivesAnError() = runBlocking {
        // Logging in again with the same id replaces the cookie; a sessionid of expired makes
        // requestUser fail with 401 and login_required.
        UserUtils.login(UserTable(userId = 1001, userCookie = "ds_user_id=1001; csrftoken=tokA; sessionid=expired"))
        val result = LoginRepository().requestUser(1001) as Result.Error
        assertEquals(401, result.code)
        assertEquals("login_required", result.msg)
    }
}
