/*
 * A spec object that pairs a volume id with a file id on top of DynamicDataImpl, settable through
 * the two-argument constructor or the setters. VsanFlrRetrieveFileSpecImpl and
 * VsanFlrSearchFileSpecImpl in this package extend it. They reach both fields through the
 * inherited getters and print them again in their own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrQueryFileSpec;

public class VsanFlrQueryFileSpecImpl extends DynamicDataImpl implements VsanFlrQueryFileSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Both ids are plain strings with no format or null check; the getters return exactly what was
    * stored.
    */
   private String volumeId;
   private String fileId;

   public VsanFlrQueryFileSpecImpl() {
   }

   public VsanFlrQueryFileSpecImpl(String volumeId, String fileId) {
      this.volumeId = volumeId;
      this.fileId = fileId;
   }

   // Property: volumeId
   public String getVolumeId() {
      return this.volumeId;
   }

   public void setVolumeId(String volumeId) {
      this.volumeId = volumeId;
   }

   // Property: fileId
   public String getFileId() {
      return this.fileId;
   }

   public void setFileId(String fileId) {
      this.fileId = fileId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0xA0);
      objString.append("(vim.cluster.VsanFlrQueryFileSpec) {\n");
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
      objString.append("   ").append("volumeId = ").append(getVolumeId()).append(",\n");
      // fileId is the last line, so it gets no trailing comma; a subclass that adds fields must
      // print that comma itself, as the search spec does.
      objString.append("   ").append("fileId = ").append(getFileId());
      objString.append("\n}");
      return objString.toString();
   }

}
