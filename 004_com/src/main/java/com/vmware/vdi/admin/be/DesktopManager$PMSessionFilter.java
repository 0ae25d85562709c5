package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultFilter;
import com.vmware.vdi.admin.ui.common.PMSessionWrapper;
import com.vmware.vdi.admin.ui.common.PMWrapper;

import java.util.List;

/**
 * An implementation of PMSessionCursorResultFilter.
 * 
 * This is used for filtering desktops by 
 * - status,
 * - operating system
 */
public class DesktopManager$PMSessionFilter extends PMSessionCursorResultFilter {
    
    /**
     * The list and sort key are passed unchanged to the base cursor filter.
     */
    public DesktopManager$PMSessionFilter(List pmSessionList, String sortBy) {
        super(pmSessionList, sortBy);
    }

    @Override     
    public String getStatusString(PMSession pmSession) {
        // A new wrapper is built for every call, so the status string is always derived the same
        // way PMSessionWrapper derives it.
        PMSessionWrapper requestWrapper = new PMSessionWrapper(pmSession);
        return requestWrapper.getStatus();
    }
    
    @Override     
    public String getOSString(PMSession pmSession) {
        // The OS string comes from the session's PM object, not from the session itself.
        PMWrapper requestWrapper = new PMWrapper(pmSession.getPM());
        return requestWrapper.getOs();
    }
}
