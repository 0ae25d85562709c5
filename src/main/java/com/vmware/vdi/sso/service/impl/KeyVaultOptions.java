/*
 * Immutable holder for the vault name, vault friendly name and key store name, taken from the JWT
 * config for the generation service.
 */
package com.vmware.vdi.sso.service.impl;

public class KeyVaultOptions {
    public final String keyVaultName;
    public final String keyVaultFriendlyName;
    public final String keyStoreName;

    public KeyVaultOptions(final String keyVaultName, final String keyVaultFriendlyName,
            final String keyStoreName) {
        this.keyVaultName = keyVaultName;
        this.keyVaultFriendlyName = keyVaultFriendlyName;
        this.keyStoreName = keyStoreName;
    }
}
