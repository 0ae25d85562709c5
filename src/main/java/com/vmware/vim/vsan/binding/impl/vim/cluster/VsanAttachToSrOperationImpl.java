package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanAttachToSrOperation;

import java.util.Calendar;

/**
 * Record of a VsanAttachToSrOperation: task reference, success flag, timestamp and srNumber. All
 * may be null, and no check ties success to the other fields.
 */
public
class VsanAttachToSrOperationImpl
   extends DynamicDataImpl
   implements VsanAttachToSrOperation
{

   private static final long serialVersionUID                  = 1L;

   // Property fields
   private ManagedObjectReference task;
   /**
    * Boolean, null until set. isSuccess and getSuccess return the same field.
    */
   private Boolean           success;
   /**
    * Calendar is mutable and is stored and returned by reference. Changing the caller's Calendar
    * afterwards changes this timestamp too.
    */
   private Calendar          timestamp;
   /**
    * Kept as a String, so leading zeros and non-digit characters are preserved as given.
    */
   private String            srNumber;

   /**
    * Constructor for VsanAttachToSrOperationImpl
    */
   public VsanAttachToSrOperationImpl(
   ) {
   }

   /**
    * Constructor for VsanAttachToSrOperationImpl
    */
   public VsanAttachToSrOperationImpl(
      ManagedObjectReference task,
      Boolean success,
      Calendar timestamp,
      String srNumber
   ) {
      this.task = task;
      this.success = success;
      this.timestamp = timestamp;
      this.srNumber = srNumber;
  }
   /**
    * Property task
    * @return attribute value
    */
   public ManagedObjectReference getTask() {
      return this.task;
   }
   /**
    * Property task
    * @param task attribute value to set
    */
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }
   /**
    * Property success
    * @return attribute value
    */
   public Boolean isSuccess() {
      return this.success;
   }
   /**
    * Property success
    * @return attribute value
    */
   public Boolean getSuccess() {
      return this.success;
   }
   /**
    * Property success
    * @param success attribute value to set
    */
   public void setSuccess(Boolean success) {
      this.success = success;
   }
   /**
    * Property timestamp
    * @return attribute value
    */
   public Calendar getTimestamp() {
      return this.timestamp;
   }
   /**
    * Property timestamp
    * @param timestamp attribute value to set
    */
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }
   /**
    * Property srNumber
    * @return attribute value
    */
   public String getSrNumber() {
      return this.srNumber;
   }
   /**
    * Property srNumber
    * @param srNumber attribute value to set
    */
   public void setSrNumber(String srNumber) {
      this.srNumber = srNumber;
   }
    /**
     * Defines the stringified representation of this object
     * @return The String representation. 
     */
   @Override
   public String toString(){
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanAttachToSrOperation) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
   
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("task = ");
      if (getTask() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("success = ");
      // An unset flag prints "null" rather than false.
      objString.append(isSuccess()).append(",\n");
   
      objString.append("   ").append("timestamp = ");
      // Printed with Calendar's own toString, not as a formatted date. A null timestamp prints
      // "null".
      objString.append(getTimestamp()).append(",\n");
   
      objString.append("   ").append("srNumber = ");
      // The last property ends without a comma.
      objString.append(getSrNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
