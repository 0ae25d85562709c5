package com.vmware.vim.vmomi.core.types;

/**
 * The service a version belongs to: its name and its wire namespace.
 */
public interface VmomiService {
   String getServiceName();

   String getServiceNamespace();
}
