/*
 * Stores an enabled flag together with a nested default configuration object. It extends
 * DynamicDataImpl, so it also carries dynamicType and dynamicProperty. Both fields are set through
 * the two-argument constructor or the setters without checks, and toString prints all four values
 * as an indented block. VsanIscsiTargetServiceSpecImpl extends this class and reads these fields
 * through the same getters.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceDefaultConfigSpec;

public class VsanIscsiTargetServiceConfigImpl
   extends DynamicDataImpl
   implements VsanIscsiTargetServiceConfig
{

   private final static long serialVersionUID = 1L;

   private VsanIscsiTargetServiceDefaultConfigSpec defaultConfig;
   /**
    * Boxed Boolean with three states, true, false or null when unset, so callers that unbox it
    * must handle null.
    */
   private Boolean enabled;

   public
   VsanIscsiTargetServiceConfigImpl()
   {
      // Default constructor
   }

   public
   VsanIscsiTargetServiceConfigImpl(
      VsanIscsiTargetServiceDefaultConfigSpec defaultConfig,
      Boolean enabled)
   {
      this.defaultConfig = defaultConfig;
      this.enabled = enabled;
   }

   public VsanIscsiTargetServiceDefaultConfigSpec
   getDefaultConfig()
   {
      return this.defaultConfig;
   }

   public void
   setDefaultConfig(VsanIscsiTargetServiceDefaultConfigSpec defaultConfig)
   {
      this.defaultConfig = defaultConfig;
   }

   /**
    * isEnabled and getEnabled both return this same field; toString uses isEnabled.
    */
   public Boolean
   isEnabled()
   {
      return this.enabled;
   }

   public Boolean
   getEnabled()
   {
      return this.enabled;
   }

   public void
   setEnabled(Boolean enabled)
   {
      this.enabled = enabled;
   }

   @Override
   public String
   toString()
   {
      // 160 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanIscsiTargetServiceConfig) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // defaultConfig
      objString.append("   ");
      objString.append("defaultConfig = ");
      if (getDefaultConfig() == null) {
         objString.append("null");
      } else {
         // The nested default configuration is rendered by its own toString and indented with
         // StringUtil.indent; a null value prints as "null".
         objString.append(StringUtil.indent(getDefaultConfig() + "", false));
      }
      objString.append(",\n");

      // enabled
      objString.append("   ");
      objString.append("enabled = ");
      // A null flag is appended as "null"; as the last field it ends with a bare newline rather
      // than a comma.
      objString.append(isEnabled());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
