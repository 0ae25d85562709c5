/*
 * Holds per-session state: the VDIContext the session was built from, a DALContext created once
 * from its LDAP context, and a map of typed objects keyed by ViewAPIContext.Key. Key defines no
 * equals, so lookups match only the same Key instance. Map access is synchronized on this object.
 * Values that implement AutoCloseable are closed when they are replaced, removed, or when the
 * session closes, and sessionClosed then releases the VDIContext.
 */
package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vim.vmomi.server.session.SessionObject;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class SessionContext implements SessionObject {
   private static final Logger log = Logger.getLogger(SessionContext.class);
   public static final String SESSION_CONTEXT_NAME = "SessionContext";

   private final VDIContext vdiContext;
   private final DALContext dalContext;
   private final Map<ViewAPIContext.Key<?>, Object> sessionCtx = new HashMap<ViewAPIContext.Key<?>, Object>();

   public SessionContext(VDIContext vdiContext) {
      this.vdiContext = vdiContext;
      this.dalContext = new DALContext(vdiContext.getLdapContext());
   }

   public VDIContext getVDIContext() {
      return vdiContext;
   }

   public DALContext getDALContext() {
      return dalContext;
   }

   public synchronized <T> T getSessionObject(ViewAPIContext.Key<T> key) {
      return (T) sessionCtx.get(key);
   }

   /**
    * Get-or-create runs under the instance lock, so the factory runs at most once per key while
    * the stored value is non-null; a factory that returns null stores null and is called again on
    * the next lookup.
    */
   public synchronized <T> T getSessionObject(ViewAPIContext.Key<T> key, ViewAPIContext.Factory<T> factory) {
      T value = getSessionObject(key);

      if (value == null) {
         value = factory.create();
         sessionCtx.put(key, value);
      }

      return value;
   }

   public synchronized <T> void setSessionObject(ViewAPIContext.Key<T> key, T value) {
      Object prev = sessionCtx.put(key, value);
      // The check is by reference: setting the same instance again leaves it open, while a
      // different value closes the old one even if the two are equal.
      if (prev != value) {
         closeObject(prev);
      }
   }

   public synchronized void removeSessionObject(ViewAPIContext.Key<?> key) {
      Object removedVal = sessionCtx.remove(key);
      closeObject(removedVal);
   }

   /**
    * Close failures are logged at debug level and swallowed, so one failing object does not stop
    * the rest from closing.
    */
   private void closeObject(Object value) {
      if (value instanceof AutoCloseable) {
         try {
            ((AutoCloseable) value).close();
         } catch (Exception e) {
            log.debug("Encountered error while closing context object.", e);
         }
      }
   }

   public void sessionClosed() {
      synchronized (this) {
         for (Object o : sessionCtx.values()) {
            closeObject(o);
         }
         sessionCtx.clear();
      }

      // The map is closed and cleared under the lock, but the VDIContext is released after the
      // lock is dropped.
      if (vdiContext != null) {
         vdiContext.releaseVDIContext();
      }
   }

}
