package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder for the nested data types only; it has no fields or behaviour of its own.
 */
public class VirtualNicManager_Impl  {

   /**
    * Pairs one virtual NIC connection with the list of NIC types chosen for it. Either part may be
    * null.
    */
   public static class NicTypeSelectionImpl extends VirtualNicManager.NicTypeSelection {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.host.VirtualNicConnection vnic;
      private String[] nicType;

      public NicTypeSelectionImpl() {
      }

      /**
       * The nicType array is stored as given, not copied. Callers that keep a reference can change
       * it afterwards.
       */
      public NicTypeSelectionImpl(
         com.vmware.vim.binding.vim.host.VirtualNicConnection vnic,
         String[] nicType) {
         this.vnic = vnic;
         this.nicType = nicType;
      }

      public com.vmware.vim.binding.vim.host.VirtualNicConnection getVnic() {
         return vnic;
      }

      public void setVnic(
         com.vmware.vim.binding.vim.host.VirtualNicConnection vnic) {
         this.vnic = vnic;
      }

      /**
       * Returns the stored array itself. Writing into it changes this object.
       */
      public String[] getNicType() {
         return nicType;
      }

      public void setNicType(String[] nicType) {
         this.nicType = nicType;
      }

      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(160);
         buffer.append("(vim.host.NicTypeSelection) {\n");
         buffer.append("   ").append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",").append("\n");
         buffer.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if (i0 < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("vnic = ");
         if (getVnic() == null) {
            buffer.append("null");
         } else {
            buffer.append(StringUtil.indent("" + getVnic(), false));
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("nicType = ");
         if (getNicType() == null) {
            buffer.append("null");
         } else {
            buffer.append("(STRING) [").append("\n");
            for (int i0 = 0; i0 < getNicType().length; i0++) {
               buffer.append("      ");
               // Type names are appended raw, without indent, unlike the nested objects. A null
               // entry prints as "null" through append(String).
               buffer.append(getNicType()[i0]);
               if (i0 < getNicType().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append("\n");
         buffer.append("}");
         return buffer.toString();
      }
   }

   /**
    * Per-type network configuration. candidateVnic holds full NIC objects, while selectedVnic
    * holds only strings.
    */
   public static class NetConfigImpl extends VirtualNicManager.NetConfig {

      private static final long serialVersionUID = 1L;

      private String nicType;
      /**
       * A primitive boolean, so it cannot be unset like the wrapper fields. The no-arg constructor
       * leaves it false.
       */
      private boolean multiSelectAllowed;
      private com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic;
      private String[] selectedVnic;

      /**
       * Leaves nicType and both arrays null, and multiSelectAllowed false.
       */
      public NetConfigImpl() {
      }

      /**
       * Stores both arrays by reference without copying or checking them.
       */
      public NetConfigImpl(String nicType, boolean multiSelectAllowed,
         com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic,
         String[] selectedVnic) {
         this.nicType = nicType;
         this.multiSelectAllowed = multiSelectAllowed;
         this.candidateVnic = candidateVnic;
         this.selectedVnic = selectedVnic;
      }

      public String getNicType() {
         return nicType;
      }

      public void setNicType(String nicType) {
         this.nicType = nicType;
      }

      public boolean isMultiSelectAllowed() {
         return multiSelectAllowed;
      }

      public void setMultiSelectAllowed(boolean multiSelectAllowed) {
         this.multiSelectAllowed = multiSelectAllowed;
      }

      public com.vmware.vim.binding.vim.host.VirtualNic[] getCandidateVnic() {
         return candidateVnic;
      }

      public void setCandidateVnic(
         com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      public String[] getSelectedVnic() {
         return selectedVnic;
      }

      public void setSelectedVnic(String[] selectedVnic) {
         this.selectedVnic = selectedVnic;
      }

      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(240);
         buffer.append("(vim.host.NetConfig) {\n");
         buffer.append("   ").append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",").append("\n");
         buffer.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if (i0 < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("nicType = ");
         buffer.append(getNicType());
         buffer.append(",").append("\n");
         buffer.append("   ").append("multiSelectAllowed = ");
         buffer.append(isMultiSelectAllowed());
         buffer.append(",").append("\n");
         buffer.append("   ").append("candidateVnic = ");
         if (getCandidateVnic() == null) {
            buffer.append("null");
         } else {
            buffer.append("(vim.host.VirtualNic) [").append("\n");
            for (int i0 = 0; i0 < getCandidateVnic().length; i0++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getCandidateVnic()[i0], true));
               if (i0 < getCandidateVnic().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("selectedVnic = ");
         if (getSelectedVnic() == null) {
            buffer.append("null");
         } else {
            buffer.append("(vim.host.VirtualNic) [").append("\n");
            for (int i0 = 0; i0 < getSelectedVnic().length; i0++) {
               buffer.append("      ");
               // Each string goes through "" + element, so a null entry prints "null" instead of
               // throwing.
               buffer.append(StringUtil.indent("" + getSelectedVnic()[i0], true));
               if (i0 < getSelectedVnic().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append("\n");
         buffer.append("}");
         return buffer.toString();
      }
   }
}
