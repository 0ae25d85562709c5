package com.vmware.vise.vim.commons.messaging;

/**
 * Polled for the tasks of the current client; each poll gives what changed since the last.
 */
public interface TaskRegistryProcessor {

   PartialUpdate<?> process();
}
