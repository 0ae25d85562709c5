/*
 * Describes an rbd-server extension with five strings (version, boot URL, cache size, cache in use
 * and zip URL) and an array of PXEBinary entries, as a data object built on DynamicDataImpl. The
 * public fields can also be read and written through getter and setter pairs, or set all at once
 * by the six-argument constructor. The cache values are kept as informational text, so nothing
 * here parses or compares them. toString prints the inherited dynamic values first, then the
 * fields in propertyOrder sequence, and expands both arrays element by element.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ExtensionInfo encapsulates information about the rbd-server extension.
 **/
@versionClass(version4.class)
@wsdlName("ExtensionInfo")
@data
@propertyOrder({"version", "bootUrl", "cacheSize", "cacheInUse", "zipUrl", "binaries"})
public class ExtensionInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;


   /**
    * Extension version
    **/
   public String version;
   @versionClass(version4.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version4.class)
   public void setVersion(String version) {
      this.version = version;
   }
   /**
    * Boot URL of the rbd server.
    **/
   public String bootUrl;
   @versionClass(version4.class)
   public String getBootUrl() {
      return this.bootUrl;
   }

   @versionClass(version4.class)
   public void setBootUrl(String bootUrl) {
      this.bootUrl = bootUrl;
   }
   /**
    * Informational string on the rbd cache size.
    **/
   public String cacheSize;
   @versionClass(version4.class)
   public String getCacheSize() {
      return this.cacheSize;
   }

   @versionClass(version4.class)
   public void setCacheSize(String cacheSize) {
      this.cacheSize = cacheSize;
   }
   /**
    * Informational string on the rbd cache space used.
    **/
   public String cacheInUse;
   @versionClass(version4.class)
   public String getCacheInUse() {
      return this.cacheInUse;
   }

   @versionClass(version4.class)
   public void setCacheInUse(String cacheInUse) {
      this.cacheInUse = cacheInUse;
   }
   /**
    * URL of the extension zip file.
    **/
   public String zipUrl;
   @versionClass(version4.class)
   public String getZipUrl() {
      return this.zipUrl;
   }

   @versionClass(version4.class)
   public void setZipUrl(String zipUrl) {
      this.zipUrl = zipUrl;
   }
   /**
    * List of PXE binaries.
    **/
   public PXEBinary[] binaries;
   // Returns the stored array itself rather than a copy, so changes a caller makes to its elements
   // are seen by this object, and the reverse.
   @list
   @versionClass(version4.class)
   public PXEBinary[] getBinaries() {
      return this.binaries;
   }

   // Stores the given reference as is; null is accepted and prints as null in toString.
   @list
   @versionClass(version4.class)
   public void setBinaries(PXEBinary[] binaries) {
      this.binaries = binaries;
   }


   public ExtensionInfo() {
   }


   // The binaries array is kept by reference rather than copied, so the caller and this object
   // share it afterwards.
   public ExtensionInfo(String version, String bootUrl, String cacheSize, String cacheInUse, String zipUrl, PXEBinary[] binaries) {
      this.version = version;
      this.bootUrl = bootUrl;
      this.cacheSize = cacheSize;
      this.cacheInUse = cacheInUse;
      this.zipUrl = zipUrl;
      this.binaries = binaries;
   }


   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Capacity 320 is only an initial sizing hint; long URLs or many binaries simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(rbd.ExtensionInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("bootUrl = ");
      objString.append(getBootUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cacheSize = ");
      objString.append(getCacheSize());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cacheInUse = ");
      objString.append(getCacheInUse());
      objString.append(",\n");

      objString.append("   ");
      objString.append("zipUrl = ");
      objString.append(getZipUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("binaries = ");
      // Uses the same layout as the dynamicProperty block above. A null array prints null, and an
      // empty array prints just the two bracket lines. Each element is indented with a comma after
      // all but the last, so two binaries give one comma.
      if (getBinaries() == null) {
         objString.append("null");
      } else {
         objString.append("(rbd.PXEBinary) [\n");
         for(int i = 0; i < getBinaries().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null array slot into the text null rather
            // than throwing.
            objString.append(StringUtil.indent("" + getBinaries()[i], true));
            if (i < getBinaries().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Because binaries is the last property, the closing newline and brace follow the bracket
      // directly with no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
