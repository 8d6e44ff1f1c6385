/* Work queue of UploadExecutor: tasks run in the order they were queued. */
package com.elvivan.implement_module_norbezo.meis.net.server.task;

import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueue extends LinkedBlockingQueue<Runnable> {
}
