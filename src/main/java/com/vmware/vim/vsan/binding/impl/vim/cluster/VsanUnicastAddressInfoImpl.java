/*
 * Pairs an address string with a port number, stores both exactly as given, and prints them in
 * toString after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUnicastAddressInfo;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanUnicastAddressInfoImpl extends VsanUnicastAddressInfo {
   private static final long serialVersionUID = 1L;
   private String                  address;
   // Boxed Integer, so an unset port is null rather than 0. No range check is made on the value.
   private Integer                 port;

   public VsanUnicastAddressInfoImpl() {
   }

   public VsanUnicastAddressInfoImpl(String address, Integer port) {
      this.address = address;
      this.port = port;
   }

   public String getAddress() {
      return this.address;
   }
   public void setAddress(String address) {
      this.address = address;
   }

   public Integer getPort() {
      return this.port;
   }
   public void setPort(Integer port) {
      this.port = port;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0xA0 presizes the buffer to 160 chars. Longer dumps grow it.
      final StringBuilder objString = new StringBuilder(0xA0);
      objString.append("(vim.cluster.VsanUnicastAddressInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  // Each dynamic property is turned into text with "" +, so a null entry becomes
                  // "null". It is then passed to indent with true, as other list elements are.
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("address = ");
         objString.append(getAddress()).append(",\n");

      objString.append("   ").append("port = ");
         // Port closes the field list, so it ends with a bare newline before the brace.
         objString.append(getPort()).append("\n");


      objString.append("}");
      return objString.toString();
   }
}
