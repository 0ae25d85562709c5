package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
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
 * Workflow manager allows plug in to extend vCenter operations in a controlled
 * way. A component wanting to modify the behavior of an existing operation can
 * declare a list of steps that augment the original operation / workflow.
 *
 * workflow A workflow is a collection of steps
 *           corresponding to a given operation, a
 *           valid target type and a target method.
 *
 * operation An operation is an abstraction of what a
 *           vCenter API method would do.
 *
 * workflow step A workflow step is a function that
 *               receives information about the
 *               context (name of the operation,
 *               input parameter of the
 *               corresponding WSDL method and so
 *               on), optionally locks some
 *               resources and optionally does some
 *               work and then finalizes.
 *
 */
@wsdlName("WorkflowManager")
@managed
@versionClass(version10.class)
public interface WorkflowManager extends ManagedObject {
    /**
     * Registers a step in the workflow.
     */
    @wsdlName("RegisterWorkflowStep")
    public void registerWorkflowStep(
            String wsdlMethodName,
            StepDependency[] dependency,
            StepMetadata metadata,
            String stepName,
            WorkflowStepHandler.Info handlerInfo);

    @wsdlName("RegisterWorkflowStep")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    public void registerWorkflowStep(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="dependency") @versionClass(version10.class) @optional @list
            StepDependency[] dependency,
            @name(value="metadata") @versionClass(version10.class)
            StepMetadata metadata,
            @name(value="stepName") @versionClass(version10.class)
            String stepName,
            @name(value="handlerInfo") @versionClass(version10.class)
            WorkflowStepHandler.Info handlerInfo,
            Future<Void> _returnval);

    /**
     * Unregisters a previously registered step.
     */
    @wsdlName("UnregisterStep")
    public void unregisterStep(
            String wsdlMethodName,
            String stepName);

    /**
     * A step is addressed by the pair of wsdlMethodName and stepName, and both are required.
     */
    @wsdlName("UnregisterStep")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    public void unregisterStep(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="stepName") @versionClass(version10.class)
            String stepName,
            Future<Void> _returnval);

    /**
     * Disables a previously registered step. The behavior is intended to quickly
     * turn off given steps. For example if the underlying implementation is
     * buggy, or not ready to be enabled immediately this allows to disable the
     * step without actually requiring the unregistration procedure. If a step
     * is disabled it be as if it was unregistered. This call doesn't cancel
     * currently running steps.
     */
    @wsdlName("DisableStep")
    public void disableStep(
            String wsdlMethodName,
            String stepName);

    /**
     * Asynchronous disable; it uses the same step addressing and privilege as unregisterStep.
     */
    @wsdlName("DisableStep")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    public void disableStep(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="stepName") @versionClass(version10.class)
            String stepName,
            Future<Void> _returnval);

    /**
     * Re-enables a previously disabled step.
     */
    @wsdlName("EnableStep")
    public void enableStep(
            String wsdlMethodName,
            String stepName);

    /**
     * Reverses disableStep for the same wsdlMethodName and stepName pair.
     */
    @wsdlName("EnableStep")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    public void enableStep(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="stepName") @versionClass(version10.class)
            String stepName,
            Future<Void> _returnval);

    /**
     * Registers a pre-check step for a workflow.
     *
     * stepToJoin The target step to join.
     *
     * stepName A name of the step, that has to be unique across all the
     *          workflows. Once set is not allowed to be overridden.
     *
     * handlerInfo A data structure containing a managed object and a service
     *             key specifying which object to call in order to execute the
     *             check.
     */
    @wsdlName("RegisterPrecheck")
    public void registerPrecheck(
            String wsdlMethodName,
            String stepToJoin,
            String stepName,
            PrecheckHandler.Info handlerInfo);

    /**
     * stepToJoin names the step this check is attached to. None of the four parameters is
     * optional.
     */
    @wsdlName("RegisterPrecheck")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    public void registerPrecheck(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="stepToJoin") @versionClass(version10.class)
            String stepToJoin,
            @name(value="stepName") @versionClass(version10.class)
            String stepName,
            @name(value="handlerInfo") @versionClass(version10.class)
            PrecheckHandler.Info handlerInfo,
            Future<Void> _returnval);

    /**
     * Registers a locking handler, which is a managed object implemented by the
     * step developer and registered with workflow manager during the step
     * registration.
     */
    @wsdlName("RegisterLockHandler")
    public void registerLockHandler(
            String wsdlMethodName,
            String[] stepsToEnclose,
            String stepName,
            LockingHandler.Info handlerInfo);

    @wsdlName("RegisterLockHandler")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    public void registerLockHandler(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="stepsToEnclose") @versionClass(version10.class) @map
            String[] stepsToEnclose,
            @name(value="stepName") @versionClass(version10.class)
            String stepName,
            @name(value="handlerInfo") @versionClass(version10.class)
            LockingHandler.Info handlerInfo,
            Future<Void> _returnval);

    /**
     * Executes the workflow corresponding to a given method.
     */
    @wsdlName("ExecuteWorkflow")
    public void execute(
            String wsdlMethodName,
            ManagedObjectReference target,
            KeyAnyValue[] args);

    @wsdlName("ExecuteWorkflow")
    @privilege(value = "Global.VCServer")
    @versionClass(version10.class)
    @internal
    public void execute(
            @name(value="wsdlMethodName") @versionClass(version10.class)
            String wsdlMethodName,
            @name(value="target") @versionClass(version10.class) @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
            ManagedObjectReference target,
            @name(value="args") @versionClass(version10.class) @optional @map
            KeyAnyValue[] args,
            Future<Void> _returnval);

    /**
     * Position of a step relative to the step named in a StepDependency.
     */
    @wsdlName("WorkflowManagerRelativeLocation")
    @versionClass(version10.class)
    public static enum RelativeLocation {
        Before,
        After,
        Around,
    }

    /**
     * Declares the data keys a step reads and writes. The keys are the logical names used in
     * Context.data. A step that consumes a value lists that key in requires, and the step that
     * creates the value lists the same key in produces. Both arrays are optional, so a step may
     * read or write nothing.
     */
    @wsdlName("WorkflowManagerStepMetadata")
    @data
    @versionClass(version10.class)
    @propertyOrder({"requires",
                    "produces"})
    public static interface StepMetadata extends DynamicData {
        @map
        @optional
        @versionClass(version10.class)
        public String[] getRequires();

        @map
        @optional
        @versionClass(version10.class)
        public void setRequires(String[] requires);

        @map
        @optional
        @versionClass(version10.class)
        public String[] getProduces();

        @map
        @optional
        @versionClass(version10.class)
        public void setProduces(String[] produces);
    }

    /**
     * One ordering constraint: stepName names the other step, and location places this step
     * relative to it. Neither property is optional.
     */
    @wsdlName("WorkflowManagerStepDependency")
    @data
    @versionClass(version10.class)
    @propertyOrder({"stepName",
                    "location"})
    public static interface StepDependency extends DynamicData {
        @versionClass(version10.class)
        public String getStepName();

        @versionClass(version10.class)
        public void setStepName(String stepName);

        @versionClass(version10.class)
        public RelativeLocation getLocation();

        @versionClass(version10.class)
        public void setLocation(RelativeLocation location);
    }

}
