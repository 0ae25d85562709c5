/*
 * Describes the settings a kind of virtual device supports: its type name, how it connects, its
 * bus slot, its controller type and whether the controller can be assigned automatically, the list
 * of backing choices with the index of the default one, licensing limits and three flags. The
 * outer class keeps these in fields that the eleven-argument constructor or the setters fill
 * without any checks. The nested static classes are the concrete option kinds that can sit in the
 * connectOption, busSlotOption and backingOption fields. The file, device, remote device, pipe and
 * URI kinds pass their type name to their parent constructor, while BackingOptionImpl and
 * BusSlotOptionImpl keep it in a field of their own. Every toString prints its own fields, then
 * "inherited from" and the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Extends VirtualDeviceOption as a class, so the nested types below subclass the nested classes it
 * declares.
 */
public class VirtualDeviceOptionImpl extends VirtualDeviceOption {
   private static final long serialVersionUID = 1L;

   private TypeName type;
   private BusSlotOption busSlotOption;
   private TypeName controllerType;
   private BoolOption autoAssignController;
   private BackingOption[] backingOption;
   /**
    * Boxed, so it may be null. Nothing here compares it with the length of backingOption; a value
    * outside 0 to length minus 1 is stored as given.
    */
   private Integer defaultBackingOptionIndex;
   private String[] licensingLimit;
   /**
    * The two primitive flags start as false with the empty constructor, while hotRemoveSupported
    * is a Boolean and starts as null.
    */
   private boolean deprecated;
   private boolean plugAndPlay;
   private Boolean hotRemoveSupported;

   public VirtualDeviceOptionImpl() {}

