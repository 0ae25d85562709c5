/*
 * Models a VMCI virtual device with three mutable data holders: the device, which adds an id, two
 * optional flags and optional filter info to the values its superclass keeps; FilterInfoImpl,
 * which wraps an array of filter specs; and FilterSpecImpl, which holds one rule's rank, action,
 * protocol, direction and optional destination port bounds. A device reaches its filter info
 * through filterInfo, and that filter info reaches its specs through filters. toString on the
 * device string-converts and indents each nested object, so printing a device prints the whole
 * tree. Every accessor stores and returns references directly, with no validation or copying.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object describing a virtual VMCI device.
 */
public class VirtualVMCIDeviceImpl extends VirtualVMCIDevice {

   /**
    * Keep this value unchanged, because changing it makes instances serialized earlier fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A Long, not a long, so it is null after the default constructor, and toString then prints
    * null.
    */
   private java.lang.Long id;
   /**
    * Backs both isAllowUnrestrictedCommunication and getAllowUnrestrictedCommunication, so either
    * accessor can return null; a caller that unboxes the result into a boolean gets a
    * NullPointerException in that case.
    */
   private java.lang.Boolean /*@OrNull*/ allowUnrestrictedCommunication;

   private java.lang.Boolean /*@OrNull*/ filterEnable;

   private com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterInfo /*@OrNull*/ filterInfo;

   /**
    * Default constructor
    */
   public VirtualVMCIDeviceImpl() { }

   /**
    * All-args constructor
    */
   public VirtualVMCIDeviceImpl(int key,
      com.vmware.vim.binding.vim.Description /*@OrNull*/ deviceInfo,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo /*@OrNull*/ backing,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo /*@OrNull*/ connectable,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo /*@OrNull*/ slotInfo,
      java.lang.Integer controllerKey,
      java.lang.Integer unitNumber,
      java.lang.Long id,
      java.lang.Boolean /*@OrNull*/ allowUnrestrictedCommunication,
      java.lang.Boolean /*@OrNull*/ filterEnable,
      com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterInfo /*@OrNull*/ filterInfo) {
      // The seven inherited values go to super in this order; controllerKey and unitNumber are
      // both Integer, so swapping them would compile and silently mix them up.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.id = id;
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
      this.filterEnable = filterEnable;
      this.filterInfo = filterInfo;
   }

   @Override
   public java.lang.Long getId() {
      return id;
   }

   @Override
   public void setId(java.lang.Long id) {
      this.id = id;
   }

   /**
    * Returns the same field as getAllowUnrestrictedCommunication; the two accessors are
    * interchangeable, and both can yield null.
    */
   @Override
   public java.lang.Boolean isAllowUnrestrictedCommunication() {
      return allowUnrestrictedCommunication;
   }

   @Override
   public java.lang.Boolean /*@OrNull*/ getAllowUnrestrictedCommunication() {
      return allowUnrestrictedCommunication;
   }

