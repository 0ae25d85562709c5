/*
 * A mutable pair of a VM name and a session ID, with both values starting as null.
 */
package com.vmware.vdi.admin.be.common;

public class SessionInfo
{
	private String vmName;
	private String sessionId;
	
	public String getVmName()
	{
		return vmName;
	}
	
	public void setVmName(String vmName)
	{
		this.vmName = vmName;
	}
	
	public String getSessionId()
	{
		return sessionId;
	}
	
	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}
	
}
