/*
 * Pairs a host string with a vmknic string and prints both, after the dynamic fields, as a short
 * text block. It has no logic beyond storing and returning the two values.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanClusterHostVmknicMappingImpl
                                                    extends
                                                    com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
                                                    implements
                                                    com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHostVmknicMapping {
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start null with the no-argument constructor and are not checked anywhere here.
    */
   private String host;
   private String vmknic;

   public VsanClusterHostVmknicMappingImpl() {
   }

   public VsanClusterHostVmknicMappingImpl(String host,
         String vmknic) {
      this.host = host;
      this.vmknic = vmknic;
   }

   /**
    * Gets the host property.
    *
    * @return Property value.
    */
   public String getHost() {
      return host;
   }

   /**
    * Sets the host property.
    *
    * @param host
    *           The value to set.
    */
   public void setHost(String host) {
      this.host = host;
   }

   /**
    * Gets the vmknic property.
    *
    * @return Property value.
    */
   public String getVmknic() {
      return vmknic;
   }

   /**
    * Sets the vmknic property.
    *
    * @param vmknic
    *           The value to set.
    */
   public void setVmknic(String vmknic) {
      this.vmknic = vmknic;
   }

   public String toString() {
      // 160 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHostVmknicMapping) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // With no dynamic properties the line reads dynamicProperty = null; otherwise each entry is
      // turned into text with "" + entry and passed through StringUtil.indent.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null host or vmknic prints as null, since StringBuilder appends a null String that way;
      // for example, host h1 and vmknic v0 give host = h1, then vmknic = v0 with no trailing comma
      // because it is the last entry.
      objString.append("   ").append("host = ").append(getHost()).append(",\n");
      objString.append("   ").append("vmknic = ").append(getVmknic()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
