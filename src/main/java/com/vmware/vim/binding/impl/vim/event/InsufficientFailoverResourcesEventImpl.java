package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.InsufficientFailoverResourcesEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.InsufficientFailoverResourcesEvent
 */
public class InsufficientFailoverResourcesEventImpl extends InsufficientFailoverResourcesEvent
{
   private static final long serialVersionUID = 1L;

   public InsufficientFailoverResourcesEventImpl()
   {
      super();
   }

   /**
    * Passes everything through to ClusterEventImpl by position. The thirteen values must stay in
    * the parent's order, since several share a type (two ints, three Strings) and a swap would
    * still compile.
    */
   public InsufficientFailoverResourcesEventImpl(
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
      // With no fields of its own, only the class name and the parent's text are written. A
      // starting capacity of 0 just makes the builder grow on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append( "com.vmware.vim.binding.impl.vim.event.InsufficientFailoverResourcesEventImpl" );
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
