package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseRestrictedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LicenseRestrictedEvent
 */
public class LicenseRestrictedEventImpl extends LicenseRestrictedEvent
{
   private static final long serialVersionUID = 1L;

   public LicenseRestrictedEventImpl()
   {
      super();
   }

   /**
    * This class has no state of its own. Everything goes to LicenseEventImpl, which passes it on
    * unchanged to EventImpl. Keep the argument order identical, since three of the values are
    * Strings.
    */
   public LicenseRestrictedEventImpl(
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
      // The output is this class name, ":\n", a blank line, then "inherited from" and the parent's
      // text.
      StringBuilder objString = new StringBuilder(0);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LicenseRestrictedEventImpl" );
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
