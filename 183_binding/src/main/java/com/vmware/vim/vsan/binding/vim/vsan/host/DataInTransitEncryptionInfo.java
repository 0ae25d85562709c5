/*
 * Data object for a host's in-transit encryption: an enabled flag, a rekey interval and a
 * transition state. All three are @optional and boxed, so null can stand for an absent value. The
 * enabled property has two getters, the deprecated isEnabled and getEnabled, and both pair with
 * the one setEnabled.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * This data object type contains encryption settings and transition state.
 */
@versionClass(version13.class)
@wsdlName("VsanInTransitEncryptionInfo")
@data
@propertyOrder({"enabled","rekeyInterval","transitionState",})
public interface DataInTransitEncryptionInfo extends DynamicData {
    // Deprecated in favour of getEnabled. Both getters are declared for the same enabled property.
    @versionClass(version13.class) @optional
    @Deprecated
    public Boolean isEnabled();

    /**
     * Getter for the "enabled" property; use instead of the deprecated
     * isEnabled().
     */
    @versionClass(version13.class) @optional
    public Boolean getEnabled();

    @versionClass(version13.class) @optional
    void setEnabled(Boolean dataInTransitEncryptionInfoEnabled);

    // Boxed Integer, so an unset interval can be null rather than zero.
    @versionClass(version13.class) @optional
    public Integer getRekeyInterval();

    @versionClass(version13.class) @optional
    void setRekeyInterval(Integer dataInTransitEncryptionInfoRekeyInterval);

    // Typed as String rather than an enum, so this type does not limit which state names it
    // carries.
    @versionClass(version13.class) @optional
    public String getTransitionState();

    @versionClass(version13.class) @optional
    void setTransitionState(String dataInTransitEncryptionInfoTransitionState);
}
