package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous provider of the replication group library service.
 */
public interface LibraryProvider extends Service,
                                              LibraryTypes {

    /**
     * Returns information about the library of the replication group.
     *
     * @param libraryId identifies the library to be read.
     * This identifier must conform to {@link com.vmware.vapi.std.Identifier}&nbsp; com.vmware.content.Library
     * @param async the context used to deliver the result of this asynchronous operation.
     *
     * @throws com.vmware.vapi.std.errors.NotFound
     * if the specified library cannot be found.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * if an argument is not valid.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     * if an element has an unexpected type.
     */

    void get(String libraryId, 
             AsyncContext<LibraryTypes.Info> async);

    /**
     * Updates properties of a library of the replication group.
     *
     * @param libraryId identifies the library to be updated.
     * This identifier must conform to {@link com.vmware.vapi.std.Identifier}&nbsp; com.vmware.content.Library
     * @param updateSpec defines the properties to be updated on the library.
     * @param async the context used to signal completion of this asynchronous operation.
     *
     * @throws com.vmware.vapi.std.errors.NotFound
     * if the specified library cannot be found.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     * if an element has an unexpected type.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * if an argument is not valid.
     */

    void update(String libraryId, 
                LibraryTypes.UpdateSpec updateSpec, 
                AsyncContext<Void> async);

}
