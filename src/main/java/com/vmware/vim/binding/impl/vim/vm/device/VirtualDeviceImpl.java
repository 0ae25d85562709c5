package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

public
class VirtualDeviceImpl extends VirtualDevice {
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize. The
    * same applies to each nested class's own serialVersionUID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Minimal constructor
    */
   public
   VirtualDeviceImpl() {
      super();
   }

   /**
    * Full constructor
    */
   public
   VirtualDeviceImpl(
         final int key,
         final com.vmware.vim.binding.vim.Description deviceInfo,
         final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable,
         final VirtualDevice.BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber) {
      // super() runs before any field is assigned, so the parent's state is set up first. The
      // assignments after it are independent and may be reordered.
      super();
      this.key                      = key;
      this.deviceInfo               = deviceInfo;
      this.backing                  = backing;
      this.connectable              = connectable;
      this.slotInfo                 = slotInfo;
      this.controllerKey            = controllerKey;
      this.unitNumber               = unitNumber;
   }


   /**
    * Carries no fields of its own. It is the common supertype that the file, device, remote
    * device, pipe and URI backings extend, so backing can hold any of them.
    */
   public static
   class BackingInfoImpl extends VirtualDevice.BackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Minimal constructor
       */
      public
      BackingInfoImpl() {
         super();
      }

      @Override
      public
      String toString() {
         // An initial capacity of 0 is only a sizing hint. The builder grows as text is appended,
         // so the numbers given across these toString methods affect allocation, not output.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.BackingInfoImpl");
         objString.append(":\n");
         // Each toString prints its own fields and then appends the parent's toString after this
         // marker. A subclass's output therefore contains its fields first, followed by those of
         // every class above it.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class FileBackingInfoImpl extends VirtualDevice.FileBackingInfo {
      private static final long serialVersionUID = 1L;
      private String fileName;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;
      private String backingObjectId;

      /**
       * Minimal constructor
       */
      public
      FileBackingInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      FileBackingInfoImpl(
            final String fileName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
            final String backingObjectId) {
         super();
         this.fileName                 = fileName;
         this.datastore                = datastore;
         this.backingObjectId          = backingObjectId;
      }

      @Override
      public
      String getFileName() {
         return fileName;
      }

      @Override
      public
      void setFileName(final String fileName) {
         this.fileName = fileName;
      }

      @Override
      public
      com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
         return datastore;
      }

