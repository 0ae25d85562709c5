package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicManager;

/**
 * Only a container for the nested NetConfigImpl and NicTypeSelectionImpl types; it has no fields
 * or behaviour of its own.
 */
@SuppressWarnings("all")
public class VirtualNicManager_Impl {
   @SuppressWarnings("all")
   public static class NetConfigImpl extends VirtualNicManager.NetConfig {
      private static final long serialVersionUID = 1L;
      private java.lang.String nicType;
      /**
       * This is a primitive, so unlike the other fields it is never null. It is false after the
       * no-arg constructor.
       */
      private boolean multiSelectAllowed;
      /**
       * candidateVnic and selectedVnic are stored and returned by reference, never copied. Callers
       * sharing these arrays see each other's edits. Either array may be null or empty.
       */
      private com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic;
      private java.lang.String[] selectedVnic;

      public NetConfigImpl() {
      }

      public NetConfigImpl(final java.lang.String nicType, final boolean multiSelectAllowed, final com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic, final java.lang.String[] selectedVnic) {
         this.nicType = nicType;
         this.multiSelectAllowed = multiSelectAllowed;
         this.candidateVnic = candidateVnic;
         this.selectedVnic = selectedVnic;
      }

      @Override
      public java.lang.String getNicType() {
         return this.nicType;
      }

      @Override
      public void setNicType(final java.lang.String nicType) {
         this.nicType = nicType;
      }

      @Override
      public boolean isMultiSelectAllowed() {
         return this.multiSelectAllowed;
      }

      @Override
      public void setMultiSelectAllowed(final boolean multiSelectAllowed) {
         this.multiSelectAllowed = multiSelectAllowed;
      }

      @Override
      public com.vmware.vim.binding.vim.host.VirtualNic[] getCandidateVnic() {
         return this.candidateVnic;
      }

      @Override
      public void setCandidateVnic(final com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      @Override
      public java.lang.String[] getSelectedVnic() {
         return this.selectedVnic;
      }

      @Override
      public void setSelectedVnic(final java.lang.String[] selectedVnic) {
         this.selectedVnic = selectedVnic;
      }


      @Override
      public java.lang.String toString() {
         final StringBuilder builder = new StringBuilder(160);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicManager_Impl.NetConfigImpl");
         builder.append(":\n");
         builder.append("nicType = ").append(this.nicType).append(",\n");
         builder.append("multiSelectAllowed = ").append(this.multiSelectAllowed).append(",\n");
         // Arrays append as their default Object text, so the candidate and selected entries never
         // show in this output.
         builder.append("candidateVnic = ").append(this.candidateVnic).append(",\n");
         builder.append("selectedVnic = ").append(this.selectedVnic);
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }


   /**
    * Pairs one vnic connection with an array of nic type strings. Either may be null, and nothing
    * checks the array for empty or duplicate entries.
    */
   @SuppressWarnings("all")
   public static class NicTypeSelectionImpl extends VirtualNicManager.NicTypeSelection {
      private static final long serialVersionUID = 1L;
      /**
       * Kept by reference; the constructor and setter store the caller's object as given.
       */
      private com.vmware.vim.binding.vim.host.VirtualNicConnection vnic;
      private java.lang.String[] nicType;

      public NicTypeSelectionImpl() {
      }

      public NicTypeSelectionImpl(final com.vmware.vim.binding.vim.host.VirtualNicConnection vnic, final java.lang.String[] nicType) {
         this.vnic = vnic;
         this.nicType = nicType;
      }

      @Override
      public com.vmware.vim.binding.vim.host.VirtualNicConnection getVnic() {
         return this.vnic;
      }

      @Override
      public void setVnic(final com.vmware.vim.binding.vim.host.VirtualNicConnection vnic) {
         this.vnic = vnic;
      }

      @Override
      public java.lang.String[] getNicType() {
         return this.nicType;
      }

      @Override
      public void setNicType(final java.lang.String[] nicType) {
         this.nicType = nicType;
      }


      @Override
      public java.lang.String toString() {
         final StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicManager_Impl.NicTypeSelectionImpl");
         builder.append(":\n");
         builder.append("vnic = ");
         // The connection is printed as class name and hex hashCode, so its portgroup and port
         // details do not appear.
         if (null == this.vnic) {
            builder.append("null");
         } else {
            builder.append(this.vnic.getClass().getName())
                   .append("@").append(Integer.toHexString(this.vnic.hashCode()));
         }
         builder.append(",\n");
         // nicType is an array, so only its default Object text is printed here.
         builder.append("nicType = ").append(this.nicType);
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }

}
