package com.vmware.appliance.access;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * The types of the Shell service.
 */
public interface ShellTypes {

    /**
     * Whether the shell is enabled, and for how many seconds it stays enabled.
     */
    public static final class ShellConfig extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private boolean enabled;
        private long timeout;

        public ShellConfig() {
            this(new StructValue(ShellDefinitions.shellConfig.getName()));
        }

        protected ShellConfig(StructValue structValue) {
            super(structValue);
        }

        public boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public long getTimeout() {
            return timeout;
        }

        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }

        public StructType _getType() {
            return ShellDefinitions.shellConfig;
        }

        public static StructType _getClassType() {
            return ShellDefinitions.shellConfig;
        }
    }
}
