/*
 * Describes a request to attach one volume, made up of the volumeId and a datastore reference plus
 * optional diskMode and sharing strings. It also has an optional controllerKey and unitNumber. The
 * fields are public and can also be reached through getter/setter pairs that do nothing but read
 * or write them. Neither path validates values. The class annotations fix the serialized property
 * order to match the field declaration order. toString renders every property, including the
 * inherited dynamicType and dynamicProperty, as an indented block.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.CNS_SHARED_DISK_SUPPORT;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(CNS_SHARED_DISK_SUPPORT.class)
@wsdlName("VStorageObjectAttachSpec")
@data
@propertyOrder({"volumeId", "datastore", "diskMode", "sharing", "controllerKey", "unitNumber"})
public class VStorageObjectAttachSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ID volumeId;

   public ManagedObjectReference datastore;

   public String diskMode;

   public String sharing;

   // Boxed Integer is used so an unset controllerKey or unitNumber stays null instead of
   // defaulting to 0, which could not be told apart from a real value of 0.
   public Integer controllerKey;

   public Integer unitNumber;

   public VStorageObjectAttachSpec()
   {
   }

   // All six arguments are copied straight into the fields in declaration order. No argument is
   // checked, so properties with and without the @optional mark may alike be passed as null.
   public VStorageObjectAttachSpec(
      ID volumeId,
      ManagedObjectReference datastore,
      String diskMode,
      String sharing,
      Integer controllerKey,
      Integer unitNumber
   )
   {
      this.volumeId = volumeId;
      this.datastore = datastore;
      this.diskMode = diskMode;
      this.sharing = sharing;
      this.controllerKey = controllerKey;
      this.unitNumber = unitNumber;
   }

   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public ID getVolumeId() {
      return this.volumeId;
   }

   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setVolumeId(ID volumeId) {
      this.volumeId = volumeId;
   }

   // The managedObjectType annotation records that this reference should point at a Datastore. The
   // setter itself accepts any ManagedObjectReference, including null.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public String getDiskMode() {
      return this.diskMode;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setDiskMode(String diskMode) {
      this.diskMode = diskMode;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public String getSharing() {
      return this.sharing;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setSharing(String sharing) {
      this.sharing = sharing;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Integer getControllerKey() {
      return this.controllerKey;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setControllerKey(Integer controllerKey) {
      this.controllerKey = controllerKey;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Integer getUnitNumber() {
      return this.unitNumber;
   }

   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setUnitNumber(Integer unitNumber) {
      this.unitNumber = unitNumber;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity, and longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vslm.VStorageObjectAttachSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if ((getDynamicProperty() == null)) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Commas go only between entries. With three entries, i = 0 and i = 1 get commas and i =
         // 2 does not. A null array prints the text null instead of brackets.
         for (int i = 0; (i < getDynamicProperty().length); i ++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            if ((i < (getDynamicProperty().length - 1))) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("volumeId = ");
      if ((getVolumeId() == null)) {
         objString.append("null");
      } else  {
         // Nested values such as volumeId and datastore go through StringUtil.indent with false,
         // while array entries pass true.
         objString.append(StringUtil.indent(("" + getVolumeId()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("datastore = ");
      if ((getDatastore() == null)) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent(("" + getDatastore()), false));
      }
      objString.append(",").append("\n");
      // The String properties are appended directly, so an unset diskMode or sharing prints as the
      // text null.
      objString.append("   ").append("diskMode = ").append(getDiskMode()).append(",").append("\n");
      objString.append("   ").append("sharing = ").append(getSharing()).append(",").append("\n");
      // The Integer properties go through append(Object), which writes null when unset and the
      // decimal value otherwise. For example, a key of 1000 prints as controllerKey = 1000
      // followed by a comma.
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",").append("\n");
      // unitNumber is the last property, so its line has no trailing comma before the closing
      // brace.
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
