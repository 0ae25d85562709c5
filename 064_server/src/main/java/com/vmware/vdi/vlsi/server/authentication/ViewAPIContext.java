package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vim.vmomi.server.Activation;

import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulates a thread local context object. The ViewAPIContext provides
 * access to the session and activation objects.
 */
public class ViewAPIContext {
   /**
    * One context per thread. clear() must run when an activation ends, or a pooled thread keeps
    * the previous request's session and activation.
    */
   private static final ThreadLocal<ViewAPIContext> threadContext   = new ThreadLocal<ViewAPIContext>();
   private final SessionContext sessionContext;
   private final Activation activation;



   public static ViewAPIContext get() {
      return threadContext.get();
   }

   /**
    * If the session carries no SessionContext, nothing is installed. get() then returns null
    * unless an earlier value on this thread was never cleared.
    */
   public static void set(Activation activation) {
      SessionContext sessionContext = (SessionContext) activation.getSession().getSessionObject(SessionContext.SESSION_CONTEXT_NAME);
      if(sessionContext == null) {
         return;
      }

      threadContext.set(new ViewAPIContext(sessionContext, activation));
   }

   public static void clear() {
      threadContext.remove();
   }

   public interface Factory<T> {
      T create();
   }

   /**
    * Marker type for typed lookups. The type parameter only ties a key to its value type; equality
    * is by instance.
    */
   public static class Key<T> {

   }

   /**
    * Per-activation values are not shared with other activations and are not synchronized, so each
    * instance is meant for its own thread.
    */
   private final Map<Key<?>, Object> activationCtx = new HashMap<Key<?>, Object>();

   public ViewAPIContext(SessionContext sessionContext, Activation activation) {
      this.sessionContext = sessionContext;
      this.activation = activation;
   }

   /**
    * Shares the session and activation but starts with an empty activation map; method objects are
    * not copied.
    */
   protected ViewAPIContext(ViewAPIContext ctx) {
      this(ctx.sessionContext, ctx.activation);
   }

   public VDIContext getVDIContext() {
      return this.sessionContext.getVDIContext();
   }

   public DALContext getDALContext() {
      return sessionContext.getDALContext();
   }

   /**
    * Get an object from the current session
    */
   public <T> T get(Key<T> key) {
      return sessionContext.getSessionObject(key);
   }

   /**
    * Get an object from the current session, creating it with the factory if absent
    */
   public <T> T getSessionObject(Key<T> key, Factory<T> factory) {
      return sessionContext.getSessionObject(key, factory);
   }

   /**
    * Set an object in the current session
    */
   public <T> void setSessionObject(Key<T> key, T value) {
      sessionContext.setSessionObject(key, value);
   }

   /**
    * Remove an object from the current session
    */
   public void removeSessionObject(Key<?> key) {
      sessionContext.removeSessionObject(key);
   }

   /**
    * Get the name of the service handling the current activation
    */
   public String getServiceName() {
      return this.activation.getTarget()._getRef().getType();
   }

   /**
    * Get the method name of the service handling the current activation
    */
   public String getMethodName() {
      return this.activation.getMethod().getWsdlName();
   }

   /**
    * Get an object for the current activation
    */
   public <T> T getMethodObject(Key<T> key) {
      return (T) activationCtx.get(key);
   }

   /**
    * Set an object for the current activation
    */
   public <T> void setMethodObject(Key<T> key, T value) {
      activationCtx.put(key, value);
   }
}
