/*
 * Holds the descriptive fields of a package component as a mutable data object built on
 * DynamicDataImpl: name, version string, summary, vendor, release time, source URLs and Guid.
 * Values come in through either the seven-argument constructor or the setters, and each getter
 * returns its field exactly as stored, with no validation or defaulting. The @propertyOrder list
 * fixes the field sequence. toString writes the fields in that same sequence, after the inherited
 * dynamicType and dynamicProperty values. VibPackageSpec extends this class and reuses its
 * constructor for these seven fields.
 */
package com.vmware.vim.binding.imagebuilder.pkg;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("ImagebuilderPkgComponentSpec")
@data
@propertyOrder({
    "name", "versionStr", "summary", "vendor",
    "releaseDateTime", "sourceUrl", "Guid"})
public class ComponentSpec extends DynamicDataImpl
{

   // Fixed at 1, so serialized instances stay readable while the field layout stays compatible;
   // changing it makes Java reject previously serialized streams with InvalidClassException.
   private static final long serialVersionUID = 1L;

   public String name;

   public String versionStr;

   public String summary;

   public String vendor;

   public Calendar releaseDateTime;

   // Stored by reference, so the constructor or setter argument and the getSourceUrl result are
   // the same array, and a caller that edits its elements edits this object too.
   public String[] sourceUrl;

   public String Guid;

   // Leaves every field null until the setters are called.
   public ComponentSpec() {
   }

   // Assigns each argument directly, in propertyOrder sequence, and checks nothing. Null is
   // accepted for all seven, including name, versionStr and Guid, whose accessors carry no
   // @optional marker.
   public ComponentSpec(
      String name,
      String versionStr,
      String summary,
      String vendor,
      Calendar releaseDateTime,
      String[] sourceUrl,
      String Guid)
   {
      this.name = name;
      this.versionStr = versionStr;
      this.summary = summary;
      this.vendor = vendor;
      this.releaseDateTime = releaseDateTime;
      this.sourceUrl = sourceUrl;
      this.Guid = Guid;
   }

   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public String getVersionStr() {
      return this.versionStr;
   }

   @versionClass(version1.class)
   public void setVersionStr(String versionStr) {
      this.versionStr = versionStr;
   }

   // Only the summary, vendor, releaseDateTime and sourceUrl accessors carry @optional; nothing in
   // this class rejects a null for the others either.
   @optional
   @versionClass(version1.class)
   public String getSummary() {
      return this.summary;
   }

   @optional
   @versionClass(version1.class)
   public void setSummary(String summary) {
      this.summary = summary;
   }

   @optional
   @versionClass(version1.class)
   public String getVendor() {
      return this.vendor;
   }

   @optional
   @versionClass(version1.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @optional
   @versionClass(version1.class)
   public Calendar getReleaseDateTime() {
      return this.releaseDateTime;
   }

   @optional
   @versionClass(version1.class)
   public void setReleaseDateTime(Calendar releaseDateTime) {
      this.releaseDateTime = releaseDateTime;
   }

   // sourceUrl is the only accessor pair here marked @map.
   @map
   @optional
   @versionClass(version1.class)
   public String[] getSourceUrl() {
      return this.sourceUrl;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setSourceUrl(String[] sourceUrl) {
      this.sourceUrl = sourceUrl;
   }

   @versionClass(version1.class)
   public String getGuid() {
      return this.Guid;
   }

   @versionClass(version1.class)
   public void setGuid(String Guid) {
      this.Guid = Guid;
   }

   // Builds a multi-line dump with three-space indentation; the builder starts at 360 characters
   // and grows if the text is longer. Scalar fields go through StringBuilder.append, which writes
   // "null" for a missing value and uses Calendar.toString for releaseDateTime.
   public String toString()
   {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(imagebuilder.pkg.ComponentSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Each dynamic property is turned into text by string concatenation, so a null element
      // becomes "null". The text is passed through StringUtil.indent and written on its own line,
      // with commas between entries but not after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length ; i++) {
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("versionStr = ");
      objString.append(getVersionStr());
      objString.append(",\n");
      objString.append("   ");
      objString.append("summary = ");
      objString.append(getSummary());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendor = ");
      objString.append(getVendor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("releaseDateTime = ");
      objString.append(getReleaseDateTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceUrl = ");
      // Null prints as null. Otherwise {"a","b"} gives "(STRING) [", then "      a," and "      b"
      // on separate lines, then "   ]". An empty array gives the header line followed directly by
      // "   ]".
      if (getSourceUrl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSourceUrl().length ; i++) {
            objString.append("      ");
            objString.append(getSourceUrl()[i]);
            if (i < getSourceUrl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("Guid = ");
      objString.append(getGuid());
      // Only the last field ends with a bare newline instead of ",\n", so adding a field after
      // Guid means moving this closing.
      objString.append("\n}");
      return objString.toString();
   }

}
