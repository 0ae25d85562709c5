/*
 * Records an error for a single Group: key identifies the Group reference, and fault holds the
 * exception, which may be absent. Unlike the keyed-value classes, it extends DynamicDataImpl
 * directly, declares key and fault itself and carries no payload value. Instances are filled by
 * the two-argument constructor or by the setters, and toString prints both fields after the
 * inherited dynamic ones.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An entry describing an error on a given <code>Group</code>.
 */
@internal
@versionClass(com.vmware.vim.binding.hms.version.version7.class)
@wsdlName("HmsGroupOperationError")
@data
@propertyOrder({ "key", "fault" })
public class GroupOperationError extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Its accessors tie it to Group through the managedObjectType annotation, and unlike fault,
   // they carry no optional marker.
   public ManagedObjectReference key;
   // Declared as Exception, so any checked or unchecked exception subtype can be stored here.
   public Exception fault;

   public GroupOperationError() {
   }

   /**
    * @param key Key of the <code>Group</code> on which the error took place.
    * @param fault Fault that occurred. Value is not set if unknown.
    */
   public GroupOperationError(
      ManagedObjectReference key,
      Exception fault)
   {
      // Both arguments are stored as given, with no null check, so a null key is kept and later
      // printed as null.
      this.key = key;
      this.fault = fault;
   }

   /**
    * Key of the <code>Group</code> on which the error took place.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public ManagedObjectReference getKey()  {
      return this.key;
   }

   /**
    * Setter for property <code>key</code>.
    * @see #getKey()
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setKey(ManagedObjectReference val) {
      this.key = val;
   }

   /**
    * Fault that occurred. Value is not set if unknown.
    */
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public Exception getFault()  {
      return this.fault;
   }

   /**
    * Setter for property <code>fault</code>.
    * @see #getFault()
    */
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setFault(Exception val) {
      this.fault = val;
   }

   @Override
   public String toString() {
      // The initial capacity is only a sizing hint; long fault text just makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.GroupOperationError) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is indented on its own line, with commas between elements but
         // none after the last.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key").append(" = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getKey()+"", false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("fault").append(" = ");
      // A missing fault prints null; otherwise the exception's toString output is indented under
      // the field name.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFault()+"", false));
      }
      // fault is printed last, so the block closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
