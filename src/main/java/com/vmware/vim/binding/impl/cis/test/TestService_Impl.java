/*
 * Declares a class that has no fields or methods.
 */
package com.vmware.vim.binding.impl.cis.test;

public class TestService_Impl {

}