   @Override
   public void setAllowUnrestrictedCommunication(java.lang.Boolean /*@OrNull*/ allowUnrestrictedCommunication) {
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   /**
    * Same pairing as above: isFilterEnable and getFilterEnable both return filterEnable unchanged,
    * null included.
    */
   @Override
   public java.lang.Boolean isFilterEnable() {
      return filterEnable;
   }

   @Override
   public java.lang.Boolean /*@OrNull*/ getFilterEnable() {
      return filterEnable;
   }

   @Override
   public void setFilterEnable(java.lang.Boolean /*@OrNull*/ filterEnable) {
      this.filterEnable = filterEnable;
   }

   @Override
   public com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterInfo /*@OrNull*/ getFilterInfo() {
      return filterInfo;
   }

   @Override
   public void setFilterInfo(com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterInfo /*@OrNull*/ filterInfo) {
      this.filterInfo = filterInfo;
   }

   @Override
   public java.lang.String toString() {
      // 520 is only a starting capacity; the builder grows past it when nested objects produce
      // longer text.
      StringBuilder builder = new StringBuilder(520);
      builder.append("(vim.vm.device.VirtualVMCIDevice) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each dynamic property is indented with the array-element flag true, and a comma
            // follows every element except the last, so for two elements only index 0 gets one.
            builder.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length -1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // key is a primitive int and prints as a number, while the four object values after it each
      // get a null check.
      builder.append("   ").append("key = ").append(getKey()).append(",\n");
      builder.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getDeviceInfo() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("backing = ");
      if (getBacking() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getBacking() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getConnectable() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getSlotInfo() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      builder.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      builder.append("   ").append("id = ").append(getId()).append(",\n");
      builder.append("   ").append("allowUnrestrictedCommunication = ");
      // Uses the is-style accessor; a null Boolean prints as null through StringBuilder.append.
      builder.append(isAllowUnrestrictedCommunication()).append(",\n");
      builder.append("   ").append("filterEnable = ").append(isFilterEnable()).append(",\n");
      builder.append("   ").append("filterInfo = ");
      if (getFilterInfo() == null) {
         builder.append("null");
      } else {
         // The nested filter info prints its own braced block, which is passed through
         // StringUtil.indent with false, the flag used for single nested objects.
         builder.append(StringUtil.indent(getFilterInfo() + "", false));
      }
      // filterInfo is the last property, so it gets no trailing comma before the closing brace.
      builder.append("\n}");
      return builder.toString();
   }

   /**
    * Holds the list of filter specs for one device; filters may be null, and toString prints null
    * for that case but an empty bracket list for an empty array.
    */
   public static class FilterInfoImpl extends VirtualVMCIDevice.FilterInfo {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterSpec[] /*@OrNull*/ filters;

      /**
       * Default constructor
       */
      public FilterInfoImpl() { }

      /**
       * All-args constructor
       */
      public FilterInfoImpl(
         com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterSpec[] /*@OrNull*/ filters) {
         // Calls the no-argument superclass constructor, so the inherited dynamic values start at
         // their defaults.
         super();
         this.filters = filters;
      }

      @Override
      public com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterSpec[] /*@OrNull*/ getFilters() {
         return filters;
      }

      @Override
      public void setFilters(com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice.FilterSpec[] /*@OrNull*/ filters) {
         this.filters = filters;
      }

      @Override
      public java.lang.String toString() {
         // 120 is a small starting capacity because this type has one own property; the builder
         // grows for long filter lists.
         StringBuilder builder = new StringBuilder(120);
         builder.append("(vim.vm.device.FilterInfo) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length -1) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("filters = ");
         if (getFilters() == null) {
            builder.append("null");
         } else {
            builder.append("(vim.vm.device.FilterSpec) [\n");
            for (int i = 0; i < getFilters().length; i++) {
               // Each spec's multi-line text is indented with the array-element flag true, and a
               // null entry prints as null because of the + "" conversion.
               builder.append("      ").append(StringUtil.indent(getFilters()[i] + "", true));
               if (i < getFilters().length -1) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append("\n}");
         return builder.toString();
      }

   }

   /**
    * One filter rule. rank is a primitive long, so a spec built with the default constructor has
    * rank 0, while the three strings and both port bounds start as null.
    */
   public static class FilterSpecImpl extends VirtualVMCIDevice.FilterSpec {

      private static final long serialVersionUID = 1L;

      private long rank;
      private java.lang.String action;
      private java.lang.String protocol;
      private java.lang.String direction;
      /**
       * The two bounds are stored independently as nullable Longs; this class neither compares
       * them nor requires them to be set together.
       */
      private java.lang.Long /*@OrNull*/ lowerDstPortBoundary;
      private java.lang.Long /*@OrNull*/ upperDstPortBoundary;

      /**
       * Default constructor
       */
      public FilterSpecImpl() { }

      /**
       * All-args constructor
       */
      public FilterSpecImpl(long rank,
         java.lang.String action,
         java.lang.String protocol,
         java.lang.String direction,
         java.lang.Long /*@OrNull*/ lowerDstPortBoundary,
         java.lang.Long /*@OrNull*/ upperDstPortBoundary) {
         // Calls the no-argument superclass constructor first, then copies the six arguments in as
         // they are, without validating any of them.
         super();
         this.rank = rank;
         this.action = action;
         this.protocol = protocol;
         this.direction = direction;
         this.lowerDstPortBoundary = lowerDstPortBoundary;
         this.upperDstPortBoundary = upperDstPortBoundary;
      }

      @Override
      public long getRank() {
         return rank;
      }

      @Override
      public void setRank(long rank) {
         this.rank = rank;
      }

      @Override
      public java.lang.String getAction() {
         return action;
      }

      @Override
      public void setAction(java.lang.String action) {
         this.action = action;
      }

      @Override
      public java.lang.String getProtocol() {
         return protocol;
      }

      @Override
      public void setProtocol(java.lang.String protocol) {
         this.protocol = protocol;
      }

      @Override
      public java.lang.String getDirection() {
         return direction;
      }

      @Override
      public void setDirection(java.lang.String direction) {
         this.direction = direction;
      }

      @Override
      public java.lang.Long /*@OrNull*/ getLowerDstPortBoundary() {
         return lowerDstPortBoundary;
      }

      @Override
      public void setLowerDstPortBoundary(java.lang.Long /*@OrNull*/ lowerDstPortBoundary) {
         this.lowerDstPortBoundary = lowerDstPortBoundary;
      }

      @Override
      public java.lang.Long /*@OrNull*/ getUpperDstPortBoundary() {
         return upperDstPortBoundary;
      }

      @Override
      public void setUpperDstPortBoundary(java.lang.Long /*@OrNull*/ upperDstPortBoundary) {
         this.upperDstPortBoundary = upperDstPortBoundary;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(320);
         builder.append("(vim.vm.device.FilterSpec) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length -1) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         // rank is primitive, so it always prints as a number; the string fields that follow print
         // null when unset.
         builder.append("   ").append("rank = ").append(getRank()).append(",\n");
         builder.append("   ").append("action = ").append(getAction()).append(",\n");
         builder.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
         builder.append("   ").append("direction = ").append(getDirection()).append(",\n");
         builder.append("   ").append("lowerDstPortBoundary = ");
         // Printed without a null check, so an unset bound shows as null.
         builder.append(getLowerDstPortBoundary()).append(",\n");
         builder.append("   ").append("upperDstPortBoundary = ");
         // The last property ends with a bare newline instead of a comma, and the closing brace is
         // appended separately, which gives the same layout as the other toString methods.
         builder.append(getUpperDstPortBoundary()).append("\n");
         builder.append("}");
         return builder.toString();
      }

   }

}
