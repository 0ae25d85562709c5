package com.vmware.vim.binding.impl.eam.issue;

import com.vmware.vim.binding.eam.issue.VibNotInstalled;

/**
 * The implementation name under which the agent manager creates a {@link VibNotInstalled} issue (by
 * reflection, with no arguments); the fields and accessors are those of the binding class.
 */
public class VibNotInstalledImpl extends VibNotInstalled {
   private static final long serialVersionUID = 1L;
}
