/*
 * Models a task-timeout event as a data type with no state of its own: both constructors defer to
 * TaskEvent, and toString puts this class's qualified name before the inherited text. Only the
 * type and its annotations set it apart from other TaskEvent kinds.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * A task was canceled because it took too long to complete.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("TaskTimeoutEvent")
@data
public class TaskTimeoutEvent extends TaskEvent {
    private static final long serialVersionUID = 1L;

    public TaskTimeoutEvent() {}

    /**
     * Forwards all fourteen arguments in order; swapping key and chainId, or any two String
     * arguments, still compiles but fills the wrong fields.
     */
    public TaskTimeoutEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        TaskInfo info
    ) {
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            info
        );
    }

    @Override
    public String toString() {
        // Yields the qualified name, a colon, a blank line, then "inherited from " and the
        // TaskEvent text.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.TaskTimeoutEvent");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
