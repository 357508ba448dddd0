/*
 * Holds one grade timeline record as ten fields with plain getters and setters and no behavior of
 * its own. Every field is a boxed type, so any of them, the id included, can be null. The
 * no-argument constructor leaves all fields null, and the id-only constructor sets just the id.
 */
package com.fenvavan.wlxfamily;

public class wlx_grade_timeline {
	
	private String grade_timeline_id;
	private Integer student_id;
	private Integer teacher_user_id;
	private Integer grade_id;
	private Integer resource_id;
	private String content;
	private String type_code;
	private String extend_info;
	/**
	 * Kept as Long like the other date fields in these classes; nothing here gives the number a
	 * unit, it is only stored and returned.
	 */
	private Long last_modified_date;
	private Long creation_date;
	
	public wlx_grade_timeline(){}
	public wlx_grade_timeline (String grade_timeline_id) {
		this.grade_timeline_id = grade_timeline_id;
	}
	
	/**
	 * Arguments are positional, and student_id, teacher_user_id, grade_id and resource_id are all
	 * Integer. Passing them in the wrong order still compiles and silently stores the values in
	 * the wrong fields.
	 */
	public wlx_grade_timeline (String grade_timeline_id, Integer student_id,
			Integer teacher_user_id, Integer grade_id, Integer resource_id,
			String content, String type_code, String extend_info,
			Long last_modified_date, Long creation_date) {
		this.grade_timeline_id = grade_timeline_id;
		this.student_id = student_id;
		this.teacher_user_id = teacher_user_id;
		this.grade_id = grade_id;
		this.resource_id = resource_id;
		this.content = content;
		this.type_code = type_code;
		this.extend_info = extend_info;
		this.last_modified_date = last_modified_date;
		this.creation_date = creation_date;
	}
	
	public String getGrade_timeline_id() {
		return grade_timeline_id;
	}
	public void setGrade_timeline_id(String grade_timeline_id) {
		this.grade_timeline_id = grade_timeline_id;
	}
	public Integer getStudent_id() {
		return student_id;
	}
	public void setStudent_id(Integer student_id) {
		this.student_id = student_id;
	}
	public Integer getTeacher_user_id() {
		return teacher_user_id;
	}
	public void setTeacher_user_id(Integer teacher_user_id) {
		this.teacher_user_id = teacher_user_id;
	}
	public Integer getGrade_id() {
		return grade_id;
	}
	public void setGrade_id(Integer grade_id) {
		this.grade_id = grade_id;
	}
	public Integer getResource_id() {
		return resource_id;
	}
	public void setResource_id(Integer resource_id) {
		this.resource_id = resource_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getType_code() {
		return type_code;
	}
	public void setType_code(String type_code) {
		this.type_code = type_code;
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
