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
 * Every operation sends the same SOAPAction string, "urn:lanvolor/6.7". Changing it on one
 * method and not the others splits the interface across two action values, and the server routes
 * on whatever arrives.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Reload", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Reload", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadRequestType")
    @ResponseWrapper(localName = "ReloadResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadResponse")
    public void reload(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param newName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "Rename_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Rename_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameRequestType")
    @ResponseWrapper(localName = "Rename_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameTaskResponse")
    public ManagedObjectReference renameTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VimFaultFaultMsg
     */
    @WebMethod(operationName = "Destroy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Destroy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyRequestType")
    @ResponseWrapper(localName = "Destroy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyTaskResponse")
    public ManagedObjectReference destroyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * 
     * @param tag
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddTag", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddTagRequestType")
    @ResponseWrapper(localName = "AddTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddTagResponse")
    public void addTag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        List<Tag> tag)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param tag
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveTag", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveTag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveTagRequestType")
    @ResponseWrapper(localName = "RemoveTagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveTagResponse")
    public void removeTag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        List<Tag> tag)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param keys
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.CustomFieldValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveCustomValues", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveCustomValues", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomValuesRequestType")
    @ResponseWrapper(localName = "RetrieveCustomValuesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomValuesResponse")
    public List<CustomFieldValue> retrieveCustomValues(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<Integer> keys)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyNetwork", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyNetwork", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyNetworkRequestType")
    @ResponseWrapper(localName = "DestroyNetworkResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyNetworkResponse")
    public void destroyNetwork(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchRelocatedMACAddress", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchRelocatedMACAddress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchRelocatedMACAddressRequestType")
    @ResponseWrapper(localName = "FetchRelocatedMACAddressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchRelocatedMACAddressResponse")
    public List<String> fetchRelocatedMACAddress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param macAddress
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckIfMACAddressInUse", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckIfMACAddressInUse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckIfMACAddressInUseRequestType")
    @ResponseWrapper(localName = "CheckIfMACAddressInUseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckIfMACAddressInUseResponse")
    public List<String> checkIfMACAddressInUse(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "macAddress", targetNamespace = "urn:lanvolor")
        List<String> macAddress)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param locator
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SystemErrorFaultMsg
     */
    @WebMethod(operationName = "ReclaimMAC", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReclaimMAC", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReclaimMACRequestType")
    @ResponseWrapper(localName = "ReclaimMACResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReclaimMACResponse")
    public List<String> reclaimMAC(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locator", targetNamespace = "urn:lanvolor")
        List<ServiceLocator> locator)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg, SystemErrorFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @param diskDeviceKey
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcRandomAccessOpenDisk", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessOpenDisk", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenDiskRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessOpenDiskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenDiskResponse")
    public HostServiceTicket nfcRandomAccessOpenDisk(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "diskDeviceKey", targetNamespace = "urn:lanvolor")
        int diskDeviceKey,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @param diskDeviceKey
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcRandomAccessOpenReadonly", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessOpenReadonly", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenReadonlyRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessOpenReadonlyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenReadonlyResponse")
    public HostServiceTicket nfcRandomAccessOpenReadonly(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "diskDeviceKey", targetNamespace = "urn:lanvolor")
        int diskDeviceKey,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param timeoutSec
     * @param _this
     * @param filePath
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcRandomAccessFile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessFileRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessFileResponse")
    public HostServiceTicket nfcRandomAccessFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
        String filePath,
        @WebParam(name = "timeoutSec", targetNamespace = "urn:lanvolor")
        int timeoutSec,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcGetVmFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcGetVmFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVmFilesRequestType")
    @ResponseWrapper(localName = "NfcGetVmFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVmFilesResponse")
    public HostServiceTicket nfcGetVmFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcPutVmFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcPutVmFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVmFilesRequestType")
    @ResponseWrapper(localName = "NfcPutVmFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVmFilesResponse")
    public HostServiceTicket nfcPutVmFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @param datastore
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcGetVStorageObjectFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcGetVStorageObjectFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVStorageObjectFilesRequestType")
    @ResponseWrapper(localName = "NfcGetVStorageObjectFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetVStorageObjectFilesResponse")
    public HostServiceTicket nfcGetVStorageObjectFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @param datastore
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcPutVStorageObjectFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcPutVStorageObjectFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVStorageObjectFilesRequestType")
    @ResponseWrapper(localName = "NfcPutVStorageObjectFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcPutVStorageObjectFilesResponse")
    public HostServiceTicket nfcPutVStorageObjectFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @param datastore
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcRandomAccessOpenVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcRandomAccessOpenVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenVStorageObjectRequestType")
    @ResponseWrapper(localName = "NfcRandomAccessOpenVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcRandomAccessOpenVStorageObjectResponse")
    public HostServiceTicket nfcRandomAccessOpenVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param ds
     * @param _this
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcFileManagement", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcFileManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcFileManagementRequestType")
    @ResponseWrapper(localName = "NfcFileManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcFileManagementResponse")
    public HostServiceTicket nfcFileManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ds", targetNamespace = "urn:lanvolor")
        ManagedObjectReference ds,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param hostForAccess
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcSystemManagement", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcSystemManagement", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcSystemManagementRequestType")
    @ResponseWrapper(localName = "NfcSystemManagementResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcSystemManagementResponse")
    public HostServiceTicket nfcSystemManagement(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param hostForAccess
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NfcGetServerNfcLibVersion", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "NfcGetServerNfcLibVersion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetServerNfcLibVersionRequestType")
    @ResponseWrapper(localName = "NfcGetServerNfcLibVersionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NfcGetServerNfcLibVersionResponse")
    public long nfcGetServerNfcLibVersion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostForAccess", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hostForAccess)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @param host
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     * @throws ManagedObjectNotFoundFaultMsg
     * @throws InvalidTypeFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "LookupVmOverheadMemory", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LookupVmOverheadMemory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupVmOverheadMemoryRequestType")
    @ResponseWrapper(localName = "LookupVmOverheadMemoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LookupVmOverheadMemoryResponse")
    public long lookupVmOverheadMemory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws InvalidArgumentFaultMsg, InvalidTypeFaultMsg, ManagedObjectNotFoundFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     * @throws MethodFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadScript", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadScript", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadScriptRequestType")
    @ResponseWrapper(localName = "DownloadScriptResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadScriptResponse")
    public byte[] downloadScript(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     * @throws MethodFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadHostConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadHostConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadHostConfigRequestType")
    @ResponseWrapper(localName = "DownloadHostConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadHostConfigResponse")
    public byte[] downloadHostConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     * @throws MethodFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadVMXConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadVMXConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadVMXConfigRequestType")
    @ResponseWrapper(localName = "DownloadVMXConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadVMXConfigResponse")
    public byte[] downloadVMXConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
