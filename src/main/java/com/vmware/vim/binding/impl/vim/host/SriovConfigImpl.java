/*
 * Holds SR-IOV settings for a host device on top of the id and passthrough flag kept by
 * SriovConfig, with plain accessors and a multi-line text dump.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.SriovConfig;

public  class SriovConfigImpl extends SriovConfig {
   private static final long serialVersionUID = 1L;

   private boolean sriovEnabled;
   private int numVirtualFunction;
   
   /**
    * Leaves sriovEnabled false and numVirtualFunction zero, the Java defaults.
    */
   public SriovConfigImpl() {
   }
   
   public SriovConfigImpl(String id, boolean passthruEnabled,boolean 
         sriovEnabled, int numVirtualFunction) {
      super(id,passthruEnabled);
      // Both values are stored unchecked, so a negative virtual function count is kept as given.
      this.sriovEnabled = sriovEnabled;
      this.numVirtualFunction = numVirtualFunction;
   }

   public boolean isSriovEnabled() {
      return sriovEnabled;
   }

   public void setSriovEnabled(boolean sriovEnabled) {
      this.sriovEnabled = sriovEnabled;
   }

   public int getNumVirtualFunction() {
      return numVirtualFunction;
   }

   public void setNumVirtualFunction(int numVirtualFunction) {
      this.numVirtualFunction = numVirtualFunction;
   }
   
   @Override
   public String toString(){
      // Lists this class's fields, then the superclass text, e.g. "sriovEnabled =
      // true,\nnumVirtualFunction = 4\ninherited from ...".
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vim.binding.impl.vim.host.SriovConfigImpl");
      buffer.append(":\n");
      buffer.append("sriovEnabled = "); //$NON-NLS-1$
      buffer.append(this.sriovEnabled);
      buffer.append(",\n"); //$NON-NLS-1$
      buffer.append("numVirtualFunction = "); //$NON-NLS-1$
      buffer.append(this.numVirtualFunction);
      buffer.append("\ninherited from "); //$NON-NLS-1$
      buffer.append(super.toString());
      return buffer.toString();
   }
}
