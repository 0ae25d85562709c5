package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.InfoUpgradeEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.InfoUpgradeEvent
 */
public class InfoUpgradeEventImpl extends InfoUpgradeEvent
{
   private static final long serialVersionUID = 1L;

   public InfoUpgradeEventImpl()
   {
      super();
   }

   /**
    * Takes one more String, message, than the other event constructors here. All fourteen values
    * go, in order, to UpgradeEventImpl, and this class stores no field of its own.
    */
   public InfoUpgradeEventImpl(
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
      String message)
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
         changeTag,
         message);
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(0);
      objString.append( "com.vmware.vim.binding.impl.vim.event.InfoUpgradeEventImpl" );
      objString.append(":\n");

      // Each level appends its parent's toString, so the text lists this class first and each
      // ancestor after it.
      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
