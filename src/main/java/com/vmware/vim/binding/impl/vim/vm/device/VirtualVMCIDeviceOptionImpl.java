/*
 * Holds the reconfiguration options for a VMCI virtual device: the inherited device-option fields
 * plus three of its own, a BoolOption for unrestricted communication, a filter-spec option and a
 * BoolOption saying whether filtering is available. Values arrive either through the full
 * constructor, which hands the inherited ones to the superclass and keeps the rest, or through the
 * no-argument constructor followed by the setters. Neither path checks its input, and null is
 * accepted for every object field. The nested FilterSpecOptionImpl carries the choices and
 * destination-port bounds a filter may take, and both classes render themselves with toString as
 * an indented, brace-delimited listing of every field.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVMCIDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualVMCIDeviceOption data object type contains the reconfiguration
 * options available for a VirtualVMCIDevice.
 */
public class VirtualVMCIDeviceOptionImpl extends VirtualVMCIDeviceOption {

   /**
    * A serialized instance only deserializes against a class whose UID matches, so this value must
    * stay as it is for stored or sent objects to stay readable.
    */
   private static final long serialVersionUID = 1L;

   private BoolOption allowUnrestrictedCommunication;
   /**
    * Stays null unless given through the full constructor or setFilterSpecOption; toString then
    * prints the word null for it.
    */
   private FilterSpecOption filterSpecOption;
   private BoolOption filterSupported;

   /**
    * Leaves the three own fields null so callers can fill them through the setters afterwards.
    */
   public VirtualVMCIDeviceOptionImpl() {
   }

   /**
    * The first eleven parameters go unchanged to the superclass in the same order, and only the
    * last three are kept here. Because type and controllerType are both TypeName, swapping them
    * would still compile, so the order must be kept by hand.
    */
   public VirtualVMCIDeviceOptionImpl(
      TypeName type,
      ConnectOption connectOption,
      BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      BoolOption allowUnrestrictedCommunication,
      FilterSpecOption filterSpecOption,
      BoolOption filterSupported
   ) {
      super(
         type,
         connectOption,
         busSlotOption,
         controllerType,
         autoAssignController,
         backingOption,
         defaultBackingOptionIndex,
         licensingLimit,
         deprecated,
         plugAndPlay,
         hotRemoveSupported
      );
      // References are stored as given, so later changes made to the passed objects are visible
      // through this instance too.
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
      this.filterSpecOption = filterSpecOption;
      this.filterSupported = filterSupported;
   }

   /**
    * Option for enabling unfiltered communication.
    */
   public BoolOption getAllowUnrestrictedCommunication() {
      return this.allowUnrestrictedCommunication;
   }

