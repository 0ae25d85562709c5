/*
 * Holds the file-service OVF state as a data object with three optional public fields: a version
 * string, an update time and a task reference. Callers can set the fields through the
 * constructors, the setters or direct field access. toString renders the inherited dynamic type
 * and dynamic properties first, then the three fields in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * OVF specific status of a virtual SAN file-service datacenter object
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceOvfSpec")
@data
@propertyOrder({"version", "updateTime", "task"})
public class VsanFileServiceOvfSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The file-service version specified by this OVF package
    */
   public String version;

   /**
    * Time at which the last file-service OVF is initiated.
    */
   public Calendar updateTime;

   /**
    * Task associated with file-service update.
    */
   public ManagedObjectReference task;

   // Leaves all three fields null, which is a valid state because every accessor is marked
   // optional.
   public VsanFileServiceOvfSpec() {}

   // Stores the arguments as given, with no null checks and no copying, so later changes to the
   // caller's Calendar show through this object.
   public VsanFileServiceOvfSpec(
         String version,
         Calendar updateTime,
         ManagedObjectReference task) {
      this.version = version;
      this.updateTime = updateTime;
      this.task = task;
   }

   @optional
   @versionClass(version12.class)
   public String getVersion() {
      return this.version;
   }

   @optional
   @versionClass(version12.class)
   public void setVersion(String version) {
      this.version=version;
   }

   @optional
   @versionClass(version12.class)
   public Calendar getUpdateTime() {
      return this.updateTime;
   }

   @optional
   @versionClass(version12.class)
   public void setUpdateTime(Calendar updateTime) {
      this.updateTime=updateTime;
   }

   // The annotation ties the reference to the Task managed-object type, but the setter below
   // stores any reference without checking its type.
   @managedObjectType(value="com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version12.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @managedObjectType(value="com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version12.class)
   public void setTask(ManagedObjectReference task) {
      this.task=task;
   }

   @Override
   public String toString() {
      // The capacity of 200 is only a sizing hint, and the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanFileServiceOvfSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry is turned to text by concatenation, so a null element prints as "null". Each
         // entry gets a trailing comma except the last, so two entries give "a," and then "b".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ");
      // StringBuilder.append writes "null" for a missing version or updateTime, so these fields
      // need no null branch.
      objString.append(getVersion()).append(",\n");
      objString.append("   ").append("updateTime = ");
      objString.append(getUpdateTime()).append(",\n");
      objString.append("   ").append("task = ");
      // A null task prints as plain null. Otherwise the task's text is indented before it is
      // appended.
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      // The last field gets no trailing comma, so the output ends with a newline and the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
