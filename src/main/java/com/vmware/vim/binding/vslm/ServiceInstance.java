package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.Future;

/**
 * Entry point of the service. Both members carry the System.Anonymous privilege, so the content
 * can be read before any session exists. Results arrive through the Future instead of a return
 * value.
 */
@versionClass(version14.class)
@managed
@fullyQualifiedEvdatixName("vslm.ServiceInstance")
@wsdlName("VslmServiceInstance")
public interface ServiceInstance extends ManagedObject {
   /**
    * Read-only property view of the same ServiceInstanceContent that retrieveContent delivers. It
    * carries the same anonymous privilege.
    */
   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version14.class)
   void getContent(Future<ServiceInstanceContent> _result);

   /** 
    * Retrieves the properties of the vSphere Storage Lifecycle Management
    * (VSLM) service instance.
    * 
    * <b>Warning:</b>
    * Note that this method can be called without authentication.
    * 
    * @return The content of the service instance.
    **/
   @versionClass(version14.class)
   @wsdlName("RetrieveContent")
   @privilege("System.Anonymous")
   void retrieveContent(Future<ServiceInstanceContent> _result);
}
