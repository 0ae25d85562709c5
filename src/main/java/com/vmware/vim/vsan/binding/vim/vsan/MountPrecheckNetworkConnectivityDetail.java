package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Network connectivity details of a host, used by the result of mount precheck.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkConnectivityDetail")
@data
@propertyOrder({
   "host", "networkConnectivity"})
public interface MountPrecheckNetworkConnectivityDetail extends DynamicData {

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
    * Network connectivity with other hosts in the cluster.
    * @return networkConnectivity
    */
   @list
   @optional
   @versionClass(version15.class)
   public MountPrecheckNetworkConnectivity[] getNetworkConnectivity();

   /**
    * Network connectivity with other hosts in the cluster.
    * @param networkConnectivity
    */
   @list
   @optional
   @versionClass(version15.class)
   public void setNetworkConnectivity(final MountPrecheckNetworkConnectivity[] networkConnectivity);

}
