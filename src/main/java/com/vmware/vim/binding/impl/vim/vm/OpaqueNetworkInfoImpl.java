/*
 * Holds the name and configuration tags kept by the OpaqueNetworkInfo superclass, plus an opaque
 * network summary and a nullable reservation-support flag, all exposed through plain getters and
 * setters. toString dumps the fields as a multi-line block in a fixed order: first the inherited
 * dynamicType, dynamicProperty, name and configurationTag, then the two fields declared here.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.vm.OpaqueNetworkInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OpaqueNetworkInfoImpl extends OpaqueNetworkInfo {
   private static final long serialVersionUID = 1L;

   public OpaqueNetworkInfoImpl() {
      super();
   }

   /**
    * Name and tags go to the superclass constructor. The summary and flag are stored as given, and
    * either may be null.
    */
   public OpaqueNetworkInfoImpl(String name, String[] configurationTag, OpaqueNetwork.Summary network, Boolean networkReservationSupported) {
      super(name, configurationTag);
      this.network = network;
      this.networkReservationSupported = networkReservationSupported;
   }

   private OpaqueNetwork.Summary network;

   public OpaqueNetwork.Summary getNetwork() {
      return network;
   }
   public void setNetwork(OpaqueNetwork.Summary network) {
      this.network = network;
   }

   /**
    * The flag is boxed, so it can be null when unset, and toString then prints the word null.
    * isNetworkReservationSupported and getNetworkReservationSupported both read this same field.
    */
   private Boolean networkReservationSupported;

   public Boolean isNetworkReservationSupported() {
      return networkReservationSupported;
   }
   public Boolean getNetworkReservationSupported() {
      return networkReservationSupported;
   }
   public void setNetworkReservationSupported(Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   public String toString() {
      // 240 is only the starting capacity, and the builder grows if the text runs longer.
      StringBuilder strBuilder = new StringBuilder(240);
      strBuilder.append("(vim.vm.OpaqueNetworkInfo) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints the header line and the closing "
      // ]" with nothing between them.
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            // Each element's own toString is passed through StringUtil.indent with the flag true
            // before it is appended.
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      strBuilder.append("   ").append("name = ").append(getName()).append(",\n");
      strBuilder.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(STRING) [\n");
         for (int i0 = 0; i0 < getConfigurationTag().length; i0++) {
            strBuilder.append("      ").append(getConfigurationTag()[i0]);
            // A comma follows every element except the last: tags {"a","b"} come out as "
            // a,\n      b\n".
            if (i0 < getConfigurationTag().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      // A null summary prints null directly. Otherwise its toString goes through StringUtil.indent
      // with the flag false.
      strBuilder.append("   ").append("network = ").append((getNetwork() == null) ? "null" : StringUtil.indent("" + getNetwork(), false)).append(",\n");
      // This is the last field, so it ends with a bare newline and no comma before the closing
      // brace.
      strBuilder.append("   ").append("networkReservationSupported = ").append(isNetworkReservationSupported()).append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
