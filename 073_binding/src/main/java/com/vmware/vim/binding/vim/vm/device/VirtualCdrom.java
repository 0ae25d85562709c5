package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualCdrom data object type represents a virtual CD-ROM in
 * a virtual machine.
 */
@data
@versionClass(version2.class)
@wsdlName("VirtualCdrom")
public interface VirtualCdrom
    extends VirtualDevice
{

    /**
     * A type of {@code VirtualDevice.RemoteDeviceBackingInfo}.
     */
    @data
    @versionClass(version2.class)
    @wsdlName("VirtualCdromRemoteAtapiBackingInfo")
    public interface RemoteAtapiBackingInfo
        extends VirtualDevice.RemoteDeviceBackingInfo
    {
        

    }


    /**
     * A type of {@code VirtualDevice.DeviceBackingInfo}.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "description",
    })
    @wsdlName("VirtualCdromAtapiBackingInfo")
    public interface AtapiBackingInfo
        extends VirtualDevice.DeviceBackingInfo
    {

        /**
         * A textual description of the Backing.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since dev.class
         * @see #setDescription(String)
         */
        @versionClass(dev.class)
        @optional
        public abstract String getDescription();

        /**
         * A textual description of the Backing.
         * <p/>
         * 
         * @param description the {@code String} to set.
         * @since dev.class
         * @see #getDescription()
         */
        @versionClass(dev.class)
        @optional
        public abstract void setDescription(String description);
        

    }


    /**
     * Remote pass-through backing of a virtual CD-ROM.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "exclusive",
    })
    @wsdlName("VirtualCdromRemotePassthroughBackingInfo")
    public interface RemotePassthroughBackingInfo
        extends VirtualDevice.RemoteDeviceBackingInfo
    {

        /**
         * Determines whether to request exclusive access to the device.
         * <p/>
         * 
         * @return the {@code boolean} of this instance.
         * @since version2.class
         * @see #setExclusive(boolean)
         */
        @versionClass(version2.class)
        public abstract boolean isExclusive();

        /**
         * Determines whether to request exclusive access to the device.
         * <p/>
         * 
         * @param exclusive the {@code boolean} to set.
         * @since version2.class
         * @see #isExclusive()
         */
        @versionClass(version2.class)
        public abstract void setExclusive(boolean exclusive);
        

    }


    /**
     * This class describes which host device backs a virtual device.
     */
    @data
    @versionClass(version2.class)
    @propertyOrder({
        "exclusive",
        "description",
    })
    @wsdlName("VirtualCdromPassthroughBackingInfo")
    public interface PassthroughBackingInfo
        extends VirtualDevice.DeviceBackingInfo
    {

        /**
         * Determines whether to request exclusive access to the device.
         * <p/>
         * 
         * @return the {@code boolean} of this instance.
         * @since version2.class
         * @see #setExclusive(boolean)
         */
        @versionClass(version2.class)
        public abstract boolean isExclusive();

        /**
         * Determines whether to request exclusive access to the device.
         * <p/>
         * 
         * @param exclusive the {@code boolean} to set.
         * @since version2.class
         * @see #isExclusive()
         */
        @versionClass(version2.class)
        public abstract void setExclusive(boolean exclusive);
        
    
        /**
         * A textual description of the Backing.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since dev.class
         * @see #setDescription(String)
         */
        @versionClass(dev.class)
        @optional
        public abstract String getDescription();

        /**
         * A textual description of the Backing.
         * <p/>
         * 
         * @param description the {@code String} to set.
         * @since dev.class
         * @see #getDescription()
         */
        @versionClass(dev.class)
        @optional
        public abstract void setDescription(String description);
        

    }


    /**
     * ISO image file backing of a virtual CD-ROM.
     */
    @data
    @versionClass(version2.class)
    @wsdlName("VirtualCdromIsoBackingInfo")
    public interface IsoBackingInfo
        extends VirtualDevice.FileBackingInfo
    {
        

    }


}
