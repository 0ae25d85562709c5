package com.vmware.vise.vim.commons.messaging;

/**
 * Polled for the alarm issues of the current user; each poll gives what changed since the last.
 *
 * @param <T> the type of the reported objects
 */
public interface AlarmIssueProcessor<T> {

   PartialUpdate<T> process();
}
