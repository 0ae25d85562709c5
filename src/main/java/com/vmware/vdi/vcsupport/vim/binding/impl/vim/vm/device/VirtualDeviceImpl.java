package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Base type for device data: key, description, backing, connection info and controller placement.
 * The nested types model the connection state and the different kinds of backing.
 */
@SuppressWarnings("all")
public class VirtualDeviceImpl extends VirtualDevice {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so it always has a value. It is 0 after the no-argument constructor.
    */
   private int key;
   private Description deviceInfo;
   private BackingInfo backing;
   private ConnectInfo connectable;
   /**
    * Boxed, so it can be absent (null), unlike key. Unboxing a null value to int throws
    * NullPointerException.
    */
   private Integer controllerKey;
   private Integer unitNumber;

   public VirtualDeviceImpl() {
   }
   
   /**
    * Every argument is stored as given, with no null checks and no copies.
    */
   public VirtualDeviceImpl(int key,
                            Description deviceInfo,
                            BackingInfo backing,
                            ConnectInfo connectable,
                            Integer controllerKey,
                            Integer unitNumber) {
      this.key = key;
      this.deviceInfo = deviceInfo;
      this.backing = backing;
      this.connectable = connectable;
      this.controllerKey = controllerKey;
      this.unitNumber = unitNumber;
   }

   /**
    * get method for property key 
    */
   public int getKey() {
      return this.key;
   }
      
   /**
    * set method for property key
    */
   public void setKey(int value) {
      this.key = value;
   }

   /**
    * get method for property deviceInfo 
    */
   public Description getDeviceInfo() {
      return this.deviceInfo;
   }
      
   /**
    * set method for property deviceInfo
    */
   public void setDeviceInfo(Description value) {
      this.deviceInfo = value;
   }

   /**
    * get method for property backing 
    */
   public BackingInfo getBacking() {
      return this.backing;
   }
      
   /**
    * set method for property backing
    */
   public void setBacking(BackingInfo value) {
      this.backing = value;
   }

   /**
    * get method for property connectable 
    */
   public ConnectInfo getConnectable() {
      return this.connectable;
   }
      
   /**
    * set method for property connectable
    */
   public void setConnectable(ConnectInfo value) {
      this.connectable = value;
   }

   /**
    * get method for property controllerKey 
    */
   public Integer getControllerKey() {
      return this.controllerKey;
   }
      
   /**
    * set method for property controllerKey
    */
   public void setControllerKey(Integer value) {
      this.controllerKey = value;
   }

   /**
    * get method for property unitNumber 
    */
   public Integer getUnitNumber() {
      return this.unitNumber;
   }
      
   /**
    * set method for property unitNumber
    */
   public void setUnitNumber(Integer value) {
      this.unitNumber = value;
   }

	   /**
    * Converts the object is a readable string representation.
    */
   public String toString() {
      // A capacity of 240 is only a starting size. Longer output makes the builder grow.
      StringBuilder strBuilder = new StringBuilder(240);
      strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl");
      strBuilder.append(":\n");
      strBuilder.append("key = ");
      strBuilder.append(key);
      strBuilder.append(",\n");
      strBuilder.append("deviceInfo = ");
      // Nested objects are shown by class name and hex hashCode, not by their own toString. The
      // contents of the description, backing and connect info therefore never appear in this text.
      if(deviceInfo == null)
         strBuilder.append("null");
      else {
         strBuilder.append(deviceInfo.getClass().getName());
         strBuilder.append("@");
         strBuilder.append(Integer.toHexString(deviceInfo.hashCode()));
      }
      strBuilder.append(",\n");
      strBuilder.append("backing = ");
      if(backing == null)
         strBuilder.append("null");
      else {
         strBuilder.append(backing.getClass().getName());
         strBuilder.append("@");
         strBuilder.append(Integer.toHexString(backing.hashCode()));
      }
      strBuilder.append(",\n");
      strBuilder.append("connectable = ");
      if(connectable == null)
         strBuilder.append("null");
      else {
         strBuilder.append(connectable.getClass().getName());
         strBuilder.append("@");
         strBuilder.append(Integer.toHexString(connectable.hashCode()));
      }
      strBuilder.append(",\n");
      strBuilder.append("controllerKey = ");
      // A null Integer appends as "null". A set value appends as its decimal digits.
      strBuilder.append(controllerKey);
      strBuilder.append(",\n");
      strBuilder.append("unitNumber = ");
      strBuilder.append(unitNumber);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }

