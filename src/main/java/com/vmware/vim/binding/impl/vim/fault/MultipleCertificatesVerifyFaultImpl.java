package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault;

/**
 * Containing class for the data objects nested in
 * <code>MultipleCertificatesVerifyFault</code>.
 * @see com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault
 */
public class MultipleCertificatesVerifyFaultImpl
{

   /**
    * Pairs a port number with a thumbprint string. The outer class holds only this type.
    */
   public static class ThumbprintDataImpl
          extends MultipleCertificatesVerifyFault.ThumbprintData
   {

      /**
       * Fixed version id. Changing it breaks deserialization of existing serialized instances.
       */
      private static final long serialVersionUID = 1L;

      /**
       * A primitive, so it is never null. It is 0 after the no-argument constructor, and any int
       * is accepted with no range check.
       */
      private int port;
      private String thumbprint;

      /**
       * Default no-argument constructor for
       * <code>MultipleCertificatesVerifyFault.ThumbprintData</code>.
       */
      public ThumbprintDataImpl()
      {
      }

      /**
       * Stores the port unchecked, so negative values and values above 65535 are kept as given.
       * The thumbprint may be null.
       */
      public ThumbprintDataImpl(int port,
             String thumbprint)
      {
         this.port = port;
         this.thumbprint = thumbprint;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault.ThumbprintData.port</code>
       * property.
       * @return the <code>int</code> property value.
       * @see #setPort(int)
       */
      public int getPort()
      {
         return this.port;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault.ThumbprintData.port</code>
       * property.
       * @param port
       * the <code>int</code> property value to set.
       * @see #getPort()
       */
      public void setPort(int port)
      {
         this.port = port;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault.ThumbprintData.thumbprint</code>
       * property.
       * @return the <code>String</code> property value.
       * @see #setThumbprint(String)
       */
      public String getThumbprint()
      {
         return this.thumbprint;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault.ThumbprintData.thumbprint</code>
       * property.
       * @param thumbprint
       * the <code>String</code> property value to set.
       * @see #getThumbprint()
       */
      public void setThumbprint(String thumbprint)
      {
         this.thumbprint = thumbprint;
      }

      /**
       * Prints port, then thumbprint, then the parent's text.
       */
      public String toString()
      {
         final int INITIAL_SIZE = 80;
         StringBuilder sb = new StringBuilder(INITIAL_SIZE);
         final String NEW_LINE = ",\n";

         sb.append("com.vmware.vim.binding.impl.vim.fault.MultipleCertificatesVerifyFaultImpl.ThumbprintDataImpl");
         sb.append(":\n");
         sb.append("port = ");
         // The int is appended in decimal, so port 443 prints as "port = 443". An unset port
         // prints as "port = 0".
         sb.append(this.port);
         sb.append(NEW_LINE);
         sb.append("thumbprint = ");
         sb.append(this.thumbprint);
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return (sb.toString());
      }
   }
}
