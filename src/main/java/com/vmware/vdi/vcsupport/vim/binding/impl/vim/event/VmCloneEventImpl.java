package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmCloneEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Holds no fields of its own. It serves as a distinct clone event type and as the parent of
 * VmBeingClonedNoFolderEventImpl.
 */
public class VmCloneEventImpl extends VmCloneEvent {
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   private static final long serialVersionUID = 1L;

   // constructors
   public VmCloneEventImpl()
   {
   }

   /**
    * Passes every argument to VmEventImpl unchanged and adds no checks.
    */
   public VmCloneEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument datastore,
         NetworkEventArgument network, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template)
   {

      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage, changeTag,
            template);
   }

   public String toString()
   {
      // A capacity of 0 is only a hint. The builder grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.");
      builder.append("VmCloneEventImpl");
      builder.append(":\n");

      // With no fields, the header is followed directly by a blank line and the parent text:
      // ":\n\ninherited from ...".
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
