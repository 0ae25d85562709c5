package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Server manager.
 */
@managed
@versionClass(version5.class)
@fullyQualifiedEvdatixName("hbr.replica.ServerManager")
@wsdlName("HbrServerManager")
public interface ServerManager extends ManagedObject {

    /**
     * Config Option.
     */
    @versionClass(version12.class)
    @wsdlName("HbrConfigOption")
    @data
    @propertyOrder({
        "name",
        "value",
        "runtime",
    })
    public static class ConfigOption extends DynamicDataImpl {
        // If instances pass through Java serialization, this fixed value is what keeps earlier
        // serialized copies loadable; changing it breaks them.
        private static final long serialVersionUID = 1L;

        public String name;

        // The value is held as a plain String whatever the option's type; nothing here parses or
        // checks it, and it may be null.
        public String value;

        // runtime is a primitive boolean, so an option built with the no-arg constructor reads as
        // false until it is set. The setRuntimeOption call relies on this flag to tell whether an
        // option needs a reload.
        public boolean runtime;

        /** No-arg constructor */
        public ConfigOption() {
        }

        /** All-arg constructor */
        public ConfigOption(
            final String name,
            final String value,
            final boolean runtime
        ) {
            // All three values are stored as given; a null name or value is accepted and later
            // prints as "null".
            this.name = name;

            this.value = value;

            this.runtime = runtime;

        }

        @versionClass(version12.class)
        public String getName() {
            return this.name;
        }

        @versionClass(version12.class)
        public void setName(final String name) {
            this.name = name;
        }

        @versionClass(version12.class)
        public String getValue() {
            return this.value;
        }

        @versionClass(version12.class)
        public void setValue(final String value) {
            this.value = value;
        }

        // The boolean getter is named isRuntime, not getRuntime, while the property is listed as
        // "runtime" in @propertyOrder.
        @versionClass(version12.class)
        public boolean isRuntime() {
            return this.runtime;
        }

        @versionClass(version12.class)
        public void setRuntime(final boolean runtime) {
            this.runtime = runtime;
        }

