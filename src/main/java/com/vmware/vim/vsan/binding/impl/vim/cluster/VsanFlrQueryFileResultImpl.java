/*
 * Holds an array of VsanFlrFileEntry objects and renders it element by element in toString, after
 * the inherited dynamic type and properties. The array is stored and returned by reference, with
 * no copy, so changes made through either the caller's array or getFiles() show up in this object.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrFileEntry;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrQueryFileResult;

public class VsanFlrQueryFileResultImpl extends DynamicDataImpl implements VsanFlrQueryFileResult {

   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty, and toString tells these apart: null prints as null, while an empty
    * array prints as a typed bracket pair with nothing inside.
    */
   private VsanFlrFileEntry[] files;

   public VsanFlrQueryFileResultImpl() {
   }

   public VsanFlrQueryFileResultImpl(VsanFlrFileEntry[] files) {
      this.files = files;
   }

   // Property: files
   public VsanFlrFileEntry[] getFiles() {
      return this.files;
   }

   public void setFiles(VsanFlrFileEntry[] files) {
      this.files = files;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0x78);
      objString.append("(vim.cluster.VsanFlrQueryFileResult) {\n");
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
      objString.append("   ").append("files = ");
      if( getFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanFlrFileEntry) [\n");
         for(int i = 0; i < getFiles().length; ++i) {
            // Each entry's own toString text is indented before it is added; a null element
            // becomes the text null through string concatenation rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getFiles()[i], true));
            if (i < getFiles().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
