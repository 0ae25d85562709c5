/*
 * Declares the managed object through which capability metadata is registered per provider,
 * removed, and listed by provider id. Registering pairs a CapabilityProviderInfo with its
 * metadata, but unregistering takes only the CapabilityProviderInfo. So the info value alone picks
 * what is removed. All calls return void and report through a trailing Future.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("pbm.capability.CapabilityMetadataManager")
@managed
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataManager")
public interface CapabilityMetadataManager extends ManagedObject
{
   @versionClass(version1.class)
   @wsdlName("PbmRegisterCapabilityMetadata")
   @privilege({ "StorageProfile.Update" })
   @internal
   @faults({ "InvalidArgument" })
   void registerCapabilityMetadata(
         @name("info") @versionClass(version1.class) CapabilityProviderInfo info,
         @name("capabilityMetadata") @versionClass(version1.class) CapabilityObjectMetadataInfo capabilityMetadata,
         Future<Void> _done);

   /**
    * Declares PbmFaultNotFound, whereas registerCapabilityMetadata declares InvalidArgument.
    */
   @versionClass(version1.class)
   @wsdlName("PbmUnregisterCapabilityMetadata")
   @privilege({ "StorageProfile.Update" })
   @internal
   @faults({ "PbmFaultNotFound" })
   void unregisterCapabilityMetadata(
         @name("info") @versionClass(version1.class) CapabilityProviderInfo info,
         Future<Void> _done);

   /**
    * Unlike the same-named call on ServiceInstance, it takes no arguments and declares no faults.
    * The ids come back as a String array.
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryCapabilityMetadataQsProviderIds")
   @privilege({ "StorageProfile.View" })
   @internal
   @map
   void queryAtomFeedQsProviderIds(
         @optional
         @map
         Future<String[]> _returnval);

   /**
    * Takes no provider info, so it is not limited to one provider. It is the only call here whose
    * Future carries a Boolean rather than Void.
    */
   @versionClass(version1.class)
   @wsdlName("removeAllCapabilityMetadataDocuments")
   @privilege({ "StorageProfile.Update" })
   @internal
   void removeAllCapabilityMetadataDocuments(Future<Boolean> _done);
}
