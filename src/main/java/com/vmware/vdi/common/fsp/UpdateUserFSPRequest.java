package com.vmware.vdi.common.fsp;

import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.logger.Logger;

import java.util.Set;

/**
 * Instances of this class represent a request for updating the Foreign Security Principal (FSPs)
 * for a user of the system identified by the user's SID.
 */
public class UpdateUserFSPRequest implements Runnable {
    private static final Logger LOG = Logger.getLogger(UpdateUserFSPRequest.class);

    private String username;

    private String domain;

    private String userSid;

    private Set<String> sids;

    /**
     *
     * @param username username of user for which FSP should be updated
     * @param domain domain name of user for which FSP should be updated
     * @param userSid SID of user for which FSP should be updated
     * @param sids set of user's SIDS
     */
    public UpdateUserFSPRequest(String username, String domain, String userSid, Set<String> sids) {
        this.username = username;
        this.domain = domain;
        this.userSid = userSid;
        // The set is stored as given, not copied, so later changes by the caller are visible here.
        this.sids = sids;
    }

    @Override
    public void run() {
        // A null domain or username drops the request silently. Only userSid is passed to the
        // update; domain and username serve as the guard and the log text.
        if (domain != null && username != null) {
            LOG.debug("Received FSP update request for: " + domain + "\\" + username);
            try {
                AdminUtils.updateSingleUserFSP(null, userSid, false, null, null, false);
            } catch (AdminException e) {
                String errorMsg = "Error updating FSP for SID " + userSid;
                LOG.error(errorMsg + ":" + e);
                if (LOG.isDebugEnabled()) {
                    LOG.debug(errorMsg + ":" + e, e);
                }
            }
        }
    }
}
