package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.IncorrectHostInformationEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.IncorrectHostInformationEvent
 */
public class IncorrectHostInformationEventImpl extends IncorrectHostInformationEvent
{
   private static final long serialVersionUID = 1L;

   public IncorrectHostInformationEventImpl()
   {
      super();
   }

   /**
    * Arguments go to LicenseEventImpl in the same order. userName, fullFormattedMessage and
    * changeTag are all String, so swapping two of them would still compile.
    */
   public IncorrectHostInformationEventImpl(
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
      // A capacity of 0 only sets the starting buffer. The builder grows on each append.
      StringBuilder objString = new StringBuilder(0);
      objString.append( "com.vmware.vim.binding.impl.vim.event.IncorrectHostInformationEventImpl" );
      objString.append(":\n");

      // With no fields of its own, an empty line comes before this, as in "...Impl:\n\ninherited
      // from ...".
      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
