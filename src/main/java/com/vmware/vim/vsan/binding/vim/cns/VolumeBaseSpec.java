/*
 * Holds a volume's metadata and backing object details as a plain data object, with public fields,
 * get/set accessors and a toString that prints the dynamic type, any dynamic properties, then both
 * fields in the order @propertyOrder names. Only metadata carries the @optional marker, yet
 * neither the constructor nor any setter rejects a null value for either field.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Details of the volume.
 * 
 */
@wsdlName("CnsVolumeBaseSpec")
@data
@versionClass(version9.class)
@propertyOrder({ "metadata", "backingObjectDetails" })
public class VolumeBaseSpec extends DynamicDataImpl {
// Fixed serialization ID; changing it makes earlier serialized instances fail to deserialize.
private static final long serialVersionUID = 1L;
   
   // The fields are public, so code can read and write them directly as well as through the
   // accessors, which add no checks of their own.
   public VolumeMetadata metadata;   
   public BackingObjectDetails backingObjectDetails;
   
   // Leaves both fields null until they are set.
   public VolumeBaseSpec() {
   }
   
   public VolumeBaseSpec(
      VolumeMetadata metadata,      
      BackingObjectDetails backingObjectDetails
   ) {
      this.metadata = metadata;      
      this.backingObjectDetails = backingObjectDetails;
   }
   
   @optional
   @versionClass(version9.class)
   public VolumeMetadata getMetadata() {
      return metadata;
   }
   
   @optional
   @versionClass(version9.class)   
   public void setMetadata(VolumeMetadata metadata) {
      this.metadata = metadata;
   }
   
   @versionClass(version9.class)
   public BackingObjectDetails getBackingObjectDetails() {
      return backingObjectDetails;
   }
   
   @versionClass(version9.class)
   public void setBackingObjectDetails(BackingObjectDetails backingObjectDetails) {
      this.backingObjectDetails = backingObjectDetails;
   }
   
   /**
    * {@inheritDoc} 
    */
   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows past it when the nested text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cns.VolumeBaseSpec) {\n");      
      objString.append("   ").append("dynamicType = ").
         append(getDynamicType()).append(",\n");      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Entries are separated by commas with none after the last: with three entries the test i
         // < 2 adds a comma after indices 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("metadata = ");
      // A null field prints as the word null; otherwise its own toString text is passed through
      // StringUtil.indent before being appended, so nested objects print inside this one.
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMetadata(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingObjectDetails = ");
      if (getBackingObjectDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBackingObjectDetails(), false));
      }
      objString.append("\n}");
      
      return objString.toString();
   }
}
