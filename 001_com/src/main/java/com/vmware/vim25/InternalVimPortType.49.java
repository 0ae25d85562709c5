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
 * JAX-WS service endpoint interface. Each method is one SOAP operation, and the runtime builds a
 * client proxy from these annotations alone, so every name string here is part of the wire
 * contract.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // XmlSeeAlso pulls every type registered in ObjectFactory into the JAXB context used to
    // marshal these calls. Without it, only the types named directly in the signatures and
    // wrappers would be known.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Removes a certificate-to-user alias mapping on guest computer.
     * 
     * @param vm
     * @param username
     * @param auth
     * @param base64Cert
     * @param subject
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "RemoveGuestAlias")
    @RequestWrapper(localName = "RemoveGuestAlias", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGuestAliasRequestType")
    @ResponseWrapper(localName = "RemoveGuestAliasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGuestAliasResponse")
    public void removeGuestAlias(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "username", targetNamespace = "urn:lanvolor")
        String username,
        @WebParam(name = "base64Cert", targetNamespace = "urn:lanvolor")
        String base64Cert,
        @WebParam(name = "subject", targetNamespace = "urn:lanvolor")
        GuestAuthSubject subject)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Removes a certificate-to-user alias mapping on guest computer.
     * 
     * @param vm
     * @param username
     * @param auth
     * @param base64Cert
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "RemoveGuestAliasByCert")
    @RequestWrapper(localName = "RemoveGuestAliasByCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGuestAliasByCertRequestType")
    @ResponseWrapper(localName = "RemoveGuestAliasByCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveGuestAliasByCertResponse")
    public void removeGuestAliasByCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "username", targetNamespace = "urn:lanvolor")
        String username,
        @WebParam(name = "base64Cert", targetNamespace = "urn:lanvolor")
        String base64Cert)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Lists certificate-to-user alias mapping on guest computer for a given username.
     * 
     * @param vm
     * @param username
     * @param auth
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestAliases>
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "ListGuestAliases")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListGuestAliases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListGuestAliasesRequestType")
    @ResponseWrapper(localName = "ListGuestAliasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListGuestAliasesResponse")
    public List<GuestAliases> listGuestAliases(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "username", targetNamespace = "urn:lanvolor")
        String username)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Lists certificate-to-user alias mapping on guest computer.
     * 
     * @param vm
     * @param auth
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestMappedAliases>
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "ListGuestMappedAliases")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListGuestMappedAliases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListGuestMappedAliasesRequestType")
    @ResponseWrapper(localName = "ListGuestMappedAliasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListGuestMappedAliasesResponse")
    public List<GuestMappedAliases> listGuestMappedAliases(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Checks whether the credentials are valid or not on guest operating system.
     * 
     * @param vm
     * @param auth
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "ValidateCredentialsInGuest")
    @RequestWrapper(localName = "ValidateCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateCredentialsInGuestRequestType")
    @ResponseWrapper(localName = "ValidateCredentialsInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateCredentialsInGuestResponse")
    public void validateCredentialsInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Acquires credentials in the guest operating system for the requested authentication.
     * 
     * @param requestedAuth
     * @param sessionID
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.GuestAuthentication
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "AcquireCredentialsInGuest")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCredentialsInGuestRequestType")
    @ResponseWrapper(localName = "AcquireCredentialsInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCredentialsInGuestResponse")
    public GuestAuthentication acquireCredentialsInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "requestedAuth", targetNamespace = "urn:lanvolor")
        GuestAuthentication requestedAuth,
        @WebParam(name = "sessionID", targetNamespace = "urn:lanvolor")
        Long sessionID)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Releases the credentials that was allocated via AcquireCredentialsInGuest.
     * 
     * @param vm
     * @param auth
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "ReleaseCredentialsInGuest")
    @RequestWrapper(localName = "ReleaseCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseCredentialsInGuestRequestType")
    @ResponseWrapper(localName = "ReleaseCredentialsInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseCredentialsInGuestResponse")
    public void releaseCredentialsInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Creates a new directory in guest operating system of a virtual machine.
     * 
     * @param _this
     * @param vm
     * @param auth
     * @param directoryPath
     * @param createParentDirectories
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "MakeDirectoryInGuest")
    @RequestWrapper(localName = "MakeDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryInGuestRequestType")
    @ResponseWrapper(localName = "MakeDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryInGuestResponse")
    public void makeDirectoryInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "directoryPath", targetNamespace = "urn:lanvolor")
        String directoryPath,
        @WebParam(name = "createParentDirectories", targetNamespace = "urn:lanvolor")
        boolean createParentDirectories)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Delete a file in a guest operating system.
     * 
     * @param vm
     * @param auth
     * @param filePath
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "DeleteFileInGuest")
    @RequestWrapper(localName = "DeleteFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileInGuestRequestType")
    @ResponseWrapper(localName = "DeleteFileInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileInGuestResponse")
    public void deleteFileInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
        String filePath)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Deletes a directory in guest operating system.
     * 
     * @param vm
     * @param auth
     * @param recursive
     * @param directoryPath
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "DeleteDirectoryInGuest")
    @RequestWrapper(localName = "DeleteDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDirectoryInGuestRequestType")
    @ResponseWrapper(localName = "DeleteDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDirectoryInGuestResponse")
    public void deleteDirectoryInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "directoryPath", targetNamespace = "urn:lanvolor")
        String directoryPath,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Moves a directory and all of its contents in a guest operating system.
     * 
     * @param vm
     * @param auth
     * @param dstDirectoryPath
     * @param srcDirectoryPath
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "MoveDirectoryInGuest")
    @RequestWrapper(localName = "MoveDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDirectoryInGuestRequestType")
    @ResponseWrapper(localName = "MoveDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDirectoryInGuestResponse")
    public void moveDirectoryInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "srcDirectoryPath", targetNamespace = "urn:lanvolor")
        String srcDirectoryPath,
        @WebParam(name = "dstDirectoryPath", targetNamespace = "urn:lanvolor")
        String dstDirectoryPath)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Moves a file in guest operating system.
     * 
     * @param vm
     * @param auth
     * @param dstFilePath
     * @param srcFilePath
     * @param overwrite
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "MoveFileInGuest")
    @RequestWrapper(localName = "MoveFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveFileInGuestRequestType")
    @ResponseWrapper(localName = "MoveFileInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveFileInGuestResponse")
    public void moveFileInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "srcFilePath", targetNamespace = "urn:lanvolor")
        String srcFilePath,
        @WebParam(name = "dstFilePath", targetNamespace = "urn:lanvolor")
        String dstFilePath,
        @WebParam(name = "overwrite", targetNamespace = "urn:lanvolor")
        boolean overwrite)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Creates a new unique temporary file in a guest operating system.
     * 
     * @param vm
     * @param prefix
     * @param suffix
     * @param auth
     * @param directoryPath
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "CreateTemporaryFileInGuest")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateTemporaryFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTemporaryFileInGuestRequestType")
    @ResponseWrapper(localName = "CreateTemporaryFileInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTemporaryFileInGuestResponse")
    public String createTemporaryFileInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "prefix", targetNamespace = "urn:lanvolor")
        String prefix,
        @WebParam(name = "suffix", targetNamespace = "urn:lanvolor")
        String suffix,
        @WebParam(name = "directoryPath", targetNamespace = "urn:lanvolor")
        String directoryPath)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Creates a new unique temporary directory in a guest operating system.
     * 
     * @param vm
     * @param prefix
     * @param suffix
     * @param auth
     * @param directoryPath
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "CreateTemporaryDirectoryInGuest")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateTemporaryDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTemporaryDirectoryInGuestRequestType")
    @ResponseWrapper(localName = "CreateTemporaryDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTemporaryDirectoryInGuestResponse")
    public String createTemporaryDirectoryInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "prefix", targetNamespace = "urn:lanvolor")
        String prefix,
        @WebParam(name = "suffix", targetNamespace = "urn:lanvolor")
        String suffix,
        @WebParam(name = "directoryPath", targetNamespace = "urn:lanvolor")
        String directoryPath)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Return a list of files inside a guest operating system directory.
     * 
     * @param index
     * @param vm
     * @param matchPattern
     * @param auth
     * @param filePath
     * @param maxResults
     * @param _this
     * @return
     *     returns com.vmware.vim25.GuestListFileInfo
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "ListFilesInGuest")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListFilesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListFilesInGuestRequestType")
    @ResponseWrapper(localName = "ListFilesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListFilesInGuestResponse")
    public GuestListFileInfo listFilesInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
        String filePath,
        @WebParam(name = "index", targetNamespace = "urn:lanvolor")
        Integer index,
        @WebParam(name = "maxResults", targetNamespace = "urn:lanvolor")
        Integer maxResults,
        @WebParam(name = "matchPattern", targetNamespace = "urn:lanvolor")
        String matchPattern)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Changes the file attributes of a guest operating system file.
     * 
     * @param vm
     * @param guestFilePath
     * @param auth
     * @param fileAttributes
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "ChangeFileAttributesInGuest")
    @RequestWrapper(localName = "ChangeFileAttributesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeFileAttributesInGuestRequestType")
    @ResponseWrapper(localName = "ChangeFileAttributesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeFileAttributesInGuestResponse")
    public void changeFileAttributesInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "guestFilePath", targetNamespace = "urn:lanvolor")
        String guestFilePath,
        @WebParam(name = "fileAttributes", targetNamespace = "urn:lanvolor")
        GuestFileAttributes fileAttributes)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Initiates a file transfer from the guest.
     * 
     * @param vm
     * @param guestFilePath
     * @param auth
     * @param _this
     * @return
     *     returns com.vmware.vim25.FileTransferInformation
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "InitiateFileTransferFromGuest")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateFileTransferFromGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFileTransferFromGuestRequestType")
    @ResponseWrapper(localName = "InitiateFileTransferFromGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFileTransferFromGuestResponse")
    public FileTransferInformation initiateFileTransferFromGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "guestFilePath", targetNamespace = "urn:lanvolor")
        String guestFilePath)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Initiates a file transfer to the guest.
     * 
     * @param vm
     * @param guestFilePath
     * @param auth
     * @param overwrite
     * @param _this
     * @param fileSize
     * @param fileAttributes
     * @return
     *     returns java.lang.String
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7", operationName = "InitiateFileTransferToGuest")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateFileTransferToGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFileTransferToGuestRequestType")
    @ResponseWrapper(localName = "InitiateFileTransferToGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFileTransferToGuestResponse")
    public String initiateFileTransferToGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "guestFilePath", targetNamespace = "urn:lanvolor")
        String guestFilePath,
        @WebParam(name = "fileAttributes", targetNamespace = "urn:lanvolor")
        GuestFileAttributes fileAttributes,
        @WebParam(name = "fileSize", targetNamespace = "urn:lanvolor")
        long fileSize,
        @WebParam(name = "overwrite", targetNamespace = "urn:lanvolor")
        boolean overwrite)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}
