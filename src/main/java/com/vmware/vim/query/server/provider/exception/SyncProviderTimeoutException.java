package com.vmware.vim.query.server.provider.exception;

/**
 * Represents error condition when sync-provider did not give response in time
 */
public class SyncProviderTimeoutException extends Exception {
}
