package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupRenamedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds oldName and newName to the port group event data; nothing checks that they differ or are
 * non-null.
 */
public class DVPortgroupRenamedEventImpl extends DVPortgroupRenamedEvent {
   /**
    * Fixed stream version; changing it breaks deserializing instances written under the old value.
    */
   private static final long serialVersionUID = 1L;

   private String oldName;
   private String newName;

   public DVPortgroupRenamedEventImpl() {}

   public DVPortgroupRenamedEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String oldName,
      String newName
   ) {
      // changeTag, oldName and newName are adjacent Strings, so swapped arguments compile but
      // store values in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, oldName, newName);
      this.oldName = oldName;
      this.newName = newName;
   }

   /**
    * Get the oldName property.
    *
    * @return The value to be returned.
    */
   public String getOldName() {
      return this.oldName;
   }

   /**
    * Set the oldName property.
    *
    * @param oldName The value to be assigned.
    */
   public void setOldName(String oldName) {
      // No check; null is kept and printed as "null".
      this.oldName = oldName;
   }

   /**
    * Get the newName property.
    *
    * @return The value to be returned.
    */
   public String getNewName() {
      return this.newName;
   }

   /**
    * Set the newName property.
    *
    * @param newName The value to be assigned.
    */
   public void setNewName(String newName) {
      this.newName = newName;
   }


   public String toString() {
   	// Example: oldName "a" and newName unset print "oldName = a,\nnewName = null" before the
   	// inherited part.
   	StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DVPortgroupRenamedEventImpl:\n");
      buf.append("oldName = "); buf.append(oldName); buf.append(",\n");
      buf.append("newName = "); buf.append(newName);
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
