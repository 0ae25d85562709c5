/*
 * Groups disks under one collection: an id, a name, an optional placeholder vm id and an array of
 * HbrDrmDiskBase. Because the array's element type is the base class, it can hold HbrDrmDisk and
 * ImmovableHbrDrmDisk entries together, and toString prints each entry through that entry's own
 * override. Values come in through the four-argument constructor, the setters or the public
 * fields, with no checks and no copies.
 */
package com.vmware.vim.binding.hms.sdrs;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disk collection describes a set of disks.
 */
@internal
@versionClass(version7.class)
@data
@wsdlName("HmsSdrsHbrDrmCollection")
@propertyOrder({ "collectionId", "name", "placeholderVmMoId", "disks" })
public class HbrDrmDiskCollection
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   // No method here compares this id with the collectionId carried by each disk in disks.
   public String collectionId;
   public String name;
   // Marked optional on its accessors, so null is an expected value and prints as null in
   // toString.
   public String placeholderVmMoId;
   // Stores the caller's array reference, so replacing an element of that array later also changes
   // what this object holds.
   public HbrDrmDiskBase[] disks;

   // All four fields start null.
   public HbrDrmDiskCollection() {
   }

   public HbrDrmDiskCollection(
           final String collectionId,
           final String name,
           final String placeholderVmMoId,
           final HbrDrmDiskBase[] disks) {
      super();
      this.collectionId = collectionId;
      this.name = name;
      this.placeholderVmMoId = placeholderVmMoId;
      this.disks = disks;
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
    * Collection name.
    */
   @versionClass(version7.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version7.class)
   public void setName(final String rhs) {
      this.name = rhs;
   }

   /**
    * Managed object id of the placeholder vm
    */
   @optional
   @versionClass(version7.class)
   public String getPlaceholderVmMoId() {
      return this.placeholderVmMoId;
   }

   @optional
   @versionClass(version7.class)
   public void setPlaceholderVmMoId(final String rhs) {
      this.placeholderVmMoId = rhs;
   }

   /**
    * List of disks
    */
   @list
   @versionClass(version7.class)
   public HbrDrmDiskBase[] getDisks() {
      return this.disks;
   }

   @list
   @versionClass(version7.class)
   public void setDisks(final HbrDrmDiskBase[] rhs) {
      this.disks = rhs;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);

      objString.append("(hms.sdrs.HbrDrmDiskCollection) {\n");

      // Add info for class sdrs.HbrDrmDiskCollection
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
      objString.append("name = ");
      objString.append(this.getName());

      objString.append(",\n");
      objString.append("   ");
      objString.append("placeholderVmMoId = ");
      objString.append(this.getPlaceholderVmMoId());

      objString.append(",\n");
      objString.append("   ");
      objString.append("disks = ");
      // A null disk array prints as null, while an empty one prints the label and an empty bracket
      // pair split over two lines.
      if (this.getDisks() == null) {
         objString.append("null");
      } else {
         // The label always names HbrDrmDiskBase, but each entry under it prints its own type, so
         // an HbrDrmDisk entry starts with (hms.sdrs.HbrDrmDisk) and also shows movable and
         // datastoresForSingleHostMove.
         objString.append("(hms.sdrs.HbrDrmDiskBase) [\n");
         for (int i = 0; i < this.getDisks().length; i++) {
            objString.append("      ");
            // Each entry's text is passed through StringUtil.indent so its lines sit under the
            // array; a null entry becomes the text null through the string concatenation.
            objString.append(StringUtil.indent("" + this.getDisks()[i], true));
            if (i < this.getDisks().length - 1) {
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
