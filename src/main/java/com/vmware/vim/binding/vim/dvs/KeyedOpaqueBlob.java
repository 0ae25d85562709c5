package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <p>An opaque blob of configuration information applied to one or
 * all distributed switch ports.<p>
 *
 *
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchKeyedOpaqueBlob")
@data
@propertyOrder({"key","opaqueData",})
public class KeyedOpaqueBlob
 extends DynamicDataImpl
{
    // Fixed serialization id; changing it breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;

    /**
     * <p> Default constructor for KeyedOpaqueBlob.</p>
     */
    public KeyedOpaqueBlob() {
    }

    /**
     * <p> Main constructor for KeyedOpaqueBlob.</p>
     *
     * @param key  
     * @param opaqueData  
     */
    public KeyedOpaqueBlob(
        final String key,
        final String opaqueData)
    {
        // Both strings are stored unchecked. Here the blob is held as a String, while the keyed
        // opaque data type holds a Binary.
        this.key = key;
        this.opaqueData = opaqueData;
    }

    /**
     * <p>Type/subtype key for this opaque data instance.</p>
     *
     * @return String
     */
    @versionClass(version5.class)
    public String getKey() {
        return this.key;
    }

    /**
     * <p>Type/subtype key for this opaque data instance.</p>
     *
     * @param key 
     */
    @versionClass(version5.class)
    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * <p>Opaque data blob.</p>
     *
     * @return String
     */
    @versionClass(version5.class)
    public String getOpaqueData() {
        return this.opaqueData;
    }

    /**
     * <p>Opaque data blob.</p>
     *
     * @param opaqueData 
     */
    @versionClass(version5.class)
    public void setOpaqueData(final String opaqueData) {
        this.opaqueData = opaqueData;
    }

    @Override
    public String toString() {
        // The header and labels total 85 characters, more than the 80 reserved, so the builder
        // expands on every call.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob:\n");
        objString.append("key = "); //$NON-NLS-1$
        objString.append(this.key);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("opaqueData = "); //$NON-NLS-1$
        // The blob is printed in full, so a long payload makes the whole output long.
        objString.append(this.opaqueData);
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }

    /**
     * <p>Type/subtype key for this opaque data instance.</p>
     */
    public String key;

    /**
     * <p>Opaque data blob.</p>
     */
    public String opaqueData;
}
