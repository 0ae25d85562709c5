/*
 * Holds seven string settings for power operations, pairing power-off, suspend and reset types
 * with their default counterparts plus a standby action, and renders them as indented text. Values
 * enter through the all-argument constructor or the setters, and the getters return them
 * unchanged. toString reads every field through its getter, so a subclass that overrides a getter
 * also changes the printed text. Dynamic type and dynamic properties come from the inherited base
 * and are printed before the class's own fields.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DefaultPowerOpInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DefaultPowerOpInfoImpl extends DynamicDataImpl
      implements DefaultPowerOpInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Each string field starts as null and may stay null; neither the setters nor the constructor
    * check values, and toString prints a null field as the text null.
    */
   private String powerOffType;
   private String suspendType;
   private String resetType;
   private String defaultPowerOffType;
   private String defaultSuspendType;
   private String defaultResetType;
   private String standbyAction;

   /**
    * Leaves all seven fields null, so values must be filled in through the setters.
    */
   public DefaultPowerOpInfoImpl()
   {
   }

   /**
    * Arguments are assigned in declaration order; since all seven are String, two swapped
    * arguments still compile and land in the wrong fields.
    */
   public DefaultPowerOpInfoImpl(String powerOffType, String suspendType,
         String resetType, String defaultPowerOffType,
         String defaultSuspendType, String defaultResetType,
         String standbyAction)
   {
      this.powerOffType = powerOffType;
      this.suspendType = suspendType;
      this.resetType = resetType;
      this.defaultPowerOffType = defaultPowerOffType;
      this.defaultSuspendType = defaultSuspendType;
      this.defaultResetType = defaultResetType;
      this.standbyAction = standbyAction;
   }

   @Override
   public String getPowerOffType()
   {
      return powerOffType;
   }

   @Override
   public void setPowerOffType(String powerOffType)
   {
      this.powerOffType = powerOffType;
   }

   @Override
   public String getSuspendType()
   {
      return suspendType;
   }

   @Override
   public void setSuspendType(String suspendType)
   {
      this.suspendType = suspendType;
   }

   @Override
   public String getResetType()
   {
      return resetType;
   }

   @Override
   public void setResetType(String resetType)
   {
      this.resetType = resetType;
   }

   @Override
   public String getDefaultPowerOffType()
   {
      return defaultPowerOffType;
   }

   @Override
   public void setDefaultPowerOffType(String defaultPowerOffType)
   {
      this.defaultPowerOffType = defaultPowerOffType;
   }

   @Override
   public String getDefaultSuspendType()
   {
      return defaultSuspendType;
   }

   @Override
   public void setDefaultSuspendType(String defaultSuspendType)
   {
      this.defaultSuspendType = defaultSuspendType;
   }

   @Override
   public String getDefaultResetType()
   {
      return defaultResetType;
   }

   @Override
   public void setDefaultResetType(String defaultResetType)
   {
      this.defaultResetType = defaultResetType;
   }

   @Override
   public String getStandbyAction()
   {
      return standbyAction;
   }

   @Override
   public void setStandbyAction(String standbyAction)
   {
      this.standbyAction = standbyAction;
   }

   @Override
   public String toString()
   {
      // 360 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder result = new StringBuilder(360);
      result.append("(vim.vm.DefaultPowerOpInfo) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(evdatix.DynamicProperty) [\n");
         // Each property goes on its own line after six spaces, with a comma after every entry but
         // the last: with three entries, commas follow indices 0 and 1. An empty array prints only
         // the opening and closing bracket lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
              // Concatenating with the empty string turns the element into text even when it is
              // null.
              result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("powerOffType = ").append(getPowerOffType()).append(",\n");
      result.append("   ").append("suspendType = ").append(getSuspendType()).append(",\n");
      result.append("   ").append("resetType = ").append(getResetType()).append(",\n");
      result.append("   ").append("defaultPowerOffType = ").append(getDefaultPowerOffType()).append(",\n");
      result.append("   ").append("defaultSuspendType = ").append(getDefaultSuspendType()).append(",\n");
      result.append("   ").append("defaultResetType = ").append(getDefaultResetType()).append(",\n");
      // The last field has no trailing comma, so the closing brace follows on its own line.
      result.append("   ").append("standbyAction = ").append(getStandbyAction());
      result.append("\n}");
      return result.toString();
   }
}
