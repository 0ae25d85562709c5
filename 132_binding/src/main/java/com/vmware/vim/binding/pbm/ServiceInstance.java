package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Root managed object for these bindings. Content is reachable two ways: the readonly content
 * property and the PbmRetrieveServiceContent call. Both return the same type and need only
 * System.Anonymous, so keep their privilege and version in step.
 */
@fullyQualifiedEvdatixName("pbm.ServiceInstance")
@wsdlName("PbmServiceInstance")
@managed
@versionClass(version1.class)
public interface ServiceInstance extends ManagedObject {
   /**
    * <p>This is an entry point for Storage Policy Based Management (SPBM) service. </p>
    */
   @name("content")
   @privilege("System.Anonymous")
   @readonly
   @versionClass(version1.class)
   ServiceInstanceContent getContent();
   
   
   /**
    * <p>This is an entry point for Storage Policy Based Management (SPBM) service. </p>
    */
   @wsdlName("PbmRetrieveServiceContent")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   ServiceInstanceContent retrieveContent();
   
   
}
