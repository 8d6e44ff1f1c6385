/*
 * Blurs a scaled bitmap either on one thread through BlurFilter or as tasks spread over the CPU
 * cores, and returns the same bitmap object it was given. The multithreaded path builds one
 * horizontal and one vertical task per core, each given the core count and its own index, and
 * submits the whole horizontal batch before the vertical batch. Any Throwable raised during the
 * blur is swallowed, so the caller always gets the bitmap back in whatever state it was left.
 */
package com.fentafen.blur.processor;

import android.graphics.Bitmap;

import com.fentafen.blur.filter.BlurFilter;
import com.fentafen.blur.task.BlurTask;
import com.fentafen.blur.task.TaskManager;
import com.fentafen.blur.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Parallel blur algorithm processor
 */
class ParallelBlurProcessor extends BaseBlurProcessor {
    private static final String TAG = "II1iIilil";

    ParallelBlurProcessor(BlurConfig config) {
        super(config);
    }

    @Override
    protected Bitmap applyBlur(Bitmap scaledInBitmap, boolean multiThreadingEnable) {
        //如果到这里bitmap还是为空，那么抛出异常
        Preconditions.checkNotNull(scaledInBitmap, "scaledInBitmap == null");
        try {
            if (multiThreadingEnable) {
                //多线程处理
                int cpuCount = TaskManager.getCpuCount();
                List<BlurTask> horizontalTasks = new ArrayList<>(cpuCount);
                List<BlurTask> verticalTasks = new ArrayList<>(cpuCount);
                // With 4 cores this builds 8 tasks on the same bitmap: indices 0 to 3 with last
                // argument 0 in the horizontal list, and 0 to 3 with last argument 1 in the
                // vertical list.
                for (int i = 0; i < cpuCount; i++) {
                    horizontalTasks.add(new BlurTask(1004, context, scaledInBitmap,
                            radius, cpuCount, i, 0));
                    verticalTasks.add(new BlurTask(1004, context, scaledInBitmap,
                            radius, cpuCount, i, 1));
                }
                TaskManager.getInstance().submitAll(horizontalTasks);
                TaskManager.getInstance().submitAll(verticalTasks);
            } else {
                //单线程处理
                BlurFilter.apply(context, scaledInBitmap, radius);
            }
            return scaledInBitmap;
        }catch (Throwable t){
            //ignore
        }

        return scaledInBitmap;
    }
}
