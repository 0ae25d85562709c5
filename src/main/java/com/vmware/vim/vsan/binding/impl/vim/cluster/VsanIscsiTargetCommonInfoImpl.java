/*
 * Holds the settings shared by iSCSI target descriptions and prints them as an indented text
 * block. Those settings are an auth spec, a port, a network interface and an affinity location,
 * added on top of the alias and iqn kept by the superclass. Values arrive through the six-argument
 * constructor or one at a time through the setters. Nothing is validated, so any field may stay
 * null. toString reads every value through its getter, so a subclass that overrides a getter
 * changes what this method prints.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetCommonInfo;

public class VsanIscsiTargetCommonInfoImpl extends VsanIscsiTargetBasicInfoImpl
   implements VsanIscsiTargetCommonInfo {
   private static final long serialVersionUID = 1L;
   private VsanIscsiTargetAuthSpec authSpec;
   /**
    * Boxed so an unset port stays null and prints as null instead of defaulting to 0.
    */
   private Integer port;
   private String networkInterface;
   private String affinityLocation;

   /**
    * Leaves every field null, for callers that fill the object through the setters.
    */
   public VsanIscsiTargetCommonInfoImpl() {
   }

   public VsanIscsiTargetCommonInfoImpl(
      String alias, 
      String iqn, 
      VsanIscsiTargetAuthSpec authSpec, 
      Integer port, 
      String networkInterface, 
      String affinityLocation
   ) {
      // Alias and iqn are handed to the superclass constructor; only the remaining four values are
      // stored in this class.
      super(alias, iqn);
      this.authSpec = authSpec;
      this.port = port;
      this.networkInterface = networkInterface;
      this.affinityLocation = affinityLocation;
   }

   public VsanIscsiTargetAuthSpec getAuthSpec() {
      return this.authSpec;
   }

   public void setAuthSpec(VsanIscsiTargetAuthSpec authSpec) {
      this.authSpec = authSpec;
   }

   public Integer getPort() {
      return this.port;
   }

   public void setPort(Integer port) {
      this.port = port;
   }

   public String getNetworkInterface() {
      return this.networkInterface;
   }

   public void setNetworkInterface(String networkInterface) {
      this.networkInterface = networkInterface;
   }

   public String getAffinityLocation() {
      return this.affinityLocation;
   }

   public void setAffinityLocation(String affinityLocation) {
      this.affinityLocation = affinityLocation;
   }

   public String toString() {
      // 320 is only a starting capacity; if the text runs longer, StringBuilder grows its buffer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanIscsiTargetCommonInfo) {\n");
		objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element goes on its own line and all but the
      // last get a comma, so two entries give "[", then "      x,", then "      y", then "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      objString.append(",\n");
		objString.append("   ").append("alias = ").append(this.getAlias()).append(",\n");
		objString.append("   ").append("iqn = ").append(this.getIqn()).append(",\n");
      objString.append("   ").append("authSpec = ");
      if (this.getAuthSpec() == null) {
         objString.append("null");
      } else {
         // A nested object is indented with the flag false, while array elements above pass true.
         objString.append(StringUtil.indent("" + this.getAuthSpec(), false));
      }

      objString.append(",\n");
		objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
		objString.append("   ").append("networkInterface = ").append(this.getNetworkInterface()).append(",\n");
		// The last field ends with a newline and closing brace instead of a comma.
		objString.append("   ").append("affinityLocation = ").append(this.getAffinityLocation()).append("\n}");
      return objString.toString();
   }
}
