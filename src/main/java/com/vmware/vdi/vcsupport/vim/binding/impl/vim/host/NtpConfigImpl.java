/*
 * Holds a host's list of time-server names as a plain data object whose toString prints the names
 * followed by the parent class's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NtpConfig;

public class NtpConfigImpl extends NtpConfig {

   public NtpConfigImpl() {
   }

   public NtpConfigImpl(
    	String[] server
    ) {
      // The array reference is stored as given, so later edits to the caller's array also show
      // through getServer.
      this.server = server;
   }

   private static final long serialVersionUID = 1L;

   private String[] server;
   public String[] getServer() { return this.server; }
   public void setServer(String[] server) { this.server = server; }

   public String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NtpConfigImpl").append(":\n");
      sb.append("server = ");
      // Writes the server names; a null array prints "null".
      sb.append(java.util.Arrays.toString(this.server));
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
