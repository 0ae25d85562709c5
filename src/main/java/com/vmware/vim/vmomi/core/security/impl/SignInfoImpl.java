package com.vmware.vim.vmomi.core.security.impl;

import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.security.SignInfo;

import java.security.PrivateKey;

/**
 * Default implementation for {@link SignInfo}
 */
public class SignInfoImpl implements SignInfo {
   /**
    * Default is 10 mins in seconds
    */
   public static final int      DEFAULT_MESSAGE_VALIDITY = 600;

   /**
    * Set from the constructor's int and never reassigned, so the unboxing in getMessageValidity
    * never meets null.
    */
   private SamlToken            _token;
   private PrivateKey           _key;
   private Integer              _messageValidity;

   /**
    * Constructs a sign info instance
    *
    * @param key   The private key to use for signing. For HOLDER_OF_KEY SAML token, this parameter
    *              is mandatory.
    * @param token The SAML token to use for signing.
    * @param messageValidity The validity of the signed message in seconds. Must be > 0.
    */
   public SignInfoImpl(PrivateKey key, SamlToken token, int messageValidity) {
      if (null == token) {
         throw new IllegalArgumentException(
               "SAML token is required for signing.");
      }
      // A HOLDER_OF_KEY token needs a key and a BEARER token must not have one; any other
      // confirmation type is accepted with or without a key.
      if (ConfirmationType.HOLDER_OF_KEY == token.getConfirmationType() && null == key) {
         throw new IllegalArgumentException(
               "Private key is required for signing with HOLDER_OF_KEY SAML token.");
      }
      if (ConfirmationType.BEARER == token.getConfirmationType() && null != key) {
         throw new IllegalArgumentException(
               "Private key is not supported for BEARER token.");
      }
      // Zero is rejected too, so validity is always at least one second.
      if (messageValidity <= 0) {
         throw new IllegalArgumentException(
               "Message validity should be > 0.");
      }
      _key = key;
      _token = token;
      _messageValidity = messageValidity;
   }

   /**
    * Constructs a sign info instance
    *
    * @param key   The private key to use for signing. For HOLDER_OF_KEY SAML token, this parameter
    *              is mandatory.
    * @param token The SAML token to use for signing.
    */
   public SignInfoImpl(PrivateKey key, SamlToken token) {
      // 600 seconds, ten minutes from signing time.
      this(key, token, DEFAULT_MESSAGE_VALIDITY);
   }

   @Override
   public SamlToken getSamlToken() {
      return _token;
   }

   @Override
   public PrivateKey getSignerPrivateKey() {
      return _key;
   }

   @Override
   public int getMessageValidity() {
      return _messageValidity;
   }

}
