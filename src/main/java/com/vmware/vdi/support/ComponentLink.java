/*
 * Holds one link parsed from a component descriptor. Every value is fixed by the constructor
 * except the icon path and the label; the label starts empty and ComponentDescriptor.getLinks sets
 * it per locale.
 */
package com.vmware.vdi.support;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.sdk.web.IComponentLink;

import java.io.Serializable;
import java.util.Set;

public class ComponentLink implements IComponentLink, Serializable {
    private String url = "";
    private String id = "";
    private String labelId = "";
    private String label = "";
    private String iconPath = "";
    private String licenseType = null;
    private Set  privileges = null;
    
    public ComponentLink(String id, String labelId, String url,
                         String icon, Set  privileges, String license) {
        this.id = id;
        this.labelId = labelId;
        this.url = url;
        // A null icon becomes the empty string; the other arguments are stored as given, nulls
        // included.
        this.iconPath = ( icon != null ) ? icon : "";
        this.privileges = privileges;
        this.licenseType = license;
    }
    
    public String getURL() {
        return url;
    }
    
    public String getId() {
        return id;
    }
    
    public String getLabelID() {
        return labelId;
    }
    
    public String getLabel() {
        return label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public Set  getPrivileges() {
        return privileges;
    }
    
    /**
     * Only an Offline license type, compared without case, asks Util; every other value, or none,
     * gives true.
     */
    public boolean isLicensed(VDIContext context) {

        boolean enabled = true;
        if (this.licenseType != null) {
            if ("Offline".equalsIgnoreCase(this.licenseType)) {
                enabled = Util.checkOfflineLicenseEnabled(context);
            }
        }
        
        return enabled;
    }
    
    public String getIconPath() {
        return iconPath;
    }
    
    public void setIconPath(String path) {
        this.iconPath = path;
    }
}
