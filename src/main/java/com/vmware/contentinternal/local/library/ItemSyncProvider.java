package com.vmware.contentinternal.local.library;

import com.vmware.contentinternal.library.item.Info;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * This class defines the synchronous methods of the Item
 * service.
 *
 */
public interface ItemSyncProvider extends Service,
        ItemTypes {

    /**
     * Creates the library item.
     * <p>
     * The method returns the identifier of the created library item. A
     * subsequent call to create a library item with the same
     * {@link com.vmware.contentinternal.local.library.ItemTypes.CreateSpec#name}
     * and the same
     * {@link com.vmware.contentinternal.local.library.ItemTypes.CreateSpec#libraryId}
     * may result in a different identifier.
     *
     * @param clientToken A unique token generated on the client for each creation request.
     *     The token should be a universally unique identifier (UUID), for
     *     example: b8a2a2e3-2314-43cd-a871-6ede0f429751. This token can be used
     *     to guarantee idempotent creation.
     *     If not specified creation is not idempotent.
     * @param createSpec Specification for the library item to be created.
     * @param ctx The {@link com.vmware.vapi.bindings.server.InvocationContext}
     *     associated with the method invocation.
     * @return The <code>com.vmware.vapi.std.LocalId</code> of the library item that was created.
     *     An identifier that is unique within the context of a library.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if {@link com.vmware.contentinternal.local.library.ItemTypes.CreateSpec#libraryId} refers to a library
     *     that does not exist.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     If {@link com.vmware.contentinternal.local.library.ItemTypes.CreateSpec#libraryId} refers to a
     *     library that is neither a synchronous library nor an asynchronous
     *     subscribed library.
     *     <p>If the {@link com.vmware.contentinternal.local.library.ItemTypes.CreateSpec#name} is empty or contains
     *     only whitespace.
     *     <p>If the client specifies an invalid client token.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *     if the {@link com.vmware.contentinternal.local.library.ItemTypes.CreateSpec#type} string does not
     *     refer to a registered type.
     */
    public String create(String clientToken,
                         CreateSpec createSpec,
                         InvocationContext ctx);

    /**
     * Retrieves the information about a library item.
     * <p>
     * The method returns information about the contents of a library item.
     *
     * @param libraryItemId Identifier of the library item for which information is
     *     requested.
     * @param ctx The {@link com.vmware.vapi.bindings.server.InvocationContext}
     *     associated with the method invocation.
     * @return A data transfer class containing information about a library item.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if {@code libraryItemId} does not refer to an existing
     *     library item.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *     if the type of the library item refers to a type that has not been
     *     registered.
     */
    public Info get(String libraryItemId,
                    InvocationContext ctx);

    /**
     * Lists identifiers of library items in a content library (either a subscribed
     * content library or a published content library managed by the synchronous
     * protocol-specific API).
     * <p>
     * A subsequent call to this method might result in a different set of
     * identifiers.
     *
     * @param libraryId Identifier of a content library (either a subscribed content library
     *     or a published content library managed by the
     *     synchronous protocol-specific API) whose library items are being
     *     enumerated.
     * @param ctx The {@link com.vmware.vapi.bindings.server.InvocationContext}
     *     associated with the method invocation.
     * @return The {@link java.util.List} of identifiers of the library items in the content
     *     library.
     *     If there are no library items in the library the method will return an
     *     empty list.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if {@code libraryId} does not refer to an existing
     *     library.
     */
    public List<String> list(String libraryId,
                             InvocationContext ctx);

    /**
     * Updates the properties of a library item.
     *
     * @param libraryItemId Identifier of the library item that is being updated.
     * @param updateSpec Specification for updating the properties of a library item.
     * @param ctx The {@link com.vmware.vapi.bindings.server.InvocationContext}
     *     associated with the method invocation.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     If {@code libraryItemId} does not refer to an existing
     *     library item.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *     if the type of the library item refers to a type that has not been
     *     registered.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if {@link com.vmware.contentinternal.local.library.ItemTypes.UpdateSpec#name} is empty or contains only whitespace
     */
    public void update(String libraryItemId,
                       UpdateSpec updateSpec,
                       InvocationContext ctx);

    /**
     * Deletes a library item.
     * <p>
     * Note that when you delete a library item, its files and metadata are
     * removed from the content library.
     *
     * @param libraryItemId Identifier of the library item to delete.
     * @param ctx The {@link com.vmware.vapi.bindings.server.InvocationContext}
     *     associated with the method invocation.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *     If the type of the library item refers to a type that has not been
     *     registered.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if {@code libraryItemId} does not refer to an existing
     *     library item.
     */
    public void delete(String libraryItemId,
                       InvocationContext ctx);
}
