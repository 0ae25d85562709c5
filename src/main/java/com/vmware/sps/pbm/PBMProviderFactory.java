package com.vmware.sps.pbm;

/**
 * The bean of the storage policy service's providers for the policy service; the service looks it
 * up once the policy service is loaded.
 */
public class PBMProviderFactory {
}
