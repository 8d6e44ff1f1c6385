/*
 * Runs one pending-log upload on a worker thread and writes any exception to the local log instead
 * of rethrowing it.
 */
package app.log;

public final class LogCollectTask implements Runnable {

	public final LogUploader collector;

	public LogCollectTask(LogUploader collector) {
		this.collector = collector;
	}

	@Override
	public final void run() {
		try {
			LogUploader.uploadPending(this.collector);
		} catch (Exception e) {
			LogWriter.logThrowable(e);
		}
	}
}
