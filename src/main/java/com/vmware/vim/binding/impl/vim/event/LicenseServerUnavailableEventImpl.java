/*
 * Event value object holding a licenseServer String in addition to the inherited event fields. The
 * field is filled by the full constructor or by the setter, and toString shows it ahead of the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseServerUnavailableEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LicenseServerUnavailableEvent
 */
public class LicenseServerUnavailableEventImpl extends LicenseServerUnavailableEvent
{
   private static final long serialVersionUID = 1L;
   private String licenseServer;

   public LicenseServerUnavailableEventImpl()
   {
      // licenseServer stays null after this constructor.
      super();
   }

   public LicenseServerUnavailableEventImpl(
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
      String licenseServer)
   {
      // Arguments are positional, so the thirteen values must keep the superclass order; adjacent
      // int or String slots would still compile if swapped.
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

      this.licenseServer = licenseServer;
   }

   public String getLicenseServer()
   {
      return this.licenseServer;
   }

   /**
    * There is no validation: any string, empty or null, is stored as given and later printed as
    * is.
    */
   public void setLicenseServer(String licenseServer)
   {
      this.licenseServer = licenseServer;
   }

   @Override
   public String toString()
   {
      // The heading is the fully qualified class name written as a literal, so renaming or moving
      // the class leaves the old name in the output unless this line is edited too.
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LicenseServerUnavailableEventImpl" );
      objString.append(":\n");

      objString.append( "licenseServer = ");
      objString.append( this.licenseServer );

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
