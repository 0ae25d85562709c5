/*
 * Records a change of a VM's instance UUID, keeping the old and the new UUID strings beside the
 * fields of its parent event type. The full constructor forwards fourteen shared values, template
 * flag included, to the parent, then stores both UUIDs; the no-argument constructor leaves both
 * null until their setters run. toString prints old, then new, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidChangedEvent;

import java.util.Calendar;

public class VmInstanceUuidChangedEventImpl extends VmInstanceUuidChangedEvent  {
   private static final long serialVersionUID = 1L;

   /**
    * The two fields are never compared, so equal old and new values are stored without complaint.
    */
   private String oldInstanceUuid;
   private String newInstanceUuid;

   public VmInstanceUuidChangedEventImpl() {
      super();
   }

   public VmInstanceUuidChangedEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                         HostEventArgument host, VmEventArgument vm, 
                                         DatastoreEventArgument ds, NetworkEventArgument net, 
                                         DvsEventArgument dvs, String fullFormattedMessage,
                                         String changeTag, boolean template, String oldInstanceUuid, String newInstanceUuid) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.oldInstanceUuid = oldInstanceUuid;
      this.newInstanceUuid = newInstanceUuid;
   }
   public String getOldInstanceUuid() {
      return this.oldInstanceUuid;
   }
   public void setOldInstanceUuid(String oldInstanceUuid) {
      this.oldInstanceUuid = oldInstanceUuid;
   }
   public String getNewInstanceUuid() {
      return this.newInstanceUuid;
   }
   public void setNewInstanceUuid(String newInstanceUuid) {
      this.newInstanceUuid = newInstanceUuid;
   }

   public String toString() {
      // Eighty is an initial capacity for two fields; the builder still grows past it as needed.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmInstanceUuidChangedEventImpl");
      builder.append(":\n");
      // The ",\n" separator sits only between the two fields, with none after the last one.
      builder.append("oldInstanceUuid").append(" = ").append(this.oldInstanceUuid).append(",\n");
      builder.append("newInstanceUuid").append(" = ").append(this.newInstanceUuid);
      // With old "a" and new "b" the text after the class name reads ":\noldInstanceUuid =
      // a,\nnewInstanceUuid = b\ninherited from " followed by the parent's text.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
