package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The id of a principal: its name and the domain it belongs to.
 */
@versionClass(version1.class)
@wsdlName("SsoPrincipalId")
@data
@propertyOrder({ "name", "domain" })
public class PrincipalId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String domain;

   public PrincipalId() {
   }

   public PrincipalId(String name, String domain) {
      this.name = name;
      this.domain = domain;
   }

   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public String getDomain() {
      return domain;
   }

   @versionClass(version1.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.PrincipalId) {");
      s.append("\n   name = ").append(name);
      s.append(",\n   domain = ").append(domain);
      return s.append("\n}").toString();
   }
}
