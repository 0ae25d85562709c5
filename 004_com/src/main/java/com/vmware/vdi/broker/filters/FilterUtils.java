/*
 * Gives each HTTP session a random public identifier, generated once and cached as a session
 * attribute, so later calls for the same session return the same value.
 */
package com.vmware.vdi.broker.filters;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FilterUtils {

  private static final String PUBLIC_ID_ATTRIBUTE
    = FilterUtils.class.getName() + ".PublicId";

  public static String getPublicId(HttpServletRequest request) {
    return getPublicId(request.getSession(true));
  }

  public static String getPublicId(HttpSession session) {
    try {
      String publicId = (String) session.getAttribute(PUBLIC_ID_ATTRIBUTE);
      if (publicId == null) {
        // Dashes become underscores, so a UUID such as 123e4567-e89b-... is stored as
        // 123e4567_e89b_....
        publicId = UUID.randomUUID().toString().replaceAll("-", "_");
        session.setAttribute(PUBLIC_ID_ATTRIBUTE, publicId);
      }
      return publicId;
    } catch (IllegalStateException e) {
      // In case the session was already invalidated
      return null;
    }
  }

}
