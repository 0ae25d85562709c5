/*
 * Stores, read-only, one parsed entry of an on-request VM and user list: its line number, raw
 * text, VM name, user name, UDD name, SID and the errors found for it. All values are fixed by the
 * constructor, and only getters are offered.
 */
package com.vmware.vdi.admin.be.common;

import java.util.List;

public class OnRequestVmUserInfo
{
	/**
	 * Reasons an entry can fail validation: too many entries, VM names that are too long, invalid
	 * or duplicated, and user or UDD names that are invalid or duplicated.
	 */
	public enum Error
	{
		TOO_MANY_ITEMS, VM_NAME_TOO_LONG, INVALID_VM_NAME, DUPLICATE_VM_NAME, INVALID_USER_NAME, DUPLICATE_USER_NAME, INVALID_UDD_NAME, DUPLICATE_UDD_NAME
	}

	private int line;
	private String text;
	private String vmName;
	private String userName;
	private String uddName;
	private String sid;
	/**
	 * The constructor stores the caller's list reference as it is, so later changes to that list
	 * are seen through getErrors.
	 */
	private List errors;
	
	public OnRequestVmUserInfo(int line, String text, String vmName, String userName, String uddName, String sid,
			List errors)
	{
		this.line = line;
		this.text = text;
		this.vmName = vmName;
		this.userName = userName;
		this.uddName = uddName;
		this.sid = sid;
		this.errors = errors;
	}

	public int getLine()
	{
		return line;
	}
	public String getText()
	{
		return text;
	}
	public String getVmName()
	{
		return vmName;
	}
	public String getUserName()
	{
		return userName;
	}
	public String getUddName()
	{
		return uddName;
	}
	public String getSid()
	{
		return sid;
	}
	public List getErrors()
	{
		return errors;
	}
}
