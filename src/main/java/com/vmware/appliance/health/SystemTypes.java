package com.vmware.appliance.health;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * The types of the health services.
 */
public interface SystemTypes {

    /**
     * The health of a part of the appliance.
     */
    public static final class HealthLevel extends ApiEnumeration<HealthLevel> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            orange, gray, green, red, yellow,
            _UNKNOWN;
        }

        public static final HealthLevel orange = new HealthLevel("orange");
        public static final HealthLevel gray = new HealthLevel("gray");
        public static final HealthLevel green = new HealthLevel("green");
        public static final HealthLevel red = new HealthLevel("red");
        public static final HealthLevel yellow = new HealthLevel("yellow");

        private static final long serialVersionUID = 1L;
        private static final Map<String, HealthLevel> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new HealthLevel[] { orange, gray, green, red, yellow });

        private HealthLevel(String name) {
            super(name);
        }

        public static HealthLevel valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            HealthLevel result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new HealthLevel(name);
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
}
