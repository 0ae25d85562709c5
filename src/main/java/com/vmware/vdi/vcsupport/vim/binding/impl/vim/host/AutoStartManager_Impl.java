package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AutoStartManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder of the AutoStartManager data object implementations.
 */
public class AutoStartManager_Impl {
    /**
     * <p>Class ConfigImpl.
     * The AutoStartManager data object type for holding the configuration of
     * the autostart manager.
     * <p>Implementation object implementing the interface 
     * {@link AutoStartManager.Config}.
     *
     * @see AutoStartManager.Config
     */
    public static class ConfigImpl extends AutoStartManager.Config {
        /**
         * Version UID for serialization.
         */
        private static final long serialVersionUID = 1L;
        private AutoStartManager.SystemDefaults defaults;
        private AutoStartManager.AutoPowerInfo[] powerInfo;

        /**
         * Constructs a ConfigImpl object.
         * Initializes fields to default values.
         */
        public ConfigImpl() {
            // Only defaults is assigned here. powerInfo is left at its Java default, which is also
            // null.
            this.defaults = null;
        }

        /**
         * Constructs a ConfigImpl object.
         * Initializes fields to specific values.
         */
        public ConfigImpl(
                AutoStartManager.SystemDefaults defaults,
                AutoStartManager.AutoPowerInfo[] powerInfo) {
            // Both references are stored as given. The powerInfo array is shared with the caller,
            // not copied.
            this.defaults = defaults;
            this.powerInfo = powerInfo;
        }

        /**
         * Getter method for defaults property.
         * 
         * @return the AutoStartManager.SystemDefaults Defaults property.
         */
        public AutoStartManager.SystemDefaults getDefaults() {
            return defaults;
        }

        /**
         * Setter method for defaults property.
         * 
         * @param defaults the AutoStartManager.SystemDefaults Defaults property.
         */
        public void setDefaults(AutoStartManager.SystemDefaults defaults) {
            this.defaults = defaults;
        }

        /**
         * Getter method for powerInfo property.
         * 
         * @return the AutoStartManager.AutoPowerInfo[] PowerInfo property.
         */
        public AutoStartManager.AutoPowerInfo[] getPowerInfo() {
            // Returns the stored array itself, so writes by a caller change this config.
            return powerInfo;
        }

        /**
         * Setter method for powerInfo property.
         * 
         * @param powerInfo the AutoStartManager.AutoPowerInfo[] PowerInfo property.
         */
        public void setPowerInfo(AutoStartManager.AutoPowerInfo[] powerInfo) {
            this.powerInfo = powerInfo;
        }

        /**
         * String representation, with all the fields.
         * 
         * @return the String with all the fields.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder(80);

            // This literal has a dot before ConfigImpl, while Class.getName() would use a dollar
            // sign. A subclass also prints this fixed name.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.AutoStartManager_Impl.ConfigImpl");
            sb.append(":\n");
            sb.append("defaults = ");
            // defaults prints only as its class name and hexadecimal hash code, not through its
            // own toString, so its fields do not appear here.
            if (this.defaults == null) {
                sb.append("null");
            } else {
                sb.append(this.defaults.getClass().getName());
                sb.append("@");
                sb.append(Integer.toHexString(this.defaults.hashCode()));
            }
            sb.append(",\n");
            sb.append("powerInfo = ");
            // The powerInfo array prints as its identity string, not its entries. Null prints
            // "null".
            sb.append(this.powerInfo);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());

            return sb.toString();
        }
    }

    /**
     * <p>Class AutoPowerInfoImpl.
     * The AutoStartManager data object type holding the start and stop
     * settings of a virtual machine on a host.
     * <p>Implementation object implementing the interface 
     * {@link AutoStartManager.AutoPowerInfo}.
     *
     * @see AutoStartManager.AutoPowerInfo
     */
    public static class AutoPowerInfoImpl extends AutoStartManager.AutoPowerInfo {
        /**
         * Version UID for serialization.
         */
        private static final long serialVersionUID = 1L;
        private ManagedObjectReference key;
        /**
         * The int fields cannot be null, so 0 cannot be told apart from unset. No range checks are
         * made, and negative values are stored as given.
         */
        private int startOrder;
        private int startDelay;
        private AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat;
        private String startAction;
        private int stopDelay;
        private String stopAction;

        /**
         * Constructs a AutoPowerInfoImpl object.
         * Initializes fields to default values.
         */
        public AutoPowerInfoImpl() {
            // key, waitForHeartbeat and the two action strings start null, and the three ints
            // start at 0.
            this.key = null;
            this.startOrder = 0;
            this.startDelay = 0;
            this.waitForHeartbeat = null;
            this.startAction = null;
            this.stopDelay = 0;
            this.stopAction = null;
        }

