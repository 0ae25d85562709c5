package com.vmware.vim.sso.client.impl;

/**
 * The namespaces and URIs of WS-Trust, WS-Security and SAML 2.0 that the client writes and reads.
 */
public final class Constants {
   public static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
   public static final String WST_NS = "http://docs.oasis-open.org/ws-sx/ws-trust/200512";
   public static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
   public static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
   public static final String SAML_NS = "urn:oasis:names:tc:SAML:2.0:assertion";
   public static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

   public static final String SAML_TOKEN_TYPE = "urn:oasis:names:tc:SAML:2.0:assertion";
   public static final String STATUS_TOKEN_TYPE = WST_NS + "/RSTR/Status";
   public static final String ISSUE = WST_NS + "/Issue";
   public static final String RENEW = WST_NS + "/Renew";
   public static final String VALIDATE = WST_NS + "/Validate";
   public static final String BEARER_KEY = WST_NS + "/Bearer";
   public static final String PUBLIC_KEY = WST_NS + "/PublicKey";
   public static final String RSA_SHA256 = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
   public static final String SPNEGO = "http://schemas.xmlsoap.org/ws/2005/02/trust/spnego";
   public static final String SECURID = WST_NS + "/securid";
   public static final String USER_CERT_SIGNATURE = WST_NS + "/usercert-signature";

   public static final String CM_HOLDER_OF_KEY = "urn:oasis:names:tc:SAML:2.0:cm:holder-of-key";
   public static final String CM_BEARER = "urn:oasis:names:tc:SAML:2.0:cm:bearer";
   public static final String UPN_FORMAT = "http://schemas.xmlsoap.org/claims/UPN";
   public static final String GROUPS_ATTRIBUTE = "http://rsa.com/schemas/attr-names/2009/01/GroupIdentity";
   public static final String RENEW_RESTRICTION = "RenewRestrictionType";

   private Constants() {
   }
}
