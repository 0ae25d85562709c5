package com.vmware.vise.vim.lookup;

/**
 * The platform's lookup service, handed to a plug-in's beans. The log browser plug-in only
 * keeps it.
 */
public interface LookupService {
}
