package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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
 * The implementing class for vim.event.LicenseNonComplianceEvent.
 */
public class LicenseNonComplianceEventImpl extends LicenseNonComplianceEvent {

   private static final long serialVersionUID = 1L;

   private String url;


   public LicenseNonComplianceEventImpl() {
   }
   
   /**
    * Keeps only url; the other thirteen values go unchanged to LicenseEventImpl, with no null or
    * format checks.
    */
   public LicenseNonComplianceEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final String url
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, url);
      
      this.url = url;
   }

   /**
    * Get the url property of this LicenseNonComplianceEvent instance.
    *    
    * @return String url
    */

   public String getUrl() {
      return url;
   }
        
   /**
    * Set the url property of this LicenseNonComplianceEvent instance.
    * 
    * @param url
    */

   public void setUrl(final String url) {
      // Any string is accepted here, including null or empty.
      this.url = url;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LicenseNonComplianceEventImpl");
      sb.append(":\n");

      sb.append("url = ");
      // url is printed verbatim, and null prints "null".
      sb.append(url);
      sb.append("\n");

      // The superclass text follows, so LicenseEventImpl's blank line and the EventImpl section
      // come after url.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
