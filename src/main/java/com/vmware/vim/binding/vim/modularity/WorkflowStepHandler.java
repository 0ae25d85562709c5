package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manged object implemented by a component in order to answer to executeStep/
 * undoStep/finalizeStep calls from workflow manager. Implementing an
 * operation's workflow step consists of registering one or more managed object
 * of this type and of the corresponding service key in order to enable vCenter
 * to communicate to the workflow step.
 *
 * In order to share state between the steps in a controlled way (e.g. share the
 * result of an operation and allow later steps can find the value) includes the
 * KeyAnyValue array which can be filled by each step during ExecuteStep.
 *
 */
@wsdlName("WorkflowStepHandler")
@managed
@versionClass(version10.class)
public interface WorkflowStepHandler extends ManagedObject {
    /**
     * The callback signature that is passed to the step handler.
     *
     * Callback signature that is used by workflow manager to pass the Context
     * to the WorkflowStepHandler.
     */
    @wsdlName("ExecuteStep")
    public Result executeStep(
        Context ctxt);

    /**
     * Asynchronous form of executeStep; the Result arrives through the Future. Only this overload
     * carries the privilege and version markers and binds the parameter to "ctxt". Step failures
     * are returned in Result.fault, mapped to faults declared for the workflow. Values meant for
     * later steps go in Result.data.
     */
    @wsdlName("ExecuteStep")
    @privilege(value = "dynamic")
    @versionClass(version10.class)
    public void executeStep(
        @name(value="ctxt") @versionClass(version10.class)
        Context ctxt,
        Future<Result> _returnval);

    /**
     * The callback signature that is passed to the handler when undo of the step
     * is necessary such as when a step failed or when other steps before this
     * one have failed.
     */
    @wsdlName("UndoStep")
    public void undoStep(
        Context ctxt,
        // failure cause
        Exception fault);

    /**
     * Here fault is required, unlike in finalizeStep, so undo is always handed the cause of the
     * failure.
     */
    @wsdlName("UndoStep")
    @privilege(value = "dynamic")
    @versionClass(version10.class)
    public void undoStep(
        @name(value="ctxt") @versionClass(version10.class)
        Context ctxt,
        // failure cause
        @name(value="fault") @versionClass(version10.class)
        Exception fault,
        Future<Void> _returnval);

    /**
     * The callback signature that is passed to the handler when the step is
     * concluded successfully, or finalizing has started.
     *
     * Failure cause.
     */
    @wsdlName("FinalizeStep")
    public void finalizeStep(
        Context ctxt,
        Exception fault);

    @wsdlName("FinalizeStep")
    @privilege(value = "dynamic")
    @versionClass(version10.class)
    public void finalizeStep(
        @name(value="ctxt") @versionClass(version10.class)
        Context ctxt,
        @name(value="fault") @versionClass(version10.class) @optional
        Exception fault,
        Future<Void> _returnval);

    /**
     * When registering a handler with workflow manager a data object of this
     * type describes the ManagedObjectReference and the service key of the
     * object that will be called to execute such steps.
     */
    @wsdlName("WorkflowStepHandlerInfo")
    @data
    @versionClass(version10.class)
    @propertyOrder({"serviceKey",
                    "handler"})
    public static interface Info extends DynamicData {
        /**
         * The serviceKey, correspond to the service key in the
         * ManagedObjectReference of the handler.
         */
        @versionClass(version10.class)
        public String getServiceKey();

        /**
         * The serviceKey, correspond to the service key in the
         * ManagedObjectReference of the handler.
         */
        @versionClass(version10.class)
        public void setServiceKey(String serviceKey);

        /**
         * The managed object exposing the actual implementation of the
         * WorkflowStepHandler.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.modularity.WorkflowStepHandler")
        @versionClass(version10.class)
        public ManagedObjectReference getHandler();

        /**
         * The managed object exposing the actual implementation of the
         * WorkflowStepHandler.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.modularity.WorkflowStepHandler")
        @versionClass(version10.class)
        public void setHandler(ManagedObjectReference handler);
    }

    /**
     * A data structure to contain the return of the step execution. It
     * includes:
     *
     * - each of the errors thrown by the workflow step needs to be mapped to
     * well defined concrete faults defined under api (similar to what an API
     * method would do).
     */
    @wsdlName("WorkflowStepHandlerResult")
    @data
    @versionClass(version10.class)
    @propertyOrder({"data",
                    "fault"})
    public static interface Result extends DynamicData {
        // Values this step hands to later steps. Keys should match the names listed in
        // StepMetadata.produces, so that steps requiring them find the values in Context.data. The
        // property is optional, so a step that produces nothing leaves it unset.
        @map
        @optional
        @versionClass(version10.class)
        public KeyAnyValue[] getData();

        @map
        @optional
        @versionClass(version10.class)
        public void setData(KeyAnyValue[] data);

        /**
         * A general localized fault that might be returned by actions. This value
         * needs to be wrapped at the API level (e.g. if it is an invalid request
         * fault, ti will be transformed into an appropriate wrapped invalid request
         * fault declared by the workflow). API faults can be declared by the
         * workflow during registration.
         */
        @optional
        @versionClass(version10.class)
        public Exception getFault();

        /**
         * A general localized fault that might be returned by actions. This value
         * needs to be wrapped at the API level (e.g. if it is an invalid request
         * fault, ti will be transformed into an appropriate wrapped invalid request
         * fault declared by the workflow). API faults can be declared by the
         * workflow during registration.
         */
        @optional
        @versionClass(version10.class)
        public void setFault(Exception fault);
    }
}
