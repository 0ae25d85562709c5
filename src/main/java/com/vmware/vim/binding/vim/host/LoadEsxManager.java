package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides methods to query and configure the load ESX method of a host.
 */
@internal
@managed
@versionClass(version12.class)
@wsdlName("HostLoadEsxManager")
public interface LoadEsxManager extends ManagedObject {

    /**
     * Configures the load ESX method.
     * 
     * @param config 
     * Configuration for the load ESX method.
     * @throws PlatformConfigFault 
     */
    @wsdlName("Configure")
    void configure(
        ConfigSpec config
    ) throws PlatformConfigFault;

    /**
     * Asynchronous variant; the outcome is delivered through the future.
     * 
     * @see #configure(ConfigSpec)
     */
    @internal
    @versionClass(version12.class)
    @wsdlName("Configure")
    @privilege("Host.Config.Settings")
    @faults({"PlatformConfigFault"})
    void configure(
        @name("config") 
        @versionClass(version12.class)
        ConfigSpec config, 
        Future<Void> _futureVar
    );

    /**
     * Returns the information about current load ESX configuration.
     * 
     * @return Information about the current load ESX configuration.
     */
    @wsdlName("QueryInfo")
    Info queryInfo();

    /**
     * Get the requested information asynchronously
     * 
     * @see #queryInfo()
     */
    @internal
    @versionClass(version12.class)
    @wsdlName("QueryInfo")
    @privilege("Host.Config.Settings")
    void queryInfo(Future<Info> _futureVar);

    /**
     * Checks to see if the host supports the load ESX method.
     * 
     * @return Returns true if the host supports the load ESX method or false
     * otherwise.
     */
    @wsdlName("QueryLoadEsxSupported")
    boolean queryLoadEsxSupported();

    /**
     * Get the requested information asynchronously
     * 
     * @see #queryLoadEsxSupported()
     */
    @internal
    @versionClass(version12.class)
    @wsdlName("QueryLoadEsxSupported")
    @privilege("Host.Config.Settings")
    void queryLoadEsxSupported(Future<Boolean> _futureVar);
    
    /**
     * Configuration for the load ESX method.
     *
     */
    @data
    @internal
    @versionClass(version12.class)
    @wsdlName("HostLoadEsxManagerConfigSpec")
    @propertyOrder({
        "enableLoadEsx",
        "ignoreRebootPrecheck"
    })
    public class ConfigSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Boxed so that null can mean "not set". The @optional accessors allow the field to be
        // left out, unlike a primitive, which would always send false.
        public Boolean enableLoadEsx;
        public Boolean ignoreRebootPrecheck;

        public ConfigSpec() {
        }

        /**
         * Configuration for the load ESX method.
         *
         * @param enableLoadEsx 
         * To enable the load ESX method, set value to true.
         * @param ignoreRebootPrecheck 
         * When true, the reboot precheck is skipped.
         */
        public ConfigSpec(
            Boolean enableLoadEsx, 
            Boolean ignoreRebootPrecheck
        ) {
            // Stores the arguments as given without checks. Either argument may be null and stays
            // unset.
            this.enableLoadEsx = enableLoadEsx;
            this.ignoreRebootPrecheck = ignoreRebootPrecheck;
        }
        
        // Deprecated twin of getEnableLoadEsx that reads the same field. toString still calls this
        // one, so removing it means updating toString too.
        @Deprecated
        @optional 
        @versionClass(version12.class)
        public Boolean isEnableLoadEsx() {
            return this.enableLoadEsx;
        }

        @optional 
        @versionClass(version12.class)
        public Boolean getEnableLoadEsx() {
            return this.enableLoadEsx;
        }

        @optional 
        @versionClass(version12.class)
        public void setEnableLoadEsx(Boolean enableLoadEsx) {
            this.enableLoadEsx = enableLoadEsx;
        }

        // Deprecated twin of getIgnoreRebootPrecheck that reads the same field. toString depends
        // on it.
        @Deprecated
        @optional 
        @versionClass(version12.class)
        public Boolean isIgnoreRebootPrecheck() {
            return this.ignoreRebootPrecheck;
        }

        @optional 
        @versionClass(version12.class)
        public Boolean getIgnoreRebootPrecheck() {
            return this.ignoreRebootPrecheck;
        }

        @optional 
        @versionClass(version12.class)
        public void setIgnoreRebootPrecheck(Boolean ignoreRebootPrecheck) {
            this.ignoreRebootPrecheck = ignoreRebootPrecheck;
        }

