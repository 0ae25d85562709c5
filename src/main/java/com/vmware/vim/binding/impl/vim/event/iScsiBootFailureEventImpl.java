package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.iScsiBootFailureEvent;

import java.util.Calendar;

/**
 * Host event with no fields of its own; all state is in HostEventImpl and the classes above it.
 */
@SuppressWarnings("all")
public class iScsiBootFailureEventImpl
   extends iScsiBootFailureEvent {

   /**
    * Kept at 1; the serialized state is entirely inherited.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor
    */

   public iScsiBootFailureEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public iScsiBootFailureEventImpl(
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
   ) {
      // Only the common event arguments are passed; HostEventImpl takes no template flag.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag);

   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // Zero starting capacity, since nothing of its own is printed; appends grow it.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.iScsiBootFailureEventImpl");
      objString.append(":\n");
      // Empty line in place of a field list, matching the layout of the other events.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
