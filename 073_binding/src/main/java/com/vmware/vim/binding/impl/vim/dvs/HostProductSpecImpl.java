/*
 * Carries two strings, productLineId and version, on top of the DynamicDataImpl base, with plain
 * getters, setters and a toString that lists both before the base class text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.HostProductSpec;

public class HostProductSpecImpl extends DynamicDataImpl implements HostProductSpec {
    private static final long serialVersionUID = 1L;

    private String productLineId;

    public String getProductLineId() {
        return this.productLineId;
    }

    public void setProductLineId(String productLineId) {
        this.productLineId = productLineId;
    }

    private String version;

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public HostProductSpecImpl() {
    }

    public HostProductSpecImpl(String productLineId, String version) {
        this.productLineId = productLineId;
        this.version = version;
    }

    /**
     * Null strings append as the word null. For example, productLineId x with no version gives the
     * class name line, then "productLineId = x," then "version = null", then "inherited from"
     * followed by the parent's string.
     */
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.dvs.HostProductSpecImpl");
        objString.append(":\n");
        objString.append("productLineId = ");
        objString.append(this.productLineId);
        objString.append(",\n");
        objString.append("version = ");
        objString.append(this.version);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
