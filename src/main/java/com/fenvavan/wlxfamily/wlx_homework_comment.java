/*
 * Holds one homework comment as nine fields with getters and setters. Unlike the other records,
 * homework_id, user_id and last_modified_date are primitives, so they cannot be null. After the
 * no-argument or id-only constructor they read as 0, while the remaining fields start as null.
 */
package com.fenvavan.wlxfamily;

public class wlx_homework_comment {
	
	private String homework_comment_id;
	/**
	 * int here, whereas wlx_homework declares homework_id as a String, so code relating the two
	 * has to convert between them.
	 */
	private int homework_id;
	private int user_id;
	private String content;
	private Integer is_teacher;
	private String extend_info;
	private String comment_content_code;
	private Long creation_date;
	private long last_modified_date;
	
	public wlx_homework_comment(){}
	public wlx_homework_comment(String homework_comment_id)
	{
		this.homework_comment_id = homework_comment_id;
	}
	/**
	 * creation_date comes before last_modified_date here, the reverse of the other record
	 * constructors. A null Integer passed for homework_id or user_id throws NullPointerException
	 * when it is unboxed.
	 */
	public wlx_homework_comment(String homework_comment_id, int homework_id,
			int user_id, String content, Integer is_teacher,
			String extend_info, String comment_content_code,
			Long creation_date, long last_modified_date) {
		this.homework_comment_id = homework_comment_id;
		this.homework_id = homework_id;
		this.user_id = user_id;
		this.content = content;
		this.is_teacher = is_teacher;
		this.extend_info = extend_info;
		this.comment_content_code = comment_content_code;
		this.creation_date = creation_date;
		this.last_modified_date = last_modified_date;
	}
	public String getHomework_comment_id() {
		return homework_comment_id;
	}
	public void setHomework_comment_id(String homework_comment_id) {
		this.homework_comment_id = homework_comment_id;
	}
	public int getHomework_id() {
		return homework_id;
	}
	public void setHomework_id(int homework_id) {
		this.homework_id = homework_id;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getIs_teacher() {
		return is_teacher;
	}
	public void setIs_teacher(Integer is_teacher) {
		this.is_teacher = is_teacher;
	}
	public String getExtend_info() {
		return extend_info;
	}
	public void setExtend_info(String extend_info) {
		this.extend_info = extend_info;
	}
	public String getComment_content_code() {
		return comment_content_code;
	}
	public void setComment_content_code(String comment_content_code) {
		this.comment_content_code = comment_content_code;
	}
	public Long getCreation_date() {
		return creation_date;
	}
	public void setCreation_date(Long creation_date) {
		this.creation_date = creation_date;
	}
	/**
	 * Returns a primitive long, so an unset value reads as 0 rather than null, unlike
	 * getCreation_date.
	 */
	public long getLast_modified_date() {
		return last_modified_date;
	}
	public void setLast_modified_date(long last_modified_date) {
		this.last_modified_date = last_modified_date;
	}
	
}
