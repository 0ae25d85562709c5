/*
 * Declares an empty public class that has no fields, constructors or methods of its own.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

public
class GuestUpdateAgent_Impl {
}
