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
 * The details of a group.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminGroupDetails")
@data
@propertyOrder({ "description" })
public class GroupDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String description;

   public GroupDetails() {
   }

   public GroupDetails(String description) {
      this.description = description;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.GroupDetails) {");
      s.append("\n   description = ").append(description);
      return s.append("\n}").toString();
   }
}
