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
 * Every operation, wrapper element, parameter and result in this interface uses the namespace
 * urn:lanvolor and the same SOAP action string. A change to either must be made everywhere at
 * once, together with the request and response wrapper classes, or the messages stop matching each
 * other. Each method is wrapper style: its parameters travel as children of the RequestWrapper
 * element and are matched by their WebParam names. Renaming a Java parameter therefore changes
 * nothing on the wire, but renaming a WebParam name does. Every method takes _this as its first
 * parameter. The fault types in each throws clause are checked, so adding one to a method forces
 * every caller of that method to handle it.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // JAXB binds the classes named here along with the types that appear in the method signatures.
    // Values that are reachable only through ObjectFactory, such as a subtype sent where a
    // parameter declares its base type, can then still be marshalled and unmarshalled. If this
    // entry is dropped, such values fail at runtime rather than at compile time.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * This method acquires credentials in the guest, and returns a GuestAuthentication that can be used for future guest operations.
     *  
     * @param vm
     * @param requestedAuth
     * @param sessionID
     * @param _this
     * @return
     *     returns com.vmware.vim25.GuestAuthentication
     * @throws InvalidStateFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "AcquireCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCredentialsInGuestRequestType")
    @WebMethod(operationName = "AcquireCredentialsInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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

    // Unlike its neighbours, this method has no Javadoc. It takes the same _this and vm as
    // acquireCredentialsInGuest, but a GuestAuthentication named auth in place of requestedAuth
    // and sessionID. It returns nothing, so it carries no @WebResult. The response wrapper is
    // still declared so that the empty reply element maps to a class. It declares the same four
    // faults as acquireCredentialsInGuest.
    @RequestWrapper(localName = "ReleaseCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseCredentialsInGuestRequestType")
    @WebMethod(operationName = "ReleaseCredentialsInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method creates a directory in the guest as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param directoryPath
     * @param createParentDirectories
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "MakeDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryInGuestRequestType")
    @WebMethod(operationName = "MakeDirectoryInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method deletes a file in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param filePath
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "DeleteFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteFileInGuestRequestType")
    @WebMethod(operationName = "DeleteFileInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method deletes a directory in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param directoryPath
     * @param recursive
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "DeleteDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDirectoryInGuestRequestType")
    @WebMethod(operationName = "DeleteDirectoryInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method moves a directory in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param srcDirectoryPath
     * @param dstDirectoryPath
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "MoveDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDirectoryInGuestRequestType")
    @WebMethod(operationName = "MoveDirectoryInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method moves a file in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param srcFilePath
     * @param dstFilePath
     * @param overwrite
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "MoveFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveFileInGuestRequestType")
    @WebMethod(operationName = "MoveFileInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method creates a temporary file in the guest.
     *  
     * @param vm
     * @param auth
     * @param prefix
     * @param suffix
     * @param directoryPath
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "CreateTemporaryFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTemporaryFileInGuestRequestType")
    @WebMethod(operationName = "CreateTemporaryFileInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * This method creates a temporary directory in the guest.
     *  
     * @param vm
     * @param auth
     * @param prefix
     * @param suffix
     * @param directoryPath
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "CreateTemporaryDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateTemporaryDirectoryInGuestRequestType")
    @WebMethod(operationName = "CreateTemporaryDirectoryInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * This method lists files in the specified guest directory as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param filePath
     * @param index
     * @param maxResults
     * @param matchPattern
     * @param _this
     * @return
     *     returns com.vmware.vim25.GuestListFileInfo
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "ListFilesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListFilesInGuestRequestType")
    @WebMethod(operationName = "ListFilesInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * This method changes the attributes of a file in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param guestFilePath
     * @param fileAttributes
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "ChangeFileAttributesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeFileAttributesInGuestRequestType")
    @WebMethod(operationName = "ChangeFileAttributesInGuest", action = "urn:lanvolor/7.0.2.0")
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
     * This method initiates a file transfer from the specified guest.
     *  
     * @param vm
     * @param auth
     * @param guestFilePath
     * @param _this
     * @return
     *     returns com.vmware.vim25.FileTransferInformation
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "InitiateFileTransferFromGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFileTransferFromGuestRequestType")
    @WebMethod(operationName = "InitiateFileTransferFromGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
     * This method initiates a file transfer to the specified guest.
     *  
     * @param vm
     * @param auth
     * @param guestFilePath
     * @param fileAttributes
     * @param fileSize
     * @param overwrite
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "InitiateFileTransferToGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFileTransferToGuestRequestType")
    @WebMethod(operationName = "InitiateFileTransferToGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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

    /**
     * This method starts a program in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param spec
     * @param _this
     * @return
     *     returns long
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "StartProgramInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartProgramInGuestRequestType")
    @WebMethod(operationName = "StartProgramInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "StartProgramInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartProgramInGuestResponse")
    public long startProgramInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        GuestProgramSpec spec)
        throws FileFaultFaultMsg, GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * This method lists processes in the guest, as specified by the GuestAuthentication.
     *  
     * @param vm
     * @param auth
     * @param pids
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.GuestProcessInfo>
     * @throws InvalidStateFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "ListProcessesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListProcessesInGuestRequestType")
    @WebMethod(operationName = "ListProcessesInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "ListProcessesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListProcessesInGuestResponse")
    public List<GuestProcessInfo> listProcessesInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "pids", targetNamespace = "urn:lanvolor")
        List<Long> pids)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // This method also has no Javadoc. pid is a primitive long, so a value is always sent and a
    // caller cannot pass null to leave it out. That differs from the boxed Long sessionID and the
    // Integer index and maxResults elsewhere in this interface. Its throws clause has no
    // FileFaultFaultMsg, the same as listProcessesInGuest, so code that only makes process calls
    // need not catch file faults.
    @RequestWrapper(localName = "TerminateProcessInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateProcessInGuestRequestType")
    @WebMethod(operationName = "TerminateProcessInGuest", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "TerminateProcessInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateProcessInGuestResponse")
    public void terminateProcessInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "pid", targetNamespace = "urn:lanvolor")
        long pid)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * This method reads the environment variables given in names from the guest.
     *  
     * @param vm
     * @param auth
     * @param names
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws InvalidStateFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "ReadEnvironmentVariableInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadEnvironmentVariableInGuestRequestType")
    @WebMethod(operationName = "ReadEnvironmentVariableInGuest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "ReadEnvironmentVariableInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadEnvironmentVariableInGuestResponse")
    public List<String> readEnvironmentVariableInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "names", targetNamespace = "urn:lanvolor")
        List<String> names)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * This method creates a key in the Windows registry, as specified by the GuestRegKeyNameSpec.
     *  
     * @param vm
     * @param auth
     * @param keyName
     * @param isVolatile
     * @param classType
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws GuestOperationsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @RequestWrapper(localName = "CreateRegistryKeyInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateRegistryKeyInGuestRequestType")
    @WebMethod(operationName = "CreateRegistryKeyInGuest", action = "urn:lanvolor/7.0.2.0")
    @ResponseWrapper(localName = "CreateRegistryKeyInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateRegistryKeyInGuestResponse")
    public void createRegistryKeyInGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "auth", targetNamespace = "urn:lanvolor")
        GuestAuthentication auth,
        @WebParam(name = "keyName", targetNamespace = "urn:lanvolor")
        GuestRegKeyNameSpec keyName,
        @WebParam(name = "isVolatile", targetNamespace = "urn:lanvolor")
        boolean isVolatile,
        @WebParam(name = "classType", targetNamespace = "urn:lanvolor")
        String classType)
        throws GuestOperationsFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}
