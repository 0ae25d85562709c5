package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type used to contain the reasons why enabling protection
 * services failed on a particular host.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpEnableProtectionServicesHostFailure")
@data
@propertyOrder({"host", "serviceNotPresent", "serviceFailed"})
public interface EnableProtectionServicesHostFailure extends DynamicData {

   /**
    * Gets the host on which enabling protection services
    * failed. Required operation.
    * @return The host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public ManagedObjectReference getHost();

   /**
    * Sets the host on which enabling protection services
    * failed. Required operation.
    * @param host The host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public void setHost(ManagedObjectReference host);

   /**
    * Gets keys are service names.
    * @return The serviceNotPresent
    */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getServiceNotPresent();

   /**
    * Sets keys are service names.
    * @param serviceNotPresent The serviceNotPresent
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setServiceNotPresent(
         String[] serviceNotPresent);

   /**
    * Gets keys are service names.
    * @return The serviceFailed
    */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getServiceFailed();

   /**
    * Sets keys are service names.
    * @param serviceFailed The serviceFailed
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setServiceFailed(String[] serviceFailed);
}
