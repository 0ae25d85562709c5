package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *
 * The auto-start manager controls the auto-start settings for the host.
 * <p>
 * Auto-start settings specified for a virtual machine on the host override
 * the system defaults.
 * <p>
 * Note: When configuring auto-start settings for a virtual machine, only the
 * settings that you intend to override need to be specified.
 * If the auto-start operation setting is omitted, or it is set to "None",
 * the system defaults are used.
 */
@managed
@versionClass(version2.class)
@wsdlName("HostAutoStartManager")
public interface AutoStartManager extends ManagedObject {
    /**
     *
     * Get the auto-start settings; the result is delivered through the future.
     */
    @readonly
    @name("config")
    @versionClass(version2.class)
    void getConfig(Future<Config> _returnval);

    /**
     *
     * Get the auto-start settings.
     * @return previously set configuration via calling
     *      ReconfigureAutostart.
     */
    @name("config")
    Config getConfig();

    /**
     *
     * Re-configure the auto-start settings for the host.
     * @param spec Auto-start configuration.
     */
    @versionClass(version2.class)
    @wsdlName("ReconfigureAutostart")
    @privilege("Host.Config.AutoStart")
    void reconfigure(
        @name("spec") @versionClass(version2.class) Config spec,
        Future<Void> _returnval
    );

    /**
     *
     * Re-configure the auto-start settings for the host.
     * @param spec Auto-start configuration.
     */
    @wsdlName("ReconfigureAutostart")
    void reconfigure(Config spec);

    /**
     *
     * Power on the host and any associated virtual machines according to
     * the auto-start settings.
     */
    @versionClass(version2.class)
    @wsdlName("AutoStartPowerOn")
    @privilege("Host.Config.AutoStart")
    void autoPowerOn(Future<Void> _returnval);

    /**
     *
     * Power on the host and any associated virtual machines according to
     * the auto-start settings.
     */
    @wsdlName("AutoStartPowerOn")
    void autoPowerOn();

    /**
     *
     * Power down the host and any associated virtual machines according to preset
     * shutdown-times.
     */
    @versionClass(version2.class)
    @wsdlName("AutoStartPowerOff")
    @privilege("Host.Config.AutoStart")
    void autoPowerOff(Future<Void> _returnval);

    /**
     *
     * Power down the host and any associated virtual machines according to preset
     * shutdown-times.
     */
    @wsdlName("AutoStartPowerOff")
    void autoPowerOff();

    /**
     *
     * Auto-start operations.
     */
    @versionClass(version2.class)
    @wsdlName("AutoStartAction")
    public static enum Action {
        /** The action is reset to the system default. */
        none,
        /** Use default action. */
        systemDefault,
        /** Power on the virtual machine. */
        powerOn,
        /** Power off the virtual machine. */
        powerOff,
        /** Shut down the guest. */
        guestShutdown,
        /** Suspend the virtual machine. */
        suspend,
    }

    /**
     *
     * The auto-start settings for a virtual machine.
     */
    @versionClass(version2.class)
    @wsdlName("AutoStartPowerInfo")
    @data
    @propertyOrder({
        "key",
        "startOrder",
        "startDelay",
        "waitForHeartbeat",
        "startAction",
        "stopDelay",
        "stopAction",
    })
    public interface AutoPowerInfo extends DynamicData {
        /**
         * <p>Managed object ID of the virtual machine.</p>
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version2.class)
        ManagedObjectReference getKey();

        /**
         * <p>Managed object ID of the virtual machine.</p>
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version2.class)
        void setKey(ManagedObjectReference key);

        /**
         * <p>A number indicating the order relative to other virtual machines
         * when powering on or powering off.</p>
         */
        @versionClass(version2.class)
        int getStartOrder();

        /**
         * <p>A number indicating the order relative to other virtual machines
         * when powering on or powering off.</p>
         */
        @versionClass(version2.class)
        void setStartOrder(int startOrder);

        /**
         * <p>Time in seconds that the system waits at this virtual machine
         * after it has started.</p>
         */
        @versionClass(version2.class)
        int getStartDelay();

        /**
         * <p>Time in seconds that the system waits at this virtual machine
         * after it has started.</p>
         */
        @versionClass(version2.class)
        void setStartDelay(int startDelay);

        /**
         * <p>Indicates if the system is to wait for the VMware Tools to
         * initialize
         *   before starting the next virtual machine.</p>
         */
        @versionClass(version2.class)
        WaitHeartbeatSetting getWaitForHeartbeat();

        /**
         * <p>Indicates if the system is to wait for the VMware Tools to
         * initialize
         *   before starting the next virtual machine.</p>
         */
        @versionClass(version2.class)
        void setWaitForHeartbeat(WaitHeartbeatSetting waitForHeartbeat);

        /**
         * <p>The action to carry out when the host powers on.</p>
         * @see Action
         */
        @versionClass(version2.class)
        String getStartAction();

        /**
         * <p>The action to carry out when the host powers on.</p>
         * @see Action
         */
        @versionClass(version2.class)
        void setStartAction(String startAction);

        /**
         * <p>Time in seconds that the system waits to shut down this virtual machine.</p>
         */
        @versionClass(version2.class)
        int getStopDelay();

