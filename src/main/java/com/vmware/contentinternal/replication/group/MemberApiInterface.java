/*
 * Exposes the member operations create, get, list, delete, find and replicate as vAPI methods and
 * forwards each call to a MemberProvider implementation. Each inner method class declares its
 * name, input and output structure definitions, and declared error types to the skeleton base
 * class. When a call arrives, the class pulls typed arguments out of the incoming StructValue and
 * hands them to the provider together with an async context for the reply. The provider is fixed
 * at construction, and every method object reads it through the enclosing instance when invoked.
 */
package com.vmware.contentinternal.replication.group;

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

/**
 * Defines a {@link com.vmware.vapi.bindings.server.ApiInterface} instance that
 * represents {@code com.vmware.contentinternal.replication.group.member}.
 */
public class MemberApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that receives every forwarded call; assigned once in the constructor after a null
     * check, so the doInvoke methods never see it null.
     */
    private MemberProvider impl;

    /**
     * Binds the "create" operation, which takes a client token and a creation spec and declares
     * four standard error types.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            super(MemberApiInterface.this.getIdentifier(),
            "create",
            MemberDefinitions.__createInput,
            MemberDefinitions.__createOutput,
            MemberApiInterface.this.getTypeConverter(),
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    // Each declared error is wrapped in a TypeReference whose resolve returns one
                    // of the standard vAPI error structure definitions; together they form the
                    // list of errors this method advertises.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }}
            }),
            MethodDefinition.TaskSupport.NONE            );
        }

        /**
         * Unpacks the request and delegates to the provider; the provider's result is sent back
         * through the AsyncContextImpl rather than returned from this method.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields against __createInput, so the names passed to
            // valueForField must match the wire field names in that definition, such as
            // "client_token" and not the Java parameter name.
            StructValueExtractor extr = new StructValueExtractor(inStruct, MemberDefinitions.__createInput, MemberApiInterface.this.getTypeConverter());
            String clientToken = (String) extr.valueForField("client_token");
            // The cast holds only because the type converter maps the "create_spec" field to
            // MemberTypes.CreateSpec; changing that field's definition without changing this cast
            // fails with a ClassCastException at call time.
            MemberTypes.CreateSpec createSpec = (MemberTypes.CreateSpec) extr.valueForField("create_spec");
            // The async context carries __createOutput so the provider's result is converted
            // against the declared output type before it reaches asyncHandle; the invocation
            // context and this method object are passed along as well.
            MemberApiInterface.this.impl.create(clientToken, createSpec , new AsyncContextImpl<>(MemberApiInterface.this.getTypeConverter(), MemberDefinitions.__createOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "get", which looks up one member by its identifier and declares only the notFound
     * error.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(MemberApiInterface.this.getIdentifier(),
            "get",
            MemberDefinitions.__getInput,
            MemberDefinitions.__getOutput,
            MemberApiInterface.this.getTypeConverter(),
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
            }),
            MethodDefinition.TaskSupport.NONE            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, MemberDefinitions.__getInput, MemberApiInterface.this.getTypeConverter());
            // Wire field "member_id" becomes the memberId argument; the same field name is used by
            // delete and replicate.
            String memberId = (String) extr.valueForField("member_id");
            MemberApiInterface.this.impl.get(memberId , new AsyncContextImpl<>(MemberApiInterface.this.getTypeConverter(), MemberDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "list", which takes a replication group identifier rather than a member identifier and
     * declares only notFound.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(MemberApiInterface.this.getIdentifier(),
            "list",
            MemberDefinitions.__listInput,
            MemberDefinitions.__listOutput,
            MemberApiInterface.this.getTypeConverter(),
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
            }),
            MethodDefinition.TaskSupport.NONE            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, MemberDefinitions.__listInput, MemberApiInterface.this.getTypeConverter());
            String replicationGroupId = (String) extr.valueForField("replication_group_id");
            MemberApiInterface.this.impl.list(replicationGroupId , new AsyncContextImpl<>(MemberApiInterface.this.getTypeConverter(), MemberDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "delete"; besides notFound it declares notAllowedInCurrentState, so the provider can
     * reject removal depending on the member's state.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(MemberApiInterface.this.getIdentifier(),
            "delete",
            MemberDefinitions.__deleteInput,
            MemberDefinitions.__deleteOutput,
            MemberApiInterface.this.getTypeConverter(),
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
            }),
            MethodDefinition.TaskSupport.NONE            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, MemberDefinitions.__deleteInput, MemberApiInterface.this.getTypeConverter());
            String memberId = (String) extr.valueForField("member_id");
            MemberApiInterface.this.impl.delete(memberId , new AsyncContextImpl<>(MemberApiInterface.this.getTypeConverter(), MemberDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "find", the only method here that declares neither notFound nor resourceInaccessible;
     * its declared errors are invalidArgument and unsupported.
     */
    private class FindApiMethod extends ApiMethodSkeleton {

        public FindApiMethod() {
            super(MemberApiInterface.this.getIdentifier(),
            "find",
            MemberDefinitions.__findInput,
            MemberDefinitions.__findOutput,
            MemberApiInterface.this.getTypeConverter(),
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }}
            }),
            MethodDefinition.TaskSupport.NONE            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, MemberDefinitions.__findInput, MemberApiInterface.this.getTypeConverter());
            // The single argument is a FindSpec structure decoded from "find_spec"; the cast
            // depends on the converter producing MemberTypes.FindSpec for that field.
            MemberTypes.FindSpec findSpec = (MemberTypes.FindSpec) extr.valueForField("find_spec");
            MemberApiInterface.this.impl.find(findSpec, new AsyncContextImpl<>(MemberApiInterface.this.getTypeConverter(), MemberDefinitions.__findOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "replicate" for one member, declaring notFound, invalidArgument and
     * resourceInaccessible.
     */
    private class ReplicateApiMethod extends ApiMethodSkeleton {

        public ReplicateApiMethod() {
            super(MemberApiInterface.this.getIdentifier(),
            "replicate",
            MemberDefinitions.__replicateInput,
            MemberDefinitions.__replicateOutput,
            MemberApiInterface.this.getTypeConverter(),
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }}
,
                new TypeReference<StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }}
            }),
            MethodDefinition.TaskSupport.NONE            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, MemberDefinitions.__replicateInput, MemberApiInterface.this.getTypeConverter());
            String memberId = (String) extr.valueForField("member_id");
            MemberApiInterface.this.impl.replicate(memberId , new AsyncContextImpl<>(MemberApiInterface.this.getTypeConverter(), MemberDefinitions.__replicateOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * The null is cast to a Class type so the call resolves to the Class-based constructor; an
     * uncast null would match both the Class and the MemberProvider overloads and not compile.
     */
    public MemberApiInterface() {
        this((Class<? extends MemberProvider>) null);
    }

    /**
     * Obtains the provider from createImplInstance, giving it the requested class, the fully
     * qualified name of a default implementation, and the MemberProvider interface the instance
     * must satisfy.
     */
    public MemberApiInterface(Class<? extends MemberProvider> implClass) {
        this(ApiInterfaceSkeleton.<MemberProvider>createImplInstance(
                implClass,
                "com.vmware.contentinternal.replication.group.impl.MemberImpl",
                MemberProvider.class));
    }

    /**
     * super must run first because each inner method's constructor calls getIdentifier and
     * getTypeConverter on this instance.
     */
    public MemberApiInterface(MemberProvider impl) {
        super("com.vmware.contentinternal.replication.group.member");
        // Rejects a null provider here so that the failure happens at construction instead of
        // inside a later doInvoke.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration makes each operation name dispatchable; an operation whose method object is
        // not registered here has no handler even though its inner class exists.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new FindApiMethod());
        registerMethod(new ReplicateApiMethod());
    }
}
