package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;

/**
 * Base for named cluster groups. userCreated is a Boolean so it can be left unset, as null.
 */
public class GroupInfoImpl extends GroupInfo {
   private static final long serialVersionUID = 1L;

   private String name;

   private Boolean userCreated;

   public GroupInfoImpl() {
      super();
   }

   public GroupInfoImpl(
           String name,
           Boolean userCreated) {
      super();
      this.name = name;
      this.userCreated = userCreated;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * isUserCreated and getUserCreated return the same field. Either may return null, so unboxing
    * to boolean without a check throws NullPointerException.
    */
   public Boolean isUserCreated() {
      return this.userCreated;
   }

   public Boolean getUserCreated() {
      return this.userCreated;
   }

   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(GroupInfoImpl.class.getName());
      objString.append(":\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("userCreated = ");
      objString.append(this.userCreated);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
