package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * vSAN resource check status object.
 */

@versionClass(version10.class)
@wsdlName("VsanResourceCheckStatus")
@data
@propertyOrder({"status", "result", "task", "parentTask"})
public interface ResourceCheckStatus extends DynamicData {

    /**
     * Resource check status refer to the vSAN pre upgrade check.
     */
    @versionClass(version10.class)
    String getStatus();

    /**
     * Resource check status refer to the vSAN pre upgrade check.
     */
    @versionClass(version10.class)
    void setStatus(String status);

    /**
     * The result of check if check has been run, or optional otherwise for example no check has been run, or the task to
     * start the check has not yet returned.
     */
    @optional
    @versionClass(version10.class)
    ResourceCheckResult getResult();

    /**
     * The result of check if check has been run, or optional otherwise for example no check has been run, or the task to
     * start the check has not yet returned.
     */
    @optional
    @versionClass(version10.class)
    void setResult(ResourceCheckResult result);

    /**
     * If there is a resource check currently running, then this is the corresponding task details.
     */
    @optional
    @versionClass(version10.class)
    ResourceCheckTaskDetails getTask();

    /**
     * If there is a resource check currently running, then this is the corresponding task details.
     */
    @optional
    @versionClass(version10.class)
    void setTask(ResourceCheckTaskDetails task);

    /**
     * The parent managed object task details.
     */
    @optional
    @versionClass(version10.class)
    ResourceCheckTaskDetails getParentTask();

    /**
     * The parent managed object task details.
     */
    @optional
    @versionClass(version10.class)
    void setParentTask(ResourceCheckTaskDetails parentTask);
}
