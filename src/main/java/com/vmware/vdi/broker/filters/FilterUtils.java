/*
 * Gives each HTTP session a random public ID that can be shown to the user on errors to tie them
 * to log entries. It also asks for a foreign security principal update for a PAEContext, through
 * one of two paths.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.adamwrapper.ad.AdUserAuthInfo;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.UUID;

import net.calvero.pae.profile.model.PAEContext;

public class FilterUtils {

  private static final Logger logger = Logger.getLogger(FilterUtils.class);
  /**
   * Session attribute that stores the ID.
   */
  private static final String publicIdAttribute = FilterUtils.class.getName() + ".PublicId";

  /**
   * Get the "public ID" to return to the user if an error occurs so that we can isolate log messages
   * associated with that session
   */
  public static String getPublicId(HttpServletRequest httpRequest) {
    // Creates the session if needed so the ID outlives this request.
    return getPublicId(httpRequest.getSession(true));
  }

  public static String getPublicId(HttpSession session) {
    try {
      String publicId = (String) session.getAttribute(publicIdAttribute);
      if (publicId == null) {
        // A random UUID with its dashes swapped for underscores, so five hex groups of 8, 4, 4, 4
        // and 12 digits are joined by "_"; it is created once per session and reused.
        publicId = UUID.randomUUID().toString().replaceAll("-", "_");
        session.setAttribute(publicIdAttribute, publicId);
      }
      return publicId;
    } catch (IllegalStateException e) {
      // session has already been invalidated
      return null;
    }
  }

  /**
   * When the AD service feature is on, the update goes through the user's AdUserAuthInfo.
   * Otherwise it is queued on the FSPUpdateTask singleton with the user, domain and SIDs.
   */
  static void updateFspForContext(PAEContext paeContext) {
    // Set to false only when AdUserAuthInfo is missing, which also skips the debug log below.
    boolean fspUpdateRequested = true;
    if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
      final AdUserAuthInfo authInfo = paeContext.getAdUserAuthInfo();
      if (authInfo != null) {
        authInfo.requestFspUpdate();
      } else {
        fspUpdateRequested = false;
        logger.warn("Unexpectedly got null AdUserAuthInfo object, can't update"
          + " FSP for user {} in domain {}", paeContext.getUser(), paeContext.getDomain());
      }
    } else {
      FSPUpdateTask.getInstance().requestFSPUpdate(paeContext.getUser(), paeContext.getDomain(),
                                                   paeContext.getUserSID(), paeContext.getUsersSIDs());
    }
    if (fspUpdateRequested) {
      logger.debug("FSP Update: User: {}, Domain: {}, UserSIDs: {}, {}",
                   paeContext.getUser(), paeContext.getDomain(), paeContext.getUserSID(),
                   paeContext.getUsersSIDs());
    }
  }
}
