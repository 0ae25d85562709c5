package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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
 * The implementing class for vim.event.LicenseServerUnavailableEvent.
 */
public class LicenseServerUnavailableEventImpl extends LicenseServerUnavailableEvent {

   private static final long serialVersionUID = 1L;

   private String licenseServer;


   public LicenseServerUnavailableEventImpl() {
   }
   
   /**
    * Keeps only licenseServer; the other thirteen values go unchanged to LicenseEventImpl. None is
    * checked, so null passes through.
    */
   public LicenseServerUnavailableEventImpl(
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
         final String licenseServer
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, licenseServer);
      
      this.licenseServer = licenseServer;
   }

   /**
    * Get the licenseServer property of this LicenseServerUnavailableEvent instance.
    *    
    * @return String licenseServer
    */

   public String getLicenseServer() {
      return licenseServer;
   }
        
   /**
    * Set the licenseServer property of this LicenseServerUnavailableEvent instance.
    * 
    * @param licenseServer
    */

   public void setLicenseServer(final String licenseServer) {
      // No validation: null or empty strings are stored as given.
      this.licenseServer = licenseServer;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LicenseServerUnavailableEventImpl");
      sb.append(":\n");

      sb.append("licenseServer = ");
      // A null licenseServer prints as "null".
      sb.append(licenseServer);
      sb.append("\n");

      // Own field first, then the LicenseEventImpl and EventImpl text, each section after an
      // "inherited from" line.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
