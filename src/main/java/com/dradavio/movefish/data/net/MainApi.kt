package com.dradavio.movefish.data.net

import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公共接口
 *
 */
interface MainApi {


    /**
     * 收藏视频
     */
    @POST("/system/video/add")
    suspend fun addCollectVideo(@Query("videoId") videoId: Int): VideoCollectResult?

    /**
     * 取消收藏视频
     */
    @POST("/system/video/remove")
    suspend fun removeCollectVideo(@Query("id") collectId: Int): VideoCollectResult

    /**
     * APP展示上报
     */
    @POST("/system/buryingPoint/advertScreenPoint")
    suspend fun advertScreenPoint(
        @Query("hasNetwork")  hasNetwork: Boolean,
        @Query("advertId") advertId: String?
    )

    /**
     * 获取动态壁纸的分类
     */
    @GET("/system/resourceType/getFishWallpaperTypes")
    suspend fun getFishWallpaperTypes(@Query("typeId") typeId: String?): List<CategorysBean>?

    /**
     * APP行为日志打点
     */
    @POST("/system/productPoint/add")
    suspend fun addLog(@Query("tab") tab: String?, @Query("behaviorDescription") behaviorDescription: String?)


    /**
     * 获取用户详情
     */
    @POST("/system/resource/userDetails")
    suspend fun getUserDetail(@Query("userId") userId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): List<VideoBean>?

    /**
     * 获取用户收藏的视频列表
     */
    @POST("/system/video/likeList")
    suspend fun getMyLikeVideoList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): List<VideoBean>?

    /**
     * 获取首页的视频列表
     */
    @POST("/system/resource/homePageVideoList")
    suspend fun homePageVideoList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): List<VideoBean>?


    /**
     * 获取动态壁纸资源
     */
    @POST("/system/resource/fishWallpaperList")
    suspend fun fishWallpaperList(@Query("typeId") typeId: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int):List<VideoBean>?

    @GET("/system/resourceType/getFishWallpaperTypes")
    suspend fun getStaticWallpaper(@Query("typeId") typeId: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int):List<VideoBean>?

    /**
     * 获取微信皮肤资源
     */
    @GET("/system/resourceType/getFishWallpaperTypes")
    suspend fun getWxSkinResource(@Query("typeId") typeId: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int):List<VideoBean>?

}
