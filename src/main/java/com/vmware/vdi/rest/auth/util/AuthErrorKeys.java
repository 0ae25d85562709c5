/*
 * Defines the string keys used to report authentication problems. The keys fall into two groups:
 * those starting with "attr.auth." label blank or empty input attributes, and those starting with
 * "auth." label errors raised while authenticating, issuing tokens or checking smart cards. The
 * class only holds constants and cannot be created.
 */
package com.vmware.vdi.rest.auth.util;

/**
 * Final, so no subclass can add to or shadow these keys.
 */
public final class AuthErrorKeys {
   /*
    *  Labels for Controller Input Attributes
    */
   public static final String ATTR_ACCESS_TOKEN_BLANK = "attr.auth.access_token.blank";
   /**
    * Labels starting with "blank" and "empty" differ only in their key text, and each names the
    * check applied to that attribute.
    */
   public static final String ATTR_REFRESH_TOKEN_BLANK = "attr.auth.refresh_token.blank";
   public static final String ATTR_USERNAME_BLANK = "attr.auth.username.blank";
   public static final String ATTR_PASSWORD_EMPTY = "attr.auth.password.empty";
   public static final String ATTR_DOMAIN_BLANK = "attr.auth.domain.blank";
   public static final String ATTR_PUBLIC_KEY_EMPTY = "attr.auth.public_key.empty";
   public static final String ATTR_NONCE_EMPTY = "attr.auth.nonce.empty";
   public static final String ATTR_IDENTIFIER_EMPTY = "attr.auth.identifier.empty";
   public static final String ATTR_ENCRYPTION_SCHEMES_EMPTY = "attr.auth.encryption_schemes.empty";

   /*
    *  Labels for Service Errors
    */
   public static final String USER_CREDENTIAL_INVALID_ERROR = "auth.user.credential.invalid.error";
   public static final String AUTHENTICATION_CLAIMS_NULL_ERROR = "auth.authentication.claims.null.error";
   public static final String USER_SESSION_IDENTIFIER_NULL_ERROR = "auth.user.session.identifier.null.error";
   public static final String ACCESS_TOKEN_NULL_ERROR = "auth.access_token.null.error";
   public static final String REFRESH_TOKEN_NULL_ERROR = "auth.refresh_token.null.error";
   public static final String TOKEN_TYPE_INVALID_ERROR = "auth.token_type.invalid.error";
   public static final String USER_SESSION_INFO_NULL_ERROR = "auth.user.session.info.null.error";
   public static final String TOKEN_INVALID_ERROR = "auth.token.invalid.error";
   public static final String JWT_TOKEN_EXPIRED_ERROR = "auth.jwt.token.expired.error";
   public static final String TOKEN_INFO_NULL_ERROR = "auth.token.info.null.error";
   public static final String TOKEN_GENERATION_ERROR = "auth.token.generation.error";
   /**
    * The key text here holds more words than the constant name does; callers see only the string,
    * so renaming the constant is harmless but editing the string changes what any consumer
    * receives.
    */
   public static final String UPDATED_PRIVILEGES_ERROR = "auth.updated.privileges.read.unexpected.error";
   public static final String USER_CONTEXT_ONEWAY_ADMIN_ERROR = "auth.user.context.oneway.admin.read.error";
   public static final String UNAUTHORIZED_ERROR = "auth.unauthorized.error";
   public static final String INVALID_DH_PUBLIC_KEY = "auth.public_key.invalid.error";
   public static final String KEY_AGREEMENT_UNEXPECTED_ERROR = "auth.key.agreement.unexpected.error";
   public static final String CLIENT_REFERENCE_ID_FIND_ERROR = "auth.client_reference_id.find.error";
   public static final String BOTH_DH_AND_ECDH_SET_ERROR = "auth.key.agreement.dh.ecdh.set.error";
   public static final String SMART_CARD_INVALID_ERROR = "auth.smart.card.invalid.error";
   public static final String SMART_CARD_NOT_NEEDED = "auth.smart.card.not_needed.error";
   public static final String SMART_CARD_DISABLED_ERROR = "auth.smart.card.disabled.error";
   public static final String SMART_CARD_REQUIRED_ERROR = "auth.smart.card.required.error";
   /**
    * Constant name and key text differ in wording; the string value is what leaves this class.
    */
   public static final String PASSWORD_UN_ENCRYPT_ERROR = "auth.password.not.encrypted.error";
   
   /**
    * Throwing, rather than only being private, also blocks creation through reflection.
    */
   private AuthErrorKeys() {
      throw new IllegalStateException("AuthErrorKeys is a Constants class");
   }
}
