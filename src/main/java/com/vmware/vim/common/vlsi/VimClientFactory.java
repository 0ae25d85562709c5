/*
 * Contract for building connected VimClient objects: one variant logs in at a given URL with user
 * name, password and locale, the other logs in by token signed with a SAML key.
 */
package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;

public interface VimClientFactory {

   public VimClient createVimClient(URI url, String username, String password, String localeId, int sessionTimeout,
         KeyStore keyStore) throws InvalidLogin, InvalidLocale;

   public VimClient createVimClient(int sessionTimeout, PrivateKey privateKey, SamlToken samlToken, KeyStore keyStore,
         String tokenString) throws InvalidLogin, InvalidLocale;

}
