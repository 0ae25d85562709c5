/*
 * Describes a rename event: the superclass receives and holds the shared event fields, and this
 * class adds only the old and new names. Both names are plain mutable fields set by the full
 * constructor or the setters and read back unchanged by the getters; toString prints them before
 * the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsRenamedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvsRenamedEventImpl extends DvsRenamedEvent {
   /**
    * Fixed serialization version id; serialized streams are only accepted when this value matches.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Nothing validates either name, so both may be null or empty.
    */
   private String oldName;
   private String newName;

   /**
    * Leaves both names null until the setters are called.
    */
   public DvsRenamedEventImpl() {
   }

   public DvsRenamedEventImpl(int key, int chainId,
                              Calendar createdTime,
                              String userName,
                              DatacenterEventArgument datacenter,
                              ComputeResourceEventArgument computeResource,
                              HostEventArgument host,
                              VmEventArgument vm,
                              DatastoreEventArgument datastore,
                              NetworkEventArgument network,
                              DvsEventArgument dvs,
                              String fullFormattedMessage,
                              String changeTag,
                              String oldName,
                              String newName) {
      // The thirteen shared fields go to the superclass in declaration order; only the two names
      // are kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag);
      this.oldName = oldName;
      this.newName = newName;
   }

   @Override
   public String getOldName() {
      return oldName;
   }

   @Override
   public void setOldName(String oldName) {
      this.oldName = oldName;
   }

   @Override
   public String getNewName() {
      return newName;
   }

   @Override
   public void setNewName(String newName) {
      this.newName = newName;
   }

   public String toString(){
      // Eighty is only a starting capacity; the builder grows when the names are longer.
      StringBuilder string = new StringBuilder(80);
      string.append("com.vmware.vim.binding.impl.vim.event.DvsRenamedEventImpl");
      string.append(":\n");
      string.append("oldName = ");
      string.append(oldName);
      string.append(",\n");
      string.append("newName = ");
      string.append(newName);
      string.append("\n");
      // The inherited text comes last, so the names appear first; a null name prints as "null".
      string.append("inherited from ");
      string.append(super.toString());
      return string.toString();
   }
}
