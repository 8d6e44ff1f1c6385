/*
 * Describes one transition between clips of an NvsVideoTrack and holds, as its value, the SDK
 * transition it created or was bound to. applyToTrack turns index, type and desc into a builtin or
 * packaged transition on the track. bindTransition reads those fields back from an existing
 * transition. setDuration writes through to the held transition, and toLocalVideoTransition copies
 * the plain fields out.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.LocalConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalVideoTransition;
import com.meicam.sdk.NvsVideoTrack;
import com.meicam.sdk.NvsVideoTransition;

import java.io.Serializable;

import app.ui.callback.RefreshListener;

public class VideoTransitionItem extends ValueHolder<NvsVideoTransition>
		implements Cloneable, Serializable, LocalConvertible<LocalVideoTransition>, RefreshListener {
	
	private int index;
	private String type;
	private String desc;
	private String iconPath;
	private String displayName;
	private String displayNamezhCN;
	/**
	 * The default is 1000*1000 = 1,000,000, in the unit that setVideoTransitionDuration takes.
	 */
	private long duration = 1000*1000L;
	private int iconResourceId;
	private String resourceId;
	
	
	public String getIconPath() {
		return iconPath;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	@Override
	public void reset(){
	
	}
	
	@Override
	public LocalVideoTransition toLocalVideoTransition() {
		reset();
		// Only the plain fields are copied, not the held NvsVideoTransition. resourceId is read
		// directly because it has no getter.
		LocalVideoTransition localVideoTransition = new LocalVideoTransition();
		localVideoTransition.setDesc(getDesc());
		localVideoTransition.setDisplayName(getDisplayName());
		localVideoTransition.setDisplayNameZhCN(getDisplayNameZhCN());
		localVideoTransition.setDuration(getDuration());
		localVideoTransition.setIconPath(getIconPath());
		localVideoTransition.setIconResourceId(getIconResourceId());
		localVideoTransition.setIndex(getIndex());
		localVideoTransition.setType(getType());
		localVideoTransition.setResourceId(resourceId);
		return localVideoTransition;
	}

	/**
	 * Each constructor passes null to ValueHolder, so no transition is held until applyToTrack or
	 * bindTransition runs; setDuration checks for that null.
	 */
	public VideoTransitionItem(){
		super(null);
	}
	
	public VideoTransitionItem(int index, String type, String desc, int iconResourceId) {
		super(null);
		setIndex(index);
		setType(type);
		setDesc(desc);
		setIconResourceId(iconResourceId);
	}
	public VideoTransitionItem(int index, String type, String desc, String iconPath) {
		super(null);
		setIndex(index);
		setType(type);
		setDesc(desc);
		setIconPath(iconPath);
	}
	public VideoTransitionItem(int index, String type, String desc) {
		super(null);
		setIndex(index);
		setType(type);
		setDesc(desc);
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	@SuppressWarnings("UnusedReturnValue")
	public NvsVideoTransition applyToTrack(NvsVideoTrack videoTrack) {
		NvsVideoTransition videoTransition;
		// Only the exact string builtin selects setBuiltinTransition. Any other type, including
		// null or package, goes to setPackagedTransition. In both cases desc is used at the track
		// slot given by index.
		if ("builtin".equals(type)) {
			videoTransition = videoTrack.setBuiltinTransition(index, desc);
		} else {
			videoTransition = videoTrack.setPackagedTransition(index, desc);
		}
		// The result is stored even when it is null, and before the duration is set, so a later
		// setDuration reaches this same object.
		setValue(videoTransition);
		if (videoTransition != null) {
			videoTransition.setVideoTransitionDuration(getDuration(), 0);
		}
		return videoTransition;
	}
	
	@NonNull
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof VideoTransitionItem) {
			// Items are compared by index alone, so two items at slot 3 with different type or
			// desc are equal.
			return getIndex() == ((VideoTransitionItem) o).getIndex();
		}
		return super.equals(o);
	}
	
	@Override
	public int hashCode() {
		return index;
	}
	
	public int getIndex() {
		return index;
	}
	
	public String getType() {
		return type;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getDesc() {
		return desc;
	}
	
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setIconResourceId(int iconResourceId) {
		this.iconResourceId = iconResourceId;
	}
	
	@Override
	public void bindTransition(NvsVideoTransition videoTransition) {
		setValue(videoTransition);
		// videoTransition must be non-null. Type 0 maps to builtin with its name as desc, and any
		// other type maps to package with its package id, matching the two branches of
		// applyToTrack.
		if (videoTransition.getVideoTransitionType() == 0) {
			type = "builtin";
			desc = videoTransition.getBuiltinVideoTransitionName();
		} else {
			type = "package";
			desc = videoTransition.getVideoTransitionPackageId();
		}
		duration = videoTransition.getVideoTransitionDuration();
	}

	public long getDuration(){
		return duration;
	}

	public int getIconResourceId() {
		return iconResourceId;
	}

	public void setDisplayNameZhCN(String displayNamezhCN) {
		this.displayNamezhCN = displayNamezhCN;
	}
	public String getDisplayNameZhCN() {
		return displayNamezhCN;
	}

	public void setDuration(long duration) {
		NvsVideoTransition value = getValue();
		if (null != value) {
			value.setVideoTransitionDuration(duration, 0);
		}
		// The field is updated either way. On an unbound item, the new duration takes effect only
		// at the next applyToTrack.
		this.duration = duration;
	}
}
