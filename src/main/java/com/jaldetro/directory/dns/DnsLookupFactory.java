/*
 * Keeps a static registry of AdDnsLookup services keyed by name, ignoring case, and serves them
 * through a singleton; services add themselves with registerService before callers ask for them by
 * name.
 */
package com.jaldetro.directory.dns;

import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DnsLookupFactory {
    private static final Logger logger = LogManager.getLogger();

    private static final DnsLookupFactory INSTANCE = new DnsLookupFactory();

    private static Map<String, AdDnsLookup> services = new TreeMap<String, AdDnsLookup>(String.CASE_INSENSITIVE_ORDER);

    public static synchronized void registerService(AdDnsLookup service) {
        // A later service whose name matches in any case replaces the earlier one.
        services.put(service.getName(), service);
    }

    public static DnsLookupFactory getInstance() {
        return INSTANCE;
    }

    private DnsLookupFactory() {
        super();
    }

    public AdDnsLookup getService(String dnsService) {
        AdDnsLookup service = services.get(dnsService);
        // An unknown name falls back to the service whose name sorts first; only an empty registry
        // yields null.
        if (service == null && services.size() > 0) {
            service = services.values().iterator().next();
            logger.warn("getService, service name={} not found, returning service={}", dnsService, service.getName());
            return services.values().iterator().next();
        }
        return service;
    }

}
