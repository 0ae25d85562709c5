package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;

/**
 * Data holder for a portgroup name and a distributed port connection. Both are null after the
 * no-arg constructor, and the setters accept any value, including null.
 */
@SuppressWarnings("all")
public class VirtualNicConnectionImpl extends VirtualNicConnection {
   private static final long serialVersionUID = 1L;
   private java.lang.String portgroup;
   private com.vmware.vim.binding.vim.dvs.PortConnection dvPort;

   public VirtualNicConnectionImpl() {
   }

   public VirtualNicConnectionImpl(final java.lang.String portgroup, final com.vmware.vim.binding.vim.dvs.PortConnection dvPort) {
      this.portgroup = portgroup;
      this.dvPort = dvPort;
   }

   @Override
   public java.lang.String getPortgroup() {
      return this.portgroup;
   }

   @Override
   public void setPortgroup(final java.lang.String portgroup) {
      this.portgroup = portgroup;
   }

   @Override
   public com.vmware.vim.binding.vim.dvs.PortConnection getDvPort() {
      return this.dvPort;
   }

   @Override
   public void setDvPort(final com.vmware.vim.binding.vim.dvs.PortConnection dvPort) {
      this.dvPort = dvPort;
   }


   @Override
   public java.lang.String toString() {
      final StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicConnectionImpl");
      builder.append(":\n");
      builder.append("portgroup = ").append(this.portgroup).append(",\n");
      builder.append("dvPort = ");
      // The port connection is printed as its class name and hex hashCode rather than its own
      // toString. This keeps the output flat and one line long, however deep the nested object is.
      if (null == this.dvPort) {
         builder.append("null");
      } else {
         builder.append(this.dvPort.getClass().getName())
                .append("@").append(Integer.toHexString(this.dvPort.hashCode()));
      }
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
