/*
 * A Robolectric test of the AI-video job table through its DAO. It inserts three jobs, checks that
 * the file AIDMROOM.db exists, reads a job by task id, updates it, reads two pages of size 2 and
 * deletes a row. Each DAO call returns an RxJava source, and blockingGet runs it and waits on the
 * test thread.
 */
package com.elvivan.module.common.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.rxjava3.EmptyResultSetException;

import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.room.dao.AidmArtDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The AI-video job table: the generated database opens, and its DAO reads back and pages newest first. */
@RunWith(RobolectricTestRunner.class)
public class AidmRoomManagerTest {

    /**
     * Sets only the task id and audio path. The row id is left for insert to assign.
     */
    private static AIDMDBBean job(String taskId, String audioPath) {
        AIDMDBBean bean = new AIDMDBBean();
        bean.setTask_id(taskId);
        bean.setAudio_path(audioPath);
        return bean;
    }

    @Test
    public void insertedJobsReadBackAndPageNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        AidmArtDao dao = AidmRoomManager.getInstance(context).getDao();
        // insert yields the new row's id, which the later reads are compared against.
        long first = dao.insert(job("t1", "/a/1.mp4")).blockingGet();
        long second = dao.insert(job("t2", "/a/2.mp4")).blockingGet();
        long third = dao.insert(job("t3", "/a/3.mp4")).blockingGet();
        assertTrue(context.getDatabasePath("AIDMROOM.db").exists());

        AIDMDBBean read = dao.getByTaskId("t2").blockingGet();
        assertEquals(second, read.getId());
        assertEquals("/a/2.mp4", read.getAudio_path());

        read.setStatus(-1);
        read.setShow(1);
        // update yields the number of rows changed, which is 1 here.
        assertEquals(1, (int) dao.update(read).blockingGet());
        assertEquals(1, dao.getByTaskId("t2").blockingGet().isShow());

        // Page numbers start at 1. Page 1 holds the third and second inserts, and page 2 holds the
        // first, so rows come highest id first.
        List<AIDMDBBean> page1 = dao.getPage(1, 2).blockingGet();
        List<AIDMDBBean> page2 = dao.getPage(2, 2).blockingGet();
        assertEquals(2, page1.size());
        assertEquals(third, page1.get(0).getId());
        assertEquals(second, page1.get(1).getId());
        assertEquals(1, page2.size());
        assertEquals(first, page2.get(0).getId());

        // delete yields the number of rows removed.
        assertEquals(1, (int) dao.delete(page2.get(0)).blockingGet());
        // A lookup that finds no row fails inside blockingGet with EmptyResultSetException.
        // Getting a row back fails the test instead.
        try {
            dao.getByTaskId("t1").blockingGet();
            throw new AssertionError("a deleted job was still found");
        } catch (EmptyResultSetException expected) {
            // the query found no row
        }
    }
}
