package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * A group: its id, alias and details.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminGroup")
@data
@propertyOrder({ "id", "alias", "details" })
public class Group extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public PrincipalId id;
   public PrincipalId alias;
   public GroupDetails details;

   public Group() {
   }

   public Group(PrincipalId id, PrincipalId alias, GroupDetails details) {
      this.id = id;
      this.alias = alias;
      this.details = details;
   }

   @versionClass(version1.class)
   public PrincipalId getId() {
      return id;
   }

   @versionClass(version1.class)
   public void setId(PrincipalId id) {
      this.id = id;
   }

   @optional
   @versionClass(version1.class)
   public PrincipalId getAlias() {
      return alias;
   }

   @optional
   @versionClass(version1.class)
   public void setAlias(PrincipalId alias) {
      this.alias = alias;
   }

   @versionClass(version1.class)
   public GroupDetails getDetails() {
      return details;
   }

   @versionClass(version1.class)
   public void setDetails(GroupDetails details) {
      this.details = details;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.Group) {");
      s.append("\n   id = ").append(id);
      s.append(",\n   alias = ").append(alias);
      s.append(",\n   details = ").append(details);
      return s.append("\n}").toString();
   }
}
