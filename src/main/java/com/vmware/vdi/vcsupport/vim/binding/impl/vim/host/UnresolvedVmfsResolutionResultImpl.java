package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionResult;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;

/**
 * Pairs a resolution spec with its outcome: a volume, a fault, or neither. Nothing here decides
 * which of vmfs and fault is set.
 */
public class UnresolvedVmfsResolutionResultImpl extends UnresolvedVmfsResolutionResult {
   private static final long serialVersionUID = 1L;

   public UnresolvedVmfsResolutionResultImpl() {
   }

   /**
    * The exception is only stored, never thrown, by this class.
    */
   public UnresolvedVmfsResolutionResultImpl(UnresolvedVmfsResolutionSpec spec, VmfsVolume vmfs,
         Exception fault) {
      m_spec = spec;
      m_vmfs = vmfs;
      m_fault = fault;
   }

   public UnresolvedVmfsResolutionSpec getSpec() {
      return m_spec;
   }

   public void setSpec(UnresolvedVmfsResolutionSpec spec) {
      m_spec = spec;
   }

   private UnresolvedVmfsResolutionSpec m_spec;

   public VmfsVolume getVmfs() {
      return m_vmfs;
   }

   public void setVmfs(VmfsVolume vmfs) {
      m_vmfs = vmfs;
   }

   private VmfsVolume m_vmfs;

   public Exception getFault() {
      return m_fault;
   }

   public void setFault(Exception fault) {
      m_fault = fault;
   }

   private Exception m_fault;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.UnresolvedVmfsResolutionResultImpl");
      sb.append(":\n");
      sb.append("spec = ");
      if (m_spec == null) {
         sb.append("null");
      } else {
         sb.append(m_spec.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(m_spec.hashCode()));
      }
      sb.append(",\n");
      sb.append("vmfs = ");
      if (m_vmfs == null) {
         sb.append("null");
      } else {
         sb.append(m_vmfs.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(m_vmfs.hashCode()));
      }
      sb.append(",\n");
      sb.append("fault = ");
      // The fault is shown by class and hex hashCode; its message and stack trace are left out.
      if (m_fault == null) {
         sb.append("null");
      } else {
         sb.append(m_fault.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(m_fault.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
