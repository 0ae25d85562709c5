/*
 * A search spec that extends VsanFlrQueryFileSpecImpl with one more string, nameRegEx, kept
 * alongside the inherited volume and file ids. The three-argument constructor passes the ids to
 * the parent and stores nameRegEx itself, while the no-argument form leaves all three null.
 * toString prints the ids through the inherited getters and then nameRegEx.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrSearchFileSpec;

public class VsanFlrSearchFileSpecImpl extends VsanFlrQueryFileSpecImpl implements VsanFlrSearchFileSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as given; this class does no parsing or checking of it.
    */
   private String nameRegEx;

   public VsanFlrSearchFileSpecImpl() {
   }

   public VsanFlrSearchFileSpecImpl(String volumeId, String fileId,
         String nameRegEx) {
      super(volumeId, fileId);
      this.nameRegEx = nameRegEx;
   }

   // Property: nameRegEx
   public String getNameRegEx() {
      return this.nameRegEx;
   }

   public void setNameRegEx(String nameRegEx) {
      this.nameRegEx = nameRegEx;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanFlrSearchFileSpec) {\n");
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
      // Unlike the parent's output, fileId here takes a trailing comma, because nameRegEx follows
      // as the final line.
      objString.append("   ").append("fileId = ").append(getFileId()).append(",\n");
      objString.append("   ").append("nameRegEx = ").append(getNameRegEx());
      objString.append("\n}");
      return objString.toString();
   }

}
