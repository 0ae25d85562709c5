package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedCcagentUpgradeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. All state and output come from HostEventImpl, and this class only supplies the
 * HostCnxFailedCcagentUpgradeEvent type.
 */
public class HostCnxFailedCcagentUpgradeEventImpl extends HostCnxFailedCcagentUpgradeEvent {
   private final static long serialVersionUID = 1L;

   public HostCnxFailedCcagentUpgradeEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedCcagentUpgradeEventImpl(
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
         String changeTag
   )
   {
      // Keep the superclass order: two ints and three Strings share types, so a swap still
      // compiles but fills the wrong fields.
      super(   key,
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
               changeTag );
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(0);
      // This is a literal rather than getClass(), so subclasses print this name too and a rename
      // needs it edited.
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedCcagentUpgradeEventImpl"
      );
      objString.append((":\n"));
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
