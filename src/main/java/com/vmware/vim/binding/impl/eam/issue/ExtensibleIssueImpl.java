package com.vmware.vim.binding.impl.eam.issue;

import com.vmware.vim.binding.eam.issue.ExtensibleIssue;

/**
 * The implementation name under which the agent manager creates a {@link ExtensibleIssue} issue (by
 * reflection, with no arguments); the fields and accessors are those of the binding class.
 */
public class ExtensibleIssueImpl extends ExtensibleIssue {
   private static final long serialVersionUID = 1L;
}
