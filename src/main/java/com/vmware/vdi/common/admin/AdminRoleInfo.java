package com.vmware.vdi.common.admin;

import com.vmware.vdi.mfwj.PropertyBag;

/** To represent one role in the directory. */
public class AdminRoleInfo
{
   private String commonName;
   private String displayName;
   private String description;
   private boolean enabled;

   /** Deserialize the role. */
   AdminRoleInfo(PropertyBag role)
   {
      commonName = role.get("cn", "");
      displayName = role.get("display-name", commonName);
      description = role.get("description", displayName);
      enabled = "enabled".equals(role.get("status", "enabled"));
   }

   /** @return Common-name (aka id) for the role */
   public final String getCommonName()
   {
      return commonName;
   }

   /** @return Display name for the role */
   public final String getDisplayName()
   {
      return displayName;
   }

   /** @return Description for the role */
   public final String getDescription()
   {
      return description;
   }

   /** @return Whether the role is enabled */
   public final boolean isEnabled()
   {
      return enabled;
   }

   @Override
   /** @return String representation for debugging */
   public final String toString()
   {
      StringBuilder str = new StringBuilder("AdminRoleInfo[");
      str.append(commonName).append(';')
            .append(displayName).append(';')
            .append(description).append(';')
            .append(enabled ? "enabled" : "disabled").append(']');
      return str.toString();
   }
}
