/*
 * Declares the queries over SkinConfigEntity. Each one returns an RxJava Completable or Single, so
 * the work runs only when subscribed and its result or error goes to the subscriber.
 */
package com.dradavio.movefish.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dradavio.movefish.data.db.entity.SkinConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface SkinConfigDao {

    /**
     * REPLACE combined with the unique videoPath index means that inserting an existing path
     * deletes the old row and stores the new one. The new row gets a fresh _id when _id is 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertSkinConfig(SkinConfigEntity entity);

    /**
     * Because of the unique index, this list holds at most one row for a non-null path. A null
     * argument matches nothing, because = never matches NULL in SQL.
     */
    @Query("SELECT * FROM SkinConfigEntity WHere videoPath = :videoPath  ")
    Single<List<SkinConfigEntity>> getSkinConfigByPath(String videoPath);

    /**
     * Finds the row by its primary key _id. REPLACE applies when the new values collide with
     * another row's videoPath.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateSkinConfig(SkinConfigEntity entity);


    /**
     * Selects rows whose used boolean is stored as 1 (true).
     */
    @Query("SELECT * FROM SkinConfigEntity WHERE used =1 ")
    Single<List<SkinConfigEntity>> getUsedSkinConfig();

    /**
     * Returns the newest rows first, because the autoincrement _id grows with each insert.
     */
    @Query("SELECT * FROM SkinConfigEntity WHERE type = :type Order By _id DESC ")
    Single<List<SkinConfigEntity>> getVideoData(int type);

    @Query("SELECT * FROM SkinConfigEntity WHERE type = :type Order By _id DESC ")
    Single<List<SkinConfigEntity>> getImageData(int type);

    /**
     * Deletes by the generated _id, not by the id column.
     */
    @Query("DELETE FROM SkinConfigEntity WHERE _id = :id ")
    Completable deleteSkinConfig(int id);

    /**
     * Changes only used and updateTime, with curTime supplied by the caller. An _id that does not
     * exist updates no rows.
     */
    @Query("UPDATE SkinConfigEntity SET used=:used , updateTime = :curTime WHERE _id = :id")
    Completable update(int id, int used, long curTime);

}
