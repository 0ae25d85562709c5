package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Represents an SMS Task
 */
@managed
@versionClass(version2.class)
@wsdlName("SmsTask")
public interface Task extends ManagedObject {
    /**
     * Retrieves task results.
     *
     * @param result task result
     */
    @versionClass(version2.class)
    @wsdlName("QuerySmsTaskResult")
    @privilege("StorageViews.View")
    void queryResult(@optional Future<Object> result);

    /**
     * Retrieves task info.
     *
     * @param result task information
     */
    @versionClass(version2.class)
    @wsdlName("QuerySmsTaskInfo")
    @privilege("StorageViews.View")
    void queryInfo(Future<com.vmware.vim.binding.sms.TaskInfo> result);

    /**
     * Cancels the current task.
     *
     */
    @versionClass(unstable.class)
    @wsdlName("cancelSmsTask")
    @privilege("StorageViews.ConfigureService")
    @internal
    @faults({"InvalidState", "SmsFault"})
    void cancel(Future<Void> result);
}
