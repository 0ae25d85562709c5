package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualDevice data object is the base type for all virtual
 * devices.
 * <p>
 * Each device has a unique key, and can have a backing, such as
 * VirtualEthernetCardNetworkBackingInfo.
 */
@data
@versionClass(version2.class)
@propertyOrder({
    "key",
    "deviceInfo",
    "backing",
    "connectable",
    "slotInfo",
    "controllerKey",
    "unitNumber",
})
@wsdlName("VirtualDevice")
public interface VirtualDevice
    extends DynamicData
{

    /**
     * Unique key of a device.
     * <p/>
     * 
     * @return the {@code int} of this instance.
     * @since version2.class
     * @see #setKey(int)
     */
    @versionClass(version2.class)
    public abstract int getKey();

    /**
     * Unique key of a device.
     * <p/>
     * 
     * @param key the {@code int} to set.
     * @since version2.class
     * @see #getKey()
     */
    @versionClass(version2.class)
    public abstract void setKey(int key);
    

    /**
     * Localizable description of the device.
     * <p/>
     * 
     * @return the {@code Description} of this instance.
     * @since version2.class
     * @see #setDeviceInfo(Description)
     */
    @versionClass(version2.class)
    @localizable
    @optional
    public abstract Description getDeviceInfo();

    /**
     * Localizable description of the device.
     * <p/>
     * 
     * @param deviceInfo the {@code Description} to set.
     * @since version2.class
     * @see #getDeviceInfo()
     */
    @versionClass(version2.class)
    @localizable
    @optional
    public abstract void setDeviceInfo(Description deviceInfo);
    

    /**
     * Backing information for a device.
     * <p/>
     * 
     * @return the {@code VirtualDevice.BackingInfo} of this instance.
     * @since version2.class
     * @see #setBacking(VirtualDevice.BackingInfo)
     */
    @versionClass(version2.class)
    @optional
    public abstract VirtualDevice.BackingInfo getBacking();

    /**
     * Backing information for a device.
     * <p/>
     * 
     * @param backing the {@code VirtualDevice.BackingInfo} to set.
     * @since version2.class
     * @see #getBacking()
     */
    @versionClass(version2.class)
    @optional
    public abstract void setBacking(VirtualDevice.BackingInfo backing);
    

    /**
     * Device connection specification.
     * <p/>
     * 
     * @return the {@code VirtualDevice.ConnectInfo} of this instance.
     * @since version2.class
     * @see #setConnectable(VirtualDevice.ConnectInfo)
     */
    @versionClass(version2.class)
    @optional
    public abstract VirtualDevice.ConnectInfo getConnectable();

    /**
     * Device connection specification.
     * <p/>
     * 
     * @param connectable the {@code VirtualDevice.ConnectInfo} to set.
     * @since version2.class
     * @see #getConnectable()
     */
    @versionClass(version2.class)
    @optional
    public abstract void setConnectable(VirtualDevice.ConnectInfo connectable);
    

    /**
     * Bus slot of the device.
     * <p/>
     * 
     * @return the {@code VirtualDevice.BusSlotInfo} of this instance.
     * @since version8.class
     * @see #setSlotInfo(VirtualDevice.BusSlotInfo)
     */
    @versionClass(version8.class)
    @optional
    public abstract VirtualDevice.BusSlotInfo getSlotInfo();

    /**
     * Bus slot of the device.
     * <p/>
     * 
     * @param slotInfo the {@code VirtualDevice.BusSlotInfo} to set.
     * @since version8.class
     * @see #getSlotInfo()
     */
    @versionClass(version8.class)
    @optional
    public abstract void setSlotInfo(VirtualDevice.BusSlotInfo slotInfo);
    

    /**
     * Key of controller. "key" property of controller.
     * <p/>
     * 
     * @return the {@code Integer} of this instance.
     * @since version2.class
     * @see #setControllerKey(Integer)
     */
    @versionClass(version2.class)
    @optional
    public abstract Integer getControllerKey();

    /**
     * Key of controller. "key" property of controller.
     * <p/>
     * 
     * @param controllerKey the {@code Integer} to set.
     * @since version2.class
     * @see #getControllerKey()
     */
    @versionClass(version2.class)
    @optional
    public abstract void setControllerKey(Integer controllerKey);
    

    /**
     * Unit number of the device on its controller.
     * <p/>
     * 
     * @return the {@code Integer} of this instance.
     * @since version2.class
     * @see #setUnitNumber(Integer)
     */
    @versionClass(version2.class)
    @optional
    public abstract Integer getUnitNumber();

    /**
     * Unit number of the device on its controller.
     * <p/>
     * 
     * @param unitNumber the {@code Integer} to set.
     * @since version2.class
     * @see #getUnitNumber()
     */
    @versionClass(version2.class)
    @optional
    public abstract void setUnitNumber(Integer unitNumber);
    

    /**
     * Information about the whereabouts of this device on the PCI bus.
     */
    @data
    @versionClass(version8.class)
    @propertyOrder({
        "pciSlotNumber",
    })
    @wsdlName("VirtualDevicePciBusSlotInfo")
    public interface PciBusSlotInfo
        extends VirtualDevice.BusSlotInfo
    {

        /**
         * PCI slot number of the device.
         * <p/>
         * 
         * @return the {@code int} of this instance.
         * @since version8.class
         * @see #setPciSlotNumber(int)
         */
        @versionClass(version8.class)
        public abstract int getPciSlotNumber();

        /**
         * PCI slot number of the device.
         * <p/>
         * 
         * @param pciSlotNumber the {@code int} to set.
         * @since version8.class
         * @see #getPciSlotNumber()
         */
        @versionClass(version8.class)
        public abstract void setPciSlotNumber(int pciSlotNumber);
        

    }


    /**
     * Encapsulates busSlot information for a device.
     */
    @data
    @versionClass(version8.class)
    @wsdlName("VirtualDeviceBusSlotInfo")
    public interface BusSlotInfo
        extends DynamicData
    {
        

    }


    /**
     * The connection specification information for a VirtualDevice.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "startConnected",
        "allowGuestControl",
        "connected",
        "status",
    })
    @wsdlName("VirtualDeviceConnectInfo")
    public interface ConnectInfo
        extends DynamicData
    {

        /**
         * Whether the device is connected when the VM is started.
         * <p/>
         * 
         * @return the {@code boolean} of this instance.
         * @since version2.class
         * @see #setStartConnected(boolean)
         */
        @versionClass(version2.class)
        public abstract boolean isStartConnected();

        /**
         * Whether the device is connected when the VM is started.
         * <p/>
         * 
         * @param startConnected the {@code boolean} to set.
         * @since version2.class
         * @see #isStartConnected()
         */
        @versionClass(version2.class)
        public abstract void setStartConnected(boolean startConnected);
        
    
        /**
         * Whether guest can connect or disconnect device.
         * <p/>
         * 
         * @return the {@code boolean} of this instance.
         * @since version2.class
         * @see #setAllowGuestControl(boolean)
         */
        @versionClass(version2.class)
        public abstract boolean isAllowGuestControl();

        /**
         * Whether guest can connect or disconnect device.
         * <p/>
         * 
         * @param allowGuestControl the {@code boolean} to set.
         * @since version2.class
         * @see #isAllowGuestControl()
         */
        @versionClass(version2.class)
        public abstract void setAllowGuestControl(boolean allowGuestControl);
        
    
        /**
         * Whether the device is connected.
         * <p/>
         * 
         * @return the {@code boolean} of this instance.
         * @since version2.class
         * @see #setConnected(boolean)
         */
        @versionClass(version2.class)
        public abstract boolean isConnected();

        /**
         * Whether the device is connected.
         * <p/>
         * 
         * @param connected the {@code boolean} to set.
         * @since version2.class
         * @see #isConnected()
         */
        @versionClass(version2.class)
        public abstract void setConnected(boolean connected);
        
    
        /**
         * The virtual device status. See the {@link Status}
         * enumeration.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version5.class
         * @see #setStatus(String)
         */
        @versionClass(version5.class)
        @optional
        public abstract String getStatus();

        /**
         * The virtual device status. See the {@link Status}
         * enumeration.
         * <p/>
         * 
         * @param status the {@code String} to set.
         * @since version5.class
         * @see #getStatus()
         */
        @versionClass(version5.class)
        @optional
        public abstract void setStatus(String status);
        

        /**
         * Possible values of the virtual device status.
         */
        @versionClass(version5.class)
        @wsdlName("VirtualDeviceConnectInfoStatus")
        public enum Status
        {
            ok,
            /**
             * Compare status strings whole with equals or through valueOf. "recoverableError" is a
             * suffix of "unrecoverableError", so an endsWith or contains check for the recoverable
             * case also matches the unrecoverable one.
             */
            recoverableError,
            /**
             * Ordinal 2, after recoverableError at 1. compareTo on enum constants follows
             * ordinals, so code that orders statuses by compareTo sees unrecoverableError as
             * greater than recoverableError only because of this declaration order.
             */
            unrecoverableError,
            /**
             * Last constant, ordinal 3 (ok 0, recoverableError 1, unrecoverableError 2). Inserting
             * a constant anywhere above shifts the ordinals after it, which changes any stored
             * ordinal() value or ordinal-based ordering. The wire form uses names only, so
             * appending at the end keeps existing ordinals stable.
             */
            untried,
            /**
             * Ends the constant list. The trailing comma before it is legal Java, so a new
             * constant can be added as one more line. The enum has no fields or methods, so each
             * constant's name is its only data.
             */
            ;
    
            
    
        }

    }


    /**
     * URI backing info.
     */
    @data
    @versionClass(version6.class)
    @propertyOrder({
        "serviceURI",
        "direction",
        "proxyURI",
    })
    @wsdlName("VirtualDeviceURIBackingInfo")
    public interface URIBackingInfo
        extends VirtualDevice.BackingInfo
    {

        /**
         * Specifies the service information.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version6.class
         * @see #setServiceURI(String)
         */
        @versionClass(version6.class)
        public abstract String getServiceURI();

        /**
         * Specifies the service information.
         * <p/>
         * 
         * @param serviceURI the {@code String} to set.
         * @since version6.class
         * @see #getServiceURI()
         */
        @versionClass(version6.class)
        public abstract void setServiceURI(String serviceURI);
        
    
        /**
         * Specifies the direction of the connection.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version6.class
         * @see #setDirection(String)
         */
        @versionClass(version6.class)
        public abstract String getDirection();

        /**
         * Specifies the direction of the connection.
         * <p/>
         * 
         * @param direction the {@code String} to set.
         * @since version6.class
         * @see #getDirection()
         */
        @versionClass(version6.class)
        public abstract void setDirection(String direction);
        
    
        /**
         * Specifies the proxy service information.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version6.class
         * @see #setProxyURI(String)
         */
        @versionClass(version6.class)
        @optional
        public abstract String getProxyURI();

        /**
         * Specifies the proxy service information.
         * <p/>
         * 
         * @param proxyURI the {@code String} to set.
         * @since version6.class
         * @see #getProxyURI()
         */
        @versionClass(version6.class)
        @optional
        public abstract void setProxyURI(String proxyURI);
        

    }


    /**
     * A pass-through backing to a named pipe.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "pipeName",
    })
    @wsdlName("VirtualDevicePipeBackingInfo")
    public interface PipeBackingInfo
        extends VirtualDevice.BackingInfo
    {

        /**
         * Identifier for the named connection.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version2.class
         * @see #setPipeName(String)
         */
        @versionClass(version2.class)
        public abstract String getPipeName();

        /**
         * Identifier for the named connection.
         * <p/>
         * 
         * @param pipeName the {@code String} to set.
         * @since version2.class
         * @see #getPipeName()
         */
        @versionClass(version2.class)
        public abstract void setPipeName(String pipeName);
        

    }


    /**
     * This type describes which remote device backs a virtual device.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "deviceName",
        "useAutoDetect",
    })
    @wsdlName("VirtualDeviceRemoteDeviceBackingInfo")
    public interface RemoteDeviceBackingInfo
        extends VirtualDevice.BackingInfo
    {

        /**
         * Name of the remote device, for instance {@code /dev/cdrom}
         * for CD-ROMs.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version2.class
         * @see #setDeviceName(String)
         */
        @versionClass(version2.class)
        public abstract String getDeviceName();

        /**
         * Name of the remote device, for instance {@code /dev/cdrom}
         * for CD-ROMs.
         * <p/>
         * 
         * @param deviceName the {@code String} to set.
         * @since version2.class
         * @see #getDeviceName()
         */
        @versionClass(version2.class)
        public abstract void setDeviceName(String deviceName);
        
    
        /**
         * Whether to automatically detect the device.
         * <p/>
         * 
         * @return the {@code Boolean} of this instance.
         * @since version2.class
         * @see #setUseAutoDetect(Boolean)
         * @deprecated use getUseAutoDetect().
         */
        @versionClass(version2.class)
        @Deprecated
        @optional
        public abstract Boolean isUseAutoDetect();

        /**
         * Whether to automatically detect the device.
         * <p/>
         * 
         * @return the {@code Boolean} of this instance.
         * @since version2.class
         * @see #setUseAutoDetect(Boolean)
         */
        @versionClass(version2.class)
        @optional
        public abstract Boolean getUseAutoDetect();

        /**
         * Whether to automatically detect the device.
         * <p/>
         * 
         * @param useAutoDetect the {@code Boolean} to set.
         * @since version2.class
         * @see #getUseAutoDetect()
         */
        @versionClass(version2.class)
        @optional
        public abstract void setUseAutoDetect(Boolean useAutoDetect);
        

    }


    /**
     * A backing to a device.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "deviceName",
        "useAutoDetect",
    })
    @wsdlName("VirtualDeviceDeviceBackingInfo")
    public interface DeviceBackingInfo
        extends VirtualDevice.BackingInfo
    {

        /**
         * Name of device.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version2.class
         * @see #setDeviceName(String)
         */
        @versionClass(version2.class)
        public abstract String getDeviceName();

        /**
         * Name of device.
         * <p/>
         * 
         * @param deviceName the {@code String} to set.
         * @since version2.class
         * @see #getDeviceName()
         */
        @versionClass(version2.class)
        public abstract void setDeviceName(String deviceName);
        
    
        /**
         * Whether to automatically detect the device.
         * <p/>
         * 
         * @return the {@code Boolean} of this instance.
         * @since version2.class
         * @see #setUseAutoDetect(Boolean)
         * @deprecated use getUseAutoDetect().
         */
        @versionClass(version2.class)
        @Deprecated
        @optional
        public abstract Boolean isUseAutoDetect();

        /**
         * Whether to automatically detect the device.
         * <p/>
         * 
         * @return the {@code Boolean} of this instance.
         * @since version2.class
         * @see #setUseAutoDetect(Boolean)
         */
        @versionClass(version2.class)
        @optional
        public abstract Boolean getUseAutoDetect();

        /**
         * Whether to automatically detect the device.
         * <p/>
         * 
         * @param useAutoDetect the {@code Boolean} to set.
         * @since version2.class
         * @see #getUseAutoDetect()
         */
        @versionClass(version2.class)
        @optional
        public abstract void setUseAutoDetect(Boolean useAutoDetect);
        

    }


    /**
     * A file backed virtual device tells the host that device data is
     * supplied by a backing file.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "fileName",
        "datastore",
        "backingObjectId",
    })
    @wsdlName("VirtualDeviceFileBackingInfo")
    public interface FileBackingInfo
        extends VirtualDevice.BackingInfo
    {

        /**
         * Path name of the backing file.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since version2.class
         * @see #setFileName(String)
         */
        @versionClass(version2.class)
        public abstract String getFileName();

        /**
         * Path name of the backing file.
         * <p/>
         * 
         * @param fileName the {@code String} to set.
         * @since version2.class
         * @see #getFileName()
         */
        @versionClass(version2.class)
        public abstract void setFileName(String fileName);
        
    
        /**
         * Reference to the {@code Datastore} where the backing file is stored.
         * <p/>
         * 
         * @return the {@code ManagedObjectReference} of this instance.
         * @since version2.class
         * @see #setDatastore(ManagedObjectReference)
         */
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        public abstract ManagedObjectReference getDatastore();

        /**
         * Reference to the {@code Datastore} where the backing file is stored.
         * <p/>
         * 
         * @param datastore the {@code ManagedObjectReference} to set.
         * @since version2.class
         * @see #getDatastore()
         */
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        public abstract void setDatastore(ManagedObjectReference datastore);
        
    
        /**
         * The object ID of the object that backs this device.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since dev.class
         * @see #setBackingObjectId(String)
         */
        @versionClass(dev.class)
        @optional
        public abstract String getBackingObjectId();

        /**
         * The object ID of the object that backs this device.
         * <p/>
         * 
         * @param backingObjectId the {@code String} to set.
         * @since dev.class
         * @see #getBackingObjectId()
         */
        @versionClass(dev.class)
        @optional
        public abstract void setBackingObjectId(String backingObjectId);
        

    }


    /**
     * Base class for backing information of a virtual device.
     */
    @data
    @versionClass(version2.class)
    @wsdlName("VirtualDeviceBackingInfo")
    public interface BackingInfo
        extends DynamicData
    {
        

    }


}
