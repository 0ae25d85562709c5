package com.vmware.vctop.vlsi;

import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;

import java.net.URI;

/**
 * Factory interface to create vim client.
 * 
 */
public interface VimClientFactory {
   /**
    * @param vsphereServerHost
    *           vc sdk uri
    * @param versionClass
    *           evdatix version class
    * @param username
    *           login username
    * @param password
    *           login password (characters)
    * @return vim client
    * @throws InvalidLogin
    * @throws InvalidLocale
    * 
    */
   VimClient createVimClient(final URI vsphereServerHost,
         final Class<?> versionClass, final String username,
         final char[] password) throws InvalidLogin, InvalidLocale;
}
