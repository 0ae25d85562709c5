package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here fix the port type and namespace the service sees, so renaming
 * or moving this Java interface leaves the wire contract unchanged. Editing either value changes
 * the messages themselves.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory in @XmlSeeAlso adds every type the factory declares to the JAXB
    // context built for this interface, not just the types named in method signatures.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Deletes specified filter VIB from the specified compute resource.
     *
     * @param _this
     * @param filterId Filter identifier to be deleted from the compute resource.
     * @param compRes Managed object reference for the ComputeResource or ClusterComputeResource instance
     * @return returns ManagedObjectReference
     *     Reference to the Task running the operation.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FilterInUseFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UninstallIoFilter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UninstallIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallIoFilterRequestType")
    @ResponseWrapper(localName = "UninstallIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallIoFilterTaskResponse")
    public ManagedObjectReference uninstallIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws FilterInUseFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Upgrades a filter using the given VIB URL on the specified compute resource.
     *
     * @param _this
     * @param filterId Filter identifier to be upgraded.
     * @param compRes Managed object reference for the ComputeResource or ClusterComputeResource instance
     * @param vibUrl VIB use for upgrading the filter.
     * @return returns ManagedObjectReference
     *     Reference to the Task running the upgrade.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UpgradeIoFilter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeIoFilterRequestType")
    @ResponseWrapper(localName = "UpgradeIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeIoFilterTaskResponse")
    public ManagedObjectReference upgradeIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes,
        @WebParam(name = "vibUrl", targetNamespace = "urn:lanvolor")
        String vibUrl)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query IO filters issues on the specified compute resource.
     *
     * @param _this
     * @param filterId Filter identifier.
     * @param compRes Managed object reference for the ComputeResource or ClusterComputeResource instance
     * @return returns IoFilterQueryIssueResult
     *     IO filter query issue result.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterIssues", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterIssues", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterIssuesRequestType")
    @ResponseWrapper(localName = "QueryIoFilterIssuesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterIssuesResponse")
    public IoFilterQueryIssueResult queryIoFilterIssues(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query IO filter (VIB) information.
     *
     * @param _this
     * @param compRes Compute resource to query.
     * @return returns list of ClusterIoFilterInfo
     *     IO filter (VIB) information.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterInfoRequestType")
    @ResponseWrapper(localName = "QueryIoFilterInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterInfoResponse")
    public List<ClusterIoFilterInfo> queryIoFilterInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Resolve installation errors occurred on the given host.
     *
     * @param _this
     * @param filterId Filter identifier for which host should be resolved.
     * @param host
     * @return returns ManagedObjectReference
     *     Reference to the Task running the operation.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ResolveInstallationErrorsOnHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveInstallationErrorsOnHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnHostRequestType")
    @ResponseWrapper(localName = "ResolveInstallationErrorsOnHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnHostTaskResponse")
    public ManagedObjectReference resolveInstallationErrorsOnHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Resolve installation errors occurred on given cluster.
     *
     * @param _this
     * @param filterId Filter identifier for which cluster should be resolved.
     * @param cluster
     * @return returns ManagedObjectReference
     *     Reference to the Task running the operation.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ResolveInstallationErrorsOnCluster_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveInstallationErrorsOnCluster_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnClusterRequestType")
    @ResponseWrapper(localName = "ResolveInstallationErrorsOnCluster_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnClusterTaskResponse")
    public ManagedObjectReference resolveInstallationErrorsOnClusterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query disk information using the given filter VIB.
     *
     * @param _this
     * @param filterId Filter identifier.
     * @param compRes Compute resource.
     * @return returns list of VirtualDiskId
     *     VirtualDiskId entries using the filter VIB.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryDisksUsingFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisksUsingFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisksUsingFilterRequestType")
    @ResponseWrapper(localName = "QueryDisksUsingFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisksUsingFilterResponse")
    public List<VirtualDiskId> queryDisksUsingFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update existing I/O filter policy.
     *
     * @param _this
     * @param policyId Identifier for storage policy.
     * @param ioFilter Information about the IO filters of the policy.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIoFilterPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIoFilterPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIoFilterPolicyRequestType")
    @ResponseWrapper(localName = "UpdateIoFilterPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIoFilterPolicyResponse")
    public void updateIoFilterPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "policyId", targetNamespace = "urn:lanvolor")
        String policyId,
        @WebParam(name = "ioFilter", targetNamespace = "urn:lanvolor")
        List<SpbmIoFilterInfo> ioFilter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the existing pools
     *
     * @param _this
     * @param dc
     * @return returns list of IpPool
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIpPools", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIpPools", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIpPoolsRequestType")
    @ResponseWrapper(localName = "QueryIpPoolsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIpPoolsResponse")
    public List<IpPool> queryIpPools(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new pool.
     *
     * @param _this
     * @param dc
     * @param pool
     * @return returns int
     *     The newly assigned pool ID.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateIpPool", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateIpPoolRequestType")
    @ResponseWrapper(localName = "CreateIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateIpPoolResponse")
    public int createIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        IpPool pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the pool.
     *
     * @param _this
     * @param dc
     * @param pool
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpPool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpPoolRequestType")
    @ResponseWrapper(localName = "UpdateIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpPoolResponse")
    public void updateIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        IpPool pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Destroy the pool specified by 'id'.
     *
     * @param _this
     * @param dc
     * @param id
     * @param force
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "DestroyIpPool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyIpPoolRequestType")
    @ResponseWrapper(localName = "DestroyIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyIpPoolResponse")
    public void destroyIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        int id,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Allocate an IPv4 address from the pool. The pool is specified by 'poolId'.
     *
     * @param _this
     * @param dc
     * @param poolId
     * @param allocationId
     * @return returns String
     *     Allocated IPv4 address.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AllocateIpv4Address", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AllocateIpv4Address", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AllocateIpv4AddressRequestType")
    @ResponseWrapper(localName = "AllocateIpv4AddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AllocateIpv4AddressResponse")
    public String allocateIpv4Address(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "allocationId", targetNamespace = "urn:lanvolor")
        String allocationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Allocate an IPv6 address from the pool. The pool is specified by 'poolId'.
     *
     * @param _this
     * @param dc
     * @param poolId
     * @param allocationId
     * @return returns String
     *     Allocated IPv6 address.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AllocateIpv6Address", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AllocateIpv6Address", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AllocateIpv6AddressRequestType")
    @ResponseWrapper(localName = "AllocateIpv6AddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AllocateIpv6AddressResponse")
    public String allocateIpv6Address(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "allocationId", targetNamespace = "urn:lanvolor")
        String allocationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Release the IP allocation referred to by 'allocationId'.
     *
     * @param _this
     * @param dc
     * @param poolId
     * @param allocationId
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReleaseIpAllocation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReleaseIpAllocation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseIpAllocationRequestType")
    @ResponseWrapper(localName = "ReleaseIpAllocationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseIpAllocationResponse")
    public void releaseIpAllocation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "allocationId", targetNamespace = "urn:lanvolor")
        String allocationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query IP allocation information for the given pool and extension key.
     *
     * @param _this
     * @param dc
     * @param poolId
     * @param extensionKey
     * @return returns list of IpPoolManagerIpAllocation
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIPAllocations", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIPAllocations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIPAllocationsRequestType")
    @ResponseWrapper(localName = "QueryIPAllocationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIPAllocationsResponse")
    public List<IpPoolManagerIpAllocation> queryIPAllocations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the license assigned to an entity and sets its display name.
     *
     * @param _this
     * @param entity
     * @param licenseKey
     * @param entityDisplayName
     * @return returns LicenseManagerLicenseInfo
     *     Information about the assigned license.
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateAssignedLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateAssignedLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssignedLicenseRequestType")
    @ResponseWrapper(localName = "UpdateAssignedLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssignedLicenseResponse")
    public LicenseManagerLicenseInfo updateAssignedLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        String entity,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "entityDisplayName", targetNamespace = "urn:lanvolor")
        String entityDisplayName)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes the assigned license from the given entity.
     *
     * @param _this
     * @param entityId
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "RemoveAssignedLicense", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveAssignedLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAssignedLicenseRequestType")
    @ResponseWrapper(localName = "RemoveAssignedLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAssignedLicenseResponse")
    public void removeAssignedLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the licenses assigned to the given entity.
     *
     * @param _this
     * @param entityId ID of the entity
     * @return returns list of LicenseAssignmentManagerLicenseAssignment
     *     The license(s) assigned to the given entity.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAssignedLicenses", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssignedLicenses", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssignedLicensesRequestType")
    @ResponseWrapper(localName = "QueryAssignedLicensesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssignedLicensesResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> queryAssignedLicenses(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks if the current license of the given entities support the given
     * features.
     *
     * @param _this
     * @param entityFeaturePair
     * @return returns list of LicenseAssignmentManagerFeatureLicenseAvailability
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsFeatureAvailable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsFeatureAvailable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsFeatureAvailableRequestType")
    @ResponseWrapper(localName = "IsFeatureAvailableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsFeatureAvailableResponse")
    public List<LicenseAssignmentManagerFeatureLicenseAvailability> isFeatureAvailable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityFeaturePair", targetNamespace = "urn:lanvolor")
        List<LicenseAssignmentManagerEntityFeaturePair> entityFeaturePair)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the feature in use state on entities.
     *
     * @param _this
     * @param entityId
     * @param feature
     * @param inUse
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateFeatureInUse", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateFeatureInUse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateFeatureInUseRequestType")
    @ResponseWrapper(localName = "UpdateFeatureInUseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateFeatureInUseResponse")
    public void updateFeatureInUse(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "feature", targetNamespace = "urn:lanvolor")
        String feature,
        @WebParam(name = "inUse", targetNamespace = "urn:lanvolor")
        boolean inUse)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Registers an entity with the License Manager.
     *
     * @param _this
     * @param entityId
     * @param productName
     * @param productVersion
     * @param displayName
     * @param cost
     * @param evaluationExpiry
     * @param evaluationKey
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityAlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "RegisterEntity", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterEntityRequestType")
    @ResponseWrapper(localName = "RegisterEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterEntityResponse")
    public void registerEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "productName", targetNamespace = "urn:lanvolor")
        String productName,
        @WebParam(name = "productVersion", targetNamespace = "urn:lanvolor")
        String productVersion,
        @WebParam(name = "displayName", targetNamespace = "urn:lanvolor")
        String displayName,
        @WebParam(name = "cost", targetNamespace = "urn:lanvolor")
        Integer cost,
        @WebParam(name = "evaluationExpiry", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar evaluationExpiry,
        @WebParam(name = "evaluationKey", targetNamespace = "urn:lanvolor")
        String evaluationKey)
        throws LicenseEntityAlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes the entity from License Manager.
     *
     * @param _this
     * @param entityId
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UnregisterEntity", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterEntityRequestType")
    @ResponseWrapper(localName = "UnregisterEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterEntityResponse")
    public void unregisterEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
