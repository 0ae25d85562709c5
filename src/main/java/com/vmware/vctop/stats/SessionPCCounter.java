/*
 * An operation counter tied to one session, its user and an activity, with a combined key and a
 * shortened session id.
 */
package com.vmware.vctop.stats;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SessionPCCounter extends OperationCounter
{
   static protected Log _log = LogFactory.getLog(SessionPCCounter.class);

   public String sessionId = null;
   public String user      = null;
   public String activity  = null;

   public SessionPCCounter(String name, String user, String value) {
      sessionId = name;
      this.user = user;
      this.activity = value;
   }

   /**
    * Example: user "u1", activity "browse" and session "abc" give "u1:browse:abc". Null fields
    * appear as "null".
    */
   public String getUniqueName() {
      StringBuilder builder = new StringBuilder();

      builder.append(user).append(":").append(activity).append(":").append(sessionId);

      return builder.toString();
   }

   /**
    * The session id must be at least 8 characters long, or substring throws
    * StringIndexOutOfBoundsException.
    */
   public String getShortSessionId() {
      String ms = sessionId.substring(0, 8);

      return ms;
   }
}
