package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;

/**
 * Names a cluster group. Both fields may be null, and userCreated is a Boolean, so it can be
 * unknown rather than true or false.
 */
public class GroupInfoImpl extends GroupInfo {
   private static final long serialVersionUID = 1L;
   private String name;
   private Boolean userCreated;

   public GroupInfoImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public GroupInfoImpl(
                  String name,
                  Boolean userCreated) {
      super();
      this.name = name;
      this.userCreated = userCreated;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * Returns the same value as getUserCreated. It can return null, and unboxing that into a
    * boolean throws NullPointerException.
    */
   public Boolean isUserCreated() {
      return userCreated;
   }

   public Boolean getUserCreated() {
      return userCreated;
   }

   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.GroupInfoImpl");
      buf.append(":\n");
      buf.append("name = ");
      // A null name is appended as the text "null".
      buf.append(this.name);
      buf.append(",\n");
      buf.append("userCreated = ");
      buf.append(this.userCreated);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
