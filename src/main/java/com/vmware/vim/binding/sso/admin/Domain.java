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
 * A domain of an identity source: its name and alias.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminDomain")
@data
@propertyOrder({ "name", "alias" })
public class Domain extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String alias;

   public Domain() {
   }

   public Domain(String name, String alias) {
      this.name = name;
      this.alias = alias;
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
   @versionClass(version1.class)
   public String getAlias() {
      return alias;
   }

   @optional
   @versionClass(version1.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.Domain) {");
      s.append("\n   name = ").append(name);
      s.append(",\n   alias = ").append(alias);
      return s.append("\n}").toString();
   }
}