   /**
    * Connection state for a device. Each flag has its own setter and nothing links them, so
    * connected and startConnected can differ.
    */
   public static class ConnectInfoImpl extends ConnectInfo {
      private static final long serialVersionUID = 1L;
      /**
       * All three flags are false after the no-argument constructor.
       */
      private boolean startConnected;
      private boolean allowGuestControl;
      private boolean connected;
      /**
       * Free-form and may be null. In that case toString prints "null".
       */
      private String status;
      
      public ConnectInfoImpl() {
      }
      
      public ConnectInfoImpl(boolean startConnected,
                             boolean allowGuestControl,
                             boolean connected,
                             String status) {
         this.startConnected = startConnected;
         this.allowGuestControl = allowGuestControl;
         this.connected = connected;
         this.status = status;
      }

      /**
       * get method for property startConnected 
       */
      public boolean isStartConnected() {
         return this.startConnected;
      }
         
      /**
       * set method for property startConnected
       */
      public void setStartConnected(boolean value) {
         this.startConnected = value;
      }

      /**
       * get method for property allowGuestControl 
       */
      public boolean isAllowGuestControl() {
         return this.allowGuestControl;
      }
         
      /**
       * set method for property allowGuestControl
       */
      public void setAllowGuestControl(boolean value) {
         this.allowGuestControl = value;
      }

      /**
       * get method for property connected 
       */
      public boolean isConnected() {
         return this.connected;
      }
         
      /**
       * set method for property connected
       */
      public void setConnected(boolean value) {
         this.connected = value;
      }

      /**
       * get method for property status 
       */
      public String getStatus() {
         return this.status;
      }
         
