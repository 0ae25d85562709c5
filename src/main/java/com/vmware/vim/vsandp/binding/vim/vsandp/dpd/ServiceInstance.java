/*
 * Defines the entry-point managed object, which offers two reads: the public content and an
 * internal content object. Each read comes as an asynchronous method taking a Future and a
 * blocking method returning the value. All four reads are annotated with the System.Anonymous
 * privilege.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.dpd;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@managed
@versionClass(value = version11.class)
@wsdlName(value = "VsanDpdServiceInstance")
public interface ServiceInstance extends ManagedObject {
   /**
    * content is a read-only property, and the asynchronous form delivers it through the future.
    */
   @readonly
   @name(value = "content")
   @privilege(value = "System.Anonymous")
   @versionClass(value = version11.class)
   void getContent(final Future<ServiceInstanceContent> _returnFuture);
   
   @name(value = "content")
   public ServiceInstanceContent getContent();
   
   @versionClass(value = version11.class)
   @wsdlName(value = "InternalContent")
   @privilege(value = "System.Anonymous")
      @internal
   void internalContent(final Future<InternalServiceInstanceContent> _returnFuture);
   
   @wsdlName(value = "InternalContent")
   public InternalServiceInstanceContent internalContent();
   
   
}
