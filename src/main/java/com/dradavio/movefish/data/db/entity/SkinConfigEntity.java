/*
 * Describes one stored media entry with its path, preview image, name, alpha and switches. The
 * constructor marks the entry used and stamps addTime and updateTime with the same current time in
 * milliseconds.
 */
package com.dradavio.movefish.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index(value = {"videoPath"}, unique = true)})
public class SkinConfigEntity {

    // _id stays 0 so Room assigns one on insert. The argument order differs from the field order,
    // with videoID and url coming after videoName, so callers must pass them in this order.
    public SkinConfigEntity(float alpha, boolean vxSwitch, boolean qqSwitch, boolean voiceSwitch, String videoPath, String videoImg, String videoName, String videoID, String url, int id, int type) {
        this.alpha = alpha;
        this.vxSwitch = vxSwitch;
        this.qqSwitch = qqSwitch;
        this.voiceSwitch = voiceSwitch;
        this.videoPath = videoPath;
        this.videoImg = videoImg;
        this.videoName = videoName;
        this.videoID = videoID;
        this.url = url;
        this.id = id;
        this.type = type;
        this.used = true;
        this.addTime = System.currentTimeMillis();
        // Both timestamps start equal. SkinConfigDao.update sets updateTime again later.
        this.updateTime = addTime;
    }

    @PrimaryKey(autoGenerate = true)
    public int _id;

    public int id;

    @ColumnInfo(name = "video_id")
    public String videoID;

    public String url;

    public float alpha;

    public boolean used;    // 是否启用

    public boolean vxSwitch;

    public boolean qqSwitch;

    public boolean voiceSwitch;

    // Unique across rows through the entity's index, and may be null.
    public String videoPath;

    public String videoImg;

    public String videoName;

    public long addTime;

    public long updateTime;

    public int type;

}
