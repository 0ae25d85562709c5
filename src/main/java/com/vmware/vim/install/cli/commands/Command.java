package com.vmware.vim.install.cli.commands;

import com.vmware.vim.install.cli.ReturnCode;

/**
 * A command of the installer's command line, built by its arguments parser; its result is the
 * code the tool exits with.
 */
public interface Command {
   ReturnCode execute();
}
