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

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ com.vmware.vim25.ObjectFactory.class })
public interface InternalVimPortType {

    // Document/literal wrapped style: the parameters travel as child elements of an
    // AllocateIpv4Address element built from the named request bean, so each @WebParam name and
    // namespace must match an element of that bean. The server dispatches on operationName and the
    // action string, which is sent as the SOAPAction header, so the Java method name can change
    // but those two cannot.
    @WebMethod(operationName = "AllocateIpv4Address", action = "urn:lanvolor/7.0.2.0")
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

    // Same parameters as allocateIpv4Address; only the operation name and wrapper classes differ.
    // A slip that swaps them still compiles and quietly calls the other address family.
    @WebMethod(operationName = "AllocateIpv6Address", action = "urn:lanvolor/7.0.2.0")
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

    // Takes the same dc, poolId and allocationId triple as the two allocate calls. There is no
    // @WebResult, so the response wrapper carries no value and success returns nothing; failure
    // arrives only as a fault.
    @WebMethod(operationName = "ReleaseIpAllocation", action = "urn:lanvolor/7.0.2.0")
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

    // Keyed by extensionKey rather than allocationId, so it cannot look up the id returned by a
    // single allocate call directly. poolId is a primitive int and is always sent, zero included.
    @WebMethod(operationName = "QueryIPAllocations", action = "urn:lanvolor/7.0.2.0")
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

    // entity is a string id here, while queryAssociatedLicenseData and the calls after it take a
    // ManagedObjectReference. The two forms are not interchangeable on the wire.
    @WebMethod(operationName = "UpdateAssignedLicense", action = "urn:lanvolor/7.0.2.0")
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

    // Void result; the outcome is known only from whether a fault is thrown.
    @WebMethod(operationName = "RemoveAssignedLicense", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveAssignedLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAssignedLicenseRequestType")
    @ResponseWrapper(localName = "RemoveAssignedLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAssignedLicenseResponse")
    public void removeAssignedLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Single-id form of queryAssignedLicensesEx, without a scope.
    @WebMethod(operationName = "QueryAssignedLicenses", action = "urn:lanvolor/7.0.2.0")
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

    // Each list item becomes one entityFeaturePair element, written in list order.
    @WebMethod(operationName = "IsFeatureAvailable", action = "urn:lanvolor/7.0.2.0")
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

    // inUse is a primitive boolean, so false is sent explicitly rather than omitted. The feature
    // is named by a plain string.
    @WebMethod(operationName = "UpdateFeatureInUse", action = "urn:lanvolor/7.0.2.0")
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

    // cost and evaluationExpiry are object types, so null can be passed for them. The primitive
    // int and boolean parameters elsewhere in this interface cannot be null, so zero and false are
    // always written out explicitly. evaluationExpiry is an XML dateTime, so its time zone part is
    // sent as given.
    @WebMethod(operationName = "RegisterEntity", action = "urn:lanvolor/7.0.2.0")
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

    // Void result. An unknown entityId is reported through the checked
    // LicenseEntityNotFoundFaultMsg, not a return value.
    @WebMethod(operationName = "UnregisterEntity", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnregisterEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterEntityRequestType")
    @ResponseWrapper(localName = "UnregisterEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterEntityResponse")
    public void unregisterEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // value is a primitive int, so a zero usage is sent as an explicit element rather than left
    // out.
    @WebMethod(operationName = "UpdateUsage", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUsageRequestType")
    @ResponseWrapper(localName = "UpdateUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUsageResponse")
    public void updateUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        int value)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The whole descriptor is marshalled inline in the request. AlreadyExistsFaultMsg is the only
    // checked fault besides RuntimeFaultFaultMsg.
    @WebMethod(operationName = "UploadLicenseFile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UploadLicenseFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadLicenseFileRequestType")
    @ResponseWrapper(localName = "UploadLicenseFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadLicenseFileResponse")
    public void uploadLicenseFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseFile", targetNamespace = "urn:lanvolor")
        LicenseAssignmentManagerLicenseFileDescriptor licenseFile)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each id in entityIds becomes its own repeated element. scope is a plain string passed
    // through as it stands, with the same meaning as the scope parameter of updateEntity and
    // updateEntitiesProperties.
    @WebMethod(operationName = "QueryAssignedLicensesEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssignedLicensesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssignedLicensesExRequestType")
    @ResponseWrapper(localName = "QueryAssignedLicensesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssignedLicensesExResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> queryAssignedLicensesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityIds", targetNamespace = "urn:lanvolor")
        List<String> entityIds,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope)
        throws RuntimeFaultFaultMsg
    ;