        /**
         * <p>Time in seconds that the system waits to shut down this virtual machine.</p>
         */
        @versionClass(version2.class)
        void setStopDelay(int stopDelay);

        /**
         * <p>The auto-stop operation to carry out for this virtual machine.
         * </p>
         * @see Action
         */
        @versionClass(version2.class)
        String getStopAction();

        /**
         * <p>The auto-stop operation to carry out for this virtual machine.
         * </p>
         * @see Action
         */
        @versionClass(version2.class)
        void setStopAction(String stopAction);

        /**
         *
         * Indicates if the system waits for the virtual machine to be started
         * and for the VMware Tools to be initialized
         * before starting the next virtual machine.
         */
        @versionClass(version2.class)
        @wsdlName("AutoStartWaitHeartbeatSetting")
        public static enum WaitHeartbeatSetting {
            /** The system waits. */
            yes,
            /** The system does not wait. */
            no,
            /** The system uses the default. */
            systemDefault,
        }
    }

    /**
     *
     * Auto-start configuration settings.
     * @see AutoStartManager#reconfigure(Config)
     */
    @versionClass(version2.class)
    @wsdlName("HostAutoStartManagerConfig")
    @data
    @propertyOrder({
        "defaults",
        "powerInfo",
    })
    public interface Config extends DynamicData {
        /**
         * <p>System defaults for the auto-start settings.</p>
         * <p>These
         * prevail unless settings for a particular virtual machine override them.</p>
         */
        @optional
        @versionClass(version2.class)
        SystemDefaults getDefaults();

        /**
         * <p>System defaults for the auto-start settings.</p>
         * <p>These
         * prevail unless settings for a particular virtual machine override them.</p>
         */
        @optional
        @versionClass(version2.class)
        void setDefaults(SystemDefaults defaults);

        /**
         * <p>Auto-start settings for each virtual machine.</p>
         */
        @map
        @optional
        @versionClass(version2.class)
        AutoStartManager.AutoPowerInfo[] getPowerInfo();

        /**
         * <p>Auto-start settings for each virtual machine.</p>
         */
        @map
        @optional
        @versionClass(version2.class)
        void setPowerInfo(AutoStartManager.AutoPowerInfo[] powerInfo);
    }

    /**
     *
     * System defaults for auto-start settings.
     */
    @versionClass(version2.class)
    @wsdlName("AutoStartDefaults")
    @data
    @propertyOrder({
        "enabled",
        "startDelay",
        "stopDelay",
        "waitForHeartbeat",
        "stopAction",
    })
    public interface SystemDefaults extends DynamicData {
        /**
         * <p>Indicates if auto-start is enabled (true) or not (false).</p>
         * see getEnabled
         */
        @optional
        @versionClass(version2.class)
        @Deprecated
        Boolean isEnabled();

        /**
         * <p>Indicates if auto-start is enabled (true) or not (false).</p>
         */
        @optional
        @versionClass(version2.class)
        Boolean getEnabled();

        /**
         * <p>Indicates if auto-start is enabled (true) or not (false).</p>
         */
        @optional
        @versionClass(version2.class)
        void setEnabled(Boolean enabled);

        /**
         * <p>Default time in seconds that the system should wait after an
         * auto-started
         * virtual machine is powered on before starting the next virtual machine.
         * </p>
         */
        @optional
        @versionClass(version2.class)
        Integer getStartDelay();

        /**
         * <p>Default time in seconds that the system should wait after an
         * auto-started
         * virtual machine is powered on before starting the next virtual machine.
         * </p>
         */
        @optional
        @versionClass(version2.class)
        void setStartDelay(Integer startDelay);

        /**
         * <p>Default time in seconds that the system should wait after an auto-started
         * virtual machine is powered off before starting the next virtual machine.
         * </p>
         */
        @optional
        @versionClass(version2.class)
        Integer getStopDelay();

        /**
         * <p>Default time in seconds that the system should wait after an auto-started
         * virtual machine is powered off before starting the next virtual machine.
         * </p>
         */
        @optional
        @versionClass(version2.class)
        void setStopDelay(Integer stopDelay);

        /**
         *
         * <p>Default setting for whether the system is to wait or not for the
         * VMware
         *   Tools to initialize after starting auto-started virtual machines.</p>
         * see getWaitForHeartbeat
         */
        @optional
        @versionClass(version2.class)
        @Deprecated
        Boolean isWaitForHeartbeat();

        /**
         *
         * Default setting for whether the system is to wait or not for the
         * VMware
         *   Tools to initialize after starting auto-started virtual machines.
         */
        @optional
        @versionClass(version2.class)
        Boolean getWaitForHeartbeat();

        /**
         *
         * Default setting for whether the system is to wait or not for the
         * VMware
         *   Tools to initialize after starting auto-started virtual machines.
         */
        @optional
        @versionClass(version2.class)
        void setWaitForHeartbeat(Boolean waitForHeartbeat);

        /**
         * <p>Default action the system carries out at auto-shutdown when
         * a virtual machine does not override the action.</p>
         */
        @optional
        @versionClass(version2.class)
        String getStopAction();

        /**
         * <p>Default action the system carries out at auto-shutdown when
         * a virtual machine does not override the action.</p>
         */
        @optional
        @versionClass(version2.class)
        void setStopAction(String stopAction);
    }
}
