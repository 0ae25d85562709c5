package com.vmware.appliance.networking;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * The types of the Interfaces service.
 */
public interface InterfacesTypes {

    /**
     * Whether a network interface is up.
     */
    public static final class InterfaceStatus extends ApiEnumeration<InterfaceStatus> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            down, up,
            _UNKNOWN;
        }

        public static final InterfaceStatus down = new InterfaceStatus("down");
        public static final InterfaceStatus up = new InterfaceStatus("up");

        private static final long serialVersionUID = 1L;
        private static final Map<String, InterfaceStatus> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new InterfaceStatus[] { down, up });

        private InterfaceStatus(String name) {
            super(name);
        }

        public static InterfaceStatus valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            InterfaceStatus result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new InterfaceStatus(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * A network interface: name, status and MAC address.
     */
    public static final class InterfaceInfo extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String name;
        private InterfaceStatus status;
        private String mac;

        public InterfaceInfo() {
            this(new StructValue(InterfacesDefinitions.interfaceInfo.getName()));
        }

        protected InterfaceInfo(StructValue structValue) {
            super(structValue);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public InterfaceStatus getStatus() {
            return status;
        }

        public void setStatus(InterfaceStatus status) {
            this.status = status;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public StructType _getType() {
            return InterfacesDefinitions.interfaceInfo;
        }

        public static StructType _getClassType() {
            return InterfacesDefinitions.interfaceInfo;
        }
    }
}
