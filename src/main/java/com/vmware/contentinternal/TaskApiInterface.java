/*
 * Exposes the task operations cancel, get and list to the vAPI runtime as an asynchronous service
 * under the identifier com.vmware.contentinternal.task. Each inner method class describes its
 * operation with the input and output types from TaskDefinitions. On invocation it extracts the
 * single input field from the incoming StructValue. It then hands that value to the TaskProvider
 * together with an AsyncContextImpl wrapping the caller's AsyncHandle, and the provider completes
 * the call through that context. The constructors chain down to the one taking a provider, which
 * stores it and then registers the three methods.
 */
package com.vmware.contentinternal;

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
import com.vmware.vcenter.task.QuerySpec;
import com.vmware.vcenter.task.ResultData;
import com.vmware.vcenter.task.TaskInfo;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class TaskApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once, after a null check, in the provider-taking constructor, and read by every doInvoke
     * below.
     */
    private TaskProvider impl;

/**
 * Cancel passes null error definitions, unlike get and list, and uses the void output type, so a
 * successful cancel carries no value.
 */
private class CancelApiMethod extends ApiMethodSkeleton {

        public CancelApiMethod() {
            super(TaskApiInterface.this.getIdentifier(), // serviceId
                  "cancel", // operationId
                  TaskDefinitions.__cancelInput, // inputDefinition
                  TaskDefinitions.__cancelOutput, // outputDefinition
                  TaskApiInterface.this.getTypeConverter(), // typeConverter
                  null, // errorDefinitions
                  MethodDefinition.TaskSupport.NONE); // taskSupport
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor looks fields up by name against __cancelInput, so the key "id" read
            // next must match the name put into that struct's field map.
            StructValueExtractor extr = new StructValueExtractor(inStruct, TaskDefinitions.__cancelInput, TaskApiInterface.this.getTypeConverter());
            String id =  (String) extr.valueForField("id");
            // doInvoke returns right after this call without setting a result itself; the
            // AsyncContextImpl carries the type converter, output type, invocation context, handle
            // and this method, so the provider completes the invocation through it.
            TaskApiInterface.this.impl.cancel(id, new AsyncContextImpl<Void>(TaskApiInterface.this.getTypeConverter(), TaskDefinitions.__cancelOutput, invocationContext, asyncHandle, this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(TaskApiInterface.this.getIdentifier(), // serviceId
                  "get", // operationId
                  TaskDefinitions.__getInput, // inputDefinition
                  TaskDefinitions.__getOutput, // outputDefinition
                  TaskApiInterface.this.getTypeConverter(), // typeConverter
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                    // The reference defers looking up the standard notFound error struct until
                    // resolve is called.
                    @Override
                    public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                  }), // errorDefinitions
                  MethodDefinition.TaskSupport.NONE); // taskSupport
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TaskDefinitions.__getInput, TaskApiInterface.this.getTypeConverter());
            // The field is named task_id here but id for cancel; each name must match its own
            // input struct in TaskDefinitions.
            String taskId =  (String) extr.valueForField("task_id");
            TaskApiInterface.this.impl.get(taskId, new AsyncContextImpl<TaskInfo>(TaskApiInterface.this.getTypeConverter(), TaskDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(TaskApiInterface.this.getIdentifier(), // serviceId
                  "list", // operationId
                  TaskDefinitions.__listInput, // inputDefinition
                  TaskDefinitions.__listOutput, // outputDefinition
                  TaskApiInterface.this.getTypeConverter(), // typeConverter
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                    // invalidArgument is the only error definition list declares.
                    @Override
                    public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                  }), // errorDefinitions
                  MethodDefinition.TaskSupport.NONE); // taskSupport
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TaskDefinitions.__listInput, TaskApiInterface.this.getTypeConverter());
            // The cast relies on the type converter producing a QuerySpec binding object for the
            // query_spec field, which __listInput types as a reference to the vcenter querySpec
            // struct.
            QuerySpec querySpec =  (QuerySpec) extr.valueForField("query_spec");
            TaskApiInterface.this.impl.list(querySpec, new AsyncContextImpl<ResultData>(TaskApiInterface.this.getTypeConverter(), TaskDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    public TaskApiInterface() {
        // The cast picks the Class-taking constructor; a bare null would be ambiguous between the
        // two single-argument constructors.
        this((Class<? extends TaskProvider>) null);
    }

    public TaskApiInterface(Class<? extends TaskProvider> implClass) {
        // createImplInstance receives the requested class, the fully qualified name
        // com.vmware.contentinternal.impl.TaskImpl and the expected interface, and its result then
        // goes through the same null check as a directly supplied provider.
        this(createImplInstance(implClass, "com.vmware.contentinternal.impl.TaskImpl", TaskProvider.class));
    }

    public TaskApiInterface(TaskProvider impl) {
        super("com.vmware.contentinternal.task");

        // Validate.notNull throws IllegalArgumentException on a null provider, so construction
        // stops before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration comes after super and the impl assignment because each method object's
        // constructor reads getIdentifier and getTypeConverter from this instance.
        registerMethod(new CancelApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
    }
}
