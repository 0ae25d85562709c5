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
 * Web service operations for certificate signing requests, server certificates, CA certificate
 * lists, hyper-threading control, datastore browsing, and VMFS, NAS and VVol datastore management.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * Generate a PKCS #10 certificate signing request (CSR) for this host. The CSR is meant to be given
     * to a certificate signing authority to generate a certificate signed by the authority.
     * 
     * @param _this Managed Object reference to the HostCertificateManager.
     * @param useIpAddressAsCommonName When true, then use IP address as Common Name of Subject in the CSR;
     *            Otherwise, use host name.
     * @return The certificate signing request.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCertificateSigningRequest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateCertificateSigningRequestRequestType")
    @WebMethod(operationName = "GenerateCertificateSigningRequest", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "GenerateCertificateSigningRequestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateCertificateSigningRequestResponse")
    public String generateCertificateSigningRequest(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "useIpAddressAsCommonName", targetNamespace = "urn:lanvolor")
            boolean useIpAddressAsCommonName)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Generate a certificate signing request (CSR) for this host with the given distinguished name.
     * 
     * @param _this Managed Object reference to the HostCertificateManager.
     * @param distinguishedName Distinguished name to use as Subject in the CSR.
     * @return The certificate signing request.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCertificateSigningRequestByDn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateCertificateSigningRequestByDnRequestType")
    @WebMethod(operationName = "GenerateCertificateSigningRequestByDn", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "GenerateCertificateSigningRequestByDnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateCertificateSigningRequestByDnResponse")
    public String generateCertificateSigningRequestByDn(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "distinguishedName", targetNamespace = "urn:lanvolor")
            String distinguishedName)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Install a certificate as the SSL certificate of this host.
     * 
     * @param _this Managed Object reference to the HostCertificateManager
     * @param cert The PEM encoding of the certificate
     * @throws HostConfigFaultFaultMsg Thrown if a configuration failure happens.
     * @throws RuntimeFaultFaultMsg Thrown if there is other runtime exception.
     */
    @RequestWrapper(localName = "InstallServerCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallServerCertificateRequestType")
    @WebMethod(operationName = "InstallServerCertificate", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "InstallServerCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallServerCertificateResponse")
    public void installServerCertificate(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "cert", targetNamespace = "urn:lanvolor")
            String cert)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Replace all of the currently installed CA certificates and Certificate Revocation Lists (CRLs) on this system.
     * 
     * @param _this Managed Object reference to the HostCertificateManager
     * @param caCert A list of PEM-encoded CA certificates.
     * @param caCrl A list of certificate revocation lists.
     * @throws HostConfigFaultFaultMsg Thrown if a configuration failure happens.
     * @throws RuntimeFaultFaultMsg Thrown if there is other runtime exception.
     */
    @RequestWrapper(localName = "ReplaceCACertificatesAndCRLs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReplaceCACertificatesAndCRLsRequestType")
    @WebMethod(operationName = "ReplaceCACertificatesAndCRLs", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ReplaceCACertificatesAndCRLsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReplaceCACertificatesAndCRLsResponse")
    public void replaceCACertificatesAndCRLs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "caCert", targetNamespace = "urn:lanvolor")
            List<String> caCert,
            @WebParam(name = "caCrl", targetNamespace = "urn:lanvolor")
            List<String> caCrl)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Notifies the affected services that certificates and CRLs need to be reloaded.
     * 
     * @param _this Managed Object reference to the HostCertificateManager
     * @throws RuntimeFaultFaultMsg Thrown if there is other runtime exception.
     */
    @RequestWrapper(localName = "NotifyAffectedServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifyAffectedServicesRequestType")
    @WebMethod(operationName = "NotifyAffectedServices", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "NotifyAffectedServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifyAffectedServicesResponse")
    public void notifyAffectedServices(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * List the installed CA certificates.
     * 
     * @param _this Managed Object reference to the HostCertificateManager
     * @return List of PEM encodings of the CA certificates.
     * @throws HostConfigFaultFaultMsg Thrown if a configuration failure happens.
     * @throws RuntimeFaultFaultMsg Thrown if there is other runtime exception.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListCACertificates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListCACertificatesRequestType")
    @WebMethod(operationName = "ListCACertificates", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ListCACertificatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListCACertificatesResponse")
    public List<String> listCACertificates(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * List the installed certificate revocation lists.
     * 
     * @param _this Managed Object reference to the HostCertificateManager
     * @return List of content of CRLs.
     * @throws HostConfigFaultFaultMsg Thrown if a configuration failure happens.
     * @throws RuntimeFaultFaultMsg Thrown if there is other runtime exception.
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListCACertificateRevocationLists", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListCACertificateRevocationListsRequestType")
    @WebMethod(operationName = "ListCACertificateRevocationLists", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ListCACertificateRevocationListsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListCACertificateRevocationListsResponse")
    public List<String> listCACertificateRevocationLists(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Enable hyperthreading for next reboot.
     * 
     * @param _this Managed Object reference to the HostHyperThreadScheduler
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "EnableHyperThreading", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableHyperThreadingRequestType")
    @WebMethod(operationName = "EnableHyperThreading", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "EnableHyperThreadingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableHyperThreadingResponse")
    public void enableHyperThreading(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Disable hyperthreading for next reboot.
     * 
     * @param _this Managed Object reference to the HostHyperThreadScheduler
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "DisableHyperThreading", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableHyperThreadingRequestType")
    @WebMethod(operationName = "DisableHyperThreading", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DisableHyperThreadingResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableHyperThreadingResponse")
    public void disableHyperThreading(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Search the datastore for specific files or folders using default or specified search criteria. This
     * is an asynchronous operation that returns a task.
     * 
     * @param _this Managed Object reference to the datastore browser.
     * @param datastorePath Datastore path to specify datastore and starting folder from which to search
     *            from, e.g., "[storage1] f1" means starting searching from "f1" folder in a datastore named
     *            "storage1".
     * @param searchSpec Search criteria to specify what to search and how to search
     * @return The task object to monitor the search.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SearchDatastore_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SearchDatastoreRequestType")
    @WebMethod(operationName = "SearchDatastore_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "SearchDatastore_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SearchDatastoreTaskResponse")
    public ManagedObjectReference searchDatastoreTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
            String datastorePath,
            @WebParam(name = "searchSpec", targetNamespace = "urn:lanvolor")
            HostDatastoreBrowserSearchSpec searchSpec)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Search all subfolders of the specified datastore path using default or specified search criteria.
     * This is an asynchronous operation that returns a task.
     * 
     * @param _this Managed Object reference to the datastore browser.
     * @param datastorePath Datastore path to specify datastore and starting folder from which to search
     *            from, e.g., "[storage1] f1" means starting searching from "f1" folder in a datastore named
     *            "storage1".
     * @param searchSpec Search criteria to specify what to search and how to search
     * @return The task object to monitor the search.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SearchDatastoreSubFolders_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SearchDatastoreSubFoldersRequestType")
    @WebMethod(operationName = "SearchDatastoreSubFolders_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "SearchDatastoreSubFolders_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SearchDatastoreSubFoldersTaskResponse")
    public ManagedObjectReference searchDatastoreSubFoldersTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
            String datastorePath,
            @WebParam(name = "searchSpec", targetNamespace = "urn:lanvolor")
            HostDatastoreBrowserSearchSpec searchSpec)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Delete the file using datastore path from the datastore.
     * 
     * @param _this Managed Object reference to the datastore browser.
     * @param datastorePath Datastore path to the file to delete, e.g., "[storage1] windows.vm/windows.vmx".
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @RequestWrapper(localName = "DeleteFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteFileRequestType")
    @WebMethod(operationName = "DeleteFile", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DeleteFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteFileResponse")
    public void deleteFile(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
            String datastorePath)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set the datastore used for local swap.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param datastore Managed Object Reference to the swap datastore
     * @throws RuntimeFaultFaultMsg
     * @throws InaccessibleDatastoreFaultMsg
     * @throws DatastoreNotWritableOnHostFaultMsg
     */
    @RequestWrapper(localName = "UpdateLocalSwapDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLocalSwapDatastoreRequestType")
    @WebMethod(operationName = "UpdateLocalSwapDatastore", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateLocalSwapDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLocalSwapDatastoreResponse")
    public void updateLocalSwapDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore)
            throws DatastoreNotWritableOnHostFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query the disks on this host that are available for a VMFS datastore.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param datastore Managed Object Reference to the VMFS datastore
     * @return The available disks.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableDisksForVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableDisksForVmfsRequestType")
    @WebMethod(operationName = "QueryAvailableDisksForVmfs", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryAvailableDisksForVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableDisksForVmfsResponse")
    public List<HostScsiDisk> queryAvailableDisksForVmfs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query the options for creating a VMFS datastore on the disk at the given device path.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param devicePath Path of the disk
     * @param vmfsMajorVersion VMFS major version
     * @return The options for creating the datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreCreateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsDatastoreCreateOptionsRequestType")
    @WebMethod(operationName = "QueryVmfsDatastoreCreateOptions", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryVmfsDatastoreCreateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsDatastoreCreateOptionsResponse")
    public List<VmfsDatastoreOption> queryVmfsDatastoreCreateOptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
            String devicePath,
            @WebParam(name = "vmfsMajorVersion", targetNamespace = "urn:lanvolor")
            Integer vmfsMajorVersion)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a VMFS datastore as described by the given spec.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param spec createVmfsDatastore spec.
     * @return The Datastore Managed Object of the new datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVmfsDatastoreRequestType")
    @WebMethod(operationName = "CreateVmfsDatastore", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVmfsDatastoreResponse")
    public ManagedObjectReference createVmfsDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VmfsDatastoreCreateSpec spec)
            throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query the options for extending the given VMFS datastore with a new extent.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param datastore Managed Object Reference to the target VMFS datastore
     * @param devicePath Path of the disk to extend onto
     * @param suppressExpandCandidates Whether to leave out expansion candidates
     * @return The options for extending the datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreExtendOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsDatastoreExtendOptionsRequestType")
    @WebMethod(operationName = "QueryVmfsDatastoreExtendOptions", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryVmfsDatastoreExtendOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsDatastoreExtendOptionsResponse")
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

    /**
     * Query the options for expanding the given VMFS datastore.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param datastore Managed Object Reference to the target VMFS datastore
     * @return The options for expanding the datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsDatastoreExpandOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsDatastoreExpandOptionsRequestType")
    @WebMethod(operationName = "QueryVmfsDatastoreExpandOptions", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryVmfsDatastoreExpandOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsDatastoreExpandOptionsResponse")
    public List<VmfsDatastoreOption> queryVmfsDatastoreExpandOptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Extend an existing VMFS datastore with a new extent.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param datastore Managed Object Reference to the target VMFS datastore
     * @param spec Specification for extending the VMFS volume with a new partition.
     * @return The updated VMFS datastore Managed Object Reference.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendVmfsDatastoreRequestType")
    @WebMethod(operationName = "ExtendVmfsDatastore", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ExtendVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendVmfsDatastoreResponse")
    public ManagedObjectReference extendVmfsDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VmfsDatastoreExtendSpec spec)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Expand an existing VMFS datastore as described by the given spec.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param datastore Managed Object Reference to the VMFS datastore
     * @param spec Specification for expanding the VMFS volume.
     * @return The updated VMFS datastore Managed Object reference.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExpandVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExpandVmfsDatastoreRequestType")
    @WebMethod(operationName = "ExpandVmfsDatastore", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ExpandVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExpandVmfsDatastoreResponse")
    public ManagedObjectReference expandVmfsDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VmfsDatastoreExpandSpec spec)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Process a VMFS datastore update.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param uuid UUID of the VMFS datastore.
     * @param operation Operation to perform.
     * @throws RuntimeFaultFaultMsg
     */
    @RequestWrapper(localName = "ProcessVmfsDatastoreUpdate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ProcessVmfsDatastoreUpdateRequestType")
    @WebMethod(operationName = "ProcessVmfsDatastoreUpdate", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ProcessVmfsDatastoreUpdateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ProcessVmfsDatastoreUpdateResponse")
    public void processVmfsDatastoreUpdate(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
            String uuid,
            @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
            HostDatastoreSystemVmfsEventType operation)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Create a NAS datastore.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param spec spec will contain information of remote host/path or url.
     * @return The Managed Object reference of the new NAS datastore
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNasDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateNasDatastoreRequestType")
    @WebMethod(operationName = "CreateNasDatastore", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateNasDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateNasDatastoreResponse")
    public ManagedObjectReference createNasDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostNasVolumeSpec spec)
            throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a local datastore with the given name at the given path.
     * 
     * @param _this Managed Object reference to the datastore system
     * @param name Name of the datastore.
     * @param path Local path of the datastore.
     * @return The Managed Object reference of the new datastore.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateLocalDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateLocalDatastoreRequestType")
    @WebMethod(operationName = "CreateLocalDatastore", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateLocalDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateLocalDatastoreResponse")
    public ManagedObjectReference createLocalDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "path", targetNamespace = "urn:lanvolor")
            String path)
            throws DuplicateNameFaultMsg, FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update a VVol datastore from the given spec.
     *
     * @param _this Managed Object reference to the datastore system
     * @param spec VvolDatastoreSpec object.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @RequestWrapper(localName = "UpdateVvolDatastoreInternal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVvolDatastoreInternalRequestType")
    @WebMethod(operationName = "UpdateVvolDatastoreInternal", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "UpdateVvolDatastoreInternalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVvolDatastoreInternalResponse")
    public void updateVvolDatastoreInternal(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VvolDatastoreSpec spec)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
