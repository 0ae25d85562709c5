/*
 * Holds one boolean, inUse, telling whether a host's CBRC digest engine is in use. The flag is set
 * through the constructor, the public field or setInUse, and read through isInUse. toString prints
 * the inherited dynamicType and dynamicProperty entries followed by the flag.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Runtime information about CBRC digest engine inside a host
 *
 **/
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestRuntimeInfo")
@data
@propertyOrder({"inUse"})
public class DigestRuntimeInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // Public and read directly by isInUse and setInUse; the no-arg constructor leaves it at Java's
    // default, false.
    public boolean inUse;

    public DigestRuntimeInfo()
    {
    }

    public DigestRuntimeInfo(
        boolean inUse)
    {
        this.inUse = inUse;
    }

    /**
     * Indicates whether the CBRC digest engine is in use.
    **/
    @versionClass(version7.class)
    public boolean isInUse()
    {
        return this.inUse;
    }

    /**
     * Indicates whether the CBRC digest engine is in use.
    **/
    @versionClass(version7.class)
    public void setInUse(boolean inUse)
    {
        this.inUse = inUse;
    }

    @Override
    public String toString()
    {
        // 0x78 (120 characters) is an initial capacity hint only; longer output still fits.
        StringBuilder objString = new StringBuilder(0x78);
        
        objString.append("(vim.cbrc.DigestRuntimeInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // For a two-element array, index 0 gets a trailing comma and index 1 does not. Each
            // element sits on its own line led by six spaces, and the list then closes with three
            // spaces and a bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A primitive boolean can't be null, so unlike the object fields it is appended directly
        // as true or false.
        objString.append("   ").append("inUse = ").append(isInUse());
        objString.append("\n}");

        return objString.toString();
    }
}
