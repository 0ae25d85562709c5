package com.vmware.vim.sso.client;

/**
 * How the presenter of a SAML token proves it may use it: by holding it (bearer) or by signing
 * with the key the token names (holder of key).
 */
public enum ConfirmationType {
   BEARER,
   HOLDER_OF_KEY
}
