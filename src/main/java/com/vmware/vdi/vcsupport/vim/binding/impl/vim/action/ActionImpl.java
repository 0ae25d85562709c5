package com.vmware.vdi.vcsupport.vim.binding.impl.vim.action;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.Action;

/**
 *
 * <pre>
 *
 * Abstraction for alarm and event actions.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class ActionImpl extends Action {

   private static final long serialVersionUID = 1L;

   /**
    * Each subclass writes its own header and fields, then appends this text, then
    * DynamicDataImpl's text. The output therefore reads from the most derived class down to the
    * base.
    */
   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(0);
      buf.append(ActionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
