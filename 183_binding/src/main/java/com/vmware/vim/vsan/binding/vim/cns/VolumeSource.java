package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The VolumeSource Data object provides source information to create a volume.
 * You can specify a data object type to create a volume from that object.
 * For example, {@linkplain SnapshotVolumeSource} specifies the source snapshot or
 * volume ID to create a volume based on that snapshot or volume.
 *
 */
@versionClass(version12.class)
@wsdlName("CnsVolumeSource")
@data
public interface VolumeSource extends DynamicData
{
}
