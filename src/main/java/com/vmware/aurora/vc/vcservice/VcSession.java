package com.vmware.aurora.vc.vcservice;

/**
 * Work done in a logged-in management-server session: {@link VcContext#inVcSessionDo} runs
 * {@link #body()} once the session stands.
 */
public abstract class VcSession<T> {

   protected abstract T body() throws Exception;

   /** Whether the work starts management-server tasks (a session meant for long work). */
   protected boolean isTaskSession() {
      return false;
   }

   /** The service of the session. */
   protected VcService getService() {
      return VcContext.getService();
   }
}
