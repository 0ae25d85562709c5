/*
 * Declares a data interface of host capability flags, read and written through paired accessors,
 * with no behaviour of its own. The first six properties are tagged version5 and use primitive
 * boolean or a String array. The last six are tagged version7 and @optional, and use boxed
 * Boolean, so they can hold null as well as true and false. Each name in @propertyOrder matches
 * one accessor set below, in the same order, so adding a property means updating that list too.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("HostInternalCapability")
@data
@propertyOrder({"enumerateExtentsSupported", "fastSuspendResumeSupported", "svmVmxDiskCopySupported", "evcSoftwareSupported", "compatibleEVCModeKeys", "lunDisplayNameSupported", "virtualDiskDigestSupported", "hostProfileEngineSupported", "controllableStatsCountersSupported", "nfcCopyRawDiskMappingSupported", "nfcCopyDeltaDiskSupported", "vmotionHostLogStateSupported"})
public interface InternalCapability extends DynamicData {

    // A primitive boolean cannot express an unknown value, unlike the boxed Boolean properties
    // tagged version7 further down.
    @versionClass(version5.class)
    public boolean isEnumerateExtentsSupported();

    @versionClass(version5.class)
    public void setEnumerateExtentsSupported(boolean enumerateExtentsSupported);

    @versionClass(version5.class)
    public boolean isFastSuspendResumeSupported();

    @versionClass(version5.class)
    public void setFastSuspendResumeSupported(boolean fastSuspendResumeSupported);

    @versionClass(version5.class)
    public boolean isSvmVmxDiskCopySupported();

    @versionClass(version5.class)
    public void setSvmVmxDiskCopySupported(boolean svmVmxDiskCopySupported);

    @versionClass(version5.class)
    public boolean isEvcSoftwareSupported();

    @versionClass(version5.class)
    public void setEvcSoftwareSupported(boolean evcSoftwareSupported);

    // This is a String array tagged @optional and @map; as a Java reference it can be null, so
    // check it before reading its length or elements.
    @optional
    @versionClass(version5.class)
    @map
    public String[] getCompatibleEVCModeKeys();

    @optional
    @versionClass(version5.class)
    @map
    public void setCompatibleEVCModeKeys(String[] compatibleEVCModeKeys);

    @versionClass(version5.class)
    public boolean isLunDisplayNameSupported();

    @versionClass(version5.class)
    public void setLunDisplayNameSupported(boolean lunDisplayNameSupported);

    // This property has two readers: this is-form carries Java's @Deprecated, and
    // getVirtualDiskDigestSupported is the unmarked one. Both return Boolean, so writing if
    // (c.isVirtualDiskDigestSupported()) unboxes the result and throws NullPointerException when
    // it is null.
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isVirtualDiskDigestSupported();

    @optional
    @versionClass(version7.class)
    public Boolean getVirtualDiskDigestSupported();

    @optional
    @versionClass(version7.class)
    public void setVirtualDiskDigestSupported(Boolean virtualDiskDigestSupported);

    // The same pattern of a deprecated is-form, a get-form and a Boolean setter repeats for each
    // remaining version7 property through vmotionHostLogStateSupported.
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isHostProfileEngineSupported();

    @optional
    @versionClass(version7.class)
    public Boolean getHostProfileEngineSupported();

    @optional
    @versionClass(version7.class)
    public void setHostProfileEngineSupported(Boolean hostProfileEngineSupported);

    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isControllableStatsCountersSupported();

    @optional
    @versionClass(version7.class)
    public Boolean getControllableStatsCountersSupported();

    @optional
    @versionClass(version7.class)
    public void setControllableStatsCountersSupported(Boolean controllableStatsCountersSupported);

    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isNfcCopyRawDiskMappingSupported();

    @optional
    @versionClass(version7.class)
    public Boolean getNfcCopyRawDiskMappingSupported();

    @optional
    @versionClass(version7.class)
    public void setNfcCopyRawDiskMappingSupported(Boolean nfcCopyRawDiskMappingSupported);

    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isNfcCopyDeltaDiskSupported();

    @optional
    @versionClass(version7.class)
    public Boolean getNfcCopyDeltaDiskSupported();

    @optional
    @versionClass(version7.class)
    public void setNfcCopyDeltaDiskSupported(Boolean nfcCopyDeltaDiskSupported);

    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isVmotionHostLogStateSupported();

    @optional
    @versionClass(version7.class)
    public Boolean getVmotionHostLogStateSupported();

    // The setter takes a Boolean, so it accepts null where the version5 setters' primitive
    // parameters could not; this is the last name in @propertyOrder.
    @optional
    @versionClass(version7.class)
    public void setVmotionHostLogStateSupported(Boolean vmotionHostLogStateSupported);
}
