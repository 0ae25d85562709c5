/*
 * Wraps one role's properties read from a PropertyBag into an immutable value whose getters and
 * toString are final. Because the constructor is package-private, instances come only from code in
 * this package.
 */
package com.vmware.vdi.common.admin;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

public class AdminRoleInfo
{
    private   String commonName;
    private String displayName;
    private   String description;
    private boolean  enabled;

    // package private to disallow callers from contructing this class
    AdminRoleInfo(PropertyBag role)
    {
        this.commonName = role.get("cn", "");
        // Each lookup passes the previously read field as its fallback, chaining cn into display
        // name and display name into description.
        this.displayName = role.get("display-name", this.commonName);
        this.description = role.get("description", this.displayName);
        // Status gets "enabled" as its fallback, where AdminDesktopInfo passes null, so a bag that
        // yields the fallback leaves the role enabled.
        this.enabled = "enabled".equals(role.get("status", "enabled"));
    }

    public final String getCommonName()
    {
        return this.commonName;
    }

    public final String getDisplayName()
    {
        return this.displayName;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    @Override
    public final String toString()
    {
        StringBuilder str = new StringBuilder("AdminRoleInfo[");
        str.append(this.commonName).append(';');
        str.append(this.displayName).append(';');
        str.append(this.description).append(';');
        // The flag prints as the words enabled or disabled rather than true or false.
        str.append(this.enabled ? "enabled" : "disabled").append(']');
        return str.toString();
    }
}
