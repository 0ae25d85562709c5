/*
 * Holds a device's runtime data as plain mutable fields, an integer key plus a nested state
 * object, and renders them as an indented multi-line text block. Two static nested classes supply
 * state objects: one with no fields of its own, and one for an Ethernet card that adds a
 * vmDirectPathGen2Active flag, two reason arrays, an extended reason string and a reservation
 * status. Each toString prints the inherited dynamicType and dynamicProperty first and then the
 * class's own fields. The outer toString embeds the state's text through StringUtil.indent. No
 * constructor or setter here checks or copies its input; references are stored as given.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>DeviceRuntimeInfoImpl</code> implements the
 * <code>DeviceRuntimeInfo</code> data object.
 */
@SuppressWarnings("all")
public class DeviceRuntimeInfoImpl extends DeviceRuntimeInfo {

   private static final long serialVersionUID = 1L;

   /**
    * The nested state object may be null, and toString then prints the word null in place of the
    * state's block.
    */
   private DeviceRuntimeInfo.DeviceRuntimeState runtimeState;

   /**
    * This is a primitive, so an object built with the no-argument constructor has key 0 rather
    * than an unset value.
    */
   private int key;

   public DeviceRuntimeInfoImpl() {
   }

   public DeviceRuntimeInfoImpl(
            DeviceRuntimeInfo.DeviceRuntimeState runtimeState,
            int key) {
      // Both arguments are stored without checks, so a null runtimeState is accepted here and only
      // shows up as null in toString.
      this.runtimeState = runtimeState;
      this.key = key;
   }

   /**
    * {@inheritDoc} 
    */
   public DeviceRuntimeInfo.DeviceRuntimeState getRuntimeState() {
      return this.runtimeState;
   }

   /**
    * {@inheritDoc} 
    */
   public void setRuntimeState(
         final DeviceRuntimeInfo.DeviceRuntimeState value) {
      this.runtimeState = value;
   }

   /**
    * {@inheritDoc} 
    */
   public int getKey() {
      return this.key;
   }

   /**
    * {@inheritDoc} 
    */
   public void setKey(final int value) {
      this.key = value;
   }

   @Override
   public String toString() {
      // The 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder sb = new StringBuilder(160);

      // Layout used by every toString in this file: a header naming the type, then one field per
      // line indented three spaces, with fields separated by ",\n", and "}" on its own line at the
      // end.
      sb.append("(vim.vm.DeviceRuntimeInfo) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType());
      sb.append(",\n");

      sb.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the "[" header followed at once by "
      // ]" with no entries.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int __i = 0; __i < getDynamicProperty().length; __i++) {
            sb.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[__i], true));
            // A comma follows every entry but the last, so with three entries commas appear after
            // the first and second only.
            if (__i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      sb.append("   ").append("runtimeState = ");
      if (getRuntimeState() == null) {
         sb.append("null");
      } else {
         // No leading spaces are added here because the state's text starts on the same line as
         // "runtimeState = "; that text comes from the state object's own toString, such as the
         // nested classes below.
         sb.append(StringUtil.indent("" + getRuntimeState(), false));
      }
      sb.append(",\n");

      // The key is the last field, so no ",\n" follows it before the closing brace.
      sb.append("   ").append("key = ").append(getKey());

      sb.append("\n}");
      return sb.toString();
   }

