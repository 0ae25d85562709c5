package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The class defines the locking contract for a workflow registered with
 * Workflow Manager.
 *
 */
@wsdlName("LockingHandler")
@managed
@versionClass(version10.class)
public interface LockingHandler extends ManagedObject {
    /**
     * The callback signature that is passed to the step handler.
     */
    @wsdlName("QueryLockRequirements")
    public Result queryLockRequirements(
        Context ctxt);

    @wsdlName("QueryLockRequirements")
    @privilege(value = "dynamic")
    @versionClass(version10.class)
    public void queryLockRequirements(
        @name(value="ctxt") @versionClass(version10.class)
        Context ctxt,
        Future<Result> _returnval);

    /**
     * When registering a handler with workflow manager a data object of this
     * type describes the ManagedObjectReference and the service key of the
     * object that will be called to provide lock requirements.
     */
    @wsdlName("LockingHandlerInfo")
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
         * LockingHandler.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.modularity.LockingHandler")
        @versionClass(version10.class)
        public ManagedObjectReference getHandler();

        /**
         * The managed object exposing the actual implementation of the
         * LockingHandler.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.modularity.LockingHandler")
        @versionClass(version10.class)
        public void setHandler(ManagedObjectReference handler);
    }

    /**
     * A data structure describing the list of objects to lock in order to
     * execute a particular workflow.
     */
    @wsdlName("LockingHandlerResult")
    @data
    @versionClass(version10.class)
    @propertyOrder({"lockSpecs",
                    "fault"})
    public static interface Result extends DynamicData {
        /**
         * The array of LockRequirementSpec. Filling it implies that the step
         * whose locking handler is being executed requires some locks.
         */
        @list
        @optional
        @versionClass(version10.class)
        public LockRequirementSpec[] getLockSpecs();

        /**
         * The array of LockRequirementSpec. Filling it implies that the step
         * whose locking handler is being executed requires some locks.
         */
        @list
        @optional
        @versionClass(version10.class)
        public void setLockSpecs(LockRequirementSpec[] lockSpecs);

        /**
         * A fault corresponding to the failure of query lock requiremen The
         * fault for locking is "LockFailed" of the parent workflow template.
         * The only way to fail in the locking phase is if this value is filled.
         */
        @optional
        @versionClass(version10.class)
        public Exception getFault();

        /**
         * A fault corresponding to the failure of query lock requiremen The
         * fault for locking is "LockFailed" of the parent workflow template.
         * The only way to fail in the locking phase is if this value is filled.
         */
        @optional
        @versionClass(version10.class)
        public void setFault(Exception fault);
    }
}
