package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory puts every type it can create into the JAXB context, including
    // subtypes that only appear in messages through xsi:type and are never named in a method
    // signature. Without it, a response carrying such a subtype could not be unmarshalled into its
    // concrete class. This applies, for example, to fault details or the entries of the returned
    // lists.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param filterId
     * @param compRes
     * @param managedObject
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FilterInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UninstallIoFilter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UninstallIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UninstallIoFilterRequestType")
    @ResponseWrapper(localName = "UninstallIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UninstallIoFilterTaskResponse")
    public ManagedObjectReference uninstallIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws FilterInUseFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterId
     * @param compRes
     * @param vibUrl
     * @param managedObject
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpgradeIoFilter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeIoFilterRequestType")
    @ResponseWrapper(localName = "UpgradeIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeIoFilterTaskResponse")
    public ManagedObjectReference upgradeIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes,
        @WebParam(name = "vibUrl", targetNamespace = "urn:lanvolor")
        String vibUrl)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterId
     * @param compRes
     * @param managedObject
     * @return
     *     returns com.vmware.vim25hic.IoFilterQueryIssueResult
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterIssues", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterIssues", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIoFilterIssuesRequestType")
    @ResponseWrapper(localName = "QueryIoFilterIssuesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIoFilterIssuesResponse")
    public IoFilterQueryIssueResult queryIoFilterIssues(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param compRes
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ClusterIoFilterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIoFilterInfoRequestType")
    @ResponseWrapper(localName = "QueryIoFilterInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIoFilterInfoResponse")
    public List<ClusterIoFilterInfo> queryIoFilterInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterId
     * @param host
     * @param managedObject
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ResolveInstallationErrorsOnHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveInstallationErrorsOnHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveInstallationErrorsOnHostRequestType")
    @ResponseWrapper(localName = "ResolveInstallationErrorsOnHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveInstallationErrorsOnHostTaskResponse")
    public ManagedObjectReference resolveInstallationErrorsOnHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterId
     * @param cluster
     * @param managedObject
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ResolveInstallationErrorsOnCluster_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveInstallationErrorsOnCluster_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveInstallationErrorsOnClusterRequestType")
    @ResponseWrapper(localName = "ResolveInstallationErrorsOnCluster_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveInstallationErrorsOnClusterTaskResponse")
    public ManagedObjectReference resolveInstallationErrorsOnClusterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterId
     * @param compRes
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25hic.VirtualDiskId>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryDisksUsingFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisksUsingFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDisksUsingFilterRequestType")
    @ResponseWrapper(localName = "QueryDisksUsingFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDisksUsingFilterResponse")
    public List<VirtualDiskId> queryDisksUsingFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param policyId
     * @param ioFilter
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIoFilterPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIoFilterPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIoFilterPolicyRequestType")
    @ResponseWrapper(localName = "UpdateIoFilterPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIoFilterPolicyResponse")
    public void updateIoFilterPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "policyId", targetNamespace = "urn:lanvolor")
        String policyId,
        @WebParam(name = "ioFilter", targetNamespace = "urn:lanvolor")
        List<SpbmIoFilterInfo> ioFilter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dc
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25hic.IpPool>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIpPools", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIpPools", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIpPoolsRequestType")
    @ResponseWrapper(localName = "QueryIpPoolsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIpPoolsResponse")
    public List<IpPool> queryIpPools(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dc
     * @param pool
     * @param managedObject
     * @return
     *     returns int
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateIpPool", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateIpPoolRequestType")
    @ResponseWrapper(localName = "CreateIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateIpPoolResponse")
    public int createIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        IpPool pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dc
     * @param pool
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpPool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpPoolRequestType")
    @ResponseWrapper(localName = "UpdateIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateIpPoolResponse")
    public void updateIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        IpPool pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dc
     * @param id
     * @param managedObject
     * @param force
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyIpPool", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyIpPoolRequestType")
    @ResponseWrapper(localName = "DestroyIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyIpPoolResponse")
    public void destroyIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        int id,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param poolId
     * @param dc
     * @param allocationId
     * @param managedObject
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AllocateIpv4Address", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AllocateIpv4Address", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AllocateIpv4AddressRequestType")
    @ResponseWrapper(localName = "AllocateIpv4AddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AllocateIpv4AddressResponse")
    public String allocateIpv4Address(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "allocationId", targetNamespace = "urn:lanvolor")
        String allocationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param poolId
     * @param dc
     * @param allocationId
     * @param managedObject
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AllocateIpv6Address", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AllocateIpv6Address", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AllocateIpv6AddressRequestType")
    @ResponseWrapper(localName = "AllocateIpv6AddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AllocateIpv6AddressResponse")
    public String allocateIpv6Address(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "allocationId", targetNamespace = "urn:lanvolor")
        String allocationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param poolId
     * @param dc
     * @param allocationId
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReleaseIpAllocation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReleaseIpAllocation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseIpAllocationRequestType")
    @ResponseWrapper(localName = "ReleaseIpAllocationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseIpAllocationResponse")
    public void releaseIpAllocation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "allocationId", targetNamespace = "urn:lanvolor")
        String allocationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param poolId
     * @param dc
     * @param extensionKey
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25hic.IpPoolManagerIpAllocation>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIPAllocations", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIPAllocations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIPAllocationsRequestType")
    @ResponseWrapper(localName = "QueryIPAllocationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIPAllocationsResponse")
    public List<IpPoolManagerIpAllocation> queryIPAllocations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "poolId", targetNamespace = "urn:lanvolor")
        int poolId,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param licenseKey
     * @param entity
     * @param entityDisplayName
     * @param managedObject
     * @return
     *     returns com.vmware.vim25hic.LicenseManagerLicenseInfo
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateAssignedLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateAssignedLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAssignedLicenseRequestType")
    @ResponseWrapper(localName = "UpdateAssignedLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAssignedLicenseResponse")
    public LicenseManagerLicenseInfo updateAssignedLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        String entity,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "entityDisplayName", targetNamespace = "urn:lanvolor")
        String entityDisplayName)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entityId
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "RemoveAssignedLicense", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveAssignedLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAssignedLicenseRequestType")
    @ResponseWrapper(localName = "RemoveAssignedLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAssignedLicenseResponse")
    public void removeAssignedLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entityId
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25hic.LicenseAssignmentManagerLicenseAssignment>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAssignedLicenses", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssignedLicenses", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAssignedLicensesRequestType")
    @ResponseWrapper(localName = "QueryAssignedLicensesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAssignedLicensesResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> queryAssignedLicenses(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entityFeaturePair
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25hic.LicenseAssignmentManagerFeatureLicenseAvailability>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsFeatureAvailable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsFeatureAvailable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsFeatureAvailableRequestType")
    @ResponseWrapper(localName = "IsFeatureAvailableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsFeatureAvailableResponse")
    public List<LicenseAssignmentManagerFeatureLicenseAvailability> isFeatureAvailable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "entityFeaturePair", targetNamespace = "urn:lanvolor")
        List<LicenseAssignmentManagerEntityFeaturePair> entityFeaturePair)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param feature
     * @param inUse
     * @param entityId
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateFeatureInUse", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateFeatureInUse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateFeatureInUseRequestType")
    @ResponseWrapper(localName = "UpdateFeatureInUseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateFeatureInUseResponse")
    public void updateFeatureInUse(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "feature", targetNamespace = "urn:lanvolor")
        String feature,
        @WebParam(name = "inUse", targetNamespace = "urn:lanvolor")
        boolean inUse)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param evaluationKey
     * @param cost
     * @param productName
     * @param productVersion
     * @param evaluationExpiry
     * @param managedObject
     * @param entityId
     * @throws LicenseEntityAlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param displayName
     */
    @WebMethod(operationName = "RegisterEntity", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterEntityRequestType")
    @ResponseWrapper(localName = "RegisterEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterEntityResponse")
    public void registerEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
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
     * 
     * @param entityId
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UnregisterEntity", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterEntityRequestType")
    @ResponseWrapper(localName = "UnregisterEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterEntityResponse")
    public void unregisterEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
