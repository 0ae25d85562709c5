package com.vmware.vim.install.cli;

/**
 * The commands of the installer's command line, by the name they are called with.
 */
public enum Commands {
   importServices
}
