/*
 * Copies a desktop's display name, description, status and cn from a PropertyBag once at
 * construction and exposes them through getters; only a status of exactly "enabled" counts as
 * enabled.
 */
package com.vmware.vdi.common.admin;

import com.vmware.vdi.mfwj.PropertyBag;

public class AdminDesktopInfo {
	String displayName, description;
	boolean isEnabled;
	String cn;
	
	public AdminDesktopInfo(PropertyBag values){
		displayName = values.get("display-name", null);
		description = values.get("description", null);
		String statusString = values.get("status", null);
		// A null status, any other value, or a different letter case gives false.
		if ("enabled".equals(statusString)){
			   isEnabled=true;
		   }
		   else{
			   isEnabled=false;
		   }
		cn = values.get("cn", null);
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDescription() {
		return description;
	}

	public boolean isEnabled() {
		return isEnabled;
	}
	
	public String getcn(){
		return cn;
	}
	
	public String toString(){
		return "displayname=" + displayName + ", cn=" + cn + ", description=" + description + ", enabled=" + isEnabled; 
	}

}
