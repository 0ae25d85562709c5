package com.vmware.appliance.techpreview;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * The types of the Shutdown service.
 */
public interface ShutdownTypes {

    /**
     * When (in minutes; 0 or less: at once) and why the appliance is rebooted or powered off.
     */
    public static final class ShutdownConfig extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private long delay;
        private String reason;

        public ShutdownConfig() {
            this(new StructValue(ShutdownDefinitions.shutdownConfig.getName()));
        }

        protected ShutdownConfig(StructValue structValue) {
            super(structValue);
        }

        public long getDelay() {
            return delay;
        }

        public void setDelay(long delay) {
            this.delay = delay;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public StructType _getType() {
            return ShutdownDefinitions.shutdownConfig;
        }

        public static StructType _getClassType() {
            return ShutdownDefinitions.shutdownConfig;
        }
    }
}
