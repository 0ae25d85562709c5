package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3;

/**
 * The node's membership in an Active Directory domain: the join status (a {@link JoinStatus}
 * name) and, when joined, the domain's name.
 */
@versionClass(version3.class)
@wsdlName("SsoAdminActiveDirectoryJoinInfo")
@data
@propertyOrder({ "joinStatus", "name" })
public class ActiveDirectoryJoinInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String joinStatus;
   public String name;

   /** The join states a node reports. */
   public enum JoinStatus {
      ACTIVE_DIRECTORY_JOIN_STATUS_WORKGROUP, ACTIVE_DIRECTORY_JOIN_STATUS_DOMAIN
   }

   @versionClass(version3.class)
   public String getJoinStatus() {
      return joinStatus;
   }

   @versionClass(version3.class)
   public void setJoinStatus(String joinStatus) {
      this.joinStatus = joinStatus;
   }

   @optional
   @versionClass(version3.class)
   public String getName() {
      return name;
   }

   @optional
   @versionClass(version3.class)
   public void setName(String name) {
      this.name = name;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.ActiveDirectoryJoinInfo) {");
      s.append("\n   joinStatus = ").append(joinStatus);
      s.append(",\n   name = ").append(name);
      return s.append("\n}").toString();
   }
}
