/*
 * A fault that carries the URLs of the providers whose resync failed, held as one String array.
 * The array is filled through the one-argument constructor or the setter. toString prints the
 * array and then appends the text inherited from MethodFault.
 */
package com.vmware.vim.binding.sms.fault;

import java.util.Arrays;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Resync of Vasa Providers of a VsanMgr failed.
 */
@versionClass(version4.class)
@wsdlName("VsanProvidersResyncFailed")
@propertyOrder("providerUrl")
public class VsanProvidersResyncFailed extends MethodFault {

    /**
     * A fixed value, so Java serialization does not derive one from the shape of the class.
     */
    private static final long serialVersionUID = 1L;

    @map
    @versionClass(version4.class)
    private String[] providerUrl;

    public VsanProvidersResyncFailed() {
        super();
    }

    public VsanProvidersResyncFailed(final String[] providerUrl) {
        super();
        // The caller's array is stored as given and is not copied, so later changes to it show
        // through getProviderUrl.
        this.providerUrl = providerUrl;
    }

    /**
     * list of provider urls which failed resync
     */
    @map
    @versionClass(version4.class)
    public String[] getProviderUrl() {
        return this.providerUrl;
    }

    @map
    @versionClass(version4.class)
    public void setProviderUrl(final String[] providerUrl) {
        this.providerUrl = providerUrl;
    }

    @Override
    public String toString() {
        // 40 is only the starting capacity, and the builder grows as text is appended.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.sms.fault.VsanProvidersResyncFailed"); //$NON-NLS-1$
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("providerUrl = "); //$NON-NLS-1$ 
        // Arrays.toString prints "null" for an unset field and "[a, b]" for a two-element array.
        objString.append(Arrays.toString(this.providerUrl));
        objString.append("\n"); //$NON-NLS-1$ 
        objString.append("inherited from "); //$NON-NLS-1$
        // After the label, the inherited fault fields follow.
        objString.append(super.toString());
        return objString.toString();
    }
}
