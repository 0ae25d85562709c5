/*
 * Declares one action link: URL, id, label key and settable label, required privileges, a license
 * check and a changeable icon path.
 */
package com.vmware.vdi.sdk.web;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;

import java.util.Set;

public interface IComponentLink {
    public String getURL();
    public String getId();
    public String getLabelID();
    public String getLabel();
    public void setLabel(String label);
    public Set  getPrivileges();
    public boolean isLicensed(VDIContext context);
    public String getIconPath();
    public void setIconPath(String path);
}
