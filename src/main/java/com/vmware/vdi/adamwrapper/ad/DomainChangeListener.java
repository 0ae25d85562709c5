package com.vmware.vdi.adamwrapper.ad;

/**
 * Callback interface for domain changes
 */
public interface DomainChangeListener {
    /**
     * Takes no arguments, so an implementation must re-read whatever domain state it needs after
     * the call.
     */
    void domainChanged();
}
