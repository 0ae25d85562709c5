/*
 * Describes a stored object: the hosts holding it, an extended attribute string, its size, three
 * availability and support flags, and its config root type. getObjectProps returns it,
 * createObject accepts it and VsanRecoveryObjectInfo embeds it. Only hosts is optional; every
 * other property is required, and the flags and size are primitives.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryObjectProps")
@data
@propertyOrder({
    "hosts",
    "extendedAttrib",
    "size",
    "hasQuorum",
    "hasDataAvailability",
    "recoverySupported",
    "configRootType",
})
public interface VsanRecoveryObjectProps extends DynamicData {
    // The only optional property here: it is a String array marked @map and may be null.
    @versionClass(version11.class)
    @map
    @optional
    String[] getHosts();

    @versionClass(version11.class)
    @map
    @optional
    void setHosts(final String[] hosts);

    // extendedAttrib and configRootType are required Strings with no format constraint in this
    // type.
    @versionClass(version11.class)
    String getExtendedAttrib();

    @versionClass(version11.class)
    void setExtendedAttrib(final String extendedAttrib);

    @versionClass(version11.class)
    long getSize();

    @versionClass(version11.class)
    void setSize(final long size);

    // hasQuorum, hasDataAvailability and recoverySupported are independent primitives; nothing in
    // this type derives one from another.
    @versionClass(version11.class)
    boolean isHasQuorum();

    @versionClass(version11.class)
    void setHasQuorum(final boolean hasQuorum);

    @versionClass(version11.class)
    boolean isHasDataAvailability();

    @versionClass(version11.class)
    void setHasDataAvailability(final boolean hasDataAvailability);

    @versionClass(version11.class)
    boolean isRecoverySupported();

    @versionClass(version11.class)
    void setRecoverySupported(final boolean recoverySupported);

    @versionClass(version11.class)
    String getConfigRootType();

    @versionClass(version11.class)
    void setConfigRootType(final String configRootType);
}
