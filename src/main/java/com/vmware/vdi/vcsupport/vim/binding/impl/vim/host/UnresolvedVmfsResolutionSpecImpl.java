package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec;

/**
 * Extent paths plus a uuidResolution string. The string is stored as is, with no check against any
 * set of allowed values.
 */
public class UnresolvedVmfsResolutionSpecImpl extends UnresolvedVmfsResolutionSpec {
   private static final long serialVersionUID = 1L;

   public UnresolvedVmfsResolutionSpecImpl() {
   }

   /**
    * The path array is kept by reference, not copied.
    */
   public UnresolvedVmfsResolutionSpecImpl(String[] extentDevicePath, String uuidResolution) {
      m_extentDevicePath = extentDevicePath;
      m_uuidResolution = uuidResolution;
   }

   public String[] getExtentDevicePath() {
      return m_extentDevicePath;
   }

   public void setExtentDevicePath(String[] extentDevicePath) {
      m_extentDevicePath = extentDevicePath;
   }

   private String[] m_extentDevicePath;

   public String getUuidResolution() {
      return m_uuidResolution;
   }

   public void setUuidResolution(String uuidResolution) {
      m_uuidResolution = uuidResolution;
   }

   private String m_uuidResolution;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.UnresolvedVmfsResolutionSpecImpl");
      sb.append(":\n");
      sb.append("extentDevicePath = ");
      // Paths print as the array's type and identity hash.
      sb.append(m_extentDevicePath);
      sb.append(",\n");
      sb.append("uuidResolution = ");
      sb.append(m_uuidResolution);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
