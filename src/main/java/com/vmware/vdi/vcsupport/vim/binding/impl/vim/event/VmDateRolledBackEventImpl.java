package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDateRolledBackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; all its state lives in VmEventImpl and the classes above
 * it.
 */
public class VmDateRolledBackEventImpl extends VmDateRolledBackEvent {
   /**
    * Kept at 1 so instances serialized earlier still deserialize; change it only when the
    * serialized form changes.
    */
   private static final long serialVersionUID = 1L;

   // constructor
   public VmDateRolledBackEventImpl()
   {
      super();
   }

   // constructor
   public VmDateRolledBackEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Every argument goes to the superclass unchanged and in the order it expects.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag, template);
   }

   public String toString()
   {
      // A capacity of 0 is only a starting hint; the builder grows as text is appended.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDateRolledBackEventImpl");
      builder.append(":\n");
      // With no own fields, the output is the class name, an empty line, then the superclass's
      // text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
