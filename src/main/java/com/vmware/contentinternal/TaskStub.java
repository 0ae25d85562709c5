/*
 * Client stub for the task interface. It turns cancel, get and list into vAPI invocations using
 * the input and output types in TaskDefinitions. Each operation has four overloads: blocking or
 * callback-based, each with or without an InvocationConfig; the shorter forms pass null for the
 * config. The fuller forms build a StructValueBuilder over the operation's input struct, add the
 * single parameter under its wire name, and call invokeMethod or invokeMethodAsync with the output
 * type and the error types the caller may get back.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

public class TaskStub extends com.vmware.vapi.internal.bindings.Stub implements Task {

    public TaskStub(com.vmware.vapi.core.ApiProvider provider, StubConfigurationBase config) {
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.task"), config);
    }

    @Override
    public void cancel(
            java.lang.String id) {
        // Passes a null config, so the real request is built only in the config-taking overload.
        cancel(id, (InvocationConfig) null);
    }
    @Override
    public void cancel(
            java.lang.String id,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                TaskDefinitions.__cancelInput, converter);
        // The key "id" must match the field registered in TaskDefinitions.__cancelInput.
        _builder.addStructField("id", id);
        // null for the error list means cancel declares no error types, unlike get and list.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"), _builder, TaskDefinitions.__cancelInput,
            TaskDefinitions.__cancelOutput,
            null, config);
    }

    @Override
    public void cancel(
            java.lang.String id,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback) {
        // The callback-based form also delegates with a null config.
        cancel(id, _callback, (InvocationConfig) null);
    }
    @Override
    public void cancel(
            java.lang.String id,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                TaskDefinitions.__cancelInput, converter);
        // Same "id" field as the blocking form; the result arrives through _callback as Void.
        _builder.addStructField("id", id);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"), _builder, TaskDefinitions.__cancelInput,
            TaskDefinitions.__cancelOutput,
            null, config,_callback);
    }

    @Override
    public com.vmware.vcenter.task.TaskInfo get(
            java.lang.String taskId) {
        // Blocking get with no per-call config.
        return get(taskId, (InvocationConfig) null);
    }
    @Override
    public com.vmware.vcenter.task.TaskInfo get(
            java.lang.String taskId,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                TaskDefinitions.__getInput, converter);
        // The Java parameter taskId goes out under the wire name task_id.
        _builder.addStructField("task_id", taskId);
        java.lang.reflect.Type _resultType = null;
        // The decoded result is cast to TaskInfo, which matches the struct __getOutput resolves
        // to.
        return(com.vmware.vcenter.task.TaskInfo) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), _builder, TaskDefinitions.__getInput,
            TaskDefinitions.__getOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        // get declares notFound as its only error type.
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
        }),config);
    }

    @Override
    public void get(
            java.lang.String taskId,
            com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.TaskInfo> _callback) {
        get(taskId, _callback, (InvocationConfig) null);
    }
    @Override
    public void get(
            java.lang.String taskId,
            com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.TaskInfo> _callback,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                TaskDefinitions.__getInput, converter);
        // Same request as the blocking get. The TaskInfo result, or a notFound error, reaches the
        // caller through _callback.
        _builder.addStructField("task_id", taskId);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), _builder, TaskDefinitions.__getInput,
            TaskDefinitions.__getOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
        }),config,_callback);
    }

    @Override
    public com.vmware.vcenter.task.ResultData list(
            com.vmware.vcenter.task.QuerySpec querySpec) {
        // Blocking list with no per-call config.
        return list(querySpec, (InvocationConfig) null);
    }
    @Override
    public com.vmware.vcenter.task.ResultData list(
            com.vmware.vcenter.task.QuerySpec querySpec,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                TaskDefinitions.__listInput, converter);
        // The whole QuerySpec object is added as the single query_spec field.
        _builder.addStructField("query_spec", querySpec);
        java.lang.reflect.Type _resultType = null;
        // The decoded result is cast to ResultData, the struct __listOutput resolves to.
        return(com.vmware.vcenter.task.ResultData) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), _builder, TaskDefinitions.__listInput,
            TaskDefinitions.__listOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        // list declares invalidArgument as its only error type, where get declares
                        // notFound.
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
        }),config);
    }

    @Override
    public void list(
            com.vmware.vcenter.task.QuerySpec querySpec,
            com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.ResultData> _callback) {
        // The callback form of list also delegates with a null config.
        list(querySpec, _callback, (InvocationConfig) null);
    }
    @Override
    public void list(
            com.vmware.vcenter.task.QuerySpec querySpec,
            com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.task.ResultData> _callback,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                TaskDefinitions.__listInput, converter);
        _builder.addStructField("query_spec", querySpec);
        // The asynchronous list uses the same input, output and invalidArgument error as the
        // blocking form.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), _builder, TaskDefinitions.__listInput,
            TaskDefinitions.__listOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
        }),config,_callback);
    }
}
