/*
 * Describes one disk by the id, collection id, name, current datastore id and space requirement
 * inherited from HbrDrmDiskBase, plus a movable flag and an array of datastore references. The
 * full constructor hands the five base values to HbrDrmDiskBase and then sets the two local
 * fields. toString prints every inherited property itself rather than calling the base toString,
 * then movable and the datastore list, so its text starts with the HbrDrmDisk label.
 */
package com.vmware.vim.binding.hms.sdrs;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disk class which represents base disk description
 + properties needed for drm calculations
 */
@internal
@versionClass(version7.class)
@data
@wsdlName("HmsSdrsHbrDrmDisk")
@propertyOrder({ "movable", "datastoresForSingleHostMove" })
public class HbrDrmDisk
   extends HbrDrmDiskBase
{

   private static final long serialVersionUID = 1L;

   // A primitive, so a disk built with the no-argument constructor reads as not movable until
   // setMovable(true) is called.
   public boolean movable;
   // Holds destinations as ManagedObjectReference values, whereas the base class keeps the current
   // datastore as a plain String id, so code comparing the two has to bridge the types; null is
   // allowed, as the accessors are marked optional.
   public ManagedObjectReference[] datastoresForSingleHostMove;

   public HbrDrmDisk() {
   }

   // Argument order follows @propertyOrder of the base class and then this class: diskId,
   // collectionId, name, datastoreMoId, spaceRequirement, movable, datastoresForSingleHostMove.
   public HbrDrmDisk(
           final String diskId,
           final String collectionId,
           final String name,
           final String datastoreMoId,
           final long spaceRequirement,
           final boolean movable,
           final ManagedObjectReference[] datastoresForSingleHostMove) {
      super(diskId, collectionId, name, datastoreMoId, spaceRequirement);
      this.movable = movable;
      this.datastoresForSingleHostMove = datastoresForSingleHostMove;
   }

   /**
    * The disk is movable
    */
   @versionClass(version7.class)
   public boolean isMovable() {
      return this.movable;
   }

   @versionClass(version7.class)
   public void setMovable(final boolean rhs) {
      this.movable = rhs;
   }

   /**
    * If the disk can be moved to only one host
    * then these datastores are valid destinations.
    */
   @map
   @optional
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference[] getDatastoresForSingleHostMove() {
      return this.datastoresForSingleHostMove;
   }

   @map
   @optional
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setDatastoresForSingleHostMove(final ManagedObjectReference[] rhs) {
      this.datastoresForSingleHostMove = rhs;
   }

   @Override
   public String toString() {
      // Only a starting capacity; the builder grows when the text runs longer.
      final StringBuilder objString = new StringBuilder(360);

      objString.append("(hms.sdrs.HbrDrmDisk) {\n");

      // Add info for class sdrs.HbrDrmDisk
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

      // The base fields are written out one by one here, so a field added to HbrDrmDiskBase must
      // also be added to this method or it will not appear in HbrDrmDisk output.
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
      objString.append(this.getSpaceRequirement());

      objString.append(",\n");
      objString.append("   ");
      objString.append("movable = ");
      // Appends the boolean as true or false.
      objString.append(isMovable());

      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoresForSingleHostMove = ");
      // Null prints as null; otherwise each reference is printed under a vim.Datastore label,
      // indented, with a comma after every entry but the last, so two references give one comma.
      if (this.getDatastoresForSingleHostMove() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getDatastoresForSingleHostMove().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDatastoresForSingleHostMove()[i], true));
            if (i < this.getDatastoresForSingleHostMove().length - 1) {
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
