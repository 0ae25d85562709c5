package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every operation, parameter, result and wrapper in this interface repeats the namespace
 * urn:lanvolor. Elements are matched by namespace and local name, so changing the namespace
 * here without changing the others leaves requests and responses unmatched. All operations also
 * share one SOAPAction value, so calls can be told apart only by the wrapper element in the SOAP
 * body.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory puts every type the factory can create into the JAXB context. This
    // lets subtypes and fault details that no method signature names still be marshalled and read
    // back.
    ObjectFactory.class
})
public interface InternalVimPortType {


    // Annotation order has no effect in Java. The request wrapper class needs a property for each
    // @WebParam name, including _this, which carries the reference of the object the call is
    // invoked on. With no @WebResult, the response wrapper carries no value back.
    @RequestWrapper(localName = "SetLicenseEdition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLicenseEditionRequestType")
    @ResponseWrapper(localName = "SetLicenseEditionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLicenseEditionResponse")
    @WebMethod(operationName = "SetLicenseEdition", action = "urn:lanvolor/7.0.2.0")
    public void setLicenseEdition(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        ManagedObjectReference host,
        @WebParam(targetNamespace = "urn:lanvolor", name = "featureKey")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // The boolean result is read from returnval. Unlike enableFeature and disableFeature, this
    // operation does not declare LicenseServerUnavailableFaultMsg, so such a fault would reach the
    // caller as a generic SOAP fault rather than as that checked exception.
    @WebMethod(operationName = "CheckLicenseFeature", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckLicenseFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckLicenseFeatureRequestType")
    @ResponseWrapper(localName = "CheckLicenseFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckLicenseFeatureResponse")
    public boolean checkLicenseFeature(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        ManagedObjectReference host,
        @WebParam(targetNamespace = "urn:lanvolor", name = "featureKey")
        String featureKey)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // This has the same signature and faults as disableFeature; only the operation and wrapper
    // names tell the two calls apart on the wire.
    @WebMethod(operationName = "EnableFeature", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableFeatureRequestType")
    @ResponseWrapper(localName = "EnableFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableFeatureResponse")
    public boolean enableFeature(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        ManagedObjectReference host,
        @WebParam(targetNamespace = "urn:lanvolor", name = "featureKey")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // This mirrors enableFeature. Keep the two in step if parameters or faults change, or the pair
    // will stop matching.
    @WebMethod(operationName = "DisableFeature", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableFeature", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableFeatureRequestType")
    @ResponseWrapper(localName = "DisableFeatureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableFeatureResponse")
    public boolean disableFeature(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        ManagedObjectReference host,
        @WebParam(targetNamespace = "urn:lanvolor", name = "featureKey")
        String featureKey)
        throws InvalidStateFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // This operation declares the widest set of faults in the interface. Each FaultMsg maps one
    // declared SOAP fault to a checked exception, and any fault not listed here reaches the caller
    // as a generic SOAP fault.
    @RequestWrapper(localName = "ConfigureLicenseSource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureLicenseSourceRequestType")
    @ResponseWrapper(localName = "ConfigureLicenseSourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureLicenseSourceResponse")
    @WebMethod(operationName = "ConfigureLicenseSource", action = "urn:lanvolor/7.0.2.0")
    public void configureLicenseSource(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "host")
        ManagedObjectReference host,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseSource")
        LicenseSource licenseSource)
        throws CannotAccessLocalSourceFaultMsg, InvalidLicenseFaultMsg, LicenseServerUnavailableFaultMsg, RuntimeFaultFaultMsg
    ;

    // Labels are marshalled as repeated labels elements, so an empty list and a null list both
    // send none, and the receiver cannot tell them apart. The result is read from the returnval
    // element of the response wrapper.
    @WebMethod(operationName = "UpdateLicense", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseRequestType")
    @ResponseWrapper(localName = "UpdateLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseResponse")
    public LicenseManagerLicenseInfo updateLicense(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseKey")
        String licenseKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "labels")
        java.util.List<KeyValue> labels)
        throws RuntimeFaultFaultMsg
    ;

    // This has the same parameters, result and faults as updateLicense; only the operation and
    // wrapper names differ. Swapping those names therefore invokes the other operation with no
    // compile error.
    @WebMethod(operationName = "AddLicense", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLicenseRequestType")
    @ResponseWrapper(localName = "AddLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLicenseResponse")
    public LicenseManagerLicenseInfo addLicense(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseKey")
        String licenseKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "labels")
        java.util.List<KeyValue> labels)
        throws RuntimeFaultFaultMsg
    ;

    // The key is the only argument besides _this, and the response wrapper carries no value back.
    @WebMethod(operationName = "RemoveLicense", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseRequestType")
    @ResponseWrapper(localName = "RemoveLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseResponse")
    public void removeLicense(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseKey")
        String licenseKey)
        throws RuntimeFaultFaultMsg
    ;

    // Only the key is sent, with no labels, unlike addLicense and updateLicense. The result is
    // read from returnval.
    @WebMethod(operationName = "DecodeLicense", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DecodeLicense", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DecodeLicenseRequestType")
    @ResponseWrapper(localName = "DecodeLicenseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DecodeLicenseResponse")
    public LicenseManagerLicenseInfo decodeLicense(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseKey")
        String licenseKey)
        throws RuntimeFaultFaultMsg
    ;

    // Both labelKey and labelValue are sent with the key. No value comes back.
    @WebMethod(operationName = "UpdateLicenseLabel", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateLicenseLabel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseLabelRequestType")
    @ResponseWrapper(localName = "UpdateLicenseLabelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLicenseLabelResponse")
    public void updateLicenseLabel(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseKey")
        String licenseKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "labelKey")
        String labelKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "labelValue")
        String labelValue)
        throws RuntimeFaultFaultMsg
    ;

    // Only labelKey is sent, with no value, unlike updateLicenseLabel.
    @WebMethod(operationName = "RemoveLicenseLabel", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveLicenseLabel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseLabelRequestType")
    @ResponseWrapper(localName = "RemoveLicenseLabelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLicenseLabelResponse")
    public void removeLicenseLabel(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "licenseKey")
        String licenseKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "labelKey")
        String labelKey)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns ManagedObjectReference
     */
    @WebMethod(operationName = "QueryLicenseDataManager", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLicenseDataManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseDataManagerRequestType")
    @ResponseWrapper(localName = "QueryLicenseDataManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLicenseDataManagerResponse")
    public ManagedObjectReference queryLicenseDataManager(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // The timeout is a primitive int, so it is always sent. It cannot be omitted, and zero is
    // transmitted as an explicit 0.
    @WebMethod(operationName = "ActivateRemoteHardEnforcement", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ActivateRemoteHardEnforcement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ActivateRemoteHardEnforcementRequestType")
    @ResponseWrapper(localName = "ActivateRemoteHardEnforcementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ActivateRemoteHardEnforcementResponse")
    public void activateRemoteHardEnforcement(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "remoteHardEnforcementTimeout")
        int remoteHardEnforcementTimeout)
        throws RuntimeFaultFaultMsg
    ;

    // Only _this is sent, and nothing is returned beyond the runtime fault.
    @WebMethod(operationName = "Reload", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "Reload", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadRequestType")
    @ResponseWrapper(localName = "ReloadResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadResponse")
    public void reload(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // The Java method and the wrapper class names drop the underscore, but operationName and both
    // localName values must keep Rename_Task and Rename_TaskResponse, because those are the
    // element names on the wire.
    @WebMethod(operationName = "Rename_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Rename_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameRequestType")
    @ResponseWrapper(localName = "Rename_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameTaskResponse")
    public ManagedObjectReference renameTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "newName")
        String newName)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // As with Rename_Task, the underscore must stay in the wire names. This operation also
    // declares VimFaultFaultMsg, so callers must handle that checked exception as well as the
    // runtime fault.
    @WebMethod(operationName = "Destroy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Destroy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyRequestType")
    @ResponseWrapper(localName = "Destroy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyTaskResponse")
    public ManagedObjectReference destroyTask(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    // The tags are sent as repeated tag elements, so an empty list and a null list both produce a
    // request with no tags.
    @WebMethod(operationName = "AddTag", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AddTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddTagRequestType")
    @ResponseWrapper(localName = "AddTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddTagResponse")
    public void addTag(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "tag")
        java.util.List<Tag> tag)
        throws RuntimeFaultFaultMsg
    ;

    // As in addTag, an empty or null list sends no tag elements. Only the operation name
    // distinguishes this call from addTag.
    @WebMethod(operationName = "RemoveTag", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveTagRequestType")
    @ResponseWrapper(localName = "RemoveTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveTagResponse")
    public void removeTag(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "tag")
        java.util.List<Tag> tag)
        throws RuntimeFaultFaultMsg
    ;

    // Keys are sent as repeated keys elements, so an empty list looks the same as a null list. The
    // result list is built from the repeated returnval elements of the response.
    @WebMethod(operationName = "RetrieveCustomValues", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveCustomValues", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomValuesRequestType")
    @ResponseWrapper(localName = "RetrieveCustomValuesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomValuesResponse")
    public java.util.List<CustomFieldValue> retrieveCustomValues(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "keys")
        java.util.List<Integer> keys)
        throws RuntimeFaultFaultMsg
    ;

    // This is the only operation here that declares ResourceInUseFaultMsg. Callers must handle
    // that exception separately from RuntimeFaultFaultMsg.
    @WebMethod(operationName = "DestroyNetwork", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyNetwork", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyNetworkRequestType")
    @ResponseWrapper(localName = "DestroyNetworkResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyNetworkResponse")
    public void destroyNetwork(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this)
        throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // Only _this is sent; the result list comes from the repeated returnval elements.
    @WebMethod(operationName = "FetchRelocatedMACAddress", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchRelocatedMACAddress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchRelocatedMACAddressRequestType")
    @ResponseWrapper(localName = "FetchRelocatedMACAddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchRelocatedMACAddressResponse")
    public java.util.List<String> fetchRelocatedMACAddress(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Each address is sent as a repeated macAddress element, so an empty list sends none. The
    // result is built from the repeated returnval elements.
    @WebMethod(operationName = "CheckIfMACAddressInUse", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckIfMACAddressInUse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckIfMACAddressInUseRequestType")
    @ResponseWrapper(localName = "CheckIfMACAddressInUseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckIfMACAddressInUseResponse")
    public java.util.List<String> checkIfMACAddressInUse(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "macAddress")
        java.util.List<String> macAddress)
        throws RuntimeFaultFaultMsg
    ;

    // Beyond the runtime fault, this declares InvalidArgumentFaultMsg and SystemErrorFaultMsg. An
    // empty locator list sends no locator elements, the same as a null list.
    @WebMethod(operationName = "ReclaimMAC", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReclaimMAC", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReclaimMACRequestType")
    @ResponseWrapper(localName = "ReclaimMACResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReclaimMACResponse")
    public java.util.List<String> reclaimMAC(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "locator")
        java.util.List<ServiceLocator> locator)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg, SystemErrorFaultMsg
    ;

    /**
     * Open a NFC random access to a disk.
     * 
     * @param diskDeviceKey
     *     The disk device key.
     * @param hostForAccess
     *     Host that will be used to access the device.
     * @param vm
     *     VM to open the disk on.
     * @return
     *     returns HostServiceTicket
     */
    @WebMethod(operationName = "NfcRandomAccessOpenDisk", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessOpenDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenDiskRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessOpenDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenDiskResponse")
    public HostServiceTicket nfcRandomAccessOpenDisk(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vm")
        ManagedObjectReference vm,
        @WebParam(targetNamespace = "urn:lanvolor", name = "diskDeviceKey")
        int diskDeviceKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "hostForAccess")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Open a NFC random access to a disk, read-only.
     * 
     * @param diskDeviceKey
     *     The disk device key.
     * @param hostForAccess
     *     Host that will be used to access the device.
     * @param vm
     *     VM to open the disk on.
     * @return
     *     returns HostServiceTicket
     */
    @WebMethod(operationName = "NfcRandomAccessOpenReadonly", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessOpenReadonly", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenReadonlyRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessOpenReadonlyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenReadonlyResponse")
    public HostServiceTicket nfcRandomAccessOpenReadonly(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "vm")
        ManagedObjectReference vm,
        @WebParam(targetNamespace = "urn:lanvolor", name = "diskDeviceKey")
        int diskDeviceKey,
        @WebParam(targetNamespace = "urn:lanvolor", name = "hostForAccess")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Open a NFC random access to the given file.
     * 
     * @param timeoutSec
     *     Timeout in seconds.
     * @param filePath
     *     Path of the file to be opened.
     * @param hostForAccess
     *     Host that will be used to access the file.
     * @return
     *     returns HostServiceTicket
     */
    @WebMethod(operationName = "NfcRandomAccessFile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessFileRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessFileResponse")
    public HostServiceTicket nfcRandomAccessFile(
        @WebParam(targetNamespace = "urn:lanvolor", name = "_this")
        ManagedObjectReference _this,
        @WebParam(targetNamespace = "urn:lanvolor", name = "filePath")
        String filePath,
        @WebParam(targetNamespace = "urn:lanvolor", name = "timeoutSec")
        int timeoutSec,
        @WebParam(targetNamespace = "urn:lanvolor", name = "hostForAccess")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

}
