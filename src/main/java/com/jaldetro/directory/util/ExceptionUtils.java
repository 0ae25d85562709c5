package com.jaldetro.directory.util;

import com.jaldetro.directory.exception.KrbCodifiedLoginException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.naming.CommunicationException;
import javax.naming.ServiceUnavailableException;
import javax.security.auth.login.LoginException;

/**
 * Looks through an exception's chain of causes for the failures the directory code tells apart:
 * a server that cannot be reached, and a Kerberos login that failed.
 */
public final class ExceptionUtils {

   private ExceptionUtils() {
   }

   /** The first exception in the chain of the given type, or null. */
   public static Throwable findCause(Throwable t, Class<? extends Throwable> type) {
      for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
         if (type.isInstance(c)) {
            return c;
         }
      }
      return null;
   }

   /** The first exception in the chain that says the server could not be reached, or null. */
   public static Exception findConnectivityException(Throwable t) {
      for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
         if (c instanceof ConnectException || c instanceof SocketTimeoutException
               || c instanceof NoRouteToHostException || c instanceof UnknownHostException
               || c instanceof CommunicationException || c instanceof ServiceUnavailableException) {
            return (Exception) c;
         }
      }
      return null;
   }

   /** The Kerberos login failure in the chain, with its Kerberos error code, or null. */
   public static KrbCodifiedLoginException findLoginException(Throwable t) {
      LoginException le = (LoginException) findCause(t, LoginException.class);
      return le == null ? null : new KrbCodifiedLoginException(le);
   }
}
