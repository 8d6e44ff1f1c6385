/*
 * A mutable data holder for one transform result: a project record with cover, live and plain
 * URLs, a path, a title, a resolving power, a numeric type, project and user ids, a uuid and two
 * int timestamps. Each field has a plain getter and setter with no checks, so nulls and any int
 * value pass through unchanged.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

public class TransformResponse {
	private String coverUrl;
	/**
	 * Like modifyAt, this is held as a 32-bit int, so it can store values up to 2147483647; its
	 * unit is not fixed here.
	 */
	private int createdAt;
	private String path ;
	private String resolvingPower;
	private String liveUrl;
	private String title;
	private int type;
	private int projectId;
	private int modifyAt;
	private String uuid;
	private int userId;
	private String url;

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setModifyAt(int modifyAt) {
		this.modifyAt = modifyAt;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setResolvingPower(String resolvingPower) {
		this.resolvingPower = resolvingPower;
	}

	public int getUserId() {
		return userId;
	}

	public String getPath() {
		return path;
	}

	public int getProjectId() {
		return projectId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public String getResolvingPower() {
		return resolvingPower;
	}

	public String getUuid() {
		return uuid;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getModifyAt() {
		return modifyAt;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(int createdAt) {
		this.createdAt = createdAt;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes and int fields are left bare. A null String
		// field prints as the word null rather than throwing, because string concatenation
		// converts it.
		return "TransformResponse{" +
				"coverUrl='" + coverUrl + '\'' +
				", createdAt=" + createdAt +
				", path='" + path + '\'' +
				", resolvingPower='" + resolvingPower + '\'' +
				", liveUrl='" + liveUrl + '\'' +
				", title='" + title + '\'' +
				", type=" + type +
				", projectId=" + projectId +
				", modifyAt=" + modifyAt +
				", uuid='" + uuid + '\'' +
				", userId=" + userId +
				", url='" + url + '\'' +
				'}';
	}
}
