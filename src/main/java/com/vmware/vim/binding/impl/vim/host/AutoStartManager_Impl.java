package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AutoStartManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder only. The auto-start data types are its static nested classes, and it has no state of its
 * own.
 */
public class AutoStartManager_Impl
{
    /**
     * Auto-start configuration: host-wide defaults plus an array of per-entry power settings.
     */
    public static class ConfigImpl
        extends AutoStartManager.Config
    {
        /**
         * Fixed at 1L. Keep it unchanged, or streams written with this value no longer
         * deserialize.
         */
        private static final long serialVersionUID = 1L;

        private AutoStartManager.SystemDefaults defaults;
        private AutoStartManager.AutoPowerInfo[] powerInfo;

        public ConfigImpl()
        {
        }

        /**
         * Initialization constructor.
         */
        public ConfigImpl(
                AutoStartManager.SystemDefaults defaults,
                AutoStartManager.AutoPowerInfo[] powerInfo)
        {
            this.defaults = defaults;
            // The array is kept by reference, not copied.
            this.powerInfo = powerInfo;
        }

        /**
         * {@inheritDoc}
         */
        public AutoStartManager.SystemDefaults getDefaults()
        {
            return this.defaults;
        }

        /**
         * {@inheritDoc}
         */
        public void setDefaults(
                AutoStartManager.SystemDefaults defaults)
        {
            this.defaults = defaults;
        }

        /**
         * {@inheritDoc}
         */
        public AutoStartManager.AutoPowerInfo[] getPowerInfo()
        {
            return this.powerInfo;
        }

        /**
         * {@inheritDoc}
         */
        public void setPowerInfo(
                AutoStartManager.AutoPowerInfo[] powerInfo)
        {
            this.powerInfo = powerInfo;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString()
        {
            // The capacity is only a starting size; the builder grows when the text is longer.
            StringBuilder result =
                new StringBuilder(
                    80);
            result.append(
                "com.vmware.vim.binding.impl.vim.host.AutoStartManager_Impl.ConfigImpl");
            result.append(
                ":\n");

            result.append(
                "defaults");
            result.append(
                " = ");
            // defaults is shown only as its class name and hex hashCode, so its own fields do not
            // appear in this output.
            if (null == this.defaults) {
                result.append(
                    "null");
            } else {
                result.append(
                    this.defaults
                        .getClass()
                        .getName());
                result.append(
                    "@");
                result.append(
                    Integer.toHexString(
                        this
                            .defaults
                            .hashCode()));
            }
            result.append(
                ",\n");

            result.append(
                "powerInfo");
            result.append(
                " = ");
            // The array prints as its type and identity hash through the default toString, not as
            // its entries.
            result.append(
                this.powerInfo);

            result.append(
                "\ninherited from ");
            result.append(
                super
                    .toString());

            return result
                .toString();
        }
    }

    /**
     * Power-on and power-off settings for one entry identified by key. The int fields are
     * primitives, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    public static class AutoPowerInfoImpl
        extends AutoStartManager.AutoPowerInfo
    {
        private static final long serialVersionUID = 1L;

        private ManagedObjectReference key;
        /**
         * Holds whatever int the caller sets; ordering among entries is not enforced here.
         */
        private int startOrder;
        private int startDelay;
        private AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat;
        private String startAction;
        private int stopDelay;
        private String stopAction;

        /**
         * Leaves key, both actions and waitForHeartbeat null, and the three ints at 0.
         */
        public AutoPowerInfoImpl()
        {
        }

        /**
         * Initialization constructor.
         */
        public AutoPowerInfoImpl(
                ManagedObjectReference key,
                int startOrder,
                int startDelay,
                AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat,
                String startAction,
                int stopDelay,
                String stopAction)
        {
            // No range checks are made: negative or zero orders and delays are stored as given.
            this.key = key;
            this.startOrder = startOrder;
            this.startDelay = startDelay;
            this.waitForHeartbeat = waitForHeartbeat;
            this.startAction = startAction;
            this.stopDelay = stopDelay;
            this.stopAction = stopAction;
        }

        /**
         * {@inheritDoc}
         */
        public ManagedObjectReference getKey()
        {
            return this.key;
        }

        /**
         * {@inheritDoc}
         */
        public void setKey(
                ManagedObjectReference key)
        {
            this.key = key;
        }

        /**
         * {@inheritDoc}
         */
        public int getStartOrder()
        {
            return this.startOrder;
        }

        /**
         * {@inheritDoc}
         */
        public void setStartOrder(
                int startOrder)
        {
            this.startOrder = startOrder;
        }

        /**
         * {@inheritDoc}
         */
        public int getStartDelay()
        {
            return this.startDelay;
        }

        /**
         * {@inheritDoc}
         */
        public void setStartDelay(
                int startDelay)
        {
            this.startDelay = startDelay;
        }

        /**
         * {@inheritDoc}
         */
        public AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting getWaitForHeartbeat()
        {
            return this.waitForHeartbeat;
        }

        /**
         * {@inheritDoc}
         */
        public void setWaitForHeartbeat(
                AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat)
        {
            this.waitForHeartbeat = waitForHeartbeat;
        }

        /**
         * {@inheritDoc}
         */
        public String getStartAction()
        {
            return this.startAction;
        }

        /**
         * {@inheritDoc}
         */
        public void setStartAction(
                String startAction)
        {
            this.startAction = startAction;
        }

        /**
         * {@inheritDoc}
         */
        public int getStopDelay()
        {
            return this.stopDelay;
        }

        /**
         * {@inheritDoc}
         */
        public void setStopDelay(
                int stopDelay)
        {
            this.stopDelay = stopDelay;
        }

        /**
         * {@inheritDoc}
         */
        public String getStopAction()
        {
            return this.stopAction;
        }

        /**
         * {@inheritDoc}
         */
        public void setStopAction(
                String stopAction)
        {
            this.stopAction = stopAction;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString()
        {
            StringBuilder result =
                new StringBuilder(
                    280);
            result.append(
                "com.vmware.vim.binding.impl.vim.host.AutoStartManager_Impl.AutoPowerInfoImpl");
            result.append(
                ":\n");

            result.append(
                "key");
            result.append(
                " = ");
            // key prints as its class name and hex hashCode, not through its own toString; null
            // prints as "null".
            if (null == this.key) {
                result.append(
                    "null");
            } else {
                result.append(
                    this.key
                        .getClass()
                        .getName());
                result.append(
                    "@");
                result.append(
                    Integer.toHexString(
                        this
                            .key
                            .hashCode()));
            }
            result.append(
                ",\n");

            result.append(
                "startOrder");
            result.append(
                " = ");
            result.append(
                this.startOrder);
            result.append(
                ",\n");

            result.append(
                "startDelay");
            result.append(
                " = ");
            result.append(
                this.startDelay);
            result.append(
                ",\n");

            result.append(
                "waitForHeartbeat");
            result.append(
                " = ");
            // Appends through String.valueOf, so a null setting prints "null".
            result.append(
                this.waitForHeartbeat);
            result.append(
                ",\n");

            result.append(
                "startAction");
            result.append(
                " = ");
            result.append(
                this.startAction);
            result.append(
                ",\n");

            result.append(
                "stopDelay");
            result.append(
                " = ");
            result.append(
                this.stopDelay);
            result.append(
                ",\n");

            result.append(
                "stopAction");
            result.append(
                " = ");
            // Last field: no ",\n" follows, so a field added after it must add that separator.
            result.append(
                this.stopAction);

            result.append(
                "\ninherited from ");
            result.append(
                super
                    .toString());

            return result
                .toString();
        }
    }

    /**
     * Host-wide defaults held in wrapper types, so each can be null, unlike the primitive fields
     * of AutoPowerInfoImpl.
     */
    public static class SystemDefaultsImpl
        extends AutoStartManager.SystemDefaults
    {
        private static final long serialVersionUID = 1L;

        private Boolean enabled;
        private Integer startDelay;
        private Integer stopDelay;
        private Boolean waitForHeartbeat;
        private String stopAction;

        public SystemDefaultsImpl()
        {
        }

        /**
         * Initialization constructor.
         */
        public SystemDefaultsImpl(
                Boolean enabled,
                Integer startDelay,
                Integer stopDelay,
                Boolean waitForHeartbeat,
                String stopAction)
        {
            // All five are stored as given, null included; nothing is defaulted here.
            this.enabled = enabled;
            this.startDelay = startDelay;
            this.stopDelay = stopDelay;
            this.waitForHeartbeat = waitForHeartbeat;
            this.stopAction = stopAction;
        }

        /**
         * {@inheritDoc}
         */
        public Boolean isEnabled()
        {
            // Returns the same field as getEnabled. The Boolean may be null, so unboxing it in a
            // condition throws NullPointerException.
            return this.enabled;
        }

        /**
         * {@inheritDoc}
         */
        public Boolean getEnabled()
        {
            // Same value as isEnabled; both accessors read one field.
            return this.enabled;
        }

        /**
         * {@inheritDoc}
         */
        public void setEnabled(
                Boolean enabled)
        {
            this.enabled = enabled;
        }

        /**
         * {@inheritDoc}
         */
        public Integer getStartDelay()
        {
            return this.startDelay;
        }

        /**
         * {@inheritDoc}
         */
        public void setStartDelay(
                Integer startDelay)
        {
            this.startDelay = startDelay;
        }

        /**
         * {@inheritDoc}
         */
        public Integer getStopDelay()
        {
            return this.stopDelay;
        }

        /**
         * {@inheritDoc}
         */
        public void setStopDelay(
                Integer stopDelay)
        {
            this.stopDelay = stopDelay;
        }

        /**
         * {@inheritDoc}
         */
        public Boolean isWaitForHeartbeat()
        {
            // Same field as getWaitForHeartbeat. Check a null result before unboxing it to
            // boolean.
            return this.waitForHeartbeat;
        }

        /**
         * {@inheritDoc}
         */
        public Boolean getWaitForHeartbeat()
        {
            return this.waitForHeartbeat;
        }

        /**
         * {@inheritDoc}
         */
        public void setWaitForHeartbeat(
                Boolean waitForHeartbeat)
        {
            this.waitForHeartbeat = waitForHeartbeat;
        }

        /**
         * {@inheritDoc}
         */
        public String getStopAction()
        {
            return this.stopAction;
        }

        /**
         * {@inheritDoc}
         */
        public void setStopAction(
                String stopAction)
        {
            this.stopAction = stopAction;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString()
        {
            StringBuilder result =
                new StringBuilder(
                    200);
            result.append(
                "com.vmware.vim.binding.impl.vim.host.AutoStartManager_Impl.SystemDefaultsImpl");
            result.append(
                ":\n");

            result.append(
                "enabled");
            result.append(
                " = ");
            // Null wrappers print as "null" through String.valueOf.
            result.append(
                this.enabled);
            result.append(
                ",\n");

            result.append(
                "startDelay");
            result.append(
                " = ");
            result.append(
                this.startDelay);
            result.append(
                ",\n");

            result.append(
                "stopDelay");
            result.append(
                " = ");
            result.append(
                this.stopDelay);
            result.append(
                ",\n");

            result.append(
                "waitForHeartbeat");
            result.append(
                " = ");
            result.append(
                this.waitForHeartbeat);
            result.append(
                ",\n");

            result.append(
                "stopAction");
            result.append(
                " = ");
            result.append(
                this.stopAction);

            result.append(
                "\ninherited from ");
            result.append(
                super
                    .toString());

            return result
                .toString();
        }
    }
}
