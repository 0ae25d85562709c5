package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Holds the options for one virtual device type. Every field is set through the constructors or
 * setters without validation, so any reference field may be null.
 */
public class VirtualDeviceOptionImpl extends VirtualDeviceOption {
   /**
    * Fixed so Java serialization does not compute the id from the class shape. Adding or removing
    * fields keeps the id, and default serialization then leaves missing fields at their defaults.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds no field of its own. The type name is held in BackingOptionImpl.
    */
   public static class PipeBackingOptionImpl extends VirtualDeviceOption.PipeBackingOption {
      private static final long serialVersionUID = 1L;

      public PipeBackingOptionImpl() {
         super();
      }

      public PipeBackingOptionImpl(
            final TypeName type) {
         super(
               type);
      }

      @Override
      public java.lang.String toString() {
         // Capacity 0 is only a starting size, and the builder grows as needed. This class adds no
         // field of its own to print.
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.PipeBackingOptionImpl");
         builder.append(":\n");
         builder.append("\ninherited from ");
         // The parent's text goes last, after this class's own fields, so each level of the
         // hierarchy appears nested below the one above it.
         builder.append(super.toString());
         return builder.toString();
      }
   }

   public static class URIBackingOptionImpl extends VirtualDeviceOption.URIBackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption directions;

      /**
       * Leaves both type and directions null until the setters run.
       */
      public URIBackingOptionImpl() {
         super();
      }

      public URIBackingOptionImpl(
            final TypeName type,
            final ChoiceOption directions) {
         super(type, directions);
         this.directions = directions;
      }

      public ChoiceOption getDirections() {
         return this.directions;
      }