    // args go out as repeated KeyAnyValue elements in list order. Four checked faults are
    // declared, and each must be caught or propagated by every caller.
    @WebMethod(operationName = "UpdateEntity", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntityRequestType")
    @ResponseWrapper(localName = "UpdateEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntityResponse")
    public LicenseAssignmentManagerLicenseAssignment updateEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope,
        @WebParam(name = "args", targetNamespace = "urn:lanvolor")
        List<KeyAnyValue> args)
        throws LicenseAssignmentFailedFaultMsg, LicenseEntityNotFoundFaultMsg, NotEnoughLicensesFaultMsg, RuntimeFaultFaultMsg
    ;

    // returnResult is a primitive boolean and is always sent. The return type is the same list
    // type that queryAssignedLicenses returns.
    @WebMethod(operationName = "UpdateEntitiesProperties", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateEntitiesProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntitiesPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateEntitiesPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntitiesPropertiesResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> updateEntitiesProperties(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entitiesArgs", targetNamespace = "urn:lanvolor")
        List<LicenseAssignmentManagerEntityArgs> entitiesArgs,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope,
        @WebParam(name = "returnResult", targetNamespace = "urn:lanvolor")
        boolean returnResult)
        throws LicenseEntityNotFoundFaultMsg, NotEnoughLicensesFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes only _this, so there is nothing to filter the returned entity list by.
    @WebMethod(operationName = "QueryEntityLicenseData", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntityLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntityLicenseDataRequestType")
    @ResponseWrapper(localName = "QueryEntityLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntityLicenseDataResponse")
    public List<LicenseDataManagerEntityLicenseData> queryEntityLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // queryParents is a primitive boolean, so it is always sent, false included.
    @WebMethod(operationName = "QueryAssociatedLicenseData", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "QueryAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssociatedLicenseDataResponse")
    public LicenseDataManagerLicenseData queryAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "queryParents", targetNamespace = "urn:lanvolor")
        boolean queryParents)
        throws RuntimeFaultFaultMsg
    ;

    // Void result. licenseData is the same type that queryAssociatedLicenseData returns, so a
    // read, change and write round trip needs no conversion.
    @WebMethod(operationName = "UpdateAssociatedLicenseData", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "UpdateAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssociatedLicenseDataResponse")
    public void updateAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "licenseData", targetNamespace = "urn:lanvolor")
        LicenseDataManagerLicenseData licenseData)
        throws RuntimeFaultFaultMsg
    ;

    // Takes only the target entity. Any data it acts on has to be on the server already, for
    // example from updateAssociatedLicenseData.
    @WebMethod(operationName = "ApplyAssociatedLicenseData", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ApplyAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "ApplyAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyAssociatedLicenseDataResponse")
    public void applyAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // Same host parameter shape as the next two methods; each has its own wrapper classes, so they
    // must not be merged by copying annotations.
    @WebMethod(operationName = "QuerySupportedFeatures", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySupportedFeatures", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySupportedFeaturesRequestType")
    @ResponseWrapper(localName = "QuerySupportedFeaturesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySupportedFeaturesResponse")
    public List<LicenseFeatureInfo> querySupportedFeatures(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // Returns a list, unlike queryLicenseUsage, which returns a single LicenseUsageInfo for the
    // same host argument.
    @WebMethod(operationName = "QueryLicenseSourceAvailability", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseSourceAvailability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseSourceAvailabilityRequestType")
    @ResponseWrapper(localName = "QueryLicenseSourceAvailabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseSourceAvailabilityResponse")
    public List<LicenseAvailabilityInfo> queryLicenseSourceAvailability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // Single-object result; the host argument is wrapped the same way as in the two methods above.
    @WebMethod(operationName = "QueryLicenseUsage", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseUsageRequestType")
    @ResponseWrapper(localName = "QueryLicenseUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseUsageResponse")
    public LicenseUsageInfo queryLicenseUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

}
