/*
 * Serves the key-value store API over a cache of named providers. Each data call trims the
 * provider name, resolves the provider from _providers, checks the caller's privilege through the
 * validator and the session tied to the Future, validates arguments where needed, then delegates
 * to the provider and completes the Future. Faults are never thrown to the caller. Lookup,
 * privilege and argument faults are set on the Future unchanged, while KVConfigurationException
 * and KVExecutionException from a provider or the factory are wrapped in InvalidState by
 * createAndLogInvalidState. The cache is filled by populateExistingProviders and addProvider and
 * emptied by deleteProvider; both mutators are synchronized. _log and _providerFactory are not
 * assigned in this class and must be set before any call.
 */
package com.vmware.cis.core.kv.impl;

import com.vmware.cis.authorization.impl.AclPrivilegeValidator;
import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Provider.Provider;
import com.vmware.cis.core.kv.impl.Provider.SQLProviderFactory;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault;
import com.vmware.vim.binding.cis.kvlocal.fault.StoreUnavailableFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;

/**
 * Abstract base class for key-value services. This class is intended for use by
 * service-level classes implementing the KeyValue interface.
 */
public abstract class KVManagerImpl extends ManagedObjectBase implements
        ManagerInterface {
    /**
     * Shared by every instance and never assigned in this class; every public method dereferences
     * it, so it must be set before the first call or that call fails with a NullPointerException.
     */
    protected static Log _log;

    /**
     * Cache of providers keyed by trimmed name. Every data call resolves its provider here and
     * never asks the factory, so a provider the factory knows but that was never put here is
     * reported as not found. A concurrent map lets the unsynchronized read paths run alongside the
     * synchronized add and delete.
     */
    protected Map<String, Provider> _providers = new ConcurrentHashMap<String, Provider>();
    /**
     * Creates, lists and removes providers in the backing store; addProvider, deleteProvider and
     * populateExistingProviders all call it, yet nothing here assigns it.
     */
    protected SQLProviderFactory _providerFactory;

    protected String _statementFile;
    /**
     * Optional: while it is null, checkPrivilegeAllowed returns without checking, so every
     * privilege check passes.
     */
    protected AclPrivilegeValidator _privValidator;

    protected KVManagerImpl(String guid, String moid) {
        super(moid, guid);
    }

    /**
     * Set the statement file.
     *
     * @param statementFile
     *            path of the statement file
     */
    public void setStatementFile(String statementFile) {
        _statementFile = statementFile;
    }

    /***
     * Set the privilege validator
     *
     * @param privValidator
     */
    public void setAclPrivilegeValidator(AclPrivilegeValidator privValidator) {
        _privValidator = privValidator;
    }

    /**
     * Returns the flags held by the provider, which are the read and write privilege names, with
     * defaults filled in when addProvider created it. A missing name is set on the future as
     * NotFoundFault, and unlike the other calls nothing is logged.
     */
    @Override
    public void getPrivileges(@name("providerName") String providerName,
            Future<PrivilegeFlags> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();

        try {
            Provider provider = retrieveVerifiedProvider(providerName);
            future.set(provider.getFlags());
        } catch (NotFoundFault fault) {
            future.setException(fault);
        } catch (StoreUnavailableFault fault) {
            future.setException(fault);
        }
    }

    /**
     * Steps run in a fixed order and stop at the first fault: management privilege, then name and
     * flag validation, then the duplicate check, then creation through the factory. Synchronizing
     * with deleteProvider keeps the containsKey check and the later put from racing another add or
     * delete. The provider enters the cache only after the factory succeeds, so a factory failure
     * leaves the cache unchanged.
     */
    @Override
    public synchronized void addProvider(
            @name("providerName") String providerName,
            @name("flags") PrivilegeFlags flags, Future<Void> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isInfoEnabled()) {
            _log.info("Adding provider : " + providerName);
        }

        // Used only as the log prefix; each fault set on the future carries its own message.
        String errMsg = "Unable to add provider : " + providerName;

        try {
            // Runs before validation, so a caller without KeyValueStore.Management gets
            // SecurityError even for an invalid name.
            checkManagementPrivilege(future);
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }

        try {
            // The name is already trimmed, so "  abc  " is checked and stored as "abc". An empty
            // or blank name trims to "" and passes, because only a length over 80 is rejected.
            validateProviderName(providerName);
            // Fills null privilege names with defaults in place on flags, so the object handed to
            // createProvider below carries them.
            validatePrivilegeFlags(flags);
        } catch (InvalidArgument fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        }

        // Duplicates are found against the cache only, and after trimming, so "a" and " a "
        // collide.
        if (_providers.containsKey(providerName)) {
            AlreadyExistsFault fault = new AlreadyExistsFault();
            String alreadyExistsErr = "Provider by the name \"" + providerName
                    + "\" already exists";
            if (_log.isErrorEnabled()) {
                _log.error(alreadyExistsErr);
            }
            fault.setMessage(alreadyExistsErr);
            future.setException(fault);
            return;
        }

        try {
            Provider provider = _providerFactory.createProvider(providerName,
                    flags);
            _providers.put(providerName, provider);
            if (_log.isInfoEnabled()) {
                _log.info("Successfully added provider : " + providerName);
            }
            future.set();
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Factory configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Factory execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Removal has three stages: delete the provider's data, drop it from the cache, then delete it
     * through the factory. Each stage runs only if the previous one succeeded. Synchronizing with
     * addProvider keeps the existence check and the removal consistent.
     */
    @Override
    public synchronized void deleteProvider(
            @name("providerName") String providerName, Future<Void> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isInfoEnabled()) {
            _log.info("Deleting provider : " + providerName);
        }
        String errMsg = "Unable to delete provider : " + providerName;
        try {
            // Runs before the existence check, so an unprivileged caller gets SecurityError
            // whether or not the name exists.
            checkManagementPrivilege(future);
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }
        if (!_providers.containsKey(providerName)) {
            NotFoundFault fault = new NotFoundFault();
            String notFoundErr = "Unable to find provider \"" + providerName
                    + "\"";
            if (_log.isErrorEnabled()) {
                _log.error(notFoundErr);
            }
            fault.setMessage(notFoundErr);
            future.setException(fault);
            return;
        }
        Provider provider = _providers.get(providerName);
        try {
            // Data is deleted first, and the cache entry is removed only after deleteAll succeeds.
            // A failure here leaves the provider cached and still usable, and the whole delete can
            // be retried.
            provider.deleteAll();
            _providers.remove(providerName);
            if (_log.isInfoEnabled()) {
                _log.info("Successfully deleted all data in provider : "
                        + providerName);
            }

        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
        // Any failures below are reported to the caller after the provider
        // has already been removed from the local cache.
        try {
            _providerFactory.deleteProvider(providerName);
            if (_log.isInfoEnabled()) {
                _log.info("Successfully deleted provider : " + providerName);
            }
            future.set();
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Factory configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Factory execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Pattern shared by the single-provider data calls: trim the provider name (the key is not
     * trimmed), resolve the provider from the cache, check the provider's read privilege, then
     * delegate. Lookup and privilege faults go to the future as they are, and provider exceptions
     * become InvalidState.
     */
    @Override
    public void get(@name("provider") String providerName,
            @name("key") String key, Future<Entry> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isDebugEnabled()) {
            _log.debug("Fetch value for the key " + key);
        }

        String errMsg = "Get operation failed for provider.key - "
                + providerName + ":" + key;
        Provider provider;
        try {
            provider = retrieveVerifiedProvider(providerName);
            // The privilege name comes from this provider's own flags, so different providers can
            // require different privileges.
            checkProviderReadPrivilege(provider, future);
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }

        try {
            // The provider's result is set on the future unchanged; this method adds no not-found
            // handling for the key itself.
            Entry entry = provider.get(key);
            if (_log.isDebugEnabled()) {
                _log.debug("Get operation successful for provider.key - "
                        + providerName + ":" + key);
            }
            future.set(entry);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Does the same checks as get, once for the whole array, since every key belongs to one
     * provider. All keys go to the provider in one call, and its array is returned as it is.
     */
    @Override
    public void batchGet(@name("provider") String providerName,
            @name("keys") String[] keys, Future<Entry[]> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isDebugEnabled()) {
            // Arrays.toString renders the whole key array, for example [a, b], and yields "null"
            // for a null array.
            _log.debug("Fetch values for the keys " + Arrays.toString(keys));
        }

        String errMsg = "Batch get operation failed for provider "
                + providerName;
        Provider provider;
        try {
            provider = retrieveVerifiedProvider(providerName);
            checkProviderReadPrivilege(provider, future);
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }

        try {
            Entry[] entries = provider.get(keys);
            if (_log.isDebugEnabled()) {
                _log.debug("Successfully retrieved key-value pairs for batch get operation");
            }
            future.set(entries);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Adds key validation to the get pattern and checks the provider's write privilege instead of
     * its read privilege.
     */
    @Override
    public void put(@name("provider") String providerName,
            @name("update") PutSpec putSpec, Future<EntryResult> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isDebugEnabled()) {
            _log.debug("Put value for the key " + putSpec.getKey());
        }

        String errMsg = "Put operation failed for provider.key - "
                + providerName + ":" + putSpec.getKey();
        Provider provider;
        try {
            provider = retrieveVerifiedProvider(providerName);
            checkProviderWritePrivilege(provider, future);
            // Runs after the lookup and privilege check, so an over-long key on a missing provider
            // is reported as NotFoundFault, not InvalidArgument.
            this.validatePutSpec(putSpec);
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        } catch (InvalidArgument fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        }

        try {
            EntryResult result = provider.put(putSpec);
            if (_log.isDebugEnabled()) {
                _log.debug("Put operation successful for provider.key - "
                        + providerName + ":" + putSpec.getKey());
            }
            future.set(result);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Handles each BatchPutSpec in array order, each naming its own provider, and joins the
     * results in that order. A first spec with 2 puts and a second with 3 give a 5-element array
     * with the first spec's results first. Each spec goes through lookup, write privilege and key
     * validation just before its own put. A fault in a later spec therefore stops the loop after
     * earlier specs are already written, and the future gets only the fault.
     */
    @Override
    public void batchPut(@name("updates") MultiPutSpec updates,
            Future<EntryResult[]> future) {
        if (_log.isDebugEnabled()) {
            _log.debug("Put values for the keys using BatchPut operation");
        }

        String errMsg = "BatchPut operation failed";
        try {
            // Collects results across all specs; toArray with a presized array copies them in
            // insertion order.
            List<EntryResult> completeResults = new LinkedList<EntryResult>();
            MultiPutSpec.BatchPutSpec[] batchPutSpecs = updates.getBatchPutSpec();
            for (MultiPutSpec.BatchPutSpec spec : batchPutSpecs) {
                // Implicitly trim incoming values
                String providerName = spec.getProvider().trim();
                Provider provider = retrieveVerifiedProvider(providerName);
                checkProviderWritePrivilege(provider, future);
                // Every key of this spec is checked before any of its puts reach the provider, so
                // one bad key rejects the whole spec while puts from earlier specs remain.
                this.validatePutSpecs(spec.getPuts());
                EntryResult[] results = provider.put(spec.getPuts());
                for (EntryResult result : results) {
                    completeResults.add(result);
                }
            }
            if (_log.isDebugEnabled()) {
                _log.debug("BatchPut operation successful");
            }
            future.set(completeResults
                    .toArray(new EntryResult[completeResults.size()]));
            return;
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (KVConfigurationException e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        } catch (InvalidArgument fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        }
    }

    /**
     * Follows the put pattern with the write privilege but without key validation, so keys of any
     * length reach the provider.
     */
    @Override
    public void delete(@name("provider") String providerName,
            @name("deleteSpec") DeleteSpec deleteSpec,
            Future<EntryResult> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isDebugEnabled()) {
            _log.debug("Delete value for the key : " + deleteSpec.getKey());
        }

        String errMsg = "Delete operation failed for provider.key - "
                + providerName + ":" + deleteSpec.getKey();
        Provider provider;
        try {
            provider = retrieveVerifiedProvider(providerName);
            checkProviderWritePrivilege(provider, future);
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }

        try {
            EntryResult result = provider.delete(deleteSpec);
            if (_log.isDebugEnabled()) {
                _log.debug("Delete operation successful for provider.key - "
                        + providerName + ":" + deleteSpec.getKey());
            }
            future.set(result);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * As in batchPut, specs run in order and their results are joined. A fault in a later spec
     * leaves earlier deletes applied and sets only the fault on the future. No key validation is
     * done.
     */
    @Override
    public void batchDelete(@name("deletes") MultiDeleteSpec deletes,
            Future<EntryResult[]> future) {
        if (_log.isDebugEnabled()) {
            _log.debug("Delete values for the keys using batch operation");
        }

        String errMsg = "BatchDelete operation failed";
        try {
            List<EntryResult> completeResults = new LinkedList<EntryResult>();
            MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpecs = deletes.getBatchDeleteSpec();
            for (MultiDeleteSpec.BatchDeleteSpec spec : batchDeleteSpecs) {
                // Implicitly trim incoming values
                String providerName = spec.getProvider().trim();
                Provider provider = retrieveVerifiedProvider(providerName);
                checkProviderWritePrivilege(provider, future);
                EntryResult[] results = provider.delete(spec.getDeletes());
                for (EntryResult result : results) {
                    completeResults.add(result);
                }
            }
            if (_log.isDebugEnabled()) {
                _log.debug("BatchDelete operation successful");
            }
            future.set(completeResults
                    .toArray(new EntryResult[completeResults.size()]));
            return;
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }
    }

    /**
     * A read-privileged call that asks the provider whether the key has changed relative to the
     * given generation. The comparison is done entirely by the provider, and its boolean is set on
     * the future.
     */
    @Override
    public void hasChanged(@name("provider") String providerName,
            @name("key") String key, @name("generation") long generation,
            Future<Boolean> future) {
        // Implicitly trim incoming values
        providerName = providerName.trim();
        if (_log.isDebugEnabled()) {
            _log.debug("Invoking hasChanged API for provider.key - "
                    + providerName + ":" + key);
        }

        String errMsg = "HasChanged test failed for provider.key"
                + providerName + ":" + key;
        Provider provider;
        try {
            provider = retrieveVerifiedProvider(providerName);
            checkProviderReadPrivilege(provider, future);
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }

        try {
            boolean changed = provider.hasChanged(key, generation);
            if (_log.isDebugEnabled()) {
                // Built only when debug logging is on, and ends in "changed" or "not changed"
                // according to the provider's answer.
                String msg = "State of provider.key : " + providerName + ":"
                        + key + " has ";
                if (changed) {
                    msg += "changed";
                } else {
                    msg += "not changed";
                }
                _log.debug(msg);
            }
            future.set(changed);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Unlike the other read calls, this validates the search clause before the provider lookup. A
     * negative maxResults or startIndex is therefore reported as InvalidArgument even for an
     * unknown provider.
     */
    @Override
    public void findKeys(@name("provider") String providerName,
            @name("sc") SearchClause searchClause, Future<String[]> future) {
        if (_log.isDebugEnabled()) {
            _log.debug("Invoking findKeys API for search clause key prefix : "
                    + searchClause.getKeyPrefix());
        }

        // Implicitly trim incoming values
        providerName = providerName.trim();

        String errMsg = "FindKeys failed for search clause key prefix : "
                + searchClause.getKeyPrefix();
        Provider provider;
        try {
            this.validateSearchClause(searchClause);
            provider = retrieveVerifiedProvider(providerName);
            checkProviderReadPrivilege(provider, future);
        } catch (InvalidArgument fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }


        try {
            // Paging by startIndex and maxResults is left to the provider; this method only
            // ensures each is null or non-negative.
            String[] keys = provider.findKeys(searchClause);
            if (_log.isDebugEnabled()) {
                _log.debug("FindKeys successful for : "
                        + searchClause.getKeyPrefix());
            }
            future.set(keys);
            return;
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Uses the same order of validation, lookup and read-privilege check as findKeys, but the
     * provider returns whole entries instead of key names.
     */
    @Override
    public void findKeyValues(@name("provider") String providerName,
            @name("sc") SearchClause searchClause, Future<Entry[]> future) {
        if (_log.isDebugEnabled()) {
            _log.debug("Invoking findKeyValues API for search clause key prefix : "
                    + searchClause.getKeyPrefix());
        }

        // Implicitly trim incoming values
        providerName = providerName.trim();
        String errMsg = "FindKeyValues failed for search clause key prefix : "
                + searchClause.getKeyPrefix();
        Provider provider;
        try {
            this.validateSearchClause(searchClause);
            provider = retrieveVerifiedProvider(providerName);
            checkProviderReadPrivilege(provider, future);
        } catch (InvalidArgument fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (NotFoundFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (StoreUnavailableFault fault) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, fault);
            }
            future.setException(fault);
            return;
        } catch (SecurityError e) {
            if (_log.isErrorEnabled()) {
                _log.error(errMsg, e);
            }
            future.setException(e);
            return;
        }

        try {
            Entry[] entries = provider.findKeyValues(searchClause);
            if (_log.isDebugEnabled()) {
                _log.debug("FindKeyValues successful for : "
                        + searchClause.getKeyPrefix());
            }
            future.set(entries);
        } catch (KVConfigurationException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider configuration error:", e);
            future.setException(fault);
            return;
        } catch (KVExecutionException e) {
            InvalidState fault = createAndLogInvalidState(
                    "Provider execution error:", e);
            future.setException(fault);
            return;
        }
    }

    /**
     * Loads every provider the factory reports into the cache, keyed by each provider's own name.
     * Entries are added or overwritten but never removed, so calling it again keeps cached
     * providers the factory no longer lists. Factory exceptions go to the caller, not to a Future.
     */
    protected void populateExistingProviders()
            throws KVConfigurationException, KVExecutionException {
        List<Provider> existingProviders = _providerFactory
                .getExistingProviders();
        for (Provider p : existingProviders) {
            _providers.put(p.getName(), p);
        }
    }

    /**
     * Resolves a name the callers have already trimmed. The lookup is exact String equality, so
     * "Abc" does not find "abc".
     */
    protected Provider retrieveVerifiedProvider(String providerName)
            throws NotFoundFault, StoreUnavailableFault {
        Provider provider = _providers.get(providerName);
        if (provider == null) {
            NotFoundFault fault = new NotFoundFault();
            fault.setMessage("Unable to find provider \"" + providerName + "\"");
            throw fault;
        }
        return provider;
    }

    /**
     * Logs the cause at error level, then wraps it in an InvalidState whose message is the given
     * prefix and whose fault cause is the original exception. Callers set the returned fault on
     * their Future rather than throwing it.
     */
    protected InvalidState createAndLogInvalidState(String message,
            Exception cause) {
        if (_log.isErrorEnabled()) {
            _log.error(message, cause);
        }
        InvalidState fault = new InvalidState();
        fault.setMessage(message);
        fault.setFaultCause(cause);
        return fault;
    }

    /**
     * Rejects only names over 80 characters, so 80 passes and 81 fails; the length is measured on
     * the already-trimmed name.
     */
    protected void validateProviderName(String providerName)
            throws InvalidArgument {
        if (providerName.length() > 80) {
            InvalidArgument fault = new InvalidArgument("providerName");
            fault.setMessage("Provider names longer than 80 characters are "
                    + "not supported");
            throw fault;
        }
    }

    /**
     * Applies the same rules to the read and the write privilege independently: null is replaced
     * by a default name, over 512 characters is rejected, and blank is rejected. The length check
     * uses the untrimmed value. For example, 510 spaces followed by "ab" has length 512, passes
     * both tests and is left untrimmed by this method.
     */
    protected void validatePrivilegeFlags(PrivilegeFlags flags)
            throws InvalidArgument {
        if (flags.getReadPrivilege() != null) {

            if (flags.getReadPrivilege().length() > 512) {
                InvalidArgument fault = new InvalidArgument(
                        "flags.readPrivilege");
                fault.setMessage("Privileges longer than 512 characters are "
                        + "not supported");
                throw fault;
            }
            // Whitespace-only values such as "   " are rejected here, not defaulted; only null
            // gets a default.
            if (flags.getReadPrivilege().trim().isEmpty()) {
                InvalidArgument fault = new InvalidArgument(
                        "flags.readPrivilege");
                fault.setMessage("Privileges cannot be empty or whitespace");
                throw fault;
            }
        } else {
            // Mutates the caller's flags object, so this default is what addProvider passes to the
            // factory.
            flags.setReadPrivilege("KeyValueStore.Read");
        }

        if (flags.getWritePrivilege() != null) {

            if (flags.getWritePrivilege().length() > 512) {
                InvalidArgument fault = new InvalidArgument(
                        "flags.writePrivilege");
                fault.setMessage("Privileges longer than 512 characters are "
                        + "not supported");
                throw fault;
            }
            if (flags.getWritePrivilege().trim().isEmpty()) {
                InvalidArgument fault = new InvalidArgument(
                        "flags.writePrivilege");
                fault.setMessage("Privileges cannot be empty or whitespace");
                throw fault;
            }
        } else {
            flags.setWritePrivilege("KeyValueStore.Write");
        }
    }

    /**
     * Null maxResults or startIndex passes, and so does zero; only negative values fail.
     * maxResults is checked first, so a clause with both negative reports maxResults.
     */
    protected void validateSearchClause(SearchClause sc)
            throws InvalidArgument {
        if (sc.getMaxResults() != null && sc.getMaxResults() < 0) {
            InvalidArgument fault = new InvalidArgument(
                    "searchClause.maxResults");
            fault.setMessage("Max results must be greater "
                    + "than or equal to zero");
            throw fault;
        }
        if (sc.getStartIndex() != null && sc.getStartIndex() < 0) {
            InvalidArgument fault = new InvalidArgument(
                    "searchClause.startIndex");
            fault.setMessage("Start index must be greater "
                    + "than or equal to zero");
            throw fault;
        }
    }

    /**
     * Rejects keys over 820 characters, so 820 passes and 821 fails. The key is not trimmed, so
     * surrounding whitespace counts toward the length. Values are not checked.
     */
    protected void validatePutSpec(PutSpec put) throws InvalidArgument {
        if (put.getKey().length() > 820) {
            InvalidArgument fault = new InvalidArgument("putSpec.key");
            fault.setMessage("Keys longer than 820 characters are "
                    + "not supported");
            throw fault;
        }
    }

    /**
     * Stops at the first over-long key and reports only that one.
     */
    protected void validatePutSpecs(PutSpec[] puts) throws InvalidArgument {
        for (PutSpec put : puts) {
            this.validatePutSpec(put);
        }
    }

    /**
     * Reads the privilege name from the provider's flags on every call, so the requirement is
     * whatever those flags hold at that moment.
     */
    protected void checkProviderReadPrivilege(Provider provider,
            Future<?> future) throws SecurityError {
        checkPrivilegeAllowed(provider.getFlags().getReadPrivilege(), future);
    }

    protected void checkProviderWritePrivilege(Provider provider,
            Future<?> future) throws SecurityError {
        checkPrivilegeAllowed(provider.getFlags().getWritePrivilege(), future);
    }

    /**
     * A fixed privilege used by addProvider and deleteProvider, independent of any provider's
     * flags.
     */
    protected void checkManagementPrivilege(Future<?> future) throws SecurityError{
        checkPrivilegeAllowed("KeyValueStore.Management", future);
    }

    /**
     * Checks one privilege for the session attached to the future by calling
     * AclPrivilegeValidator. It returns without a check when no validator is set or no session is
     * found. A denial surfaces as the validator's SecurityError.
     */
    protected void checkPrivilegeAllowed(String privilege, Future<?> future) throws SecurityError {
        if (_privValidator == null) {
            if (_log.isTraceEnabled()) {
                _log.trace("AclPrivilegeValidator unset - skipping authorization check");
            }
            return;
        }

        Session s = ServerUtil.getSessionSafe(future);
        if (s == null) {
            if (_log.isTraceEnabled()) {
                _log.trace("No session found for authorization check");
            }
            return;
        }

        try {
            _privValidator.privilegeCheck(s, Collections.singleton(privilege));
        } catch (SecurityError e) {
            // The same SecurityError instance is rethrown with its message replaced by one that
            // names the privilege, such as 'KeyValueStore.Write'. The calling operation then sets
            // it on its future.
            e.setMessage("Error occurred checking user for privilege: '" + privilege + "'");
            throw e;
        }
    }

}
