/*
 * Holds the information record for a NAS datastore. It extends the generic datastore info with a
 * single nas field for the volume details, and can render the whole record as indented text. The
 * constructors pass the inherited values to the parent in its parameter order. The nas field is
 * set only by the full constructor or by setNas. toString reads every inherited value through its
 * getter and nests the volume's own text inside the record.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The data object representing datastore info for NAS datastores.
 */
@versionClass(version1.class)
@wsdlName("NasDatastoreInfo")
@data
@propertyOrder("nas")
public class NasDatastoreInfo extends Datastore.Info {
   private static final long serialVersionUID = 1L;
   /**
    * Can be null, for example after the no-argument constructor or the shorter constructor;
    * toString then prints it as null.
    */
   public NasVolume nas;

   public NasDatastoreInfo() {
   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public NasDatastoreInfo(
         String name,
         String url,
         long freeSpace,
         long maxFileSize,
         Long maxVirtualDiskCapacity,
         Calendar timestamp,
         String containerId) {
      // null fills the maxMemoryFileSize slot of the parent call, so that value prints as null in
      // toString.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, null, timestamp,
         containerId);
   }

   /**
    * Arguments follow the parent's parameter order, with nas last. Swapping two arguments of the
    * same type, such as the two Integer sector sizes or any String fields, still compiles but
    * stores the values in the wrong fields.
    */
   public NasDatastoreInfo(String name, String url, long freeSpace, long maxFileSize, Long maxVirtualDiskCapacity, Long maxMemoryFileSize, Calendar timestamp, String containerId, String aliasOf, String datastoreFormat, Integer logicalSectorSize, Integer physicalSectorSize, NasVolume nas) {
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId, aliasOf, datastoreFormat, logicalSectorSize, physicalSectorSize);
      this.nas = nas;
   }

   /**
    *Information specific to an NFS datastore.
    */
   @optional
   @versionClass(version1.class)
   public NasVolume getNas() {
      return this.nas;
   }

   /**
    *Information specific to an NFS datastore.
    */
   @optional
   @versionClass(version1.class)
   public void setNas(NasVolume nas) {
      this.nas = nas;
   }

   @Override
   public String toString() {
      // 600 is only the starting capacity; the builder grows as needed for long values.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.host.NasDatastoreInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every entry except the last gets a trailing comma. For example, with three entries,
         // commas follow indices 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" + concatenation turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(
               i < getDynamicProperty().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("url = ").append(getUrl()).append(",\n");
      objString.append("   ").append("freeSpace = ").append(getFreeSpace()).append(",\n");
      objString.append("   ").append("maxFileSize = ").append(getMaxFileSize()).append(",\n");
      objString.append("   ").append("maxVirtualDiskCapacity = ").append(getMaxVirtualDiskCapacity()).append(",\n");
      objString.append("   ").append("maxMemoryFileSize = ").append(getMaxMemoryFileSize()).append(",\n");
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
      objString.append("   ").append("containerId = ").append(getContainerId()).append(",\n");
      objString.append("   ").append("aliasOf = ").append(getAliasOf()).append(",\n");
      objString.append("   ").append("datastoreFormat = ").append(getDatastoreFormat()).append(",\n");
      objString.append("   ").append("logicalSectorSize = ").append(getLogicalSectorSize()).append(",\n");
      objString.append("   ").append("physicalSectorSize = ").append(getPhysicalSectorSize()).append(",\n");
      objString.append("   ").append("nas = ");
      if (getNas() == null) {
         objString.append("null");
      } else {
         // The nested volume's multi-line text is passed through StringUtil.indent so that it
         // lines up under the nas label.
         objString.append(StringUtil.indent("" + getNas(), false));
      }
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
