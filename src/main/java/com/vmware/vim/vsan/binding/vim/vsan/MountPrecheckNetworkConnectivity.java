package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Network Connectivity information used by the result of mount precheck.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkConnectivity")
@data
@propertyOrder({
   "host", "smallPingTestSuccessPct", "largePingTestSuccessPct", "status"})
public interface MountPrecheckNetworkConnectivity extends DynamicData {

   /**
    * Referred host. The container of the object can be null,
    * which means, not visible to whom it's visible to.
    * @return host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   public ManagedObjectReference getHost();

   /**
    * Referred host. The container of the object can be null,
    * which means, not visible to whom it's visible to.
    * @param host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   public void setHost(final ManagedObjectReference host);

   /**
    * Percent of successful small ping tests, e.g. 100 means 100% success.
    * @return smallPingTestSuccessPct
    */
   @versionClass(version15.class)
   public int getSmallPingTestSuccessPct();

   /**
    * Percent of successful small ping tests, e.g. 100 means 100% success.
    * @param smallPingTestSuccessPct
    */
   @versionClass(version15.class)
   public void setSmallPingTestSuccessPct(final int smallPingTestSuccessPct);

   /**
    * Percent of successful large ping tests, e.g. 100 means 100% success.
    * @return largePingTestSuccessPct
    */
   @versionClass(version15.class)
   public int getLargePingTestSuccessPct();

   /**
    * Percent of successful large ping tests, e.g. 100 means 100% success.
    * @param largePingTestSuccessPct
    */
   @versionClass(version15.class)
   public void setLargePingTestSuccessPct(final int largePingTestSuccessPct);

   /**
    * Network connectivity status, valid values: \"error\", \"warning\", \"info\".
    * @return status
    */
   @versionClass(version15.class)
   public String getStatus();

   /**
    * Network connectivity status, valid values: \"error\", \"warning\", \"info\".
    * @param status
    */
   @versionClass(version15.class)
   public void setStatus(final String status);

}
