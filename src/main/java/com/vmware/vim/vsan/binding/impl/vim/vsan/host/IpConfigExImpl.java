/*
 * Extends a vSAN host IP configuration with an upstream and a downstream IPv6 address, while the
 * IPv4 pair stays in the inherited state. The constructor passes the IPv4 values to inherited
 * setters and assigns the IPv6 pair directly, and getters and setters expose the two new fields.
 * toString reads both pairs back through their getters, so the inherited and local addresses print
 * side by side.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vim.vsan.host.IpConfigImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.IpConfigEx;

/**
 * The xml element is "vim.vsan.host.IpConfigEx".
 * The Java datatype is {@link IpConfigEx}.
 */
public class IpConfigExImpl extends IpConfigEx {

   /**
    * Fixed serialization version, so Java serialization does not derive one from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Plain strings with no format check; any text, including null, is stored and printed exactly
    * as given.
    */
   private String upstreamIpV6Address;
   private String downstreamIpV6Address;

   public IpConfigExImpl() {}

   @SuppressWarnings("unused")
   public IpConfigExImpl(String upstreamIpAddress, String downstreamIpAddress, String upstreamIpV6Address, String downstreamIpV6Address) {
      // The IPv4 pair is stored by the superclass, through its setters, not in
      // this class.
      setUpstreamIpAddress(upstreamIpAddress);
      // The setters are needed here because the IPv4 values are not fields of this class and
      // cannot be assigned directly.
      setDownstreamIpAddress(downstreamIpAddress);
      this.upstreamIpV6Address = upstreamIpV6Address;
      this.downstreamIpV6Address = downstreamIpV6Address;
   }

   /**
    * Get Upstream IPv6 address.
    *
    * @return upstreamIpV6Address.
    */
   public String getUpstreamIpV6Address() {
      return upstreamIpV6Address;
   }

   /**
    * Set Upstream IPv6 address.
    *
    * @param upstreamIpV6Address.
    */
   public void setUpstreamIpV6Address(String upstreamIpV6Address) {
     this.upstreamIpV6Address = upstreamIpV6Address;
   }

   /**
    * Get Downstream IPv6 address.
    *
    * @return downstreamIpV6Address.
    */
   public String getDownstreamIpV6Address() {
      return downstreamIpV6Address;
   }

   /**
    * Set Downstream IPv6 address.
    *
    * @param downstreamIpV6Address.
    */
   public void setDownstreamIpV6Address(String downstreamIpV6Address) {
     this.downstreamIpV6Address = downstreamIpV6Address;
   }


   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // Starting capacity only; the builder expands if the addresses and dynamic properties need
      // more room.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.host.IpConfigEx) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty one prints the opening header and then the
      // closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The IPv4 values come from inherited getters, so the output shows whatever the superclass
      // currently holds.
      objString.append("   ").append("upstreamIpAddress = ").append(getUpstreamIpAddress()).append(",\n");
      objString.append("   ").append("downstreamIpAddress = ").append(getDownstreamIpAddress()).append(",\n");
      objString.append("   ").append("upstreamIpV6Address = ").append(getUpstreamIpV6Address()).append(",\n");
      // The last entry ends with a bare newline, so no trailing comma comes before the closing
      // brace.
      objString.append("   ").append("downstreamIpV6Address = ").append(getDownstreamIpV6Address()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
