/*
 * Plain data holder for one entry on a line: doom id, line id, plate number, content text, the
 * sender's nickname and avatar URL, and the send time as a string.
 */
package com.pellato.community.bean;

public class LineDanmuInfo {

	/**
	 * Most fields keep underscored names such as doom_content, while the accessors use camelCase
	 * such as getDoomContent. The field name and the accessor name therefore do not match
	 * directly.
	 */
	private long doom_id;
	private long line_id;
	private String plate_no;
	private String doom_content;
	private String nickName;
	private String avatarUrl;

	/**
	 * send_time stays a String; nothing here parses or checks its format.
	 */
	private String send_time;

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getDoomContent() {
		return doom_content;
	}

	public long getDoomId() {
		return doom_id;
	}

	public long getLineId() {
		return line_id;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPlateNo() {
		return plate_no;
	}

	public String getSendTime() {
		return send_time;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setDoomContent(String doom_content) {
		this.doom_content = doom_content;
	}

	public void setDoomId(long doom_id) {
		this.doom_id = doom_id;
	}

	public void setLineId(long line_id) {
		this.line_id = line_id;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPlateNo(String plate_no) {
		this.plate_no = plate_no;
	}

	public void setSendTime(String send_time) {
		this.send_time = send_time;
	}

}
