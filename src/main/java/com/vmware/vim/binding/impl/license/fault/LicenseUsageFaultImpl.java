/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.vmware.vim.binding.impl.license.fault;

public class LicenseUsageFaultImpl {


}
