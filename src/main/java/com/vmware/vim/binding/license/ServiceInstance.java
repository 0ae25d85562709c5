package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object that provides access to the service APIs of the license
 * service.
 */
@versionClass(version1.class)
@wsdlName("LicenseServiceInstance")
@managed
public interface ServiceInstance
   extends ManagedObject
{
   /**
    * Retrieves service specific data that can be used as entry point to
    * the service.
    *
    * @see ServiceContent
    *
    * @param _returnval receives the service content
    */
   @wsdlName("RetrieveContent")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   public void retrieveContent(
       Future<ServiceContent> _returnval);

}
