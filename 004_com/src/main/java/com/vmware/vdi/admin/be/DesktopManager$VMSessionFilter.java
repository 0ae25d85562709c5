package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.paging.VMCursorResultFilter;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;

import java.util.List;

/**
 * An implementation of VMCursorResultFilter.
 * 
 * This is used for filtering desktops by 
 * - status
 */
public class DesktopManager$VMSessionFilter extends VMCursorResultFilter {
    
    /**
     * The list and sort key are passed unchanged to the base cursor filter.
     */
    public DesktopManager$VMSessionFilter(List vmSessionList, String sortBy) {
        super(vmSessionList, sortBy);
    }

    @Override     
    public String getStatusString(VMwithSessionInfo vmSession) {
        // The status string is the wrapper's state, the same text the UI shows for the VM.
        VMWithSessionInfoWrapper requestWrapper = new VMWithSessionInfoWrapper(vmSession);
        return requestWrapper.getState();
    }
}
