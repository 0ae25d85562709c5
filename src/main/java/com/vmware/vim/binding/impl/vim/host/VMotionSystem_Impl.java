package com.vmware.vim.binding.impl.vim.host;

/**
 * Holder class with no members of its own beyond the static nested NetConfigImpl. Because that
 * class is static, its instances need no enclosing instance and can be built and serialized alone.
 */
public
class VMotionSystem_Impl {
   /**
    * This data object class is used to represent the virtual nic network
    * configuration for VMotion.
    *
    */
   public static
   class NetConfigImpl
      extends com.vmware.vim.binding.vim.host.VMotionSystem.NetConfig
   {
      /**
       * Fixed serial version. Changing it makes instances serialized earlier unreadable.
       */
      private static final long serialVersionUID = 1L;

      /**
       * candidateVnic and selectedVnic both start null.
       */
      public NetConfigImpl() {
      }

      public NetConfigImpl(
            com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic,
            String selectedVnic) {
         super();
         // selectedVnic is a plain name string, not a reference into candidateVnic, and nothing
         // here checks that it matches one of the candidates.
         this.candidateVnic = candidateVnic;
         this.selectedVnic = selectedVnic;
      }

      private com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic;

      /**
       * List of VirtualNics that are configured/plumbed for VMotion traffic
       * This does not imply that VMotion traffic has been enabled on the
       * particular VirtualNic.
       *
       * @return the current value of the <code>candidateVnic</code> property
       * @see #setCandidateVnic
       */
      @Override
      public com.vmware.vim.binding.vim.host.VirtualNic[] getCandidateVnic() {
         return this.candidateVnic;
      }

      /**
       * List of VirtualNics that are configured/plumbed for VMotion traffic
       * This does not imply that VMotion traffic has been enabled on the
       * particular VirtualNic.
       *
       * @param candidateVnic new value for the <code>candidateVnic</code> property
       * @see #getCandidateVnic
       */
      @Override
      public void setCandidateVnic(
         com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      private String selectedVnic;

      /**
       * Name of the VirtualNic that is currently being used for VMotion
       *
       * @return the current value of the <code>selectedVnic</code> property
       * @see #setSelectedVnic
       */
      @Override
      public String getSelectedVnic() {
         return this.selectedVnic;
      }

      /**
       * Name of the VirtualNic that is currently being used for VMotion
       *
       * @param selectedVnic new value for the <code>selectedVnic</code> property
       * @see #getSelectedVnic
       */
      @Override
      public void setSelectedVnic(
         String selectedVnic) {
         this.selectedVnic = selectedVnic;
      }

      @Override
      public String toString() {
         final StringBuilder buf__ = new StringBuilder(160);

         buf__.append("(vim.host.NetConfig) {\n");
         buf__.append("   ");
         buf__.append("dynamicType = ");
         buf__.append(this.getDynamicType());
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf__.append("null");
         } else {
            buf__.append("(evdatix.DynamicProperty) [\n");
            for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
               buf__.append("      ");
               buf__.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     getDynamicProperty()[i__] + "",
                     true));
               if (i__ < getDynamicProperty().length - 1) {
                  buf__.append(",");
               }
               buf__.append("\n");
            }
            buf__.append("   ");
            buf__.append("]");
         }
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("candidateVnic = ");
         if (getCandidateVnic() == null) {
            buf__.append("null");
         } else {
            buf__.append("(vim.host.VirtualNic) [\n");
            // Each candidate NIC is indented as an array element, and null elements print as
            // "null".
            for (int i__ = 0; i__ < getCandidateVnic().length; ++i__) {
               buf__.append("      ");
               buf__.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     getCandidateVnic()[i__] + "",
                     true));
               if (i__ < getCandidateVnic().length - 1) {
                  buf__.append(",");
               }
               buf__.append("\n");
            }
            buf__.append("   ");
            buf__.append("]");
         }
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("selectedVnic = ");
         // selectedVnic is null-checked and indented like a nested object. A null value still
         // prints as "null".
         if (getSelectedVnic() == null) {
            buf__.append("null");
         } else {
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getSelectedVnic() + "",
                  false));
         }
         // Last field, so it has no trailing comma.
         buf__.append("\n");

         buf__.append("}");
         return buf__.toString();
      }

   }

}
