package com.vmware.content;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Provides methods to manage local and published libraries.
 */
public interface LocalLibrarySyncProvider extends Service, LocalLibraryTypes {

    /**
     * Creates a local library.
     *
     * @param clientToken A unique token generated on client side.
     * @param createSpec Specification for the new local library that is to be created.
     * @return Identifier of the newly created local library.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the specification is invalid.
     * @throws com.vmware.vapi.std.errors.Unsupported If the specification requests something that is not supported.
     */

    String create(String clientToken, LibraryModel createSpec, InvocationContext invocationContext);

    /**
     * Deletes a local library.
     *
     * @param libraryId Identifier of the local library that needs to be deleted.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library is not of a type that can be deleted here.
     * @throws com.vmware.vapi.std.errors.NotFound If the local library associated with libraryId does not exist.
     */

    void delete(String libraryId, InvocationContext invocationContext);

    /**
     * Retrieves a local library.
     *
     * @param libraryId Identifier of the local library to be returned.
     * @return Local library associated with libraryId.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the given id is not a local library.
     * @throws com.vmware.vapi.std.errors.NotFound If the local library associated with libraryId does not exist.
     */

    LibraryModel get(String libraryId, InvocationContext invocationContext);

    /**
     * Returns a list of local libraries IDs.
     *
     * @return List of local libraries IDs.
     */

    List<String> list(InvocationContext invocationContext);

    /**
     * Updates a local library.
     *
     * @param libraryId Identifier of the local library to be updated.
     * @param updateSpec Specification containing the information that needs to be updated.
     * @throws com.vmware.vapi.std.errors.ConcurrentChange If the library was changed concurrently.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the update specification is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library is not a local library.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If the library cannot be updated in its current state.
     * @throws com.vmware.vapi.std.errors.NotFound If the local library with identifier libraryId does not exist.
     * @throws com.vmware.vapi.std.errors.ResourceBusy If the library is busy.
     */

    void update(String libraryId, LibraryModel updateSpec, InvocationContext invocationContext);

    /**
     * Publishes a local library.
     *
     * @param libraryId Identifier of the local library to be published.
     * @param subscriptions The specification for extra subscribers of the published library.
     * @throws com.vmware.vapi.std.errors.Error If publishing fails.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the arguments are invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library is not of a type that can be published.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If the library cannot be published in its current state.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the operation is not authorized.
     * @throws com.vmware.vapi.std.errors.NotFound If the local library with identifier libraryId does not exist.
     */

    void publish(String libraryId, List<DestinationSpec> subscriptions, InvocationContext invocationContext);

}
