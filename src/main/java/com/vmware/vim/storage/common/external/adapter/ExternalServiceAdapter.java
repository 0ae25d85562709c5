package com.vmware.vim.storage.common.external.adapter;

/**
 * This is the root interface for all external services adapter interfaces.
 * Different external services should have their own interface extending this.
 *
 */
public interface ExternalServiceAdapter {
}