   /**
    * Option for enabling unfiltered communication.
    */
   public void setAllowUnrestrictedCommunication(BoolOption allowUnrestrictedCommunication) {
      // Replaces the reference without any check; passing null makes toString print null for this
      // field.
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   /**
    * Configurable filters.
    */
   public FilterSpecOption getFilterSpecOption() {
      return this.filterSpecOption;
   }

   /**
    * Configurable filters.
    */
   public void setFilterSpecOption(FilterSpecOption filterSpecOption) {
      this.filterSpecOption = filterSpecOption;
   }

   /**
    * Determines whether the filtering support is available.
    */
   public BoolOption getFilterSupported() {
      return this.filterSupported;
   }

   /**
    * Determines whether the filtering support is available.
    */
   public void setFilterSupported(BoolOption filterSupported) {
      this.filterSupported = filterSupported;
   }

   /**
    * Prints dynamic fields first, then the inherited fields, then this class's three, each as
    * "name = value" on its own line, separated by ",\n".
    */
   public String toString() {
      // 640 is only the starting capacity; the builder grows when nested objects make the text
      // longer.
      StringBuilder str = new StringBuilder(640);
      str.append("(vim.vm.device.VirtualVMCIDeviceOption) {\n");
      str.append("   ").append("dynamicType = ").append(this.getDynamicType());
      str.append(",\n");
      str.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the header line followed
      // directly by the closing bracket, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null element into the text null instead of throwing,
            // so arrays with null entries still print.
            str.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma goes only between elements: with two elements, i=0 gets one because 0 < 1
            // and i=1 does not, giving "a," then "b" on separate lines.
            if (i < this.getDynamicProperty().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("type = ").append(this.getType());
      str.append(",\n");
      str.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         str.append("null");
      } else {
         // Single nested objects go through StringUtil.indent with false, while array elements
         // above use true.
         str.append(StringUtil.indent(""+this.getConnectOption(), false));
      }
      str.append(",\n");
      str.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getBusSlotOption(), false));
      }
      str.append(",\n");
      str.append("   ").append("controllerType = ").append(this.getControllerType());
      str.append(",\n");
      str.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getAutoAssignController(), false));
      }
      str.append(",\n");
      str.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         str.append("null");
      } else {
         str.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; ++i) {
            str.append("      ").append(StringUtil.indent(""+this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // The Integer is appended as an object, so a null index prints as null without a separate
      // branch.
      str.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex());
      str.append(",\n");
      str.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         str.append("null");
      } else {
         str.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; ++i) {
            // Unlike the other arrays, these strings are appended directly without
            // StringUtil.indent, and a null entry prints as null.
            str.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // These three come from the superclass's is-getters and have no null branch here.
      str.append("   ").append("deprecated = ").append(this.isDeprecated());
      str.append(",\n");
      str.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay());
      str.append(",\n");
      str.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported());
      str.append(",\n");
      str.append("   ").append("allowUnrestrictedCommunication = ");
      if (this.getAllowUnrestrictedCommunication() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getAllowUnrestrictedCommunication(), false));
      }
      str.append(",\n");
      str.append("   ").append("filterSpecOption = ");
      if (this.getFilterSpecOption() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getFilterSpecOption(), false));
      }
      str.append(",\n");
      str.append("   ").append("filterSupported = ");
      if (this.getFilterSupported() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getFilterSupported(), false));
      }
      // The last field ends with "\n}" instead of ",\n", which closes the block and leaves no
      // trailing comma.
      str.append("\n}");
      return str.toString();
   }

   /**
    * Describes what a single VMCI filter may be set to: ChoiceOptions for action, protocol and
    * direction, and LongOptions for the lower and upper destination-port bounds. Being a static
    * nested class, it needs no enclosing VirtualVMCIDeviceOptionImpl instance.
    */
   public static class FilterSpecOptionImpl extends FilterSpecOption {

      private static final long serialVersionUID = 1L;

      private ChoiceOption action;
      private ChoiceOption protocol;
      private ChoiceOption direction;
      private LongOption lowerDstPortBoundary;
      private LongOption upperDstPortBoundary;

      public FilterSpecOptionImpl() {
      }

      /**
       * Stores all five arguments as given, null included; the lower and upper bounds are set
       * independently of each other.
       */
      public FilterSpecOptionImpl(
         ChoiceOption action,
         ChoiceOption protocol,
         ChoiceOption direction,
         LongOption lowerDstPortBoundary,
         LongOption upperDstPortBoundary
      ) {
         this.action = action;
         this.protocol = protocol;
         this.direction = direction;
         this.lowerDstPortBoundary = lowerDstPortBoundary;
         this.upperDstPortBoundary = upperDstPortBoundary;
      }

      /**
       * Action to apply.
       */
      public ChoiceOption getAction() {
         return this.action;
      }

      /**
       * Action to apply.
       */
      public void setAction(ChoiceOption action) {
         this.action = action;
      }

      /**
       * Protocols.
       */
      public ChoiceOption getProtocol() {
         return this.protocol;
      }

      /**
       * Protocols.
       */
      public void setProtocol(ChoiceOption protocol) {
         this.protocol = protocol;
      }

      /**
       * Direction of filter.
       */
      public ChoiceOption getDirection() {
         return this.direction;
      }

      /**
       * Direction of filter.
       */
      public void setDirection(ChoiceOption direction) {
         this.direction = direction;
      }

      /**
       * Lower boundary of the destination port number range.
       */
      public LongOption getLowerDstPortBoundary() {
         return this.lowerDstPortBoundary;
      }

      /**
       * Lower boundary of the destination port number range.
       */
      public void setLowerDstPortBoundary(LongOption lowerDstPortBoundary) {
         // Changing one boundary leaves the other untouched, so callers that move the whole range
         // must set both.
         this.lowerDstPortBoundary = lowerDstPortBoundary;
      }

      /**
       * Upper boundary of the destination port number range.
       */
      public LongOption getUpperDstPortBoundary() {
         return this.upperDstPortBoundary;
      }

      /**
       * Upper boundary of the destination port number range.
       */
      public void setUpperDstPortBoundary(LongOption upperDstPortBoundary) {
         this.upperDstPortBoundary = upperDstPortBoundary;
      }

      /**
       * Uses the same layout as the outer toString, listing the five filter fields after the
       * dynamic ones.
       */
      public String toString() {
         StringBuilder str = new StringBuilder(280);
         str.append("(vim.vm.device.FilterSpecOption) {\n");
         str.append("   ").append("dynamicType = ").append(this.getDynamicType());
         str.append(",\n");
         str.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            str.append("null");
         } else {
            str.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               str.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append(",\n");
         str.append("   ").append("action = ");
         if (this.getAction() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent(""+this.getAction(), false));
         }
         str.append(",\n");
         str.append("   ").append("protocol = ");
         if (this.getProtocol() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent(""+this.getProtocol(), false));
         }
         str.append(",\n");
         str.append("   ").append("direction = ");
         if (this.getDirection() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent(""+this.getDirection(), false));
         }
         str.append(",\n");
         str.append("   ").append("lowerDstPortBoundary = ");
         if (this.getLowerDstPortBoundary() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent(""+this.getLowerDstPortBoundary(), false));
         }
         str.append(",\n");
         str.append("   ").append("upperDstPortBoundary = ");
         if (this.getUpperDstPortBoundary() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent(""+this.getUpperDstPortBoundary(), false));
         }
         // Closing with "\n}" after upperDstPortBoundary keeps the last line free of a trailing
         // comma.
         str.append("\n}");
         return str.toString();
      }

   }

}
