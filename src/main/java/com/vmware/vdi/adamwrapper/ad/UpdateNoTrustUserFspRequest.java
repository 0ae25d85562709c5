/*
 * Runnable that refreshes the No Trust foreign security principal for one SID by calling
 * NoTrustFspUtil.updateSingleUserOrGroupFsp with forceUpdate false. The object is then rewritten
 * only if it is missing or its stored sync token differs from the pod token.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.logger.Logger;

public class UpdateNoTrustUserFspRequest implements Runnable {
   private static final Logger LOG = Logger.getLogger(UpdateNoTrustUserFspRequest.class);

   private VDIContext          vdiContext;
   private String              userSid;

   public UpdateNoTrustUserFspRequest(VDIContext vdiContext, String userSid) {
      this.vdiContext = vdiContext;
      this.userSid = userSid;
   }

   @Override
   public void run() {
      // A null SID does nothing; a blank SID reaches the utility, which returns false. That return
      // value is ignored here.
      if (userSid != null) {
         LOG.debug("Received No Trust FSP update request for: " + userSid);
         try {

            NoTrustFspUtil.getInstance().updateSingleUserOrGroupFsp(vdiContext, userSid, false);
         } catch (Exception e) {
            String errorMsg = "Error updating No Trust FSP for SID " + userSid;
            LOG.error(errorMsg + ":" + e);
            if (LOG.isDebugEnabled()) {
               LOG.debug(errorMsg + ":" + e, e);
            }
         }
      }
   }
}
