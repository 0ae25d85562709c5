package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN capability information for a specific host.
 **/
@versionClass(version10.class)
@wsdlName("VimVsanHostVsanHostCapability")
@data
@propertyOrder({ "host", "isSupported", "isLicensed" })
public interface VsanHostCapability extends DynamicData {
   /**
    * @return the host
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   ManagedObjectReference
   getHost();

   /**
    * @param host the host to set
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   void
   setHost(ManagedObjectReference host);

   /**
    * @return the isSupported
    **/
   @versionClass(version10.class)
   boolean
   isIsSupported();

   /**
    * @param isSupported the isSupported to set
    **/
   @versionClass(version10.class)
   void
   setIsSupported(boolean isSupported);

   /**
    * @return the isLicensed
    **/
   @versionClass(version10.class)
   boolean
   isIsLicensed();

   /**
    * @param isLicensed the isLicensed to set
    **/
   @versionClass(version10.class)
   void
   setIsLicensed(boolean isLicensed);
}
