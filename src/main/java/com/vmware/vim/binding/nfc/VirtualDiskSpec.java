package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.nfc.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Abstract type for all virtual disk data structures
 */
@versionClass(version1.class)
@wsdlName("NfcVirtualDiskSpec")
@data
@propertyOrder({"adapterType", "preserveIdentity", "skipDigestFiles", "storagePolicy"})
public interface VirtualDiskSpec extends FileSpec {

    // Lists the accepted adapterType strings. The property itself is a String, so a value outside
    // this list is not rejected at compile time.
    @versionClass(version1.class)
    @wsdlName("NfcVirtualDiskSpecAdapterType")
    public enum AdapterType {
        lsiLogic, busLogic, ide
    };

    // Required, since it carries no @optional, unlike the other disk properties below.
    @versionClass(version1.class)
    public String getAdapterType();

    @versionClass(version1.class)
    public void setAdapterType(String adapterType);

    // A primitive boolean that is not @optional, so every disk spec sends a value.
    @versionClass(version1.class)
    public boolean isPreserveIdentity();

    @versionClass(version1.class)
    public void setPreserveIdentity(boolean preserveIdentity);

    /**
     * Control whether or not digest files will be generated.
     * Defaults to false, which will create digest files.
     * False is compatible with all current host installations.
     * <p>
     *
     * @return
     * Control whether or not digest files will be generated.
     *
     * @deprecated
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isSkipDigestFiles();

    /**
     * Control whether or not digest files will be generated.
     * Defaults to false, which will create digest files.
     * False is compatible with all current host installations.
     *
     * @return
     * Control whether or not digest files will be generated.
     */
    @optional
    @versionClass(version1.class)
    public Boolean getSkipDigestFiles();

    /**
     * Control whether or not digest files will be generated.
     * Defaults to false, which will create digest files.
     * False is compatible with all current host installations.
     *
     * @param skipDigestFiles
     * Control whether or not digest files will be generated.
     */
    @optional
    @versionClass(version1.class)
    public void setSkipDigestFiles(Boolean skipDigestFiles);

    /**
     *
     * @return ID of the profile used by this file
     */
    @optional
    @versionClass(version3.class)
    public String getStoragePolicy();

    // Optional and introduced in version3. RawFileSpec declares its own storagePolicy because it
    // extends FileSpec directly, so changing one does not change the other.
    @optional
    @versionClass(version3.class)
    public void setStoragePolicy(String storagePoilcy);
}
