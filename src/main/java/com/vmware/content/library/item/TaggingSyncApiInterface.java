/*
 * Exposes a library-item tagging service with four operations, create, delete, list and get, under
 * the identifier "com.vmware.content.library.item.tagging". Each operation is a nested method
 * class that unpacks the incoming StructValue by its wire field names and calls the matching
 * method on the single provider held in impl. It then places either a converted result or an error
 * result on the async handle. The provider is fixed when the object is built, and the four methods
 * are registered only after it has been stored.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * <p>Tagging interface to attach meta data to a library item in key value
 * pairs.</p>
 */
public class TaggingSyncApiInterface extends ApiInterfaceSkeleton {

/**
 * Assigned once, in the provider constructor, after a null check; every doInvoke below reaches the
 * provider through this field, so all four operations share one provider instance.
 */
private TaggingSyncProvider impl;

    /**
     * Binds the "create" operation to its input and output definitions and declares notFound and
     * invalidElementType as the errors it may report.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(TaggingSyncApiInterface.this.getIdentifier(),
                    "create",
                    TaggingDefinitions.__createInput,
                    TaggingDefinitions.__createOutput,
                    TaggingSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        // Each declared error is wrapped in a TypeReference, so its struct
                        // definition is looked up only when resolve is called, not when the method
                        // object is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields by wire name against __createInput; the String casts
            // match the create signature of the provider.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TaggingDefinitions.__createInput,
                    TaggingSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            String key = (String) extr.valueForField("key");
            String value = (String) extr.valueForField("value");
            // Field extraction happens before this try, so only RuntimeExceptions from the
            // provider call reach the catch. There toErrorValue turns them into an error result
            // instead of letting them propagate to the caller.
            try {
                TaggingSyncApiInterface.this.impl.create(libraryItemId,
                        key,
                        value,
                        invocationContext);
                // The provider's create returns nothing, so a successful call is reported with the
                // shared VoidValue instance.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Same error set and flow as create, but only the item id and key are read; the item id names
     * the item and the key names the tag to remove.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(TaggingSyncApiInterface.this.getIdentifier(),
                    "delete",
                    TaggingDefinitions.__deleteInput,
                    TaggingDefinitions.__deleteOutput,
                    TaggingSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TaggingDefinitions.__deleteInput,
                    TaggingSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            String key = (String) extr.valueForField("key");
            try {
                TaggingSyncApiInterface.this.impl.delete(libraryItemId,
                        key,
                        invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Unlike create and delete, list declares only notFound as a possible error.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(TaggingSyncApiInterface.this.getIdentifier(),
                    "list",
                    TaggingDefinitions.__listInput,
                    TaggingDefinitions.__listOutput,
                    TaggingSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TaggingDefinitions.__listInput,
                    TaggingSyncApiInterface.this.getTypeConverter());
            // Only one input field is read, because list returns every tag on the item.
            String libraryItemId = (String) extr.valueForField("library_item_id");
            try {
                // The provider's List of Info objects is converted to a data value against
                // __listOutput before being wrapped, so a conversion failure is also caught below
                // and reported as an error result.
                asyncHandle.setResult(MethodResult.newResult(TaggingSyncApiInterface.this.getTypeConverter().convertToVapi(TaggingSyncApiInterface.this.impl.list(libraryItemId, invocationContext),
                        TaggingDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Declares notFound as its only error, like list.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(TaggingSyncApiInterface.this.getIdentifier(),
                    "get",
                    TaggingDefinitions.__getInput,
                    TaggingDefinitions.__getOutput,
                    TaggingSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TaggingDefinitions.__getInput,
                    TaggingSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            String key = (String) extr.valueForField("key");
            try {
                // The single String returned by the provider is converted against __getOutput; for
                // example, a tag stored with key "a" and value "b" yields the data form of "b" for
                // key "a".
                asyncHandle.setResult(MethodResult.newResult(TaggingSyncApiInterface.this.getTypeConverter().convertToVapi(TaggingSyncApiInterface.this.impl.get(libraryItemId, key, invocationContext),
                        TaggingDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Default constructor
     */
    public TaggingSyncApiInterface() { 
        // The cast is needed because a bare null literal would match both the Class constructor
        // and the provider constructor, making the call ambiguous.
        this((Class<? extends TaggingSyncProvider>) null);
    }

    /**
     * Constructor
     *
     * Creates the provider that handles the requests on the current interface
     * from the given class, or from the default implementation class
     * com.vmware.content.library.item.impl.TaggingImpl when none is given.
     *
     * @param implClass Class of the provider
     */
    public TaggingSyncApiInterface(Class<? extends TaggingSyncProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.content.library.item.impl.TaggingImpl", TaggingSyncProvider.class));
    }

    /**
     * Constructor
     *
     * @param impl Instance of the provider to be used to handle requests on the
     *     current interface.
     */
    public TaggingSyncApiInterface(TaggingSyncProvider impl) {
        // The superclass receives the interface identifier first, because the nested method
        // constructors read it back through getIdentifier during registration.
        super("com.vmware.content.library.item.tagging");
        // Validate.notNull throws IllegalArgumentException on a null provider, so a built instance
        // never holds a null impl.
        Validate.notNull(impl);
        this.impl = impl;
        // Register methods
        registerMethod(new CreateApiMethod());
        // Delete is registered next; it shares the outer instance's identifier and type converter
        // with create.
        registerMethod(new DeleteApiMethod());
        // List is registered on the same outer instance, sharing its identifier and type
        // converter.
        registerMethod(new ListApiMethod());
        // Get is registered last, again using the same identifier and type converter as the other
        // three.
        registerMethod(new GetApiMethod());
    }
}
