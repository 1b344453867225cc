package com.dradavio.movefish.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dradavio.movefish.data.db.dao.SkinConfigDao
import com.dradavio.movefish.data.db.entity.ConfigurationEntity
import com.dradavio.movefish.data.db.entity.SkinConfigEntity

@Database(entities = [SkinConfigEntity::class, ConfigurationEntity::class], version = 1, exportSchema = false)
abstract class SkinDatabase : RoomDatabase() {
    abstract fun getSkinConfigDao(): SkinConfigDao

    companion object {

        @Volatile
        private var INSTANCE: SkinDatabase? = null

        fun getInstance(context: Context): SkinDatabase {
            return INSTANCE ?: synchronized(SkinDatabase::class.java) {
                INSTANCE ?: Room.databaseBuilder(context, SkinDatabase::class.java, "teldavia_fishyu_database_skin")
                    .build().also { INSTANCE = it }
            }
        }
    }
}
