/*
 * Describes how one host sees a storage item: a reference to the host, typed by annotation as
 * HostSystem, an optional path, an access mode, an optional accessible flag with an optional
 * reason, and optional root resource pool details. It is a DynamicDataImpl subclass, so toString
 * prints the inherited dynamicType and dynamicProperty before these six fields. The public fields
 * and the accessors share the same storage. No method checks that the fields agree with each
 * other, for instance that a reason is present only when accessible is false.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The six names here fix the serialization order, and toString prints the fields in the same
 * sequence.
 */
@versionClass(version0.class)
@wsdlName("DrStorageHostInfo")
@data
@propertyOrder( {
   "host",
   "path",
   "accessMode",
   "accessible",
   "inaccessibleReason",
   "rootResourcePoolInfo"

})
public class HostInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Only the annotations on the accessors type this reference as a HostSystem; the field itself
   // accepts any ManagedObjectReference.
   public ManagedObjectReference host;
   public String path;
   public String accessMode;
   // A Boolean rather than a boolean, so null stands for the optional flag being unset, as
   // distinct from true or false.
   public Boolean accessible;
   public String inaccessibleReason;
   public ResourcePoolInfo rootResourcePoolInfo;

   public HostInfo() {
   }

   // All six values are stored as given, with no checks; null is accepted for each of them.
   public HostInfo(ManagedObjectReference host,
      String path,
      String accessMode,
      Boolean accessible,
      String inaccessibleReason,
      ResourcePoolInfo rootResourcePoolInfo) {
      super();
      this.host = host;
      this.path = path;
      this.accessMode = accessMode;
      this.accessible = accessible;
      this.inaccessibleReason = inaccessibleReason;
      this.rootResourcePoolInfo = rootResourcePoolInfo;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version0.class)
   @optional
   public String getPath() {
      return this.path;
   }

   @versionClass(version0.class)
   @optional
   public void setPath(String path) {
      this.path = path;
   }

   @versionClass(version0.class)
   public String getAccessMode() {
      return this.accessMode;
   }

   @versionClass(version0.class)
   public void setAccessMode(String accessMode) {
      this.accessMode = accessMode;
   }

   // Returns the same field as getAccessible and is marked deprecated; toString still calls this
   // variant, so both must keep returning the same value.
   @versionClass(version0.class)
   @optional
   @Deprecated
   public Boolean isAccessible() {
      return this.accessible;
   }

   @versionClass(version0.class)
   @optional
   public Boolean getAccessible() {
      return this.accessible;
   }

   @versionClass(version0.class)
   @optional
   public void setAccessible(Boolean accessible) {
      this.accessible = accessible;
   }

   @versionClass(version0.class)
   @optional
   public String getInaccessibleReason() {
      return this.inaccessibleReason;
   }

   @versionClass(version0.class)
   @optional
   public void setInaccessibleReason(String inaccessibleReason) {
      this.inaccessibleReason = inaccessibleReason;
   }

   @versionClass(version0.class)
   @optional
   public ResourcePoolInfo getRootResourcePoolInfo() {
      return this.rootResourcePoolInfo;
   }

   @versionClass(version0.class)
   @optional
   public void setRootResourcePoolInfo(ResourcePoolInfo rootResourcePoolInfo) {
      this.rootResourcePoolInfo = rootResourcePoolInfo;
   }

   @Override
   public String toString() {
      // The capacity 10 * 32 = 320 is only an initial size; longer output simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(10 * 32);
      objString.append("(dr.storage.HostInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getDynamicProperty()[i]).toString(), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            (new StringBuilder("")).append(this.getHost()).toString(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("path = ");
      // StringBuilder.append writes "null" for a null String, so the plain string fields need no
      // explicit null branch, unlike the object fields.
      objString.append(this.getPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessMode = ");
      objString.append(this.getAccessMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessible = ");
      // Appending the Boolean goes through append(Object), giving "true", "false" or "null" for
      // the unset case.
      objString.append(this.isAccessible());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inaccessibleReason = ");
      objString.append(this.getInaccessibleReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rootResourcePoolInfo = ");
      // The nested pool info is rendered by its own toString and then indented with the flag
      // false, as the single host reference is.
      if (this.getRootResourcePoolInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            (new StringBuilder("")).append(this.getRootResourcePoolInfo()).toString(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
