/*
 * Runs an LDAP computation on connections from an AdOperation and retries it up to a configured
 * number of attempts. Subclasses supply compute, a task name and a two-argument handleException
 * that either throws to stop or returns to allow another attempt. call opens a new connection for
 * each attempt and passes any failure to the three-argument handleException. That method decides
 * whether a retry is allowed, lets the subclass rethrow, and otherwise waits before the loop
 * continues.
 */
package com.vmware.computer.ad;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.service.AdServiceFactory;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.computer.common.profiling.Profileable;
import com.vmware.computer.common.util.Util;
import com.vmware.computer.ldap.LdapConnection;
import com.vmware.computer.ldap.LdapException;

import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Task that uses retry logic upon failure
 */
abstract class RetryableTask<T> implements Profileable {
    private static final Logger logger = LogManager.getLogger();
	private static final AdService adService = AdServiceFactory.getInstance().getAdService();

    private final AdOperation adOp;
    /**
     * Both limits are read once in the constructor from global properties, with defaults, so a
     * property change does not alter an existing task.
     */
    protected final int maxAttempts;
    protected final int retryStepSec;
    
    abstract String getTaskName();
    abstract T compute(LdapConnection ldapConnection) throws LdapException;
    abstract void handleException(LdapException e, boolean mayRetry) throws LdapException;
    
    RetryableTask(AdOperation adOperation) {
        adOp = adOperation;
        maxAttempts = GlobalPropertyCache.getInstance().getValue("ad.operation.retries", GlobalPropertyConstants.DEFAULT_AD_OPERATION_RETRIES_VALUE);
        retryStepSec = GlobalPropertyCache.getInstance().getValue("ad.operation.retry.interval.secs", GlobalPropertyConstants.DEFAULT_AD_OPERATION_RETRY_INTERVAL_SECS_VALUE);
    }

    // Profile related methods
    protected ProfileEntry profileRun() {
    	// Stays null when profiling is disabled, which is why profileEnd checks for null.
    	ProfileEntry pe = null;
    	if (ProfileEntry.isEnabled()) {
    		pe = this.getProfileEntry();
    		pe.goRun();
    	}
    	
    	return pe;
    }
    
    protected void profileEnd(ProfileEntry pe) {
    	if (ProfileEntry.isEnabled() && pe != null) {
    		pe.end();
    		logger.debug(() -> pe.getProfile());
    	}
    }
    // End Profile.
    
    T call() throws LdapException {
        boolean continueRetrying = true;
        // Holds the keys of distinct join accounts that failed with a permission error during this
        // call, so a repeat failure on the same account adds nothing.
        Set<String> accountsWithPermissionErrors = new HashSet<>();
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
            	ProfileEntry pe = profileRun();
            	T t;
                // A new connection is taken for each attempt, and try-with-resources closes it
                // before the outer catch runs, even when the failure is rethrown.
                try (LdapConnection connection = adOp.getLdapConnection()) {
                    try {
                        t = compute(connection);
                        if (!connection.hasPerformedCudOperation()) {
                            connection.markForDiscard();
                        }
                    } catch (LdapException ex) {
                        if (ex.shouldDiscardConnection()) {
                            connection.markForDiscard();
                        }
                        
                        // Stop retrying once every join account has hit a permission error
                        if (ex.isPermissionError()) {
                        	adService.getLocationOptimizer().updateDomainJoinAccountStatus(connection.getDomainSuffix(), connection.getDomainAccount(), false, ex);
                            accountsWithPermissionErrors.add(connection.getDomainAccount().getKey());
                            // Example: with 2 join accounts, permission errors from account A and
                            // then account B bring the size to 2, so no further retry is allowed
                            // even if attempts remain.
                            if (accountsWithPermissionErrors.size() >= connection.getNumJoinAccounts()) {
                                continueRetrying = false;
                            }
                        }
                        
                        // Rethrown so the outer catch passes it to handleException with the
                        // updated continueRetrying.
                        throw ex;
                    }
                }
                
                // Reached only on success; when the subclass throws, handleException ends the
                // profile entry instead.
                profileEnd(pe);
                return t;
            } catch (LdapException e) {
                handleException(e, attempt, continueRetrying);
            }
        }
        // Reached only if the loop finishes without returning or throwing, for example when
        // maxAttempts is below 1 or the subclass handleException returns on the last attempt.
        throw new IllegalStateException();
    }
    
    // Handle exception for retry. 
    protected void handleException(LdapException ldapException, int attempt, boolean continueRetrying) throws LdapException {
        // Example: with maxAttempts 3, attempts 1 and 2 give true and attempt 3 gives false; once
        // every join account has a permission error, any attempt gives false.
        boolean retryAllowed = continueRetrying && (attempt < maxAttempts);
        logger.warn("{} attempt={} retryAllowed={}: {}", getTaskName(), attempt, retryAllowed, ldapException.getMessage());
        logger.debug("Exception details:", ldapException);
        try {
            // If the subclass returns, the loop moves on to the next attempt after the wait below;
            // if it throws, the retry count is recorded and the exception propagates out of call.
            this.handleException(ldapException, retryAllowed);
        } catch (LdapException e){
        	if (ProfileEntry.isEnabled() && getProfileEntry() != null) {
        		getProfileEntry().addProfileDetail(ProfileEntry.ProfileField.RETRY_COUNT, ""+attempt);
        		getProfileEntry().end();	
        	}
        	
        	throw e;
        }
        	
        Util.waitBetweenRetries(attempt, retryStepSec);
    }
}
