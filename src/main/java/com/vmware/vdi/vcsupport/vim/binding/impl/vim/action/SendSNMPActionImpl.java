package com.vmware.vdi.vcsupport.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.SendSNMPAction;

/**
 *
 * <pre>
 *
 * Action that sends SNMP traps.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class SendSNMPActionImpl extends SendSNMPAction {

   private static final long serialVersionUID = 1L;

   public SendSNMPActionImpl() {}

   /**
    * This class has no fields of its own, so the output is just the class name and the parent
    * chain.
    */
   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(0);
      buf.append(SendSNMPActionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
