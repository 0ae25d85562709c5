package com.vmware.vim.storage.common.external.adapter;

import com.vmware.vim.sso.client.SamlToken;

import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * This class represents Single Sign On Service External Adapter
 *  and provides methods to interact with SSO Service.
 *
 */
public interface SsoServiceAdapter extends ExternalServiceAdapter {
   /**
    * Returns SAML token for the currently initialized SPS solution user.
    * @return saml token for currently initialized solution user
    */
   public SamlToken getSsoToken();

   /**
    * Returns private key for the currently initialized SPS solution user.
    * @return private key for currently initialized solution user
    */
   public PrivateKey getSsoPrivateKey();

   /**
    * Returns trusted root store.
    * @return truststore
    */
   public KeyStore getTrustedRootsStore();
}
