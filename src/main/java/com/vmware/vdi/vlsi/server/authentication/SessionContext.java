/*
 * Per-session state for the View API: the session's VDIContext, a DALContext built from its LDAP
 * context, JWT-token and cloud-admin flags, and a map of typed objects keyed by
 * ViewAPIContext.Key. Map access is synchronized on this instance. Replacing or removing an entry
 * closes the old value if it is AutoCloseable, and sessionClosed closes all values, empties the
 * map and then releases the VDIContext.
 */
package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.vmomi.server.session.SessionObject;

import java.util.HashMap;
import java.util.Map;

public class SessionContext implements SessionObject {
   private static final Logger log = Logger.getLogger(SessionContext.class);

   public static final String SESSION_CONTEXT_NAME = "SessionContext";

   private final VDIContext vdiContext;
   private final DALContext dalContext;
   private boolean isJwtTokenSession = false;
   private boolean requireCloudAdminPrivilege;

   public SessionContext(VDIContext vdiContext) {
      this.vdiContext = vdiContext;
      this.dalContext = new DALContext(vdiContext.getLdapContext());
   }

   /**
    * Key defines no equals or hashCode, so keys compare by identity and each Key instance names
    * its own slot.
    */
   final private Map< ViewAPIContext.Key<?>, Object> sessionCtx = new HashMap<ViewAPIContext.Key<?>, Object>();

   public VDIContext getVDIContext() {
      return this.vdiContext;
   }

   public DALContext getDALContext() {
      return this.dalContext;
   }

   synchronized public <T> T getSessionObject(ViewAPIContext.Key<T> key) {
      @SuppressWarnings("unchecked")
      T t = (T)this.sessionCtx.get(key);
      return t;
   }

   /**
    * The check and create run under one lock, so concurrent callers for a key share one created
    * object; if the factory returns null, null is stored and the factory runs again on the next
    * call.
    */
   synchronized public <T> T getSessionObject(ViewAPIContext.Key<T> key, ViewAPIContext.Factory<T> factory) {
      T t = getSessionObject(key);
      if ( t == null ) {
         t = factory.create();
         this.sessionCtx.put(key, t);
      }
      return t;
   }

   synchronized public <T> void setSessionObject(ViewAPIContext.Key<T> key, T value) {
      final Object prev = this.sessionCtx.put(key, value);
      // Reference comparison, so storing the same object again does not close an object that is
      // still in the map.
      if ( prev != value ) {
         closeObject(prev);
      }
   }

   synchronized public void removeSessionObject(final ViewAPIContext.Key<?> key) {
      final Object removedVal = this.sessionCtx.remove(key);
      closeObject(removedVal);
   }

   private void closeObject(final Object value) {
      if ( value instanceof AutoCloseable ) {
         try {
            ((AutoCloseable)value).close();
         } catch (Exception e) {
            log.debug("Encountered error while closing context object.", e);
         }
      }
   }

   @Override
   public void sessionClosed() {
      // Values are closed before the map is cleared, and the VDIContext is released after the lock
      // is let go.
      synchronized ( this ) {
         for ( Object o: this.sessionCtx.values() ) {
            closeObject(o);
         }
         this.sessionCtx.clear();
      }
      if ( this.vdiContext != null ) {
         this.vdiContext.releaseVDIContext();
      }
   }

   public boolean isJwtTokenSession() {
       return this.isJwtTokenSession;
   }

   public void setJwtTokenSession(final boolean isJwtTokenSession) {
       this.isJwtTokenSession = isJwtTokenSession;
   }

   public void setRequireCloudAdminPrivilege(boolean requireCloudAdminPrivilege) {
      this.requireCloudAdminPrivilege = requireCloudAdminPrivilege;
   }

   public boolean getRequireCloudAdminPrivilege() {
      return requireCloudAdminPrivilege;
   }
}
