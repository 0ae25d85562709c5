package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualDeviceSpec data object specifies the operation to perform
 * on a virtual device.
 */
@data
@versionClass(version2.class)
@propertyOrder({
    "operation",
    "fileOperation",
    "device",
    "profile",
})
@wsdlName("VirtualDeviceConfigSpec")
public interface VirtualDeviceSpec
    extends DynamicData
{

    /**
     * The operation for device add, edit, remove.
     * <p/>
     * 
     * @return the {@link com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation} of this instance.
     * @see com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation
     * @since version2.class
     * @see #setOperation(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation)
     */
    @versionClass(version2.class)
    @optional
    public abstract Operation getOperation();

    /**
     * The operation for device add, edit, remove.
     * <p/>
     * 
     * @param operation the {@link com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation} to set.
     * @see com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation
     * @since version2.class
     * @see #getOperation()
     */
    @versionClass(version2.class)
    @optional
    public abstract void setOperation(Operation operation);
    

    /**
     * The file operation (create, destroy, replace) to apply on device
     * backing filenames.
     * <p/>
     * 
     * @return the {@link com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation} of this instance.
     * @see com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation
     * @since version2.class
     * @see #setFileOperation(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation)
     */
    @versionClass(version2.class)
    @optional
    public abstract FileOperation getFileOperation();

    /**
     * The file operation (create, destroy, replace) to apply on device
     * backing filenames.
     * <p/>
     * 
     * @param fileOperation the {@link com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation} to set.
     * @see com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation
     * @since version2.class
     * @see #getFileOperation()
     */
    @versionClass(version2.class)
    @optional
    public abstract void setFileOperation(FileOperation fileOperation);
    

    /**
     * The virtual device to configure.
     * <p/>
     * 
     * @return the {@link com.vmware.vim.binding.vim.vm.device.VirtualDevice} of this instance.
     * @see com.vmware.vim.binding.vim.vm.device.VirtualDevice
     * @since version2.class
     * @see #setDevice(com.vmware.vim.binding.vim.vm.device.VirtualDevice)
     */
    @versionClass(version2.class)
    public abstract VirtualDevice getDevice();

    /**
     * The virtual device to configure.
     * <p/>
     * 
     * @param device the {@link com.vmware.vim.binding.vim.vm.device.VirtualDevice} to set.
     * @see com.vmware.vim.binding.vim.vm.device.VirtualDevice
     * @since version2.class
     * @see #getDevice()
     */
    @versionClass(version2.class)
    public abstract void setDevice(VirtualDevice device);
    

    /**
     * The profiles of the device.
     * <p/>
     * 
     * @return the {@code ProfileSpec[]} of this instance.
     * @since dev.class
     * @see #setProfile(ProfileSpec[])
     */
    @versionClass(dev.class)
    @list
    @optional
    public abstract ProfileSpec[] getProfile();

    /**
     * The profiles of the device.
     * <p/>
     * 
     * @param profile the {@code ProfileSpec[]} to set.
     * @since dev.class
     * @see #getProfile()
     */
    @versionClass(dev.class)
    @list
    @optional
    public abstract void setProfile(ProfileSpec[] profile);
    

    /**
     * The file operations that can be applied on a virtual device
     * backing filename.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualDeviceConfigSpecFileOperation")
    public enum FileOperation
    {
        create,
        destroy,
        replace,
        ;

        

    }


    /**
     * The operations that can be applied on a virtual device.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualDeviceConfigSpecOperation")
    public enum Operation
    {
        add,
        remove,
        edit,
        ;

        

    }


}