        /**
         * {@inheritDoc}
         * This method is intended for debugging purposes only, and no
         * assumptions should be made about the content or format of the 
         * returned string.
         */
        public String toString() {
            // 160 is only an initial capacity hint. The builder grows if the output is longer.
            StringBuilder out = new StringBuilder(160);
            out.append("(vim.host.ConfigSpec) {\n");
            out.append("   ");
            out.append("dynamicType = ");
            out.append(getDynamicType());
            out.append(",\n");
            out.append("   ");
            out.append("dynamicProperty = ");
            // A null array prints "null". An empty array prints the bracket lines with no entries
            // between them.
            if (getDynamicProperty() == null) {
                out.append("null");
            } else {
                out.append("(evdatix.DynamicProperty) [\n");
                for (int i=0;i<getDynamicProperty().length;i++) {
                    out.append("      ");
                    // Concatenating with "" turns a null element into the text "null" instead of
                    // throwing. StringUtil.indent then shifts nested lines to match this depth.
                    out.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma goes between entries only, never after the last. Three entries give
                    // two commas.
                    if (i < getDynamicProperty().length - 1) {
                        out.append(",");
                    }
                    out.append("\n");
                }
                out.append("   ");
                out.append("]");
            }
            out.append(",\n");
            out.append("   ");
            out.append("enableLoadEsx = ");
            // Appending a null Boolean through StringBuilder.append(Object) prints "null", so an
            // unset flag shows as "null" rather than false.
            out.append(isEnableLoadEsx());
            out.append(",\n");
            out.append("   ");
            out.append("ignoreRebootPrecheck = ");
            out.append(isIgnoreRebootPrecheck());
            out.append("\n");
            out.append("}");
            return out.toString();
        }
    }

    /**
     * Information about the current load ESX configuration.
     *
     */
    @data
    @internal
    @versionClass(version12.class)
    @wsdlName("HostLoadEsxManagerInfo")
    @propertyOrder({
        "loadEsxEnabled",
        "loadEsxBoot"
    })
    public class Info extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Primitive booleans default to false, so Info cannot tell "unset" from false, unlike the
        // boxed fields of ConfigSpec. The no-argument constructor leaves both fields false.
        public boolean loadEsxEnabled;
        public boolean loadEsxBoot;

        public Info() {
        }

        /**
         * Information about the current load ESX configuration.
         *
         * @param loadEsxEnabled 
         * Whether the host has been configured to load ESX.
         * @param loadEsxBoot 
         * The load ESX boot state.
         */
        public Info(
            boolean loadEsxEnabled, 
            boolean loadEsxBoot
        ) {
            this.loadEsxEnabled = loadEsxEnabled;
            this.loadEsxBoot = loadEsxBoot;
        }

        /**
         * @return Returns true if the host has been configured to load ESX.
         */
        @versionClass(version12.class)
        public boolean isLoadEsxEnabled() {
            return this.loadEsxEnabled;
        }

        /**
         * @param loadEsxEnabled Whether the host has been configured to load ESX.
         */
        @versionClass(version12.class)
        public void setLoadEsxEnabled(boolean loadEsxEnabled) {
            this.loadEsxEnabled = loadEsxEnabled;
        }

        /**
         * @return The load ESX boot state.
         */
        @versionClass(version12.class)
        public boolean isLoadEsxBoot() {
            return this.loadEsxBoot;
        }

        /**
         * @param loadEsxBoot The load ESX boot state.
         */
        @versionClass(version12.class)
        public void setLoadEsxBoot(boolean loadEsxBoot) {
            this.loadEsxBoot = loadEsxBoot;
        }

        /**
         * {@inheritDoc}
         * This method is intended for debugging purposes only, and no
         * assumptions should be made about the content or format of the 
         * returned string.
         */
        public String toString() {
            StringBuilder out = new StringBuilder(160);
            // The label uses the short nested name vim.host.Info, not the wsdl name
            // HostLoadEsxManagerInfo.
            out.append("(vim.host.Info) {\n");
            out.append("   ");
            out.append("dynamicType = ");
            out.append(getDynamicType());
            out.append(",\n");
            out.append("   ");
            out.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                out.append("null");
            } else {
                out.append("(evdatix.DynamicProperty) [\n");
                for (int i=0;i<getDynamicProperty().length;i++) {
                    out.append("      ");
                    out.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        out.append(",");
                    }
                    out.append("\n");
                }
                out.append("   ");
                out.append("]");
            }
            out.append(",\n");
            out.append("   ");
            out.append("loadEsxEnabled = ");
            out.append(isLoadEsxEnabled());
            out.append(",\n");
            out.append("   ");
            out.append("loadEsxBoot = ");
            out.append(isLoadEsxBoot());
            out.append("\n");
            out.append("}");
            return out.toString();
        }
    }

}
