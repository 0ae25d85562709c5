/*
 * Exposes the vCenter service's add, update, remove, get and list operations over vAPI by adapting
 * each incoming call to a method of a VcenterProvider implementation. The constructor stores the
 * provider and registers one inner method object per operation. On a call, the method object
 * unpacks the request StructValue using the input types from VcenterDefinitions. It then passes
 * the typed arguments, plus an AsyncContextImpl bound to the operation's output type, to the
 * provider. The provider completes the call through that context, so no result is returned from
 * doInvoke itself.
 */
package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The vCenter endpoint contains the vCenters information for the vCloud Air
 * service.
 */
public class VcenterApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * Set once by the VcenterProvider constructor after a null check, and read by every doInvoke
     * below, so each operation is delegated to this one provider instance.
     */
    private VcenterProvider impl;

    /**
     * Binds the "add" operation: its input holds a single add_spec struct, and its output is the
     * new vCenter's id as a String.
     */
    private class AddApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public AddApiMethod() {
            // The error list names the error structs this operation declares: invalidArgument,
            // resourceInaccessible and alreadyExists. Each is wrapped in a TypeReference whose
            // resolve() reads the StructDefinitions field only when it is called. TaskSupport.NONE
            // marks the operation as not offered as a task.
            super(VcenterApiInterface.this.getIdentifier(), "add", VcenterDefinitions.__addInput, VcenterDefinitions.__addOutput, VcenterApiInterface.this.getTypeConverter(), Arrays.asList( new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }

                },
            }), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Runs for each incoming add call, building a typed AddSpec from the raw struct with the
         * same __addInput type the constructor declared.
         */
        @Override
        public void doInvoke( final com.vmware.vapi.bindings.server.InvocationContext invocationContext,  final StructValue inStruct,  final com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr;
            extr = new StructValueExtractor(inStruct, VcenterDefinitions.__addInput, VcenterApiInterface.this.getTypeConverter());
            // The field name must match the key registered in VcenterDefinitions.__addInputInit.
            // The cast relies on that field resolving to the addSpec struct, which is bound to
            // VcenterTypes.AddSpec.class.
            final VcenterTypes.AddSpec addSpec = (VcenterTypes.AddSpec) extr.valueForField("add_spec");
            // The method returns as soon as the provider call returns; the provider supplies the
            // String id (or an error) through the context. The context converts that id with
            // __addOutput and reports it on asyncHandle.
            VcenterApiInterface.this.impl.add(addSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<String>(VcenterApiInterface.this.getTypeConverter(), VcenterDefinitions.__addOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "update", which declares notFound, invalidArgument and resourceInaccessible and
     * produces no value.
     */
    private class UpdateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(VcenterApiInterface.this.getIdentifier(), "update", VcenterDefinitions.__updateInput, VcenterDefinitions.__updateOutput, VcenterApiInterface.this.getTypeConverter(), Arrays.asList( new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }

                },
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke( final com.vmware.vapi.bindings.server.InvocationContext invocationContext,  final StructValue inStruct,  final com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr;
            extr = new StructValueExtractor(inStruct, VcenterDefinitions.__updateInput, VcenterApiInterface.this.getTypeConverter());
            // Both field names must match the keys in VcenterDefinitions.__updateInputInit;
            // vcenter_id is an IdType, which arrives here as a String.
            final String vcenterId = (String) extr.valueForField("vcenter_id");
            final VcenterTypes.UpdateSpec updateSpec = (VcenterTypes.UpdateSpec) extr.valueForField("update_spec");
            VcenterApiInterface.this.impl.update(vcenterId, updateSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(VcenterApiInterface.this.getTypeConverter(), VcenterDefinitions.__updateOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "remove", whose only declared error is notFound and whose output type is void.
     */
    private class RemoveApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public RemoveApiMethod() {
            super(VcenterApiInterface.this.getIdentifier(), "remove", VcenterDefinitions.__removeInput, VcenterDefinitions.__removeOutput, VcenterApiInterface.this.getTypeConverter(), Arrays.asList( new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }

                },
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke( final com.vmware.vapi.bindings.server.InvocationContext invocationContext,  final StructValue inStruct,  final com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr;
            extr = new StructValueExtractor(inStruct, VcenterDefinitions.__removeInput, VcenterApiInterface.this.getTypeConverter());
            final String vcenterId = (String) extr.valueForField("vcenter_id");
            VcenterApiInterface.this.impl.remove(vcenterId, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(VcenterApiInterface.this.getTypeConverter(), VcenterDefinitions.__removeOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "get", which takes a vCenter id, declares notFound and returns an Info struct.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            super(VcenterApiInterface.this.getIdentifier(), "get", VcenterDefinitions.__getInput, VcenterDefinitions.__getOutput, VcenterApiInterface.this.getTypeConverter(), Arrays.asList( new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }

                },
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke( final com.vmware.vapi.bindings.server.InvocationContext invocationContext,  final StructValue inStruct,  final com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr;
            extr = new StructValueExtractor(inStruct, VcenterDefinitions.__getInput, VcenterApiInterface.this.getTypeConverter());
            final String vcenterId = (String) extr.valueForField("vcenter_id");
            // The context converts the provider's Info with __getOutput, a reference that resolves
            // to VcenterDefinitions.info.
            VcenterApiInterface.this.impl.get(vcenterId, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<VcenterTypes.Info>(VcenterApiInterface.this.getTypeConverter(), VcenterDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "list", which takes no arguments and returns the set of known vCenter ids.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListApiMethod() {
            // Passing null rather than a list means this operation declares no error types.
            super(VcenterApiInterface.this.getIdentifier(), "list", VcenterDefinitions.__listInput, VcenterDefinitions.__listOutput, VcenterApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke( final com.vmware.vapi.bindings.server.InvocationContext invocationContext,  final StructValue inStruct,  final com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            // inStruct is not read because __listInput has no fields; the provider only receives
            // the context, which converts a Set<String> with __listOutput.
            VcenterApiInterface.this.impl.list(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Set<String>>(VcenterApiInterface.this.getTypeConverter(), VcenterDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Default constructor for the API interface.
     */
    public VcenterApiInterface() {
        // The cast picks the Class overload over the VcenterProvider one, since a bare null would
        // make the call ambiguous.
        this((Class<? extends VcenterProvider>) null);
    }

    /**
     * Constructor for the API interface.
     */
    public VcenterApiInterface(Class<? extends VcenterProvider> implClass) {
        // Hands the requested class (possibly null), a default implementation class name and the
        // VcenterProvider interface to createImplInstance. The resulting instance goes through the
        // null check below like any directly supplied provider.
        this(createImplInstance(implClass, "com.vmware.contentinternal.admin.vcloudair.impl.VcenterImpl", VcenterProvider.class));
    }

    /**
     * Constructor for the API interface.
     */
    public VcenterApiInterface(VcenterProvider impl) {
        // The method objects registered below call getIdentifier() and getTypeConverter() on this
        // instance in their constructors. Registration must therefore follow this super call and
        // cannot move into a field initializer that runs earlier.
        super("com.vmware.contentinternal.admin.vcloudair.vcenter");
        // A null provider fails here with an IllegalArgumentException, so doInvoke never
        // dereferences a null impl.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers one method object per provider operation; every inner class refers to impl,
        // which is already set at this point.
        registerMethod(new AddApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new RemoveApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
    }
}
