/*
 * Room database with a single table built from VideoBean. It is reached through a lazily built,
 * process-wide singleton that exposes CallshowDao.
 */
package com.dradavio.movefish.data.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dradavio.movefish.data.db.dao.CallshowDao
import com.dradavio.movefish.data.db.entity.VideoBean
import org.koin.java.KoinJavaComponent

/**
 * With a version bump and no migrations, fallbackToDestructiveMigration drops and recreates the
 * table, so stored rows are lost.
 */
@Database(entities = [VideoBean::class],version = 2,exportSchema = false)
abstract class CallshowDataBase : RoomDatabase() {
    abstract val callshowDao: CallshowDao
    companion object {
        
        /**
         * Volatile makes a finished instance visible to other threads, which the unlocked first
         * check in getDataBase depends on.
         */
        @Volatile
        private var INSTANCE: CallshowDataBase? = null
        
        fun getDataBase(): CallshowDataBase {
            if (INSTANCE == null) {
                synchronized(CallshowDataBase::class.java) {
                    if (INSTANCE == null) {
                        // The context comes from Koin's Application binding, so Koin must be
                        // started before the first call.
                        INSTANCE = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value, CallshowDataBase::class.java, "teldavia_fishyu_database_callshow"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return INSTANCE!!
        }
    }


}
