/*
 * Event value object that adds a url string to the inherited event fields. The full constructor
 * passes thirteen values to the superclass and keeps url locally, and toString shows url first,
 * then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseNonComplianceEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LicenseNonComplianceEvent
 */
public class LicenseNonComplianceEventImpl extends LicenseNonComplianceEvent
{
   private static final long serialVersionUID = 1L;
   /**
    * Held as a plain String with no format check in either the constructor or the setter.
    */
   private String url;

   public LicenseNonComplianceEventImpl()
   {
      super();
   }

   public LicenseNonComplianceEventImpl(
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
      String url)
   {
      // key and chainId are both int, and fullFormattedMessage and changeTag are both String, so
      // swapping either pair here would still compile but store the values in the wrong fields.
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

      this.url = url;
   }

   public String getUrl()
   {
      return this.url;
   }

   public void setUrl(String url)
   {
      this.url = url;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LicenseNonComplianceEventImpl" );
      objString.append(":\n");

      objString.append( "url = ");
      // StringBuilder.append writes the text null when url is unset, so no null check is needed.
      objString.append( this.url );

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
