package com.vmware.vim.jointool.operationimpl;

/**
 * Interface for ActionPair.
 * Implemented by all classes that will add an entry in the Journal
 *
 */
public interface ActionPair
{
   /**
    * Perform some action, and add it to the Journal
    * @throws ActionException
    */
   public void doAction() throws ActionException;
   /**
    * Undo the action performed by doAction
    * @throws ActionException
    */
   public void undoAction() throws ActionException;
}
