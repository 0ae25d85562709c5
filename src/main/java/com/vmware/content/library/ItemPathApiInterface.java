/*
 * Exposes the item_path service to the vAPI server with asynchronous dispatch. The constructor
 * registers one method, get_by_datastore_path, whose skeleton reads the datastore_path string from
 * the incoming struct and hands it to an ItemPathProvider together with an AsyncContextImpl. The
 * provider answers through that context, which carries the type converter, the ItemModel output
 * type from ItemPathDefinitions and the server's AsyncHandle. The method declares notFound,
 * invalidArgument and error as its possible errors.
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class ItemPathApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Assigned once in the constructor, after Validate.notNull and before the method is
     * registered, and never null afterwards; doInvoke calls it on every request.
     */
    private ItemPathProvider impl;

    /**
     * A non-static inner class, so it can use the enclosing interface's identifier, type converter
     * and impl.
     */
    private class GetByDatastorePathApiMethod
        extends ApiMethodSkeleton {
        public GetByDatastorePathApiMethod() {
            super(
                  ItemPathApiInterface.this.getIdentifier(),
                  "get_by_datastore_path",
                  ItemPathDefinitions.__getByDatastorePathInput,
                  ItemPathDefinitions.__getByDatastorePathOutput,
                  ItemPathApiInterface.this.getTypeConverter(),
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
            // The extractor reads fields by wire name, using the operation's input struct type and
            // the shared type converter.
            StructValueExtractor extr =
                  new StructValueExtractor(
                                           inStruct,
                                           ItemPathDefinitions.__getByDatastorePathInput,
                                           ItemPathApiInterface.this.getTypeConverter());
            // datastore_path is a required StringType field in the input struct, which is why the
            // value is cast straight to String.
            java.lang.String datastorePath =
                    (java.lang.String) extr.valueForField("datastore_path");
            // doInvoke sets no result itself and does not catch exceptions from this call; the
            // provider gets an AsyncContextImpl built from the converter, the output type, the
            // invocation context, asyncHandle and this method.
            impl.getByDatastorePath(
                                    datastorePath,
                                    new AsyncContextImpl<ItemModel>(
                                                                    ItemPathApiInterface.this.getTypeConverter(),
                                                                    ItemPathDefinitions.__getByDatastorePathOutput,
                                                                    invocationContext,
                                                                    asyncHandle,
                                                                    this));
        }
    }

    /**
     * Creates a new API interface that the server can register, backed by the default
     * implementation class com.vmware.content.library.impl.ItemPathImpl.
     */
    public ItemPathApiInterface() {
        // The cast selects the Class constructor, since a bare null would be ambiguous between it
        // and the provider constructor.
        this((Class<? extends ItemPathProvider>) null);
    }

    /**
     * Creates a new API interface that the server can register. The implementation of it will
     * be constructed using the default constructor of the given class.
     *
     * @param implClass the impl class to be used
     */
    public ItemPathApiInterface(Class<? extends ItemPathProvider> implClass) {
        // createImplInstance receives the requested class, the fallback class name and the
        // interface the created instance must implement.
        this(createImplInstance(implClass, "com.vmware.content.library.impl.ItemPathImpl", ItemPathProvider.class));
    }

    /**
     * Creates a new API interface that the server can register.
     *
     * @param impl a service provider implementation
     */
    public ItemPathApiInterface(ItemPathProvider impl) {
        // The identifier is passed to the base first, so the method skeleton created below can
        // read it through getIdentifier().
        super("com.vmware.content.library.item_path");
        // A null provider makes Commons Lang Validate throw IllegalArgumentException, before
        // anything is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetByDatastorePathApiMethod());
    }
}
