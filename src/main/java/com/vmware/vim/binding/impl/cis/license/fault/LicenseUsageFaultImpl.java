/*
 * Declares a class with no members, adding nothing beyond Object.
 */
package com.vmware.vim.binding.impl.cis.license.fault;

public class LicenseUsageFaultImpl {

}
