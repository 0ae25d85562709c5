/*
 * A deprecated event type on HostEvent with no fields of its own. Its constructor passes the
 * thirteen common event values straight to HostEvent, and toString prints the class name and an
 * empty line before the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("HostUserWorldSwapNotEnabledEvent")
@Deprecated
@data
public class HostUserWorldSwapNotEnabledEvent extends HostEvent {
    private static final long serialVersionUID = 1L;

    public HostUserWorldSwapNotEnabledEvent() {
    }

    public HostUserWorldSwapNotEnabledEvent(
        int key,
        int chainId, Calendar createdTime, String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag
        
    ) {
        // Every argument goes to HostEvent unchanged; nothing is validated in this class.
        super(key,
        chainId, createdTime, userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag
        );
    }

    public String toString() {
        // A capacity of 0 only sets the starting size. The empty line keeps the same layout as
        // event types that do print fields of their own.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostUserWorldSwapNotEnabledEvent");
        objString.append(":\n");
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
