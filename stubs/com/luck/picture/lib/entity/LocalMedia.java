package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector 2.x's LocalMedia: one picture of the device (its MediaStore id
 * and path) with the selection state the app keeps on it (checked, position).
 */
public class LocalMedia implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String path;
    private int position;
    private boolean checked;

    public LocalMedia() {
    }

    public LocalMedia(long id, String path) {
        this.id = id;
        this.path = path;
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        position = in.readInt();
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeInt(position);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    public long getId() { return id; }
    public String getPath() { return path; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
