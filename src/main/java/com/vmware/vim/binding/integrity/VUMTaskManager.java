package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.NoEntities;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * getVUMTaskInfo takes its argument as a plain ManagedObject rather than a Task, and can fail with
 * InvalidArgument or NoEntities. In the returned VUMTaskInfo only vcTask is required. result and
 * error are optional, and result is typed Object, so callers must check for null and cast it
 * themselves.
 */
@wsdlName("VUMTaskManager")
@versionClass(version1.class)
@managed
public interface VUMTaskManager extends ManagedObject {

    /**
     * This class contains the error/result of a task
     */
    @wsdlName("VUMTaskManagerVUMTaskInfo")
    @versionClass(version1.class)
    @data
    @propertyOrder({ "vcTask", "result", "error", })
    public interface VUMTaskInfo extends DynamicData {

        /**
         * vc task moref
         */
        @versionClass(version1.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
        Task getVcTask();
        /**
         * vc task moref
         */
        @versionClass(version1.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
        void setVcTask(Task __value);
        /**
         * Result of the task or null it failed or not done yet
         */
        @versionClass(version1.class)
        @optional
        Object getResult();
        /**
         * Result of the task or null it failed or not done yet
         */
        @versionClass(version1.class)
        @optional
        void setResult(Object __value);
        /**
         * Any exception encountered executing the task.
         */
        @versionClass(version1.class)
        @optional
        Exception getError();
        /**
         * Any exception encountered executing the task.
         */
        @versionClass(version1.class)
        @optional
        void setError(Exception __value);
    }
    /**
     * Get the result of the completed task
     */
    @versionClass(version1.class)
    @wsdlName("getVUMTaskInfo")
    @privilege("System.View")
    @faults({"InvalidArgument", "NoEntities"})
    VUMTaskInfo getVUMTaskInfo(
        @name("taskMO")  @versionClass(version1.class) @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")   ManagedObject taskMO) throws InvalidArgument, NoEntities;
}
