/*
 * Holds the capacity in megabytes and the volume UUID of a persistent memory volume as a data
 * object with two optional properties. The constructor, getters and setters read and write the
 * public fields directly, and toString prints both after the dynamic type and the dynamic
 * properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about persistent memory volume.
 */
@data
@wsdlName("HostPersistentMemoryInfo")
@versionClass(version12.class)
@propertyOrder({
    "capacityInMB",
    "volumeUUID",
})
public class PersistentMemoryInfo
   extends DynamicDataImpl

{
   private static final long serialVersionUID = 1L;

   /** persistent memory capacity in MB for the hostd volume. */
   public Long capacityInMB;

   /** Host volume UUID. */
   public String volumeUUID;

  /** No-arg constructor */
  public PersistentMemoryInfo() {
  }

  // Stores both values as given, with no check. Either may be null, since both are object types
  // and both properties are marked optional.
  public PersistentMemoryInfo(final Long capacityInMB, final String volumeUUID) {
     this.capacityInMB = capacityInMB;
     this.volumeUUID = volumeUUID;
  }

   // Returns the boxed Long, which is null when no capacity was set, unlike a primitive field that
   // would read as 0.
   @optional
   @versionClass(version12.class)
   public Long getCapacityInMB() {
      return this.capacityInMB;
   }

   @optional
   @versionClass(version12.class)
   public void setCapacityInMB(final Long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   @optional
   @versionClass(version12.class)
   public String getVolumeUUID() {
      return this.volumeUUID;
   }

   @optional
   @versionClass(version12.class)
   public void setVolumeUUID(final String volumeUUID) {
      this.volumeUUID = volumeUUID;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.PersistentMemoryInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A null entry prints as null because of the "" + conversion, and commas separate entries
         // but do not follow the last one.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder appends a null capacity or UUID as the text null, so toString does not fail
      // on an object whose optional values were never set.
      objString.append("   ").append("capacityInMB = ").append(getCapacityInMB()).append(",\n");
      objString.append("   ").append("volumeUUID = ").append(getVolumeUUID()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
