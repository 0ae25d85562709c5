/*
 * Holds the result of a configuration step as a plain data object: the device paths involved, a
 * VffsVolume and an array of per-disk results. An instance is either built empty and filled
 * through setters or filled at once by the three-argument constructor, whose argument order
 * matches the @propertyOrder list. The fields are also public, so callers can bypass the
 * accessors, and nothing is validated or copied. toString prints the three fields in declared
 * order and then appends the superclass rendering.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("HostVFlashResourceConfigurationResult")
@data
@propertyOrder({"devicePath","vffs","diskConfigurationResult",})

public class VFlashResourceConfigurationResult extends DynamicDataImpl
{
    // Fixing the serialization id at 1 keeps Java serialization from deriving one from the class
    // shape, so streams stay readable after field changes, with new fields left at their defaults.
    private static final long serialVersionUID = 1L;
    
    public String[] devicePath;
    public VffsVolume vffs;
    public DiskConfigurationResult[] diskConfigurationResult;

    public VFlashResourceConfigurationResult()
    {
    }

    // Any argument may be null, and each array is stored as the caller's own reference.
    public VFlashResourceConfigurationResult( String[] devicePath, VffsVolume vffs, DiskConfigurationResult[] diskConfigurationResult )
    {
        this.devicePath = devicePath;
        this.vffs = vffs;
        this.diskConfigurationResult = diskConfigurationResult;
    }

    @map
    @optional
    @versionClass(version9.class)
    public String[] getDevicePath()
    {
        return devicePath;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setDevicePath(String[] devicePath)
    {
        // The array is stored by reference, so later edits the caller makes to it show through
        // this object.
        this.devicePath = devicePath;
    }

    @optional
    @versionClass(version9.class)
    public VffsVolume getVffs()
    {
        return vffs;
    }

    @optional
    @versionClass(version9.class)
    public void setVffs(VffsVolume vffs)
    {
        this.vffs = vffs;
    }

    @list
    @optional
    @versionClass(version9.class)
    public DiskConfigurationResult[] getDiskConfigurationResult()
    {
        return diskConfigurationResult;
    }

    @list
    @optional
    @versionClass(version9.class)
    public void setDiskConfigurationResult(DiskConfigurationResult[] diskConfigurationResult)
    {
        this.diskConfigurationResult = diskConfigurationResult;
    }

    @Override
    public String toString()
    {
        // The 120 is only the builder's starting capacity; it grows as the appends exceed it.
        StringBuilder objString = new StringBuilder( 120 );
        objString.append("com.vmware.vim.binding.vim.host.VFlashResourceConfigurationResult");
        objString.append(":\n");
        objString.append("devicePath = ");
        // Appending an array uses its Object rendering, which is the array's type code and hash,
        // not its elements.
        objString.append(this.devicePath);
        objString.append(",\n");
        objString.append("vffs = ");
        // A null vffs prints as the literal text null. Otherwise only the class name and the hex
        // hashCode are printed, not the nested volume's own multi-line toString.
        if ( this.vffs == null ) {
           objString.append("null");
        } else {
           objString.append(this.vffs.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.vffs.hashCode()));
        }
        objString.append(",\n");
        objString.append("diskConfigurationResult = ");
        // Like devicePath, this prints the array's identity text rather than each
        // DiskConfigurationResult.
        objString.append(this.diskConfigurationResult);
        objString.append("\n");
        objString.append("inherited from ");
        // The superclass text comes last, after the header line that says it is inherited.
        objString.append(super.toString());
        return objString.toString();
    }

}
