/*
 * Serves a vCenter registration service through the vAPI server runtime with five operations: add,
 * update, remove, get and list. Each operation is a private inner method object that is registered
 * in the provider constructor. A request arrives as a StructValue, and a StructValueExtractor
 * unpacks it against that operation's input definition. The arguments and the InvocationContext
 * then go to the single VcenterSyncProvider held in impl. The provider's return value is converted
 * back against the output definition, or a VoidValue is returned for update and remove. A
 * RuntimeException thrown by impl is reported as an error result on the AsyncHandle rather than
 * thrown to the caller.
 */
package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class VcenterSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * One provider is shared by every operation object; it is assigned once in the provider
     * constructor and only read afterwards, at invocation time.
     */
    private VcenterSyncProvider impl;

    private class AddApiMethod extends ApiMethodSkeleton {

        public AddApiMethod() {
            // getIdentifier() and getTypeConverter() come from the outer skeleton, which is
            // already initialised because super(...) in the outer constructor runs before any
            // registerMethod call. The TypeReference list names the standard errors this operation
            // may report; each resolve() defers the StructDefinitions lookup until the type is
            // needed.
            super(getIdentifier(),
                  "add",
                  VcenterDefinitions.__addInput,
                  VcenterDefinitions.__addOutput,
                  getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.invalidArgument; }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.resourceInaccessible; }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.alreadyExists; }
                        }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The input struct is read by wire field names such as "add_spec" using the __addInput
            // definition. Extraction happens outside the try, so a failure here is not turned into
            // an error result by this method.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 VcenterDefinitions.__addInput,
                                                                 getTypeConverter());
            // Retrieve the method arguments.
            final VcenterTypes.AddSpec addSpec = (VcenterTypes.AddSpec)extr.valueForField("add_spec");
            // Invoke the method
            try {
                // The String identifier returned by impl.add is converted to a DataValue per
                // __addOutput and wrapped as a success result.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(
                                impl.add(addSpec, invocationContext),
                                VcenterDefinitions.__addOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; toErrorValue turns it into the error value set
                // on the handle, so the handle receives exactly one result on either path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            // Update declares notFound, invalidArgument and resourceInaccessible, matching the
            // failures its provider method documents.
            super(getIdentifier(),
                  "update",
                  VcenterDefinitions.__updateInput,
                  VcenterDefinitions.__updateOutput,
                  getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.notFound; }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.invalidArgument; }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.resourceInaccessible; }
                        }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 VcenterDefinitions.__updateInput,
                                                                 getTypeConverter());
            // Retrieve the method arguments.
            final String vcenterId = (String)extr.valueForField("vcenter_id");
            // Both arguments are extracted before impl is called, so the provider always receives
            // values already typed by the converter; the cast assumes the converter yields an
            // UpdateSpec for "update_spec".
            final VcenterTypes.UpdateSpec updateSpec = (VcenterTypes.UpdateSpec)extr.valueForField("update_spec");
            // Invoke the method
            try {
                // invoke the actual method
                impl.update(vcenterId, updateSpec, invocationContext);
                // set output
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // The same error path as add: the exception becomes an error result instead of
                // escaping doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class RemoveApiMethod extends ApiMethodSkeleton {

        public RemoveApiMethod() {
            // Remove declares notFound as its only error type.
            super(getIdentifier(),
                  "remove",
                  VcenterDefinitions.__removeInput,
                  VcenterDefinitions.__removeOutput,
                  getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.notFound; }
                        }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The provider returns nothing, so success is reported with the shared VoidValue instance
         * rather than a converted value.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 VcenterDefinitions.__removeInput,
                                                                 getTypeConverter());
            // Retrieve the method arguments.
            final String vcenterId = (String)extr.valueForField("vcenter_id");
            // Invoke the method
            try {
                // invoke the actual method
                impl.remove(vcenterId, invocationContext);
                // set output
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Get declares only notFound; an unknown vcenterId is expected to surface as that
            // error.
            super(getIdentifier(),
                  "get",
                  VcenterDefinitions.__getInput,
                  VcenterDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() { return StructDefinitions.notFound; }
                        }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 VcenterDefinitions.__getInput,
                                                                 getTypeConverter());
            // Retrieve the method arguments.
            final String vcenterId = (String)extr.valueForField("vcenter_id");
            // Invoke the method
            try {
                // The Info returned by impl.get is converted to its struct form per __getOutput
                // before being set on the handle.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(
                                impl.get(vcenterId, invocationContext),
                                VcenterDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // A null error list is passed here, so list declares no error types, unlike the other
            // four operations.
            super(getIdentifier(),
                  "list",
                  VcenterDefinitions.__listInput,
                  VcenterDefinitions.__listOutput,
                  getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * List takes no arguments, so inStruct is never read and no extractor is built.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Invoke the method
            try {
                // The Set of identifiers from impl.list is converted per __listOutput; an empty
                // set still produces a success result.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(
                                impl.list(invocationContext),
                                VcenterDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    public VcenterSyncApiInterface() {
        // The cast selects the Class overload; a bare null would be ambiguous between the Class
        // and VcenterSyncProvider constructors.
        this((Class<? extends VcenterSyncProvider>)null);
    }

    public VcenterSyncApiInterface(Class<? extends VcenterSyncProvider> implClass) {
        // implClass, possibly null, is handed to createImplInstance together with a fallback class
        // name and the provider interface. The resulting instance is then passed to the provider
        // constructor.
        this(ApiInterfaceSkeleton.<VcenterSyncProvider>createImplInstance(implClass,
                "com.vmware.contentinternal.admin.vcloudair.impl.VcenterImpl",
                VcenterSyncProvider.class));
    }

    public VcenterSyncApiInterface(VcenterSyncProvider impl) {
        // This string becomes the service identifier that getIdentifier() returns to every
        // operation object registered below.
        super("com.vmware.contentinternal.admin.vcloudair.vcenter");
        // validate impl
        Validate.notNull(impl);
        // set parameters
        this.impl = impl;
        // set up the operations
        registerMethod(new AddApiMethod());
        // Registration order only sets the order in which the operations are added; each method
        // object is keyed by its own name.
        registerMethod(new UpdateApiMethod());
        registerMethod(new RemoveApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
    }

}
