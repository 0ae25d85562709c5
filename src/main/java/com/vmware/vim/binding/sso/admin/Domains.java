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
 * The domains of the server.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminDomains")
@data
@propertyOrder({ "externalDomains", "systemDomainName", "localOSDomainName" })
public class Domains extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ExternalDomain[] externalDomains;
   public String systemDomainName;
   public String localOSDomainName;

   public Domains() {
   }

   public Domains(ExternalDomain[] externalDomains, String systemDomainName, String localOSDomainName) {
      this.externalDomains = externalDomains;
      this.systemDomainName = systemDomainName;
      this.localOSDomainName = localOSDomainName;
   }

   @optional
   @list
   @versionClass(version1.class)
   public ExternalDomain[] getExternalDomains() {
      return externalDomains;
   }

   @optional
   @list
   @versionClass(version1.class)
   public void setExternalDomains(ExternalDomain[] externalDomains) {
      this.externalDomains = externalDomains;
   }

   @versionClass(version1.class)
   public String getSystemDomainName() {
      return systemDomainName;
   }

   @versionClass(version1.class)
   public void setSystemDomainName(String systemDomainName) {
      this.systemDomainName = systemDomainName;
   }

   @optional
   @versionClass(version1.class)
   public String getLocalOSDomainName() {
      return localOSDomainName;
   }

   @optional
   @versionClass(version1.class)
   public void setLocalOSDomainName(String localOSDomainName) {
      this.localOSDomainName = localOSDomainName;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.Domains) {");
      s.append("\n   externalDomains = ").append(java.util.Arrays.toString(externalDomains));
      s.append(",\n   systemDomainName = ").append(systemDomainName);
      s.append(",\n   localOSDomainName = ").append(localOSDomainName);
      return s.append("\n}").toString();
   }
}
