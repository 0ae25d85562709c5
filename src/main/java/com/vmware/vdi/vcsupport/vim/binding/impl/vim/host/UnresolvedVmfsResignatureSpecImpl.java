package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResignatureSpec;

/**
 * Holds only a list of extent device paths.
 */
public class UnresolvedVmfsResignatureSpecImpl extends UnresolvedVmfsResignatureSpec {
   private static final long serialVersionUID = 1L;

   public UnresolvedVmfsResignatureSpecImpl() {
   }

   /**
    * The array is kept by reference, not copied. A null array is accepted.
    */
   public UnresolvedVmfsResignatureSpecImpl(String[] extentDevicePath) {
      m_extentDevicePath = extentDevicePath;
   }

   public String[] getExtentDevicePath() {
      return m_extentDevicePath;
   }

   public void setExtentDevicePath(String[] extentDevicePath) {
      m_extentDevicePath = extentDevicePath;
   }

   private String[] m_extentDevicePath;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.UnresolvedVmfsResignatureSpecImpl");
      sb.append(":\n");
      sb.append("extentDevicePath = ");
      // Prints the array's type and identity hash, not the paths.
      sb.append(m_extentDevicePath);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
