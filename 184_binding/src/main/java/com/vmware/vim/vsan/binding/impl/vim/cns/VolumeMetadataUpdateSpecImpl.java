/*
 * Holds the two values of a CNS volume metadata update, the volume identifier and the metadata to
 * apply, as a mutable data object built on DynamicDataImpl, so it also carries the inherited
 * dynamic type and dynamic properties. Values come in through either constructor or the setters,
 * and the getters return them unchanged. toString renders the inherited fields first and then the
 * two own fields as an indented, comma-separated block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadataUpdateSpec;

public class VolumeMetadataUpdateSpecImpl
   extends DynamicDataImpl
   implements VolumeMetadataUpdateSpec
{
   /** serialVersionUID */
   private static final long serialVersionUID = 1L;

   /** <code>VolumeMetadataUpdateSpec</code> property */
   private VolumeId volumeId;
   /** <code>VolumeMetadataUpdateSpec</code> property */
   private VolumeMetadata metadata;

   /**
    * Leaves both fields null, so callers must fill them through the setters before the object
    * carries any update.
    */
   public VolumeMetadataUpdateSpecImpl() {
   }

   public VolumeMetadataUpdateSpecImpl(final VolumeId volumeId, final VolumeMetadata metadata)
   {
      super();
      this.volumeId = volumeId;
      this.metadata = metadata;
   }

   // *** <code>VolumeMetadataUpdateSpec</code> *** //

   public VolumeId getVolumeId()
   {
      return volumeId;
   }

   public void setVolumeId(final VolumeId volumeId)
   {
      this.volumeId = volumeId;
   }

   public VolumeMetadata getMetadata()
   {
      return metadata;
   }

   public void setMetadata(final VolumeMetadata metadata)
   {
      this.metadata = metadata;
   }

   // *** java.lang.Object *** //

   @Override
   public String toString()
   {
      // 160 is only the starting capacity; the builder grows if the nested volume id or metadata
      // text is longer.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cns.VolumeMetadataUpdateSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element becomes text through string concatenation, so a null entry prints as
            // null instead of throwing. The comma is skipped only for the last index, so with
            // three entries only the first two get one.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],true));

            if( i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("volumeId = ");
      if(getVolumeId() == null) {
         objString.append("null");
      } else {
         // Single nested objects are indented with the flag false, while array elements above pass
         // true.
         objString.append(StringUtil.indent("" + getVolumeId(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("metadata = ");
      if(getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMetadata(),false));
      }
      // The last field closes the block with a newline and brace instead of a comma, so the output
      // never ends in a trailing separator.
      objString.append("\n}");

      return objString.toString();
   }

}
