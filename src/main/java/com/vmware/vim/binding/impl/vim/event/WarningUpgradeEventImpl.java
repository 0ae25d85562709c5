package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.WarningUpgradeEvent;

import java.util.Calendar;

/**
 * Upgrade event with no fields of its own; everything, including message, is held by
 * UpgradeEventImpl.
 */
@SuppressWarnings("all")
public class WarningUpgradeEventImpl
   extends WarningUpgradeEvent {

   /**
    * Fixed at 1 even with no own fields, since inherited state is still serialized.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor
    */

   public WarningUpgradeEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public WarningUpgradeEventImpl(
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
      String message
   ) {
      // message is the last argument and goes straight to UpgradeEventImpl; this class stores
      // nothing.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag, message);

   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // Capacity 0 because there are no own fields; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.WarningUpgradeEventImpl");
      objString.append(":\n");
      // The blank line stands where other classes list their fields, so all outputs share one
      // layout.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
