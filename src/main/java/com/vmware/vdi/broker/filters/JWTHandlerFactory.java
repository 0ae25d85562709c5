/*
 * Picks a handler from the still-unverified token. A "DEF" zip header selects DSpecJWTHandler.
 * Otherwise the "sub" claim selects SiteRedirectionJWTHandler or, for "portal", DSpecJWTHandler,
 * and any other subject gives null.
 */
package com.vmware.vdi.broker.filters;

import com.nimbusds.jose.JWSObject;

public class JWTHandlerFactory {
   private JWTHandlerFactory() {
   }

   public static JWTBrokerHandler createHandler(JWSObject jws) {
      Object zip = jws.getHeader().toJSONObject().get("zip");
      if ("DEF".equals(zip)) {
         return new DSpecJWTHandler();
      } else {
         String subject = (String)jws.getPayload().toJSONObject().get("sub");
         if ("siteRedirection".equals(subject)) {
            return new SiteRedirectionJWTHandler();
         } else {
            return (JWTBrokerHandler)("portal".equals(subject) ? new DSpecJWTHandler() : null);
         }
      }
   }
}
