/*
 * Groups two data objects used with the virtual NIC manager as static nested classes, each
 * extending DynamicDataImpl. NicTypeSelectionImpl pairs one virtual NIC connection with the nic
 * types it should serve. NetConfigImpl describes one nic type: whether several NICs may be
 * selected, the candidate NICs and the selected ones. Neither class checks its values, since each
 * constructor and setter stores references as given. Each toString lists the fields in declaration
 * order and then the inherited text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;
import com.vmware.vim.binding.vim.host.VirtualNicManager;

/**
 * Different elements used by VirtualNicManager data object.
 */
public class VirtualNicManager_Impl {

   public static class NicTypeSelectionImpl extends DynamicDataImpl
      implements VirtualNicManager.NicTypeSelection
   {
      private static final long serialVersionUID = 1L; 

      private VirtualNicConnection vnic;
      /**
       * A single selection can name several nic types at once; the array is kept by reference, not
       * copied.
       */
      private String[] nicType;

      /**
       * Default constructor.
       */
      public NicTypeSelectionImpl() {
         super();
      }

      /**
       * Performs no validation: either argument may be null, and the same objects are later
       * returned unchanged by the getters.
       */
      public NicTypeSelectionImpl(
            VirtualNicConnection vnic,
            String[] nicType)
      {
         super();

         this.vnic = vnic;
         this.nicType = nicType;
      }

      /**
       * VirtualNic to use to execute this operation.
       */
      @Override
      public VirtualNicConnection getVnic() {
         return this.vnic;
      }

      @Override
      public void setVnic(VirtualNicConnection vnic) {
         this.vnic = vnic;
      }

      /**
       * NicType describes to what service the nicType is related to. It can
       * have multiple types simultaneously.
       */
      @Override
      public String[] getNicType() {
         return this.nicType;
      }

      @Override
      public void setNicType(String[] nicType) {
         this.nicType = nicType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualNicManager_Impl.NicTypeSelectionImpl");
         objString.append(":\n");
         objString.append("vnic = ");
         // The connection is printed as class name plus hex hash code rather than through its own
         // toString, so the null check must come first or getClass() would throw a
         // NullPointerException.
         if (this.vnic == null) {
            objString.append("null");
         } else {
            objString.append(this.vnic.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.vnic.hashCode()));
         }
         objString.append(",\n");
         objString.append("nicType = ");
         // Like any array passed to append, this prints the array's type and identity hash, not
         // the nicType strings.
         objString.append(this.nicType);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   public static class NetConfigImpl extends DynamicDataImpl
      implements VirtualNicManager.NetConfig
   {
      private static final long serialVersionUID = 1L; 

      private String nicType;
      /**
       * Primitive flag, so it reads false until set and, unlike the other fields, can never be
       * null.
       */
      private boolean multiSelectAllowed;
      private VirtualNic[] candidateVnic;
      /**
       * Holds plain strings while candidateVnic holds VirtualNic objects; nothing here checks that
       * the selected entries match any candidate.
       */
      private String[] selectedVnic;

      /**
       * Default constructor.
       */
      public NetConfigImpl() {
         super();
      }

      /**
       * Arguments are stored in the order given, and null arrays are accepted and come back as
       * null from the matching getters.
       */
      public NetConfigImpl(
            String nicType,
            boolean multiSelectAllowed,
            VirtualNic[] candidateVnic,
            String[] selectedVnic)
      {
         super();

         this.nicType = nicType;
         this.multiSelectAllowed = multiSelectAllowed;
         this.candidateVnic = candidateVnic;
         this.selectedVnic = selectedVnic;
      }

      /**
       * NicType describes to what service the nicType is related to.
       */
      @Override
      public String getNicType() {
         return this.nicType;
      }

      @Override
      public void setNicType(String nicType) {
         this.nicType = nicType;
      }

      /**
       * multiSelectAllowed indicates if this nicType support multiselect or
       * not.
       */
      @Override
      public boolean isMultiSelectAllowed() {
         return this.multiSelectAllowed;
      }

      @Override
      public void setMultiSelectAllowed(boolean multiSelectAllowed) {
         this.multiSelectAllowed = multiSelectAllowed;
      }

      /**
       * All the candidate VirtualNic related to this nicType.
       */
      @Override
      public VirtualNic[] getCandidateVnic() {
         return this.candidateVnic;
      }

      @Override
      public void setCandidateVnic(VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      /**
       * VirtualNic currently selected for this nicType.
       */
      @Override
      public String[] getSelectedVnic() {
         return this.selectedVnic;
      }

      @Override
      public void setSelectedVnic(String[] selectedVnic) {
         this.selectedVnic = selectedVnic;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualNicManager_Impl.NetConfigImpl");
         objString.append(":\n");
         objString.append("nicType = ");
         objString.append(this.nicType);
         objString.append(",\n");
         objString.append("multiSelectAllowed = ");
         // The boolean is appended as the text "true" or "false".
         objString.append(this.multiSelectAllowed);
         objString.append(",\n");
         objString.append("candidateVnic = ");
         // Both arrays pass through String.valueOf, showing their type and identity hash rather
         // than their elements.
         objString.append(this.candidateVnic);
         objString.append(",\n");
         objString.append("selectedVnic = ");
         objString.append(this.selectedVnic);

         objString.append("\ninherited from ");
         // The DynamicDataImpl text comes last, after the "inherited from" marker.
         objString.append(super.toString());

         return objString.toString();
      }
   }
}
