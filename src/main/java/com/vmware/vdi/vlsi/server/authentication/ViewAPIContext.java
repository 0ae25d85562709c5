/*
 * Per-request view of a VMOMI Activation bound to the current thread. set looks up the session's
 * SessionContext and stores a new instance in a ThreadLocal, get returns it to code deeper in the
 * call, and clear removes it. Session objects are delegated to SessionContext and live until the
 * session ends, while method objects sit in this instance's own map. Locale and key-derivation
 * data come from other named session objects.
 */
package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.session.SessionObject;

import java.util.HashMap;
import java.util.Map;

public class ViewAPIContext {

   private static final ThreadLocal<ViewAPIContext> threadContext =
      new ThreadLocal<ViewAPIContext>();

   private final SessionContext sessionContext;
   private final Activation activation;

   public static ViewAPIContext get() {
      return threadContext.get();
   }

   /**
    * When the session has no SessionContext, the thread binding is left unchanged, so get may
    * still return what an earlier set on this thread stored unless clear was called.
    */
   public static void set(final Activation activation) {
      final SessionContext sessionContext =
         (SessionContext)activation.getSession().getSessionObject(SessionContext.SESSION_CONTEXT_NAME);
      if ( sessionContext == null ) {
         return;
      }
      threadContext.set(new ViewAPIContext(sessionContext, activation));
   }

   public static void clear() {
      threadContext.remove();
   }

   /**
    * Unlike the session map, this map has no locking, and each new instance starts with an empty
    * one, so method objects do not carry over to the next set.
    */
   final private Map< Key<?>, Object> activationCtx = new HashMap<Key<?>, Object>();

   public ViewAPIContext(
         final SessionContext sessionContext,
         final Activation activation) {
      this.sessionContext = sessionContext;
      this.activation     = activation;
   }

   /**
    * The copy shares the session and activation but starts with an empty method-object map.
    */
   protected ViewAPIContext(
         final ViewAPIContext ctx) {
      this(ctx.sessionContext,ctx.activation);
   }

   public VDIContext getVDIContext() {
      return this.sessionContext.getVDIContext();
   }

   public DALContext getDALContext() {
      return this.sessionContext.getDALContext();
   }

   public boolean isTokenGeneratedSession() {
      return this.sessionContext.isJwtTokenSession();
   }

   public boolean isCloudAdminSession() {
      return this.sessionContext.getRequireCloudAdminPrivilege();
   }

   public <T> T get(final Key<T> key) {
      return this.sessionContext.getSessionObject(key);
   }

   public <T> T getSessionObject(Key<T> key, Factory<T> factory) {
      return sessionContext.getSessionObject(key, factory);
   }

   public <T> void setSessionObject(Key<T> key, T value) {
      sessionContext.setSessionObject(key, value);
   }

   public void removeSessionObject(final Key<?> key) {
      this.sessionContext.removeSessionObject(key);
   }

   public String getServiceName() {
      return activation.getTarget()._getRef().getType();
   }

   public String getMethodName() {
      return activation.getMethod().getWsdlName();
   }

   /**
    * The version is reported as the simple class name of the activation's version class.
    */
   public String getClientApiVersion() {
      return activation.getVersion().getVersionClass().getSimpleName();
   }

   public <T> T getMethodObject(final Key<T> key) {
      @SuppressWarnings("unchecked")
      T t = (T)this.activationCtx.get(key);
      return t;
   }

   public <T> void setMethodObject(final Key<T> key, T value) {
      this.activationCtx.put(key, value);
   }

   /**
    * @return the locale of the session and returns "en" by default
    */
   public String getLocale() {
      // Without a "LocaleContext" session object the locale falls back to "en"; a non-null object
      // of another type would throw ClassCastException at the cast.
      final SessionObject localeContext = activation.getSession().getSessionObject("LocaleContext");
      if (localeContext != null) {
         return ((LocaleContext) localeContext).getLocale();
      }
      return "en";
   }


   /**
    * @return the key derivation context for a session, null if it doesn't exist
    */
   public KeyDerivationContext getKeyDerivationContext() {
      final SessionObject keyContext = activation.getSession().getSessionObject(KeyDerivationContext.KEY_DERIVATION_PARAMS);
      if (keyContext != null) {
         return ((KeyDerivationContext) keyContext);
      }
      return null;
   }

   public static interface Factory<T> {
      T create();
   }

   public static class Key<T> {
   }
}
