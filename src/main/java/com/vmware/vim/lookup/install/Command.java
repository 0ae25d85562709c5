package com.vmware.vim.lookup.install;

/**
 * One step of the installation. The installer runs its steps in order and, when one fails, undoes
 * those already done, newest first.
 */
public interface Command {
   void execute() throws Exception;

   void undo() throws Exception;
}
