package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * All seven properties are optional Strings, so null means the value is not set. A set value is
 * expected to be the name of a constant from one of the nested enums, not an enum object.
 * powerOffType, suspendType, resetType and the three default variants take PowerOpType names, and
 * standbyAction takes StandbyActionType names. For example,
 * setSuspendType(PowerOpType.hard.name()) stores "hard", and PowerOpType.valueOf(getSuspendType())
 * turns it back. That call throws NullPointerException when the property is unset, and
 * IllegalArgumentException for any string that is not an exact, case-sensitive constant name. Each
 * entry in propertyOrder is a getter name without its get prefix, so a new property also needs its
 * name added to that list.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineDefaultPowerOpInfo")
@data
@propertyOrder({
    "powerOffType",
    "suspendType",
    "resetType",
    "defaultPowerOffType",
    "defaultSuspendType",
    "defaultResetType",
    "standbyAction"
})
public interface DefaultPowerOpInfo
    extends DynamicData
{

    /**
     * Describes the power operation types supported by a virtual machine.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachinePowerOpType")
    enum PowerOpType {

        /**
         * Shuts down the guest operating system and then suspends or powers off
         * or resets the virtual machine.
         */
        soft,
        /**
         * Sends a command to power off, suspend, reset to the virtual machine.
         */
        hard,
        /**
         * Use the default operation configured on a virtual machine.
         */
        preset;
    }


    /**
     * Describes the standby actions supported by a virtual machine.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineStandbyActionType")
    enum StandbyActionType {

        /**
         * The virtual machine saves a checkpoint when a "Suspend To Memory"
         * action is requested in the guest. The subsequent resume operation
         * restores this checkpoint.
         */
        checkpoint,
        /**
         * The virtual machine suspends when a "Suspend To Memory" action is
         * requested in the guest to support a hibernation action. A subsequent
         * power on suspends the virtual machine and a following resume
         * operation completes the hibernation cycle.
         */
        powerOnSuspend;
    }


    /**
     * Type of power off operation to perform.
     *
     * @return the powerOffType
     */
    @optional
    @versionClass(version2.class)
    String getPowerOffType();

    /**
     * Type of power off operation to perform.
     *
     * @param powerOffType
     *            the powerOffType to set
     */
    @optional
    @versionClass(version2.class)
    void setPowerOffType(String powerOffType);

    /**
     * Type of suspend operation to perform.
     *
     * @return the suspendType
     */
    @optional
    @versionClass(version2.class)
    String getSuspendType();

    /**
     * Type of suspend operation to perform.
     *
     * @param suspendType
     *            the suspendType to set
     */
    @optional
    @versionClass(version2.class)
    void setSuspendType(String suspendType);

    /**
     * Type of reset operation to perform.
     *
     * @return the resetType
     */
    @optional
    @versionClass(version2.class)
    String getResetType();

    /**
     * Type of reset operation to perform.
     *
     * @param resetType
     *            the resetType to set
     */
    @optional
    @versionClass(version2.class)
    void setResetType(String resetType);

    /**
     * The default type of power off operation when the virtual machine is
     * powered off. The type is one of power operation type values.
     *
     * @return the defaultPowerOffType
     */
    @optional
    @versionClass(version2.class)
    String getDefaultPowerOffType();

    /**
     * The default type of power off operation when the virtual machine is
     * powered off. The type is one of power operation type values.
     *
     * @param defaultPowerOffType
     *            the defaultPowerOffType to set
     */
    @optional
    @versionClass(version2.class)
    void setDefaultPowerOffType(String defaultPowerOffType);

    /**
     * The default type of suspend operation when the virtual machine is
     * suspended. The type is one of power operation type values.
     *
     * @return the defaultSuspendType
     */
    @optional
    @versionClass(version2.class)
    String getDefaultSuspendType();

    /**
     * The default type of suspend operation when the virtual machine is
     * suspended. The type is one of power operation type values.
     *
     * @param defaultSuspendType
     *            the defaultSuspendType to set
     */
    @optional
    @versionClass(version2.class)
    void setDefaultSuspendType(String defaultSuspendType);

    /**
     * The default type of reset operation when the virtual machine reboots.
     * The type is one of power operation type values.
     *
     * @return the defaultResetType
     */
    @optional
    @versionClass(version2.class)
    String getDefaultResetType();

    /**
     * The default type of reset operation when the virtual machine reboots.
     * The type is one of power operation type values.
     *
     * @param defaultResetType
     *            the defaultResetType to set
     */
    @optional
    @versionClass(version2.class)
    void setDefaultResetType(String defaultResetType);

    /**
     * A setting that indicates what action to take upon entering standby, one
     * of types of standby action.
     *
     * @return the standbyAction
     */
    @optional
    @versionClass(version2.class)
    String getStandbyAction();

    /**
     * A setting that indicates what action to take upon entering standby, one
     * of types of standby action.
     *
     * @param standbyAction
     *            the standbyAction to set
     */
    @optional
    @versionClass(version2.class)
    void setStandbyAction(String standbyAction);
}
