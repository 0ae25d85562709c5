/*
 * Holds a virtual machine event record that carries an old and a new uuid string beside the fields
 * its parent event class holds. The full constructor forwards the shared fields to the parent and
 * stores both strings here. The no-argument constructor leaves both null until the setters are
 * called. toString lists the old value, then the new one, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidChangedEvent;

import java.util.Calendar;

public class VmUuidChangedEventImpl extends VmUuidChangedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Neither uuid field is checked, so the two may be equal, empty or null.
    */
   private String oldUuid;

   private String newUuid;

   public VmUuidChangedEventImpl() {
   }

   public VmUuidChangedEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template,
      String oldUuid, String newUuid) {
      // Java runs the parent constructor first, so the inherited fields are set before either
      // uuid.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
      this.oldUuid = oldUuid;
      this.newUuid = newUuid;
   }

   @Override
   public String getOldUuid() {
      return oldUuid;
   }

   @Override
   public void setOldUuid(String oldUuid) {
      this.oldUuid = oldUuid;
   }

   @Override
   public String getNewUuid() {
      return newUuid;
   }

   @Override
   public void setNewUuid(String newUuid) {
      this.newUuid = newUuid;
   }

   @Override
   public String toString() {
      // This class starts with a capacity of 80 where the single-field events use 40. The figure
      // is only an initial size, and the builder grows beyond it as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUuidChangedEventImpl");
      objString.append(":\n");
      objString.append("oldUuid = ");
      objString.append(oldUuid);
      // The comma and line break keep each field on its own line, so the output reads "oldUuid =
      // a,", then "newUuid = b", then the inherited text.
      objString.append(",\n");
      objString.append("newUuid = ");
      objString.append(newUuid);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
