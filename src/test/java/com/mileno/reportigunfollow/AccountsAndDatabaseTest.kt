/*
 * Checks the account store kept by UserUtils in MMKV and the per-account Room database reached
 * through RealDatabase.dbManager, under Robolectric and with no network. Every test starts from
 * setUp, which logs out each kept account in turn, so no login, key or database carries over from
 * an earlier test. A test then logs in with a cookie built by the login helper, writes rows
 * through the DAOs and reads them back. Which database a DAO call reaches depends on the account
 * that is current at that moment, so the order of login, switchAccount and DAO calls matters.
 */
package com.mileno.reportigunfollow

import com.mileno.core.utils.MmkvUtils
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.BlackerTable
import com.mileno.reportigunfollow.db.table.CommenterTable
import com.mileno.reportigunfollow.db.table.FollowerModel
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.db.table.LikerTable
import com.mileno.reportigunfollow.db.table.ProfileViewersTable
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.db.table.toAllFollowerTableList
import com.mileno.reportigunfollow.db.table.toTempFollowerTableList
import com.mileno.reportigunfollow.ui.home.FollowerRepository
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountsAndDatabaseTest {

    @Before
    fun setUp() {
        // MMKV has to be initialised before UserUtils reads any of its keys.
        MmkvUtils.initialize(RuntimeEnvironment.getApplication())
        // logout acts on the current account, so each id is made current first; each logout
        // removes one id (see the logout test), so the loop ends when the list is empty.
        while (UserUtils.allAccountIds.isNotEmpty()) {
            UserUtils.switchAccount(UserUtils.allAccountIds.first())
            UserUtils.logout()
        }
    }

    /**
     * The csrftoken is derived from the id, so the account with id 11 gives getCsrftoken() ==
     * "tok11".
     */
    private fun login(id: Long, name: String) = UserUtils.login(
        UserTable(userId = id, userName = name, userCookie = "ds_user_id=$id; csrftoken=tok$id; sessionid=s$id")
    )

    /**
     * userName is "user$id"; the lost-follower check below reads this name back.
     */
    private fun follower(id: Long) = FollowerModel(id, "user$id", "icon$id", "User $id", false, 1L)

    /**
     * Called anew at each use, because the tests expect dbManager to follow whichever account
     * login or switchAccount made current.
     */
    private fun db() = RealDatabase.dbManager

    @Test
    fun loginKeepsTheAccountAndMakesItCurrent() {
        assertFalse(UserUtils.isLogin())
        login(11, "ana")
        MmkvUtils.initialize(RuntimeEnvironment.getApplication()) // a restart reads the id back
        assertEquals(11L, UserUtils.userId)
        assertEquals(11L, UserUtils.getUserId())
        assertTrue(UserUtils.isLogin())
        assertEquals("tok11", UserUtils.getCsrftoken())
        assertEquals("ana", UserUtils.getUser()?.userName)
        assertEquals(listOf("ana"), UserUtils.getAllAccounts().map { it.userName })
        // The cookie of the stored account and the current UserUtils.cookie must agree.
        assertEquals(UserUtils.cookie, UserUtils.getAllAccounts().single().cookie)
        assertFalse(UserUtils.isVip())
        assertFalse(UserUtils.isVirtualUser())
    }

    @Test
    fun switchingBetweenTwoAccountsKeepsTheirDataApart() = runBlocking {
        login(21, "ana")
        // The row is written while ana (21) is current; bob's login then makes an empty database
        // current (count 0), and switching back to 21 finds ana's single row again.
        db().followerDao().insertAllFollowers(listOf(follower(1)).toAllFollowerTableList())
        login(22, "bob")
        assertEquals(22L, UserUtils.userId)
        assertEquals(0L, db().followerDao().queryFollowerCount())
        UserUtils.switchAccount(21)
        assertEquals("ana", UserUtils.user?.userName)
        assertEquals("tok21", UserUtils.getCsrftoken())
        assertEquals(1L, db().followerDao().queryFollowerCount())
        assertEquals(setOf(21L, 22L), UserUtils.allAccountIds.toSet())
        // The count below is 0 even though ana's database holds a follower, because this account
        // has a database of its own.
        login(55105032368, "demo") // the demo account's database opens from the shipped asset
        assertEquals(0L, db().followerDao().queryFollowerCount())
        assertEquals("demo", UserUtils.getUser()?.userName)
    }

    @Test
    fun logoutRemovesTheAccountAndFallsBackToAnother() {
        login(31, "ana")
        login(32, "bob")
        // The time is saved under bob (32), the current account; after his logout, switching back
        // to 32 gives no user and a time of 0, so logout clears that account's keys.
        ConstUtils.saveAnalysisHomeLastTime()
        // Logging out the current account 32 makes the remaining account 31 current.
        UserUtils.logout()
        assertEquals(listOf(31L), UserUtils.allAccountIds)
        assertEquals(31L, UserUtils.userId)
        assertEquals("ana", UserUtils.getUser()?.userName)
        UserUtils.switchAccount(32)
        assertNull(UserUtils.getUser())
        assertEquals(0L, ConstUtils.getAnalysisHomeLastTime())
        UserUtils.switchAccount(31)
        // With the last account gone, userId falls to 0 and isLogin() turns false.
        UserUtils.logout()
        assertEquals(0L, UserUtils.userId)
        assertFalse(UserUtils.isLogin())
    }

    @Test
    fun resetDataClearsResultsButKeepsTheUser() = runBlocking {
        login(41, "ana")
        db().followerDao().insertAllFollowers(listOf(follower(1), follower(2)).toAllFollowerTableList())
        ConstUtils.saveAnalysisMediaLastTime()
        // resetData empties the follower table and the media analysis time, but the user row and
        // the login stay.
        UserUtils.resetData()
        assertEquals(0L, db().followerDao().queryFollowerCount())
        assertEquals(0L, ConstUtils.analysisMediaLastTime)
        assertEquals("ana", UserUtils.getUser()?.userName)
        assertTrue(UserUtils.isLogin())
    }

    @Test
    fun followerRefreshYieldsNewLostAndAllFollowers() = runBlocking {
        login(51, "ana")
        val dao = db().followerDao()
        val repository = FollowerRepository()
        dao.insertTempFollowers(listOf(follower(1), follower(2), follower(3)).toTempFollowerTableList())
        // On the first request every temp follower becomes a follower and none is counted as new,
        // so the result is 3 followers and 0 new.
        repository.insertFollower(isFirstRequest = true, changeNum = 0)
        assertEquals(3L, dao.queryFollowerCount())
        assertEquals(0, dao.queryNewFollowersCount())

        dao.deleteAllTempFollowers()
        dao.insertTempFollowers(listOf(follower(2), follower(3), follower(4)).toTempFollowerTableList())
        // The temp list 2,3,4 is compared with the stored 1,2,3: 4 is new, 1 is lost, and the
        // followers become exactly 2,3,4.
        repository.insertFollower(isFirstRequest = false, changeNum = 0)
        assertEquals(listOf(2L, 3L, 4L), dao.queryFollowers(1, 20).map { it.userId }.sorted())
        assertEquals(listOf(4L), dao.queryNewFollowers(1, 20).map { it.userId })
        assertEquals(listOf(1L), dao.queryLostFollowers(1, 20).map { it.userId })
        // The lost record keeps the userName of the follower row it came from.
        assertEquals("user1", dao.queryLostFollowers(1, 20).single().userName)

        // with a change number, only followers are added and the lost stay
        dao.deleteAllTempFollowers()
        dao.insertTempFollowers(listOf(follower(2), follower(3), follower(4), follower(5)).toTempFollowerTableList())
        repository.insertFollower(isFirstRequest = false, changeNum = 1)
        // The temp list 2,3,4,5 adds 5 as new beside the earlier 4, while follower 1 stays the
        // single lost one.
        assertEquals(listOf(4L, 5L), dao.queryNewFollowers(1, 20).map { it.userId }.sorted())
        assertEquals(1, dao.queryLostFollowerCount())
    }

    @Test
    fun listQueriesSelectEachAnalysisType() = runBlocking {
        login(61, "ana")
        val db = db()
        // Followers are 1..3 and followings 2..4, so the mutual ones are 2 and 3, following 4 does
        // not follow back, and follower 1 is not followed back.
        db.followerDao().insertAllFollowers((1L..3L).map { follower(it) }.toAllFollowerTableList())
        db.followingDao().insert((2L..4L).map { FollowingTable(it, "user$it") })
        db.profileViewersDao().insert(listOf(ProfileViewersTable(7, "seven", null, null, false)))
        db.blackListDao().insert(listOf(BlackerTable(8, "eight", null, null, true)))
        // 5 liked 10 posts and commented twice: an admirer; 6 liked only 9; 2 does both but follows me
        for (media in 1..10) {
            // The filter drops 6 only for media 10, so 5 and 2 like all ten posts and 6 likes
            // nine.
            db.likerUserDao().insert(listOf(5L, 2L, 6L).filter { media < 10 || it != 6L }
                .map { LikerTable(61, it, "m$media", "user$it", null, null, false) })
        }
        for (time in 1L..2L) {
            // Each of 5, 2 and 6 comments on m1 twice, at times 1 and 2.
            db.commentsUserDao().insert(listOf(5L, 2L, 6L).map { CommenterTable(61, it, "m1", "user$it", "", "", false, time) })
        }

        fun ids(list: List<com.mileno.reportigunfollow.data.UserBean>) = list.map { it.userId }.sorted()
        assertEquals(listOf(1L, 2L, 3L), ids(db.followerDao().queryFollowers(1, 20)))
        // Page 2 with a page size of 2 holds only the third of the three followers, id 3, so pages
        // count from 1.
        assertEquals(listOf(3L), ids(db.followerDao().queryFollowers(2, 2)))
        assertEquals(listOf(2L, 3L, 4L), ids(db.followingDao().queryFollowings(1, 20)))
        assertEquals(listOf(2L, 3L), ids(db.followingDao().queryMutualFollowings(1, 20)))
        assertEquals(2, db.followingDao().queryMutualFollowingCount())
        assertEquals(listOf(4L), ids(db.followingDao().queryNotFollowingMeBacks(1, 20)))
        assertEquals(listOf(1L), ids(db.followerDao().queryNotFollowBack(1, 20)))
        assertEquals(1, db.followerDao().queryNotFollowBackCount())
        assertEquals(listOf(7L), ids(db.profileViewersDao().queryProfileViewers(1, 20)))
        assertEquals(listOf(8L), ids(db.blackListDao().queryBlackList(1, 20)))
        // The admirer queries are scoped by the owner id 61, the same value stored in every
        // LikerTable and CommenterTable row above.
        assertEquals(listOf(5L), ids(db.mediaDao().queryWhoAdmiresMe(61, 1, 20)))
        assertEquals(1, db.mediaDao().queryWhoAdmiresMeCount(61))
    }
}
