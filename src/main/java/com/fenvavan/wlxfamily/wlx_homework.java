/*
 * Holds one homework record as fifteen fields behind getters and setters, with no logic beyond
 * storing and returning values. Every field uses a boxed type, so each can be null. The
 * no-argument constructor leaves all of them null, and the id-only constructor sets just
 * homework_id.
 */
package com.fenvavan.wlxfamily;

public class wlx_homework {
	
	private String homework_id;
	private Integer teacher_user_id;
	/**
	 * A single Integer here, unlike the text family_user_ids column of the grade notice table.
	 */
	private Integer family_user_id;
	private Integer student_id;
	private Integer grade_id;
	private Integer schedule_id;
	private String content; 
	private String homework_content_code;
	private String status_code;
	/**
	 * These three is_ fields are Integer rather than boolean, so besides any number a caller
	 * stores they can also be null. This class attaches no meaning to the values.
	 */
	private Integer is_teacher_comment;
	private Integer is_family_reply;
	private Integer is_replied;
	private String extend_info;
	private Long last_modified_date;
	private Long creation_date;
	
	public wlx_homework() {}
	public wlx_homework(String homework_id) {
		this.homework_id = homework_id;
	}
	/**
	 * Parameters are positional. After homework_id come five Integer ids, then content and two
	 * String codes, then three Integer flags, so swapping two arguments of the same type compiles
	 * and stores them in the wrong fields. Order follows the field list exactly, so the tenth
	 * argument becomes is_teacher_comment.
	 */
	public wlx_homework(String homework_id, Integer teacher_user_id,
			Integer family_user_id, Integer student_id, Integer grade_id,
			Integer schedule_id, String content, String homework_content_code,
			String status_code, Integer is_teacher_comment,
			Integer is_family_reply, Integer is_replied, String extend_info,
			Long last_modified_date, Long creation_date) {
		this.homework_id = homework_id;
		this.teacher_user_id = teacher_user_id;
		this.family_user_id = family_user_id;
		this.student_id = student_id;
		this.grade_id = grade_id;
		this.schedule_id = schedule_id;
		this.content = content;
		this.homework_content_code = homework_content_code;
		this.status_code = status_code;
		this.is_teacher_comment = is_teacher_comment;
		this.is_family_reply = is_family_reply;
		this.is_replied = is_replied;
		this.extend_info = extend_info;
		this.last_modified_date = last_modified_date;
		this.creation_date = creation_date;
	}
	public String getHomework_id() {
		return homework_id;
	}
	public void setHomework_id(String homework_id) {
		this.homework_id = homework_id;
	}
	public Integer getTeacher_user_id() {
		return teacher_user_id;
	}
	public void setTeacher_user_id(Integer teacher_user_id) {
		this.teacher_user_id = teacher_user_id;
	}
	public Integer getFamily_user_id() {
		return family_user_id;
	}
	public void setFamily_user_id(Integer family_user_id) {
		this.family_user_id = family_user_id;
	}
	public Integer getStudent_id() {
		return student_id;
	}
	public void setStudent_id(Integer student_id) {
		this.student_id = student_id;
	}
	public Integer getGrade_id() {
		return grade_id;
	}
	public void setGrade_id(Integer grade_id) {
		this.grade_id = grade_id;
	}
	public Integer getSchedule_id() {
		return schedule_id;
	}
	public void setSchedule_id(Integer schedule_id) {
		this.schedule_id = schedule_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getHomework_content_code() {
		return homework_content_code;
	}
	public void setHomework_content_code(String homework_content_code) {
		this.homework_content_code = homework_content_code;
	}
	public String getStatus_code() {
		return status_code;
	}
	public void setStatus_code(String status_code) {
		this.status_code = status_code;
	}
	public Integer getIs_teacher_comment() {
		return is_teacher_comment;
	}
	public void setIs_teacher_comment(Integer is_teacher_comment) {
		this.is_teacher_comment = is_teacher_comment;
	}
	public Integer getIs_family_reply() {
		return is_family_reply;
	}
	public void setIs_family_reply(Integer is_family_reply) {
		this.is_family_reply = is_family_reply;
	}
	/**
	 * is_replied is a field separate from is_family_reply; setting one never changes the other.
	 */
	public Integer getIs_replied() {
		return is_replied;
	}
	public void setIs_replied(Integer is_replied) {
		this.is_replied = is_replied;
	}
	public String getExtend_info() {
		return extend_info;
	}
	public void setExtend_info(String extend_info) {
		this.extend_info = extend_info;
	}
	public Long getLast_modified_date() {
		return last_modified_date;
	}
	public void setLast_modified_date(Long last_modified_date) {
		this.last_modified_date = last_modified_date;
	}
	public Long getCreation_date() {
		return creation_date;
	}
	public void setCreation_date(Long creation_date) {
		this.creation_date = creation_date;
	}
	
}
