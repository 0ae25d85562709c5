/*
 * Holds a virtual-volume file system as a data object: a FileSystemVolume (type, name, capacity)
 * extended with an scId, groups of protocol endpoints per host, VASA provider and storage array
 * lists, and a protocol endpoint type. Annotations give each property its WSDL name, its place in
 * serialization order and the API version it belongs to. Two nested data types travel with it:
 * HostProtocolEndpoint is the element type of hostPE, and Specification holds a maximum size,
 * volume name, uuid and the same provider and array lists. Fields are public, and no method
 * validates or copies them. Each toString reads every property through its getter and renders an
 * indented, bracketed text block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.binding.vim.version.v8_0_0_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names only the five properties declared here; toString prints them in that order,
 * after the inherited type, name and capacity.
 */
@versionClass(version10.class)
@wsdlName("HostVvolVolume")
@data
@propertyOrder({"scId", "hostPE", "vasaProviderInfo", "storageArray", "protocolEndpointType"})
public class VvolVolume extends FileSystemVolume
{
    // Java serialization checks this value on read, so changing it makes instances serialized
    // earlier fail to deserialize.
    private static final long serialVersionUID = 1L;
    public String scId;
    // Elements are the nested HostProtocolEndpoint type, each pairing a HostSystem reference with
    // its endpoints. Its accessors carry @map, while the other array properties carry @list.
    public HostProtocolEndpoint[] hostPE;
    public VimVasaProviderInfo[] vasaProviderInfo;
    public VasaStorageArray[] storageArray;
    // The only property here whose accessors are tagged v8_0_0_0 rather than version10.
    public String protocolEndpointType;

    // Leaves all five added fields null, so toString prints "null" for each until setters or
    // direct field writes fill them.
    public VvolVolume()
    {
    }

    // Takes only the fields that FileSystemVolume holds: the form the Impl subclasses pass on.
    public VvolVolume(
            final String type,
            final String name,
            final long capacity) {
        // The five added fields stay null here.
        super(type, name, capacity);
    }

    // The three inherited values go to FileSystemVolume and the rest are stored by reference, so
    // later writes into a passed array show through this object.
    public VvolVolume(final String type, final String name, final long capacity, final String scId, final HostProtocolEndpoint[] hostPE, final VimVasaProviderInfo[] vasaProviderInfo, final VasaStorageArray[] storageArray, final String protocolEndpointType)
    {
        super(type, name, capacity);
        this.scId = scId;
        this.hostPE = hostPE;
        this.vasaProviderInfo = vasaProviderInfo;
        this.storageArray = storageArray;
        this.protocolEndpointType = protocolEndpointType;
    }

    // propertyOrder fixes the serialized order of the five fields, and toString follows the same
    // order.
    @versionClass(version10.class)
    @wsdlName("HostVvolVolumeSpecification")
    @data
    @propertyOrder({"maxSizeInMB", "volumeName", "vasaProviderInfo", "storageArray", "uuid"})
    public static class Specification extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        // A primitive long, so a Specification built with the no-arg constructor reads 0 here, not
        // null, and toString prints 0.
        public long maxSizeInMB;
        public String volumeName;
        public VimVasaProviderInfo[] vasaProviderInfo;
        public VasaStorageArray[] storageArray;
        public String uuid;

        // maxSizeInMB stays 0 and every reference field stays null.
        public Specification()
        {
        }

        // Arrays are kept as the same references the caller passed, not copied.
        public Specification(final long maxSizeInMB, final String volumeName, final VimVasaProviderInfo[] vasaProviderInfo, final VasaStorageArray[] storageArray, final String uuid)
        {
            this.maxSizeInMB = maxSizeInMB;
            this.volumeName = volumeName;
            this.vasaProviderInfo = vasaProviderInfo;
            this.storageArray = storageArray;
            this.uuid = uuid;
        }

        @versionClass(version10.class)
        public long getMaxSizeInMB()
        {
            return this.maxSizeInMB;
        }

        @versionClass(version10.class)
        public void setMaxSizeInMB(final long maxSizeInMB)
        {
            this.maxSizeInMB = maxSizeInMB;
        }

        @versionClass(version10.class)
        public String getVolumeName()
        {
            return this.volumeName;
        }

        @versionClass(version10.class)
        public void setVolumeName(final String volumeName)
        {
            this.volumeName = volumeName;
        }

