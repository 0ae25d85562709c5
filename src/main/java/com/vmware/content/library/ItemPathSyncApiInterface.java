/*
 * Exposes the same item_path service as ItemPathApiInterface, but with a blocking provider.
 * get_by_datastore_path reads the datastore_path string, calls ItemPathSyncProvider directly,
 * converts the returned ItemModel against the shared output type and sets it on the AsyncHandle
 * before doInvoke returns. A RuntimeException from the provider or from the conversion becomes an
 * error result instead of leaving doInvoke. The identifier and the three declared errors match the
 * async interface.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class ItemPathSyncApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Called synchronously on every request; assigned once after Validate.notNull, so it is never
     * null.
     */
    private ItemPathSyncProvider impl;

    /**
     * A non-static inner class, so it can use the enclosing interface's identifier, type converter
     * and impl.
     */
    private class GetByDatastorePathApiMethod
        extends ApiMethodSkeleton {
        public GetByDatastorePathApiMethod() {
            super(
                  ItemPathSyncApiInterface.this.getIdentifier(),
                  "get_by_datastore_path",
                  ItemPathDefinitions.__getByDatastorePathInput,
                  ItemPathDefinitions.__getByDatastorePathOutput,
                  ItemPathSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            // Extraction sits outside the try block, so a RuntimeException while reading
            // datastore_path is not turned into an error result here.
            StructValueExtractor extr =
                  new StructValueExtractor(
                                           inStruct,
                                           ItemPathDefinitions.__getByDatastorePathInput,
                                           ItemPathSyncApiInterface.this.getTypeConverter());
            java.lang.String datastorePath =
                    (java.lang.String) extr.valueForField("datastore_path");
            // The provider call and convertToVapi share one try, so a failure in either is caught
            // by the same handler.
            try {
                // On success the returned ItemModel is converted to a data value with
                // __getByDatastorePathOutput and wrapped in a normal result.
                asyncHandle.setResult(MethodResult.newResult(
                        ItemPathSyncApiInterface.this.getTypeConverter().convertToVapi(
                                                         impl.getByDatastorePath(
                                                                                 datastorePath,
                                                                                 invocationContext),
                                                         ItemPathDefinitions.__getByDatastorePathOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue, inherited from the skeleton, maps the caught exception to the
                // error value carried by the error result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Creates a new API interface that the server can register, backed by the default
     * implementation class com.vmware.content.library.impl.ItemPathImpl.
     */
    public ItemPathSyncApiInterface() {
        // The cast selects the Class constructor, since a bare null would be ambiguous between it
        // and the provider constructor.
        this((Class<? extends ItemPathSyncProvider>) null);
    }

    /**
     * Creates a new API interface that the server can register. The implementation of it will
     * be constructed using the default constructor of the given class.
     *
     * @param implClass the impl class to be used
     */
    public ItemPathSyncApiInterface(Class<? extends ItemPathSyncProvider> implClass) {
        // createImplInstance gets the requested class, the fallback class name and
        // ItemPathSyncProvider as the interface the instance must implement.
        this(createImplInstance(implClass, "com.vmware.content.library.impl.ItemPathImpl", ItemPathSyncProvider.class));
    }

    /**
     * Creates a new API interface that the server can register.
     *
     * @param impl a service provider implementation
     */
    public ItemPathSyncApiInterface(ItemPathSyncProvider impl) {
        super("com.vmware.content.library.item_path");
        // A null provider makes Commons Lang Validate throw IllegalArgumentException before the
        // method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetByDatastorePathApiMethod());
    }
}
