/*
 * Read-only view of a Privilege: every getter reads through to the wrapped object on each call, so
 * later changes to it stay visible, and every setter throws UnsupportedOperationException. The
 * dynamic type and properties are stored once by ImmutableAbstract when the view is constructed.
 */
package com.vmware.cis.core.util;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;

public class ImmutablePrivilege extends ImmutableAbstract implements Privilege {
   private static final long serialVersionUID = 1L;
   private final Privilege _privilege;

   public ImmutablePrivilege(Privilege privilege) {
      super(privilege);
      this._privilege = privilege;
   }

   @Override
   public String getId() {
      return _privilege.getId();
   }

   public void setId(String id) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getDescription() {
      return _privilege.getDescription();
   }

   public void setDescription(String description) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getGroup() {
      return _privilege.getGroup();
   }

   public void setGroup(String group) {
      throw new UnsupportedOperationException();
   }

   @Override
   public long getVersion() {
      return _privilege.getVersion();
   }

   public void setVersion(long version) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Boolean getIsOnParent() {
      return _privilege.getIsOnParent();
   }

   /**
    * Both forms of the is-on-parent getter go to the matching method of the wrapped privilege.
    */
   @Override
   public Boolean isIsOnParent() {
      return _privilege.isIsOnParent();
   }

   public void setIsOnParent(Boolean isOnParent) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      // Embeds the wrapped privilege's own string form inside the brackets.
      return "ImmutablePrivilege [_privilege=" + _privilege + "]";
   }

}
