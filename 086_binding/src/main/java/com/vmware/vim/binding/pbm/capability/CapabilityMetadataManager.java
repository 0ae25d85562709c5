/*
 * Declares a remote managed-object interface for registering, unregistering and listing capability
 * metadata providers. Each method returns void and hands its completion, or for the id query the
 * String array result, to the Future passed as its last argument. Annotations bind each method to
 * a WSDL operation name, a required privilege and, for the two update methods, the fault it may
 * raise. Registering and unregistering need StorageProfile.Update, while the id query needs only
 * StorageProfile.View.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The type and every method carry version1 as their version class, and the type is exposed under
 * the WSDL name PbmCapabilityMetadataManager.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataManager")
public interface CapabilityMetadataManager extends ManagedObject {

    /**
     * Registers capability metadata for the given provider.
     */
    @versionClass(version1.class)
    @wsdlName("PbmRegisterCapabilityMetadata")
    @privilege("StorageProfile.Update")
    @internal
    @faults("InvalidArgument")
    void registerCapabilityMetadata(@name("info")
    @versionClass(version1.class)
    CapabilityProviderInfo info, @name("capabilityMetadata")
    @versionClass(version1.class)
    CapabilityObjectMetadataInfo capabilityMetadata, Future<Void> future);

    /**
     * Unregisters the capability metadata provider with the given unique id.
     */
    @versionClass(version1.class)
    @wsdlName("PbmUnregisterCapabilityMetadata")
    @privilege("StorageProfile.Update")
    @internal
    @faults("PbmFaultNotFound")
    void unregisterCapabilityMetadata(@name("uniqueId")
    @versionClass(version1.class)
    String uniqueId, Future<Void> future);

    /**
     * Returns the ids of the registered capability metadata providers.
     */
    @versionClass(version1.class)
    @wsdlName("PbmQueryCapabilityMetadataQsProviderIds")
    @privilege("StorageProfile.View")
    @internal
    @map
    void queryAtomFeedQsProviderIds(@optional
    @map
    Future<String[]> future);

}
