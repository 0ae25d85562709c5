/*
 * Carries the outcome of querying one volume: the volume id and fault inherited from
 * VolumeOperationResultImpl, plus the VolumeInfo returned for it. The three-argument constructor
 * forwards the id and fault to the parent and keeps volumeInfo itself. The getter and setter carry
 * @Override because they fulfil the QueryVolumeInfoResult contract. toString prints each part on
 * its own line, with null for anything unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.QueryVolumeInfoResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeInfo;

public class QueryVolumeInfoResultImpl extends VolumeOperationResultImpl
      implements QueryVolumeInfoResult
{
   private static final long serialVersionUID = 1L;


   private VolumeInfo volumeInfo;

   public QueryVolumeInfoResultImpl() {
   }

   /**
    * fault and volumeInfo are separate fields, and nothing here stops both from being set or both
    * from being null, so a reader has to check each one.
    */
   public QueryVolumeInfoResultImpl(VolumeId volumeId, Exception fault,
         VolumeInfo volumeInfo) {
      super(volumeId, fault);

      this.volumeInfo = volumeInfo;
   }

   @Override
   public VolumeInfo getVolumeInfo() {
      return this.volumeInfo;
   }

   @Override
   public void setVolumeInfo(VolumeInfo volumeInfo) {
      this.volumeInfo = volumeInfo;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity, and nested values that run longer just make the builder
      // grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.QueryVolumeInfoResult) {\n");

      objString.append("   dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   volumeId = ");
      // A null check writes the plain word null and skips StringUtil.indent; a non-null value is
      // first turned into text by string concatenation.
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   volumeInfo = ");
      // volumeInfo is printed through its own toString and comes last, so no comma follows it
      // before the closing brace.
      if (getVolumeInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeInfo(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }

}
