package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.event.VnicPortArgument;

/**
 * Data object pairing the vnic string with a PortConnection. It extends DynamicDataImpl rather
 * than an event class, so it has no event fields.
 */
@SuppressWarnings("all")
public class VnicPortArgumentImpl
   extends VnicPortArgument {

   private static final long serialVersionUID = 1L;

   private String vnic;
   private PortConnection port;

   /**
    * Default constructor
    */

   public VnicPortArgumentImpl() {
      // vnic and port stay null until set.
      super();
   }

   /**
    * Full constructor
    */

   public VnicPortArgumentImpl(
      String vnic,
      PortConnection port
   ) {
      // No explicit super call; Java runs DynamicDataImpl's no-arg constructor first.
      this.vnic = vnic;
      this.port = port;
   }

   /* (non-Javadoc)
    * @see VnicPortArgument#getVnic()
    */
   public String getVnic() {
      return vnic;
   }

   /* (non-Javadoc)
    * @see VnicPortArgument#setVnic(String)
    */
   public void setVnic(String vnic) {
      this.vnic = vnic;
   }

   /* (non-Javadoc)
    * @see VnicPortArgument#getPort()
    */
   public PortConnection getPort() {
      return port;
   }

   /* (non-Javadoc)
    * @see VnicPortArgument#setPort(PortConnection)
    */
   public void setPort(PortConnection port) {
      this.port = port;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VnicPortArgumentImpl");
      objString.append(":\n");
      objString.append("vnic = ");
      objString.append(vnic);
      objString.append(",\n");
      objString.append("port = ");
      // A null port prints as the text null; otherwise only its class name and hex hash code are
      // shown, and its own toString is not called.
      if (port == null) {
         objString.append("null");
      } else {
         objString.append(port.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(port.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      // The DynamicDataImpl text comes after the two own fields.
      objString.append(super.toString());
      return objString.toString();
   }

}
