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
 * Web service port interface of the internal vim25 API.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
	// Listing the ObjectFactory here makes JAXB also bind every class that the factory refers to,
	// not only the types named in the method signatures below. Without this, a value whose XML
	// carries an xsi:type naming a subtype of a declared parameter or return type, for example a
	// subtype of GuestAuthentication, could not be read, because the JAXB context would not know
	// that class.
	com.vmware.vim25hic.ObjectFactory.class
})
public interface InternalVimPortType {

	/**
	 * Removes a certificate alias based mapping.
	 *
	 * @param vm
	 * @param auth
	 * @param username
	 * @param base64Cert
	 * @param subject
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "RemoveGuestAlias", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveGuestAliasRequestType")
	@WebMethod(operationName = "RemoveGuestAlias", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "RemoveGuestAliasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveGuestAliasResponse")
	public void removeGuestAlias(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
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
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Removes a certificate alias based mapping.
	 *
	 * @param vm
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param username       Username in a local guest OS account that the alias
	 *                       is being defined for a specified {@code cert}.
	 * @param base64Cert     base64Cert is a base64-encoded representation of the
	 *                       entire certificate.
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 */
	@RequestWrapper(localName = "RemoveGuestAliasByCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveGuestAliasByCertRequestType")
	@WebMethod(operationName = "RemoveGuestAliasByCert", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "RemoveGuestAliasByCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveGuestAliasByCertResponse")
	public void removeGuestAliasByCert(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "username", targetNamespace = "urn:lanvolor")
		String username,
		@WebParam(name = "base64Cert", targetNamespace = "urn:lanvolor")
		String base64Cert)
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * List all certificate aliases in the guest.
	 *
	 * @param vm
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param username       Username in the guest to list certificate aliases
	 *                       for, if not specified, aliases for all users will be
	 *                       listed.
	 * @return               See {@link GuestAliases}
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "ListGuestAliases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListGuestAliasesRequestType")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@WebMethod(operationName = "ListGuestAliases", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "ListGuestAliasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListGuestAliasesResponse")
	public List<GuestAliases> listGuestAliases(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "username", targetNamespace = "urn:lanvolor")
		String username)
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * List certificate alias to subject mappings.
	 *
	 * @param vm
	 * @param auth           Describes the guest authentication data. A
	 *                       guest operation fails with NoPermission if it
	 *                       cannot be authorized using the provided
	 *                       authentication.
	 * @return               See {@link GuestMappedAliases}
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 */
	@RequestWrapper(localName = "ListGuestMappedAliases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListGuestMappedAliasesRequestType")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@WebMethod(operationName = "ListGuestMappedAliases", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "ListGuestMappedAliasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListGuestMappedAliasesResponse")
	public List<GuestMappedAliases> listGuestMappedAliases(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth)
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Validate credentials in the guest OS, authenticating the user
	 * specified by {@code auth}.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 */
	@RequestWrapper(localName = "ValidateCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateCredentialsInGuestRequestType")
	@WebMethod(operationName = "ValidateCredentialsInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "ValidateCredentialsInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateCredentialsInGuestResponse")
	public void validateCredentialsInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth)
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Initiate an interactive guest OS session in the guest OS for the user
	 * specified by {@code requestedAuth}.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param requestedAuth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param sessionID      Identifier of the session.
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 * @return new interactive session
	 */
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "AcquireCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireCredentialsInGuestRequestType")
	@WebMethod(operationName = "AcquireCredentialsInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "AcquireCredentialsInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireCredentialsInGuestResponse")
	public GuestAuthentication acquireCredentialsInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "requestedAuth", targetNamespace = "urn:lanvolor")
		GuestAuthentication requestedAuth,
		@WebParam(name = "sessionID", targetNamespace = "urn:lanvolor")
		Long sessionID)
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Terminate a interactive guest OS session.
	 *
	 * @param vm
	 * @param auth           {@code auth} represents the entry returned by
	 *                       {@link #acquireCredentialsInGuest}.
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "ReleaseCredentialsInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseCredentialsInGuestRequestType")
	@WebMethod(operationName = "ReleaseCredentialsInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "ReleaseCredentialsInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseCredentialsInGuestResponse")
	public void releaseCredentialsInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth)
	throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Create a directory inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param directoryPath  The directory to create.
	 * @param createParentDirectories
	 *                          Whether to create parent directories if needed.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "MakeDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MakeDirectoryInGuestRequestType")
	@WebMethod(operationName = "MakeDirectoryInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "MakeDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MakeDirectoryInGuestResponse")
	public void makeDirectoryInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "directoryPath", targetNamespace = "urn:lanvolor")
		String directoryPath,
		@WebParam(name = "createParentDirectories", targetNamespace = "urn:lanvolor")
			boolean createParentDirectories)
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Delete an existing file inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param filePath       The file to delete.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "DeleteFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteFileInGuestRequestType")
	@WebMethod(operationName = "DeleteFileInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "DeleteFileInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteFileInGuestResponse")
	public void deleteFileInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
			ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
			GuestAuthentication auth,
		@WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
			String filePath)
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Delete an existing directory inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param directoryPath  The directory to delete.
	 * @param recursive      Whether to delete the directory contents
	 *                       recursively.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "DeleteDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteDirectoryInGuestRequestType")
	@WebMethod(operationName = "DeleteDirectoryInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "DeleteDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteDirectoryInGuestResponse")
	public void deleteDirectoryInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "directoryPath", targetNamespace = "urn:lanvolor")
		String directoryPath,
		@WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
		boolean recursive)
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Rename an existing directory inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param srcDirectoryPath
	 *                       The original directory to be renamed.
	 * @param dstDirectoryPath
	 *                       The new directory name.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "MoveDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveDirectoryInGuestRequestType")
	@WebMethod(operationName = "MoveDirectoryInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "MoveDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveDirectoryInGuestResponse")
	public void moveDirectoryInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "srcDirectoryPath", targetNamespace = "urn:lanvolor")
		String srcDirectoryPath,
		@WebParam(name = "dstDirectoryPath", targetNamespace = "urn:lanvolor")
		String dstDirectoryPath)
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Rename an existing file inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param srcFilePath    The original filepath to be renamed.
	 * @param dstFilePath    The destination file path.
	 * @param overwrite      Whether to overwrite preexisting file.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "MoveFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveFileInGuestRequestType")
	@WebMethod(operationName = "MoveFileInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "MoveFileInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveFileInGuestResponse")
	public void moveFileInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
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
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Create a temporary file inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param prefix         The prefix to use.
	 * @param suffix         The suffix to use.
	 * @param directoryPath  The parent directory of the file.
	 * @return               Returns the fully qualified name of the generated temp
	 *                       file.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "CreateTemporaryFileInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTemporaryFileInGuestRequestType")
	@WebMethod(operationName = "CreateTemporaryFileInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "CreateTemporaryFileInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTemporaryFileInGuestResponse")
	public String createTemporaryFileInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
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
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Create a temporary directory inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param prefix         The prefix to use.
	 * @param suffix         The suffix to use.
	 * @param directoryPath  The parent directory of the directory.
	 * @return               Returns the fully qualified name of the generated temp
	 *                       directory.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "CreateTemporaryDirectoryInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTemporaryDirectoryInGuestRequestType")
	@WebMethod(operationName = "CreateTemporaryDirectoryInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "CreateTemporaryDirectoryInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateTemporaryDirectoryInGuestResponse")
	public String createTemporaryDirectoryInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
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
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * List files located in a specified {@code filePath} in the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param filePath       Specifies the location to get file information for.
	 * @param index          Starting index of return results.
	 * @param maxResults     Maximum number of files to return.
	 * @param matchPattern   File name match pattern.
	 * @return               GuestListFileInfo  see {@link GuestListFileInfo} for return results.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "ListFilesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListFilesInGuestRequestType")
	@WebMethod(operationName = "ListFilesInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "ListFilesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListFilesInGuestResponse")
	public GuestListFileInfo listFilesInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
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
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Change attributes of a file or directory inside the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param guestFilePath  The file or directory to change file attributes.
	 * @param fileAttributes The file attributes to set.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "ChangeFileAttributesInGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeFileAttributesInGuestRequestType")
	@WebMethod(operationName = "ChangeFileAttributesInGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "ChangeFileAttributesInGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeFileAttributesInGuestResponse")
	public void changeFileAttributesInGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "guestFilePath", targetNamespace = "urn:lanvolor")
		String guestFilePath,
		@WebParam(name = "fileAttributes", targetNamespace = "urn:lanvolor")
		GuestFileAttributes fileAttributes)
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Initiate a file transfer from the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param guestFilePath  path used to define the file to be transferred from
	 *                       the guest
	 * @return               information for downloading the queried file.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "InitiateFileTransferFromGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateFileTransferFromGuestRequestType")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@WebMethod(operationName = "InitiateFileTransferFromGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "InitiateFileTransferFromGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateFileTransferFromGuestResponse")
	public FileTransferInformation initiateFileTransferFromGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
		@WebParam(name = "vm", targetNamespace = "urn:lanvolor")
		ManagedObjectReference vm,
		@WebParam(name = "auth", targetNamespace = "urn:lanvolor")
		GuestAuthentication auth,
		@WebParam(name = "guestFilePath", targetNamespace = "urn:lanvolor")
		String guestFilePath)
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

	/**
	 * Initiate a file transfer to the guest OS.
	 *
	 * @param vm See {@link ManagedObjectReference}
	 * @param auth           Describes the guest authentication data. A guest
	 *                       operation fails with NoPermission if it cannot be
	 *                       authorized using the provided authentication.
	 * @param guestFilePath  path used to define the file to the guest
	 * @param fileAttributes The file attributes to set.
	 * @param fileSize       The size of the file being transferred.
	 * @param overwrite      Whether to overwrite preexisting file.
	 * @return               URL of the location to upload the file to.
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws GuestOperationsFaultFaultMsg
	 *
	 */
	@RequestWrapper(localName = "InitiateFileTransferToGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateFileTransferToGuestRequestType")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@WebMethod(operationName = "InitiateFileTransferToGuest", action = "urn:lanvolor/6.7")
	@ResponseWrapper(localName = "InitiateFileTransferToGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateFileTransferToGuestResponse")
	public String initiateFileTransferToGuest(
		@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
		ManagedObjectReference self,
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
	throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, GuestOperationsFaultFaultMsg
	;

}
