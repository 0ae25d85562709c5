package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

/**
 * An array update entry that carries a group. The operation and removeKey go to the superclass,
 * and info is kept here.
 */
public class GroupSpecImpl extends GroupSpec {
   private static final long serialVersionUID = 1L;
   private GroupInfo info;

   public GroupSpecImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public GroupSpecImpl(
                  ArrayUpdateSpec.Operation operation,
                  Object removeKey,
                  GroupInfo info) {
      super(operation, removeKey, info);
      this.info = info;
   }

   public GroupInfo getInfo() {
      return info;
   }

   public void setInfo(GroupInfo info) {
      this.info = info;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.GroupSpecImpl");
      buf.append(":\n");
      buf.append("info = ");
      // The group is shown by class name and hexadecimal hashCode, not by its own toString, so its
      // name and flag do not appear in this output.
      if (this.info == null) {
         buf.append("null");
      } else {
         buf.append(this.info.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.info.hashCode()));
      }

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
