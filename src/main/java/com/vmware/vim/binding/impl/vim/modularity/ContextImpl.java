/*
 * Holds the values of a vim.modularity.Context: a method name, a target reference, instance and
 * operation ids, key/value data, lock requirements and a fault, each with a plain getter and
 * setter. Neither constructor checks anything: the no-argument one leaves every field null, and
 * the full one stores each argument as given, arrays included by reference. toString builds a
 * multi-line dump. It starts with the inherited dynamicType and dynamicProperty, then lists this
 * class's fields in declaration order and prints any unset field as the word null.
 */
package com.vmware.vim.binding.impl.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.modularity.Context;
import com.vmware.vim.binding.vim.modularity.LockRequirementSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ContextImpl extends Context
 {

   /**
    * Every field stays null until a setter or the other constructor fills it; toString handles
    * that by printing null for each one.
    */
   public ContextImpl() {
      super();
   }

   /**
    * Each argument is stored directly and no array is copied, so later edits the caller makes to
    * its data or locks array show in this object and in its toString.
    */
   public ContextImpl(
      String wsdlMethodName,
      ManagedObjectReference target,
      String instanceId,
      String opId,
      KeyAnyValue[] data,
      LockRequirementSpec[] locks,
      Exception fault
    ) {
      this.wsdlMethodName = wsdlMethodName;
      this.target = target;
      this.instanceId = instanceId;
      this.opId = opId;
      this.data = data;
      this.locks = locks;
      this.fault = fault;
   }

   private static final long serialVersionUID = 1L;

   public String getWsdlMethodName() {
      return this.wsdlMethodName;
   }

   public void setWsdlMethodName(String wsdlMethodName) {
      this.wsdlMethodName = wsdlMethodName;
   }

   private String wsdlMethodName;

   public ManagedObjectReference getTarget() {
      return this.target;
   }

   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }

   private ManagedObjectReference target;

   public String getInstanceId() {
      return this.instanceId;
   }

   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   private String instanceId;

   public String getOpId() {
      return this.opId;
   }

   public void setOpId(String opId) {
      this.opId = opId;
   }

   private String opId;

   public KeyAnyValue[] getData() {
      return this.data;
   }

   public void setData(KeyAnyValue[] data) {
      this.data = data;
   }

   private KeyAnyValue[] data;

   public LockRequirementSpec[] getLocks() {
      return this.locks;
   }

   public void setLocks(LockRequirementSpec[] locks) {
      this.locks = locks;
   }

   private LockRequirementSpec[] locks;

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   private Exception fault;

   public String toString() {
      // 360 is only the builder's starting capacity; longer output simply grows the buffer, so the
      // number limits nothing.
      StringBuilder sb = new StringBuilder(360);
      sb.append("(vim.modularity.Context) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() ==null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each element becomes text through "" + element, which gives "null" for a null entry
         // instead of throwing, and that text is then passed to StringUtil.indent. A comma follows
         // every element but the last: with two entries the block reads "[", entry0 with a comma,
         // entry1 without, then "]". An empty array prints only the opening and closing bracket
         // lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // Plain strings are appended directly, and StringBuilder writes a null String as the text
      // null, so these fields need no null check, unlike the array and object fields.
      sb.append("   ").append("wsdlMethodName = ").append(this.getWsdlMethodName()).append(",\n");
      sb.append("   ").append("target = ");
      if (this.getTarget() ==null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getTarget(),false));
      }
      sb.append(",\n");
      sb.append("   ").append("instanceId = ").append(this.getInstanceId()).append(",\n");
      sb.append("   ").append("opId = ").append(this.getOpId()).append(",\n");
      sb.append("   ").append("data = ");
      if (this.getData() ==null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < this.getData().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + this.getData()[i],true));
            if (i < this.getData().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("locks = ");
      if (this.getLocks() ==null) {
         sb.append("null");
      } else {
         sb.append("(vim.modularity.LockRequirementSpec) [\n");
         for (int i = 0; i < this.getLocks().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + this.getLocks()[i],true));
            if (i < this.getLocks().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("fault = ");
      if (this.getFault() ==null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getFault(),false));
      }
      // The fault is the last field, so it ends with a bare newline instead of a comma, and the
      // closing brace follows on its own line.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
