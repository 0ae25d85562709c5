/*
 * Stores a platform's family, display name, version and locale as four independent strings on a
 * DynamicDataImpl base. They are set through the constructor or the setters and read back through
 * the getters, with no checks or normalisation on any value.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.PlatformInfo;

/**
 * Platform family, display name, version and locale.
 */
public class PlatformInfoImpl extends DynamicDataImpl implements PlatformInfo {

    private static final long serialVersionUID = 1L;
    private String family;
    private String displayName;
    private String version;
    private String locale;

    public PlatformInfoImpl() {
    }

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; the
     * order is family, displayName, version, locale.
     */
    public PlatformInfoImpl(String family, String displayName,
        String version, String locale) {
        this.family = family;
        this.displayName = displayName;
        this.version = version;
        this.locale = locale;
    }

    @Override
    public String getFamily() {
        return this.family;
    }

    @Override
    public void setFamily(String family) {
        this.family = family;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public String toString() {
        // Each field goes on its own line, with a null value printed as the word null, followed by
        // the DynamicDataImpl text after the prefix "inherited from".
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.impl.integrity.PlatformInfoImpl:").append('\n');
        objString.append("family = ").append(this.family).append(",").append('\n');
        objString.append("displayName = ").append(this.displayName).append(",").append('\n');
        objString.append("version = ").append(this.version).append(",").append('\n');
        // The last field has no trailing comma, which marks the end of this class's part of the
        // output.
        objString.append("locale = ").append(this.locale).append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
