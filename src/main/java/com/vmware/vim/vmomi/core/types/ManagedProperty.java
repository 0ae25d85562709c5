package com.vmware.vim.vmomi.core.types;

/**
 * A property of a managed object type.
 */
public interface ManagedProperty extends EvdatixField {
   String getPrivilegeId();
}
