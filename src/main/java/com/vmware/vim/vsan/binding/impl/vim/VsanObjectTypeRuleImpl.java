package com.vmware.vim.vsan.binding.impl.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.VsanObjectTypeRule;
import com.vmware.vim.vsan.binding.vim.*;

/**
 * The implementation of the VsanObjectTypeRule data type: it holds each property in a field.
 */
public class VsanObjectTypeRuleImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanObjectTypeRule {
   private static final long serialVersionUID = 1L;

   private String objectType;
   private String[] attributes;

   public VsanObjectTypeRuleImpl() {
   }

   public String getObjectType() {
      return this.objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public String[] getAttributes() {
      return this.attributes;
   }

   public void setAttributes(String[] attributes) {
      this.attributes = attributes;
   }
}
