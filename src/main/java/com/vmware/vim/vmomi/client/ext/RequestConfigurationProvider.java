package com.vmware.vim.vmomi.client.ext;

/**
 * Gives the settings of each request a client sends. The client of this build hands it on to
 * the stubs it makes; nothing reads settings from it yet, so it has no member.
 */
public interface RequestConfigurationProvider {
}
