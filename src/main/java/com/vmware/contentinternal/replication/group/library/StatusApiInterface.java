/*
 * Exposes a status service with two operations, list and get, by registering them on an
 * ApiInterfaceSkeleton under the identifier passed to super. Each call arrives as a StructValue,
 * is unpacked against the operation's input definition into a single String id, and is forwarded
 * to the StatusProvider held in impl. The provider also receives an AsyncContextImpl built from
 * the operation's output definition and the caller's AsyncHandle, so the result travels through
 * that context rather than being returned from doInvoke. All constructors end in the one that
 * stores impl and registers both methods.
 */
package com.vmware.contentinternal.replication.group.library;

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
 * StatusApiInterface class based on a skeleton implementation.
 */
public class StatusApiInterface extends ApiInterfaceSkeleton {

    /**
     * Read by both method classes at invocation time; set once, in the last constructor, before
     * either method is registered.
     */
    private StatusProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // Declares the operation name, its input and output definitions, and notFound as its
            // one declared error; TaskSupport.NONE offers no task variant.
            super(StatusApiInterface.this.getIdentifier(),
                  "list",
                  StatusDefinitions.__listInput,
                  StatusDefinitions.__listOutput,
                  StatusApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {
                          // The error type is wrapped in a TypeReference so it is resolved only
                          // when asked for, not when this method object is built.
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }

                      }
                     }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext,
                             final StructValue inStruct,
                             final AsyncHandle<MethodResult> asyncHandle) {
            // The field name read below is the wire name declared in __listInput, in snake case,
            // not the Java variable name.
            StructValueExtractor extr = new StructValueExtractor(inStruct, StatusDefinitions.__listInput, StatusApiInterface.this.getTypeConverter());
            String replicationGroupId  = (String)extr.valueForField("replication_group_id");
            // The provider completes the call through this context, which carries __listOutput and
            // the caller's handle; doInvoke itself returns nothing.
            impl.list(replicationGroupId, new AsyncContextImpl<>(StatusApiInterface.this.getTypeConverter(), StatusDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(StatusApiInterface.this.getIdentifier(),
                  "get",
                  StatusDefinitions.__getInput,
                  StatusDefinitions.__getOutput,
                  StatusApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }

                      }
                     }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext,
                             final StructValue inStruct,
                             final AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, StatusDefinitions.__getInput, StatusApiInterface.this.getTypeConverter());
            String replicationGroupMemberId  = (String)extr.valueForField("replication_group_member_id");
            // Same pattern as list, but keyed by a group member id instead of a group id.
            impl.get(replicationGroupMemberId, new AsyncContextImpl<>(StatusApiInterface.this.getTypeConverter(), StatusDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Constructor initializes with default implementation class.
     */
    public StatusApiInterface() {
        // The cast selects the Class overload; a bare null would match both the Class and the
        // StatusProvider constructors and not compile.
        this((Class)null);
    }

    /**
     * Constructor initializes with implementation class provided.
     *
     * @param implClass implementation class to be used or NULL to use default.
     */
    public StatusApiInterface(Class<? extends StatusProvider> implClass) {
        // The default implementation's class name and the expected interface are passed along with
        // implClass, which may be null to mean that default.
        this(createImplInstance(
              implClass,
              "com.vmware.contentinternal.replication.group.library.impl.StatusImpl",
              StatusProvider.class));
    }

    /**
     * Constructor initializes with implementation instance provided.
     *
     * @param iface An implementation of the underlying service.
     */
    public StatusApiInterface(StatusProvider iface) {
        super("com.vmware.contentinternal.replication.group.library.status");
        // A null provider is rejected here, before any method is registered.
        Validate.notNull(iface);
        impl = iface;
        // Registration comes after the impl assignment, so both methods see impl already set.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }
}
