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
 * An identity source of the server and its domains.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminIdentitySource")
@data
@propertyOrder({ "name", "domains" })
public class IdentitySource extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public Domain[] domains;

   public IdentitySource() {
   }

   public IdentitySource(String name, Domain[] domains) {
      this.name = name;
      this.domains = domains;
   }

   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @list
   @versionClass(version1.class)
   public Domain[] getDomains() {
      return domains;
   }

   @optional
   @list
   @versionClass(version1.class)
   public void setDomains(Domain[] domains) {
      this.domains = domains;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.IdentitySource) {");
      s.append("\n   name = ").append(name);
      s.append(",\n   domains = ").append(java.util.Arrays.toString(domains));
      return s.append("\n}").toString();
   }
}
