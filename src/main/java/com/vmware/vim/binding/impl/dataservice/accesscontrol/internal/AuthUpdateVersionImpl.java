package com.vmware.vim.binding.impl.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersion;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * AuthUpdateVersion data object implementation.
 */
public class AuthUpdateVersionImpl extends DynamicDataImpl implements AuthUpdateVersion {
   private static final long serialVersionUID = 1L;

   private long privilegeVersion;
   private long roleVersion;
   private long permissionVersion;
   private long globalPermissionVersion;
   private long authInfoVersion;
   private long sysViewPrivilegeVersion;

   public AuthUpdateVersionImpl() {
   }

   public AuthUpdateVersionImpl(long privilegeVersion, long roleVersion, long permissionVersion, long globalPermissionVersion, long authInfoVersion, long sysViewPrivilegeVersion) {
      this.privilegeVersion = privilegeVersion;
      this.roleVersion = roleVersion;
      this.permissionVersion = permissionVersion;
      this.globalPermissionVersion = globalPermissionVersion;
      this.authInfoVersion = authInfoVersion;
      this.sysViewPrivilegeVersion = sysViewPrivilegeVersion;
   }

   public long getPrivilegeVersion() {
      return this.privilegeVersion;
   }

   public void setPrivilegeVersion(long privilegeVersion) {
      this.privilegeVersion = privilegeVersion;
   }

   public long getRoleVersion() {
      return this.roleVersion;
   }

   public void setRoleVersion(long roleVersion) {
      this.roleVersion = roleVersion;
   }

   public long getPermissionVersion() {
      return this.permissionVersion;
   }

   public void setPermissionVersion(long permissionVersion) {
      this.permissionVersion = permissionVersion;
   }

   public long getGlobalPermissionVersion() {
      return this.globalPermissionVersion;
   }

   public void setGlobalPermissionVersion(long globalPermissionVersion) {
      this.globalPermissionVersion = globalPermissionVersion;
   }

   public long getAuthInfoVersion() {
      return this.authInfoVersion;
   }

   public void setAuthInfoVersion(long authInfoVersion) {
      this.authInfoVersion = authInfoVersion;
   }

   public long getSysViewPrivilegeVersion() {
      return this.sysViewPrivilegeVersion;
   }

   public void setSysViewPrivilegeVersion(long sysViewPrivilegeVersion) {
      this.sysViewPrivilegeVersion = sysViewPrivilegeVersion;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.accesscontrol.internal.AuthUpdateVersion) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("privilegeVersion = ");
      objString.append(getPrivilegeVersion());
      objString.append(",\n");
      objString.append("   ").append("roleVersion = ");
      objString.append(getRoleVersion());
      objString.append(",\n");
      objString.append("   ").append("permissionVersion = ");
      objString.append(getPermissionVersion());
      objString.append(",\n");
      objString.append("   ").append("globalPermissionVersion = ");
      objString.append(getGlobalPermissionVersion());
      objString.append(",\n");
      objString.append("   ").append("authInfoVersion = ");
      objString.append(getAuthInfoVersion());
      objString.append(",\n");
      objString.append("   ").append("sysViewPrivilegeVersion = ");
      objString.append(getSysViewPrivilegeVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
