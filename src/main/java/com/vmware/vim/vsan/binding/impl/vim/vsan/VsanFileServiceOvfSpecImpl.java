/*
 * Describes the file service's OVF: a version string, an update time and a reference to the task
 * updating it. The three values are set through the constructor or the setters and returned
 * unchanged by the getters. toString prints the inherited dynamic type and properties and then the
 * three fields as an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceOvfSpec;

import java.util.Calendar;

/**
 * OVF spec of the file service.
 *
 */
public class VsanFileServiceOvfSpecImpl extends VsanFileServiceOvfSpec {
   private static final long serialVersionUID = 1L;

   private String version;
   /**
    * Calendar is mutable and is stored without copying, so a caller changing its instance changes
    * this object's update time.
    */
   private Calendar updateTime;
   private ManagedObjectReference task;

   public VsanFileServiceOvfSpecImpl() {
   }

   /**
    * Assigns the three arguments directly; any of them may be null.
    */
   public VsanFileServiceOvfSpecImpl(String version, Calendar updateTime,
            ManagedObjectReference task) {
      this.version = version;
      this.updateTime = updateTime;
      this.task = task;
   }

   /**
    * Version of OVF spec
    * 
    * @return value of field
    */
   public String getVersion() {
      return this.version;
   }

   /**
    * Version of OVF spec
    * 
    * @param version - new value
    */
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Update timestamp of the OVF.
    * 
    * @return value of field
    */
   public Calendar getUpdateTime() {
      return this.updateTime;
   }

   /**
    * Update timestamp of the OVF.
    * 
    * @param updateTime - new value
    */
   public void setUpdateTime(Calendar updateTime) {
      this.updateTime = updateTime;
   }

   /**
    * Task updating the OVF.
    * 
    * @return value of field
    */
   public ManagedObjectReference getTask() {
      return this.task;
   }

   /**
    * Task updating the OVF.
    * 
    * @param task - new value
    */
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   public String toString() {
      // A sizing hint only; the builder expands if the output is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanFileServiceOvfSpec) {\n");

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

         for (int i = 0; i < getDynamicProperty().length; i++) {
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
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("updateTime = ");
      // The Calendar is printed with its own toString, not as a formatted date, and an unset time
      // prints null.
      objString.append(getUpdateTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("task = ");

      // Only a non-null task is passed through StringUtil.indent; a null task prints the word
      // null.
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
