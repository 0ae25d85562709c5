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
 * A solution user: its id, alias, details and state.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminSolutionUser")
@data
@propertyOrder({ "id", "alias", "details", "disabled" })
public class SolutionUser extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public PrincipalId id;
   public PrincipalId alias;
   public SolutionDetails details;
   public boolean disabled;

   public SolutionUser() {
   }

   public SolutionUser(PrincipalId id, PrincipalId alias, SolutionDetails details, boolean disabled) {
      this.id = id;
      this.alias = alias;
      this.details = details;
      this.disabled = disabled;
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
   public SolutionDetails getDetails() {
      return details;
   }

   @versionClass(version1.class)
   public void setDetails(SolutionDetails details) {
      this.details = details;
   }

   @versionClass(version1.class)
   public boolean isDisabled() {
      return disabled;
   }

   @versionClass(version1.class)
   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.SolutionUser) {");
      s.append("\n   id = ").append(id);
      s.append(",\n   alias = ").append(alias);
      s.append(",\n   details = ").append(details);
      s.append(",\n   disabled = ").append(disabled);
      return s.append("\n}").toString();
   }
}
