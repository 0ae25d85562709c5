/*
 * Checked exception carrying an Issue; getIssue returns it, and no message is set.
 */
package com.vmware.eam.util;

import com.vmware.vim.binding.eam.issue.Issue;

public class IssueException extends Exception {
    private final Issue _issue;

    public IssueException(Issue issue) {
        _issue = issue;
    }

    public Issue getIssue() {
        return _issue;
    }
}
