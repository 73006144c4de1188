/*
 * Declares the HTTP calls the app makes to a remote API for user profiles, stories, media, likers,
 * comments, follower and following lists, user search, follow and unfollow actions, plus a raw
 * streamed download. Retrofit builds the implementation from these annotations. Each call is a
 * suspend function, so callers run it inside a coroutine and read the status and body from the
 * returned Response.
 */
package com.mileno.reportigunfollow.http.api

import com.mileno.reportigunfollow.data.response.CommentResp
import com.mileno.reportigunfollow.data.response.FollowersResp
import com.mileno.reportigunfollow.data.response.FollowingResp
import com.mileno.reportigunfollow.data.response.FollowingResultResp
import com.mileno.reportigunfollow.data.response.FriendStoryResp
import com.mileno.reportigunfollow.data.response.FriendsResp
import com.mileno.reportigunfollow.data.response.LikeUserResp
import com.mileno.reportigunfollow.data.response.MediaInfoResp
import com.mileno.reportigunfollow.data.response.MediaPostResp
import com.mileno.reportigunfollow.data.response.ProfileViewsResp
import com.mileno.reportigunfollow.data.response.SearchUserResp
import com.mileno.reportigunfollow.data.response.StoryResp
import com.mileno.reportigunfollow.data.response.UserResp

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths without a leading slash are appended to the Retrofit base URL, while getMediaInfo and
 * requestUser start with a slash and so resolve against the host root. QueryMap entries become
 * query parameters, and Body objects are serialized by whatever converter the Retrofit instance
 * has. download takes an absolute URL through Url, which bypasses the base URL.
 */
interface RequestApi {
    /**
     * Each Path placeholder is filled by the argument of the same name and URL-encoded. Because
     * download is marked Streaming, its ResponseBody is not buffered in memory, and the caller
     * reads and closes the stream itself.
     */
    @GET("api/v1/users/{userId}/info/")
    suspend fun getUserInfo(@Path("userId") userId: String): Response<UserResp>?

    @GET("api/v1/feed/user/{userId}/story/")
    suspend fun getUserStory(@Path("userId") userId: String): Response<StoryResp>?

    @GET("api/v1/feed/reels_media/")
    suspend fun getReelsMedia(@QueryMap map: Map<String, String>): Response<FriendStoryResp>?

    @GET("api/v1/news/inbox/?app_badging_enabled=true")
    suspend fun getProfileViewers(): Response<ProfileViewsResp>?

    @GET("api/v1/users/search/")
    suspend fun searchUserByUsername(@Query("query") name: String): Response<SearchUserResp>?

    @GET("/api/v1/media/{media_id}/info/")
    suspend fun getMediaInfo(@Path("media_id") media_id: String): Response<MediaPostResp>?

    @GET("api/v1/media/{mediaId}/likers")
    suspend fun getMediaLikers(@Path("mediaId") mediaId: String?): Response<LikeUserResp>?

    @GET("api/v1/media/{mediaId}/comments/?analytics_module=comments_v2&can_support_threading=true&is_carousel_bumped_post=false")
    suspend fun getMediaComments(@Path("mediaId") mediaId: String?): Response<CommentResp>?

    @GET("api/v1/friendships/{userId}/followers")
    suspend fun getFollowers(@Path("userId") userId: String?, @QueryMap map: Map<String, String>): Response<FollowersResp>?

    @GET("api/v1/friendships/{userId}/following")
    suspend fun getFollowing(@Path("userId") userId: String?, @QueryMap map: Map<String, String>): Response<FollowingResp>?

    @GET("/api/v1/users/{username}/usernameinfo/")
    suspend fun requestUser(@Path("username") username: String): Response<UserResp>?

    @POST("api/v1/feed/reels_tray/")
    suspend fun getFriends(@Body any: Any): Response<FriendsResp>?

    @POST("api/v1/friendships/create/{userId}/")
    suspend fun followUser(@Path("userId") userId: String, @Body any: Any): Response<FollowingResultResp>?

    @POST("api/v1/friendships/destroy/{userId}/")
    suspend fun unFollowUser(@Path("userId") userId: String, @Body any: Any): Response<FollowingResultResp>?

    @GET("api/v1/feed/user/{user}/")
    suspend fun getMedia(@Path("user") user: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any>): Response<MediaInfoResp>?

    @Streaming
    @GET
    suspend fun download(@Url url: String, @HeaderMap headers: Map<String, String?> = HashMap()): ResponseBody?
}
