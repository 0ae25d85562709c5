/*
 * Declares an empty public class with no fields, methods or declared supertype.
 */
package com.vmware.vim.binding.impl.cis.license.fault;

public class ManagementFaultImpl {
}
