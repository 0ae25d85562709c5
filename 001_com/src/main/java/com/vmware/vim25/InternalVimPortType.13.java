package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * Updates underlying resource usage.
     * 
     * @param entityId
     *     Identifier of the entity whose usage is updated.
     * @param value
     *     The usage value.
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateUsage", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUsageRequestType")
    @ResponseWrapper(localName = "UpdateUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUsageResponse")
    public void updateUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        int value)
        throws LicenseEntityNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Uploads a license file.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "UploadLicenseFile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UploadLicenseFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadLicenseFileRequestType")
    @ResponseWrapper(localName = "UploadLicenseFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadLicenseFileResponse")
    public void uploadLicenseFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseFile", targetNamespace = "urn:lanvolor")
        LicenseAssignmentManagerLicenseFileDescriptor licenseFile)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the license assignments of the given entities within a scope.
     * 
     * @param entityIds
     *     Entity ids to query licenses for.
     * @param scope
     *     License scope.
     * @return
     *     the license assignments
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAssignedLicensesEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssignedLicensesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssignedLicensesExRequestType")
    @ResponseWrapper(localName = "QueryAssignedLicensesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssignedLicensesExResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> queryAssignedLicensesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entityIds", targetNamespace = "urn:lanvolor")
        List<String> entityIds,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Add or update a licensed entity within a scope.
     * 
     * @param entityId
     *     Entity id to update.
     * @param scope
     *     License scope.
     * @param args
     *     Extra properties - (key, value) list.
     * @return
     *     the license assignment of the entity
     * @throws RuntimeFaultFaultMsg
     * @throws NotEnoughLicensesFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     * @throws LicenseAssignmentFailedFaultMsg
     */
    @WebMethod(operationName = "UpdateEntity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntityRequestType")
    @ResponseWrapper(localName = "UpdateEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntityResponse")
    public LicenseAssignmentManagerLicenseAssignment updateEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entityId", targetNamespace = "urn:lanvolor")
        String entityId,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope,
        @WebParam(name = "args", targetNamespace = "urn:lanvolor")
        List<KeyAnyValue> args)
        throws LicenseAssignmentFailedFaultMsg, LicenseEntityNotFoundFaultMsg, NotEnoughLicensesFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Add or update licensing scope for multiple entities
     * 
     * @param entitiesArgs
     *     properties of the entities to update
     * @param scope
     *     License scope.
     * @param returnResult
     *     whether the resulting assignments are returned
     * @return
     *     the license assignments
     * @throws RuntimeFaultFaultMsg
     * @throws NotEnoughLicensesFaultMsg
     * @throws LicenseEntityNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateEntitiesProperties", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateEntitiesProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntitiesPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateEntitiesPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntitiesPropertiesResponse")
    public List<LicenseAssignmentManagerLicenseAssignment> updateEntitiesProperties(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entitiesArgs", targetNamespace = "urn:lanvolor")
        List<LicenseAssignmentManagerEntityArgs> entitiesArgs,
        @WebParam(name = "scope", targetNamespace = "urn:lanvolor")
        String scope,
        @WebParam(name = "returnResult", targetNamespace = "urn:lanvolor")
        boolean returnResult)
        throws LicenseEntityNotFoundFaultMsg, NotEnoughLicensesFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query license data for all known entities.
     * 
     * @return
     *     the license data of each entity
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEntityLicenseData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntityLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntityLicenseDataRequestType")
    @ResponseWrapper(localName = "QueryEntityLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntityLicenseDataResponse")
    public List<LicenseDataManagerEntityLicenseData> queryEntityLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query the license data associated with an entity.
     * 
     * @param entity
     *     entity for which license data is queried
     * @param queryParents
     *     set to true if all the parent license data should be queried
     * @return
     *     the license data
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAssociatedLicenseData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "QueryAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAssociatedLicenseDataResponse")
    public LicenseDataManagerLicenseData queryAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "queryParents", targetNamespace = "urn:lanvolor")
        boolean queryParents)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the license data associated with an entity.
     * 
     * @param entity
     *     entity for which the license data should be updated
     * @param licenseData
     *     The new license data
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateAssociatedLicenseData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "UpdateAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssociatedLicenseDataResponse")
    public void updateAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "licenseData", targetNamespace = "urn:lanvolor")
        LicenseDataManagerLicenseData licenseData)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Apply the license data associated with an entity.
     * 
     * @param entity
     *     entity for which the license data should be applied
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyAssociatedLicenseData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ApplyAssociatedLicenseData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyAssociatedLicenseDataRequestType")
    @ResponseWrapper(localName = "ApplyAssociatedLicenseDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyAssociatedLicenseDataResponse")
    public void applyAssociatedLicenseData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This is addressed to "_this" but asks about the separate host reference, so both must be
     * supplied. The list is read from the repeated "returnval" elements of the response wrapper. A
     * reply carrying no feature entries therefore gives a list with no elements, not a fault. Only
     * RuntimeFaultFaultMsg is declared, so problems with the host reach the caller as that fault.
     * This differs from the feature calls below, which also declare InvalidStateFaultMsg.
     */
    @WebMethod(operationName = "QuerySupportedFeatures", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySupportedFeatures", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySupportedFeaturesRequestType")
    @ResponseWrapper(localName = "QuerySupportedFeaturesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySupportedFeaturesResponse")
    public List<LicenseFeatureInfo> querySupportedFeatures(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Return current license sources and availability.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLicenseSourceAvailability", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseSourceAvailability", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseSourceAvailabilityRequestType")
    @ResponseWrapper(localName = "QueryLicenseSourceAvailabilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseSourceAvailabilityResponse")
    public List<LicenseAvailabilityInfo> queryLicenseSourceAvailability(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Unlike querySupportedFeatures and queryLicenseSourceAvailability, which take the same
     * "_this" and host pair, this returns a single LicenseUsageInfo rather than a List. Only
     * RuntimeFaultFaultMsg is declared. No license-server-unavailable fault is listed here,
     * although the enable, disable and set-edition calls declare one. A caller switching between
     * these calls must change its error handling to match.
     */
    @WebMethod(operationName = "QueryLicenseUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseUsageRequestType")
    @ResponseWrapper(localName = "QueryLicenseUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseUsageResponse")
    public LicenseUsageInfo queryLicenseUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Assign a license edition to a host.
     * 
     * @param host
     *     Target host to assign license to
     * @param featureKey
     *     Name of the edition feature
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseServerUnavailableFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "SetLicenseEdition", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetLicenseEdition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLicenseEditionRequestType")
    @ResponseWrapper(localName = "SetLicenseEditionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLicenseEditionResponse")
    public void setLicenseEdition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Check whether a feature is enabled on a host.
     * 
     * @param host
     *     Target host.
     * @param featureKey
     *     feature to check
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CheckLicenseFeature", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckLicenseFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckLicenseFeatureRequestType")
    @ResponseWrapper(localName = "CheckLicenseFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckLicenseFeatureResponse")
    public boolean checkLicenseFeature(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Enables a feature on a host.
     * 
     * @param host
     *     Target host to enable the feature on.
     * @param featureKey
     *     Name of the feature.
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseServerUnavailableFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EnableFeature", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableFeatureRequestType")
    @ResponseWrapper(localName = "EnableFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableFeatureResponse")
    public boolean enableFeature(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This mirrors enableFeature: same parameters, same three faults and a boolean read from
     * "returnval". Because the return is a primitive boolean, a response is always turned into
     * true or false and never into null. InvalidStateFaultMsg and LicenseServerUnavailableFaultMsg
     * must be handled separately from RuntimeFaultFaultMsg. Code written for enableFeature can
     * reuse its error handling here unchanged.
     */
    @WebMethod(operationName = "DisableFeature", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableFeatureRequestType")
    @ResponseWrapper(localName = "DisableFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableFeatureResponse")
    public boolean disableFeature(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "featureKey", targetNamespace = "urn:lanvolor")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigure a license source.
     * 
     * @param host
     *     Target host to change license source.
     * @param licenseSource
     *     License source configuration.
     * @throws RuntimeFaultFaultMsg
     * @throws LicenseServerUnavailableFaultMsg
     * @throws InvalidLicenseFaultMsg
     * @throws CannotAccessLocalSourceFaultMsg
     */
    @WebMethod(operationName = "ConfigureLicenseSource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureLicenseSource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureLicenseSourceRequestType")
    @ResponseWrapper(localName = "ConfigureLicenseSourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureLicenseSourceResponse")
    public void configureLicenseSource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "licenseSource", targetNamespace = "urn:lanvolor")
        LicenseSource licenseSource)
        throws CannotAccessLocalSourceFaultMsg, InvalidLicenseFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updating a license with a new license key.
     * 
     * @param licenseKey
     *     New license key code.
     * @param labels
     *     Key-value labels for the license.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseRequestType")
    @ResponseWrapper(localName = "UpdateLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseResponse")
    public LicenseManagerLicenseInfo updateLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labels", targetNamespace = "urn:lanvolor")
        List<KeyValue> labels)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Adding a new license.
     * 
     * @param licenseKey
     *     New license key code.
     * @param labels
     *     Key-value labels for the license.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLicenseRequestType")
    @ResponseWrapper(localName = "AddLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLicenseResponse")
    public LicenseManagerLicenseInfo addLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labels", targetNamespace = "urn:lanvolor")
        List<KeyValue> labels)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * The license is identified only by the licenseKey string, the same value given to addLicense,
     * updateLicense and decodeLicense. The call is void and declares only RuntimeFaultFaultMsg.
     * Nothing in the signature tells a caller whether the key was present before removal.
     */
    @WebMethod(operationName = "RemoveLicense", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseRequestType")
    @ResponseWrapper(localName = "RemoveLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseResponse")
    public void removeLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Decoding a potential license.
     * 
     * @param licenseKey
     *     License key code.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DecodeLicense", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DecodeLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DecodeLicenseRequestType")
    @ResponseWrapper(localName = "DecodeLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DecodeLicenseResponse")
    public LicenseManagerLicenseInfo decodeLicense(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This changes one label, named by labelKey, on the license named by licenseKey. It contrasts
     * with addLicense and updateLicense, which send a whole List of KeyValue labels at once. All
     * three strings go on the wire as separate elements in the order declared by the request
     * wrapper. The call is void, so the caller gets no copy of the resulting license info. A later
     * decodeLicense or similar query is the only way here to see the outcome. Only
     * RuntimeFaultFaultMsg is declared, so an unknown key or label reaches the caller as that
     * fault.
     */
    @WebMethod(operationName = "UpdateLicenseLabel", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLicenseLabel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseLabelRequestType")
    @ResponseWrapper(localName = "UpdateLicenseLabelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseLabelResponse")
    public void updateLicenseLabel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labelKey", targetNamespace = "urn:lanvolor")
        String labelKey,
        @WebParam(name = "labelValue", targetNamespace = "urn:lanvolor")
        String labelValue)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This is the counterpart of updateLicenseLabel. It carries only licenseKey and labelKey, with
     * no value element. As with the other label calls, the license is found by its key string
     * alone, and the call returns nothing. Any failure, including an absent label, can only reach
     * the caller as RuntimeFaultFaultMsg, since no other fault is declared.
     */
    @WebMethod(operationName = "RemoveLicenseLabel", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveLicenseLabel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseLabelRequestType")
    @ResponseWrapper(localName = "RemoveLicenseLabelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseLabelResponse")
    public void removeLicenseLabel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "licenseKey", targetNamespace = "urn:lanvolor")
        String licenseKey,
        @WebParam(name = "labelKey", targetNamespace = "urn:lanvolor")
        String labelKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This takes only the "_this" reference and returns another ManagedObjectReference rather than
     * data. The result is itself a reference, so it can be passed as the first argument of later
     * calls. Which operations the server accepts it for is decided by the server, not by this
     * interface. The reference is read from the "returnval" element of
     * QueryLicenseDataManagerResponse.
     */
    @WebMethod(operationName = "QueryLicenseDataManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseDataManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseDataManagerRequestType")
    @ResponseWrapper(localName = "QueryLicenseDataManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseDataManagerResponse")
    public ManagedObjectReference queryLicenseDataManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Activate the remote license hard enforcement.
     * 
     * @param remoteHardEnforcementTimeout
     *     Hard enforcement timeout
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ActivateRemoteHardEnforcement", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ActivateRemoteHardEnforcement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ActivateRemoteHardEnforcementRequestType")
    @ResponseWrapper(localName = "ActivateRemoteHardEnforcementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ActivateRemoteHardEnforcementResponse")
    public void activateRemoteHardEnforcement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "remoteHardEnforcementTimeout", targetNamespace = "urn:lanvolor")
        int remoteHardEnforcementTimeout)
        throws RuntimeFaultFaultMsg
    ;

}
