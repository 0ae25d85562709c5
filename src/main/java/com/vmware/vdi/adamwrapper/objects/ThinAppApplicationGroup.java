/*
 * Holds a named group of ThinApp application DNs, with its entitled user SIDs and server DNs, plus
 * an icon taken either from an Image or from one member application. Group identity rests on the
 * display name alone, while the inherited compareTo orders by cn, so sorting and equality can
 * disagree.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.awt.Image;
import java.util.List;

public class ThinAppApplicationGroup extends ThinAppApplicationPrincipal {

    private List<String> appDNs;
    private Image icon;
    private String iconAppDN;

    /**
     * Icon comes from an application: icon stays null and the iconAppCN argument is stored as
     * iconAppDN. disabled is set here because the superclass constructor has no such parameter,
     * and streaming server DNs are passed as null.
     */
    public ThinAppApplicationGroup(String cn, String displayName,
            String description, boolean disabled, List<String> appDNs,
            List<String> userSids, List<String> serverDNs, String iconAppCN) {
        super(cn, displayName, description, userSids, serverDNs, null);
        this.appDNs = appDNs;
        this.disabled = disabled;
        this.icon = null;
        this.iconAppDN = iconAppCN;
    }

    public ThinAppApplicationGroup(String cn, String displayName,
            String description, boolean disabled, List<String> appDNs,
            List<String> userSids, List<String> serverDNs, Image icon) {
        super(cn, displayName, description, userSids, serverDNs, null);
        this.appDNs = appDNs;
        this.disabled = disabled;
        this.icon = icon;
        this.iconAppDN = null;
    }

    public boolean hasOwnIcon() {
        return (icon != null);
    }

    public String getIconAppDN() {
        // With no explicit icon application, the first member wins: appDNs [a, b] gives a, and a
        // null or empty list gives null.
        if (iconAppDN == null && appDNs != null && appDNs.size() > 0) {
            return appDNs.get(0);
        } else {
            return iconAppDN;
        }
    }

    public Image getIcon() {
        return icon;
    }

    public boolean isGroup() {
        return true;
    }

    public List<String> getAppDNs() {
        return appDNs;
    }

    @Override
    public int hashCode() {
        return displayName.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThinAppApplicationGroup)) {
            return false;
        }
        ThinAppApplicationGroup group = (ThinAppApplicationGroup) o;
        return displayName.equals(group.displayName);
    }
}
