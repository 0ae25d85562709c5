/*
 * Carries a network address string plus an optional `Integer` port. Only the port accessors carry
 * `@optional`, and the address accessors do not. The two constructors set the fields directly, and
 * `toString` prints the inherited dynamic fields and then both values in the same indented block
 * layout as the other data classes here.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Unicast address and optional port.
 */
@versionClass(version3.class)
@wsdlName("VsanUnicastAddressInfo")
@data
@propertyOrder({ "address", "port" })
public class VsanUnicastAddressInfo extends DynamicDataImpl {

   // Fixed serialization id, which Java checks when objects are read back.
   private static final long serialVersionUID = 1;

   /**
    * IP address.
    */
   public String address;

   /**
    * Port number
    */
   public Integer port;

   public VsanUnicastAddressInfo() {
   }

   // Stores both values unchecked; a null port is accepted.
   public VsanUnicastAddressInfo(
      String address,
      Integer port)
   {
      this.address = address;
      this.port = port;
   }

   // Unlike the port accessors, this getter has no `@optional` marker.
   @versionClass(version3.class)
   public String getAddress() {

      return address;

   }

   @versionClass(version3.class)
   public void setAddress(String address) {

      this.address = address;

   }

   @optional
   @versionClass(version3.class)
   public Integer getPort() {

      return port;

   }

   @optional
   @versionClass(version3.class)
   public void setPort(Integer port) {

      this.port = port;

   }

   @Override
   public String toString() {
      // 160 is a sizing hint; the builder expands if needed.
      StringBuilder objString = new StringBuilder(160);
      
      objString.append("(vim.cluster.VsanUnicastAddressInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // A null port prints as `null`, and a set port prints as its decimal value.
      objString.append(getPort()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
