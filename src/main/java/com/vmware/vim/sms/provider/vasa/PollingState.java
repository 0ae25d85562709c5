package com.vmware.vim.sms.provider.vasa;

/**
 *
 * {@link VasaProviderImpl} polling thread can be in one of the below states at any given time.
 *
 */
public enum PollingState {
    /**
     * Declaration order fixes ordinal() and compareTo, so keep it when adding states.
     */
    STARTED, STOPPED, DESTROYED;
}
