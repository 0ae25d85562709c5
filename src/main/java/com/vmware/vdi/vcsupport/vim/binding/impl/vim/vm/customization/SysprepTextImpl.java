package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.SysprepText;

/**
 * Identity given as one text value. Null is allowed, both from the constructor and from setValue.
 */
public
class SysprepTextImpl extends SysprepText {
   private static final long serialVersionUID = 1L;

   private String            value;

   public  SysprepTextImpl() {
   }

   public  SysprepTextImpl(String value) {
      this.value = value;
   }

   @Override
   public String
   getValue() {
      return value;
   }

   @Override
   public void
   setValue(String value) {
      this.value = value;
   }

   @Override
   public String
   toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.SysprepTextImpl");
      buf.append(":\n");
      buf.append("value = ");
      // The text is appended in full, and null prints as "null".
      buf.append(value);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
