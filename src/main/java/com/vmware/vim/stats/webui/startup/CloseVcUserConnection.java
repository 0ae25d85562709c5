/*
 * Passes each HTTP session destruction event to the shared SessionContextManager; session creation
 * needs no handling.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.stats.webui.util.SessionContextManager;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class CloseVcUserConnection implements HttpSessionListener {

   public void sessionCreated(HttpSessionEvent event) {
   }

   public void sessionDestroyed(HttpSessionEvent event) {
      SessionContextManager.getInstance().httpSessionDestroyed(event);
   }
}