        // @optional on these array accessors means the array may be null; toString prints "null"
        // for that case rather than failing.
        @list
        @optional
        @versionClass(version10.class)
        public VimVasaProviderInfo[] getVasaProviderInfo()
        {
            return this.vasaProviderInfo;
        }

        @list
        @optional
        @versionClass(version10.class)
        public void setVasaProviderInfo(final VimVasaProviderInfo[] vasaProviderInfo)
        {
            this.vasaProviderInfo = vasaProviderInfo;
        }

        @list
        @optional
        @versionClass(version10.class)
        public VasaStorageArray[] getStorageArray()
        {
            return this.storageArray;
        }

        @list
        @optional
        @versionClass(version10.class)
        public void setStorageArray(final VasaStorageArray[] storageArray)
        {
            this.storageArray = storageArray;
        }

        @versionClass(version10.class)
        public String getUuid()
        {
            return this.uuid;
        }

        @versionClass(version10.class)
        public void setUuid(final String uuid)
        {
            this.uuid = uuid;
        }

        // For maxSizeInMB 1024, volumeName "v1" and everything else null, the body includes the
        // lines "   maxSizeInMB = 1024," and "   volumeName = v1," and ends with "   uuid = null"
        // and "}".
        @Override
        public String toString()
        {
            // 280 is only the starting capacity; the builder grows when the text is longer.
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.host.Specification) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints "null". An empty array prints the type label and "[", a newline,
            // then three spaces and "]".
            if (this.getDynamicProperty() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Puts each element on its own line after a six-space prefix. The comma goes after
                // every element but the last: for length 3, i = 0 and 1 pass i < 2 and get commas,
                // and i = 2 does not.
                for (int i = 0;i < this.getDynamicProperty().length;i++)
                {
                    objString.append("      ");
                    // Concatenating with "" turns a null element into the text "null" instead of
                    // throwing. The element's own multi-line text goes through StringUtil.indent
                    // before it is appended.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1)
                    {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("maxSizeInMB = ");
            objString.append(this.getMaxSizeInMB());
            objString.append(",\n");
            objString.append("   ");
            objString.append("volumeName = ");
            // StringBuilder.append writes a null String as "null", so unset scalars need no check.
            objString.append(this.getVolumeName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("vasaProviderInfo = ");
            if (this.getVasaProviderInfo() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append("(vim.VimVasaProviderInfo) [\n");
                for (int i = 0;i < this.getVasaProviderInfo().length;i++)
                {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getVasaProviderInfo()[i], true));
                    if (i < this.getVasaProviderInfo().length - 1)
                    {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("storageArray = ");
            if (this.getStorageArray() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append("(vim.VasaStorageArray) [\n");
                for (int i = 0;i < this.getStorageArray().length;i++)
                {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getStorageArray()[i], true));
                    if (i < this.getStorageArray().length - 1)
                    {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("uuid = ");
            objString.append(this.getUuid());
            // The last property ends with a newline but no comma, closing the block.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    // Each instance is one element of VvolVolume.hostPE: one host and the endpoints listed for it.
    @versionClass(version10.class)
    @wsdlName("VVolHostPE")
    @data
    @propertyOrder({"key", "protocolEndpoint"})
    public static class HostProtocolEndpoint extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        // Annotated on its accessors as a reference to a HostSystem managed object.
        public ManagedObjectReference key;
        // Its accessors carry @list but not @optional, unlike the optional array properties in
        // this file.
        public ProtocolEndpoint[] protocolEndpoint;

        public HostProtocolEndpoint()
        {
        }

        public HostProtocolEndpoint(final ManagedObjectReference key, final ProtocolEndpoint[] protocolEndpoint)
        {
            this.key = key;
            this.protocolEndpoint = protocolEndpoint;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        public ManagedObjectReference getKey()
        {
            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        public void setKey(final ManagedObjectReference key)
        {
            this.key = key;
        }

        @list
        @versionClass(version10.class)
        public ProtocolEndpoint[] getProtocolEndpoint()
        {
            return this.protocolEndpoint;
        }

        @list
        @versionClass(version10.class)
        public void setProtocolEndpoint(final ProtocolEndpoint[] protocolEndpoint)
        {
            this.protocolEndpoint = protocolEndpoint;
        }

        @Override
        public String toString()
        {
            // A 160-character starting capacity; the builder grows past it as needed.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.HostProtocolEndpoint) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0;i < this.getDynamicProperty().length;i++)
                {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1)
                    {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            // A null key prints "null". Otherwise the reference's text goes through
            // StringUtil.indent with false, while array elements in this file pass true.
            if (this.getKey() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append(StringUtil.indent("" + this.getKey(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("protocolEndpoint = ");
            if (this.getProtocolEndpoint() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append("(vim.host.ProtocolEndpoint) [\n");
                for (int i = 0;i < this.getProtocolEndpoint().length;i++)
                {
                    objString.append("      ");
                    // Each endpoint's own toString output is nested here, one element per line.
                    objString.append(StringUtil.indent("" + this.getProtocolEndpoint()[i], true));
                    if (i < this.getProtocolEndpoint().length - 1)
                    {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // protocolEndpoint is the last property, so only a newline follows it before the
            // closing brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    @versionClass(version10.class)
    public String getScId()
    {
        return this.scId;
    }

    @versionClass(version10.class)
    public void setScId(final String scId)
    {
        this.scId = scId;
    }

    // hostPE is tagged @map on both accessors, with each element carrying its own HostSystem key.
    @map
    @optional
    @versionClass(version10.class)
    public HostProtocolEndpoint[] getHostPE()
    {
        return this.hostPE;
    }

    @map
    @optional
    @versionClass(version10.class)
    public void setHostPE(final HostProtocolEndpoint[] hostPE)
    {
        this.hostPE = hostPE;
    }

    @list
    @optional
    @versionClass(version10.class)
    public VimVasaProviderInfo[] getVasaProviderInfo()
    {
        return this.vasaProviderInfo;
    }

    @list
    @optional
    @versionClass(version10.class)
    public void setVasaProviderInfo(final VimVasaProviderInfo[] vasaProviderInfo)
    {
        this.vasaProviderInfo = vasaProviderInfo;
    }

    @list
    @optional
    @versionClass(version10.class)
    public VasaStorageArray[] getStorageArray()
    {
        return this.storageArray;
    }

    @list
    @optional
    @versionClass(version10.class)
    public void setStorageArray(final VasaStorageArray[] storageArray)
    {
        this.storageArray = storageArray;
    }

    // The only accessor pair on VvolVolume tagged v8_0_0_0 instead of version10.
    @optional
    @versionClass(v8_0_0_0.class)
    public String getProtocolEndpointType()
    {
        return this.protocolEndpointType;
    }

    @optional
    @versionClass(v8_0_0_0.class)
    public void setProtocolEndpointType(final String protocolEndpointType)
    {
        this.protocolEndpointType = protocolEndpointType;
    }

    // Prints dynamicType and dynamicProperty, then the inherited type, name and capacity, then the
    // five added properties in propertyOrder order, each read through its getter.
    @Override
    public String toString()
    {
        // 400 is a starting size only; nested endpoint, provider and array text can exceed it.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.VvolVolume) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0;i < this.getDynamicProperty().length;i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("type = ");
        // type, name and capacity come from FileSystemVolume's getters; capacity is appended as a
        // number.
        objString.append(this.getType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        objString.append(this.getCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("scId = ");
        objString.append(this.getScId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostPE = ");
        if (this.getHostPE() == null)
        {
            objString.append("null");
        }
        else
        {
            // Each HostProtocolEndpoint prints through its own toString, so its key and endpoint
            // list appear one indent level deeper inside this bracket.
            objString.append("(vim.host.HostProtocolEndpoint) [\n");
            for (int i = 0;i < this.getHostPE().length;i++)
            {
                objString.append("      ");
                // Concatenating with "" renders a null hostPE element as "null" rather than
                // throwing.
                objString.append(StringUtil.indent("" + this.getHostPE()[i], true));
                if (i < this.getHostPE().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vasaProviderInfo = ");
        if (this.getVasaProviderInfo() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(vim.VimVasaProviderInfo) [\n");
            for (int i = 0;i < this.getVasaProviderInfo().length;i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getVasaProviderInfo()[i], true));
                if (i < this.getVasaProviderInfo().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageArray = ");
        if (this.getStorageArray() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(vim.VasaStorageArray) [\n");
            for (int i = 0;i < this.getStorageArray().length;i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getStorageArray()[i], true));
                if (i < this.getStorageArray().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("protocolEndpointType = ");
        // The last property is printed without a trailing comma, then the brace closes the block.
        objString.append(this.getProtocolEndpointType());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
