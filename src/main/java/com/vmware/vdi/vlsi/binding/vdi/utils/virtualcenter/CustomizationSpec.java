package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vdi.vlsi.binding.vdi.entity.CustomizationSpecId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This interface defines the interface for getting information about 
 * the customization spec objects in VirtualCenter.
 */
@managed
@versionClass(version1.class)
@wsdlName("CustomizationSpec")
public interface CustomizationSpec extends ManagedObject {
   /**
    * Reasons a customization spec is not compatible
    */
   @wsdlName("CustomizationSpecIncompatibleReasons")
   @versionClass(version1.class)
   @data
   @propertyOrder({
            "dhcpNotConfigured",
            "notWindows"
   })
   public static class CustomizationSpecIncompatibleReasons extends DynamicDataImpl {
      /**
       * serialization version
       */
      private static final long serialVersionUID = 1L;

      /**
       * The spec does not have DHCP configured
       */
      public boolean dhcpNotConfigured;

      /**
       * The spec is not a windows spec
       */
      public boolean notWindows;

      // Both flags start false, so a new object has neither incompatibility raised.
      public CustomizationSpecIncompatibleReasons() {
      }

      // Arguments follow @propertyOrder, with dhcpNotConfigured first and notWindows second. Both
      // are primitives, so neither can be null or left unset.
      public CustomizationSpecIncompatibleReasons(
         boolean dhcpNotConfigured,
         boolean notWindows) {
         this.dhcpNotConfigured = dhcpNotConfigured;
         this.notWindows = notWindows;
      }

      /**
       * getter for property: dhcpNotConfigured
       *
       * @return the dhcpNotConfigured
       */
      @versionClass(version1.class)
      public boolean isDhcpNotConfigured() {
         return dhcpNotConfigured;
      }

      /**
       * setter for property: dhcpNotConfigured
       *
       * @param dhcpNotConfigured the dhcpNotConfigured to set
       */
      @versionClass(version1.class)
      public void setDhcpNotConfigured(boolean dhcpNotConfigured) {
         this.dhcpNotConfigured = dhcpNotConfigured;
      }

      /**
       * getter for property: notWindows
       *
       * @return the notWindows
       */
      @versionClass(version1.class)
      public boolean isNotWindows() {
         return notWindows;
      }

      /**
       * setter for property: notWindows
       *
       * @param notWindows the notWindows to set
       */
      @versionClass(version1.class)
      public void setNotWindows(boolean notWindows) {
         this.notWindows = notWindows;
      }

      /**
       * Implementation of toString
       * @return String representation of object
       */
      public String toString() {
        // 160 is only a starting capacity, and the builder grows for longer output.
        StringBuilder sb = new StringBuilder(160);
        sb.append("(vdi.utils.virtualcenter.CustomizationSpecIncompatibleReasons) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as null. An empty one prints only the opening and
        // closing bracket lines.
        if (getDynamicProperty() == null) {
          sb.append("null");
        } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
           sb.append("      ");
           // Concatenating with the empty string prints a null entry as null rather than throwing.
           sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // A comma follows every entry except the last.
           if (i < getDynamicProperty().length - 1) {
             sb.append(",");
           }
           sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("dhcpNotConfigured = ");
      sb.append(isDhcpNotConfigured()).append(",\n");
      sb.append("   ").append("notWindows = ");
      // Last property, so it ends with a newline and no comma before the closing brace.
      sb.append(isNotWindows()).append("\n");
      sb.append("}");
      return sb.toString();
      }
   }

   /**
    * Bean containing data about CustomizationSpec
    */
   @wsdlName("CustomizationSpecData")
   @versionClass(version1.class)
   @data
   @propertyOrder({
            "name",
            "description",
            "guestOS",
            "incompatibleReasons"
   })
   public static class CustomizationSpecData extends DynamicDataImpl {
      /**
       * serialization version
       */
      private static final long serialVersionUID = 1L;

      /**
       * Name of the specification
       */
      public String name;

      /**
       * Description of the specification
       */
      public String description;

      /**
       * guestId if registered in VirtualCenter
       */
      public String guestOS;

      /**
       * Hold the reasons why this spec is not compatible.
       */
      public CustomizationSpecIncompatibleReasons incompatibleReasons;

      // All four fields start null, including name and incompatibleReasons, whose accessors carry
      // no @optional mark.
      public CustomizationSpecData() {
      }

      // Arguments follow @propertyOrder. Values are stored as given with no null checks, and
      // incompatibleReasons is kept by reference, not copied.
      public CustomizationSpecData(
         String name,
         String description,
         String guestOS,
         CustomizationSpecIncompatibleReasons incompatibleReasons) {
         this.name = name;
         this.description = description;
         this.guestOS = guestOS;
         this.incompatibleReasons = incompatibleReasons;
      }

      /**
       * getter for property: name
       *
       * @return the name
       */
      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      /**
       * setter for property: name
       *
       * @param name the name to set
       */
      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * getter for property: description
       *
       * @return the description
       */
      @optional
      @versionClass(version1.class)
      public String getDescription() {
         return description;
      }

      /**
       * setter for property: description
       *
       * @param description the description to set
       */
      @optional
      @versionClass(version1.class)
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * getter for property: guestOS
       *
       * @return the guestOS
       */
      @optional
      @versionClass(version1.class)
      public String getGuestOS() {
         return guestOS;
      }

