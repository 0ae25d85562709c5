/*
 * Describes one component of a stored object: where it sits (offset, RAID0 column and column
 * count), what it is (uuid, diskUuid, host), its size, an optional stale CSN and a state code.
 * Instances come back from getRecoverableComponents and inside VsanRecoveryObjectInfo.getComps(),
 * and recoverComponent takes them back in.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryComponentInfo")
@data
@propertyOrder({
    "offset",
    "raid0Col",
    "raid0ColCount",
    "uuid",
    "diskUuid",
    "host",
    "size",
    "staleCsn",
    "componentState",
})
public interface VsanRecoveryComponentInfo extends DynamicData {
    // offset, size and componentState are primitives, so they can never be null. raid0Col,
    // raid0ColCount and staleCsn are boxed and optional and may be null.
    @versionClass(version11.class)
    long getOffset();

    @versionClass(version11.class)
    void setOffset(final long offset);

    // raid0Col and raid0ColCount are set or left null independently here; nothing in this type
    // checks that the column index is below the column count.
    @versionClass(version11.class)
    @optional
    Long getRaid0Col();

    @versionClass(version11.class)
    @optional
    void setRaid0Col(final Long raid0Col);

    @versionClass(version11.class)
    @optional
    Long getRaid0ColCount();

    @versionClass(version11.class)
    @optional
    void setRaid0ColCount(final Long raid0ColCount);

    @versionClass(version11.class)
    String getUuid();

    @versionClass(version11.class)
    void setUuid(final String uuid);

    @versionClass(version11.class)
    String getDiskUuid();

    @versionClass(version11.class)
    void setDiskUuid(final String diskUuid);

    @versionClass(version11.class)
    String getHost();

    @versionClass(version11.class)
    void setHost(final String host);

    @versionClass(version11.class)
    long getSize();

    @versionClass(version11.class)
    void setSize(final long size);

    // staleCsn is an Integer while the other numeric properties use long, so it has a narrower
    // range. A null value is allowed.
    @versionClass(version11.class)
    @optional
    Integer getStaleCsn();

    @versionClass(version11.class)
    @optional
    void setStaleCsn(final Integer staleCsn);

    @versionClass(version11.class)
    int getComponentState();

    @versionClass(version11.class)
    void setComponentState(final int componentState);
}
