/*
 * Parses a session type name into one of the two constants: null or blank input yields DESKTOP,
 * while an unknown name is logged as a warning and its exception rethrown.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang3.StringUtils;

public enum SessionType {
   DESKTOP,
   APPLICATION;

   private static final Logger logger = Logger.getLogger(SessionType.class);
   
   public static SessionType stringToSessionType(final String sessionTypeString) {
      SessionType sessionType = DESKTOP;
      if(!StringUtils.isBlank(sessionTypeString)) {
         try {
            // valueOf matches exact constant names, so "desktop" in lowercase throws.
            sessionType = SessionType.valueOf(sessionTypeString);
         } catch(IllegalArgumentException e) {
            logger.warn("Unexpected value for session type: " + sessionTypeString);
            throw e;
         }
      }
      return sessionType;
   }
   
}