      @Override
      public
      void setDatastore(final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      @Override
      public
      String getBackingObjectId() {
         return backingObjectId;
      }

      @Override
      public
      void setBackingObjectId(final String backingObjectId) {
         this.backingObjectId = backingObjectId;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.FileBackingInfoImpl");
         objString.append(":\n");
         objString.append("fileName = "); objString.append(fileName); objString.append(",\n");
         // datastore is printed as class name, "@" and hex hash code rather than its own toString,
         // as in the outer device's toString. A null reference prints null.
         objString.append("datastore = "); if (datastore == null) objString.append("null");
                                           else { objString.append(datastore.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(datastore.hashCode())); }; objString.append(",\n");
         objString.append("backingObjectId = "); objString.append(backingObjectId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class DeviceBackingInfoImpl extends VirtualDevice.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      private String deviceName;
      /**
       * useAutoDetect is a boxed Boolean, so it may be null, and callers unboxing it into a
       * boolean will throw on null.
       */
      private Boolean useAutoDetect;

      /**
       * Minimal constructor
       */
      public
      DeviceBackingInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      DeviceBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect) {
         super();
         this.deviceName               = deviceName;
         this.useAutoDetect            = useAutoDetect;
      }

      @Override
      public
      String getDeviceName() {
         return deviceName;
      }

      @Override
      public
      void setDeviceName(final String deviceName) {
         this.deviceName = deviceName;
      }

      /**
       * isUseAutoDetect and getUseAutoDetect read the same field. Both accessor names are required
       * by the interface, so a change to one must be mirrored in the other.
       */
      @Override
      public
      Boolean isUseAutoDetect() {
         return useAutoDetect;
      }

      @Override
      public
      Boolean getUseAutoDetect() {
         return useAutoDetect;
      }

      @Override
      public
      void setUseAutoDetect(final Boolean useAutoDetect) {
         this.useAutoDetect = useAutoDetect;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.DeviceBackingInfoImpl");
         objString.append(":\n");
         objString.append("deviceName = "); objString.append(deviceName); objString.append(",\n");
         objString.append("useAutoDetect = "); objString.append(useAutoDetect);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds the same fields as DeviceBackingInfoImpl but is a sibling under BackingInfoImpl, not a
    * subclass of it. An instanceof check for one type does not match the other.
    */
   public static
   class RemoteDeviceBackingInfoImpl extends VirtualDevice.RemoteDeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      private String deviceName;
      private Boolean useAutoDetect;

      /**
       * Minimal constructor
       */
      public
      RemoteDeviceBackingInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      RemoteDeviceBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect) {
         super();
         this.deviceName               = deviceName;
         this.useAutoDetect            = useAutoDetect;
      }

      @Override
      public
      String getDeviceName() {
         return deviceName;
      }

      @Override
      public
      void setDeviceName(final String deviceName) {
         this.deviceName = deviceName;
      }

      /**
       * Same field behind both accessor names as in DeviceBackingInfoImpl. Keep the two methods
       * returning the same value.
       */
      @Override
      public
      Boolean isUseAutoDetect() {
         return useAutoDetect;
      }

      @Override
      public
      Boolean getUseAutoDetect() {
         return useAutoDetect;
      }

      @Override
      public
      void setUseAutoDetect(final Boolean useAutoDetect) {
         this.useAutoDetect = useAutoDetect;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.RemoteDeviceBackingInfoImpl");
         objString.append(":\n");
         objString.append("deviceName = "); objString.append(deviceName); objString.append(",\n");
         objString.append("useAutoDetect = "); objString.append(useAutoDetect);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class PipeBackingInfoImpl extends VirtualDevice.PipeBackingInfo {
      private static final long serialVersionUID = 1L;
      private String pipeName;

      /**
       * Minimal constructor
       */
      public
      PipeBackingInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      PipeBackingInfoImpl(
            final String pipeName) {
         super();
         this.pipeName                 = pipeName;
      }

      @Override
      public
      String getPipeName() {
         return pipeName;
      }

      @Override
      public
      void setPipeName(final String pipeName) {
         this.pipeName = pipeName;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.PipeBackingInfoImpl");
         objString.append(":\n");
         objString.append("pipeName = "); objString.append(pipeName);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class URIBackingInfoImpl extends VirtualDevice.URIBackingInfo {
      private static final long serialVersionUID = 1L;
      private String serviceURI;
      private String direction;
      private String proxyURI;

      /**
       * Minimal constructor
       */
      public
      URIBackingInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      URIBackingInfoImpl(
            final String serviceURI,
            final String direction,
            final String proxyURI) {
         super();
         this.serviceURI               = serviceURI;
         this.direction                = direction;
         this.proxyURI                 = proxyURI;
      }

      @Override
      public
      String getServiceURI() {
         return serviceURI;
      }

      @Override
      public
      void setServiceURI(final String serviceURI) {
         this.serviceURI = serviceURI;
      }

      @Override
      public
      String getDirection() {
         return direction;
      }

      @Override
      public
      void setDirection(final String direction) {
         this.direction = direction;
      }

      @Override
      public
      String getProxyURI() {
         return proxyURI;
      }

      @Override
      public
      void setProxyURI(final String proxyURI) {
         this.proxyURI = proxyURI;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.URIBackingInfoImpl");
         objString.append(":\n");
         objString.append("serviceURI = "); objString.append(serviceURI); objString.append(",\n");
         objString.append("direction = "); objString.append(direction); objString.append(",\n");
         objString.append("proxyURI = "); objString.append(proxyURI);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class ConnectInfoImpl extends VirtualDevice.ConnectInfo {
      private static final long serialVersionUID = 1L;
      /**
       * All three flags are primitive boolean and default to false after the minimal constructor.
       * Unlike the boxed Boolean in the backing classes, they have no unset state.
       */
      private boolean startConnected;
      private boolean allowGuestControl;
      private boolean connected;
      private String status;

      /**
       * Minimal constructor
       */
      public
      ConnectInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      ConnectInfoImpl(
            final boolean startConnected,
            final boolean allowGuestControl,
            final boolean connected,
            final String status) {
         super();
         this.startConnected           = startConnected;
         this.allowGuestControl        = allowGuestControl;
         this.connected                = connected;
         this.status                   = status;
      }

      @Override
      public
      boolean isStartConnected() {
         return startConnected;
      }

      @Override
      public
      void setStartConnected(final boolean startConnected) {
         this.startConnected = startConnected;
      }

      @Override
      public
      boolean isAllowGuestControl() {
         return allowGuestControl;
      }

      @Override
      public
      void setAllowGuestControl(final boolean allowGuestControl) {
         this.allowGuestControl = allowGuestControl;
      }

      @Override
      public
      boolean isConnected() {
         return connected;
      }

      @Override
      public
      void setConnected(final boolean connected) {
         this.connected = connected;
      }

      @Override
      public
      String getStatus() {
         return status;
      }

      @Override
      public
      void setStatus(final String status) {
         this.status = status;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.ConnectInfoImpl");
         objString.append(":\n");
         // The primitive flags print as true or false. status, being a String, prints null when
         // unset.
         objString.append("startConnected = "); objString.append(startConnected); objString.append(",\n");
         objString.append("allowGuestControl = "); objString.append(allowGuestControl); objString.append(",\n");
         objString.append("connected = "); objString.append(connected); objString.append(",\n");
         objString.append("status = "); objString.append(status);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Carries no fields of its own. PciBusSlotInfoImpl extends it, and slotInfo is declared with
    * the interface type so any slot kind can be held.
    */
   public static
   class BusSlotInfoImpl extends VirtualDevice.BusSlotInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Minimal constructor
       */
      public
      BusSlotInfoImpl() {
         super();
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.BusSlotInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class PciBusSlotInfoImpl extends VirtualDevice.PciBusSlotInfo {
      private static final long serialVersionUID = 1L;
      /**
       * pciSlotNumber is primitive, so after the minimal constructor it reads 0 rather than null.
       * An unset slot therefore looks like slot 0.
       */
      private int pciSlotNumber;

      /**
       * Minimal constructor
       */
      public
      PciBusSlotInfoImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public
      PciBusSlotInfoImpl(
            final int pciSlotNumber) {
         super();
         this.pciSlotNumber            = pciSlotNumber;
      }

      @Override
      public
      int getPciSlotNumber() {
         return pciSlotNumber;
      }

      @Override
      public
      void setPciSlotNumber(final int pciSlotNumber) {
         this.pciSlotNumber = pciSlotNumber;
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.PciBusSlotInfoImpl");
         objString.append(":\n");
         objString.append("pciSlotNumber = "); objString.append(pciSlotNumber);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   private com.vmware.vim.binding.vim.Description deviceInfo;
   @Override
   public
   com.vmware.vim.binding.vim.Description getDeviceInfo() {
      return deviceInfo;
   }
   @Override
   public
   void setDeviceInfo(final com.vmware.vim.binding.vim.Description deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   /**
    * key is a primitive int, so an instance built with the minimal constructor reports 0, which
    * cannot be told apart from a key explicitly set to 0. controllerKey and unitNumber are boxed,
    * so null can mean unset.
    */
   private int key;
   @Override
   public
   int getKey() {
      return key;
   }
   @Override
   public
   void setKey(final int key) {
      this.key = key;
   }

   private Integer controllerKey;
   @Override
   public
   Integer getControllerKey() {
      return controllerKey;
   }
   @Override
   public
   void setControllerKey(final Integer controllerKey) {
      this.controllerKey = controllerKey;
   }

   private Integer unitNumber;
   @Override
   public
   Integer getUnitNumber() {
      return unitNumber;
   }
   @Override
   public
   void setUnitNumber(final Integer unitNumber) {
      this.unitNumber = unitNumber;
   }

   private VirtualDevice.BackingInfo backing;
   @Override
   public
   VirtualDevice.BackingInfo getBacking() {
      return backing;
   }
   @Override
   public
   void setBacking(final VirtualDevice.BackingInfo backing) {
      this.backing = backing;
   }

   private VirtualDevice.ConnectInfo connectable;
   @Override
   public
   VirtualDevice.ConnectInfo getConnectable() {
      return connectable;
   }
   @Override
   public
   void setConnectable(final VirtualDevice.ConnectInfo connectable) {
      this.connectable = connectable;
   }

   private VirtualDevice.BusSlotInfo slotInfo;
   @Override
   public
   VirtualDevice.BusSlotInfo getSlotInfo() {
      return slotInfo;
   }
   @Override
   public
   void setSlotInfo(final VirtualDevice.BusSlotInfo slotInfo) {
      this.slotInfo = slotInfo;
   }

   @Override
   public
   String toString() {
      // The output lists fields in a fixed order: key, deviceInfo, backing, connectable, slotInfo,
      // controllerKey, unitNumber. Each field except the last ends with a comma and a newline, and
      // then the inherited part follows.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl");
      objString.append(":\n");
      objString.append("key = "); objString.append(key); objString.append(",\n");
      // deviceInfo, backing, connectable and slotInfo are printed as class name, "@" and hex hash
      // code instead of through their own toString, so each appears on one line and their nested
      // fields are not expanded here. A null field prints the word null.
      objString.append("deviceInfo = "); if (deviceInfo == null) objString.append("null");
                                        else { objString.append(deviceInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(deviceInfo.hashCode())); }; objString.append(",\n");
      objString.append("backing = "); if (backing == null) objString.append("null");
                                     else { objString.append(backing.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(backing.hashCode())); }; objString.append(",\n");
      objString.append("connectable = "); if (connectable == null) objString.append("null");
                                         else { objString.append(connectable.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(connectable.hashCode())); }; objString.append(",\n");
      objString.append("slotInfo = "); if (slotInfo == null) objString.append("null");
                                      else { objString.append(slotInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(slotInfo.hashCode())); }; objString.append(",\n");
      // controllerKey and unitNumber go straight to StringBuilder.append(Object), which writes the
      // literal text null when they are unset.
      objString.append("controllerKey = "); objString.append(controllerKey); objString.append(",\n");
      objString.append("unitNumber = "); objString.append(unitNumber);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
