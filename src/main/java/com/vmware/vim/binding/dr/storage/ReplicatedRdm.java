/*
 * Holds data describing a replicated raw device mapping record: strings for the key, device,
 * device group and LUN UUID, two optional Boolean flags, an int disk key, and references to a
 * virtual machine and a replicated array pair. Values arrive through the all-argument constructor,
 * the setters, or the public fields directly. The getters hand back those same fields without
 * checks or copies. The class annotations give the WSDL type name and the property order used by
 * the binding layer. toString renders every field, plus the inherited dynamic type and dynamic
 * properties, as a multi-line block.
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
 * The replicated RDM.
 */
@versionClass(version0.class)
@wsdlName("DrStorageReplicatedRdm")
@data
@propertyOrder({
   "key",
   "device",
   "deviceGroup",
   "stretchedStorage",
   "sitePreference",
   "vm",
   "deviceKey",
   "lunUuid",
   "array"
})
public class ReplicatedRdm extends DynamicDataImpl {
   // These fields are public and are the same storage the accessors use, so code may assign them
   // directly and skip the setters, which validate nothing anyway.
   public String key;
   public String device;
   public String deviceGroup;
   // Boxed Booleans let null mean the flag was not supplied; both flags are marked @optional on
   // their accessors, and a null one prints as the text null in toString.
   public Boolean stretchedStorage;
   public Boolean sitePreference;
   // The @managedObjectType annotation on the accessors types this as a reference to a
   // VirtualMachine managed object.
   public ManagedObjectReference vm;
   // A primitive int cannot be absent: an object built with the no-argument constructor reports 0
   // until it is set.
   public int deviceKey;
   public String lunUuid;
   // The accessors type this reference as a ReplicatedArrayPair managed object.
   public ManagedObjectReference array;

   // Leaves every reference field null and deviceKey at 0; callers fill the fields in afterwards.
   public ReplicatedRdm() {}

   // The arguments follow the @propertyOrder list and are stored as given, nulls included, with no
   // checks.
   public ReplicatedRdm(final String key, final String device, final String deviceGroup,
                        final Boolean stretchedStorage, final Boolean sitePreference,
                        final ManagedObjectReference vm, final int deviceKey,
                        final String lunUuid, final ManagedObjectReference array) {
      this.key = key;
      this.device = device;
      this.deviceGroup = deviceGroup;
      this.stretchedStorage = stretchedStorage;
      this.sitePreference = sitePreference;
      this.vm = vm;
      this.deviceKey = deviceKey;
      this.lunUuid = lunUuid;
      this.array = array;
   }


   @versionClass(version0.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version0.class)
   public void setKey(final String key) {
      this.key = key;
   }


   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version0.class)
   public void setDevice(final String device) {
      this.device = device;
   }


   /**
    * The deviceGroup attached device belongs to.
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(final String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }


   /**
    * Use getter instead
    *
    * @see #getStretchedStorage
    */
   @Deprecated
   @optional
   @versionClass(version0.class)
   public Boolean isStretchedStorage() {
      // Reads the same field as getStretchedStorage, so the two always agree; toString still calls
      // this deprecated form.
      return this.stretchedStorage;
   }

   /**
    * The stretchedStorage feature boolean.
    */
   @optional
   @versionClass(version0.class)
   public Boolean getStretchedStorage() {
      return this.stretchedStorage;
   }

   @optional
   @versionClass(version0.class)
   public void setStretchedStorage(final Boolean stretchedStorage) {
      this.stretchedStorage = stretchedStorage;
   }


   /**
    * Use getter instead
    *
    * @see #getSitePreference
    */
   @Deprecated
   @optional
   @versionClass(version0.class)
   public Boolean isSitePreference() {
      // Reads the same field as getSitePreference and returns null when the flag was never set.
      return this.sitePreference;
   }

   /**
    * The sitePreference feature boolean.
    */
   @optional
   @versionClass(version0.class)
   public Boolean getSitePreference() {
      return this.sitePreference;
   }

   @optional
   @versionClass(version0.class)
   public void setSitePreference(final Boolean sitePreference) {
      this.sitePreference = sitePreference;
   }


   // The setter carries the same VirtualMachine annotation, so reads and writes declare the same
   // managed object type.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }


   /**
    * Attached disk key.
    */
   @versionClass(version0.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   @versionClass(version0.class)
   public void setDeviceKey(final int deviceKey) {
      this.deviceKey = deviceKey;
   }


   /**
    * LUN UUID of attached disk.
    */
   @versionClass(version0.class)
   public String getLunUuid() {
      return this.lunUuid;
   }

   @versionClass(version0.class)
   public void setLunUuid(final String lunUuid) {
      this.lunUuid = lunUuid;
   }


   /**
    * The array that the rdm belongs to.
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArray() {
      return this.array;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArray(final ManagedObjectReference array) {
      this.array = array;
   }


   @Override
   public String toString() {
      // 440 is only the builder's starting capacity: longer text makes the builder grow, so the
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(dr.storage.ReplicatedRdm) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null. An empty array prints an opening bracket
      // line followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element prints
            // as null. It is then passed to StringUtil.indent with true, unlike the false used for
            // the nested references below.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Adds a comma after every element but the last: with two properties, index 0 gets a
            // comma and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append(",\n");
      // StringBuilder appends a null String or Boolean as the text null, so unset optional fields
      // still show up in the output.
      objString.append("   ").append("stretchedStorage = ").append(isStretchedStorage()).append(",\n");
      objString.append("   ").append("sitePreference = ").append(isSitePreference()).append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      // deviceKey always prints a number, 0 when it was never set.
      objString.append("   ").append("deviceKey = ").append(getDeviceKey()).append(",\n");
      objString.append("   ").append("lunUuid = ").append(getLunUuid()).append(",\n");
      objString.append("   ").append("array = ");
      if (getArray() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getArray(), false));
      }
      // The last field gets no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }


   // Fixed serialization version identifier, used by Java serialization in place of one computed
   // from the class structure.
   private static final long serialVersionUID = 1L;
}