   /**
    * Takes connectOption second although its field is declared further down; in Java, where a
    * field is declared does not affect assigning it here. Both arrays are stored as given, not
    * copied.
    */
   public VirtualDeviceOptionImpl(
        final TypeName type,
        final ConnectOption connectOption,
        final BusSlotOption busSlotOption,
        final TypeName controllerType,
        final BoolOption autoAssignController,
        final BackingOption[] backingOption,
        final Integer defaultBackingOptionIndex,
        final String[] licensingLimit,
        final boolean deprecated,
        final boolean plugAndPlay,
        final Boolean hotRemoveSupported) {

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

   /**
    * The most general backing kind. It keeps the type name in its own field and calls only the
    * parent's no-argument constructor, which Java inserts implicitly.
    */
   public static class BackingOptionImpl extends BackingOption {
      private static final long serialVersionUID = 1L;

      private TypeName type;

      public BackingOptionImpl() {}

      public BackingOptionImpl(
           final TypeName type) {

          this.type = type;
      }

      public TypeName getType() {
          return this.type;
      }

      public void setType(
          final TypeName type) {

          this.type = type;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.BackingOptionImpl");
         objString.append(":\n");
         objString.append("type = ");
         // A TypeName is appended through its own toString, or as null when unset.
         objString.append(this.type);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds the file name extension choices; the type goes to the parent's one-argument constructor
    * and is not kept in a field here.
    */
   public static class FileBackingOptionImpl extends VirtualDeviceOption.FileBackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption fileNameExtensions;

      public FileBackingOptionImpl() {}

      public FileBackingOptionImpl(
           final TypeName type,
           final ChoiceOption fileNameExtensions) {

          super(type);
          this.fileNameExtensions = fileNameExtensions;
      }

      public ChoiceOption getFileNameExtensions() {
          return this.fileNameExtensions;
      }

      public void setFileNameExtensions(
          final ChoiceOption fileNameExtensions) {

          this.fileNameExtensions = fileNameExtensions;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.FileBackingOptionImpl");
         objString.append(":\n");
         objString.append("fileNameExtensions = ");
         // Like the other option values, the extensions are shown only as class name and hex hash,
         // so their choices never appear in this text.
         if (this.fileNameExtensions == null) {
            objString.append("null");
         } else {
            objString.append(this.fileNameExtensions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fileNameExtensions.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds one BoolOption, autoDetectAvailable, on top of the type name passed to the parent.
    */
   public static class DeviceBackingOptionImpl extends VirtualDeviceOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      private BoolOption autoDetectAvailable;

      public DeviceBackingOptionImpl() {}

      public DeviceBackingOptionImpl(
           final TypeName type,
           final BoolOption autoDetectAvailable) {

          super(type);
          this.autoDetectAvailable = autoDetectAvailable;
      }

      public BoolOption getAutoDetectAvailable() {
          return this.autoDetectAvailable;
      }

      public void setAutoDetectAvailable(
          final BoolOption autoDetectAvailable) {

          this.autoDetectAvailable = autoDetectAvailable;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.DeviceBackingOptionImpl");
         objString.append(":\n");
         objString.append("autoDetectAvailable = ");
         if (this.autoDetectAvailable == null) {
            objString.append("null");
         } else {
            objString.append(this.autoDetectAvailable.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.autoDetectAvailable.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same shape as DeviceBackingOptionImpl, with its own separate autoDetectAvailable field, but a
    * different parent type.
    */
   public static class RemoteDeviceBackingOptionImpl extends VirtualDeviceOption.RemoteDeviceBackingOption {
      private static final long serialVersionUID = 1L;

      private BoolOption autoDetectAvailable;

      public RemoteDeviceBackingOptionImpl() {}

      public RemoteDeviceBackingOptionImpl(
           final TypeName type,
           final BoolOption autoDetectAvailable) {

          super(type);
          this.autoDetectAvailable = autoDetectAvailable;
      }

      public BoolOption getAutoDetectAvailable() {
          return this.autoDetectAvailable;
      }

      public void setAutoDetectAvailable(
          final BoolOption autoDetectAvailable) {

          this.autoDetectAvailable = autoDetectAvailable;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.RemoteDeviceBackingOptionImpl");
         objString.append(":\n");
         objString.append("autoDetectAvailable = ");
         if (this.autoDetectAvailable == null) {
            objString.append("null");
         } else {
            objString.append(this.autoDetectAvailable.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.autoDetectAvailable.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds no field; its toString prints only the class name, an empty line and the parent's text.
    */
   public static class PipeBackingOptionImpl extends VirtualDeviceOption.PipeBackingOption {
      private static final long serialVersionUID = 1L;


      public PipeBackingOptionImpl() {}

      public PipeBackingOptionImpl(
           final TypeName type) {

          super(type);
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.PipeBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds a directions choice to the type name passed to the parent.
    */
   public static class URIBackingOptionImpl extends VirtualDeviceOption.URIBackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption directions;

      public URIBackingOptionImpl() {}

      public URIBackingOptionImpl(
           final TypeName type,
           final ChoiceOption directions) {

          super(type);
          this.directions = directions;
      }

      public ChoiceOption getDirections() {
          return this.directions;
      }

      public void setDirections(
          final ChoiceOption directions) {

          this.directions = directions;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.URIBackingOptionImpl");
         objString.append(":\n");
         objString.append("directions = ");
         if (this.directions == null) {
            objString.append("null");
         } else {
            objString.append(this.directions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.directions.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Connection settings: two BoolOption values and no type name. Either one may be null, and
    * toString handles each null on its own.
    */
   public static class ConnectOptionImpl extends VirtualDeviceOption.ConnectOption {
      private static final long serialVersionUID = 1L;

      private BoolOption startConnected;
      private BoolOption allowGuestControl;

      public ConnectOptionImpl() {}

      public ConnectOptionImpl(
           final BoolOption startConnected,
           final BoolOption allowGuestControl) {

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

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.ConnectOptionImpl");
         objString.append(":\n");
         objString.append("startConnected = ");
         if (this.startConnected == null) {
            objString.append("null");
         } else {
            objString.append(this.startConnected.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.startConnected.hashCode()));
         }
         // The two entries are joined by a comma and a new line, so each one sits on its own line.
         objString.append(",\n");
         objString.append("allowGuestControl = ");
         if (this.allowGuestControl == null) {
            objString.append("null");
         } else {
            objString.append(this.allowGuestControl.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.allowGuestControl.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Keeps its type name locally, as BackingOptionImpl does, instead of handing it to a parent
    * constructor.
    */
   public static class BusSlotOptionImpl extends VirtualDeviceOption.BusSlotOption {
      private static final long serialVersionUID = 1L;

      private TypeName type;

      public BusSlotOptionImpl() {}

      public BusSlotOptionImpl(
           final TypeName type) {

          this.type = type;
      }

      public TypeName getType() {
          return this.type;
      }

      public void setType(
          final TypeName type) {

          this.type = type;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl.BusSlotOptionImpl");
         objString.append(":\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

    public TypeName getType() {
        return this.type;
    }

    public void setType(
        final TypeName type) {

        this.type = type;
    }

   /**
    * Declared after the nested classes, but it is instance state like the fields at the top. The
    * constructor sets it in the same pass as the others.
    */
   private ConnectOption connectOption;

    public ConnectOption getConnectOption() {
        return this.connectOption;
    }

    public void setConnectOption(
        final ConnectOption connectOption) {

        this.connectOption = connectOption;
    }

    public BusSlotOption getBusSlotOption() {
        return this.busSlotOption;
    }

    public void setBusSlotOption(
        final BusSlotOption busSlotOption) {

        this.busSlotOption = busSlotOption;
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

    /**
     * Returns the stored array without copying, so changes to its elements reach this object.
     */
    public BackingOption[] getBackingOption() {
        return this.backingOption;
    }

    public void setBackingOption(
        final BackingOption[] backingOption) {

        this.backingOption = backingOption;
    }

    /**
     * Returned as stored. Unboxing a null result into an int throws NullPointerException.
     */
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
     * This method and getHotRemoveSupported return the same boxed field, which may be null.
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

    public String toString() {
       // 440 is only a starting capacity; longer output still fits because the builder grows.
       final StringBuilder objString = new StringBuilder(440);
       objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl");
       objString.append(":\n");
       objString.append("type = ");
       // Type names go through their own toString, unlike the option objects further down, which
       // show only class name and hash.
       objString.append(this.type);
       objString.append(",\n");
       objString.append("connectOption = ");
       // For example, a ConnectOptionImpl whose hashCode is 31 is written as its full class name
       // followed by @1f, because 31 in hex is 1f.
       if (this.connectOption == null) {
          objString.append("null");
       } else {
          objString.append(this.connectOption.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.connectOption.hashCode()));
       }
       objString.append(",\n");
       objString.append("busSlotOption = ");
       if (this.busSlotOption == null) {
          objString.append("null");
       } else {
          objString.append(this.busSlotOption.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.busSlotOption.hashCode()));
       }
       objString.append(",\n");
       objString.append("controllerType = ");
       objString.append(this.controllerType);
       objString.append(",\n");
       objString.append("autoAssignController = ");
       if (this.autoAssignController == null) {
          objString.append("null");
       } else {
          objString.append(this.autoAssignController.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.autoAssignController.hashCode()));
       }
       objString.append(",\n");
       objString.append("backingOption = ");
       // Both arrays print as an array type tag and identity hash, not as their elements, and a
       // null array prints as null.
       objString.append(this.backingOption);
       objString.append(",\n");
       objString.append("defaultBackingOptionIndex = ");
       objString.append(this.defaultBackingOptionIndex);
       objString.append(",\n");
       objString.append("licensingLimit = ");
       objString.append(this.licensingLimit);
       objString.append(",\n");
       objString.append("deprecated = ");
       // Primitive booleans always print as true or false, never null.
       objString.append(this.deprecated);
       objString.append(",\n");
       objString.append("plugAndPlay = ");
       objString.append(this.plugAndPlay);
       objString.append(",\n");
       objString.append("hotRemoveSupported = ");
       objString.append(this.hotRemoveSupported);
       objString.append("\ninherited from ");
       // The parent's text comes last, after the marker, so its fields follow the ones listed
       // here.
       objString.append(super.toString());
       return objString.toString();
    }

}
