package com.vmware.vim.binding.impl.vim.host;

/**
 * Holds a port group name and a distributed port connection. Nothing here requires either one to
 * be set, so both may be null or both set.
 */
public
class VirtualNicConnectionImpl
    extends com.vmware.vim.binding.vim.host.VirtualNicConnection
{
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start null.
    */
   public VirtualNicConnectionImpl() {
   }

   public VirtualNicConnectionImpl(
         String portgroup,
         com.vmware.vim.binding.vim.dvs.PortConnection dvPort) {
      super();
      this.portgroup = portgroup;
      // dvPort is kept by reference and shared with the caller.
      this.dvPort = dvPort;
   }

   private String portgroup;

   /**
    * Name of port group that this virtual network card is
    * attached to.
    *
    * @return the current value of the <code>portgroup</code> property
    * @see #setPortgroup
    */
   @Override
   public String getPortgroup() {
      return this.portgroup;
   }

   /**
    * Name of port group that this virtual network card is
    * attached to.
    *
    * @param portgroup new value for the <code>portgroup</code> property
    * @see #getPortgroup
    */
   @Override
   public void setPortgroup(
      String portgroup) {
      this.portgroup = portgroup;
   }

   private com.vmware.vim.binding.vim.dvs.PortConnection dvPort;

   /**
    * The distributed virtual port connection.
    *
    * @return the current value of the <code>dvPort</code> property
    * @see #setDvPort
    */
   @Override
   public com.vmware.vim.binding.vim.dvs.PortConnection getDvPort() {
      return this.dvPort;
   }

   /**
    * The distributed virtual port connection.
    *
    * @param dvPort new value for the <code>dvPort</code> property
    * @see #getDvPort
    */
   @Override
   public void setDvPort(
      com.vmware.vim.binding.vim.dvs.PortConnection dvPort) {
      this.dvPort = dvPort;
   }

   @Override
   public String toString() {
      final StringBuilder buf__ = new StringBuilder(160);

      buf__.append("(vim.host.VirtualNicConnection) {\n");
      buf__.append("   ");
      buf__.append("dynamicType = ");
      buf__.append(this.getDynamicType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf__.append("null");
      } else {
         buf__.append("(evdatix.DynamicProperty) [\n");
         for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getDynamicProperty()[i__] + "",
                  true));
            if (i__ < getDynamicProperty().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("portgroup = ");
      // A null port group is appended as the text "null".
      buf__.append(getPortgroup());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("dvPort = ");
      // dvPort is a nested object, so it is null-checked and then indented.
      if (getDvPort() == null) {
         buf__.append("null");
      } else {
         buf__.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               getDvPort() + "",
               false));
      }
      // Last field, so it has no trailing comma.
      buf__.append("\n");

      buf__.append("}");
      return buf__.toString();
   }

}
