package com.vmware.vim.sso.client.impl;

import org.w3c.dom.Element;

/**
 * One leg of a GSS negotiation: the context it belongs to, the server's leg, and the token once
 * the negotiation is complete.
 */
public final class GssResult {
   private final String _contextId;
   private final byte[] _serverLeg;
   private final Element _token;

   public GssResult(String contextId, byte[] serverLeg, Element token) {
      _contextId = contextId;
      _serverLeg = serverLeg;
      _token = token;
   }

   public String getContextId() {
      return _contextId;
   }

   public byte[] getServerLeg() {
      return _serverLeg;
   }

   /** @return the token, or null while the negotiation continues */
   public Element getToken() {
      return _token;
   }
}