        /**
         * Constructs a AutoPowerInfoImpl object.
         * Initializes fields to specific values.
         */
        public AutoPowerInfoImpl(
                ManagedObjectReference key,
                int startOrder,
                int startDelay,
                AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat,
                String startAction,
                int stopDelay,
                String stopAction) {
            // All seven values are stored without checks. key is a shared reference, not a copy.
            this.key = key;
            this.startOrder = startOrder;
            this.startDelay = startDelay;
            this.waitForHeartbeat = waitForHeartbeat;
            this.startAction = startAction;
            this.stopDelay = stopDelay;
            this.stopAction = stopAction;
        }

        /**
         * Getter method for key property.
         * 
         * @return the ManagedObjectReference Key property.
         */
        public ManagedObjectReference getKey() {
            return key;
        }

        /**
         * Setter method for key property.
         * 
         * @param key the ManagedObjectReference Key property.
         */
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }

        /**
         * Getter method for startOrder property.
         * 
         * @return the int StartOrder property.
         */
        public int getStartOrder() {
            return startOrder;
        }

        /**
         * Setter method for startOrder property.
         * 
         * @param startOrder the int StartOrder property.
         */
        public void setStartOrder(int startOrder) {
            this.startOrder = startOrder;
        }

        /**
         * Getter method for startDelay property.
         * 
         * @return the int StartDelay property.
         */
        public int getStartDelay() {
            return startDelay;
        }

        /**
         * Setter method for startDelay property.
         * 
         * @param startDelay the int StartDelay property.
         */
        public void setStartDelay(int startDelay) {
            this.startDelay = startDelay;
        }

        /**
         * Getter method for waitForHeartbeat property.
         * 
         * @return the AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting
         *     WaitForHeartbeat property.
         */
        public AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting getWaitForHeartbeat() {
            return waitForHeartbeat;
        }

        /**
         * Setter method for waitForHeartbeat property.
         * 
         * @param waitForHeartbeat the AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting
         *     WaitForHeartbeat property.
         */
        public void setWaitForHeartbeat(AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat) {
            this.waitForHeartbeat = waitForHeartbeat;
        }

        /**
         * Getter method for startAction property.
         * 
         * @return the String StartAction property.
         */
        public String getStartAction() {
            return startAction;
        }

        /**
         * Setter method for startAction property.
         * 
         * @param startAction the String StartAction property.
         */
        public void setStartAction(String startAction) {
            this.startAction = startAction;
        }

        /**
         * Getter method for stopDelay property.
         * 
         * @return the int StopDelay property.
         */
        public int getStopDelay() {
            return stopDelay;
        }

        /**
         * Setter method for stopDelay property.
         * 
         * @param stopDelay the int StopDelay property.
         */
        public void setStopDelay(int stopDelay) {
            this.stopDelay = stopDelay;
        }

        /**
         * Getter method for stopAction property.
         * 
         * @return the String StopAction property.
         */
        public String getStopAction() {
            return stopAction;
        }

        /**
         * Setter method for stopAction property.
         * 
         * @param stopAction the String StopAction property.
         */
        public void setStopAction(String stopAction) {
            this.stopAction = stopAction;
        }

        /**
         * String representation, with all the fields.
         * 
         * @return the String with all the fields.
         */
        public String toString() {
            // 280 is only a starting capacity, and the builder grows as needed.
            StringBuilder sb = new StringBuilder(280);

            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.AutoStartManager_Impl.AutoPowerInfoImpl");
            sb.append(":\n");
            sb.append("key = ");
            // key prints as its class name plus hexadecimal hash code, for example a hashCode of
            // 4096 appends "@1000". Its own toString is not used.
            if (this.key == null) {
                sb.append("null");
            } else {
                sb.append(this.key.getClass().getName());
                sb.append("@");
                sb.append(Integer.toHexString(this.key.hashCode()));
            }
            sb.append(",\n");
            sb.append("startOrder = ");
            sb.append(this.startOrder);
            sb.append(",\n");
            sb.append("startDelay = ");
            sb.append(this.startDelay);
            sb.append(",\n");
            sb.append("waitForHeartbeat = ");
            // Unlike key, waitForHeartbeat is appended through String.valueOf, so its own toString
            // is used. Null prints "null".
            sb.append(this.waitForHeartbeat);
            sb.append(",\n");
            sb.append("startAction = ");
            sb.append(this.startAction);
            sb.append(",\n");
            sb.append("stopDelay = ");
            sb.append(this.stopDelay);
            sb.append(",\n");
            sb.append("stopAction = ");
            sb.append(this.stopAction);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());