        @Override
        public String toString() {
            // 200 is only the starting capacity; the builder grows for long values or many dynamic
            // properties.
            final StringBuilder objString = new StringBuilder(200);
            // The header reads "(hbr.replica.ConfigOption)" even though the wire name is
            // HbrConfigOption, so log text and WSDL names differ.
            objString.append("(hbr.replica.ConfigOption) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // The "" + concatenation turns a null entry into "null" before indent sees it,
                    // so a null dynamic property prints instead of throwing.
                    objString.append(StringUtil.indent("" +
                                                       this.getDynamicProperty()[i],
                                                        true));

                    // The comma goes only between entries, never after the last.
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
            objString.append("name = ");
            objString.append(this.getName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("value = ");
            objString.append(this.getValue());
            objString.append(",\n");
            objString.append("   ");
            objString.append("runtime = ");
            // Appends "true" or "false"; because runtime is primitive it never prints "null",
            // unlike name and value.
            objString.append(this.isRuntime());
            objString.append("\n}");
            return objString.toString();
        }

    };

    /**
     * Get the log modules in the server.
     *
     * @return an array of logModules
     */
    @readonly
    @name("logModules")
    @versionClass(version5.class)
    @map
    public String[] getLogModules();

    /**
     * Get the stress options in the server.
     *
     * @return an array of stressOptions
     */
    @readonly
    @name("stressOptions")
    @versionClass(version5.class)
    @map
    public String[] getStressOptions();

    /**
     * Get the current time.
     *
     * @return the current time
     */
    @readonly
    @name("currentTime")
    @versionClass(version5.class)
    public String getCurrentTime();

    /**
     * Get the SSL certificate of the server.
     *
     * @return the SSL certificate of the server.
     */
    @readonly
    @name("sslCertificate")
    @versionClass(version5.class)
    public String getSslCertificate();

    /**
     * Get the SSL thumbprint of the server.
     *
     * @return the SSL thumbprint of the server.
     */
    @readonly
    @name("sslThumbprint")
    @versionClass(version5.class)
    public String getSslThumbprint();

    /**
     * Get the keys of the metrics and events available in the server.
     *
     * @return an array of metric and event names
     */
    @readonly
    @name("metricsAndEvents")
    @versionClass(version12.class)
    @optional
    @map
    public String[] getMetricsAndEvents();

    /**
     * Get the supported database versions.
     *
     * @return the supported database versions
     */
    @readonly
    @versionClass(version12.class)
    @name("supportedDatabaseVersions")
    public SupportedDatabaseVersions getSupportedDatabaseVersions();

    /**
     * Create a support bundle for the server.
     *
     * @return the task that generates the support bundle
     */
    @versionClass(version5.class)
    @wsdlName("GenerateSupportBundle_Task")
    @task
    @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
    public ManagedObjectReference generateSupportBundle();

    /**
     * Download a chunk of the support bundle for the server.
     *
     * @param supportBundleKey  Support bundle key.
     * @param offset  Data offset where chunk should start.
     * @param size  Number of bytes to fetch.
     * @return A chunk of support bundle
     * @throws InvalidArgument
     *            if the support bundle key or the data offset is invalid.
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerGetBundleChunk")
    @faults("InvalidArgument")
    public Binary supportBundleChunk(@name("supportBundleKey") @versionClass(version5.class) String supportBundleKey,
                                     @name("offset") @versionClass(version5.class) long offset,
                                     @name("size") @versionClass(version5.class) long size) throws InvalidArgument ;

    /**
     * Shutdown this server.
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerShutdown")
    public void shutdown();

    /**
     * Change the loglevels for the given log module of the server.
     *
     * @param logModule    The given log module.
     * @param level     The loglevel.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerSetLoglevel")
    public void changeLoglevel( @name("logModule") @versionClass(version5.class) String logModule,
                                @name("level") @versionClass(version5.class) String level);

    /**
     * Change the stress level for the given stress option of the server.
     *
     * @param option   The given stress option.
     * @param level    The stress level.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerSetStressLevel")
    public String changeStressOption( @name("option") @versionClass(version5.class) String option,
                                      @name("level") @versionClass(version5.class) String level);

    /**
     * Reset a group managed by the server.
     *
     * @param groupID  ID of the group to be reset.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerResetGroup")
    public void resetGroup( @name("groupID") @versionClass(version5.class) String groupID);

    /**
     * Verify a group managed by the server.
     *
     * @param groupID  ID of the group to be verified.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerVerifyGroup")
    public void verifyGroup( @name("groupID") @versionClass(version5.class) String groupID);

    /**
     * Verify the server.
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerVerify")
    public void verifyServer();

    /**
     * Enable syslog on the server.
     *
     * @param ident   The given ident for syslog.
     * @param facility    The given facility for syslog.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerEnableSyslog")
    public void enableSyslog( @name("ident") @versionClass(version5.class) String ident,
                              @name("facility") @versionClass(version5.class) String facility);

    /**
     * Disable syslog on the server.
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerDisableSyslog")
    public void disableSyslog();

    /**
     * Enable local file log on the server.
     *
     * @param defaultLogLevel    The default loglevel for logger.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerEnableLocalLog")
    public void enableLocalLog( @name("defaultLogLevel") @versionClass(version5.class) String defaultLogLevel);

    /**
     * Disable local file log on the server.
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerDisableLocalLog")
    public void disableLocalLog();

    /**
     * Enable or disable I/O statistics collection.
     *
     * @param enabled  Enable or disable.
     * @param entity Groupid or vmid to enable or disable.
     *
     */
    @versionClass(version5.class)
    @wsdlName("HbrServerSetIoStatsCollection")
    public void SetIoStatsCollection( @name("enabled") @versionClass(version5.class) boolean enabled,
                                      @name("entity") @versionClass(version5.class) @optional String entity);

    /**
     * Force cleanup stale replicas and warnings on a
     * stretched datastore.
     *
     * @param datastoreIds  array of datastore ids to clean up.
     * if no datastore id is passed then all datastores are
     * cleaned.
     *
     * @return the task responsible for the cleanup.
     */
    @versionClass(version12.class)
    @wsdlName("HbrForceCleanup_Task")
    @task
    @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
    public ManagedObjectReference forceCleanup( @name("datastoreIds") @map @versionClass(version12.class) String[] datastoreIds);

    /**
     * Remove the service directory on a stretched seconday.
     *
     * @param datastoreIds  array of datastore ids to clean up.
     * if no datastore id is passed then all datastores are
     * cleaned.
     * @param force  do linked clone cleanup along with
     * removing the service directory.
     *
     * @return the task responsible for the cleanup.
     */
    @versionClass(version12.class)
    @wsdlName("HbrCleanupServiceDirectory_Task")
    @task
    @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
    public ManagedObjectReference cleanupServiceDirectory( @name("datastoreIds") @map @versionClass(version12.class) String[] datastoreIds,
                                                           @name("force") @versionClass(version12.class) boolean force);

    /**
     * Get the hbr config options on the primary.
     *
     * @return the task that yields an array of hbr config options
     */
    @versionClass(version12.class)
    @wsdlName("GetConfigOptions_Task")
    @task
    @list
    @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
    public ManagedObjectReference getConfigOptions();

    /**
     * Update a boot option in the bootstrap configuration on
     * the primary.
     * Some boot options may optionally be reloaded and
     * hence eligible for immediate runtime effect.
     *
     * @param key   The given config item.
     * @param newValue    The boot option value.
     *
     * @throws InvalidArgument
     *            if key-value is invalid.
     */
    @versionClass(version12.class)
    @wsdlName("HbrServerManagerSetBootOption")
    @faults("InvalidArgument")
    public void setBootOption( @name("key") @versionClass(version12.class) String key,
                               @name("newValue") @versionClass(version12.class) String newValue) throws InvalidArgument ;

    /**
     * Get the value of a boot config on the primary.
     *
     * @param key   The given config item.
     *
     * @return value of a boot config on the primary
     * @throws InvalidArgument
     *            if the key is invalid.
     */
    @versionClass(version12.class)
    @wsdlName("HbrServerManagerGetBootOption")
    @faults("InvalidArgument")
    public String getBootOption( @name("key") @versionClass(version12.class) String key) throws InvalidArgument ;

    /**
     * Update a runtime option on the primary.
     * Some runtime options may require a service reload
     * for immediate effect. Callers can use an option's
     * 'runtime' field to check whether an option requires
     * a reload.
     *
     * @param key   The given config item.
     * @param newValue    The runtime option value.
     *
     * @throws InvalidArgument
     *            if key-value is invalid.
     */
    @versionClass(version12.class)
    @wsdlName("HbrServerManagerSetRuntimeOption")
    @faults("InvalidArgument")
    public void setRuntimeOption( @name("key") @versionClass(version12.class) String key,
                                  @name("newValue") @versionClass(version12.class) String newValue) throws InvalidArgument ;

    /**
     * Get the value of a runtime config on the primary.
     *
     * @param key   The given config item.
     *
     * @return value of a runtime config on the primary
     * @throws InvalidArgument
     *            if the key is invalid.
     */
    @versionClass(version12.class)
    @wsdlName("HbrServerManagerGetRuntimeOption")
    @faults("InvalidArgument")
    public String getRuntimeOption( @name("key") @versionClass(version12.class) String key) throws InvalidArgument ;

    /**
     * Save current changes to the bootstrap config to disk and
     * validate the same.
     *
     * @return the task responsible for persisting the config changes.
     */
    @versionClass(version12.class)
    @wsdlName("HbrServerManagerSaveConfiguration_Task")
    @task
    @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
    public ManagedObjectReference saveConfiguration();

}
