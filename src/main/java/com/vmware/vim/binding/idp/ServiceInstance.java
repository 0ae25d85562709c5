/*
 * Declares a managed object with a single call, allowed under the System.Anonymous privilege, that
 * hands back a ServiceContent through the Future it is given rather than as a return value.
 */
package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.ServiceInstance")
@wsdlName("IdpServiceInstance")
public interface ServiceInstance extends ManagedObject {
   /**
    * The annotations bind this call to the wire name RetrieveServiceContent, and the call declares
    * no faults.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveServiceContent")
   @privilege("System.Anonymous")
   void retrieveServiceContent(Future<ServiceContent> result);
}
