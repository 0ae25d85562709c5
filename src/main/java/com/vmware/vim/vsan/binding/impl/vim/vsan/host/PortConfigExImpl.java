/*
 * Adds a list of traffic-type strings to a vSAN host port configuration, whose IP configuration
 * and device name live in the inherited state. The constructor sets those two through inherited
 * setters and keeps the array as passed. toString prints all three after the dynamic fields,
 * nesting the IP configuration as an indented block and listing the traffic types one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vim.vsan.host.ConfigInfoImpl;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.PortConfigEx;

/**
 * The xml element is "vim.vsan.host.PortConfigEx".
 * The Java datatype is {@link PortConfigEx}.
 */
public class PortConfigExImpl extends PortConfigEx {

   private static final long serialVersionUID = 1L;

   /**
    * The array reference is kept as passed, so later changes to the caller's array also show up
    * here.
    */
   private String[] trafficTypes;

   public PortConfigExImpl() {}

   @SuppressWarnings("unused")
   public PortConfigExImpl(IpConfig ipConfig, String device, String[] trafficTypes) {
      // The IP configuration and the device go through inherited setters because they are not
      // fields of this class.
      setIpConfig(ipConfig);
      setDevice(device);
      this.trafficTypes = trafficTypes;
   }

   /**
    * Get The types of traffic.
    *
    * @return trafficTypes.
    */
   public String[] getTrafficTypes() {
      return trafficTypes;
   }

   /**
    * Set The types of traffic.
    *
    * @param trafficTypes.
    */
   public void setTrafficTypes(String[] trafficTypes) {
     this.trafficTypes = trafficTypes;
   }


   @SuppressWarnings("nls")
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.PortConfigEx) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      objString.append("   ").append("ipConfig = ");
      if (getIpConfig() == null) {
         objString.append("null");
      } else {
         // The nested IP configuration is turned to text by concatenation and indented as a single
         // object, with the flag false.
         objString.append(StringUtil.indent("" + getIpConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      objString.append("   ").append("trafficTypes = ");
      if (getTrafficTypes() == null) {
         objString.append("null");
      } else {
         // Strings print raw, without StringUtil.indent, and a null element shows as "null"; three
         // types give three lines, with commas after the first two.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getTrafficTypes().length; i++) {
            objString.append("      ").append(getTrafficTypes()[i]);
            if (i < getTrafficTypes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
