package com.vmware.vise.util.logging;

import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.MDC;

/**
 * The log context of the current thread: what a request works for, so that its log lines name it.
 */
public final class LogUtil {

   /** Log-context key of the request's client (its session's client id). */
   public static final String CLIENT_ID = "clientId";
   /** Log-context key of the request's session id (hashed). */
   public static final String SESSION_ID = "sessionId";

   private LogUtil() {
   }

   /** Puts the request's client and session into the current thread's log context. */
   public static void putRequestInfoIntoLogContext(HttpServletRequest request) {
      HttpSession session = request.getSession(false);
      if (session == null) {
         MDC.remove(CLIENT_ID);
         MDC.remove(SESSION_ID);
         return;
      }
      MDC.put(CLIENT_ID, SessionUtil.getHashedClientId(SessionUtil.getClientId(session)));
      MDC.put(SESSION_ID, SessionUtil.getHashedSessionId(session));
   }
}
