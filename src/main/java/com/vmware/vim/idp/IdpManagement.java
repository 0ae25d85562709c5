package com.vmware.vim.idp;

import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import java.util.Set;

/**
 * Provisions identity providers.
 */
public interface IdpManagement {

   Set<IdpService> createIdp(String idpName, String adminUser, char[] adminPass) throws DuplicateIdpNameException;

   Set<IdpService> listServices(String idpName) throws IdpNotFoundException;

   void deleteIdp(String idpName) throws IdpNotFoundException;
}
