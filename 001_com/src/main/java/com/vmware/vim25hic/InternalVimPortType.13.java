package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace and port type name must match the service description exactly, since every request
 * wrapper, response wrapper and parameter below reuses this namespace. If any one of them drifts,
 * the element names on the wire no longer line up, and marshalling fails or the server rejects the
 * call.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it can create into the JAXB context. That includes
    // types no method signature names directly, such as fault details and values carried inside
    // KeyAnyValue. Without it, those types cannot be marshalled or unmarshalled.
    ObjectFactory.class
})
public interface InternalVimPortType {


    // Every operation here uses wrapped document style, and _this is always the first element: it
    // names the managed object the call runs against. With no @WebResult on a void method, the
    // response wrapper carries no payload. Because value is a primitive int, it is always sent and
    // cannot be left out.
    @WebMethod(operationName = "UpdateUsage", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateUsageRequestType")
    @ResponseWrapper(localName = "UpdateUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateUsageResponse")
    public void updateUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        int value)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The action string is sent as the SOAPAction and must stay identical across all operations of
    // this port, or the server may not route the call. Only AlreadyExistsFaultMsg and
    // RuntimeFaultFaultMsg are declared here. Any other SOAP fault surfaces as an unchecked
    // SOAPFaultException.
    @WebMethod(operationName = "UploadLicenseFile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UploadLicenseFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UploadLicenseFileRequestType")
    @ResponseWrapper(localName = "UploadLicenseFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UploadLicenseFileResponse")
    public void uploadLicenseFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseFile", targetNamespace = "urn:lanvolor")
        LicenseAssignmentManagerLicenseFileDescriptor licenseFile)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    // JAXB writes a List parameter as repeated entityIds elements. A null list and an empty list
    // therefore both send no entityIds at all, so the server cannot tell them apart.
    @WebMethod(operationName = "QueryAssignedLicensesEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssignedLicensesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAssignedLicensesExRequestType")
    @ResponseWrapper(localName = "QueryAssignedLicensesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAssignedLicensesExResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> queryAssignedLicensesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entityIds", targetNamespace = "urn:lanvolor")
        List<String> entityIds,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope)
        throws RuntimeFaultFaultMsg
    ;

    // args is a list of KeyAnyValue, and its values can hold any schema type. Marshalling them
    // relies on the types registered through ObjectFactory. Four fault types are declared, so
    // callers must handle each checked exception or rethrow it.
    @WebMethod(operationName = "UpdateEntity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateEntityRequestType")
    @ResponseWrapper(localName = "UpdateEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateEntityResponse")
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

    // returnResult is a primitive boolean, so it is always sent and false is an explicit value,
    // not an omission. The declared return type stays a list whatever the flag is set to.
    @WebMethod(operationName = "UpdateEntitiesProperties", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateEntitiesProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateEntitiesPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateEntitiesPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateEntitiesPropertiesResponse")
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

    // Only _this is sent, so the result depends entirely on which managed object the reference
    // names.
    @WebMethod(operationName = "QueryEntityLicenseData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntityLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEntityLicenseDataRequestType")
    @ResponseWrapper(localName = "QueryEntityLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEntityLicenseDataResponse")
    public List<LicenseDataManagerEntityLicenseData> queryEntityLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // queryParents is a primitive boolean, so it is always sent and cannot be left unset. Apart
    // from _this, entity is a second managed object reference carried as data in the request body.
    @WebMethod(operationName = "QueryAssociatedLicenseData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "QueryAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAssociatedLicenseDataResponse")
    public LicenseDataManagerLicenseData queryAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "queryParents", targetNamespace = "urn:lanvolor")
        boolean queryParents)
        throws RuntimeFaultFaultMsg
    ;

    // This operation returns nothing. Success is signalled only by the absence of a fault, and
    // RuntimeFaultFaultMsg is the only checked fault declared.
    @WebMethod(operationName = "UpdateAssociatedLicenseData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "UpdateAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAssociatedLicenseDataResponse")
    public void updateAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "licenseData", targetNamespace = "urn:lanvolor")
        LicenseDataManagerLicenseData licenseData)
        throws RuntimeFaultFaultMsg
    ;

    // The request takes only _this and entity, with no license data in it, and no payload comes
    // back.
    @WebMethod(operationName = "ApplyAssociatedLicenseData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ApplyAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "ApplyAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyAssociatedLicenseDataResponse")
    public void applyAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    // host is sent as a reference, not as host data. The returned list holds LicenseFeatureInfo
    // elements and arrives as repeated returnval elements.
    @WebMethod(operationName = "QuerySupportedFeatures", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySupportedFeatures", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuerySupportedFeaturesRequestType")
    @ResponseWrapper(localName = "QuerySupportedFeaturesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuerySupportedFeaturesResponse")
    public List<LicenseFeatureInfo> querySupportedFeatures(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // This has the same request shape as querySupportedFeatures, but it returns
    // LicenseAvailabilityInfo elements.
    @WebMethod(operationName = "QueryLicenseSourceAvailability", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseSourceAvailability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLicenseSourceAvailabilityRequestType")
    @ResponseWrapper(localName = "QueryLicenseSourceAvailabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLicenseSourceAvailabilityResponse")
    public List<LicenseAvailabilityInfo> queryLicenseSourceAvailability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // A single LicenseUsageInfo comes back, not a list.
    @WebMethod(operationName = "QueryLicenseUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLicenseUsageRequestType")
    @ResponseWrapper(localName = "QueryLicenseUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLicenseUsageResponse")
    public LicenseUsageInfo queryLicenseUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // featureKey is passed as a plain string and is not checked on the client side.
    // InvalidStateFaultMsg and LicenseServerUnavailableFaultMsg are declared as checked faults
    // alongside RuntimeFaultFaultMsg.
    @WebMethod(operationName = "SetLicenseEdition", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetLicenseEdition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetLicenseEditionRequestType")
    @ResponseWrapper(localName = "SetLicenseEditionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetLicenseEditionResponse")
    public void setLicenseEdition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike enableFeature and disableFeature, this operation does not declare
    // LicenseServerUnavailableFaultMsg. A fault of that kind would reach the caller as an
    // unchecked SOAPFaultException.
    @WebMethod(operationName = "CheckLicenseFeature", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckLicenseFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckLicenseFeatureRequestType")
    @ResponseWrapper(localName = "CheckLicenseFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckLicenseFeatureResponse")
    public boolean checkLicenseFeature(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The boolean result is carried in returnval. The request and fault signature are identical to
    // disableFeature, so only the operation name tells the two apart.
    @WebMethod(operationName = "EnableFeature", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableFeatureRequestType")
    @ResponseWrapper(localName = "EnableFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableFeatureResponse")
    public boolean enableFeature(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // The request and faults mirror enableFeature. Keep the two in step when either one changes.
    @WebMethod(operationName = "DisableFeature", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableFeatureRequestType")
    @ResponseWrapper(localName = "DisableFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableFeatureResponse")
    public boolean disableFeature(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // licenseSource is typed as LicenseSource, so any subtype sent in its place must be known to
    // the JAXB context. Four checked faults are declared, more than any other single-reference
    // operation here.
    @WebMethod(operationName = "ConfigureLicenseSource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureLicenseSource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureLicenseSourceRequestType")
    @ResponseWrapper(localName = "ConfigureLicenseSourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureLicenseSourceResponse")
    public void configureLicenseSource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "licenseSource", targetNamespace = "urn:lanvolor")
        LicenseSource licenseSource)
        throws CannotAccessLocalSourceFaultMsg, InvalidLicenseFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // The parameters and return type are identical to addLicense, so swapping one call for the
    // other still compiles. Only the operation name tells the server which action to take.
    @WebMethod(operationName = "UpdateLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLicenseRequestType")
    @ResponseWrapper(localName = "UpdateLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLicenseResponse")
    public LicenseManagerLicenseInfo updateLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labels", targetNamespace = "urn:lanvolor")
        List<KeyValue> labels)
        throws RuntimeFaultFaultMsg
    ;

    // labels is written as repeated KeyValue elements, so a null list and an empty list both send
    // no labels.
    @WebMethod(operationName = "AddLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddLicenseRequestType")
    @ResponseWrapper(localName = "AddLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddLicenseResponse")
    public LicenseManagerLicenseInfo addLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labels", targetNamespace = "urn:lanvolor")
        List<KeyValue> labels)
        throws RuntimeFaultFaultMsg
    ;

    // This operation returns nothing, so success is known only from the absence of a fault.
    @WebMethod(operationName = "RemoveLicense", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveLicenseRequestType")
    @ResponseWrapper(localName = "RemoveLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveLicenseResponse")
    public void removeLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey)
        throws RuntimeFaultFaultMsg
    ;

    // This returns the same LicenseManagerLicenseInfo type as addLicense and updateLicense, but it
    // takes no labels.
    @WebMethod(operationName = "DecodeLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DecodeLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DecodeLicenseRequestType")
    @ResponseWrapper(localName = "DecodeLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DecodeLicenseResponse")
    public LicenseManagerLicenseInfo decodeLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey)
        throws RuntimeFaultFaultMsg
    ;

    // All three strings are sent as separate elements, and none is checked on the client side.
    @WebMethod(operationName = "UpdateLicenseLabel", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLicenseLabel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLicenseLabelRequestType")
    @ResponseWrapper(localName = "UpdateLicenseLabelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLicenseLabelResponse")
    public void updateLicenseLabel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labelKey", targetNamespace = "urn:lanvolor")
        String labelKey,
        @WebParam(name = "labelValue", targetNamespace = "urn:lanvolor")
        String labelValue)
        throws RuntimeFaultFaultMsg
    ;

    // This operation takes only the license key and the label key, with no value, and returns
    // nothing.
    @WebMethod(operationName = "RemoveLicenseLabel", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveLicenseLabel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveLicenseLabelRequestType")
    @ResponseWrapper(localName = "RemoveLicenseLabelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveLicenseLabelResponse")
    public void removeLicenseLabel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labelKey", targetNamespace = "urn:lanvolor")
        String labelKey)
        throws RuntimeFaultFaultMsg
    ;

    // The result is a reference, not the referenced object itself. Reading its contents takes
    // further calls.
    @WebMethod(operationName = "QueryLicenseDataManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseDataManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLicenseDataManagerRequestType")
    @ResponseWrapper(localName = "QueryLicenseDataManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLicenseDataManagerResponse")
    public ManagedObjectReference queryLicenseDataManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // remoteHardEnforcementTimeout is a primitive int, so it is always sent, and zero is sent as
    // an explicit value. No unit is declared in this signature.
    @WebMethod(operationName = "ActivateRemoteHardEnforcement", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ActivateRemoteHardEnforcement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ActivateRemoteHardEnforcementRequestType")
    @ResponseWrapper(localName = "ActivateRemoteHardEnforcementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ActivateRemoteHardEnforcementResponse")
    public void activateRemoteHardEnforcement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "remoteHardEnforcementTimeout", targetNamespace = "urn:lanvolor")
        int remoteHardEnforcementTimeout)
        throws RuntimeFaultFaultMsg
    ;

}
