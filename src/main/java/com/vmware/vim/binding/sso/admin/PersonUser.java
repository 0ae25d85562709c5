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
 * A person user: its id, alias, details and state.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPersonUser")
@data
@propertyOrder({ "id", "alias", "details", "disabled", "locked" })
public class PersonUser extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public PrincipalId id;
   public PrincipalId alias;
   public PersonDetails details;
   public boolean disabled;
   public boolean locked;

   public PersonUser() {
   }

   public PersonUser(PrincipalId id, PrincipalId alias, PersonDetails details, boolean disabled, boolean locked) {
      this.id = id;
      this.alias = alias;
      this.details = details;
      this.disabled = disabled;
      this.locked = locked;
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
   public PersonDetails getDetails() {
      return details;
   }

   @versionClass(version1.class)
   public void setDetails(PersonDetails details) {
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

   @versionClass(version1.class)
   public boolean isLocked() {
      return locked;
   }

   @versionClass(version1.class)
   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.PersonUser) {");
      s.append("\n   id = ").append(id);
      s.append(",\n   alias = ").append(alias);
      s.append(",\n   details = ").append(details);
      s.append(",\n   disabled = ").append(disabled);
      s.append(",\n   locked = ").append(locked);
      return s.append("\n}").toString();
   }
}
