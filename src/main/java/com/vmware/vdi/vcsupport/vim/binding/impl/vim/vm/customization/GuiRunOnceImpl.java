package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GuiRunOnce;

/**
 * commandList is stored by reference, so later edits to the passed array show through
 * getCommandList.
 */
public class GuiRunOnceImpl extends GuiRunOnce {
   private static final long serialVersionUID = 1L;

   private String[] commandList;

   public GuiRunOnceImpl()
   {
   }

   public GuiRunOnceImpl(String[] commandList)
   {
      super();
      this.commandList = commandList;
   }

   @Override
   public String[] getCommandList()
   {
      return commandList;
   }

   @Override
   public void setCommandList(String[] commandList)
   {
      this.commandList = commandList;
   }

   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.GuiRunOnceImpl");
      builder.append(":\n");
      builder.append("commandList = ");
      // The array prints as type and hash, not the commands. A null list prints "null".
      builder.append(commandList);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
