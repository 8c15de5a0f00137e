/*
 * One chat message row that also tells a multi-type list adapter which layout to use. getItemType
 * picks the view type from the fields: a non-empty faqList wins, and otherwise is_my selects ME or
 * OTHER. The remaining properties are plain getters and setters.
 */
package com.ralsatia.qz.bean.response;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

public class ChatMsgBean implements MultiItemEntity {

	/**
	 * Item-type codes that getItemType returns.
	 */
	public final static int     ME    = 1;
	public final static int     OTHER = 2;
	public final static int     FAQ   = 3;

	public final static String MENU_EXT = "MENU_EXT";

	private String time_label;

	private String user_id;

	private String id;

	private String head_img;

	public List<FaqBean> faqList;

	private String type;

	private String ext;

	private String is_my;

	private String content;

	private String nickname;

	@Override
	public int getItemType() {
		// FAQ takes precedence: a message with faqList entries and is_my "y" is still type 3. An
		// empty list counts the same as null.
		List<FaqBean> data = faqList;
		if (data != null && !data.isEmpty()) {
			return FAQ;
		}
		// For example, is_my "y" with a null faqList gives ME (1), while "n" or "" gives OTHER
		// (2).
		String isMyValue = getIs_my();
		// A null or empty is_my always gives OTHER; otherwise the result of Intrinsics.areEqual against "y"
		// decides.
		boolean isMy = isMyValue != null && isMyValue.length() != 0 && Intrinsics.areEqual(isMyValue, "y");
		return isMy ? ME : OTHER;
	}

	public String getContent() {
		return this.content;
	}

	public String getExt() {
		return this.ext;
	}

	public String getHead_img() {
		return this.head_img;
	}

	public String getId() {
		return this.id;
	}

	public String getIs_my() {
		return this.is_my;
	}

	public String getNickname() {
		return this.nickname;
	}

	public String getTime_label() {
		return this.time_label;
	}

	public String getType() {
		return this.type;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_my(String is_my) {
		this.is_my = is_my;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setTime_label(String time_label) {
		this.time_label = time_label;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
