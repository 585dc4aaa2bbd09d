package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x's LocalMediaFolder: one MediaStore bucket (album) of the
 * device's pictures with its name, picture count and newest picture.
 */
public class LocalMediaFolder {
    private long bucketId;
    private String name;
    private int imageNum;
    private String firstImagePath;

    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getImageNum() { return imageNum; }
    public void setImageNum(int imageNum) { this.imageNum = imageNum; }
    public String getFirstImagePath() { return firstImagePath; }
    public void setFirstImagePath(String firstImagePath) { this.firstImagePath = firstImagePath; }
}
