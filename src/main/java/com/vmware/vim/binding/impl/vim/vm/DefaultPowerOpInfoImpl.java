package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Seven independent string settings with no checks between them; any of them may be null.
 */
public
class DefaultPowerOpInfoImpl
   extends com.vmware.vim.binding.vim.vm.DefaultPowerOpInfo
{
   private static final long serialVersionUID = 1L;
   /**
    * Each current type has a matching default field. Setting one never changes its pair.
    */
   private java.lang.String powerOffType;
   private java.lang.String suspendType;
   private java.lang.String resetType;
   private java.lang.String defaultPowerOffType;
   private java.lang.String defaultSuspendType;
   private java.lang.String defaultResetType;
   private java.lang.String standbyAction;

   public
   DefaultPowerOpInfoImpl()
   {
   }

   public
   DefaultPowerOpInfoImpl(
         java.lang.String powerOffType,
         java.lang.String suspendType,
         java.lang.String resetType,
         java.lang.String defaultPowerOffType,
         java.lang.String defaultSuspendType,
         java.lang.String defaultResetType,
         java.lang.String standbyAction)
   {
      // Values are stored as given; none is checked against an allowed set.
      this.powerOffType = powerOffType;
      this.suspendType = suspendType;
      this.resetType = resetType;
      this.defaultPowerOffType = defaultPowerOffType;
      this.defaultSuspendType = defaultSuspendType;
      this.defaultResetType = defaultResetType;
      this.standbyAction = standbyAction;
   }

   public java.lang.String
   getPowerOffType()
   {
      return this.powerOffType;
   }

   public void
   setPowerOffType(java.lang.String powerOffType)
   {
      this.powerOffType = powerOffType;
   }


   public java.lang.String
   getSuspendType()
   {
      return this.suspendType;
   }

   public void
   setSuspendType(java.lang.String suspendType)
   {
      this.suspendType = suspendType;
   }


   public java.lang.String
   getResetType()
   {
      return this.resetType;
   }

   public void
   setResetType(java.lang.String resetType)
   {
      this.resetType = resetType;
   }


   public java.lang.String
   getDefaultPowerOffType()
   {
      return this.defaultPowerOffType;
   }

   public void
   setDefaultPowerOffType(java.lang.String defaultPowerOffType)
   {
      this.defaultPowerOffType = defaultPowerOffType;
   }


   public java.lang.String
   getDefaultSuspendType()
   {
      return this.defaultSuspendType;
   }

   public void
   setDefaultSuspendType(java.lang.String defaultSuspendType)
   {
      this.defaultSuspendType = defaultSuspendType;
   }


   public java.lang.String
   getDefaultResetType()
   {
      return this.defaultResetType;
   }

   public void
   setDefaultResetType(java.lang.String defaultResetType)
   {
      this.defaultResetType = defaultResetType;
   }


   public java.lang.String
   getStandbyAction()
   {
      return this.standbyAction;
   }

   public void
   setStandbyAction(java.lang.String standbyAction)
   {
      this.standbyAction = standbyAction;
   }


   public java.lang.String
   toString()
   {
      // 280 is only a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      // Fields print in declaration order, each followed by ",\n" except the last, and then the
      // parent's text.
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.DefaultPowerOpInfoImpl")
            .append(":\n")
            .append("powerOffType = ")
            .append(this.powerOffType)
            .append(",\n")
            .append("suspendType = ")
            .append(this.suspendType)
            .append(",\n")
            .append("resetType = ")
            .append(this.resetType)
            .append(",\n")
            .append("defaultPowerOffType = ")
            .append(this.defaultPowerOffType)
            .append(",\n")
            .append("defaultSuspendType = ")
            .append(this.defaultSuspendType)
            .append(",\n")
            .append("defaultResetType = ")
            .append(this.defaultResetType)
            .append(",\n")
            .append("standbyAction = ")
            .append(this.standbyAction)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}
