/*
 * Holds a desktop's display name, description, enabled flag and cn, copied once from a PropertyBag
 * in the constructor and exposed read-only afterwards.
 */
package com.vmware.vdi.common.admin;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

public class AdminDesktopInfo
{
    String displayName;
    String description;
    boolean isEnabled;
    String cn;

    public AdminDesktopInfo(PropertyBag values)
    {
        this.displayName = values.get("display-name", null);
        this.description = values.get("description", null);
        String statusString = values.get("status", null);
        // Only the exact string "enabled" counts as enabled; any other status, including the null
        // fallback passed here, leaves the desktop disabled.
        if ("enabled".equals(statusString)) {
            this.isEnabled = true;
        } else {
            this.isEnabled = false;
        }
        this.cn = values.get("cn", null);
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public String getDescription()
    {
        return this.description;
    }

    public boolean isEnabled()
    {
        return this.isEnabled;
    }
    
    public String getcn()
    {
        return this.cn;
    }

    @Override
    public String toString() {
        // The enabled flag prints as true or false, and unset text fields print as null.
        return "displayname="+displayName+", cn="+cn+", description="+description+", enabled="+isEnabled;
    }

}