      public void setDirections(
            final ChoiceOption directions) {
         this.directions = directions;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.URIBackingOptionImpl");
         builder.append(":\n");
         builder.append("directions = ");
         // A nested option is shown as its class name and hex hash code rather than its contents,
         // so this output never walks into that object. Null prints as "null".
         if (this.directions == null)
            builder.append("null");
         else {
            builder.append(this.directions.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.directions.hashCode()));
         }
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   public static class RemoteDeviceBackingOptionImpl extends VirtualDeviceOption.RemoteDeviceBackingOption {
      private static final long serialVersionUID = 1L;

      private BoolOption autoDetectAvailable;

      public RemoteDeviceBackingOptionImpl() {
         super();
      }

      public RemoteDeviceBackingOptionImpl(
            final TypeName type,
            final BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
         this.autoDetectAvailable = autoDetectAvailable;
      }

      public BoolOption getAutoDetectAvailable() {
         return this.autoDetectAvailable;
      }

      public void setAutoDetectAvailable(
            final BoolOption autoDetectAvailable) {
         this.autoDetectAvailable = autoDetectAvailable;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.RemoteDeviceBackingOptionImpl");
         builder.append(":\n");
         builder.append("autoDetectAvailable = ");
         if (this.autoDetectAvailable == null)
            builder.append("null");
         else {
            builder.append(this.autoDetectAvailable.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.autoDetectAvailable.hashCode()));
         }
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   public static class FileBackingOptionImpl extends VirtualDeviceOption.FileBackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption fileNameExtensions;

      public FileBackingOptionImpl() {
         super();
      }

      public FileBackingOptionImpl(
            final TypeName type,
            final ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
         this.fileNameExtensions = fileNameExtensions;
      }

      public ChoiceOption getFileNameExtensions() {
         return this.fileNameExtensions;
      }

      public void setFileNameExtensions(
            final ChoiceOption fileNameExtensions) {
         this.fileNameExtensions = fileNameExtensions;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.FileBackingOptionImpl");
         builder.append(":\n");
         builder.append("fileNameExtensions = ");
         if (this.fileNameExtensions == null)
            builder.append("null");
         else {
            builder.append(this.fileNameExtensions.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.fileNameExtensions.hashCode()));
         }
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Base of the backing option classes in this file. Each subclass passes its type through to
    * this constructor, so getType on any of them reads this one field.
    */
   public static class BackingOptionImpl extends VirtualDeviceOption.BackingOption {
      private static final long serialVersionUID = 1L;

      private TypeName type;

      public BackingOptionImpl() {
         super();
      }

      public BackingOptionImpl(
            final TypeName type) {
         super();
         this.type = type;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(
            final TypeName type) {
         this.type = type;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.BackingOptionImpl");
         builder.append(":\n");
         builder.append("type = ");
         // append(Object) gives "null" for a null type, and otherwise the TypeName's own toString.
         builder.append(this.type);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Same shape as RemoteDeviceBackingOptionImpl but a separate type. The two are not
    * interchangeable, although both hold an autoDetectAvailable flag.
    */
   public static class DeviceBackingOptionImpl extends VirtualDeviceOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      private BoolOption autoDetectAvailable;

      public DeviceBackingOptionImpl() {
         super();
      }

      public DeviceBackingOptionImpl(
            final TypeName type,
            final BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
         this.autoDetectAvailable = autoDetectAvailable;
      }

      public BoolOption getAutoDetectAvailable() {
         return this.autoDetectAvailable;
      }

      public void setAutoDetectAvailable(
            final BoolOption autoDetectAvailable) {
         this.autoDetectAvailable = autoDetectAvailable;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.DeviceBackingOptionImpl");
         builder.append(":\n");
         builder.append("autoDetectAvailable = ");
         if (this.autoDetectAvailable == null)
            builder.append("null");
         else {
            builder.append(this.autoDetectAvailable.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.autoDetectAvailable.hashCode()));
         }
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   public static class ConnectOptionImpl extends VirtualDeviceOption.ConnectOption {
      private static final long serialVersionUID = 1L;

      private BoolOption startConnected;

      private BoolOption allowGuestControl;

      public ConnectOptionImpl() {
         super();
      }

      /**
       * Both parameters are BoolOption, so passing them in the wrong order compiles. The order is
       * startConnected, then allowGuestControl.
       */
      public ConnectOptionImpl(
            final BoolOption startConnected,
            final BoolOption allowGuestControl) {
         super();
         this.startConnected = startConnected;
         this.allowGuestControl = allowGuestControl;
      }

      public BoolOption getStartConnected() {
         return this.startConnected;
      }

      public void setStartConnected(
            final BoolOption startConnected) {
         this.startConnected = startConnected;
      }

      public BoolOption getAllowGuestControl() {
         return this.allowGuestControl;
      }

      public void setAllowGuestControl(
            final BoolOption allowGuestControl) {
         this.allowGuestControl = allowGuestControl;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.ConnectOptionImpl");
         builder.append(":\n");
         builder.append("startConnected = ");
         if (this.startConnected == null)
            builder.append("null");
         else {
            builder.append(this.startConnected.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.startConnected.hashCode()));
         }
         // The separator goes only between fields. The last field is followed directly by the
         // inherited section.
         builder.append(",\n");
         builder.append("allowGuestControl = ");
         if (this.allowGuestControl == null)
            builder.append("null");
         else {
            builder.append(this.allowGuestControl.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.allowGuestControl.hashCode()));
         }
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   private TypeName type;

   private ConnectOption connectOption;

   private TypeName controllerType;

   private BoolOption autoAssignController;

   /**
    * The array is stored as passed, not copied. Later changes to the caller's array show through
    * getBackingOption, and the getter hands out that same array.
    */
   private BackingOption[] backingOption;

   /**
    * Nullable. Nothing here checks it against the length of backingOption, so a reader must handle
    * null and an index outside that array.
    */
   private Integer defaultBackingOptionIndex;

   private String[] licensingLimit;

   /**
    * Primitives default to false with the no-arg constructor. hotRemoveSupported, by contrast,
    * stays null until it is set.
    */
   private boolean deprecated;

   private boolean plugAndPlay;

   private Boolean hotRemoveSupported;

   public VirtualDeviceOptionImpl() {
      super();
   }

   /**
    * Ten positional arguments. type and controllerType share a type, as do deprecated and
    * plugAndPlay, so swapping either pair still compiles.
    */
   public VirtualDeviceOptionImpl(
         final TypeName type,
         final ConnectOption connectOption,
         final TypeName controllerType,
         final BoolOption autoAssignController,
         final BackingOption[] backingOption,
         final Integer defaultBackingOptionIndex,
         final String[] licensingLimit,
         final boolean deprecated,
         final boolean plugAndPlay,
         final Boolean hotRemoveSupported) {
      super();
      this.type = type;
      this.connectOption = connectOption;
      this.controllerType = controllerType;
      this.autoAssignController = autoAssignController;
      this.backingOption = backingOption;
      this.defaultBackingOptionIndex = defaultBackingOptionIndex;
      this.licensingLimit = licensingLimit;
      this.deprecated = deprecated;
      this.plugAndPlay = plugAndPlay;
      this.hotRemoveSupported = hotRemoveSupported;
   }

   public TypeName getType() {
      return this.type;
   }

   public void setType(
         final TypeName type) {
      this.type = type;
   }

   public ConnectOption getConnectOption() {
      return this.connectOption;
   }

   public void setConnectOption(
         final ConnectOption connectOption) {
      this.connectOption = connectOption;
   }

   public TypeName getControllerType() {
      return this.controllerType;
   }

   public void setControllerType(
         final TypeName controllerType) {
      this.controllerType = controllerType;
   }

   public BoolOption getAutoAssignController() {
      return this.autoAssignController;
   }

   public void setAutoAssignController(
         final BoolOption autoAssignController) {
      this.autoAssignController = autoAssignController;
   }

   public BackingOption[] getBackingOption() {
      return this.backingOption;
   }

   public void setBackingOption(
         final BackingOption[] backingOption) {
      this.backingOption = backingOption;
   }

   public Integer getDefaultBackingOptionIndex() {
      return this.defaultBackingOptionIndex;
   }

   public void setDefaultBackingOptionIndex(
         final Integer defaultBackingOptionIndex) {
      this.defaultBackingOptionIndex = defaultBackingOptionIndex;
   }

   public String[] getLicensingLimit() {
      return this.licensingLimit;
   }

   public void setLicensingLimit(
         final String[] licensingLimit) {
      this.licensingLimit = licensingLimit;
   }

   public boolean isDeprecated() {
      return this.deprecated;
   }

   public void setDeprecated(
         final boolean deprecated) {
      this.deprecated = deprecated;
   }

   public boolean isPlugAndPlay() {
      return this.plugAndPlay;
   }

   public void setPlugAndPlay(
         final boolean plugAndPlay) {
      this.plugAndPlay = plugAndPlay;
   }

   /**
    * Both accessors return the same Boolean, which may be null. Unboxing it into a boolean then
    * throws NullPointerException.
    */
   public Boolean isHotRemoveSupported() {
      return this.hotRemoveSupported;
   }

   public Boolean getHotRemoveSupported() {
      return this.hotRemoveSupported;
   }

   public void setHotRemoveSupported(
         final Boolean hotRemoveSupported) {
      this.hotRemoveSupported = hotRemoveSupported;
   }

   @Override
   public java.lang.String toString() {
      // Capacity 400 is only a sizing hint. Longer output just grows the builder.
      StringBuilder builder = new StringBuilder(400);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl");
      builder.append(":\n");
      builder.append("type = ");
      builder.append(this.type);
      builder.append(",\n");
      builder.append("connectOption = ");
      if (this.connectOption == null)
         builder.append("null");
      else {
         builder.append(this.connectOption.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.connectOption.hashCode()));
      }
      builder.append(",\n");
      builder.append("controllerType = ");
      builder.append(this.controllerType);
      builder.append(",\n");
      builder.append("autoAssignController = ");
      if (this.autoAssignController == null)
         builder.append("null");
      else {
         builder.append(this.autoAssignController.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.autoAssignController.hashCode()));
      }
      builder.append(",\n");
      builder.append("backingOption = ");
      // append(Object) on an array prints its type code and identity hash, not its elements. The
      // same holds for licensingLimit below.
      builder.append(this.backingOption);
      builder.append(",\n");
      builder.append("defaultBackingOptionIndex = ");
      builder.append(this.defaultBackingOptionIndex);
      builder.append(",\n");
      builder.append("licensingLimit = ");
      builder.append(this.licensingLimit);
      builder.append(",\n");
      builder.append("deprecated = ");
      builder.append(this.deprecated);
      builder.append(",\n");
      builder.append("plugAndPlay = ");
      builder.append(this.plugAndPlay);
      builder.append(",\n");
      builder.append("hotRemoveSupported = ");
      builder.append(this.hotRemoveSupported);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
