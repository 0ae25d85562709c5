package com.vmware.ph.sharedcfg.ceip.provider;

import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;

import java.net.URI;

/**
 * Interface describing a Phone Home endpoint client capable of reading consent configurations.
 */
public interface ConsentConfigClient {

   /**
    * Reads the Phone Home global consent configurations from the provided Phone Home endpoint
    * address.
    *
    * @param uri
    *    The Phone Home endpoint uri
    * @return the consent configuration array read from the provided endpoint.
    * <br>Returns <code>null</code> if these configurations don't exists.
    */
   ConsentConfiguration[] readConsentConfigs(URI uri);

}