      /**
       * set method for property status
       */
      public void setStatus(String value) {
         this.status = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(160);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.ConnectInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("startConnected = ");
         strBuilder.append(startConnected);
         strBuilder.append(",\n");
         strBuilder.append("allowGuestControl = ");
         strBuilder.append(allowGuestControl);
         strBuilder.append(",\n");
         strBuilder.append("connected = ");
         strBuilder.append(connected);
         strBuilder.append(",\n");
         strBuilder.append("status = ");
         strBuilder.append(status);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * Three strings stored as given. No URI parsing or validation happens here.
    */
   public static class URIBackingInfoImpl extends URIBackingInfo {
      private static final long serialVersionUID = 1L;
      private String serviceURI;
      private String direction;
      private String proxyURI;
   
      
      public URIBackingInfoImpl() {
      }
      
      public URIBackingInfoImpl(String serviceURI,
                                String direction,
                                String proxyURI) {
         this.serviceURI = serviceURI;
         this.direction = direction;
         this.proxyURI = proxyURI;
      }

      /**
       * get method for property serviceURI 
       */
      public String getServiceURI() {
         return this.serviceURI;
      }
         
      /**
       * set method for property serviceURI
       */
      public void setServiceURI(String value) {
         this.serviceURI = value;
      }

      /**
       * get method for property direction 
       */
      public String getDirection() {
         return this.direction;
      }
         
      /**
       * set method for property direction
       */
      public void setDirection(String value) {
         this.direction = value;
      }

      /**
       * get method for property proxyURI 
       */
      public String getProxyURI() {
         return this.proxyURI;
      }
         
      /**
       * set method for property proxyURI
       */
      public void setProxyURI(String value) {
         this.proxyURI = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(120);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.URIBackingInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("serviceURI = ");
         strBuilder.append(serviceURI);
         strBuilder.append(",\n");
         strBuilder.append("direction = ");
         strBuilder.append(direction);
         strBuilder.append(",\n");
         strBuilder.append("proxyURI = ");
         strBuilder.append(proxyURI);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * Backing that names a pipe. Only the name is kept, and it may be null.
    */
   public static class PipeBackingInfoImpl extends PipeBackingInfo {
      private static final long serialVersionUID = 1L;
      private String pipeName;
      
      public PipeBackingInfoImpl() {
      }
      
      public PipeBackingInfoImpl(String pipeName) {
         this.pipeName = pipeName;
      }

      /**
       * get method for property pipeName 
       */
      public String getPipeName() {
         return this.pipeName;
      }
         
      /**
       * set method for property pipeName
       */
      public void setPipeName(String value) {
         this.pipeName = value;
      }

	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(40);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.PipeBackingInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("pipeName = ");
         strBuilder.append(pipeName);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * Same fields and accessors as DeviceBackingInfoImpl, but the two are sibling types under
    * BackingInfoImpl. An instance of one is never an instance of the other.
    */
   public static class RemoteDeviceBackingInfoImpl extends RemoteDeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      private String deviceName;
      /**
       * Boxed, so it has three states: true, false, or null when never set. Callers that unbox it
       * must handle null.
       */
      private Boolean useAutoDetect;
   
      
      public RemoteDeviceBackingInfoImpl() {
      }
      
      public RemoteDeviceBackingInfoImpl(String deviceName,
                                         Boolean useAutoDetect) {
         this.deviceName = deviceName;
         this.useAutoDetect = useAutoDetect;
      }

      /**
       * get method for property deviceName 
       */
      public String getDeviceName() {
         return this.deviceName;
      }
         
      /**
       * set method for property deviceName
       */
      public void setDeviceName(String value) {
         this.deviceName = value;
      }

      /**
       * get method for property useAutoDetect 
       */
      public Boolean isUseAutoDetect() {
         // isUseAutoDetect and getUseAutoDetect read the same field. If the field is renamed or
         // its type changes, both must follow.
         return this.useAutoDetect;
      }
      /**
       * get method for property useAutoDetect 
       */
      public Boolean getUseAutoDetect() {
         return this.useAutoDetect;
      }
         
      /**
       * set method for property useAutoDetect
       */
      public void setUseAutoDetect(Boolean value) {
         this.useAutoDetect = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(80);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.RemoteDeviceBackingInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("deviceName = ");
         strBuilder.append(deviceName);
         strBuilder.append(",\n");
         strBuilder.append("useAutoDetect = ");
         strBuilder.append(useAutoDetect);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   public static class DeviceBackingInfoImpl extends DeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      private String deviceName;
      /**
       * Boxed like the remote variant, so null means unset, and unboxing null throws
       * NullPointerException.
       */
      private Boolean useAutoDetect;
   
      
      public DeviceBackingInfoImpl() {
      }
      
      public DeviceBackingInfoImpl(String deviceName,
                                   Boolean useAutoDetect) {
         this.deviceName = deviceName;
         this.useAutoDetect = useAutoDetect;
      }

      /**
       * get method for property deviceName 
       */
      public String getDeviceName() {
         return this.deviceName;
      }
         
      /**
       * set method for property deviceName
       */
      public void setDeviceName(String value) {
         this.deviceName = value;
      }

      /**
       * get method for property useAutoDetect 
       */
      public Boolean isUseAutoDetect() {
         // Returns the same field as getUseAutoDetect below.
         return this.useAutoDetect;
      }
      /**
       * get method for property useAutoDetect 
       */
      public Boolean getUseAutoDetect() {
         return this.useAutoDetect;
      }
         
      /**
       * set method for property useAutoDetect
       */
      public void setUseAutoDetect(Boolean value) {
         this.useAutoDetect = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(80);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.DeviceBackingInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("deviceName = ");
         strBuilder.append(deviceName);
         strBuilder.append(",\n");
         strBuilder.append("useAutoDetect = ");
         strBuilder.append(useAutoDetect);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   public static class FileBackingInfoImpl extends FileBackingInfo {
      private static final long serialVersionUID = 1L;
      private String fileName;
      /**
       * Held as a reference. toString shows only its class name and hash, not which datastore it
       * points to.
       */
      private ManagedObjectReference datastore;
   
      
      public FileBackingInfoImpl() {
      }
      
      public FileBackingInfoImpl(String fileName,
                                 ManagedObjectReference datastore) {
         this.fileName = fileName;
         this.datastore = datastore;
      }

      /**
       * get method for property fileName 
       */
      public String getFileName() {
         return this.fileName;
      }
         
      /**
       * set method for property fileName
       */
      public void setFileName(String value) {
         this.fileName = value;
      }

      /**
       * get method for property datastore 
       */
      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }
         
      /**
       * set method for property datastore
       */
      public void setDatastore(ManagedObjectReference value) {
         this.datastore = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(80);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.FileBackingInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("fileName = ");
         strBuilder.append(fileName);
         strBuilder.append(",\n");
         strBuilder.append("datastore = ");
         if(datastore == null)
            strBuilder.append("null");
         else {
            strBuilder.append(datastore.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(datastore.hashCode()));
         }
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * Root of the backing-info types in this file. It has no fields, so its toString adds only its
    * class name before the DynamicDataImpl text.
    */
   public static class BackingInfoImpl extends BackingInfo {
      private static final long serialVersionUID = 1L;
      
      public BackingInfoImpl() {
      }
      

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(0);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.BackingInfoImpl");
         strBuilder.append(":\n");
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }
}
