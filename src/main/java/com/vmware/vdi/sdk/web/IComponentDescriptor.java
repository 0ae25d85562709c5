/*
 * Declares what a component offers: id, entry page, order, visibility, a license check against a
 * VDIContext, and its links and title for a given locale.
 */
package com.vmware.vdi.sdk.web;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public interface IComponentDescriptor extends Serializable {
    public String getId();
    public String getIconPath();
    public String getEntryPage();
    public int getViewOrder();
    public boolean isVisible();
    public boolean isLicensed(VDIContext context);
    public List getLinks(Locale locale);
    public int getLinkCount();
    public String getTitle(Locale locale);
    public String getVersion();
}
