/*
 * Holds ten public properties as a dynamic data object built on DynamicDataImpl: a method name
 * string, target, pool and host object references, instance and op id strings, a numeric migration
 * id, a move priority, an array of key/any-value entries and an exception. The getter/setter pairs
 * only read and write the same public fields, so direct field access and accessor calls are
 * interchangeable. toString prints the inherited dynamic type and properties first, then each
 * field in the declared property order, as an indented multi-line dump.
 */
package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The names in propertyOrder match the fields one for one, in the same order as the constructor
 * parameters and the toString output, so a new property has to be added in all four places in
 * step.
 */
@data
@wsdlName("Context")
@propertyOrder({
   "wsdlMethodName",
   "target",
   "instanceId",
   "opId",
   "migrationId",
   "priority",
   "pool",
   "host",
   "data",
   "fault",
})
@internal
@versionClass(version10.class)
public class Context extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // All ten fields are public and unvalidated, and the no-argument constructor leaves every one
   // null, so readers must handle null for each, including those whose accessors carry no optional
   // annotation.
   public java.lang.String wsdlMethodName;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference target;
   public java.lang.String instanceId;
   public java.lang.String opId;
   // Boxed Long rather than long, so an unset migration id is null and toString prints it as null.
   public java.lang.Long migrationId;
   public com.vmware.vim.binding.vim.VirtualMachine.MovePriority priority;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference pool;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   // The setter and constructor store the caller's array reference as is, so later changes to that
   // array show through this object.
   public com.vmware.vim.binding.evdatix.KeyAnyValue[] data;
   public java.lang.Exception fault;

   public Context() {
   }

   // Assigns each argument straight to its field with no checks; swapping two same-typed
   // arguments, such as instanceId and opId, or target, pool and host, still compiles.
   public Context(
      java.lang.String wsdlMethodName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference target,
      java.lang.String instanceId,
      java.lang.String opId,
      java.lang.Long migrationId,
      com.vmware.vim.binding.vim.VirtualMachine.MovePriority priority,
      com.vmware.vim.binding.evdatix.ManagedObjectReference pool,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      com.vmware.vim.binding.evdatix.KeyAnyValue[] data,
      java.lang.Exception fault) {
      this.wsdlMethodName = wsdlMethodName;
      this.target = target;
      this.instanceId = instanceId;
      this.opId = opId;
      this.migrationId = migrationId;
      this.priority = priority;
      this.pool = pool;
      this.host = host;
      this.data = data;
      this.fault = fault;
   }

   @versionClass(version10.class)
   public java.lang.String getWsdlMethodName() {
      return this.wsdlMethodName;
   }
   @versionClass(version10.class)
   public void setWsdlMethodName(java.lang.String wsdlMethodName) {
      this.wsdlMethodName = wsdlMethodName;
   }
   // The managedObjectType value differs per reference: ManagedObject for target, ResourcePool for
   // pool and HostSystem for host, though all three share the ManagedObjectReference Java type.
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getTarget() {
      return this.target;
   }
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version10.class)
   public void setTarget(com.vmware.vim.binding.evdatix.ManagedObjectReference target) {
      this.target = target;
   }
   @versionClass(version10.class)
   public java.lang.String getInstanceId() {
      return this.instanceId;
   }
   @versionClass(version10.class)
   public void setInstanceId(java.lang.String instanceId) {
      this.instanceId = instanceId;
   }
   @versionClass(version10.class)
   public java.lang.String getOpId() {
      return this.opId;
   }
   @versionClass(version10.class)
   public void setOpId(java.lang.String opId) {
      this.opId = opId;
   }
   // The four properties from migrationId to host are tagged version11, while the other six use
   // version10, the same class as the type itself.
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public java.lang.Long getMigrationId() {
      return this.migrationId;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public void setMigrationId(java.lang.Long migrationId) {
      this.migrationId = migrationId;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.vim.VirtualMachine.MovePriority getPriority() {
      return this.priority;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public void setPriority(com.vmware.vim.binding.vim.VirtualMachine.MovePriority priority) {
      this.priority = priority;
   }
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getPool() {
      return this.pool;
   }
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public void setPool(com.vmware.vim.binding.evdatix.ManagedObjectReference pool) {
      this.pool = pool;
   }
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version11.class)
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }
   @com.vmware.vim.binding.evdatix.map
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.KeyAnyValue[] getData() {
      return this.data;
   }
   @com.vmware.vim.binding.evdatix.map
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version10.class)
   public void setData(com.vmware.vim.binding.evdatix.KeyAnyValue[] data) {
      this.data = data;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version10.class)
   public java.lang.Exception getFault() {
      return this.fault;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version10.class)
   public void setFault(java.lang.Exception fault) {
      this.fault = fault;
   }

   // Builds a brace-wrapped, three-space-indented listing: a type header, the inherited
   // dynamicType and dynamicProperty, then each field as name = value, each entry ending in a
   // comma except the last.
   public java.lang.String toString() {
      // 480 is only the starting capacity; the builder grows as needed, so long data arrays or
      // nested values are not cut off.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(480);
      objString.append("(vim.modularity.Context) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array or reference prints the literal null directly instead of being passed through
      // StringUtil.indent.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, with a comma after all but the
         // last; two entries give a header line, two element lines, then three spaces and a
         // closing bracket.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("wsdlMethodName = ").append(getWsdlMethodName()).append(",\n");
      objString.append("   ").append("target = ");
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTarget(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("opId = ").append(getOpId()).append(",\n");
      // Boxed and enum values go through StringBuilder.append(Object), which writes null for an
      // unset value, so no explicit null check is needed.
      objString.append("   ").append("migrationId = ").append(getMigrationId()).append(",\n");
      objString.append("   ").append("priority = ").append(getPriority()).append(",\n");
      objString.append("   ").append("pool = ");
      if (getPool() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPool(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("data = ");
      if (getData() == null) {
         objString.append("null");
      } else {
         // Same element layout as dynamicProperty above; an empty array prints the header line and
         // then the closing bracket with nothing between.
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i=0; i<getData().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getData()[i], true));
            if (i<getData().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }

      // fault is the last entry, so it ends with a bare newline and the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
