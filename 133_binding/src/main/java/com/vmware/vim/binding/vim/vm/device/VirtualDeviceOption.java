package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Virtual Machine device option.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("VirtualDeviceOption")
@data
@propertyOrder({
    "type",
    "connectOption",
    "busSlotOption",
    "controllerType",
    "autoAssignController",
    "backingOption",
    "defaultBackingOptionIndex",
    "licensingLimit",
    "deprecated",
    "plugAndPlay",
    "hotRemoveSupported",
})
public interface VirtualDeviceOption extends DynamicData {

   /**
    * Type of the device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   TypeName getType();

   /** @see #getType */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setType(TypeName type);

   /**
    *  Contains information about the virtual machine
    *  device connectivity options.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   ConnectOption getConnectOption();

   /** @see #getConnectOption */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setConnectOption(ConnectOption connectOption);

   /**
    * The supported bus slot options.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   BusSlotOption getBusSlotOption();

   /** @see #getBusSlotOption */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   void setBusSlotOption(BusSlotOption busSlotOption);

   /**
    * Type of the controller the device attaches to.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   TypeName getControllerType();

   /** @see #getControllerType */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setControllerType(TypeName controllerType);

   /**
    * Whether the controller can be assigned automatically.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   BoolOption getAutoAssignController();

   /** @see #getAutoAssignController */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setAutoAssignController(BoolOption autoAssignController);

   /**
    * Array of valid backing options for the device
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   BackingOption[] getBackingOption();

   /** @see #getBackingOption */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setBackingOption(BackingOption[] backingOption);

   /**
    * Default index into the backing options.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   Integer getDefaultBackingOptionIndex();

   /** @see #getDefaultBackingOptionIndex */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setDefaultBackingOptionIndex(Integer defaultBackingOptionIndex);

   /**
    * Licensing limits that apply to the device.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   String[] getLicensingLimit();

   /** @see #getLicensingLimit */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setLicensingLimit(String[] licensingLimit);

   /**
    * Whether this device is deprecated
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   boolean isDeprecated();

   /** @see #isDeprecated */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setDeprecated(boolean deprecated);

   /**
    * Whether this device supports plug and play
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   boolean isPlugAndPlay();

   /** @see #isPlugAndPlay */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setPlugAndPlay(boolean plugAndPlay);

   /**
    * Whether this device supports hot removal.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   Boolean isHotRemoveSupported();

   /** @see #isHotRemoveSupported */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   Boolean getHotRemoveSupported();

   /** @see #getHotRemoveSupported */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   void setHotRemoveSupported(Boolean hotRemoveSupported);

   /**
    * Virtual machine device file backing option abstract base class.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceFileBackingOption")
   @data
   @propertyOrder("fileNameExtensions")
   public interface FileBackingOption extends BackingOption {

      /**
       * Lists the file extensions a file backing can carry, bound to the schema type name
       * VirtualDeviceFileExtension at the version2 level. No getter returns this enum:
       * getFileNameExtensions returns a ChoiceOption, so the enum only names the allowed values.
       * That option field is optional, so a file backing option may hold null and offer no
       * extension choice.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      @wsdlName("VirtualDeviceFileExtension")
      public enum FileExtension {
         /**
          * Each constant is the bare lowercase extension with no leading dot. Enum.name() and
          * valueOf() work on exactly these spellings, so valueOf("ISO") or valueOf(".iso") throws
          * IllegalArgumentException, and renaming or recasing a constant breaks any lookup by
          * string. Appending a new constant at the end keeps the ordinal() of the existing ones
          * unchanged.
          */
         iso, flp, vmdk, dsk, rdm
      }

      /**
       * The valid file extensions for the filename.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      ChoiceOption getFileNameExtensions();

      /** @see #getFileNameExtensions */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setFileNameExtensions(ChoiceOption fileNameExtensions);

   }

   /**
    * Virtual machine device URI backing option abstract base class.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("VirtualDeviceURIBackingOption")
   @data
   @propertyOrder("directions")
   public interface URIBackingOption extends BackingOption {

      /**
       * Connection directions a URI backing can offer, bound to the schema type name
       * VirtualDeviceURIBackingOptionDirection. Like the enclosing URIBackingOption, it carries
       * the version6 class, not the version2 class used by the other backing options in this file.
       * Unlike most fields here, getDirections is not marked optional, so a URIBackingOption is
       * expected to always hold a ChoiceOption for these values.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @wsdlName("VirtualDeviceURIBackingOptionDirection")
      public enum Direction {
         /**
          * Exactly two values. As with the file extensions, name() and valueOf() use these
          * lowercase spellings, so valueOf("SERVER") throws IllegalArgumentException.
          */
         server, client
      }

      /**
       * Supported connection directions.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      ChoiceOption getDirections();

      /** @see #getDirections */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      void setDirections(ChoiceOption directions);

   }

   /**
    * Virtual Machine bus slot option
    */
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   @wsdlName("VirtualDeviceBusSlotOption")
   @data
   @propertyOrder("type")
   public interface BusSlotOption extends DynamicData {

      /**
       * Type of the bus slot option.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version8.class)
      TypeName getType();

      /** @see #getType */
      @versionClass(com.vmware.vim.binding.vim.version.version8.class)
      void setType(TypeName type);

   }

   /**
    * Virtual Machine device connect option.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceConnectOption")
   @data
   @propertyOrder({
       "startConnected",
       "allowGuestControl",
   })
   public interface ConnectOption extends DynamicData {

      /**
       * Whether the device starts in a connected state.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      BoolOption getStartConnected();

      /** @see #getStartConnected */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setStartConnected(BoolOption startConnected);

      /**
       * True if the guest can connect/disconnect the device
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      BoolOption getAllowGuestControl();

      /** @see #getAllowGuestControl */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setAllowGuestControl(BoolOption allowGuestControl);

   }

   /**
    * Virtual machine device pipe backing option.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDevicePipeBackingOption")
   @data
   public interface PipeBackingOption extends VirtualDeviceOption.BackingOption {

   }

   /**
    * Virtual machine device remote backing option abstract base class.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceRemoteDeviceBackingOption")
   @data
   @propertyOrder("autoDetectAvailable")
   public interface RemoteDeviceBackingOption extends BackingOption {

      /**
       * True if auto detection of devices is available
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      BoolOption getAutoDetectAvailable();

      /** @see #getAutoDetectAvailable */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setAutoDetectAvailable(
         BoolOption autoDetectAvailable);

   }

   /**
    * Virtual machine device backing option abstract base class.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceDeviceBackingOption")
   @data
   @propertyOrder("autoDetectAvailable")
   public interface DeviceBackingOption extends BackingOption {

      /**
       * True if auto detection of devices is available
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      BoolOption getAutoDetectAvailable();

      /** @see #getAutoDetectAvailable */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setAutoDetectAvailable(
         BoolOption autoDetectAvailable);

   }

   /**
    * Virtual machine device backing option abstract base class.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceBackingOption")
   @data
   @propertyOrder("type")
   public interface BackingOption extends DynamicData {

      /**
       * Type of the option.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      TypeName getType();

      /** @see #getType */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setType(TypeName type);

   }

}
