/*
 * Gathers everything reported about one object for recovery: its UUID, a recoverable flag, the
 * flags it was evaluated with, error and message lists, its properties and its components.
 * getObjectRecoveryInfo and getAllObjectsStatus return it, and recoverObject takes it back in.
 * uuid, recoverable, flags and props are required, while errs, msgs and comps are optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryObjectInfo")
@data
@propertyOrder({
    "uuid",
    "recoverable",
    "flags",
    "errs",
    "msgs",
    "props",
    "comps",
})
public interface VsanRecoveryObjectInfo extends DynamicData {
    @versionClass(version11.class)
    String getUuid();

    @versionClass(version11.class)
    void setUuid(final String uuid);

    // A primitive, so it is always true or false. It is independent of errs and msgs, which may be
    // null or empty whatever its value.
    @versionClass(version11.class)
    boolean isRecoverable();

    @versionClass(version11.class)
    void setRecoverable(final boolean recoverable);

    // Holds the VsanRecoveryFlags this record is associated with, the same type passed as the
    // optional flags argument of the recovery queries.
    @versionClass(version11.class)
    VsanRecoveryFlags getFlags();

    @versionClass(version11.class)
    void setFlags(final VsanRecoveryFlags flags);

    // errs and msgs are String arrays marked @map and @optional, so either may be null. Treat null
    // the same as an empty array.
    @versionClass(version11.class)
    @map
    @optional
    String[] getErrs();

    @versionClass(version11.class)
    @map
    @optional
    void setErrs(final String[] errs);

    @versionClass(version11.class)
    @map
    @optional
    String[] getMsgs();

    @versionClass(version11.class)
    @map
    @optional
    void setMsgs(final String[] msgs);

    @versionClass(version11.class)
    VsanRecoveryObjectProps getProps();

    @versionClass(version11.class)
    void setProps(final VsanRecoveryObjectProps props);

    // Each element has the type recoverComponent accepts. The array is optional and may be null.
    @versionClass(version11.class)
    @list
    @optional
    VsanRecoveryComponentInfo[] getComps();

    @versionClass(version11.class)
    @list
    @optional
    void setComps(final VsanRecoveryComponentInfo[] comps);
}
