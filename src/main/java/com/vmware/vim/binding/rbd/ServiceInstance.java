package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.version.v8_0_0_1;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ServiceInstance managed object is the root object of the inventory.
 * 
 */
@fullyQualifiedEvdatixName("rbd.ServiceInstance")
@managed
@versionClass(version1.class)
@wsdlName("RbdServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * ServiceContent holds references to facilities available in the service.
    * 
    */
   @readonly
   @name("content")
   @versionClass(version1.class)
   com.vmware.vim.binding.rbd.ServiceContent getContent(
         );

   /**
    * The capabilities of the service.
    */
   @readonly
   @name("capabilities")
   @versionClass(v8_0_0_1.class)
   com.vmware.vim.binding.rbd.Capabilities getCapabilities(
         );

   /**
    * Returns the ServiceContent including object references to facilities
    * available in the API.
    * 
    *
    * @return 
    *    Returns the ServiceContent including references to facilities
    *    available in the API.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveContent")
   com.vmware.vim.binding.rbd.ServiceContent retrieveContent(
         );

   /**
    * Retrieves ExtensionInfo describing the capabilities of the service
    * available at the URL for this ServiceInstance.
    * 
    * @return ExtensionInfo describing capabilities of the Auto Deploy service
    *         endpoint.
    */
   @versionClass(version4.class)
   @wsdlName("RetrieveExtensionInfo")
   com.vmware.vim.binding.rbd.ExtensionInfo retrieveExtensionInfo(
         );

}
