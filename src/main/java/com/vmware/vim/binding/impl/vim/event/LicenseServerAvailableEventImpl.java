/*
 * Event value object recording a licenseServer String on top of the inherited event fields.
 * Construction either leaves licenseServer null or sets it after the superclass constructor
 * receives the thirteen shared values, and setLicenseServer can replace it at any time. toString
 * reports licenseServer and then the superclass description under an "inherited from" heading.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseServerAvailableEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LicenseServerAvailableEvent
 */
public class LicenseServerAvailableEventImpl extends LicenseServerAvailableEvent
{
   /**
    * Fixed serialization version stamp; instances stored under a different value are rejected when
    * read back.
    */
   private static final long serialVersionUID = 1L;
   private String licenseServer;

   public LicenseServerAvailableEventImpl()
   {
      super();
   }

   public LicenseServerAvailableEventImpl(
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

      // Assigned after super returns, because Java requires the superclass constructor call to
      // come first.
      this.licenseServer = licenseServer;
   }

   public String getLicenseServer()
   {
      return this.licenseServer;
   }

   public void setLicenseServer(String licenseServer)
   {
      this.licenseServer = licenseServer;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LicenseServerAvailableEventImpl" );
      objString.append(":\n");

      objString.append( "licenseServer = ");
      // A null licenseServer prints as null through StringBuilder.append.
      objString.append( this.licenseServer );

      objString.append("\ninherited from ");
      // The full output reads: class name, colon, newline, "licenseServer = value", newline,
      // "inherited from", then the superclass text.
      objString.append( super.toString() );

      return objString.toString();
   }
}
