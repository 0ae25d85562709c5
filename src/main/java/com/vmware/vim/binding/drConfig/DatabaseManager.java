/*
 * Declares the remote contract for reading database status and changing the database password,
 * plus the DatabaseStatus data object that a status read returns. Each operation appears twice.
 * One form returns void and takes a Future, and the other is a blocking form under the same
 * wsdlName that returns the value directly and declares the faults as checked exceptions. The
 * annotations carry version, privilege and fault metadata. The interface holds no state, and
 * nothing here sets an order between the two operations.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.ChangePasswordFault;
import com.vmware.vim.binding.drConfig.fault.ReadDbStatusFault;
import com.vmware.vim.binding.drConfig.fault.SrmAlreadyRunning;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Every method below is abstract with no default body, so all behaviour lives in whatever
 * implements this interface.
 */
@fullyQualifiedEvdatixName("drConfig.DatabaseManager")
@managed
@versionClass(version0.class)
@wsdlName("DrConfigDatabaseManager")
public interface DatabaseManager
    extends ManagedObject
{

    @versionClass(version0.class)
    @wsdlName("ReadStatus")
    @privilege("System.Anonymous")
    @faults("DrConfigFaultReadDbStatusFault")
    void readStatus(Future<DatabaseStatus> __future);

    /**
     * Blocking twin of the call above, paired with it by the shared wsdlName; it returns the
     * status directly and surfaces failure as the checked ReadDbStatusFault.
     */
    @wsdlName("ReadStatus")
    DatabaseStatus readStatus() throws ReadDbStatusFault;

    @versionClass(version3.class)
    @wsdlName("ChangePassword")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults({"DrConfigFaultChangePasswordFault", "DrConfigFaultSrmAlreadyRunning"})
    void changePassword(@name("oldPassword") @versionClass(version3.class) @secret
        String oldPassword,
        @name("newPassword") @versionClass(version3.class) @secret
        String newPassword, Future<Void> __future);

    /**
     * Returns normally on success and otherwise throws ChangePasswordFault or SrmAlreadyRunning;
     * the old password comes first, as in the asynchronous form.
     */
    @wsdlName("ChangePassword")
    void changePassword(String oldPassword, String newPassword)
        throws ChangePasswordFault, SrmAlreadyRunning;

    /**
     * Data object returned by readStatus; propertyOrder lists its six properties in the same order
     * as the fields and as toString prints them.
     */
    @versionClass(version0.class)
    @wsdlName("DrConfigDatabaseManagerDatabaseStatus")
    @data
    @propertyOrder({
        "drVersion",
        "runtimeVersion",
        "upgradeRequired",
        "driverName",
        "driverVersion",
        "licenseAssetId",
    })
    public static class DatabaseStatus
        extends DynamicDataImpl

    {
        private final static long serialVersionUID = 1L;

        // DrVersion property
        public String drVersion;

        // RuntimeVersion property
        public String runtimeVersion;

        // UpgradeRequired property
        public Boolean upgradeRequired;

        // DriverName property
        public String driverName;

        // DriverVersion property
        public String driverVersion;

        // LicenseAssetId property
        public String licenseAssetId;


        public DatabaseStatus()
        {
        }


        // Stores every argument as given with no checks, so any field, including the Boolean
        // upgradeRequired, may be null.
        public DatabaseStatus(String drVersion, String runtimeVersion, Boolean upgradeRequired,
                              String driverName, String driverVersion, String licenseAssetId)
        {
            this.drVersion = drVersion;
            this.runtimeVersion = runtimeVersion;
            this.upgradeRequired = upgradeRequired;
            this.driverName = driverName;
            this.driverVersion = driverVersion;
            this.licenseAssetId = licenseAssetId;
        }

        @optional
        @versionClass(version0.class)
        /**
         * @return the value of property 'DrVersion'.
         */
        public String getDrVersion()
        {
            return drVersion;
        }

        @optional
        @versionClass(version0.class)
        /**
         * @param drVersion Assigns the value of property 'DrVersion'
         */
        public void setDrVersion(String drVersion)
        {
            this.drVersion = drVersion;
        }

        // Unlike drVersion, upgradeRequired and licenseAssetId, this property carries no @optional
        // annotation; the same holds for driverName and driverVersion.
        @versionClass(version0.class)
        /**
         * @return the value of property 'RuntimeVersion'.
         */
        public String getRuntimeVersion()
        {
            return runtimeVersion;
        }

        @versionClass(version0.class)
        /**
         * @param runtimeVersion Assigns the value of property 'RuntimeVersion'
         */
        public void setRuntimeVersion(String runtimeVersion)
        {
            this.runtimeVersion = runtimeVersion;
        }

        // Deprecated alias that reads the same field as getUpgradeRequired; the type is Boolean,
        // so it can return null, and unboxing that into a boolean throws NullPointerException.
        @optional
        @versionClass(version0.class)
        @Deprecated
        /**
         * @deprecated use getUpgradeRequired() instead
         *
         * @return the value of property 'UpgradeRequired'.
         */public Boolean isUpgradeRequired()
        {
            return upgradeRequired;
        }

        @optional
        @versionClass(version0.class)
        /**
         * @return the value of property 'UpgradeRequired'.
         */
        public Boolean getUpgradeRequired()
        {
            return upgradeRequired;
        }

        @optional
        @versionClass(version0.class)
        /**
         * @param upgradeRequired Assigns the value of property 'UpgradeRequired'
         */
        public void setUpgradeRequired(Boolean upgradeRequired)
        {
            this.upgradeRequired = upgradeRequired;
        }

        @versionClass(version0.class)
        /**
         * @return the value of property 'DriverName'.
         */
        public String getDriverName()
        {
            return driverName;
        }

        @versionClass(version0.class)
        /**
         * @param driverName Assigns the value of property 'DriverName'
         */
        public void setDriverName(String driverName)
        {
            this.driverName = driverName;
        }

        @versionClass(version0.class)
        /**
         * @return the value of property 'DriverVersion'.
         */
        public String getDriverVersion()
        {
            return driverVersion;
        }

        @versionClass(version0.class)
        /**
         * @param driverVersion Assigns the value of property 'DriverVersion'
         */
        public void setDriverVersion(String driverVersion)
        {
            this.driverVersion = driverVersion;
        }

        @optional
        @versionClass(version0.class)
        /**
         * @return the value of property 'LicenseAssetId'.
         */
        public String getLicenseAssetId()
        {
            return licenseAssetId;
        }

        @optional
        @versionClass(version0.class)
        /**
         * @param licenseAssetId Assigns the value of property 'LicenseAssetId'
         */
        public void setLicenseAssetId(String licenseAssetId)
        {
            this.licenseAssetId = licenseAssetId;
        }

        /**
         *
         * Get the string representation.  For best results, override this method in subclasses.
         *
         * @return String
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(drConfig.DatabaseStatus) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic-property array prints as the word null; an empty array prints the
            // type label followed by an empty bracket list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                { // begin Scope
                    objString.append("(evdatix.DynamicProperty) [\n");
                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append("      ");
                        // Concatenating with an empty string turns a null element into the text
                        // null instead of failing, and StringUtil.indent is applied to each
                        // element's text before it is appended.
                        objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                        // A comma follows every element but the last: with two elements, index 0
                        // gets one and index 1 does not.
                        if (i < getDynamicProperty().length - 1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                } // end Scope
            }
            objString.append(",\n");
            objString.append("   ").append("drVersion = ").append(getDrVersion()).append(",\n");
            objString.append("   ").append("runtimeVersion = ").append(getRuntimeVersion()).append(",\n");
            // Uses the deprecated isUpgradeRequired, which reads the same field as
            // getUpgradeRequired, so a null value prints as null either way.
            objString.append("   ").append("upgradeRequired = ").append(isUpgradeRequired()).append(",\n");
            objString.append("   ").append("driverName = ").append(getDriverName()).append(",\n");
            objString.append("   ").append("driverVersion = ").append(getDriverVersion()).append(",\n");
            // The last property ends with a bare newline rather than a comma before the closing
            // brace.
            objString.append("   ").append("licenseAssetId = ").append(getLicenseAssetId()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    };

}
