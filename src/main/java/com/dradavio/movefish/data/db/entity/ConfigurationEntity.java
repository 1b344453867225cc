/*
 * Holds a settings row of three boolean switches, keyed by a caller-chosen _id and stored as
 * INTEGER 0/1, with table defaults of on, on and off.
 */
package com.dradavio.movefish.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ConfigurationEntity {
    @PrimaryKey
    public int _id;
    @ColumnInfo(name = "enable_call_show", defaultValue = "1")
    public boolean enableCallShow;
    @ColumnInfo(name = "enable_lock", defaultValue = "1")
    public boolean enableLock;
    @ColumnInfo(name = "enable_lock_voice", defaultValue = "0")
    public boolean enableLockVoice;
}
