/*
 * Extends FileSystemVolume with a major version number, a version string, a UUID and an array of
 * ScsiDisk partitions as extents. It also nests Specification, a separate record of device path,
 * optional partition spec, major version and volume name that extends DynamicDataImpl. Both types
 * are plain holders: public fields, accessors that assign or return directly with no checks or
 * copies, and toString methods that list their own fields before the inherited text. Building
 * through the three-argument constructor leaves the four added fields at Java defaults, with
 * majorVersion 0 and the rest null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("HostVffsVolume")
@data
@propertyOrder({"majorVersion","version","uuid","extent",})

public class VffsVolume extends FileSystemVolume
{
    private static final long serialVersionUID = 1L;
    
    public int majorVersion;
    public String version;
    public String uuid;
    public ScsiDisk.Partition[] extent;

    public VffsVolume()
    {
    }

    // Takes only the fields that FileSystemVolume holds: the form the Impl subclasses pass on.
    public VffsVolume(
            String type,
            String name,
            long capacity) {
        super(type, name, capacity);
    }

    // The base fields go to the superclass first because the super call must be the first
    // statement; the four added fields are then set in @propertyOrder sequence.
    public VffsVolume( String type, String name, long capacity, int majorVersion, String version, String uuid, ScsiDisk.Partition[] extent )
    {
        super(type, name, capacity);
        this.majorVersion = majorVersion;
        this.version = version;
        this.uuid = uuid;
        this.extent = extent;
    }

    // Specification does not extend FileSystemVolume, so it carries no type, name or capacity of
    // its own.
    @versionClass(version9.class)
    @wsdlName("HostVffsSpec")
    @data
    @propertyOrder({"devicePath","partition","majorVersion","volumeName",})
    public static class Specification extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        
        public String devicePath;
        public DiskPartitionInfo.Specification partition;
        // As an int, majorVersion cannot be absent; an instance made with the no-arg constructor
        // reads 0 until it is set.
        public int majorVersion;
        public String volumeName;

        public Specification()
        {
        }

        public Specification( String devicePath, DiskPartitionInfo.Specification partition, int majorVersion, String volumeName )
        {
            this.devicePath = devicePath;
            this.partition = partition;
            this.majorVersion = majorVersion;
            this.volumeName = volumeName;
        }

        @versionClass(version9.class)
        public String getDevicePath()
        {
            return devicePath;
        }

        @versionClass(version9.class)
        public void setDevicePath(String devicePath)
        {
            this.devicePath = devicePath;
        }

        // Only partition is marked @optional among the Specification accessors; devicePath,
        // majorVersion and volumeName carry no such mark.
        @optional
        @versionClass(version9.class)
        public DiskPartitionInfo.Specification getPartition()
        {
            return partition;
        }

        @optional
        @versionClass(version9.class)
        public void setPartition(DiskPartitionInfo.Specification partition)
        {
            this.partition = partition;
        }

        @versionClass(version9.class)
        public int getMajorVersion()
        {
            return majorVersion;
        }

        @versionClass(version9.class)
        public void setMajorVersion(int majorVersion)
        {
            this.majorVersion = majorVersion;
        }

        @versionClass(version9.class)
        public String getVolumeName()
        {
            return volumeName;
        }

        @versionClass(version9.class)
        public void setVolumeName(String volumeName)
        {
            this.volumeName = volumeName;
        }

        @Override
        public String toString()
        {
            // 160 is only an initial capacity; longer output simply grows the builder.
            StringBuilder objString = new StringBuilder( 160 );
            objString.append("com.vmware.vim.binding.vim.host.VffsVolume.Specification");
            objString.append(":\n");
            objString.append("devicePath = ");
            objString.append(this.devicePath);
            objString.append(",\n");
            objString.append("partition = ");
            // A null partition prints as null. Otherwise only its class name and hex hashCode are
            // printed, not its own fields.
            if ( this.partition == null ) {
               objString.append("null");
            } else {
               objString.append(this.partition.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(this.partition.hashCode()));
            }
            objString.append(",\n");
            objString.append("majorVersion = ");
            // The int is appended in decimal, so an unset value shows as 0.
            objString.append(this.majorVersion);
            objString.append(",\n");
            objString.append("volumeName = ");
            objString.append(this.volumeName);
            objString.append("\n");
            objString.append("inherited from ");
            // This calls DynamicDataImpl's toString, because Specification does not extend the
            // outer class.
            objString.append(super.toString());
            return objString.toString();
        }

    }

    @versionClass(version9.class)
    public int getMajorVersion()
    {
        return majorVersion;
    }

    @versionClass(version9.class)
    public void setMajorVersion(int majorVersion)
    {
        this.majorVersion = majorVersion;
    }

    @versionClass(version9.class)
    public String getVersion()
    {
        return version;
    }

    @versionClass(version9.class)
    public void setVersion(String version)
    {
        this.version = version;
    }

    @versionClass(version9.class)
    public String getUuid()
    {
        return uuid;
    }

    @versionClass(version9.class)
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    // Unlike the extent lists elsewhere, this accessor pair is marked @list but not @optional.
    @list
    @versionClass(version9.class)
    public ScsiDisk.Partition[] getExtent()
    {
        return extent;
    }

    @list
    @versionClass(version9.class)
    public void setExtent(ScsiDisk.Partition[] extent)
    {
        // The caller's array is kept as is, so changing its elements afterwards changes this
        // volume's extents.
        this.extent = extent;
    }

    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder( 160 );
        objString.append("com.vmware.vim.binding.vim.host.VffsVolume");
        objString.append(":\n");
        objString.append("majorVersion = ");
        objString.append(this.majorVersion);
        objString.append(",\n");
        objString.append("version = ");
        objString.append(this.version);
        objString.append(",\n");
        objString.append("uuid = ");
        objString.append(this.uuid);
        objString.append(",\n");
        objString.append("extent = ");
        // extent prints as the array's identity text, not as the partitions it holds.
        objString.append(this.extent);
        objString.append("\n");
        objString.append("inherited from ");
        // After the VFFS fields, FileSystemVolume's rendering is appended, which carries the base
        // fields set by the constructors.
        objString.append(super.toString());
        return objString.toString();
    }

}
