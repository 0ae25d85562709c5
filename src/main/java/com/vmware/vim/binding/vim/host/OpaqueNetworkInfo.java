/*
 * Describes an opaque network as seen by a host: its id, name and type, plus optional physical NIC
 * zones, a capability object and extra configuration options. The properties were added in three
 * steps, as the version classes on the accessors show: id, name and type in version9, pnicZone in
 * version10, and capability and extraConfig in version11. Only the last three are optional.
 * toString prints every property, labelling each array with its element type and indenting nested
 * objects.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class itself is tagged version9 while some accessors carry later version classes, so one
 * type covers several versions.
 */
@versionClass(version9.class)
@wsdlName("HostOpaqueNetworkInfo")
@data
@propertyOrder({"opaqueNetworkId", "opaqueNetworkName", "opaqueNetworkType", "pnicZone", "capability", "extraConfig"})
public class OpaqueNetworkInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String opaqueNetworkId;
   public String opaqueNetworkName;
   public String opaqueNetworkType;
   // Array of plain strings; null when no zones are given.
   public String[] pnicZone;
   // Nested capability object whose text is produced by its own toString.
   public OpaqueNetwork.Capability capability;
   // Array of option values; the array is kept as passed, not copied.
   public OptionValue[] extraConfig;

   public OpaqueNetworkInfo() {
   }

   public OpaqueNetworkInfo(
         String opaqueNetworkId,
         String opaqueNetworkName,
         String opaqueNetworkType,
         String[] pnicZone,
         OpaqueNetwork.Capability capability,
         OptionValue[] extraConfig) {
      this.opaqueNetworkId = opaqueNetworkId;
      this.opaqueNetworkName = opaqueNetworkName;
      this.opaqueNetworkType = opaqueNetworkType;
      this.pnicZone = pnicZone;
      this.capability = capability;
      this.extraConfig = extraConfig;
   }

   @versionClass(version9.class)
   public String getOpaqueNetworkId() {
      return this.opaqueNetworkId;
   }

   @versionClass(version9.class)
   public void setOpaqueNetworkId(String opaqueNetworkId) {
      this.opaqueNetworkId = opaqueNetworkId;
   }

   @versionClass(version9.class)
   public String getOpaqueNetworkName() {
      return this.opaqueNetworkName;
   }

   @versionClass(version9.class)
   public void setOpaqueNetworkName(String opaqueNetworkName) {
      this.opaqueNetworkName = opaqueNetworkName;
   }

   @versionClass(version9.class)
   public String getOpaqueNetworkType() {
      return this.opaqueNetworkType;
   }

   @versionClass(version9.class)
   public void setOpaqueNetworkType(String opaqueNetworkType) {
      this.opaqueNetworkType = opaqueNetworkType;
   }

   // Tagged version10, a later version class than the class's own version9.
   @map
   @optional
   @versionClass(version10.class)
   public String[] getPnicZone() {
      return this.pnicZone;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setPnicZone(String[] pnicZone) {
      this.pnicZone = pnicZone;
   }

   // Tagged version11, a later version class than the class's own version9.
   @optional
   @versionClass(version11.class)
   public OpaqueNetwork.Capability getCapability() {
      return this.capability;
   }

   @optional
   @versionClass(version11.class)
   public void setCapability(OpaqueNetwork.Capability capability) {
      this.capability = capability;
   }

   @map
   @optional
   @versionClass(version11.class)
   public OptionValue[] getExtraConfig() {
      return this.extraConfig;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setExtraConfig(OptionValue[] extraConfig) {
      this.extraConfig = extraConfig;
   }

   @Override
   public String toString() {
      // 320 is the largest initial capacity in this group because this type has the most fields;
      // it is only a hint.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.OpaqueNetworkInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("opaqueNetworkId = ");
      // The three required strings are appended directly; a null value prints as null.
      objString.append(getOpaqueNetworkId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("opaqueNetworkName = ");
      objString.append(getOpaqueNetworkName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("opaqueNetworkType = ");
      objString.append(getOpaqueNetworkType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pnicZone = ");
      // A null array prints as null; an empty array prints an opening bracket line followed by a
      // closing bracket with nothing between them.
      if (getPnicZone() == null) {
         objString.append("null");
      } else {
         // The label STRING marks a plain string array, unlike the other arrays, which are
         // labelled with their element type.
         objString.append("(STRING) [\n");
         for(int i = 0; i < getPnicZone().length; ++i) {
             objString.append("      ");
             // Zone strings are appended as they are, with no indent call, since a plain string
             // has no nested lines; a null element prints as null.
             objString.append(getPnicZone()[i]);
             if (i < getPnicZone().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      } else {
         // The capability's multi-line text is indented with false and placed right after the
         // label, the same way nested objects are handled in the other types.
         objString.append(StringUtil.indent("" + getCapability(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extraConfig = ");
      if (getExtraConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for(int i = 0; i < getExtraConfig().length; ++i) {
             objString.append("      ");
             // Each option value is printed through its own toString and indented as an array
             // element, with commas between entries but not after the last.
             objString.append(StringUtil.indent("" + getExtraConfig()[i], true));
             if (i < getExtraConfig().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
