package com.vmware.vim.binding.impl.eam.issue;

import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;

/**
 * The implementation name under which the agent manager creates a {@link CannotAccessAgentVib} issue (by
 * reflection, with no arguments); the fields and accessors are those of the binding class.
 */
public class CannotAccessAgentVibImpl extends CannotAccessAgentVib {
   private static final long serialVersionUID = 1L;
}
