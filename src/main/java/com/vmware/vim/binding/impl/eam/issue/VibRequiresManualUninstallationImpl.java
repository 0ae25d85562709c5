package com.vmware.vim.binding.impl.eam.issue;

import com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation;

/**
 * The implementation name under which the agent manager creates a {@link VibRequiresManualUninstallation} issue (by
 * reflection, with no arguments); the fields and accessors are those of the binding class.
 */
public class VibRequiresManualUninstallationImpl extends VibRequiresManualUninstallation {
   private static final long serialVersionUID = 1L;
}
