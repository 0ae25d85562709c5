package com.vmware.vim25hic;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Web service port type of the internal vim25 namespace.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    /**
     * Reload the managed object.
     */
    @ResponseWrapper(localName = "ReloadResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadResponse")
    @WebMethod(operationName = "Reload", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Reload", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadRequestType")
    public void reload(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    /**
     * Changes the name of a managed entity.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "Rename_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameTaskResponse")
    @WebMethod(operationName = "Rename_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Rename_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameRequestType")
    public ManagedObjectReference renameTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        java.lang.String newName
    ) throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Destroys this managed entity.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "Destroy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyTaskResponse")
    @WebMethod(operationName = "Destroy_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Destroy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyRequestType")
    public ManagedObjectReference destroyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg, VimFaultFaultMsg;

    /**
     * Adds a set of tags to a managed entity.
     */
    @ResponseWrapper(localName = "AddTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddTagResponse")
    @WebMethod(operationName = "AddTag", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddTagRequestType")
    public void addTag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        java.util.List<Tag> tag
    ) throws RuntimeFaultFaultMsg;

    /**
     * Removes a set of tags from a managed entity.
     */
    @ResponseWrapper(localName = "RemoveTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveTagResponse")
    @WebMethod(operationName = "RemoveTag", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveTagRequestType")
    public void removeTag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        java.util.List<Tag> tag
    ) throws RuntimeFaultFaultMsg;

    /**
     * Retrieves the custom field values for the given keys.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "RetrieveCustomValuesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveCustomValuesResponse")
    @WebMethod(operationName = "RetrieveCustomValues", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RetrieveCustomValues", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveCustomValuesRequestType")
    public java.util.List<CustomFieldValue> retrieveCustomValues(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        java.util.List<Integer> keys
    ) throws RuntimeFaultFaultMsg;

    /**
     * Destroys a network entity.
     */
    @ResponseWrapper(localName = "DestroyNetworkResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyNetworkResponse")
    @WebMethod(operationName = "DestroyNetwork", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyNetwork", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyNetworkRequestType")
    public void destroyNetwork(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Fetches the relocated MAC addresses.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "FetchRelocatedMACAddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchRelocatedMACAddressResponse")
    @WebMethod(operationName = "FetchRelocatedMACAddress", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FetchRelocatedMACAddress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchRelocatedMACAddressRequestType")
    public java.util.List<String> fetchRelocatedMACAddress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    /**
     * Checks whether the given MAC addresses are already in use.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "CheckIfMACAddressInUseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckIfMACAddressInUseResponse")
    @WebMethod(operationName = "CheckIfMACAddressInUse", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CheckIfMACAddressInUse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckIfMACAddressInUseRequestType")
    public java.util.List<String> checkIfMACAddressInUse(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "macAddress", targetNamespace = "urn:lanvolor")
        java.util.List<String> macAddress
    ) throws RuntimeFaultFaultMsg;

    /**
     * Reclaims MAC addresses for the given service locators.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "ReclaimMACResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReclaimMACResponse")
    @WebMethod(operationName = "ReclaimMAC", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReclaimMAC", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReclaimMACRequestType")
    public java.util.List<String> reclaimMAC(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locator", targetNamespace = "urn:lanvolor")
        java.util.List<ServiceLocator> locator
    ) throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg, SystemErrorFaultMsg;

    /**
     * Opens a virtual machine disk for random access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcRandomAccessOpenDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessOpenDiskResponse")
    @WebMethod(operationName = "NfcRandomAccessOpenDisk", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcRandomAccessOpenDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessOpenDiskRequestType")
    public HostServiceTicket nfcRandomAccessOpenDisk(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "diskDeviceKey", targetNamespace = "urn:lanvolor")
        int diskDeviceKey,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens a virtual machine disk for read-only access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcRandomAccessOpenReadonlyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessOpenReadonlyResponse")
    @WebMethod(operationName = "NfcRandomAccessOpenReadonly", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcRandomAccessOpenReadonly", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessOpenReadonlyRequestType")
    public HostServiceTicket nfcRandomAccessOpenReadonly(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "diskDeviceKey", targetNamespace = "urn:lanvolor")
        int diskDeviceKey,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens a file for random access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcRandomAccessFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessFileResponse")
    @WebMethod(operationName = "NfcRandomAccessFile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcRandomAccessFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessFileRequestType")
    public HostServiceTicket nfcRandomAccessFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
        java.lang.String filePath,
        @WebParam(name = "timeoutSec", targetNamespace = "urn:lanvolor")
        int timeoutSec,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens the files of a virtual machine for read access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcGetVmFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcGetVmFilesResponse")
    @WebMethod(operationName = "NfcGetVmFiles", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcGetVmFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcGetVmFilesRequestType")
    public HostServiceTicket nfcGetVmFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens virtual machine files for write access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcPutVmFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcPutVmFilesResponse")
    @WebMethod(operationName = "NfcPutVmFiles", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcPutVmFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcPutVmFilesRequestType")
    public HostServiceTicket nfcPutVmFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens files of a vStorageObject for read access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcGetVStorageObjectFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcGetVStorageObjectFilesResponse")
    @WebMethod(operationName = "NfcGetVStorageObjectFiles", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcGetVStorageObjectFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcGetVStorageObjectFilesRequestType")
    public HostServiceTicket nfcGetVStorageObjectFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens files of a vStorageObject for write access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcPutVStorageObjectFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcPutVStorageObjectFilesResponse")
    @WebMethod(operationName = "NfcPutVStorageObjectFiles", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcPutVStorageObjectFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcPutVStorageObjectFilesRequestType")
    public HostServiceTicket nfcPutVStorageObjectFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens a vStorageObject disk for random access.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcRandomAccessOpenVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessOpenVStorageObjectResponse")
    @WebMethod(operationName = "NfcRandomAccessOpenVStorageObject", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcRandomAccessOpenVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcRandomAccessOpenVStorageObjectRequestType")
    public HostServiceTicket nfcRandomAccessOpenVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens a service ticket for file management on a datastore.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcFileManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcFileManagementResponse")
    @WebMethod(operationName = "NfcFileManagement", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcFileManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcFileManagementRequestType")
    public HostServiceTicket nfcFileManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ds", targetNamespace = "urn:lanvolor")
        ManagedObjectReference ds,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Opens a service ticket for host system management.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcSystemManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcSystemManagementResponse")
    @WebMethod(operationName = "NfcSystemManagement", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcSystemManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcSystemManagementRequestType")
    public HostServiceTicket nfcSystemManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Returns the NFC library version of the server.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "NfcGetServerNfcLibVersionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcGetServerNfcLibVersionResponse")
    @WebMethod(operationName = "NfcGetServerNfcLibVersion", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NfcGetServerNfcLibVersion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NfcGetServerNfcLibVersionRequestType")
    public long nfcGetServerNfcLibVersion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess
    ) throws RuntimeFaultFaultMsg;

    /**
     * Returns the overhead memory of a virtual machine on the given host.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "LookupVmOverheadMemoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LookupVmOverheadMemoryResponse")
    @WebMethod(operationName = "LookupVmOverheadMemory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "LookupVmOverheadMemory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LookupVmOverheadMemoryRequestType")
    public long lookupVmOverheadMemory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    ) throws InvalidArgumentFaultMsg, InvalidTypeFaultMsg, ManagedObjectNotFoundFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Download a service-internal script.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "DownloadScriptResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DownloadScriptResponse")
    @WebMethod(operationName = "DownloadScript", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DownloadScript", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DownloadScriptRequestType")
    public byte[] downloadScript(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws MethodFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Download a host configuration.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "DownloadHostConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DownloadHostConfigResponse")
    @WebMethod(operationName = "DownloadHostConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DownloadHostConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DownloadHostConfigRequestType")
    public byte[] downloadHostConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws MethodFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Download a VM configuration
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "DownloadVMXConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DownloadVMXConfigResponse")
    @WebMethod(operationName = "DownloadVMXConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DownloadVMXConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DownloadVMXConfigRequestType")
    public byte[] downloadVMXConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm
    ) throws MethodFaultFaultMsg, RuntimeFaultFaultMsg;
}
