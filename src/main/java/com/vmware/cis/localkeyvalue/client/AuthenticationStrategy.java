package com.vmware.cis.localkeyvalue.client;

/**
 * An authentication strategy interface for use by {@link KVClient}
 * that can perform authentication given a KVClient.
 * <p/>
 * Concrete implementations of login are expected to:
 * <li> Existing user implementations: Ignore errors and just re-attempt repeated
 * login (up to max login attempts), <li> Intelligent user implementations:
 * Perform fresh login as needed
 */
public interface AuthenticationStrategy {

    /**
     * Logs the given client in to the server.
     */
    void login(KVClient kvClient);
    
    /*
     *  Maximum number of login retries that such a strategy may attempt
     */
    int getMaxLoginAttempts();
}
