/*
 * Describes a remote server reachable as a managed object, together with the data record it
 * reports about itself and its paired peer. HmsServer inherits the RemoteSite calls and adds
 * read-only properties, an internal getter for the same Info type, and updateSite, which starts a
 * task and hands back a reference to it through a Future. Info extends RemoteServerInfo, so one
 * record holds the inherited name, uuid, connection parameters, connected, configuration URL and
 * enabled values plus eight values about the paired side. Every call delivers its result through a
 * Future argument rather than a return value.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("hms.remote.HmsServer")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteHmsServer")
public interface HmsServer extends RemoteSite {
    /**
     * The info property and getInfoInternal below both deliver an HmsServer.Info. The first is
     * exposed as a named property; the second is an operation with its own WSDL name.
     */
    @readonly
    @name("info")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @versionClass(version7.class)
    void getInfo(Future<HmsServer.Info> _returnVal);

    @readonly
    @name("peerLicenseType")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @versionClass(version21.class)
    @optional
    void getPeerLicenseType(@optional Future<String> _returnVal);

    @readonly
    @name("peerOperationalMode")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @versionClass(version21.class)
    @optional
    void getPeerOperationalMode(@optional Future<String> _returnVal);

    @versionClass(version7.class)
    @wsdlName("HmsRemoteHmsServerGetInfoInternal")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @internal
    void getInfoInternal(Future<HmsServer.Info> _returnVal);

    /**
     * Runs as a task: the Future receives a reference to a Task managed object, not the outcome,
     * and HmsRemoteFaultSitePairingFault is the declared fault. It needs the Manage privilege,
     * while the read calls here need View.
     */
    @versionClass(version7.class)
    @wsdlName("HmsServerUpdateSite_Task")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
    @task
    @internal
    @faults({"HmsRemoteFaultSitePairingFault", })
    void updateSite(@name("siteParams") @versionClass(version7.class) ForeignSiteParams siteParams,
                    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnVal);

    @data
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsRemoteHmsServerInfo")
    @propertyOrder({"pairedHms", "hmsThumbprint", "pairedVcSiteName", "pairedVcVersion", "pairedVcBuildNumber", "pairedHmsVersion", "pairedHmsBuildNumber", "pairedHmsEvdatixEndpoint", })
    public static class Info extends RemoteServerInfo {
        private static final long serialVersionUID = 1L;

        // A reference typed by @managedObjectType as another HmsServer; it may be null and is
        // printed with a null check in toString.
        public ManagedObjectReference pairedHms;

        public String hmsThumbprint;

        public String pairedVcSiteName;

        public String pairedVcVersion;

        public String pairedVcBuildNumber;

        public String pairedHmsVersion;

        public String pairedHmsBuildNumber;

        public String pairedHmsEvdatixEndpoint;

        // Leaves all fields declared here null; they can be set later through the setters or the
        // public fields.
        public Info() {
        }
        // Takes fourteen arguments. The first six go through RemoteServerInfo, which forwards five
        // of them to ServerInfo and keeps enabled. The last eight fill this class's fields in
        // declaration order. Seven of those eight are Strings, so a misordered call compiles and
        // silently swaps values.
        public Info(final String name, final String uuid, final ConnectionParams connectionParams, final boolean connected, final String configurationUrl, final Boolean enabled, final ManagedObjectReference pairedHms, final String hmsThumbprint, final String pairedVcSiteName, final String pairedVcVersion, final String pairedVcBuildNumber, final String pairedHmsVersion, final String pairedHmsBuildNumber, final String pairedHmsEvdatixEndpoint) {
            super(name, uuid, connectionParams, connected, configurationUrl, enabled);
            this.pairedHms = pairedHms;
            this.hmsThumbprint = hmsThumbprint;
            this.pairedVcSiteName = pairedVcSiteName;
            this.pairedVcVersion = pairedVcVersion;
            this.pairedVcBuildNumber = pairedVcBuildNumber;
            this.pairedHmsVersion = pairedHmsVersion;
            this.pairedHmsBuildNumber = pairedHmsBuildNumber;
            this.pairedHmsEvdatixEndpoint = pairedHmsEvdatixEndpoint;
        }

        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        @optional
        @versionClass(version7.class)
        public ManagedObjectReference getPairedHms() {
            return this.pairedHms;
        }

        @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
        @optional
        @versionClass(version7.class)
        public void setPairedHms(final ManagedObjectReference pairedHms) {
            this.pairedHms = pairedHms;
        }

        @optional
        @versionClass(version7.class)
        public String getHmsThumbprint() {
            return this.hmsThumbprint;
        }

        @optional
        @versionClass(version7.class)
        public void setHmsThumbprint(final String hmsThumbprint) {
            this.hmsThumbprint = hmsThumbprint;
        }

        // Tagged version12, unlike pairedHms and hmsThumbprint on version7 and the remaining five
        // fields on version21. Each accessor pair carries the tag of its field.
        @optional
        @versionClass(version12.class)
        public String getPairedVcSiteName() {
            return this.pairedVcSiteName;
        }

        @optional
        @versionClass(version12.class)
        public void setPairedVcSiteName(final String pairedVcSiteName) {
            this.pairedVcSiteName = pairedVcSiteName;
        }

        @optional
        @versionClass(version21.class)
        public String getPairedVcVersion() {
            return this.pairedVcVersion;
        }

        @optional
        @versionClass(version21.class)
        public void setPairedVcVersion(final String pairedVcVersion) {
            this.pairedVcVersion = pairedVcVersion;
        }

        @optional
        @versionClass(version21.class)
        public String getPairedVcBuildNumber() {
            return this.pairedVcBuildNumber;
        }

        @optional
        @versionClass(version21.class)
        public void setPairedVcBuildNumber(final String pairedVcBuildNumber) {
            this.pairedVcBuildNumber = pairedVcBuildNumber;
        }

        @optional
        @versionClass(version21.class)
        public String getPairedHmsVersion() {
            return this.pairedHmsVersion;
        }

        @optional
        @versionClass(version21.class)
        public void setPairedHmsVersion(final String pairedHmsVersion) {
            this.pairedHmsVersion = pairedHmsVersion;
        }

        @optional
        @versionClass(version21.class)
        public String getPairedHmsBuildNumber() {
            return this.pairedHmsBuildNumber;
        }

        @optional
        @versionClass(version21.class)
        public void setPairedHmsBuildNumber(final String pairedHmsBuildNumber) {
            this.pairedHmsBuildNumber = pairedHmsBuildNumber;
        }

        @optional
        @versionClass(version21.class)
        public String getPairedHmsEvdatixEndpoint() {
            return this.pairedHmsEvdatixEndpoint;
        }

        @optional
        @versionClass(version21.class)
        public void setPairedHmsEvdatixEndpoint(final String pairedHmsEvdatixEndpoint) {
            this.pairedHmsEvdatixEndpoint = pairedHmsEvdatixEndpoint;
        }

        @Override
        public String toString() {
            // 640 is a starting size only; the builder grows as needed.
            final StringBuilder objString = new StringBuilder(640);

            // The type label uses only the nested class name, Info, under the package prefix.
            objString.append("(hms.remote.Info) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // CHECKSTYLE IGNORE 1
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Uses the same comma rule as the other classes: every dynamic property except the
                // last is followed by a comma.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // CHECKSTYLE IGNORE 1
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
            objString.append("   ").append("connectionParams = ");
            // CHECKSTYLE IGNORE 1
            if (this.getConnectionParams() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getConnectionParams(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("connected = ").append(isConnected()).append(",\n");
            objString.append("   ").append("configurationUrl = ").append(getConfigurationUrl()).append(",\n");
            // Unlike RemoteServerInfo.toString, enabled ends with a comma here because the paired
            // fields follow it.
            objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
            objString.append("   ").append("pairedHms = ");
            // CHECKSTYLE IGNORE 1
            if (this.getPairedHms() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getPairedHms(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("hmsThumbprint = ").append(getHmsThumbprint()).append(",\n");
            objString.append("   ").append("pairedVcSiteName = ").append(getPairedVcSiteName()).append(",\n");
            objString.append("   ").append("pairedVcVersion = ").append(getPairedVcVersion()).append(",\n");
            objString.append("   ").append("pairedVcBuildNumber = ").append(getPairedVcBuildNumber()).append(",\n");
            objString.append("   ").append("pairedHmsVersion = ").append(getPairedHmsVersion()).append(",\n");
            objString.append("   ").append("pairedHmsBuildNumber = ").append(getPairedHmsBuildNumber()).append(",\n");
            // The last entry ends without a comma, just before the closing brace.
            objString.append("   ").append("pairedHmsEvdatixEndpoint = ").append(getPairedHmsEvdatixEndpoint()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
}
