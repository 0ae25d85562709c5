package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEmigratingEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; all its state comes from VmEventImpl and above.
 */
public class VmEmigratingEventImpl extends VmEmigratingEvent {
   /**
    * Kept at 1 so previously serialized instances still deserialize; change it only when the
    * serialized form changes.
    */
   private static final long serialVersionUID = 1L;

   // constructor
   public VmEmigratingEventImpl()
   {
      super();
   }

   // constructor
   public VmEmigratingEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Arguments are passed on unchanged and in the order the superclass expects.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag, template);
   }

   public String toString()
   {
      // Capacity 0 is only a starting hint; the builder grows as needed.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmEmigratingEventImpl");
      builder.append(":\n");
      // No own fields, so the output is the class name and then the superclass's text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
