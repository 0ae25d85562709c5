package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This is the entry point on the server for client connection.
 * It is the root entry point for the management session and maintains
 * associated <code>ServiceInstanceContent</code> data structure that holds references
 * to various managed objects.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmServiceInstance")
public interface ServiceInstance extends ManagedObject {

    /**
     * Data object containing references to managed server objects.
     * The result, a {@link ServiceInstanceContent}, is delivered through the given future.
     */
    @versionClass(version1.class)
    @readonly
    @name("content")
    @privilege("System.Anonymous")
    void getContent(Future<ServiceInstanceContent> returnval);

    /**
     * Retrieves references to service managed objects.
     * The result, a {@link ServiceInstanceContent}, is delivered through the given future.
     */
    @versionClass(version1.class)
    @wsdlName("PbmRetrieveServiceContent")
    @privilege("System.Anonymous")
    void retrieveContent(Future<ServiceInstanceContent> returnval);

    /**
     * Queries the Qs provider ids for the given provider type.
     * May fail with a PbmFault.
     */
    @versionClass(version1.class)
    @wsdlName("PbmQueryAtomFeedQsProviderIds")
    @privilege("StorageProfile.View")
    @internal
    @faults({"PbmFault"})
    @map
    void queryAtomFeedQsProviderIds(
        @name("providerType") @versionClass(version1.class) String providerType,
        @optional @map
        Future<String[]> returnval);
}
