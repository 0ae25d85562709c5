/*
 * Declares the remote EAM manager interface for listing, querying and creating agencies, reading
 * current issues, and scanning for unknown agent VMs. Each operation appears as a pair. One form
 * takes a Future that receives the result. The other returns the result directly or throws. Both
 * forms share a @name or @wsdlName value, which ties them to the same remote property or
 * operation.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *
 * Allows to manage the {@link com.vmware.vim.binding.eam.Agency} of the agents
 *
 */
@managed
@versionClass(version2.class)
@wsdlName("EsxAgentManager")
public interface EsxAgentManager extends EamObject {

    /**
     * Enumerates all existing {@link com.vmware.vim.binding.eam.Agency}s
     */
    @readonly
    @name("agency")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.eam.Agency")
    @map
    void getAgency(@optional @managedObjectType("com.vmware.vim.binding.eam.Agency") Future<ManagedObjectReference[]> result);

    /**
     * Blocking counterpart of getAgency(Future): it returns the agency references directly instead
     * of handing them to a Future.
     */
    @name("agency")
    ManagedObjectReference[] getAgency();

    /**
     * Returns the current issues for this object.
     */
    @readonly
    @name("issue")
    @versionClass(version2.class)
    @optional
    @map
    void getIssue(@optional Future<Issue[]> result);

    /**
     * Blocking counterpart of getIssue(Future): it returns the issue array directly.
     */
    @name("issue")
    Issue[] getIssue();

    /**
     * Runs the QueryAgency operation rather than reading the agency property, and delivers the
     * references through the Future.
     */
    @versionClass(version2.class)
    @wsdlName("QueryAgency")
    @map
    void queryAgency(@optional @managedObjectType("com.vmware.vim.binding.eam.Agency") @map Future<ManagedObjectReference[]> result);

    @wsdlName("QueryAgency")
    @optional
    @managedObjectType("com.vmware.vim.binding.eam.Agency")
    ManagedObjectReference[] queryAgency();

    @versionClass(version2.class)
    @wsdlName("CreateAgency")
    @faults({"InvalidAgentConfiguration", "InvalidAgencyScope", "InvalidUrl"})
    void createAgency(@name("agencyConfigInfo") @versionClass(version2.class) Agency.ConfigInfo agencyConfigInfo,
        @name("initialGoalState") @versionClass(version2.class) String initialGoalState,
        @managedObjectType("com.vmware.vim.binding.eam.Agency") Future<ManagedObjectReference> result);

    /**
     * Returns a reference to the new Agency, and callers must handle the three checked faults
     * listed.
     */
    @wsdlName("CreateAgency")
    @managedObjectType("com.vmware.vim.binding.eam.Agency")
    ManagedObjectReference createAgency(Agency.ConfigInfo agencyConfigInfo,
        String initialGoalState) throws
        InvalidAgentConfiguration, InvalidAgencyScope, InvalidUrl;

    /**
     * Scan all VMs for stale agent VMs that do not belong to any agent.
     */
    @versionClass(version2.class)
    @wsdlName("ScanForUnknownAgentVm")
    void scanForUnknownAgentVm(Future<Void> result);

    /**
     * Blocking form: completion is signalled only by the call returning, since no value comes
     * back.
     */
    @wsdlName("ScanForUnknownAgentVm")
    void scanForUnknownAgentVm();
}
