/*
 * Exposes the same cancel, get and list task operations as TaskApiInterface, with the same
 * identifier and TaskDefinitions types, but for a provider that returns results directly. Each
 * doInvoke extracts its input field and calls the TaskSyncProvider with the invocation context. It
 * converts the returned binding object to a vAPI data value using the output type and sets it on
 * the AsyncHandle. A RuntimeException from the provider call or the conversion is set as an error
 * result instead, so the handle receives either a value or an error. Construction stores a
 * non-null provider and then registers the three methods.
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
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vcenter.task.QuerySpec;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class TaskSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once, after a null check, in the provider-taking constructor, and called directly inside
     * each doInvoke.
     */
    private TaskSyncProvider impl;

private class CancelApiMethod extends ApiMethodSkeleton {

        public CancelApiMethod() {
            super(TaskSyncApiInterface.this.getIdentifier(), // serviceId
                  "cancel", // operationId
                  TaskDefinitions.__cancelInput, // inputDefinition
                  TaskDefinitions.__cancelOutput, // outputDefinition
                  TaskSyncApiInterface.this.getTypeConverter(), // typeConverter
                  null, // errorDefinitions
                  MethodDefinition.TaskSupport.NONE); // taskSupport
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TaskDefinitions.__cancelInput, TaskSyncApiInterface.this.getTypeConverter());
            // Extraction runs outside the try block, so an exception while reading the input field
            // is not turned into an error result by this method.
            String id =  (String) extr.valueForField("id");
            try {
                TaskSyncApiInterface.this.impl.cancel(id, invocationContext);
                // Cancel has a void output type, so success is reported with the shared VoidValue
                // instance rather than a converted provider result.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // toErrorValue comes from the skeleton and maps the exception to a vAPI error
                // value; only RuntimeException is caught here, so other Throwables propagate out
                // of doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(TaskSyncApiInterface.this.getIdentifier(), // serviceId
                  "get", // operationId
                  TaskDefinitions.__getInput, // inputDefinition
                  TaskDefinitions.__getOutput, // outputDefinition
                  TaskSyncApiInterface.this.getTypeConverter(), // typeConverter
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
            StructValueExtractor extr = new StructValueExtractor(inStruct, TaskDefinitions.__getInput, TaskSyncApiInterface.this.getTypeConverter());
            String taskId =  (String) extr.valueForField("task_id");
            try {
                // The provider result is converted against __getOutput, the taskInfo struct;
                // because the conversion sits inside the try, a RuntimeException it throws also
                // becomes an error result.
                asyncHandle.setResult(MethodResult.newResult(TaskSyncApiInterface.this.getTypeConverter().convertToVapi(TaskSyncApiInterface.this.impl.get(taskId, invocationContext), TaskDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(TaskSyncApiInterface.this.getIdentifier(), // serviceId
                  "list", // operationId
                  TaskDefinitions.__listInput, // inputDefinition
                  TaskDefinitions.__listOutput, // outputDefinition
                  TaskSyncApiInterface.this.getTypeConverter(), // typeConverter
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
            StructValueExtractor extr = new StructValueExtractor(inStruct, TaskDefinitions.__listInput, TaskSyncApiInterface.this.getTypeConverter());
            // The cast relies on the type converter producing a QuerySpec binding object for the
            // query_spec field.
            QuerySpec querySpec =  (QuerySpec) extr.valueForField("query_spec");
            try {
                // Same pattern as get, converting the returned ResultData against __listOutput,
                // the resultData struct.
                asyncHandle.setResult(MethodResult.newResult(TaskSyncApiInterface.this.getTypeConverter().convertToVapi(TaskSyncApiInterface.this.impl.list(querySpec, invocationContext), TaskDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public TaskSyncApiInterface() {
        // The cast picks the Class-taking constructor; a bare null would be ambiguous between the
        // two single-argument constructors.
        this((Class<? extends TaskSyncProvider>) null);
    }

    public TaskSyncApiInterface(Class<? extends TaskSyncProvider> implClass) {
        // Passes the same implementation class name as the asynchronous interface, but with
        // TaskSyncProvider as the expected interface.
        this(createImplInstance(implClass, "com.vmware.contentinternal.impl.TaskImpl", TaskSyncProvider.class));
    }

    public TaskSyncApiInterface(TaskSyncProvider impl) {
        // Shares the service identifier with TaskApiInterface, so both classes describe the same
        // service and differ only in how the provider is called.
        super("com.vmware.contentinternal.task");

        // Validate.notNull throws IllegalArgumentException on a null provider, so construction
        // stops before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration comes after the impl assignment because each method object's constructor
        // reads getIdentifier and getTypeConverter from this instance.
        registerMethod(new CancelApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
    }
}