      /**
       * setter for property: guestOS
       *
       * @param guestOS the guestOS to set
       */
      @optional
      @versionClass(version1.class)
      public void setGuestOS(String guestOS) {
         this.guestOS = guestOS;
      }

      /**
       * getter for property: incompatibleReasons
       *
       * @return the incompatibleReasons
       */
      @versionClass(version1.class)
      public CustomizationSpecIncompatibleReasons getIncompatibleReasons() {
         return incompatibleReasons;
      }

      /**
       * setter for property: incompatibleReasons
       *
       * @param incompatibleReasons the incompatibleReasons to set
       */
      @versionClass(version1.class)
      public void setIncompatibleReasons(
         CustomizationSpecIncompatibleReasons incompatibleReasons) {
         // Stores the reference, so later changes to the passed reasons object are visible here.
         this.incompatibleReasons = incompatibleReasons;
      }

      /**
       * Implementation of toString
       * @return String representation of object
       */
      public String toString() {
        // 240 is only a starting capacity, and longer output makes the builder grow.
        StringBuilder sb = new StringBuilder(240);
        sb.append("(vdi.utils.virtualcenter.CustomizationSpecData) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          sb.append("null");
        } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
           sb.append("      ");
           sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1) {
             sb.append(",");
           }
           sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("name = ");
      sb.append(getName()).append(",\n");
      sb.append("   ").append("description = ");
      // description and guestOS are optional and print as null when unset.
      sb.append(getDescription()).append(",\n");
      sb.append("   ").append("guestOS = ");
      sb.append(getGuestOS()).append(",\n");
      sb.append("   ").append("incompatibleReasons = ");
      // The nested reasons object is null-checked before its block is indented, and null prints as
      // the word null.
      if (getIncompatibleReasons() == null) {
        sb.append("null");
      } else {
        sb.append(StringUtil.indent("" + getIncompatibleReasons(), false));
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
      }
   }

   /**
    * Defines the contents of the customization spec info returned from API.
    */
   @wsdlName("CustomizationSpecInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({
            "id",
            "customizationSpecData"
   })
   public static class CustomizationSpecInfo extends DynamicDataImpl {
      /**
       * serialization version
       */
      private static final long serialVersionUID = 1L;

      /**
       * ID for the spec
       */
      public CustomizationSpecId id;

      /**
       * Additional Data for the spec
       */
      public CustomizationSpecData customizationSpecData;

      // Both fields start null, although neither id nor customizationSpecData is marked @optional
      // on its accessor.
      public CustomizationSpecInfo() {
      }

      // Arguments follow @propertyOrder, with id first and customizationSpecData second. Both are
      // stored by reference.
      public CustomizationSpecInfo(
         CustomizationSpecId id,
         CustomizationSpecData customizationSpecData) {
         this.id = id;
         this.customizationSpecData = customizationSpecData;
      }

      /**
       * getter for property: id
       *
       * @return the id
       */
      @versionClass(version1.class)
      public CustomizationSpecId getId() {
         return id;
      }

      /**
       * setter for property: id
       *
       * @param id the id to set
       */
      @versionClass(version1.class)
      public void setId(CustomizationSpecId id) {
         this.id = id;
      }

      /**
       * getter for property: customizationSpecData
       *
       * @return the customizationSpecData
       */
      @versionClass(version1.class)
      public CustomizationSpecData getCustomizationSpecData() {
         return customizationSpecData;
      }

      /**
       * setter for property: customizationSpecData
       *
       * @param customizationSpecData the customizationSpecData to set
       */
      @versionClass(version1.class)
      public void setCustomizationSpecData(
         CustomizationSpecData customizationSpecData) {
         this.customizationSpecData = customizationSpecData;
      }

      /**
       * Implementation of toString
       * @return String representation of object
       */
      public String toString() {
        // 160 is a starting capacity. Nested customizationSpecData output can exceed it, and the
        // builder simply grows.
        StringBuilder sb = new StringBuilder(160);
        sb.append("(vdi.utils.virtualcenter.CustomizationSpecInfo) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          sb.append("null");
        } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
           sb.append("      ");
           sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1) {
             sb.append(",");
           }
           sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("id = ");
      if (getId() == null) {
        sb.append("null");
      } else {
        sb.append(StringUtil.indent("" + getId(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("customizationSpecData = ");
      if (getCustomizationSpecData() == null) {
        sb.append("null");
      } else {
        // Embeds the full CustomizationSpecData block, which itself embeds the reasons block, so
        // the indentation nests two levels deep.
        sb.append(StringUtil.indent("" + getCustomizationSpecData(), false));
      }
      // Last property, so it ends with a newline and no trailing comma.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
      }
   }

   /**
    * Returns customization specs available on the given VirtualCenter
    *
    * @param virtualCenter the VirtualCenter from which to list the customization specs
    *
    * @return a list of customization specs
    */
   @versionClass(version1.class)
   @wsdlName("CustomizationSpec_List")
   @list
   @optional
   CustomizationSpec.CustomizationSpecInfo[] list(
               @name("virtualCenter")
               @versionClass(version1.class)
                  VirtualCenterId virtualCenter);
}
