package com.vmware.vise.vim.lookup;

/**
 * The platform's lookup service, handed to a plug-in's beans. The log browser plug-in only
 * keeps it; the consent plug-in finds the consent service through it.
 */
public interface LookupService {
   /** The address of the lookup service's SDK endpoint. */
   String getServiceUrl();
}
