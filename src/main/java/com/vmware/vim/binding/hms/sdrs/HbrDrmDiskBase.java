/*
 * Base record for a disk, holding a disk id, the id of its collection, a name, the id of the
 * datastore it now sits on and the space it needs on a target. HbrDrmDisk and ImmovableHbrDrmDisk
 * extend it, and HbrDrmDiskCollection stores its disks as an array of this type, so one array can
 * mix both subclasses. Getters and setters read and write the public fields directly. toString
 * prints the inherited dynamic fields followed by the five fields in @propertyOrder order.
 */
package com.vmware.vim.binding.hms.sdrs;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disk class which represents base disk description
 */
@internal
@versionClass(version7.class)
@data
@wsdlName("HmsSdrsHbrDrmDiskBase")
@propertyOrder({ "diskId", "collectionId", "name", "datastoreMoId", "spaceRequirement" })
public class HbrDrmDiskBase
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   // Strings may be null; no constructor or setter checks them, and nothing here makes diskId
   // unique.
   public String diskId;
   // Carries the owning collection's id as a plain string; nothing in this class ties it to a
   // HbrDrmDiskCollection object.
   public String collectionId;
   public String name;
   public String datastoreMoId;
   // A long with no sign check, so negative values are stored as given; it is 0 after the
   // no-argument constructor.
   public long spaceRequirement;

   public HbrDrmDiskBase() {
   }

   // Subclasses call this through super with the same five values in the same order.
   public HbrDrmDiskBase(
           final String diskId,
           final String collectionId,
           final String name,
           final String datastoreMoId,
           final long spaceRequirement) {
      // Runs the DynamicDataImpl constructor before any field here is assigned.
      super();
      this.diskId = diskId;
      this.collectionId = collectionId;
      this.name = name;
      this.datastoreMoId = datastoreMoId;
      this.spaceRequirement = spaceRequirement;
   }

   /**
    * Disk Id
    */
   @versionClass(version7.class)
   public String getDiskId() {
      return this.diskId;
   }

   @versionClass(version7.class)
   public void setDiskId(final String rhs) {
      this.diskId = rhs;
   }

   /**
    * Id of the collection this disk belongs to.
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
    * Disk name.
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
    * Managed object id of the datastore that the disk currently resides on.
    */
   @versionClass(version7.class)
   public String getDatastoreMoId() {
      return this.datastoreMoId;
   }

   @versionClass(version7.class)
   public void setDatastoreMoId(final String rhs) {
      this.datastoreMoId = rhs;
   }

   /**
    * spaceRequirement defines how much space capacity this disk needs on the target
    * datastore.
    */
   @versionClass(version7.class)
   public long getSpaceRequirement() {
      return this.spaceRequirement;
   }

   @versionClass(version7.class)
   public void setSpaceRequirement(final long rhs) {
      this.spaceRequirement = rhs;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(hms.sdrs.HbrDrmDiskBase) {\n");

      // Add info for class sdrs.HbrDrmDiskBase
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
      objString.append("diskId = ");
      objString.append(this.getDiskId());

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
      objString.append("datastoreMoId = ");
      objString.append(this.getDatastoreMoId());

      objString.append(",\n");
      objString.append("   ");
      objString.append("spaceRequirement = ");
      // Appends the long as decimal digits, so a value of 1024 prints as spaceRequirement = 1024.
      objString.append(this.getSpaceRequirement());

      // Closes the block on its own line, with no comma after the last field.
      objString.append("\n}");

      return objString.toString();
   }

}
