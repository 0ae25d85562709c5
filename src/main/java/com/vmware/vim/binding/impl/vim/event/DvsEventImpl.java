package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Common base of the dvs events in this package. It adds no fields and hands every constructor
 * argument to EventImpl.
 */
public class DvsEventImpl extends DvsEvent {

   private static final long serialVersionUID = 1L;

   public DvsEventImpl() { }

   public DvsEventImpl(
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
      String changeTag)
   {
      // Order must match EventImpl's parameters. Same-typed neighbours such as key and chainId
      // would swap silently.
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

   }

   public String toString() {
      // Capacity 0 is only the initial size. Appends grow it.
      StringBuilder objString = new StringBuilder( 0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsEventImpl");
      objString.append(":\n");
      // With no fields here, the output is the header, an empty line, then the EventImpl text.
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
