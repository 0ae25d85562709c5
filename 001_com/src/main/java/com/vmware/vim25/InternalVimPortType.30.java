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
@XmlSeeAlso({
    // Listing the ObjectFactory here pulls every type it registers into the JAXB context built for
    // this interface, not only the types named in the method signatures. Without it, a response
    // that carries a subtype through xsi:type, where the subtype is reachable only through the
    // factory and not from any signature, cannot be unmarshalled, and such a value cannot be
    // marshalled on a request either. Keep this entry when adding or removing operations, even if
    // no method names a factory type directly.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Generates a certificate signing request for the host.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param useIpAddressAsCommonName  Whether the IP address is used as the
     *     common name.
     * @return  The certificate signing request.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateCertificateSigningRequest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCertificateSigningRequest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestRequestType")
    @ResponseWrapper(localName = "GenerateCertificateSigningRequestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestResponse")
    public String generateCertificateSigningRequest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "useIpAddressAsCommonName", targetNamespace = "urn:lanvolor")
        boolean useIpAddressAsCommonName)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Generates a certificate signing request for the host from a
     * distinguished name.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param distinguishedName  Distinguished name for the request.
     * @return  The certificate signing request.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateCertificateSigningRequestByDn", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCertificateSigningRequestByDn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestByDnRequestType")
    @ResponseWrapper(localName = "GenerateCertificateSigningRequestByDnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCertificateSigningRequestByDnResponse")
    public String generateCertificateSigningRequestByDn(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "distinguishedName", targetNamespace = "urn:lanvolor")
        String distinguishedName)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Installs a server certificate on the host.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param cert  The certificate to install.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "InstallServerCertificate", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallServerCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallServerCertificateRequestType")
    @ResponseWrapper(localName = "InstallServerCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallServerCertificateResponse")
    public void installServerCertificate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cert", targetNamespace = "urn:lanvolor")
        String cert)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Replaces the CA certificates and CRLs with the given ones.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param caCert  The CA certificates.
     * @param caCrl  The CA certificate revocation lists.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ReplaceCACertificatesAndCRLs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReplaceCACertificatesAndCRLs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceCACertificatesAndCRLsRequestType")
    @ResponseWrapper(localName = "ReplaceCACertificatesAndCRLsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceCACertificatesAndCRLsResponse")
    public void replaceCACertificatesAndCRLs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "caCert", targetNamespace = "urn:lanvolor")
        List<String> caCert,
        @WebParam(name = "caCrl", targetNamespace = "urn:lanvolor")
        List<String> caCrl)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Notifies the affected services.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NotifyAffectedServices", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NotifyAffectedServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyAffectedServicesRequestType")
    @ResponseWrapper(localName = "NotifyAffectedServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyAffectedServicesResponse")
    public void notifyAffectedServices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg;

    /**
     * Returns the current CA certificates.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @return  A list of the CA certificates.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ListCACertificates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListCACertificates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificatesRequestType")
    @ResponseWrapper(localName = "ListCACertificatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificatesResponse")
    public List<String> listCACertificates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Returns the current CA certificate revocation lists.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @return  A list of CA certificate revocation lists.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ListCACertificateRevocationLists", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListCACertificateRevocationLists", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificateRevocationListsRequestType")
    @ResponseWrapper(localName = "ListCACertificateRevocationListsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListCACertificateRevocationListsResponse")
    public List<String> listCACertificateRevocationLists(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Enables Hyper-Threading.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableHyperThreading", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableHyperThreading", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableHyperThreadingRequestType")
    @ResponseWrapper(localName = "EnableHyperThreadingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableHyperThreadingResponse")
    public void enableHyperThreading(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg;

    /**
     * Disables Hyper-Threading.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableHyperThreading", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableHyperThreading", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableHyperThreadingRequestType")
    @ResponseWrapper(localName = "DisableHyperThreadingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableHyperThreadingResponse")
    public void disableHyperThreading(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg;

    /**
     * Searches the files in a datastore folder.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastorePath  Path of the folder to search.
     * @param searchSpec  Specifies the files to query and the information to
     *     return.
     * @return  Reference to the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "SearchDatastore_Task", action = "urn:lanvolor/6.7")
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
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Searches a datastore folder and its subfolders for files.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastorePath  Path of the parent folder.
     * @param searchSpec  Specifies the files to query and the information to
     *     return.
     * @return  Reference to the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "SearchDatastoreSubFolders_Task", action = "urn:lanvolor/6.7")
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
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Deletes a file in a datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastorePath  Path of the file.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteFile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileRequestType")
    @ResponseWrapper(localName = "DeleteFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileResponse")
    public void deleteFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Sets the local datastore used for swap on the host.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastore  Datastore to use.
     * @throws RuntimeFaultFaultMsg
     * @throws InaccessibleDatastoreFaultMsg
     * @throws DatastoreNotWritableOnHostFaultMsg
     */
    @WebMethod(operationName = "UpdateLocalSwapDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLocalSwapDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLocalSwapDatastoreRequestType")
    @ResponseWrapper(localName = "UpdateLocalSwapDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLocalSwapDatastoreResponse")
    public void updateLocalSwapDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws DatastoreNotWritableOnHostFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Queries the disks on the host that are available for VMFS.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastore  The datastore.
     * @return  A list of the available disks.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableDisksForVmfs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableDisksForVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDisksForVmfsRequestType")
    @ResponseWrapper(localName = "QueryAvailableDisksForVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableDisksForVmfsResponse")
    public List<HostScsiDisk> queryAvailableDisksForVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Queries the options for creating a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param devicePath  Device path of the disk.
     * @param vmfsMajorVersion  VMFS major version.
     * @return  A list of options for creating a VMFS datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVmfsDatastoreCreateOptions", action = "urn:lanvolor/6.7")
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
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Creates a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param spec  Specification for creating the datastore.
     * @return  Reference to the new datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "CreateVmfsDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVmfsDatastoreRequestType")
    @ResponseWrapper(localName = "CreateVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVmfsDatastoreResponse")
    public ManagedObjectReference createVmfsDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VmfsDatastoreCreateSpec spec)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Queries the options for extending a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastore  Datastore to extend.
     * @param devicePath  Device path of the disk.
     * @param suppressExpandCandidates  Flag to suppress <i>expand</i> candidates.
     * @return  A list of datastore extend options.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVmfsDatastoreExtendOptions", action = "urn:lanvolor/6.7")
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
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Queries the options for expanding a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastore  Datastore to expand.
     * @return  A list of datastore expand options.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVmfsDatastoreExpandOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreExpandOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreExpandOptionsRequestType")
    @ResponseWrapper(localName = "QueryVmfsDatastoreExpandOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsDatastoreExpandOptionsResponse")
    public List<VmfsDatastoreOption> queryVmfsDatastoreExpandOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Extends a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastore  Datastore to extend.
     * @param spec  Extension specification.
     * @return  Reference to the extended datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendVmfsDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVmfsDatastoreRequestType")
    @ResponseWrapper(localName = "ExtendVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVmfsDatastoreResponse")
    public ManagedObjectReference extendVmfsDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VmfsDatastoreExtendSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Expands a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param datastore  Datastore to expand.
     * @param spec  Expansion specification.
     * @return  Reference to the expanded datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ExpandVmfsDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExpandVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExpandVmfsDatastoreRequestType")
    @ResponseWrapper(localName = "ExpandVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExpandVmfsDatastoreResponse")
    public ManagedObjectReference expandVmfsDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VmfsDatastoreExpandSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Notifies the host of an update to a VMFS datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param uuid  VMFS UUID.
     * @param operation  Change type.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ProcessVmfsDatastoreUpdate", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ProcessVmfsDatastoreUpdate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProcessVmfsDatastoreUpdateRequestType")
    @ResponseWrapper(localName = "ProcessVmfsDatastoreUpdateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProcessVmfsDatastoreUpdateResponse")
    public void processVmfsDatastoreUpdate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        HostDatastoreSystemVmfsEventType operation)
        throws RuntimeFaultFaultMsg;

    /**
     * Creates a NAS datastore on the host.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param spec  Specification for the NAS volume.
     * @return  Reference to the new datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "CreateNasDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNasDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNasDatastoreRequestType")
    @ResponseWrapper(localName = "CreateNasDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNasDatastoreResponse")
    public ManagedObjectReference createNasDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostNasVolumeSpec spec)
        throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Creates a local datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param name  Display name for the new datastore.
     * @param path  Path on which the datastore is created.
     * @return  Reference to the new datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "CreateLocalDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateLocalDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateLocalDatastoreRequestType")
    @ResponseWrapper(localName = "CreateLocalDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateLocalDatastoreResponse")
    public ManagedObjectReference createLocalDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws DuplicateNameFaultMsg, FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg;

    /**
     * Updates a VVol datastore.
     * 
     * @param _this  Reference to the managed object the operation is invoked on.
     * @param spec  Specification for the VVol datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVvolDatastoreInternal", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVvolDatastoreInternal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVvolDatastoreInternalRequestType")
    @ResponseWrapper(localName = "UpdateVvolDatastoreInternalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVvolDatastoreInternalResponse")
    public void updateVvolDatastoreInternal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VvolDatastoreSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;
}
