/*
 * An event-details record that adds a command line string to the data hash its parent holds.
 * toString prints the command line, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmCommandEventDetails;

public class TpmCommandEventDetailsImpl extends TpmCommandEventDetails {

   private static final long serialVersionUID = 1L;

   private java.lang.String commandLine;

   public TpmCommandEventDetailsImpl() {
   }
   
   public TpmCommandEventDetailsImpl(byte[] dataHash, java.lang.String commandLine) {
      // The hash goes up to the parent constructor, and only commandLine is kept in this class.
      super(dataHash);
      this.commandLine = commandLine;
   }

   public java.lang.String getCommandLine() {
      return commandLine;
   }
   
   public void setCommandLine(java.lang.String commandLine) {
      this.commandLine = commandLine;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.TpmCommandEventDetailsImpl:\n");
      // A null commandLine prints as "commandLine = null" and does not throw.
      objString.append("commandLine").append(" = ").append(commandLine);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
