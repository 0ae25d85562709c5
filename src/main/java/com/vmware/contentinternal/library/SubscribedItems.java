package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Contains methods for creating and manipulating proxy LibraryItem
 * representing items available remotely via content service. Proxy
 * LibraryItem is a special kind of LibraryItem proxing a item
 * which stored in another library.
 */
public interface SubscribedItems extends Service, SubscribedItemsTypes {

    /**
     * Creates new proxy {@link
     * com.vmware.contentinternal.library.Item} . Proxy {@link
     * com.vmware.contentinternal.library.Item} have
     * time-to-live and become expired when not being updated for a
     * long time. In such case, entry will be removed automatically.
     *
     * @param spec
     * @return Identifier of the created item
     * @throws com.vmware.vapi.std.errors.NotFound
     *            Library defined in subscribed_library_url is not found
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *            Library type defined by Subscribed_library_url is not
     *            published or there are incompatible library types
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *            in case the client session was not established
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *            in case the client did not have the
     *            ContentLibrary.CreateLocalLibraryItem privilege.
     */
    public String create(
            CreateSpec spec);

    /**
     * Same as create(spec), with per-call settings taken from config.
     */
    public String create(
            CreateSpec spec,
            InvocationConfig config);

    /**
     * Asynchronous form; the identifier of the created item is delivered to handler.
     */
    public void create(
            CreateSpec spec,
            AsyncCallback<String> handler);

    /**
     * Asynchronous form with per-call settings from config.
     */
    public void create(
            CreateSpec spec,
            AsyncCallback<String> handler,
            InvocationConfig config);

    /**
     * Update the proxy {@link
     * com.vmware.contentinternal.library.Item} . The purpose of
     * this operation is refresing or refetching the metadata of the
     * corresponding source entry in remote. The source {@link
     * com.vmware.contentinternal.library.Item} which need to be
     * refreshed by this operation is identified by the subscribed_item
     * property of  and it can optionally include some info such as
     * potential change of the name and description of the Item which
     * may also be refreshed with it or not. In case it is not specified
     * remotely, in which case, the entry is just meant to extend to
     * next remote metadata pulling.
     *
     * @param libraryItem Identifier of the LibraryItem that is to be updated
     * @param spec
     * @throws com.vmware.vapi.std.errors.NotFound
     *            Source entry is no longer available remotely and
     *            removed.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *            Library type is not published or there are
     *            incompatible library types
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *            in case the client session was not established
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *            in case the client did not have the
     *            ContentLibrary.UpdateLocalLibraryItem privilege.
     */
    public void set(
            String libraryItem,
            SetSpec spec);

    /**
     * Same as set(libraryItem, spec), with per-call settings taken from config.
     */
    public void set(
            String libraryItem,
            SetSpec spec,
            InvocationConfig config);

    /**
     * Asynchronous form; handler receives completion or the error, with no result value.
     */
    public void set(
            String libraryItem,
            SetSpec spec,
            AsyncCallback<Void> handler);

    /**
     * Asynchronous form with per-call settings from config.
     */
    public void set(
            String libraryItem,
            SetSpec spec,
            AsyncCallback<Void> handler,
            InvocationConfig config);

    /**
     * Delete the proxy {@link
     * com.vmware.contentinternal.library.Item} .
     *
     * @param libraryItem Identifier of the LibraryItem that is to be deleted
     * @throws com.vmware.vapi.std.errors.NotFound
     *            Source entry is no longer available remotely and
     *            removed.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *            Library type is not published or there are
     *            incompatible library types
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *            in case the client session was not established
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *            in case the client did not have the
     *            ContentLibrary.DeleteLocalLibraryItem privilege.
     */
    public void delete(
            String libraryItem);

    /**
     * Same as delete(libraryItem), with per-call settings taken from config.
     */
    public void delete(
            String libraryItem,
            InvocationConfig config);

    /**
     * Asynchronous form; handler receives completion or the error, with no result value.
     */
    public void delete(
            String libraryItem,
            AsyncCallback<Void> handler);

    /**
     * Asynchronous form with per-call settings from config.
     */
    public void delete(
            String libraryItem,
            AsyncCallback<Void> handler,
            InvocationConfig config);
}
