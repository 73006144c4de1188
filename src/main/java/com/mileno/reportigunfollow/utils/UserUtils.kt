package com.mileno.reportigunfollow.utils

import com.mileno.core.utils.ContextUtils
import com.mileno.core.utils.MmkvUtils
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.AccountTable
import com.mileno.reportigunfollow.db.table.UserTable

/**
 * The session: which account is current (its id kept across restarts), the accounts kept in
 * account.db with their cookies, and each account's own tracker database.
 */
object UserUtils {

    /** The demo account whose database comes prepopulated from the assets. */
    const val VIRTUAL_USER_ID = 55105032368L

    private var account: AccountTable? = null

    var userId: Long
        @JvmName("currentUserId") get() = MmkvUtils.decodeLong(Const.KEY_CURRENT_USERID, 0L)
        @JvmName("changeUserId") set(value) {
            MmkvUtils.encode(Const.KEY_CURRENT_USERID, value)
            account = null
        }

    fun getUserId(): Long = userId

    val user: UserTable?
        @JvmName("currentUser") get() = if (userId == 0L) null else RealDatabase.dbManager.userDao().queryUser(userId)

    fun getUser(): UserTable? = user

    private fun account(): AccountTable? {
        if (account?.userId != userId) reloadAccount()
        return account
    }

    val cookie: String?
        get() = account()?.cookie

    fun getCsrftoken(): String =
        cookie?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("csrftoken=") }
            ?.substringAfter("=") ?: ""

    val isVip: Boolean
        @JvmName("currentIsVip") get() = account()?.isVip == true

    fun isVip(): Boolean = isVip

    fun isVirtualUser(): Boolean = userId == VIRTUAL_USER_ID

    fun isLogin(): Boolean = userId != 0L && !account()?.cookie.isNullOrEmpty()

    fun reloadAccount() {
        account = AccountDatabase.instance.accountDao().queryAccount(userId)
    }

    /** Keeps the account with its cookie and makes it current, in its own tracker database. */
    fun login(user: UserTable?) {
        user ?: return
        userId = user.userId
        val dao = AccountDatabase.instance.accountDao()
        val saved = dao.queryAccount(user.userId) ?: AccountTable(user.userId)
        saved.userName = user.userName
        saved.fullName = user.fullName
        saved.userIcon = user.userIcon
        if (user.userCookie.isNotEmpty()) saved.cookie = user.userCookie
        dao.insert(saved)
        account = saved
        RealDatabase.dbManager.userDao().insertUser(user)
    }

    /** Removes the current account and its data, then moves to another account if one is left. */
    fun logout() {
        val id = userId
        if (id != 0L) {
            ConstUtils.resetData() // the story pull times go with the tables, as on a reset
            ConstUtils.clearWhenLogout()
            AccountDatabase.instance.accountDao().delete(id)
            RealDatabase.sInstances.remove(id)?.close()
            ContextUtils.context.deleteDatabase("tracker_$id.db")
        }
        userId = allAccountIds.firstOrNull() ?: 0L
        reloadAccount()
    }

    fun switchAccount(id: Long) {
        userId = id
        reloadAccount()
    }

    fun getAllAccounts(): List<AccountTable> = AccountDatabase.instance.accountDao().queryAll()

    val allAccountIds: List<Long>
        get() = AccountDatabase.instance.accountDao().queryAccountIds()

    /** Clears the current account's analysis results; the account and its user row stay. */
    fun resetData() {
        ConstUtils.resetData()
        val db = RealDatabase.dbManager
        val current = user
        db.clearAllTables()
        current?.let { db.userDao().insertUser(it) }
    }
}
