package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The identity sources of the server.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminIdentitySources")
@data
@propertyOrder({ "system", "localOS", "ldaps" })
public class IdentitySources extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public IdentitySource system;
   public IdentitySource localOS;
   public LdapIdentitySource[] ldaps;

   public IdentitySources() {
   }

   public IdentitySources(IdentitySource system, IdentitySource localOS, LdapIdentitySource[] ldaps) {
      this.system = system;
      this.localOS = localOS;
      this.ldaps = ldaps;
   }

   @versionClass(version1.class)
   public IdentitySource getSystem() {
      return system;
   }

   @versionClass(version1.class)
   public void setSystem(IdentitySource system) {
      this.system = system;
   }

   @optional
   @versionClass(version1.class)
   public IdentitySource getLocalOS() {
      return localOS;
   }

   @optional
   @versionClass(version1.class)
   public void setLocalOS(IdentitySource localOS) {
      this.localOS = localOS;
   }

   @optional
   @list
   @versionClass(version1.class)
   public LdapIdentitySource[] getLdaps() {
      return ldaps;
   }

   @optional
   @list
   @versionClass(version1.class)
   public void setLdaps(LdapIdentitySource[] ldaps) {
      this.ldaps = ldaps;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.IdentitySources) {");
      s.append("\n   system = ").append(system);
      s.append(",\n   localOS = ").append(localOS);
      s.append(",\n   ldaps = ").append(java.util.Arrays.toString(ldaps));
      return s.append("\n}").toString();
   }
}
