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
 * Where the users and groups of an Active Directory domain are found.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomainSchemaDetails")
@data
@propertyOrder({ "userBaseDn", "groupBaseDn" })
public class ExternalDomainSchemaDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String userBaseDn;
   public String groupBaseDn;

   public ExternalDomainSchemaDetails() {
   }

   public ExternalDomainSchemaDetails(String userBaseDn, String groupBaseDn) {
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public String getUserBaseDn() {
      return userBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public void setUserBaseDn(String userBaseDn) {
      this.userBaseDn = userBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public String getGroupBaseDn() {
      return groupBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public void setGroupBaseDn(String groupBaseDn) {
      this.groupBaseDn = groupBaseDn;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.ExternalDomainSchemaDetails) {");
      s.append("\n   userBaseDn = ").append(userBaseDn);
      s.append(",\n   groupBaseDn = ").append(groupBaseDn);
      return s.append("\n}").toString();
   }
}
