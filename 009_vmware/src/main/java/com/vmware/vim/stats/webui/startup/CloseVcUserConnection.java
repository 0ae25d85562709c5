package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * The <code>CloseVcUserConnection</code> class closes the personal session between
 * the application and VI Access API.
 */
public class CloseVcUserConnection implements HttpSessionListener {

   /** {@inheritDoc} */
   public void sessionCreated(final HttpSessionEvent event) {
      // Do nothing

   }

   /** {@inheritDoc} */
   public void sessionDestroyed(final HttpSessionEvent event) {
      final SessionContext sessionContext =
         WebHelper.getSessionContext(event.getSession());
      // The session may hold no context, and then there is nothing to close.
      if (sessionContext != null) {
         sessionContext.destroy();
      }
   }

}
