/*
 * Shrinks a list in place to a given length.
 */
package com.elvivan.module.common.util;

import java.util.List;

public class ListUtils {
    /**
     * 将列表截断为指定长度，长度不合法时不做处理
     */
    public static <T> void truncate(List<T> list, int size) {
        if (list != null && size >= 0 && size <= list.size()) {
            // Removing from the end keeps the indices still to be visited valid. A null list or a
            // size outside 0..list.size() leaves the list unchanged.
            for (int i = list.size() - 1; i >= size; i--) {
                list.remove(i);
            }
        }
    }

}
