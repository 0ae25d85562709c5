/*
 * Builds query clients, and every createClient overload ends in a ClientImpl constructor. The
 * URI-only form passes a null configuration, which ClientImpl replaces with all-null defaults. The
 * deprecated overloads chain to the five-argument form, filling any omitted authentication
 * strategy and VMOMI version with null so that ClientImpl picks its own defaults.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * Implmentation of a {@link com.vmware.vim.query.client.ClientFactory}
 */
public class ClientFactoryImpl implements ClientFactory {

    @Override
    public Client createClient(URI baseUri) {
        return this.createClient(baseUri, null);
    }
    
    @Override
    public Client createClient(URI baseUri, Configuration config) {
        return new ClientImpl(baseUri, config);
    }

    @Override
    @Deprecated
    public Client createClient(URI baseUri, HttpConfiguration hcConfig, AuthenticationData authData) {
        // A null strategy means no retry callback is installed, so a NotAuthenticatedFault is not
        // answered with a login.
        return createClient(baseUri, hcConfig, authData, null, null);
    }
    
    @Override
    @Deprecated
    public Client createClient(URI baseUri, HttpConfiguration hcConfig, AuthenticationData authData,
            AuthenticationStrategy authStrategy) {
        return createClient(baseUri, hcConfig, authData, authStrategy, null);
    }

    @Override
    @Deprecated
    public Client createClient(URI baseUri, HttpConfiguration hcConfig, AuthenticationData authData,
                               AuthenticationStrategy authStrategy, Class<?> vmomiVersion) {
        return new ClientImpl(baseUri, hcConfig, authData, authStrategy, vmomiVersion);
    }
}