   /**
    * <code>DeviceRuntimeStateImpl</code> implements the
    * <code>DeviceRuntimeState</code> data object.
    */
   @SuppressWarnings("all")
   public static class DeviceRuntimeStateImpl
      extends DeviceRuntimeInfo.DeviceRuntimeState {

      private static final long serialVersionUID = 1L;

      public DeviceRuntimeStateImpl() {
      }

      /**
       * Only the two inherited members exist here, so the dynamicProperty block is the last field
       * and is followed directly by "\n}" with no comma.
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(80);

         sb.append("(vim.vm.DeviceRuntimeState) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType());
         sb.append(",\n");

         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < getDynamicProperty().length; __i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[__i], true));
               if (__i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }

         sb.append("\n}");
         return sb.toString();
      }
   }

   /**
    * <code>VirtualEthernetCardRuntimeStateImpl</code> implements the
    * <code>VirtualEthernetCardRuntimeState</code> data object.
    */
   @SuppressWarnings("all")
   public static class VirtualEthernetCardRuntimeStateImpl
      extends DeviceRuntimeInfo.VirtualEthernetCardRuntimeState {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive, so it reads false until it is set.
       */
      private boolean vmDirectPathGen2Active;

      /**
       * The setter and constructor keep the caller's array reference, so later changes to that
       * array show in this object and in toString.
       */
      private String[] vmDirectPathGen2InactiveReasonVm;

      private String[] vmDirectPathGen2InactiveReasonOther;

      private String vmDirectPathGen2InactiveReasonExtended;

      private String reservationStatus;

      public VirtualEthernetCardRuntimeStateImpl() {
      }

      public VirtualEthernetCardRuntimeStateImpl(
               boolean vmDirectPathGen2Active,
               String[] vmDirectPathGen2InactiveReasonVm,
               String[] vmDirectPathGen2InactiveReasonOther,
               String vmDirectPathGen2InactiveReasonExtended,
               String reservationStatus) {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
         this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
         this.reservationStatus = reservationStatus;
      }

      /**
       * {@inheritDoc} 
       */
      public Boolean isVmDirectPathGen2Active() {
         // The primitive field is autoboxed into the Boolean return value, so this getter never
         // returns null; it returns false when the flag was never set.
         return this.vmDirectPathGen2Active;
      }

      /**
       * {@inheritDoc} 
       */
      public void setVmDirectPathGen2Active(final boolean value) {
         this.vmDirectPathGen2Active = value;
      }

      /**
       * {@inheritDoc} 
       */
      public String[] getVmDirectPathGen2InactiveReasonVm() {
         return this.vmDirectPathGen2InactiveReasonVm;
      }

      /**
       * {@inheritDoc} 
       */
      public void setVmDirectPathGen2InactiveReasonVm(final String[] value) {
         this.vmDirectPathGen2InactiveReasonVm = value;
      }

      /**
       * {@inheritDoc} 
       */
      public String[] getVmDirectPathGen2InactiveReasonOther() {
         return this.vmDirectPathGen2InactiveReasonOther;
      }

      /**
       * {@inheritDoc} 
       */
      public void setVmDirectPathGen2InactiveReasonOther(final String[] value) {
         this.vmDirectPathGen2InactiveReasonOther = value;
      }

      /**
       * {@inheritDoc} 
       */
      public String getVmDirectPathGen2InactiveReasonExtended() {
         return this.vmDirectPathGen2InactiveReasonExtended;
      }

      /**
       * {@inheritDoc} 
       */
      public void setVmDirectPathGen2InactiveReasonExtended(
            final String value) {
         this.vmDirectPathGen2InactiveReasonExtended = value;
      }

      /**
       * {@inheritDoc} 
       */
      public String getReservationStatus() {
         return this.reservationStatus;
      }

      /**
       * {@inheritDoc} 
       */
      public void setReservationStatus(final String value) {
         this.reservationStatus = value;
      }

      @Override
      public String toString() {
         // Starting capacity only; the five extra fields usually make the text longer than the
         // smaller classes' output.
         StringBuilder sb = new StringBuilder(280);

         sb.append("(vim.vm.VirtualEthernetCardRuntimeState) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType());
         sb.append(",\n");

         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < getDynamicProperty().length; __i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[__i], true));
               if (__i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         sb.append("   ").append("vmDirectPathGen2Active = ").append(
               isVmDirectPathGen2Active());
         sb.append(",\n");

         sb.append("   ").append("vmDirectPathGen2InactiveReasonVm = ");
         if (getVmDirectPathGen2InactiveReasonVm() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int __i = 0; __i < getVmDirectPathGen2InactiveReasonVm().length; __i++) {
               // String entries are appended as they are, after six spaces and without
               // StringUtil.indent, and a null entry prints as null.
               sb.append("      ").append(
                     getVmDirectPathGen2InactiveReasonVm()[__i]);
               if (__i < getVmDirectPathGen2InactiveReasonVm().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         sb.append("   ").append("vmDirectPathGen2InactiveReasonOther = ");
         if (getVmDirectPathGen2InactiveReasonOther() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int __i = 0; __i < getVmDirectPathGen2InactiveReasonOther().length; __i++) {
               sb.append("      ").append(
                     getVmDirectPathGen2InactiveReasonOther()[__i]);
               if (__i < getVmDirectPathGen2InactiveReasonOther().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         sb.append("   ").append("vmDirectPathGen2InactiveReasonExtended = ");
         // A single string with no null branch: StringBuilder.append writes the text null when the
         // value is null.
         sb.append(getVmDirectPathGen2InactiveReasonExtended());
         sb.append(",\n");

         // The last field, so it has no trailing comma; a null status prints as null.
         sb.append("   ").append("reservationStatus = ").append(
               getReservationStatus());

         sb.append("\n}");
         return sb.toString();
      }
   }

}