            return sb.toString();
        }
    }

    /**
     * <p>Class SystemDefaultsImpl.
     * The AutoStartManager data object type for holding global system defaults of
     * the autostart ordering of VMs on a host.
     * <p>Implementation object implementing the interface 
     * {@link AutoStartManager.SystemDefaults}.
     *
     * @see AutoStartManager.SystemDefaults
     */
    public static class SystemDefaultsImpl extends AutoStartManager.SystemDefaults {
        /**
         * Version UID for serialization.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Boxed types let each default stay unset. Null means no value, distinct from false or 0.
         */
        private Boolean enabled;
        private Integer startDelay;
        private Integer stopDelay;
        private Boolean waitForHeartbeat;
        private String stopAction;

        /**
         * Constructs a SystemDefaultsImpl object.
         * Initializes fields to default values.
         */
        public SystemDefaultsImpl() {
            this.enabled = null;
            this.startDelay = null;
            this.stopDelay = null;
            this.waitForHeartbeat = null;
            this.stopAction = null;
        }

        /**
         * Constructs a SystemDefaultsImpl object.
         * Initializes fields to specific values.
         */
        public SystemDefaultsImpl(
                Boolean enabled,
                Integer startDelay,
                Integer stopDelay,
                Boolean waitForHeartbeat,
                String stopAction) {
            this.enabled = enabled;
            // The delays are stored as given, with no check that they are non-negative.
            this.startDelay = startDelay;
            this.stopDelay = stopDelay;
            this.waitForHeartbeat = waitForHeartbeat;
            this.stopAction = stopAction;
        }

        /**
         * Getter method for enabled property.
         * 
         * @return the Boolean Enabled property.
         */
        public Boolean isEnabled() {
            // isEnabled and getEnabled return the same field. Unboxing a null result to boolean
            // throws NullPointerException.
            return enabled;
        }

        /**
         * Alias Getter method for enabled property.
         * 
         * @return the Boolean Enabled property.
         */
        public Boolean getEnabled() {
            return enabled;
        }

        /**
         * Setter method for enabled property.
         * 
         * @param enabled the Boolean Enabled property.
         */
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Getter method for startDelay property.
         * 
         * @return the Integer StartDelay property.
         */
        public Integer getStartDelay() {
            return startDelay;
        }

        /**
         * Setter method for startDelay property.
         * 
         * @param startDelay the Integer StartDelay property.
         */
        public void setStartDelay(Integer startDelay) {
            this.startDelay = startDelay;
        }

        /**
         * Getter method for stopDelay property.
         * 
         * @return the Integer StopDelay property.
         */
        public Integer getStopDelay() {
            return stopDelay;
        }

        /**
         * Setter method for stopDelay property.
         * 
         * @param stopDelay the Integer StopDelay property.
         */
        public void setStopDelay(Integer stopDelay) {
            this.stopDelay = stopDelay;
        }

        /**
         * Getter method for waitForHeartbeat property.
         * 
         * @return the Boolean WaitForHeartbeat property.
         */
        public Boolean isWaitForHeartbeat() {
            // isWaitForHeartbeat and getWaitForHeartbeat return the same field. A null result
            // throws NullPointerException if unboxed to boolean.
            return waitForHeartbeat;
        }

        /**
         * Alias Getter method for waitForHeartbeat property.
         * 
         * @return the Boolean WaitForHeartbeat property.
         */
        public Boolean getWaitForHeartbeat() {
            return waitForHeartbeat;
        }

        /**
         * Setter method for waitForHeartbeat property.
         * 
         * @param waitForHeartbeat the Boolean WaitForHeartbeat property.
         */
        public void setWaitForHeartbeat(Boolean waitForHeartbeat) {
            this.waitForHeartbeat = waitForHeartbeat;
        }

        /**
         * Getter method for stopAction property.
         * 
         * @return the String StopAction property.
         */
        public String getStopAction() {
            return stopAction;
        }

        /**
         * Setter method for stopAction property.
         * 
         * @param stopAction the String StopAction property.
         */
        public void setStopAction(String stopAction) {
            this.stopAction = stopAction;
        }

        /**
         * String representation, with all the fields.
         * 
         * @return the String with all the fields.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder(200);

            // Dot form of the nested class name, unlike the dollar sign Class.getName() would
            // give.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.AutoStartManager_Impl.SystemDefaultsImpl");
            sb.append(":\n");
            sb.append("enabled = ");
            // Boxed values print as their number or "true"/"false". Unset ones print "null".
            sb.append(this.enabled);
            sb.append(",\n");
            sb.append("startDelay = ");
            sb.append(this.startDelay);
            sb.append(",\n");
            sb.append("stopDelay = ");
            sb.append(this.stopDelay);
            sb.append(",\n");
            sb.append("waitForHeartbeat = ");
            sb.append(this.waitForHeartbeat);
            sb.append(",\n");
            sb.append("stopAction = ");
            sb.append(this.stopAction);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());

            return sb.toString();
        }
    }

}
