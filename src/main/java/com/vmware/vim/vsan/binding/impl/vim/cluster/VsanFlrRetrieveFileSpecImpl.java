/*
 * A spec subtype of VsanFlrQueryFileSpecImpl that adds no fields. It reuses the inherited volume
 * and file ids and differs only in the type name its toString prints. Its two-argument constructor
 * hands both ids to the parent constructor.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrRetrieveFileSpec;

public class VsanFlrRetrieveFileSpecImpl extends VsanFlrQueryFileSpecImpl implements VsanFlrRetrieveFileSpec {

   private static final long serialVersionUID = 1L;


   public VsanFlrRetrieveFileSpecImpl() {
   }
   /**
    * Delegates so the ids land in the parent's private fields, which this class can reach only
    * through the inherited getters and setters.
    */
   public VsanFlrRetrieveFileSpecImpl(String volumeId, String fileId) {
      super(volumeId, fileId);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0xA0);
      objString.append("(vim.cluster.VsanFlrRetrieveFileSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The output matches the parent's line for line except for the type name in the header.
      objString.append("   ").append("volumeId = ").append(getVolumeId()).append(",\n");
      objString.append("   ").append("fileId = ").append(getFileId());
      objString.append("\n}");
      return objString.toString();
   }

}
