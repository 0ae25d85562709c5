/*
 * FileSpec subtype with a required recursive flag and an optional storagePolicy string; the type
 * and flag are tagged version1, the policy version3.
 */
package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.nfc.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NfcRawFileSpec")
@data
@propertyOrder({"recursive", "storagePolicy"})
public interface RawFileSpec extends FileSpec {

    // Primitive boolean, so unlike the optional storagePolicy it cannot be left null.
    @versionClass(version1.class)
    public boolean isRecursive();

    @versionClass(version1.class)
    public void setRecursive(boolean recursive);

    /**
     *
     * @return ID of the profile used by this file
     */
    @optional
    @versionClass(version3.class)
    public String getStoragePolicy();

    // Takes the ID that getStoragePolicy returns; optional, so it may stay unset.
    @optional
    @versionClass(version3.class)
    public void setStoragePolicy(String storagePoilcy);
}
