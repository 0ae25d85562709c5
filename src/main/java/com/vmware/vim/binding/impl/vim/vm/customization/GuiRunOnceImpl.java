package com.vmware.vim.binding.impl.vim.vm.customization;

public
class GuiRunOnceImpl
   extends com.vmware.vim.binding.vim.vm.customization.GuiRunOnce {

   private static final long serialVersionUID = 1L;

   public
   GuiRunOnceImpl() {
      super();
   }

   /**
    * The array is stored by reference, so later edits by the caller change this object's command
    * list.
    */
   public
   GuiRunOnceImpl(String[] commandList) {
      super();

      this.commandList = commandList;
   }

   private String[] commandList;

   public
   String[] getCommandList() {
      return this.commandList;
   }

   public
   void setCommandList(String[] commandList) {
      this.commandList = commandList;
   }

   public
   String toString() {
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.GuiRunOnceImpl");

      objString.append(":\n");

      objString.append("commandList")
               .append(" = ");
      // Prints the array's type and identity hash, not the commands. A null array prints "null".
      objString.append(this.commandList);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
