/*
 * Adds no fields or behaviour to HbrDrmDiskBase beyond its own type and toString label; unlike
 * HbrDrmDisk it has no movable flag and no destination datastores, so callers tell the two apart
 * by type. Constructors only pass values through to the base, and toString prints the same five
 * base fields.
 */
package com.vmware.vim.binding.hms.sdrs;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An immovable disk as part of the collection
 */
@internal
@versionClass(version7.class)
@data
@wsdlName("HmsSdrsImmovableHbrDrmDisk")
public class ImmovableHbrDrmDisk
   extends HbrDrmDiskBase
{

   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited strings null and spaceRequirement at 0.
    */
   public ImmovableHbrDrmDisk() {
   }

   public ImmovableHbrDrmDisk(
           final String diskId,
           final String collectionId,
           final String name,
           final String datastoreMoId,
           final long spaceRequirement) {
      // All five values go straight to the base constructor in its parameter order.
      super(diskId, collectionId, name, datastoreMoId, spaceRequirement);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);

      // Differs from the base output only in this label, which is how a mixed disk array in
      // HbrDrmDiskCollection shows which entries are of this type.
      objString.append("(hms.sdrs.ImmovableHbrDrmDisk) {\n");

      // Add info for class sdrs.ImmovableHbrDrmDisk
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

      // Base fields are listed one by one here, so a new field in HbrDrmDiskBase needs a matching
      // line in this method as well.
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

      objString.append("\n}");

      return objString.toString();
   }

}
