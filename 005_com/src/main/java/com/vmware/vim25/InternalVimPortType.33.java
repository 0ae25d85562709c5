package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

// Web service operations of the internal vim25 API, among them host boot devices,
// autostart, certificates, hyper-threading, datastore search and VMFS datastore management.
@WebService(
    name = "InternalVimPortType",
    targetNamespace = "urn:lanvolor"
)
@XmlSeeAlso({
    // Registers ObjectFactory with the JAXB context so the classes it creates, including request,
    // response and fault detail classes, can be bound. The wrapper classes named below are found
    // through this context, so dropping it can leave some of them unknown at runtime.
    com.vmware.vim25.ObjectFactory.class
})
public interface InternalVimPortType
{

    // Every operation here uses the same action string, so the action cannot tell them apart; the
    // request wrapper's localName is what differs. The result element must be named returnval in
    // this namespace for the list to unmarshal.
    @WebMethod(operationName = "RetrieveDynamicPassthroughInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDynamicPassthroughInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDynamicPassthroughInfoRequestType")
    @ResponseWrapper(localName = "RetrieveDynamicPassthroughInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDynamicPassthroughInfoResponse")
    public List<VirtualMachineDynamicPassthroughInfo> retrieveDynamicPassthroughInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Has no WebResult, so the response wrapper carries no value, and success means no fault was
    // raised. Every operation takes _this, the reference of the object being called, and that
    // parameter must keep the wire name _this.
    @WebMethod(operationName = "UpdateAssignableHardwareConfig", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateAssignableHardwareConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssignableHardwareConfigRequestType")
    @ResponseWrapper(localName = "UpdateAssignableHardwareConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAssignableHardwareConfigResponse")
    public void updateAssignableHardwareConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostAssignableHardwareConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // spec travels as the single spec element of the request wrapper, so its class must be one the
    // JAXB context can bind.
    @WebMethod(operationName = "ReconfigureAutostart", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReconfigureAutostart", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAutostartRequestType")
    @ResponseWrapper(localName = "ReconfigureAutostartResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAutostartResponse")
    public void reconfigureAutostart(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostAutoStartManagerConfig spec)
        throws RuntimeFaultFaultMsg
    ;

    // Takes no argument besides _this, and RuntimeFault is its only declared fault.
    @WebMethod(operationName = "AutoStartPowerOn", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AutoStartPowerOn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOnRequestType")
    @ResponseWrapper(localName = "AutoStartPowerOnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOnResponse")
    public void autoStartPowerOn(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Mirrors autoStartPowerOn but has its own wire name and wrapper classes.
    @WebMethod(operationName = "AutoStartPowerOff", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AutoStartPowerOff", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOffRequestType")
    @ResponseWrapper(localName = "AutoStartPowerOffResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOffResponse")
    public void autoStartPowerOff(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Returns a single HostBootDeviceInfo read from the returnval element, not a list.
    @WebMethod(operationName = "QueryBootDevices", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryBootDevices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBootDevicesRequestType")
    @ResponseWrapper(localName = "QueryBootDevicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBootDevicesResponse")
    public HostBootDeviceInfo queryBootDevices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // key is sent as a plain string, and this interface performs no check on it.
    @WebMethod(operationName = "UpdateBootDevice", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateBootDevice", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateBootDeviceRequestType")
    @ResponseWrapper(localName = "UpdateBootDeviceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateBootDeviceResponse")
    public void updateBootDevice(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    // The wire names keep the underscore in ConfigureHostCache_Task, while the wrapper classes
    // drop it, so localName and className differ here on purpose. Each must still match its schema
    // element and its existing class, or the request cannot be marshalled.
    @WebMethod(operationName = "ConfigureHostCache_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureHostCache_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureHostCacheRequestType")
    @ResponseWrapper(localName = "ConfigureHostCache_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureHostCacheTaskResponse")
    public ManagedObjectReference configureHostCacheTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostCacheConfigurationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    // useIpAddressAsCommonName is a primitive boolean, so the element is always sent, and false
    // cannot be told apart from unset.
    @WebMethod(operationName = "GenerateCertificateSigningRequest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCertificateSigningRequest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestRequestType")
    @ResponseWrapper(localName = "GenerateCertificateSigningRequestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestResponse")
    public String generateCertificateSigningRequest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "useIpAddressAsCommonName", targetNamespace = "urn:lanvolor")
        boolean useIpAddressAsCommonName)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes the distinguished name as a single string in place of the boolean flag of
    // generateCertificateSigningRequest. Both operations return a String and declare the same
    // faults.
    @WebMethod(operationName = "GenerateCertificateSigningRequestByDn", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCertificateSigningRequestByDn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestByDnRequestType")
    @ResponseWrapper(localName = "GenerateCertificateSigningRequestByDnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestByDnResponse")
    public String generateCertificateSigningRequestByDn(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "distinguishedName", targetNamespace = "urn:lanvolor")
        String distinguishedName)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // cert is sent as one string element. A HostConfigFault from the server arrives as
    // HostConfigFaultFaultMsg.
    @WebMethod(operationName = "InstallServerCertificate", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "InstallServerCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallServerCertificateRequestType")
    @ResponseWrapper(localName = "InstallServerCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallServerCertificateResponse")
    public void installServerCertificate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cert", targetNamespace = "urn:lanvolor")
        String cert)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Each list entry goes out as its own caCert or caCrl element, and an empty list sends none of
    // that kind. Only the faults listed in throws map to typed exceptions; any other SOAP fault
    // reaches the caller as a SOAPFaultException.
    @WebMethod(operationName = "ReplaceCACertificatesAndCRLs", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReplaceCACertificatesAndCRLs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceCACertificatesAndCRLsRequestType")
    @ResponseWrapper(localName = "ReplaceCACertificatesAndCRLsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceCACertificatesAndCRLsResponse")
    public void replaceCACertificatesAndCRLs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "caCert", targetNamespace = "urn:lanvolor")
        List<String> caCert,
        @WebParam(name = "caCrl", targetNamespace = "urn:lanvolor")
        List<String> caCrl)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes only _this and returns nothing. RuntimeFault is its only typed fault.
    @WebMethod(operationName = "NotifyAffectedServices", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "NotifyAffectedServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyAffectedServicesRequestType")
    @ResponseWrapper(localName = "NotifyAffectedServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyAffectedServicesResponse")
    public void notifyAffectedServices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // The returned list maps the repeated returnval elements, one string per element.
    @WebMethod(operationName = "ListCACertificates", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListCACertificates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificatesRequestType")
    @ResponseWrapper(localName = "ListCACertificatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificatesResponse")
    public List<String> listCACertificates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Has the same shape as listCACertificates but is read from a different response wrapper.
    @WebMethod(operationName = "ListCACertificateRevocationLists", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListCACertificateRevocationLists", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificateRevocationListsRequestType")
    @ResponseWrapper(localName = "ListCACertificateRevocationListsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificateRevocationListsResponse")
    public List<String> listCACertificateRevocationLists(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes only _this. Enabling and disabling are separate operations rather than one operation
    // with a flag.
    @WebMethod(operationName = "EnableHyperThreading", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnableHyperThreading", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableHyperThreadingRequestType")
    @ResponseWrapper(localName = "EnableHyperThreadingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableHyperThreadingResponse")
    public void enableHyperThreading(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Counterpart of enableHyperThreading, with its own wire name and wrapper classes.
    @WebMethod(operationName = "DisableHyperThreading", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisableHyperThreading", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableHyperThreadingRequestType")
    @ResponseWrapper(localName = "DisableHyperThreadingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableHyperThreadingResponse")
    public void disableHyperThreading(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Returns a ManagedObjectReference rather than the search results, so no matches come back in
    // this response. The three checked exceptions are the SOAP faults this operation declares.
    @WebMethod(operationName = "SearchDatastore_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SearchDatastore_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SearchDatastoreRequestType")
    @ResponseWrapper(localName = "SearchDatastore_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SearchDatastoreTaskResponse")
    public ManagedObjectReference searchDatastoreTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath,
        @WebParam(name = "searchSpec", targetNamespace = "urn:lanvolor")
        HostDatastoreBrowserSearchSpec searchSpec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Has the same signature and faults as searchDatastoreTask; only the operation name and
    // wrapper classes differ. Calling the wrong method reaches the other operation without any
    // error.
    @WebMethod(operationName = "SearchDatastoreSubFolders_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SearchDatastoreSubFolders_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SearchDatastoreSubFoldersRequestType")
    @ResponseWrapper(localName = "SearchDatastoreSubFolders_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SearchDatastoreSubFoldersTaskResponse")
    public ManagedObjectReference searchDatastoreSubFoldersTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath,
        @WebParam(name = "searchSpec", targetNamespace = "urn:lanvolor")
        HostDatastoreBrowserSearchSpec searchSpec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // datastorePath is a plain string. It declares the same FileFault and InvalidDatastore faults
    // as the search operations.
    @WebMethod(operationName = "DeleteFile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DeleteFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileRequestType")
    @ResponseWrapper(localName = "DeleteFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileResponse")
    public void deleteFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // datastore is passed as a reference, not as a path. Each of its two datastore faults arrives
    // as its own typed exception.
    @WebMethod(operationName = "UpdateLocalSwapDatastore", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateLocalSwapDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLocalSwapDatastoreRequestType")
    @ResponseWrapper(localName = "UpdateLocalSwapDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLocalSwapDatastoreResponse")
    public void updateLocalSwapDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws DatastoreNotWritableOnHostFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // The candidate disks come back as a list of HostScsiDisk, read from the repeated returnval
    // elements.
    @WebMethod(operationName = "QueryAvailableDisksForVmfs", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableDisksForVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDisksForVmfsRequestType")
    @ResponseWrapper(localName = "QueryAvailableDisksForVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDisksForVmfsResponse")
    public List<HostScsiDisk> queryAvailableDisksForVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // vmfsMajorVersion is a boxed Integer, so a caller can pass null to leave it unset. Switching
    // to int would always send a value, zero included.
    @WebMethod(operationName = "QueryVmfsDatastoreCreateOptions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreCreateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreCreateOptionsRequestType")
    @ResponseWrapper(localName = "QueryVmfsDatastoreCreateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreCreateOptionsResponse")
    public List<VmfsDatastoreOption> queryVmfsDatastoreCreateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        String devicePath,
        @WebParam(name = "vmfsMajorVersion", targetNamespace = "urn:lanvolor")
        Integer vmfsMajorVersion)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns a ManagedObjectReference from returnval. DuplicateNameFaultMsg is declared alongside
    // the configuration and runtime faults.
    @WebMethod(operationName = "CreateVmfsDatastore", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVmfsDatastoreRequestType")
    @ResponseWrapper(localName = "CreateVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVmfsDatastoreResponse")
    public ManagedObjectReference createVmfsDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VmfsDatastoreCreateSpec spec)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // suppressExpandCandidates is a Boolean and may be null to leave it unset. datastore and
    // devicePath are sent as given.
    @WebMethod(operationName = "QueryVmfsDatastoreExtendOptions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreExtendOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreExtendOptionsRequestType")
    @ResponseWrapper(localName = "QueryVmfsDatastoreExtendOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreExtendOptionsResponse")
    public List<VmfsDatastoreOption> queryVmfsDatastoreExtendOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        String devicePath,
        @WebParam(name = "suppressExpandCandidates", targetNamespace = "urn:lanvolor")
        Boolean suppressExpandCandidates)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike the extend query, it takes no device path or flag, only the datastore reference.
    @WebMethod(operationName = "QueryVmfsDatastoreExpandOptions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreExpandOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreExpandOptionsRequestType")
    @ResponseWrapper(localName = "QueryVmfsDatastoreExpandOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreExpandOptionsResponse")
    public List<VmfsDatastoreOption> queryVmfsDatastoreExpandOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
