package com.vmware.vise.vim.security.sso;

import java.security.KeyStore;

/**
 * Where the single sign-on server answers: its administration application and its token
 * service, and the certificates it is trusted with.
 */
public final class SsoServerInfo {
   private final String _adminAppUrl;
   private final String _stsUrl;
   private final KeyStore _keyStore;

   private SsoServerInfo(Builder builder) {
      _adminAppUrl = builder.adminAppUrl;
      _stsUrl = builder.stsUrl;
      _keyStore = builder.keyStore;
   }

   public String getAdminAppUrl() {
      return _adminAppUrl;
   }

   public String getStsUrl() {
      return _stsUrl;
   }

   public KeyStore getKeyStore() {
      return _keyStore;
   }

   /** Collects the values, then makes the info. */
   public static class Builder {
      public String adminAppUrl;
      public String stsUrl;
      public KeyStore keyStore;

      public SsoServerInfo getInstance() {
         return new SsoServerInfo(this);
      }
   }
}
