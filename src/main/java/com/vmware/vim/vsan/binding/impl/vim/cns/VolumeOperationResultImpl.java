/*
 * Pairs a volume identifier with an optional fault as a vim.cns.VolumeOperationResult. toString
 * prints both after the inherited dynamicType and dynamicProperty. Nothing here ties the two
 * fields together: either may be null, and a null one prints as the word null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeOperationResult;

public class VolumeOperationResultImpl extends DynamicDataImpl
      implements VolumeOperationResult {

   private static final long serialVersionUID = 1L;

   public VolumeOperationResultImpl() {
   }

   /**
    * Both values are stored as passed; fault is any Exception and is kept by reference.
    */
   public VolumeOperationResultImpl(VolumeId volumeId, Exception fault) {
      this.volumeId = volumeId;
      this.fault = fault;
   }

   private VolumeId volumeId;

   @Override
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @Override
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   /**
    * Declared as Exception, so any checked or unchecked exception fits; this class only holds and
    * prints it and never throws it.
    */
   private Exception fault;

   @Override
   public Exception getFault() {
      return this.fault;
   }

   @Override
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.VolumeOperationResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // A non-null fault is printed through its toString, which by Throwable's default gives
         // the class name and message, and is then indented.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
