package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VMotionSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;

public class VMotionSystem_Impl {
   /**
    * Holds the candidate virtual NICs and the selected one. The array is stored by reference, and
    * both fields may be null.
    */
   public static class NetConfigImpl extends VMotionSystem.NetConfig {
      private static final long serialVersionUID = 1L;

      private VirtualNic[] candidateVnic;
      private String selectedVnic;

      public NetConfigImpl() {}
      public NetConfigImpl(
         VirtualNic[] candidateVnic0,
         String selectedVnic0
      ) {
         candidateVnic = candidateVnic0;
         selectedVnic = selectedVnic0;
      }

      public VirtualNic[] getCandidateVnic() {
         return candidateVnic;
      }
      public void setCandidateVnic(VirtualNic[] candidateVnic0) {
         candidateVnic = candidateVnic0;
      }

      public String getSelectedVnic() {
         return selectedVnic;
      }
      public void setSelectedVnic(String selectedVnic0) {
         selectedVnic = selectedVnic0;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(80);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionSystem_Impl.NetConfigImpl");
         buf.append(":\n");

         buf.append("candidateVnic");
         buf.append(" = ");
         // An array prints as its type and identity hash code, not its elements.
         buf.append(candidateVnic);
         buf.append(",\n");

         buf.append("selectedVnic");
         buf.append(" = ");
         // Null is written out directly, because calling getClass() on a null value would throw.
         if (selectedVnic == null) {
            buf.append("null");
         } else {
            buf.append(selectedVnic.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(selectedVnic.hashCode()));
         }

         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }
}
