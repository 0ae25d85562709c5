/*
 * Carries a user name and a password as a mutable pair set by the constructor or the setters.
 * toString prints the user plainly but never the password value. A non-null password appears only
 * as the text "(not shown)" and a null one as null, so the output reveals whether a password is
 * set but not what it is.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIloConfig;

public class VsanHostIloConfigImpl
   extends DynamicDataImpl implements VsanHostIloConfig {
	private static final long serialVersionUID = 1L;
	private String user;
	/**
	 * getPassword still returns the stored value unmasked; only toString hides it.
	 */
	private String password;

	public VsanHostIloConfigImpl() {
		// DO NOT ADD CUSTOM LOGIC HERE
	}

	/**
    Constructor for full initialization
   */
	public VsanHostIloConfigImpl(String user,
			String password) {
		this.user = user;
		this.password = password;
	}


	/**
    User name
   */
	public String getUser() { return user; }
	public void setUser( String user) { this.user = user; }

	/**
    Password; hidden in toString
   */
	public String getPassword() { return password; }
	public void setPassword( String password) { this.password = password; }
	public String toString() {
		StringBuilder objString = new StringBuilder(160);
		objString.append("(vim.host.VsanHostIloConfig) {\n");
		objString.append("   ");
		objString.append("dynamicType = ");
		objString.append(getDynamicType());
		objString.append(",\n");
		objString.append("   ");
		objString.append("dynamicProperty = ");
		if ( getDynamicProperty() == null)  {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i < getDynamicProperty().length; ++i) {
				objString.append("      ");
				objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if(i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("user = ");
		objString.append(getUser());
		objString.append(",\n");
		objString.append("   ");
		objString.append("password = ");
		// With password "x" this prints "password = (not shown)". Any edit here that appends
		// getPassword() directly would put the value in the output.
		if ( getPassword() == null)  {
			objString.append("null");
		} else {
			objString.append("(not shown)");
		}
		objString.append("\n}");
		return objString.toString();
	}
}
