package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DefaultPowerOpInfo;

/**
 * Mutable holder of seven power-operation strings. Every field starts null, and no setter checks
 * or normalises the value it stores.
 */
@SuppressWarnings("rawtypes")
public class DefaultPowerOpInfoImpl extends DefaultPowerOpInfo {
   /**
    * Serialized instances carry this value, so changing it makes previously serialized objects
    * fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private   String   powerOffType;
   private   String   suspendType;
   private   String   resetType;
   private   String   defaultPowerOffType;
   private   String   defaultSuspendType;
   private   String   defaultResetType;
   private   String   standbyAction;

   /**
    * No-arg constructor
    */
   public DefaultPowerOpInfoImpl() {
   }

   /**
    * All-arg constructor
    */
   public DefaultPowerOpInfoImpl (
      String powerOffType,
      String suspendType,
      String resetType,
      String defaultPowerOffType,
      String defaultSuspendType,
      String defaultResetType,
      String standbyAction)
   {
      // Arguments are stored as given, so a null argument leaves the matching field null.
      this.powerOffType = powerOffType;
      this.suspendType = suspendType;
      this.resetType = resetType;
      this.defaultPowerOffType = defaultPowerOffType;
      this.defaultSuspendType = defaultSuspendType;
      this.defaultResetType = defaultResetType;
      this.standbyAction = standbyAction;
   }

     @Override
   public String getPowerOffType() {
      return this.powerOffType;
   }

     @Override
   public void setPowerOffType(String powerOffType) {
      this.powerOffType = powerOffType;
   }

     @Override
   public String getSuspendType() {
      return this.suspendType;
   }

     @Override
   public void setSuspendType(String suspendType) {
      this.suspendType = suspendType;
   }

     @Override
   public String getResetType() {
      return this.resetType;
   }

     @Override
   public void setResetType(String resetType) {
      this.resetType = resetType;
   }

     @Override
   public String getDefaultPowerOffType() {
      return this.defaultPowerOffType;
   }

     @Override
   public void setDefaultPowerOffType(String defaultPowerOffType) {
      this.defaultPowerOffType = defaultPowerOffType;
   }

     @Override
   public String getDefaultSuspendType() {
      return this.defaultSuspendType;
   }

     @Override
   public void setDefaultSuspendType(String defaultSuspendType) {
      this.defaultSuspendType = defaultSuspendType;
   }

     @Override
   public String getDefaultResetType() {
      return this.defaultResetType;
   }

     @Override
   public void setDefaultResetType(String defaultResetType) {
      this.defaultResetType = defaultResetType;
   }

     @Override
   public String getStandbyAction() {
      return this.standbyAction;
   }

     @Override
   public void setStandbyAction(String standbyAction) {
      this.standbyAction = standbyAction;
   }

   /**
    * Lists the fields one per line in declaration order, and a null field prints as "null".
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text is longer.
      StringBuilder s = new StringBuilder(280);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DefaultPowerOpInfoImpl");
      s.append(":\n");
      s.append("powerOffType = ");
      s.append(this.powerOffType);
      s.append(",\n");
      s.append("suspendType = ");
      s.append(this.suspendType);
      s.append(",\n");
      s.append("resetType = ");
      s.append(this.resetType);
      s.append(",\n");
      s.append("defaultPowerOffType = ");
      s.append(this.defaultPowerOffType);
      s.append(",\n");
      s.append("defaultSuspendType = ");
      s.append(this.defaultSuspendType);
      s.append(",\n");
      s.append("defaultResetType = ");
      s.append(this.defaultResetType);
      s.append(",\n");
      s.append("standbyAction = ");
      s.append(this.standbyAction);
      // The parent's output comes last, so this class's fields always appear before inherited
      // ones.
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
