/*
 * Holds one log record's seven text fields and turns them into a single comma-separated line that
 * starts with a timestamp. The fields are public and can be changed, and no value is checked or
 * escaped.
 */
package app.log;

import app.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {

	public String appVersion;

	public String deviceModel;

	public String userName;

	public String sessionId;

	public String message;

	public String detail;

	public String extra;

	public LogEntry(String appVersion, String deviceModel, String userName, String sessionId, String message, String detail, String extra) {
		super();
		this.appVersion = appVersion;
		this.deviceModel = deviceModel;
		this.userName = userName;
		this.sessionId = sessionId;
		this.message = message;
		this.detail = detail;
		this.extra = extra;
	}

	@Override
	public final String toString() {
		// The timestamp is taken when toString runs, not when the entry is built, and is 17 digits
		// long, down to milliseconds. A 25-character message keeps its first 20 characters, and a
		// blank one is appended as it is.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		// The last three values are cut to at most 20 characters
		StringBuffer buffer = new StringBuffer(sdf.format(Calendar.getInstance().getTime())).append("," + this.appVersion).append("," + this.deviceModel).append("," + this.userName).append("," + this.sessionId).append("," + (StringUtils.isBlank(this.message) ? this.message : (this.message.length() < 20 ? this.message : this.message.substring(0, 20)))).append("," + (StringUtils.isBlank(this.detail) ? this.detail : (this.detail.length() < 20 ? this.detail : this.detail.substring(0, 20)))).append("," + (StringUtils.isBlank(this.extra) ? this.extra : (this.extra.length() < 20 ? this.extra : this.extra.substring(0, 20))));
		return buffer.toString();
	}

}
