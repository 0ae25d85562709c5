package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Configuration options for a particular kind of virtual device.
 */
@versionClass(version2.class)
@wsdlName("VirtualDeviceOption")
@data
@propertyOrder({ "type", "connectOption", "busSlotOption", "controllerType", "autoAssignController", "backingOption", "defaultBackingOptionIndex", "licensingLimit", "deprecated", "plugAndPlay", "hotRemoveSupported", "numaSupported"})
public class VirtualDeviceOption extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // This class and each nested class below declare a serialVersionUID of 1. Changing any one of
   // them makes instances of that class serialized earlier fail to deserialize with
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Base type for the entries of VirtualDeviceOption.backingOption. The File, Device,
   // RemoteDevice, Pipe and URI variants below extend it and add their own properties after the
   // inherited type.
   @versionClass(version2.class)
   @wsdlName("VirtualDeviceBackingOption")
   @data
   @propertyOrder("type")
   public static class BackingOption extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * The no-argument constructor leaves type null until setType or the public field assigns it.
       */
      public BackingOption() {
      }

      public BackingOption(
            com.vmware.vim.binding.evdatix.TypeName type) {
         this.type = type;
      }

      public com.vmware.vim.binding.evdatix.TypeName type;

      /**
       * EVDATIX type property definition.
       *
       * @return type TypeName
       */
      @versionClass(version2.class)
      public com.vmware.vim.binding.evdatix.TypeName getType() {
         return this.type;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param type TypeName
       */
      @versionClass(version2.class)
      public void setType(
            com.vmware.vim.binding.evdatix.TypeName type) {
         this.type = type;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         // 40 is only the starting capacity. StringBuilder grows past it, so longer output costs a
         // reallocation, never truncation.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption");
         objString.append(":\n");
         objString.append("type = ");
         // TypeName is appended through its own toString, unlike the nested option objects, which
         // print only class and hash. A null type appends the text "null".
         objString.append(this.type);
         objString.append("\ninherited from ");
         // The parent's text always comes last, after "inherited from", so each subclass's output
         // ends with the full output of its superclass.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // File-based backing. The constructor takes type first and passes it to the superclass, then
   // takes fileNameExtensions, matching the inherited-then-own property order.
   @versionClass(version2.class)
   @wsdlName("VirtualDeviceFileBackingOption")
   @data
   @propertyOrder("fileNameExtensions")
   public static class FileBackingOption extends VirtualDeviceOption.BackingOption {

      private static final long serialVersionUID = 1L;

      public FileBackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.BackingOption holds: the form the Impl subclasses pass on.
      public FileBackingOption(
            TypeName type) {
         super(type);
      }

      public FileBackingOption(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions) {
         // Java requires super(type) as the first statement, so the subclass field can only be
         // assigned after it.
         super(type);
         this.fileNameExtensions = fileNameExtensions;

      }

      /**
       * Constant names are lowercase, and Enum.name() and valueOf use exactly these spellings.
       * Renaming a constant changes that string, and reordering the constants changes ordinal().
       */
      @versionClass(version2.class)
      @wsdlName("VirtualDeviceFileExtension")
      public enum FileExtension {

         iso,
         flp,
         vmdk,
         dsk,
         rdm,
      }

      public com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions;

      /**
       * EVDATIX type property definition.
       *
       * @return fileNameExtensions ChoiceOption
       */
      @optional
      @versionClass(version2.class)
      public com.vmware.vim.binding.vim.option.ChoiceOption getFileNameExtensions() {
         return this.fileNameExtensions;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param fileNameExtensions ChoiceOption
       */
      @optional
      @versionClass(version2.class)
      public void setFileNameExtensions(
            com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions) {
         this.fileNameExtensions = fileNameExtensions;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.FileBackingOption");
         objString.append(":\n");
         objString.append("fileNameExtensions = ");
         // The null check must come first, because getClass() on null throws NullPointerException.
         // A present value prints as class name and hex hash, not its contents. For example, a
         // hashCode of 255 prints as "@ff".
         if(this.fileNameExtensions == null)
            objString.append("null");
         else {
            objString.append(this.fileNameExtensions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fileNameExtensions.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Adds autoDetectAvailable on top of type. Unlike fileNameExtensions, its accessors carry no
   // @optional.
   @versionClass(version2.class)
   @wsdlName("VirtualDeviceDeviceBackingOption")
   @data
   @propertyOrder("autoDetectAvailable")
   public static class DeviceBackingOption extends VirtualDeviceOption.BackingOption {

      private static final long serialVersionUID = 1L;

      public DeviceBackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.BackingOption holds: the form the Impl subclasses pass on.
      public DeviceBackingOption(
            TypeName type) {
         super(type);
      }

      public DeviceBackingOption(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         super(type);
         this.autoDetectAvailable = autoDetectAvailable;

      }

      public com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable;

      /**
       * EVDATIX type property definition.
       *
       * @return autoDetectAvailable BoolOption
       */
      @versionClass(version2.class)
      public com.vmware.vim.binding.vim.option.BoolOption getAutoDetectAvailable() {
         return this.autoDetectAvailable;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param autoDetectAvailable BoolOption
       */
      @versionClass(version2.class)
      public void setAutoDetectAvailable(
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         this.autoDetectAvailable = autoDetectAvailable;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.DeviceBackingOption");
         objString.append(":\n");
         objString.append("autoDetectAvailable = ");
         if(this.autoDetectAvailable == null)
            objString.append("null");
         else {
            objString.append(this.autoDetectAvailable.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.autoDetectAvailable.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Same shape as DeviceBackingOption, but it is a separate class with its own wsdlName. An
   // instance of one is never an instance of the other, so instanceof checks must name both.
   @versionClass(version2.class)
   @wsdlName("VirtualDeviceRemoteDeviceBackingOption")
   @data
   @propertyOrder("autoDetectAvailable")
   public static class RemoteDeviceBackingOption extends VirtualDeviceOption.BackingOption {

      private static final long serialVersionUID = 1L;

      public RemoteDeviceBackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.BackingOption holds: the form the Impl subclasses pass on.
      public RemoteDeviceBackingOption(
            TypeName type) {
         super(type);
      }

      public RemoteDeviceBackingOption(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         super(type);
         this.autoDetectAvailable = autoDetectAvailable;

      }

      public com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable;

      /**
       * EVDATIX type property definition.
       *
       * @return autoDetectAvailable BoolOption
       */
      @versionClass(version2.class)
      public com.vmware.vim.binding.vim.option.BoolOption getAutoDetectAvailable() {
         return this.autoDetectAvailable;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param autoDetectAvailable BoolOption
       */
      @versionClass(version2.class)
      public void setAutoDetectAvailable(
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         this.autoDetectAvailable = autoDetectAvailable;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.RemoteDeviceBackingOption");
         objString.append(":\n");
         objString.append("autoDetectAvailable = ");
         if(this.autoDetectAvailable == null)
            objString.append("null");
         else {
            objString.append(this.autoDetectAvailable.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.autoDetectAvailable.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Has no @propertyOrder because it adds no property beyond the inherited type.
   @versionClass(version2.class)
   @wsdlName("VirtualDevicePipeBackingOption")
   @data
   public static class PipeBackingOption extends VirtualDeviceOption.BackingOption {

      private static final long serialVersionUID = 1L;

      public PipeBackingOption() {
      }

      public PipeBackingOption(
            com.vmware.vim.binding.evdatix.TypeName type) {
         super(type);

      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         // A capacity of 0 still works because the builder grows. With no own properties, ":\n" is
         // followed directly by "\ninherited from", which leaves an empty line in the output.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.PipeBackingOption");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Tagged version6, later than the version2 backings. Its accessors and its Direction enum carry
   // the same tag.
   @versionClass(version6.class)
   @wsdlName("VirtualDeviceURIBackingOption")
   @data
   @propertyOrder("directions")
   public static class URIBackingOption extends VirtualDeviceOption.BackingOption {

      private static final long serialVersionUID = 1L;

      public URIBackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.BackingOption holds: the form the Impl subclasses pass on.
      public URIBackingOption(
            TypeName type) {
         super(type);
      }

      public URIBackingOption(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.ChoiceOption directions) {
         super(type);
         this.directions = directions;

      }

      /**
       * As with FileExtension, name(), valueOf and ordinal() depend on these exact lowercase
       * spellings and on their order.
       */
      @versionClass(version6.class)
      @wsdlName("VirtualDeviceURIBackingOptionDirection")
      public enum Direction {

         server,
         client,
      }

      public com.vmware.vim.binding.vim.option.ChoiceOption directions;

      /**
       * EVDATIX type property definition.
       *
       * @return directions ChoiceOption
       */
      @versionClass(version6.class)
      public com.vmware.vim.binding.vim.option.ChoiceOption getDirections() {
         return this.directions;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param directions ChoiceOption
       */
      @versionClass(version6.class)
      public void setDirections(
            com.vmware.vim.binding.vim.option.ChoiceOption directions) {
         this.directions = directions;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.URIBackingOption");
         objString.append(":\n");
         objString.append("directions = ");
         if(this.directions == null)
            objString.append("null");
         else {
            objString.append(this.directions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.directions.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Two BoolOption properties. The constructor parameters follow the @propertyOrder sequence,
   // with startConnected first and allowGuestControl second.
   @versionClass(version2.class)
   @wsdlName("VirtualDeviceConnectOption")
   @data
   @propertyOrder({ "startConnected", "allowGuestControl" })
   public static class ConnectOption extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public ConnectOption() {
      }

      public ConnectOption(
            com.vmware.vim.binding.vim.option.BoolOption startConnected,
            com.vmware.vim.binding.vim.option.BoolOption allowGuestControl) {
         this.startConnected = startConnected;
         this.allowGuestControl = allowGuestControl;

      }

      public com.vmware.vim.binding.vim.option.BoolOption startConnected;

      /**
       * EVDATIX type property definition.
       *
       * @return startConnected BoolOption
       */
      @versionClass(version2.class)
      public com.vmware.vim.binding.vim.option.BoolOption getStartConnected() {
         return this.startConnected;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param startConnected BoolOption
       */
      @versionClass(version2.class)
      public void setStartConnected(
            com.vmware.vim.binding.vim.option.BoolOption startConnected) {
         this.startConnected = startConnected;
      }

      public com.vmware.vim.binding.vim.option.BoolOption allowGuestControl;

      /**
       * EVDATIX type property definition.
       *
       * @return allowGuestControl BoolOption
       */
      @versionClass(version2.class)
      public com.vmware.vim.binding.vim.option.BoolOption getAllowGuestControl() {
         return this.allowGuestControl;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param allowGuestControl BoolOption
       */
      @versionClass(version2.class)
      public void setAllowGuestControl(
            com.vmware.vim.binding.vim.option.BoolOption allowGuestControl) {
         this.allowGuestControl = allowGuestControl;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         // 80 allows for two printed properties, twice the 40 used by the single-property classes.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption");
         objString.append(":\n");
         objString.append("startConnected = ");
         if(this.startConnected == null)
            objString.append("null");
         else {
            objString.append(this.startConnected.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.startConnected.hashCode()));
         }
         // ",\n" separates properties only. The last one runs straight into "\ninherited from"
         // with no trailing comma.
         objString.append(",\n");
         objString.append("allowGuestControl = ");
         if(this.allowGuestControl == null)
            objString.append("null");
         else {
            objString.append(this.allowGuestControl.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.allowGuestControl.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Tagged version8, newer than the outer class's version2. The class, its getter and its setter
   // all carry the same tag, and the outer busSlotOption accessors do too.
   @versionClass(version8.class)
   @wsdlName("VirtualDeviceBusSlotOption")
   @data
   @propertyOrder("type")
   public static class BusSlotOption extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public BusSlotOption() {
      }

      public BusSlotOption(
            com.vmware.vim.binding.evdatix.TypeName type) {
         this.type = type;
      }

      public com.vmware.vim.binding.evdatix.TypeName type;

      /**
       * EVDATIX type property definition.
       *
       * @return type TypeName
       */
      @versionClass(version8.class)
      public com.vmware.vim.binding.evdatix.TypeName getType() {
         return this.type;
      }

      /**
       * EVDATIX type property setter.
       *
       * @param type TypeName
       */
      @versionClass(version8.class)
      public void setType(
            com.vmware.vim.binding.evdatix.TypeName type) {
         this.type = type;
      }

      /**
       * EVDATIX string representation.
       *
       * @return Formatted string.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption");
         objString.append(":\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Leaves every object-valued property null and both primitive booleans false.
   public VirtualDeviceOption() {
   }

   // Parameters follow @propertyOrder. deprecated and plugAndPlay are adjacent plain booleans, so
   // passing them in swapped order still compiles and silently sets the wrong flags.
   public VirtualDeviceOption(
         com.vmware.vim.binding.evdatix.TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         com.vmware.vim.binding.evdatix.TypeName controllerType,
         com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         java.lang.Integer defaultBackingOptionIndex,
         java.lang.String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         java.lang.Boolean hotRemoveSupported) {
      this.type = type;
      this.connectOption = connectOption;
      this.busSlotOption = busSlotOption;
      this.controllerType = controllerType;
      this.autoAssignController = autoAssignController;
      this.backingOption = backingOption;
      this.defaultBackingOptionIndex = defaultBackingOptionIndex;
      this.licensingLimit = licensingLimit;
      this.deprecated = deprecated;
      this.plugAndPlay = plugAndPlay;
      this.hotRemoveSupported = hotRemoveSupported;

   }

   // Of the object-valued properties here, only type has accessors without @optional.
   public com.vmware.vim.binding.evdatix.TypeName type;

   /**
    * EVDATIX type property definition.
    *
    * @return type TypeName
    */
   @versionClass(version2.class)
   public com.vmware.vim.binding.evdatix.TypeName getType() {
      return this.type;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param type TypeName
    */
   @versionClass(version2.class)
   public void setType(
         com.vmware.vim.binding.evdatix.TypeName type) {
      this.type = type;
   }

   public VirtualDeviceOption.ConnectOption connectOption;

   /**
    * EVDATIX type property definition.
    *
    * @return connectOption ConnectOption
    */
   @optional
   @versionClass(version2.class)
   public VirtualDeviceOption.ConnectOption getConnectOption() {
      return this.connectOption;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param connectOption ConnectOption
    */
   @optional
   @versionClass(version2.class)
   public void setConnectOption(
         VirtualDeviceOption.ConnectOption connectOption) {
      this.connectOption = connectOption;
   }

   public VirtualDeviceOption.BusSlotOption busSlotOption;

   /**
    * EVDATIX type property definition.
    *
    * @return busSlotOption BusSlotOption
    */
   @optional
   @versionClass(version8.class)
   public VirtualDeviceOption.BusSlotOption getBusSlotOption() {
      return this.busSlotOption;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param busSlotOption BusSlotOption
    */
   @optional
   @versionClass(version8.class)
   public void setBusSlotOption(
         VirtualDeviceOption.BusSlotOption busSlotOption) {
      this.busSlotOption = busSlotOption;
   }

   public com.vmware.vim.binding.evdatix.TypeName controllerType;

   /**
    * EVDATIX type property definition.
    *
    * @return controllerType TypeName
    */
   @optional
   @versionClass(version2.class)
   public com.vmware.vim.binding.evdatix.TypeName getControllerType() {
      return this.controllerType;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param controllerType TypeName
    */
   @optional
   @versionClass(version2.class)
   public void setControllerType(
         com.vmware.vim.binding.evdatix.TypeName controllerType) {
      this.controllerType = controllerType;
   }

   public com.vmware.vim.binding.vim.option.BoolOption autoAssignController;

   /**
    * EVDATIX type property definition.
    *
    * @return autoAssignController BoolOption
    */
   @optional
   @versionClass(version2.class)
   public com.vmware.vim.binding.vim.option.BoolOption getAutoAssignController() {
      return this.autoAssignController;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param autoAssignController BoolOption
    */
   @optional
   @versionClass(version2.class)
   public void setAutoAssignController(
         com.vmware.vim.binding.vim.option.BoolOption autoAssignController) {
      this.autoAssignController = autoAssignController;
   }

   // The getter hands out the stored array itself, not a copy, so changing its elements changes
   // this object. A null array and an empty array are both stored as given.
   public VirtualDeviceOption.BackingOption[] backingOption;

   /**
    * EVDATIX type property definition.
    *
    * @return backingOption BackingOption
    */
   @list
   @optional
   @versionClass(version2.class)
   public VirtualDeviceOption.BackingOption[] getBackingOption() {
      return this.backingOption;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param backingOption BackingOption
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setBackingOption(
         VirtualDeviceOption.BackingOption[] backingOption) {
      this.backingOption = backingOption;
   }

   // Boxed so that null can mean unset. Assigning a null result to an int unboxes it and throws
   // NullPointerException.
   public java.lang.Integer defaultBackingOptionIndex;

   /**
    * EVDATIX type property definition.
    *
    * @return defaultBackingOptionIndex Integer
    */
   @optional
   @versionClass(version2.class)
   public java.lang.Integer getDefaultBackingOptionIndex() {
      return this.defaultBackingOptionIndex;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param defaultBackingOptionIndex Integer
    */
   @optional
   @versionClass(version2.class)
   public void setDefaultBackingOptionIndex(
         java.lang.Integer defaultBackingOptionIndex) {
      this.defaultBackingOptionIndex = defaultBackingOptionIndex;
   }

   // Same rule as backingOption: the stored array is returned directly, and null is allowed.
   public java.lang.String[] licensingLimit;

   /**
    * EVDATIX type property definition.
    *
    * @return licensingLimit String
    */
   @list
   @optional
   @versionClass(version2.class)
   public java.lang.String[] getLicensingLimit() {
      return this.licensingLimit;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param licensingLimit String
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setLicensingLimit(
         java.lang.String[] licensingLimit) {
      this.licensingLimit = licensingLimit;
   }

   // A primitive without @optional, so it cannot be unset. It reads false until it is assigned.
   public boolean deprecated;

   /**
    * EVDATIX type property definition.
    *
    * @return deprecated boolean
    */
   @versionClass(version2.class)
   public boolean isDeprecated() {
      return this.deprecated;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param deprecated boolean
    */
   @versionClass(version2.class)
   public void setDeprecated(
         boolean deprecated) {
      this.deprecated = deprecated;
   }

   public boolean plugAndPlay;

   /**
    * EVDATIX type property definition.
    *
    * @return plugAndPlay boolean
    */
   @versionClass(version2.class)
   public boolean isPlugAndPlay() {
      return this.plugAndPlay;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param plugAndPlay boolean
    */
   @versionClass(version2.class)
   public void setPlugAndPlay(
         boolean plugAndPlay) {
      this.plugAndPlay = plugAndPlay;
   }

   // Boxed under @optional, so null is possible. Two readers below return this same field.
   public java.lang.Boolean hotRemoveSupported;

   /**
    * EVDATIX type property definition.
    *
    * @return hotRemoveSupported Boolean
    */
   @optional
   @versionClass(version4.class)
   @Deprecated()
   public java.lang.Boolean isHotRemoveSupported() {
      // Marked @Deprecated and returns exactly what getHotRemoveSupported returns. Both may return
      // null, so using either directly as a condition throws NullPointerException when the value
      // is unset.
      return this.hotRemoveSupported;
   }

   /**
    * EVDATIX type property definition.
    *
    * @return hotRemoveSupported Boolean
    */
   @optional
   @versionClass(version4.class)
   public java.lang.Boolean getHotRemoveSupported() {
      return this.hotRemoveSupported;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param hotRemoveSupported Boolean
    */
   @optional
   @versionClass(version4.class)
   public void setHotRemoveSupported(
         java.lang.Boolean hotRemoveSupported) {
      this.hotRemoveSupported = hotRemoveSupported;
   }

   /**
    * EVDATIX string representation.
    *
    * @return Formatted string.
    */
   @Override
   public String toString() {
      // 440 is a starting capacity for eleven properties. Growth beyond it is handled by
      // StringBuilder.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption");
      objString.append(":\n");
      objString.append("type = ");
      objString.append(this.type);
      objString.append(",\n");
      objString.append("connectOption = ");
      if(this.connectOption == null)
         objString.append("null");
      else {
         objString.append(this.connectOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.connectOption.hashCode()));
      }
      objString.append(",\n");
      objString.append("busSlotOption = ");
      if(this.busSlotOption == null)
         objString.append("null");
      else {
         objString.append(this.busSlotOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.busSlotOption.hashCode()));
      }
      objString.append(",\n");
      objString.append("controllerType = ");
      objString.append(this.controllerType);
      objString.append(",\n");
      objString.append("autoAssignController = ");
      if(this.autoAssignController == null)
         objString.append("null");
      else {
         objString.append(this.autoAssignController.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.autoAssignController.hashCode()));
      }
      objString.append(",\n");
      objString.append("backingOption = ");
      // Arrays append in their identity form, for example
      // "[Lcom.vmware...BackingOption;@1b6d3586", not element by element. licensingLimit below
      // prints the same way, and a null array prints "null".
      objString.append(this.backingOption);
      objString.append(",\n");
      objString.append("defaultBackingOptionIndex = ");
      objString.append(this.defaultBackingOptionIndex);
      objString.append(",\n");
      objString.append("licensingLimit = ");
      objString.append(this.licensingLimit);
      objString.append(",\n");
      objString.append("deprecated = ");
      // Primitive booleans always print as "true" or "false", never "null".
      objString.append(this.deprecated);
      objString.append(",\n");
      objString.append("plugAndPlay = ");
      objString.append(this.plugAndPlay);
      objString.append(",\n");
      objString.append("hotRemoveSupported = ");
      objString.append(this.hotRemoveSupported);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

   public Boolean numaSupported;

   @optional
   @versionClass(version2.class)
   public Boolean isNumaSupported() {
      return numaSupported;
   }

   @optional
   @versionClass(version2.class)
   public void setNumaSupported(Boolean numaSupported) {
      this.numaSupported = numaSupported;
   }

   // The form in which subclasses call this constructor.
   public VirtualDeviceOption(com.vmware.vim.binding.evdatix.TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, com.vmware.vim.binding.evdatix.TypeName controllerType, com.vmware.vim.binding.vim.option.BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, Boolean numaSupported) {
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
      this.numaSupported = numaSupported;
   }

   // The form in which subclasses call this constructor.
   public VirtualDeviceOption(com.vmware.vim.binding.evdatix.TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, com.vmware.vim.binding.evdatix.TypeName controllerType, com.vmware.vim.binding.vim.option.BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, boolean hotRemoveSupported, Boolean numaSupported) {
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
      this.numaSupported = numaSupported;
   }
}
