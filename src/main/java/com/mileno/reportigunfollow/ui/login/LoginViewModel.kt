/*
 * Runs login and logout on the IO dispatcher and publishes each outcome through a state flow.
 * login saves the cookie to the account database, then fetches the profile through
 * LoginRepository, stores the cookie on the user row and hands that row to UserUtils.
 * loginFakeAccount logs in from a user row already stored locally, with no network call.
 */
package com.mileno.reportigunfollow.ui.login

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.CookieBean
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.db.table.AccountTable
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {


    companion object {
        const val TAG = "LoginViewModel"
    }

    val mLoginRepository by lazy {
        LoginRepository()
    }

    private val _loginFlow = MutableStateFlow<Result<UserTable?>>(Result.Loading)
    val loginFlow: StateFlow<Result<UserTable?>> = _loginFlow

    val logoutFlow = MutableStateFlow<Result<String>>(Result.None)


    fun login(model: CookieBean) {

        viewModelScope.launch(Dispatchers.IO) {

            // A non-numeric id becomes 0, and 0 is still used as the account and user key below.
            val uid = model.dsUserId.toLongOrNull() ?: 0L

            // 登录成功后首先保存账号信息
            UserUtils.userId = uid
            // The existing account row for this id is reused if present; otherwise a new row is
            // created, and either way its cookie is set.
            val account = AccountDatabase.instance.accountDao().queryAccount(uid)?: AccountTable(uid)
            account.cookie = model.cookieStr
            AccountDatabase.instance.accountDao().insert(account)
            UserUtils.reloadAccount()

            // 获取一次用户信息
            val result = mLoginRepository.requestUser(uid)
            if (result is Result.Success){
                result.data?.apply {
                    userCookie = model.cookieStr?:""
                    // The repository inserted this row without the cookie, so it is updated here;
                    // a null cookie is stored as an empty string.
                    dbManager().userDao().updateUser(this)
                }
                UserUtils.login(result.data)
            }

            // A failed profile fetch logs out, even though the account row and cookie were already
            // saved above.
            if (result is Result.Error){
                UserUtils.logout()
            }

            _loginFlow.value = result
        }
    }


    fun loginFakeAccount(userId:Long){
        viewModelScope.launch(Dispatchers.IO) {
            UserUtils.userId = userId
            val userTable = dbManager().userDao().queryUser(userId)
            if (null == userTable){
                _loginFlow.value = Result.Error(0)
                return@launch
            }
            UserUtils.login(userTable)
            _loginFlow.value = Result.Success(userTable)
        }

    }

    fun logout(){
        viewModelScope.launch(Dispatchers.IO) {
            UserUtils.logout()
            logoutFlow.value = Result.Success("")
        }
    }


}
