/*
 * Flat-disk spec that extends VirtualDiskSpec with one optional allocateType string; MonoFlat,
 * TwoGBFlat, VmfsFlat and PMemFlat disk specs extend it without adding fields.
 */
package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("FlatDiskSpec")
@data
@propertyOrder({"allocateType"})
public interface FlatDiskSpec extends VirtualDiskSpec {

    // The allocateType property is a plain String, so a constant is stored by name, e.g.
    // AllocateType.thin.name() gives "thin".
    @versionClass(version1.class)
    @wsdlName("FlatDiskSpecAllocateType")
    public enum AllocateType {
        thin, thick, zeroedthick, eagerzeroedthick
    };

    // Marked optional, so a spec may leave it unset.
    @optional
    @versionClass(version1.class)
    public String getAllocateType();

    @optional
    @versionClass(version1.class)
    public void setAllocateType(String allocateType);
}
