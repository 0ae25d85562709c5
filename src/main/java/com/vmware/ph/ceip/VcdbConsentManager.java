package com.vmware.ph.ceip;

import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;

/**
 * Read from and write to the vcdb.
 */
public interface VcdbConsentManager {
   /**
    * Retrieve the consent configuration data.
    */
   ConsentConfigurationData readConsent() throws DBConnectionException;
   
   /**
    * Write the consent configuration to the database.
    */
   void writeConsent(ConsentConfigurationData data) throws DBConnectionException;

}
