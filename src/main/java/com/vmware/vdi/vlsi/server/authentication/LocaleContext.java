package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vim.vmomi.server.session.SessionObject;

/**
 * The locale a session's client asked for, held by the session under "LocaleContext";
 * ViewAPIContext.getLocale reads it.
 */
public class LocaleContext implements SessionObject {

   private final String locale;

   public LocaleContext(String locale) {
      this.locale = locale;
   }

   public String getLocale() {
      return locale;
   }

   @Override
   public void sessionClosed() {
   }
}
