package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.objects.WTSSession;
import com.vmware.vdi.adamwrapper.paging.WTSSessionCursorResultFilter;
import com.vmware.vdi.admin.ui.common.WTSSessionWrapper;

import java.util.List;

/**
 * An implementation of WTSSessionCursorResultFilter.
 *
 * This is used for filtering WTS sessions by
 * - OS,
 * - SessionCount,
 * - status
 */
public class DesktopManager$WTSSessionFilter extends WTSSessionCursorResultFilter {

    /**
     * The list and sort key are passed unchanged to the base cursor filter.
     */
    public DesktopManager$WTSSessionFilter(List wtsSessionList, String sortBy) {
        super(wtsSessionList, sortBy);
    }

    @Override
    public String getOSString(WTSSession wtsSession) {
        // Each getter builds a new WTSSessionWrapper, so the OS, status and session-count strings
        // match what WTSSessionWrapper shows.
        WTSSessionWrapper sessionWrapper = new WTSSessionWrapper(wtsSession);
        return sessionWrapper.getOs();
    }

    @Override
    public String getStatusString(WTSSession wtsSession) {
        WTSSessionWrapper sessionWrapper = new WTSSessionWrapper(wtsSession);
        return sessionWrapper.getStatus();
    }

    @Override
    public String getSessionCountString(WTSSession wtsSession) {
        WTSSessionWrapper sessionWrapper = new WTSSessionWrapper(wtsSession);
        return sessionWrapper.getSessionCountString();
    }
}
