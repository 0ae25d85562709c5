package com.vmware.vise.vim.commons;

/**
 * The kinds of platform service a client session connects to: the management server (VC) and
 * the inventory service (IS).
 */
public enum ServiceEndpointType {
   VC,
   IS
}
