/*
 * Adds an import type string to the shared event fields of DvsImportEvent. The full constructor
 * passes the first thirteen arguments unchanged to the superclass and keeps importType here. The
 * field is read and replaced with plain accessors.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsImportEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsImportEventImpl extends DvsImportEvent {
   private static final long serialVersionUID = 1L;

   private String importType;

   /**
    * importType stays null until setImportType is called.
    */
   public DvsImportEventImpl() {

   }

   public DvsImportEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      String importType) {
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);
      // Stored without checks, so null or an empty string is kept as given.
      this.importType = importType;
   }

   public String getImportType() {
      return this.importType;
   }

   public void setImportType(String val) {
      this.importType = val;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsImportEventImpl").append(":\n");
      // A null importType prints as null. No separator follows the last field, so the next text
      // starts on its own line through the leading newline below.
      objString.append("importType = ").append(this.importType);

      // The superclass text comes after the marker "inherited from", so this class's field is
      // listed before the shared ones.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
