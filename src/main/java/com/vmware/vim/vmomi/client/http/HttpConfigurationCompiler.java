package com.vmware.vim.vmomi.client.http;

/**
 * Builds the running form of a client's HTTP configuration. The result is kept on the
 * configuration, so clients sharing a configuration share its connection pool.
 */
public interface HttpConfigurationCompiler {
   CompiledHttpConfiguration compile(HttpClientConfiguration config);
}
