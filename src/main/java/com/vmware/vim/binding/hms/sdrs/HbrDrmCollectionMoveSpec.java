/*
 * Holds a plan for moving the disks of one collection: a collection id plus an array of
 * HbrDrmDiskMoveSpec, each naming a disk id with its source and destination datastore ids.
 * Constructors and setters assign the given references with no checks. toString prints the
 * inherited dynamic fields first, then collectionId and diskSpecs in the order given by
 * @propertyOrder.
 */
package com.vmware.vim.binding.hms.sdrs;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines how a collection of disks can be moved.
 */
@internal
@versionClass(version7.class)
@data
@wsdlName("HmsSdrsHbrDrmCollectionMoveSpec")
@propertyOrder({ "collectionId", "diskSpecs" })
public class HbrDrmCollectionMoveSpec
   extends DynamicDataImpl
{

   // Fixed serialization version; Java serialization rejects a stream whose version differs, so
   // changing it breaks reading objects written before.
   private static final long serialVersionUID = 1L;

   public String collectionId;
   // Holds the caller's array, not a copy, so later writes to that array show up here; null and
   // empty arrays are both accepted.
   public HbrDrmDiskMoveSpec[] diskSpecs;

   // Leaves both fields null until they are set through the setters or the public fields.
   public HbrDrmCollectionMoveSpec() {
   }

   public HbrDrmCollectionMoveSpec(
           final String collectionId,
           final HbrDrmDiskMoveSpec[] diskSpecs) {
      super();
      this.collectionId = collectionId;
      this.diskSpecs = diskSpecs;
   }

   /**
    * Disk collection id
    */
   @versionClass(version7.class)
   public String getCollectionId() {
      return this.collectionId;
   }

   @versionClass(version7.class)
   public void setCollectionId(final String rhs) {
      this.collectionId = rhs;
   }

   /**
    * List of disk specs.
    */
   @list
   @versionClass(version7.class)
   public HbrDrmDiskMoveSpec[] getDiskSpecs() {
      return this.diskSpecs;
   }

   @list
   @versionClass(version7.class)
   public void setDiskSpecs(final HbrDrmDiskMoveSpec[] rhs) {
      this.diskSpecs = rhs;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(hms.sdrs.HbrDrmCollectionMoveSpec) {\n");

      // Add info for class sdrs.HbrDrmCollectionMoveSpec
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The array is read again on each pass, and element i gets a trailing comma only while i
         // < length - 1, so three properties give commas after the first two only.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("collectionId = ");
      objString.append(this.getCollectionId());

      objString.append(",\n");
      objString.append("   ");
      objString.append("diskSpecs = ");
      // A null array prints as null, while an empty one prints the label and opening bracket, then
      // an indented closing bracket with no entries between them.
      if (this.getDiskSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(hms.sdrs.HbrDrmDiskMoveSpec) [\n");
         for (int i = 0; i < this.getDiskSpecs().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing; each element's own toString text goes through StringUtil.indent before
            // it is appended.
            objString.append(StringUtil.indent("" + this.getDiskSpecs()[i], true));
            if (i < this.getDiskSpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");

      return objString.toString();
   }

}
