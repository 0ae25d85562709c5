/*
 * Carries one resource-check entry: a task reference plus an optional host reference, host UUID
 * and maintenance spec. Each property can be read and written through its public field or through
 * its matching getter and setter. The constructor and setters store arguments as given, with no
 * validation or copying, so callers share the references they pass in. toString prints the
 * inherited dynamic type and dynamic properties first, then the four properties in the same order
 * as the propertyOrder annotation, in a nested brace layout.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Data object holding the task and host details of a resource check.
 **/
@versionClass(version10.class)
@wsdlName("VsanResourceCheckTaskDetails")
@data
@propertyOrder({
   "task",
   "host",
   "hostUuid",
   "maintenanceSpec",
})
public class ResourceCheckTaskDetails extends DynamicDataImpl {
   // Fixed serialization version; Java deserialization rejects a stream whose stored value differs
   // from this one.
   private static final long serialVersionUID = 1L;

   // Leaves all four properties null, including task, which unlike the other three carries no
   // @optional annotation.
   public ResourceCheckTaskDetails() {
   }

   /**
    * Constructor which initializes all the properties of this data object.
    *
    * @param task Task managed object reference.
    * @param host Corresponding host managed object reference.
    * @param hostUuid Corresponding host UUID.
    * @param maintenanceSpec Corresponding host maintenance spec.
    */
   public ResourceCheckTaskDetails(
         ManagedObjectReference task, 
         ManagedObjectReference host, 
         String hostUuid, 
         MaintenanceSpec maintenanceSpec) {
      // Fields take the passed references directly, so later changes to a passed MaintenanceSpec
      // are visible through this object.
      this.task = task;
      this.host = host;
      this.hostUuid = hostUuid;
      this.maintenanceSpec = maintenanceSpec;
   }

   /**
    * Task managed object reference.
    */
   public ManagedObjectReference task;

   // The annotation names the managed object type the reference points to; the setter carries the
   // same annotations, and neither is marked @optional.
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version10.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version10.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   /**
    * Corresponding host managed object reference, or null if not set.
    */
   public ManagedObjectReference host;

   // Host is marked @optional, and its getter and setter carry identical annotation sets.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Corresponding host UUID, or null if not set.
    */
   public String hostUuid;

   @optional
   @versionClass(version10.class)
   public String getHostUuid() {
      return this.hostUuid;
   }

   @optional
   @versionClass(version10.class)
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   /**
    * Corresponding host maintenance spec, or null if not set.
    */
   public MaintenanceSpec maintenanceSpec;

   @optional
   @versionClass(version10.class)
   public MaintenanceSpec getMaintenanceSpec() {
      return this.maintenanceSpec;
   }

   @optional
   @versionClass(version10.class)
   public void setMaintenanceSpec(MaintenanceSpec maintenanceSpec) {
      this.maintenanceSpec = maintenanceSpec;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.ResourceCheckTaskDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null instead of an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry but the last: with two entries, i=0 gets a comma and i=1
            // does not.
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
      objString.append("task = ");
      // Null references print as null; any other value is turned into text by string concatenation
      // and passed through StringUtil.indent to fit this object's layout.
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUuid = ");
      // No null branch is needed here, because StringBuilder.append writes the text null for a
      // null String.
      objString.append(getHostUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceSpec = ");
      if (getMaintenanceSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMaintenanceSpec(), false));
      }
      // The last property is followed by a newline and the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
