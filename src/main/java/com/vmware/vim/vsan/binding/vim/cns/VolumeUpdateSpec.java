/*
 * Describes a volume update by adding a volume identifier, a VolumeId object, to the metadata and
 * backing object details that the constructor hands to VolumeBaseSpec. The getter and setter read
 * or assign the public volumeId field directly, with no checks. toString prints the inherited
 * dynamic type and dynamic properties, then metadata, backingObjectDetails and volumeId. Each of
 * those three is a single object, so it is printed as an indented nested dump, or as "null" when
 * absent.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The VolumeUpdateSpec data object is used to update volumes. These are a
 * collection of matching key/value pairs that represent MetadataSpec(tags)
 * that should belong to the updated volume.
 *
 */
@versionClass(version9.class)
@wsdlName("CnsVolumeUpdateSpec")
@data
@propertyOrder("volumeId")
public class VolumeUpdateSpec extends VolumeBaseSpec {

   /**
    * Class Version
    */
   private static final long serialVersionUID = 1L;

   /**
    * Identifier of the volume
    */
   public VolumeId volumeId;

   /**
    * Leaves volumeId null; the inherited fields keep whatever the VolumeBaseSpec no-arg
    * constructor sets.
    */
   public VolumeUpdateSpec() {
   }

   public VolumeUpdateSpec(
           VolumeMetadata metadata,
           BackingObjectDetails backingObjectDetails,
           VolumeId volumeId) {
      // The base class constructor has to run first, as Java requires, so metadata and
      // backingObjectDetails are stored before volumeId.
      super(metadata, backingObjectDetails);
      this.volumeId = volumeId;
   }

   /**
    * Get the volume identifier
    *
    * @return VolumeId volumeId
    */
   @versionClass(version9.class)
   public VolumeId getVolumeId() { return this.volumeId; }

   /**
    * Set the volume identifier
    *
    * @param volumeId volume identifier
    */
   @versionClass(version9.class)
   public void setVolumeId(VolumeId volumeId) { this.volumeId = volumeId; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.VolumeUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<this.getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      // The field separator and the next line's indent go in a single append here, unlike the
      // two-step append used in VolumeInfoSpec.
      objString.append(",\n   ");
      objString.append("metadata = ");
      if (this.getMetadata() == null) {
        objString.append("null");
      } else {
        // Metadata is printed with StringUtil.indent and a false flag, as one nested object rather
        // than a list of elements.
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getMetadata(), false));
      }
      objString.append(",\n   ");
      objString.append("backingObjectDetails = ");
      if (this.getBackingObjectDetails() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getBackingObjectDetails(), false));
      }
      objString.append(",\n   ");
      objString.append("volumeId = ");
      // A null volumeId prints "null"; otherwise its own toString output is nested with
      // indentation.
      if (this.getVolumeId() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVolumeId(), false));
      }
      // volumeId is the last field, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
