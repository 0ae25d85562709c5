package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.PrefixNameGenerator;

/**
 * A name generator with a single base string. The string is stored unchecked and may be null.
 */
public class PrefixNameGeneratorImpl extends PrefixNameGenerator {
   private static final long serialVersionUID = 1L;

   public PrefixNameGeneratorImpl() {
      super();
   }

   public PrefixNameGeneratorImpl(java.lang.String base) {
      this.base = base;
   }

   private java.lang.String base;

   public java.lang.String getBase() {
      return base;
   }

   public void setBase(java.lang.String base) {
      this.base = base;
   }

   @Override
   public java.lang.String toString() {
      // 10 * 4 reserves 40 chars. The class name alone is longer, so the builder grows on the
      // first append.
      StringBuilder sb = new StringBuilder(10 * 4); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.PrefixNameGeneratorImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("base = "); //$NON-NLS-1$
      sb.append(base);
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}
