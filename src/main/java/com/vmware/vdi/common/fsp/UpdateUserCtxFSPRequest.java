package com.vmware.vdi.common.fsp;

import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.logger.Logger;

/**
 * Instances of this class represent a request for updating the Foreign Security Principal (FSPs)
 * for a user of the system with the current set of user sids (domain groups) represented by the
 * user context passed into this request call.
 */
public class UpdateUserCtxFSPRequest implements Runnable {
    private static final Logger LOG = Logger.getLogger(UpdateUserCtxFSPRequest.class);

    /**
     * Reference to the User Context instance which contains the set of sids to use to update the
     * FSPs.
     */
    private RefCount<UserContext> refCountedUserContext;

    /**
     * Constructor. Takes a reference count to an object of type UserContext.
     * @param refCountedUserContext new User Context to use to update FSPs
     */
    public UpdateUserCtxFSPRequest(RefCount<UserContext> refCountedUserContext) {
        this.refCountedUserContext = refCountedUserContext;
        // Takes its own reference so the context stays alive until run(). Each constructed request
        // must be matched by exactly one run() or one RefCount.decRef by whoever drops it unrun.
        this.refCountedUserContext.incRef();
    }

    /**
     * This method is used to update the FSPs after a new user context was received.
     */
    @Override
    public void run() {
        try {
            UserContext ctx = refCountedUserContext.get();
            // A null context skips the update, but the reference is still released in finally.
            if (ctx != null) {
                LOG.trace("Received FSP update request for: " + ctx.getUserDisplayName());
                String sid = null;
                try {
                    sid = ctx.getUserSID();
                } catch (WinAuthException e) {
                    String errorMsg = "Error getting SID for FSP update for " + ctx.getUserDisplayName();
                    LOG.error(errorMsg + ":" + e);
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(errorMsg + ":" + e, e);
                    }
                }
                // If no SID was obtained, the error has already been logged and no update is
                // attempted.
                if (sid != null) {
                    try {
                        AdminUtils.updateSingleUserFSP(null, sid, false, ctx.getUserCtxCopy(), null, false);
                    } catch (AdminException e) {
                        String errorMsg = "Error updating FSP for SID " + sid;
                        LOG.error(errorMsg + ":" + e);
                        if (LOG.isDebugEnabled()) {
                            LOG.debug(errorMsg + ":" + e, e);
                        }
                    }
                }
            }
        } finally {
            // Runs even if the update throws an unchecked exception, so the reference taken in the
            // constructor is always released once.
            RefCount.decRef(refCountedUserContext);
        }
    }
}
