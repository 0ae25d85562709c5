package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * The root object of the 5.5 lookup service (managed object id {@code ServiceInstance}); its
 * service content names the other managed objects.
 */
@managed
@wsdlName("LookupServiceInstance")
@versionClass(version1.class)
public interface ServiceInstance extends ManagedObject {

   @wsdlName("RetrieveServiceContent")
   @versionClass(version1.class)
   @privilege("System.Anonymous")
   void retrieveServiceContent(Future<ServiceContent> _returnCallback);

   @wsdlName("RetrieveServiceContent")
   ServiceContent retrieveServiceContent();
}
