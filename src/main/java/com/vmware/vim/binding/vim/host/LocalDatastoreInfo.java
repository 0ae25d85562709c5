/*
 * Adds one field, path, to the inherited datastore info and exposes it through a public field and
 * a get/set pair. Annotations give the wire name, version and property order used when the object
 * is serialized. The three constructors fill no fields, the common inherited subset, or every
 * field. toString prints the whole object in a fixed indented layout, with inherited fields first
 * and path last.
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
 * The {@code
 * com.vmware.vim.binding.vim.host.LocalDatastoreInfo} data object type provides extended
 * information about a local file datastore.
 */
@versionClass(version1.class)
@wsdlName("LocalDatastoreInfo")
@data
@propertyOrder({ "path" })
public class LocalDatastoreInfo extends Datastore.Info {
   private static final long serialVersionUID = 1L;

   // Public and also reached through getPath/setPath, so both routes read and write the same
   // value; it is optional, and a null prints as null in toString.
   public String path;

   // Sets nothing, so path starts null until a setter or the public field fills it.
   public LocalDatastoreInfo() {

   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public LocalDatastoreInfo(
         final String name,
         final String url,
         final long freeSpace,
         final long maxFileSize,
         final Long maxVirtualDiskCapacity,
         final Calendar timestamp,
         final String containerId) {
      // A null goes in the sixth argument, the slot where the full constructor below passes
      // maxMemoryFileSize, so this form hands no maxMemoryFileSize to the superclass.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, null, timestamp,
         containerId);
   }

   public LocalDatastoreInfo(final String name, final String url, final long freeSpace, final long maxFileSize, final Long maxVirtualDiskCapacity, final Long maxMemoryFileSize, final Calendar timestamp, final String containerId, final String aliasOf, final String datastoreFormat, final Integer logicalSectorSize, final Integer physicalSectorSize, final String path) {
      // Inherited values go up in the same order as this constructor's parameters; path is set
      // only after the superclass constructor has returned.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId, aliasOf, datastoreFormat, logicalSectorSize, physicalSectorSize);
      this.path = path;
   }

   /**
    * Path of the datastore on the local file system.
    */
   @optional
   @versionClass(version1.class)
   public String getPath() {
      return this.path;
   }

   /**
    * Path of the datastore on the local file system.
    */
   @optional
   @versionClass(version1.class)
   public void setPath(final String path) {
      this.path = path;
   }

   @Override
   public String toString() {
      // 600 is only a starting capacity; the builder grows if the text runs longer, for example
      // with many dynamic properties.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.host.LocalDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the opening bracket line
      // and then the closing bracket with no entries between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each entry's text goes through StringUtil.indent so its nested lines sit under this
            // block; the + "" turns a null entry into the text null instead of failing.
            objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            // Commas go between entries only: with two entries, index 0 gets a comma and index 1,
            // being length minus one, does not.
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("freeSpace = ");
      objString.append(getFreeSpace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxFileSize = ");
      objString.append(getMaxFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualDiskCapacity = ");
      objString.append(getMaxVirtualDiskCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxMemoryFileSize = ");
      objString.append(getMaxMemoryFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      objString.append(getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerId = ");
      objString.append(getContainerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aliasOf = ");
      objString.append(getAliasOf());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreFormat = ");
      objString.append(getDatastoreFormat());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSectorSize = ");
      objString.append(getLogicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("physicalSectorSize = ");
      objString.append(getPhysicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("path = ");
      // path prints last, after every inherited field, and the closing brace follows with no
      // trailing comma.
      objString.append(getPath());
      objString.append("\n}");
      return objString.toString();
   }
}
