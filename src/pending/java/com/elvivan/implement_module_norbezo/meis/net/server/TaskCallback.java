/*
 * Callback for the lifecycle of a transfer task: start, success with a typed result, cancel, error
 * and finish. Each call receives the task's TaskInfo.
 */
package com.elvivan.implement_module_norbezo.meis.net.server;

import transfer.TaskInfo;

public interface TaskCallback<T> {

    void onStart(TaskInfo request);

    void onSuccess(T t, TaskInfo request);

    void onCancel(TaskInfo request);

    void onError(TaskInfo request);

    void onFinish(TaskInfo request);

}
