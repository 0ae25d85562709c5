package com.vmware.vim.sso.client.impl;

import org.w3c.dom.Element;

/**
 * A step of a SecurID login: the session to continue, or the token once it is complete.
 */
public final class SecurIDResult {
   private final String _sessionId;
   private final Element _token;

   public SecurIDResult(String sessionId, Element token) {
      _sessionId = sessionId;
      _token = token;
   }

   public String getSessionId() {
      return _sessionId;
   }

   /** @return the token, or null when the server asks for the next passcode */
   public Element getToken() {
      return _token;
   }
}
