/*
 * Carries a server's identifying details: ten String fields and one int buildNumber, in the order
 * set by @propertyOrder. The type extends DynamicDataImpl and has a no-arg constructor, an all-arg
 * constructor, getter/setter pairs, and a toString that prints every field after the inherited
 * dynamicType and dynamicProperty. All properties are tagged version5 except deploymentScenario,
 * which is tagged version8 and marked optional. Nothing is validated, so any field may be null
 * except buildNumber, which defaults to 0.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version8;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Server details
 */
@versionClass(version5.class)
@wsdlName("HbrServerDetails")
@data
@propertyOrder({
    "evdatixVersion",
    "lwdVersion",
    "instanceUUID",
    "instanceName",
    "buildNumber",
    "buildDate",
    "buildType",
    "buildIdentifier",
    "version",
    "build",
    "deploymentScenario"
})
public class ServerDetails extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * evdatix version
     */
    public String evdatixVersion;

    /**
     * lwd version
     */
    public String lwdVersion;

    /**
     * instance UUID
     */
    public String instanceUUID;

    /**
     * instance name
     */
    public String instanceName;

    /**
     * build number
     */
    public int buildNumber;

    /**
     * build date
     */
    public String buildDate;

    /**
     * build type
     */
    public String buildType;

    /**
     * build identifier
     */
    public String buildIdentifier;

    /**
     * version
     */
    public String version;

    /**
     * build
     */
    public String build;

    /**
     * HBR appliance deployment scenario
     */
    public String deploymentScenario;

    /** No-arg constructor */
    public ServerDetails() {
    }

    /** All-arg constructor */
    public ServerDetails(
        final String evdatixVersion,
        final String lwdVersion,
        final String instanceUUID,
        final String instanceName,
        final int buildNumber,
        final String buildDate,
        final String buildType,
        final String buildIdentifier,
        final String version,
        final String build,
        final String deploymentScenario
    ) {
        // The parameters follow the declared property order. Ten of the eleven are Strings, so
        // swapping two adjacent String arguments at a call site still compiles and silently puts
        // values in the wrong fields.
        this.evdatixVersion = evdatixVersion;

        this.lwdVersion = lwdVersion;

        this.instanceUUID = instanceUUID;

        this.instanceName = instanceName;

        // As a primitive int this can never be null. An object built with the no-arg constructor
        // reports 0.
        this.buildNumber = buildNumber;

        this.buildDate = buildDate;

        this.buildType = buildType;

        this.buildIdentifier = buildIdentifier;

        this.version = version;

        this.build = build;

        // This is the only optional property, so null is an expected value here.
        this.deploymentScenario = deploymentScenario;

    }

    @versionClass(version5.class)
    public String getEvdatixVersion() {
        return this.evdatixVersion;
    }

    @versionClass(version5.class)
    public void setEvdatixVersion(final String evdatixVersion) {
        this.evdatixVersion = evdatixVersion;
    }

    @versionClass(version5.class)
    public String getLwdVersion() {
        return this.lwdVersion;
    }

    @versionClass(version5.class)
    public void setLwdVersion(final String lwdVersion) {
        this.lwdVersion = lwdVersion;
    }

    @versionClass(version5.class)
    public String getInstanceUUID() {
        return this.instanceUUID;
    }

    @versionClass(version5.class)
    public void setInstanceUUID(final String instanceUUID) {
        this.instanceUUID = instanceUUID;
    }

    @versionClass(version5.class)
    public String getInstanceName() {
        return this.instanceName;
    }

    @versionClass(version5.class)
    public void setInstanceName(final String instanceName) {
        this.instanceName = instanceName;
    }

    @versionClass(version5.class)
    public int getBuildNumber() {
        // A return of 0 may mean the value was never set, since the field has no separate "unset"
        // state.
        return this.buildNumber;
    }

    @versionClass(version5.class)
    public void setBuildNumber(final int buildNumber) {
        this.buildNumber = buildNumber;
    }

    @versionClass(version5.class)
    public String getBuildDate() {
        return this.buildDate;
    }

    @versionClass(version5.class)
    public void setBuildDate(final String buildDate) {
        this.buildDate = buildDate;
    }

    @versionClass(version5.class)
    public String getBuildType() {
        return this.buildType;
    }

    @versionClass(version5.class)
    public void setBuildType(final String buildType) {
        this.buildType = buildType;
    }

    @versionClass(version5.class)
    public String getBuildIdentifier() {
        return this.buildIdentifier;
    }

    @versionClass(version5.class)
    public void setBuildIdentifier(final String buildIdentifier) {
        this.buildIdentifier = buildIdentifier;
    }

    @versionClass(version5.class)
    public String getVersion() {
        return this.version;
    }

    @versionClass(version5.class)
    public void setVersion(final String version) {
        this.version = version;
    }

    @versionClass(version5.class)
    public String getBuild() {
        return this.build;
    }

    @versionClass(version5.class)
    public void setBuild(final String build) {
        this.build = build;
    }

    // This getter is tagged with a later version class than the other properties and is marked
    // optional, unlike the rest. Callers should expect null.
    @optional
    @versionClass(version8.class)
    public String getDeploymentScenario() {
        return this.deploymentScenario;
    }

    @optional
    @versionClass(version8.class)
    public void setDeploymentScenario(final String deploymentScenario) {
        this.deploymentScenario = deploymentScenario;
    }

    @Override
    public String toString() {
        // The value 520 is only the starting buffer size, roughly fitted to eleven labeled fields,
        // and the builder grows past it when needed.
        final StringBuilder objString = new StringBuilder(520);
        objString.append("(hbr.replica.ServerDetails) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");

        // A null dynamicProperty array prints as null, and a non-null array prints as a bracketed
        // list.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string makes a null element print as "null" instead
                // of throwing.
                objString.append(StringUtil.indent("" +
                                                   this.getDynamicProperty()[i],
                                                    true));

                // Commas go between elements only. A single-element array prints with no comma.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("evdatixVersion = ");
        // StringBuilder.append turns a null String into the text "null", so unset fields show up
        // as null rather than causing an error.
        objString.append(this.getEvdatixVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("lwdVersion = ");
        objString.append(this.getLwdVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("instanceUUID = ");
        objString.append(this.getInstanceUUID());
        objString.append(",\n");
        objString.append("   ");
        objString.append("instanceName = ");
        objString.append(this.getInstanceName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("buildNumber = ");
        // The int is appended in decimal, for example 0 when it was never set.
        objString.append(this.getBuildNumber());
        objString.append(",\n");
        objString.append("   ");
        objString.append("buildDate = ");
        objString.append(this.getBuildDate());
        objString.append(",\n");
        objString.append("   ");
        objString.append("buildType = ");
        objString.append(this.getBuildType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("buildIdentifier = ");
        objString.append(this.getBuildIdentifier());
        objString.append(",\n");
        objString.append("   ");
        objString.append("version = ");
        objString.append(this.getVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("build = ");
        objString.append(this.getBuild());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deploymentScenario = ");
        // As the last property, it is followed by the closing brace instead of a comma. A field
        // added after it would need a ",\n" separator inserted here.
        objString.append(this.getDeploymentScenario());
        objString.append("\n}");
        return objString.toString();
    }

}
