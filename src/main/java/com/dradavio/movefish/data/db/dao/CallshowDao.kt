/*
 * Suspend Room accessors for VideoBean rows in call_show_video, covering upsert, update, delete
 * and two column lookups.
 */
package com.dradavio.movefish.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dradavio.movefish.data.db.entity.VideoBean

@Dao
interface CallshowDao {
    
    /**
     * REPLACE turns a clash on an existing key into delete-then-insert. The Long returned is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(videoBean:VideoBean) :Long

    @Update()
    suspend fun update(videoBean: VideoBean)

    @Delete
    suspend fun delete(videoBean: VideoBean)

    /**
     * If several rows match, Room returns the first one; it returns null when none match.
     */
    @Query("select * from call_show_video where selected = :selected")
    suspend fun getSelectCallshow(selected: Boolean):VideoBean?

    @Query("select * from call_show_video where page_index = :pageIndex")
    suspend fun getSelectEventList(pageIndex: Int): List<VideoBean>?
}
