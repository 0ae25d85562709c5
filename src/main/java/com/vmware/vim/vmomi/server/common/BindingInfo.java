package com.vmware.vim.vmomi.server.common;

/**
 * What a session's client binds with (the protocol and version it speaks), which a session may
 * be handed when it is opened.
 */
public interface BindingInfo {
}
