/*
 * Carries the outcome of PersistenceManager.deleteVolumeInfo: the VolumeInfo entries for the
 * deleted volumes and a generation number, held in public fields with accessors and printed by
 * toString in the order @propertyOrder names. containerVolumes is a list marked optional and may
 * be null, while generationId is a primitive long that reads 0 when never set.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/** 
 * Deleted result of Volumes.
 */
@wsdlName("CnsVolumeInfoDeleteResult")
@data
@versionClass(version9.class)
@internal
@propertyOrder({ "containerVolumes", "generationId" })
public class VolumeInfoDeleteResult extends DynamicDataImpl {
// Fixed serialization ID, kept so that serialized instances stay readable across builds.
private static final long serialVersionUID = 1L;
   
   // Neither the constructor nor the accessors copy this array, so the caller and this object
   // share one array instance.
   public VolumeInfo[] containerVolumes; 
   public long generationId;
   
   // Leaves containerVolumes null and generationId 0, which toString prints as "containerVolumes =
   // null" and "generationId = 0".
   public VolumeInfoDeleteResult() {
   }
   
   public VolumeInfoDeleteResult(
      VolumeInfo[] containerVolumes,
      long generationId) {
      this.containerVolumes = containerVolumes;
      this.generationId = generationId;
   }
   
   @list   
   @optional
   @versionClass(version9.class)
   public VolumeInfo[] getContainerVolumes() {
      return containerVolumes;
   }
   
   @list   
   @optional
   @versionClass(version9.class)
   public void setContainerVolumes(VolumeInfo[] containerVolumes) {
      this.containerVolumes = containerVolumes;
   }
   
   @versionClass(version9.class)
   public long getGenerationId() {
      return generationId;
   }
   
   @versionClass(version9.class)
   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }
   
   /**
    * {@inheritDoc} 
    */
   @Override
   public String toString() {
      // Same starting capacity as the other result types; the builder grows when many volumes are
      // printed.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cns.VolumeInfoDeleteResult) {\n");      
      objString.append("   ").append("dynamicType = ").
         append(getDynamicType()).append(",\n");      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
      objString.append("   ").append("containerVolumes = ");
      // A null array prints as null, while an empty array prints the header line followed directly
      // by the closing bracket with no entries.
      if (getContainerVolumes() == null) {
         objString.append("null");
      } else {
         objString.append(
            "(vim.cns.VolumeInfo) [\n");
         // Each volume is indented on its own line and followed by a comma except the last; for
         // two volumes only index 0 gets a comma.
         for (int i = 0; i < getContainerVolumes().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(""
               + getContainerVolumes()[i], true));
            if (i < getContainerVolumes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // generationId is appended as a plain number with no trailing comma because it is the last
      // property before the closing brace.
      objString.append("   ").append("generationId = ").
         append(getGenerationId());
      objString.append("\n}");
      
      return objString.toString();
   }
}
