/*
 * Holds the network-specific details of an SR-IOV device pool as a plain data object: a switch
 * key, a switch UUID and an array of PhysicalNic entries, on top of the key kept by
 * SriovDevicePoolInfo. Values enter through the all-arguments constructor, the setters or the
 * public fields, and leave through the getters or toString. No method here validates or copies
 * anything, so the object holds exactly the references it was given.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Wrapper class for SR-IOV network device pools.
 */
@versionClass(version11.class)
@wsdlName("HostSriovNetworkDevicePoolInfo")
@data
@propertyOrder({"switchKey","switchUuid","pnic"})
public class SriovNetworkDevicePoolInfo extends SriovDevicePoolInfo {

    private static final long serialVersionUID = 1L;

    public String switchKey;
    public String switchUuid;
    // Public and mutable, so code can replace or edit the array without calling setPnic; null and
    // an empty array are both accepted and print differently in toString.
    public PhysicalNic[] pnic;


    // Leaves the three fields declared here null; the inherited key is whatever the implicit
    // superclass no-argument constructor leaves it as.
    public SriovNetworkDevicePoolInfo() {
    }
    public SriovNetworkDevicePoolInfo(String key,String switchKey,String switchUuid,PhysicalNic[] pnic) {
        super(key);
        this.switchKey = switchKey;
        this.switchUuid = switchUuid;
        this.pnic = pnic;
    }

    @optional
    @versionClass(version11.class)
    public String getSwitchKey() {
        return this.switchKey;
    }

    @optional
    @versionClass(version11.class)
    public void setSwitchKey(String switchKey) {
        this.switchKey = switchKey;
    }

    @optional
    @versionClass(version11.class)
    public String getSwitchUuid() {
        return this.switchUuid;
    }

    @optional
    @versionClass(version11.class)
    public void setSwitchUuid(String switchUuid) {
        this.switchUuid = switchUuid;
    }

    @map
    @optional
    @versionClass(version11.class)
    public PhysicalNic[] getPnic() {
        // Returns the stored array itself, not a copy, so writing into the returned array changes
        // this object.
        return this.pnic;
    }

    @map
    @optional
    @versionClass(version11.class)
    public void setPnic(PhysicalNic[] pnic) {
        this.pnic = pnic;
    }

    /** {@inheritDoc} **/
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.host.SriovNetworkDevicePoolInfo) {\n");
        // Inherited dynamicType and dynamicProperty print first, then the inherited key, then
        // switchKey, switchUuid and pnic in @propertyOrder order.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Comma after every element but the last: two elements give "[", first element
                // with ",", second element without, then "]", each on its own line.
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("switchKey = ").append(getSwitchKey()).append(",\n");
        objString.append("   ").append("switchUuid = ").append(getSwitchUuid()).append(",\n");
        objString.append("   ").append("pnic = ");
        if (getPnic() == null) {
            objString.append("null");
        } else {
            // An empty array still prints this header and a closing "   ]", which tells it apart
            // from a null array printed as the bare word null.
            objString.append("(vim.host.PhysicalNic) [\n");
            for (int i=0; i<getPnic().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getPnic()[i], true));
                if (i < getPnic().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
    
}
