/*
 * Declares the root managed object that a client first reaches: it delivers the service content
 * and a reference to the debug manager. getContent and retrieveContent both yield
 * ServiceInstanceContent under the System.Anonymous privilege. getPbmDebugManager yields only a
 * reference, which the caller uses to reach PbmDebugManager.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("pbm.ServiceInstance")
@managed
@versionClass(version1.class)
@wsdlName("PbmServiceInstance")
public interface ServiceInstance extends ManagedObject
{
   /**
    * Annotated as a read-only property named content, not a WSDL operation. retrieveContent below
    * is an operation that yields the same type.
    */
   @readonly
   @name("content")
   @privilege({ "System.Anonymous" })
   @versionClass(version1.class)
   void getContent(Future<ServiceInstanceContent> _done);

   @versionClass(version1.class)
   @wsdlName("PbmRetrieveServiceContent")
   @privilege({ "System.Anonymous" })
   void retrieveContent(Future<ServiceInstanceContent> _done);

   /**
    * It shares its method name with a call on CapabilityMetadataManager, but that call has a
    * different WSDL name. This one also takes a providerType string and declares PbmFault.
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAtomFeedQsProviderIds")
   @privilege({ "StorageProfile.View" })
   @internal
   @map
   @faults({ "PbmFault" })
   void queryAtomFeedQsProviderIds(
         @name("providerType") @versionClass(version1.class) String providerType,
         @optional
         @map
         Future<String[]> _returnval);

   /**
    * The Future yields a ManagedObjectReference, not a PbmDebugManager instance. managedObjectType
    * records which interface the reference points to.
    */
   @versionClass(version1.class)
   @wsdlName("PbmDebugManager")
   @privilege({ "StorageProfile.View" })
   @internal
   void getPbmDebugManager(@optional
              @managedObjectType("com.vmware.vim.binding.pbm.PbmDebugManager")
              Future<ManagedObjectReference> _returnval);
}
