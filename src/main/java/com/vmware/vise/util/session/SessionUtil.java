package com.vmware.vise.util.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The HTTP session the current thread works for, and the data kept for each client (one per HTTP
 * session, named by its client id).
 */
public class SessionUtil {
   private static final ThreadLocal<HttpSession> SESSION = new ThreadLocal<HttpSession>();
   private static final ThreadLocal<HttpServletRequest> REQUEST =
         new ThreadLocal<HttpServletRequest>();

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

   /** The HTTP session attribute that holds the session's client id. */
   public static final String CLIENT_ID_ATTRIBUTE = "#clientId#";

   private static final Map<String, Map<String, Object>> DATA =
         new ConcurrentHashMap<String, Map<String, Object>>();

   /** The client id of the session: its "#clientId#" attribute, else the session id. */
   public static String getClientId(HttpSession session) {
      if (session == null) {
         return null;
      }
      Object clientId = session.getAttribute(CLIENT_ID_ATTRIBUTE);
      return clientId != null ? clientId.toString() : session.getId();
   }

   /** Data of the current thread's session. */
   public static Object getData(String key) {
      return getData(key, getHttpSession());
   }

   public static Object getData(String key, HttpSession session) {
      return getData(key, getClientId(session));
   }

   public static Object getData(String key, String clientId) {
      Map<String, Object> data = clientId == null ? null : DATA.get(clientId);
      return data == null ? null : data.get(key);
   }

   public static void setData(String key, Object value, String clientId) {
      Map<String, Object> data = DATA.computeIfAbsent(clientId,
            id -> new ConcurrentHashMap<String, Object>());
      if (value == null) {
         data.remove(key);
      } else {
         data.put(key, value);
      }
   }

   /** Data of the current thread's session. */
   public static void setData(String key, Object value) {
      setData(key, value, getClientId(getHttpSession()));
   }

   /**
    * Data of the current thread's session, stored only when the key has none yet;
    * the value the key holds afterwards.
    */
   public static Object setDataIfAbsent(String key, Object value) {
      Map<String, Object> data = DATA.computeIfAbsent(getClientId(getHttpSession()),
            id -> new ConcurrentHashMap<String, Object>());
      Object previous = data.putIfAbsent(key, value);
      return previous != null ? previous : value;
   }

   /**
    * Data of the session; a null session stands for the current thread's when
    * {@code currentIfNull} is set.
    */
   public static Object getData(String key, HttpSession session, boolean currentIfNull) {
      return getData(key, session == null && currentIfNull ? getHttpSession() : session);
   }

   public static void setData(String key, Object value, HttpSession session) {
      setData(key, value, getClientId(session));
   }

   /** Drops one key of the session's data; returns what it held (null: nothing). */
   public static Object removeData(String key, HttpSession session) {
      Object removed = getData(key, session);
      setData(key, null, session);
      return removed;
   }

   /** The lock for work on the session's data that must not run twice at once. */
   public static Object getSessionMonitor(HttpSession session) {
      return getSyncObject("#sessionMonitor#", session);
   }

   /** The current thread's session and client, for log lines. */
   public static String getSessionInfo() {
      HttpSession session = getHttpSession();
      return session == null ? "no session"
            : "session " + session.getId() + ", client " + getClientId(session);
   }

   /** Gives the session a client id of its own (its "#clientId#" attribute); the id. */
   public static String generateAndSaveClientId(HttpSession session) {
      String clientId = java.util.UUID.randomUUID().toString();
      session.setAttribute(CLIENT_ID_ATTRIBUTE, clientId);
      return clientId;
   }

   /** Drops all data of the session's client. */
   public static void removeAll(HttpSession session) {
      removeData(getClientId(session));
   }

   /** Drops the data of a client whose session ended. */
   public static void removeData(String clientId) {
      DATA.remove(clientId);
   }

   /**
    * One lock object per key and client (the session's), made on first use, for work that must
    * not run twice at once for one client.
    */
   public static Object getSyncObject(String key, HttpSession session) {
      String clientId = getClientId(session);
      Map<String, Object> data = DATA.computeIfAbsent(clientId == null ? "" : clientId,
            id -> new ConcurrentHashMap<String, Object>());
      return data.computeIfAbsent(key, k -> new Object());
   }

   /**
    * Binds the current thread to the request's session (made if it has none); null unbinds it.
    */
   public static void setHttpRequest(HttpServletRequest request) {
      setHttpSession(request == null ? null : request.getSession());
      if (request == null) {
         REQUEST.remove();
      } else {
         REQUEST.set(request);
      }
   }

   /** The task, run on whichever thread takes it in the session of the thread that hands it on. */
   public static <T> java.util.concurrent.Callable<T> inCurrentSession(java.util.concurrent.Callable<T> task) {
      HttpSession session = getHttpSession();
      return () -> {
         HttpSession own = getHttpSession();
         setHttpSession(session);
         try {
            return task.call();
         } finally {
            setHttpSession(own);
         }
      };
   }

   /** The request the current thread serves, or null. */
   public static HttpServletRequest getHttpRequest() {
      return REQUEST.get();
   }

   /** A client id as log lines show it: its SHA-256 in hex (null for null). */
   public static String getHashedClientId(String clientId) {
      if (clientId == null) {
         return null;
      }
      try {
         byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
               .digest(clientId.getBytes(java.nio.charset.StandardCharsets.UTF_8));
         StringBuilder hex = new StringBuilder();
         for (byte b : digest) {
            hex.append(String.format("%02x", b));
         }
         return hex.toString();
      } catch (java.security.NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The session's id as log lines show it (see {@link #getHashedClientId}). */
   public static String getHashedSessionId(HttpSession session) {
      return session == null ? null : getHashedClientId(session.getId());
   }
}
