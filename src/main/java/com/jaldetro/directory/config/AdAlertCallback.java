/*
 * Declares alert hooks for account failures and report hooks for cache-refresh and
 * location-optimizer results. The three per-type failure hooks default to doing nothing, so an
 * implementer overrides only the ones it cares about. The two report methods have no default and
 * must be implemented. alertAccountFailure is the single entry point that routes a failure to the
 * matching per-type hook.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.api.AdLocationOptimizerResult;
import com.jaldetro.directory.api.AdRefreshCacheResult;
import com.jaldetro.directory.model.AccountType;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccountStatus;

public interface AdAlertCallback 
{
        default void alertServiceAccountFailure(AdDomain domain, AdAddress address, AdDomainAccountStatus accountStatus, Exception e) { } 
        default void alertJoinAccountFailure(AdDomain domain, AdAddress address, AdDomainAccountStatus accountStatus, Exception e) { }
        default void alertEnrollAccountFailure(AdDomain domain, AdAddress address, AdDomainAccountStatus accountStatus, Exception e){ }
        
        /**
         * Chooses the hook by account type: JOIN goes to the join hook, ENROLL to the enroll hook,
         * and anything else to the service hook, including a null accountType, since equals on a
         * constant returns false for null.
         */
        default void alertAccountFailure(AdDomain domain, AdAddress address, AccountType accountType, AdDomainAccountStatus accountStatus, Exception e)
        {
            if (AccountType.JOIN.equals(accountType))
                alertJoinAccountFailure(domain, address, accountStatus, e);
            
            else if(AccountType.ENROLL.equals(accountType))
                alertEnrollAccountFailure(domain, address, accountStatus, e);
            
            else
                alertServiceAccountFailure(domain, address, accountStatus, e);
        }
        
        public void reportRefreshCacheResult(AdRefreshCacheResult result);
        
        public void reportLocationOptimizerResult(AdLocationOptimizerResult result);
}
