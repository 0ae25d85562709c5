package com.vmware.vise.util.session;

import javax.servlet.http.HttpSession;

/**
 * The HTTP session the current thread works for.
 */
public class SessionUtil {
   private static final ThreadLocal<HttpSession> SESSION = new ThreadLocal<HttpSession>();

   public static HttpSession getHttpSession() {
      return SESSION.get();
   }

   public static void setHttpSession(HttpSession session) {
      if (session == null) {
         SESSION.remove();
      } else {
         SESSION.set(session);
      }
   }
}
