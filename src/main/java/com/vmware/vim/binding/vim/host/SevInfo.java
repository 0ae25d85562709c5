package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information relating to the state of SEV-ES/SEV on the host.
**/
@versionClass(v7_0_1_0.class)
@wsdlName("HostSevInfo")
@data
@propertyOrder({"sevState", "maxSevEsGuests"})
public class SevInfo
    extends DynamicDataImpl
{


    /**
     * Possible values for sevState when Secure Encrypted Virtualization
     * (SEV) is enumerated/queried on host.
    **/
    @versionClass(v7_0_1_0.class)
    @wsdlName("HostSevInfoSevState")
    public enum SevState {

        /**
         * SEV/SEV-ES is not initialized.
        **/
        uninitialized,     

        /**
         * SEV-ES is initialized.
        **/
        initialized,     

        /**
         * State of SEV-ES is currently being changed out to either initialized or
         * uninitialized.
        **/
        working,     

    }
    /**
     * A <code>String</code> corresponding to one of the defined values of {<code>SevState</code>}
    **/
    public String sevState;

    /**
     * Maximum number of SEV-ES guests allowed on the host.
    **/
    public long maxSevEsGuests;

    // Leaves sevState null and maxSevEsGuests 0, which toString prints as "null" and "0".
    public SevInfo() {
    }

    // Both values are stored as given. sevState is not checked against the SevState names, so any
    // string, or null, is kept.
    public SevInfo(
        String sevState,
        long maxSevEsGuests
    ) {
        this.sevState = sevState;
        this.maxSevEsGuests = maxSevEsGuests;
    }

    @versionClass(v7_0_1_0.class)
    public String getSevState() {
        return this.sevState;
    }

    // Primitive long, so a value never set and an explicit 0 both read as 0.
    @versionClass(v7_0_1_0.class)
    public long getMaxSevEsGuests() {
        return this.maxSevEsGuests;
    }

    // Takes a raw string, and nothing here checks it against SevState.
    @versionClass(v7_0_1_0.class)
    public void setSevState(final String sevState) {
        this.sevState = sevState;
    }

    @versionClass(v7_0_1_0.class)
    public void setMaxSevEsGuests(final long maxSevEsGuests) {
        this.maxSevEsGuests = maxSevEsGuests;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 160 is only the starting capacity, and the builder grows past it for long property
        // lists.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.SevInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
        if(this.getDynamicProperty() != null) for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
        }
        if(this.getDynamicProperty() != null) objString.append("   ").append("]");
        objString.append(",\n");
        // A null sevState is printed as the text "null".
        objString.append("   ").append("sevState = ").append(this.getSevState()).append(",\n");
        objString.append("   ").append("maxSevEsGuests = ").append(this.getMaxSevEsGuests()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
