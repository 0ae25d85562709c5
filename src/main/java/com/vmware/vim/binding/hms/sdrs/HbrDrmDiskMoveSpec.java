/*
 * Describes a single disk move as three String ids: the disk, the datastore it leaves and the
 * datastore it goes to. HbrDrmCollectionMoveSpec holds an array of these for one collection.
 * Values are stored and returned as given and printed by toString.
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
 * Defines how this disk can be moved.
 */
@internal
@versionClass(version7.class)
@data
@wsdlName("HmsSdrsHbrDrmMoveSpec")
@propertyOrder({ "diskId", "sourceDatastoreMoId", "destinationDatastoreMoId" })
public class HbrDrmDiskMoveSpec
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   // Refers to the disk only by an id string, the same kind of value as diskId in HbrDrmDiskBase,
   // not by a disk object.
   public String diskId;
   public String sourceDatastoreMoId;
   // Nothing here prevents the destination from equalling the source, or either id from being
   // null.
   public String destinationDatastoreMoId;

   public HbrDrmDiskMoveSpec() {
   }

   // Argument order matches @propertyOrder: disk, then source, then destination; since all three
   // are Strings, swapping the two datastore arguments still compiles but reverses the move.
   public HbrDrmDiskMoveSpec(
           final String diskId,
           final String sourceDatastoreMoId,
           final String destinationDatastoreMoId) {
      super();
      this.diskId = diskId;
      this.sourceDatastoreMoId = sourceDatastoreMoId;
      this.destinationDatastoreMoId = destinationDatastoreMoId;
   }

   /**
    * disk Id.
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
    * Managed object id of the datastore that the disk currently resides on.
    */
   @versionClass(version7.class)
   public String getSourceDatastoreMoId() {
      return this.sourceDatastoreMoId;
   }

   @versionClass(version7.class)
   public void setSourceDatastoreMoId(final String rhs) {
      this.sourceDatastoreMoId = rhs;
   }

   /**
    * Managed object id of the destination datastore
    */
   @versionClass(version7.class)
   public String getDestinationDatastoreMoId() {
      return this.destinationDatastoreMoId;
   }

   @versionClass(version7.class)
   public void setDestinationDatastoreMoId(final String rhs) {
      this.destinationDatastoreMoId = rhs;
   }

   @Override
   public String toString() {
      // Only a starting size for the builder; longer ids make it grow.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.sdrs.HbrDrmDiskMoveSpec) {\n");

      // Add info for class sdrs.HbrDrmDiskMoveSpec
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
      objString.append("sourceDatastoreMoId = ");
      // A null id prints as the text null through StringBuilder.append.
      objString.append(this.getSourceDatastoreMoId());

      objString.append(",\n");
      objString.append("   ");
      objString.append("destinationDatastoreMoId = ");
      objString.append(this.getDestinationDatastoreMoId());

      objString.append("\n}");

      return objString.toString();
   }

}
