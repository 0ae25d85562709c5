/*
 * Holds descriptive build information as five independent strings: a name, a version, a build, a
 * build type and an API version. Values come from the five-argument constructor, in that order, or
 * from the setters, and are returned unchanged. toString prints them in the same order after the
 * inherited dynamic fields, one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.AboutInfoEx;

public class AboutInfoExImpl extends DynamicDataImpl implements AboutInfoEx {
    private static final long serialVersionUID = 1L;
    private String name;
    private String version;
    private String build;
    private String buildType;
    private String apiVersion;

    /**
     * All five strings stay null until they are set.
     */
    public AboutInfoExImpl() {

    }

    /**
     * All parameters are positional Strings, so swapping two arguments still compiles; keep the
     * order name, version, build, buildType, apiVersion.
     */
    public AboutInfoExImpl(final String name, final String version, final String build, final String buildType, final String apiVersion) {
        this.name = name;
        this.version = version;
        this.build = build;
        this.buildType = buildType;
        this.apiVersion = apiVersion;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(final String version) {
        this.version = version;
    }

    @Override
    public String getBuild() {
        return build;
    }

    @Override
    public void setBuild(final String build) {
        this.build = build;
    }

    @Override
    public String getBuildType() {
        return buildType;
    }

    @Override
    public void setBuildType(final String buildType) {
        this.buildType = buildType;
    }

    @Override
    public String getApiVersion() {
        return apiVersion;
    }

    @Override
    public void setApiVersion(final String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public String toString() {
        // 280 is the initial capacity for five labelled lines plus the dynamic header; longer
        // values make the builder grow.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vsan.host.AboutInfoEx) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Same dynamic property layout as the other data types: null prints null, otherwise one
        // indented line per entry with commas between entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // Each getter result is appended directly, so an unset field shows as null, not as an
        // empty string.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("version = ");
        objString.append(getVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("build = ");
        objString.append(getBuild());
        objString.append(",\n");
        objString.append("   ");
        objString.append("buildType = ");
        objString.append(getBuildType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("apiVersion = ");
        objString.append(getApiVersion());
        // Only the last field is followed by a newline and closing brace instead of a comma line,
        // so a field added after apiVersion must move that terminator.
        objString.append("\n}");
        return objString.toString();
    }
}
