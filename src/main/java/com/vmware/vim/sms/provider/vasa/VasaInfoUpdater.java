/*
 * Applies provider state changes and broadcasts them to registered VasaListeners. Each change
 * method first records what changed: the providers whose certificate status was persisted, a
 * disconnected provider, or the UID of a synced or unregistered provider. notifyChanges then calls
 * every listener and clears all recorded values, so the getters return them only while listeners
 * are being notified. The change methods and getters synchronize on this instance, so a getter
 * called from another thread waits until a notification round has finished.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.fault.DBPersistenceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VasaInfoUpdater {

    private static final Log log = LogFactory.getLog(VasaInfoUpdater.class);

    private final Set<VasaListener> listeners = Collections
            .synchronizedSet(new HashSet<VasaListener>());

    private final List<VasaProviderImpl> certStatusUpdatedVp = new ArrayList<VasaProviderImpl>();
    private VasaProviderImpl disconnectedProvider = null;
    private String synchronizedProvider = null;
    private String unregisteredProvider = null;
    private String offlineProvider = null;

    /**
     * Returns the live list rather than a copy, and the list is emptied after each notification,
     * so a caller that needs it later must copy it.
     */
    public synchronized List<VasaProviderImpl> getCertStatusUpdatedVp() {
        return certStatusUpdatedVp;
    }

    public synchronized VasaProviderImpl getDisconnectedStatusUpdatedVp() {
        return disconnectedProvider;
    }

    public synchronized String getLastSyncTimeUpdatedVp() {
        return synchronizedProvider;
    }

    public synchronized String getUnregisteredVp() {
        return unregisteredProvider;
    }

    /**
     * Entries are applied one by one; a failing entry is logged and the rest are still applied,
     * and a single notification covers the whole batch.
     */
    public synchronized void updateCertificateStatus(
            Map<VasaProviderImpl, String> vpUpdateMap) {

        for (Map.Entry<VasaProviderImpl,String> entry : vpUpdateMap.entrySet()) {
            try {
                updateCertificateStatusInt(entry.getKey(), entry.getValue());

            } catch (Exception e) {
                log.error("Exception in updateCertificateStatus() ",e);
            }
        }
        notifyChanges();
    }

    /**
     * Compares against the stored status again, so a repeated or stale request neither persists
     * nor records anything. The provider is added to the list only after its persisting call
     * returns, so a DBPersistenceException leaves it out.
     */
    private void updateCertificateStatusInt(
            VasaProviderImpl provider,
            String certStatus) throws DBPersistenceException {

        VasaProviderInfo vpInfo = provider.getProviderInfo();

        if(!certStatus.equals(vpInfo.getCertificateStatus()))
        {
            if (log.isDebugEnabled()) {
                log.debug("[updateCertificateStatusInt] "
                    + "Certificate status for VP - " + vpInfo.getUrl()
                    + " changed : " + vpInfo.getCertificateStatus() + " -> "
                    + certStatus);
            }

            provider.updateCertificateStatus(certStatus);
            certStatusUpdatedVp.add(provider);

        } else {
            if (log.isDebugEnabled()) {
                log.debug("[updateCertificateStatusInt] "
                    + "Certificate status for VP - " + vpInfo.getUrl()
                    + " remained unchanged :" + certStatus);
            }
        }
    }

    public synchronized void updateCertificateStatus(
            VasaProviderImpl provider,
            String certStatus) {
        try {
            updateCertificateStatusInt(provider, certStatus);

        } catch (Exception e) {
            log.error("Exception in updateCertificateStatus() ",e);
        }
        // Listeners are notified even when the status was unchanged or the update failed.
        notifyChanges();
    }


    public synchronized void notifyRemovedVp(VasaProviderImpl provider) {
        if(log.isDebugEnabled()) {
            log.debug("Posting an update to all listeners about the " +
                    "removal of the provider");
        }
        unregisteredProvider = provider.getProviderUid();
        notifyChanges();
    }

    public synchronized void notifySyncedVp(VasaProviderImpl provider) {
        if(log.isDebugEnabled()) {
            log.debug("Posting an update to all listeners about sync" +
            		   " performed on a provider");
        }
        synchronizedProvider = provider.getProviderUid();
        notifyChanges();
    }

    public synchronized void notifyDisconnectedVp(VasaProviderImpl provider) {
        if (log.isDebugEnabled()) {
            log.debug("Posting an update to all listeners about a "
                    + "disconnected provider");
        }
        disconnectedProvider = provider;
        notifyChanges();
    }

    /**
     * Not synchronized on this instance; the synchronized set guards the add, which waits while
     * notifyChanges holds the set's lock.
     */
    public void addVasaListener(VasaListener listener) {
        listeners.add(listener);

        if (log.isDebugEnabled()) {
            log.debug("Added a VasaListener: " + listener);
            log.debug("The number of listeners: " + listeners.size());
        }
    }

    public void removeVasaListener(VasaListener listener) {
        listeners.remove(listener);

        if (log.isDebugEnabled()) {
            log.debug("Removed a VasaListener: " + listener);
            log.debug("The number of listeners: " + listeners.size());
        }
    }

    /**
     * Iteration holds the set's own lock, as a synchronized set requires. The reset happens only
     * after every listener has run, so all listeners see the same recorded state, and all callers
     * are synchronized methods, so the instance lock is held as well.
     */
    private void notifyChanges() {
        synchronized (listeners) {
            for (VasaListener listener : listeners) {
                listener.notifyChanges();
            }
            // Clearing all the providers
            clearProviders();
        }
    }

    private void clearProviders() {
        certStatusUpdatedVp.clear();
        disconnectedProvider = null;
        synchronizedProvider = null;
        unregisteredProvider = null;
        offlineProvider = null;
    }
}
