/*
 * Implements every alert and report hook as a no-op, so any failure or result passed in is
 * discarded.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.api.AdLocationOptimizerResult;
import com.jaldetro.directory.api.AdRefreshCacheResult;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccountStatus;

public class DefaultAdAlertCallback implements AdAlertCallback 
{
        /**
         * The inherited alertAccountFailure still dispatches by account type to these three
         * overrides, so every account failure routed through this class ends silently.
         */
        @Override
        public void alertServiceAccountFailure(AdDomain domain, AdAddress address, AdDomainAccountStatus accountStatus, Exception e) 
        {
                ;//do nothing
        }
        
        @Override
        public void alertJoinAccountFailure(AdDomain domain, AdAddress address, AdDomainAccountStatus accountStatus, Exception e) 
        {
                ;//do nothing
        }

        @Override
        public void alertEnrollAccountFailure(AdDomain domain, AdAddress address, AdDomainAccountStatus accountStatus, Exception e) 
        {
                ;//do nothing
        }

        /**
         * This method and reportLocationOptimizerResult have no interface default, so any
         * implementation must supply them; here both ignore their result argument.
         */
        @Override
        public void reportRefreshCacheResult(AdRefreshCacheResult result) 
        {
                ;//do nothing

        }

        @Override
        public void reportLocationOptimizerResult(AdLocationOptimizerResult result) 
        {
                ;//do nothing
        }
}
