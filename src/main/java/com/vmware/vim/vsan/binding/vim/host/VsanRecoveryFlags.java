/*
 * Five independent boolean switches passed as the optional flags argument of the recovery queries
 * and stored in each VsanRecoveryObjectInfo. All are primitives, so a record always carries an
 * explicit true or false for each, and the accessors use the is prefix rather than get.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryFlags")
@data
@propertyOrder({
    "includeAbsent",
    "includeDegraded",
    "includeActive",
    "force",
    "recoverAll",
})
public interface VsanRecoveryFlags extends DynamicData {
    // includeAbsent, includeDegraded and includeActive are separate switches; no rule here stops
    // them from all being false.
    @versionClass(version11.class)
    boolean isIncludeAbsent();

    @versionClass(version11.class)
    void setIncludeAbsent(final boolean includeAbsent);

    @versionClass(version11.class)
    boolean isIncludeDegraded();

    @versionClass(version11.class)
    void setIncludeDegraded(final boolean includeDegraded);

    @versionClass(version11.class)
    boolean isIncludeActive();

    @versionClass(version11.class)
    void setIncludeActive(final boolean includeActive);

    // force and recoverAll sit alongside the include switches in the same record. The force
    // parameter of deleteLocalComp is separate from this one.
    @versionClass(version11.class)
    boolean isForce();

    @versionClass(version11.class)
    void setForce(final boolean force);

    @versionClass(version11.class)
    boolean isRecoverAll();

    @versionClass(version11.class)
    void setRecoverAll(final boolean recoverAll);
}
