package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckItem;

/**
 * A single item of a VSAN mount precheck result.
 */
public class MountPrecheckItemImpl extends DynamicDataImpl implements
      MountPrecheckItem {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   /**
    * type and status are plain strings, and this class checks no allowed values.
    */
   private String type;
   private String status;
   private LocalizableMessage reason;

   /**
    * Default constructor for MountPrecheckItemImpl.
    */
   public MountPrecheckItemImpl() { }

   /**
    * Parameterized constructor for MountPrecheckItemImpl. Populates all
    * properties defined in the binding interface.
    */
   public MountPrecheckItemImpl ( 
         String type, 
         String status, 
         LocalizableMessage reason ) {
      this.type = type;
      this.status = status;
      // MountPrecheckNetworkResultImpl passes its first three arguments here, so these fields back
      // the subclass as well.
      this.reason = reason;
   }

   /**
    * Getter for type.
    *
    * @return type 
    */
   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Setter for type.
    *
    * @param type 
    */
   @Override
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Getter for status.
    *
    * @return status 
    */
   @Override
   public String getStatus() {
      return this.status;
   }

   /**
    * Setter for status.
    *
    * @param status 
    */
   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Getter for reason.
    *
    * @return reason
    */
   @Override
   public LocalizableMessage getReason() {
      return this.reason;
   }

   /**
    * Setter for reason.
    *
    * @param reason
    */
   @Override
   public void setReason(LocalizableMessage reason) {
      this.reason = reason;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // MountPrecheckNetworkResultImpl prints type, status and reason in its own toString, so a
      // change to these lines has to be repeated there.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.MountPrecheckItem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // type and status are appended directly, so a null value prints as null.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
          objString.append("null");
      } else {
          // reason is a single nested value, so it passes false to StringUtil.indent, unlike array
          // elements, which pass true.
          objString.append(StringUtil.indent("" + getReason(), false));
      }
      // reason is the last field here; the subclass puts a comma after it because its details
      // follow.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
