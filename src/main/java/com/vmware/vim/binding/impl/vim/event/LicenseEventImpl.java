package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LicenseEvent
 */
public class LicenseEventImpl extends LicenseEvent
{
   private static final long serialVersionUID = 1L;

   public LicenseEventImpl()
   {
      super();
   }

   /**
    * Base for the license events here, such as InvalidEditionEventImpl. It adds no state and
    * forwards all thirteen values, unchanged and in order, to EventImpl.
    */
   public LicenseEventImpl(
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

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(0);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LicenseEventImpl" );
      objString.append(":\n");

      // Subclass toString calls reach this after writing their own fields, so this class's name
      // appears below theirs in the combined text.
      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
