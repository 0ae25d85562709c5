/*
 * Creates one ActiveDirectoryService when the class loads and hands that same instance to every
 * caller through the singleton factory.
 */
package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdService;

public class AdServiceFactory {
    private static final AdServiceFactory factory = new AdServiceFactory();

    private static final AdService adService = new ActiveDirectoryService();

    public static AdServiceFactory getInstance() {
        return factory;
    }

    private AdServiceFactory() {
    }

    public AdService getAdService() {
        return adService;
    }

}
