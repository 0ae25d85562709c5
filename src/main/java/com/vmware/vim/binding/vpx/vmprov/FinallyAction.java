/*
 * Undoable action type that adds a finalize operation; InvokeCallbacks extends it.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;
import com.vmware.vim.vmomi.core.Future;

/**
 * Base interface for action with finalize method
 */
@managed
@versionClass(version7.class)
@wsdlName("VpxVmprovFinallyAction")
public interface FinallyAction extends UndoableAction {
   /**
    * Finalize takes an UndoInput sent under the wire name input and reports completion through a
    * Future<Void>. It returns nothing itself and overloads Object.finalize() by taking arguments.
    */
   @versionClass(version7.class)
   @wsdlName("Finalize")
   void finalize(@name("input")
                 @versionClass(version7.class)
                 UndoInput undoInput,
                 Future<Void> output);
}
