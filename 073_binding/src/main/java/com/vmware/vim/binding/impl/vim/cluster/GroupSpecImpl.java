/*
 * Adds a GroupInfo payload to the inherited array-update spec; the operation and removeKey go
 * straight to the superclass constructor. toString shows the info only as its class name and hex
 * hash code, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

public class GroupSpecImpl extends ArrayUpdateSpecImpl implements GroupSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference; null is allowed and prints as "null".
    */
   private GroupInfo info;

   public GroupSpecImpl() {
      super();
   }

   public GroupSpecImpl(
           ArrayUpdateSpec.Operation operation,
           Object removeKey,
           GroupInfo info) {
      super(operation, removeKey);
      this.info = info;
   }

   public GroupInfo getInfo() {
      return this.info;
   }

   public void setInfo(GroupInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(GroupSpecImpl.class.getName());
      objString.append(":\n");
      objString.append("info = ");
      // Printing class@hash means the GroupInfo's own toString is never called. For example, an
      // object whose hashCode is 255 shows as its class name followed by "@ff".
      if (this.info == null) {
         objString.append("null");
      } else {
         objString.append(this.info.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.info.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
