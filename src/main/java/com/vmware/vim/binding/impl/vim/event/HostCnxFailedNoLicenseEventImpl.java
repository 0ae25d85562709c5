package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNoLicenseEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Holds no fields. HostEventImpl keeps and prints all values, and this class gives the
 * HostCnxFailedNoLicenseEvent type.
 */
public class HostCnxFailedNoLicenseEventImpl extends HostCnxFailedNoLicenseEvent {
   private final static long serialVersionUID = 1L;

   /**
    * Inherited fields keep the defaults of HostEventImpl's no-argument constructor.
    */
   public HostCnxFailedNoLicenseEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedNoLicenseEventImpl(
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
      // Arguments pass through unchanged. Because several parameters share a type, a reordering
      // still compiles.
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
      // This is a literal, not getClass(), so renaming the class means updating this string.
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedNoLicenseEventImpl"
      );
      objString.append((":\n"));
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
