package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's query listener: LocalMediaPageLoader hands its result here
 * on the main thread.
 */
public interface OnQueryDataResultListener<T> {
    void onComplete(List<T> data, int currentPage, boolean isHasMore);
}
