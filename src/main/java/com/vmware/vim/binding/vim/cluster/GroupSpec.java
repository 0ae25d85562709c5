/*
 * Wraps a GroupInfo in an ArrayUpdateSpec so one cluster group change is expressed as an
 * operation, a removal key and the group details. The constructors pass operation and removeKey up
 * to ArrayUpdateSpec and only then store info. toString describes info by identity rather than by
 * its contents before appending the inherited fields.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification for an add/remove/edit operation of a cluster group.
 */
@versionClass(version6.class)
@wsdlName("ClusterGroupSpec")
@data
@propertyOrder("info")
public class GroupSpec extends ArrayUpdateSpec {
   private static final long serialVersionUID = 1L;

   /**
    * This is the group-relevant specification for the create or modify
    * operations.
    */
   public GroupInfo info;

   public GroupSpec() {
   }

   // Takes only the fields that ArrayUpdateSpec holds: the form the Impl subclasses pass on.
   public GroupSpec(
         ArrayUpdateSpec.Operation operation,
         Object removeKey) {
      // info stays null here and can be filled later through setInfo or the public field.
      super(operation, removeKey);
   }

   public GroupSpec(
      Operation operation,
      Object removeKey,
      GroupInfo info) {
      super(operation,
            removeKey);
      this.info = info;
   }

   @optional
   @versionClass(version6.class)
   public GroupInfo getInfo() {
      return this.info;
   }

   @optional
   @versionClass(version6.class)
   public void setInfo(GroupInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      // 40 is only the starting capacity; the builder grows as the inherited text is appended.
      StringBuilder objStrBuf = new StringBuilder(40);
      objStrBuf.append( "com.vmware.vim.binding.vim.cluster.GroupSpec");
      objStrBuf.append(":\n");
      objStrBuf.append( "info = ");
      // Prints info as its class name, an @ and its hash code in hex instead of its own multi-line
      // toString, so a missing info shows as null and a present one is not expanded inline.
      if (this.info == null) {
         objStrBuf.append("null");
      } else {
         objStrBuf.append(this.info.getClass().getName());
         objStrBuf.append("@");
         objStrBuf.append(Integer.toHexString(this.info.hashCode()));
      }
      objStrBuf.append("\ninherited from ");
      objStrBuf.append(super.toString());
      return objStrBuf.toString();
   }
}
