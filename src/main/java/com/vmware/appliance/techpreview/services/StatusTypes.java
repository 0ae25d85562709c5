package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Service Status.
 */
public interface StatusTypes {

    /**
     * Service Status.
     * <ul>
     * <li> - The operation is stopped. Note that an uninstalled operation
     * will also return this value.</li>
     * <li> - The operation is running.</li>
     * </ul>
     */
    public static final class ServiceStatus extends ApiEnumeration<ServiceStatus> {

        /**
         * Represents the combination of actual enum values for
         * ServiceStatus. This enumeration can be used in switch blocks.
         */
        public enum Values
        {
            /**
             * Possible enum value (as defined in the vAPI). Any enum value received that is not in this
             * enumeration, is mapped to _UNKNOWN.
             */
            down,
            /**
             * Possible enum value (as defined in the vAPI). Any enum value received that is not in this
             * enumeration, is mapped to _UNKNOWN.
             */
            up,
            /**
             * Unknown value. No enum value for ServiceStatus is matched.
             */
            _UNKNOWN;
        }

        /**
         * The operation is stopped. Note that an uninstalled
         * operation will also return this value.
         */
        public static final ServiceStatus down = new ServiceStatus("down");
        /**
         * The operation is running.
         */
        public static final ServiceStatus up = new ServiceStatus("up");

        private static final long serialVersionUID = 1L;
        /**
         * Holds only the two known constants. Names outside it are never cached.
         */
        private static final ServiceStatus[] $VALUES = { down, up };
        /**
         * Must come after $VALUES. Static fields initialize in order, so moving this line up would
         * build the map from a null array.
         */
        private static final Map<String, ServiceStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(ServiceStatus.$VALUES);

        /**
         * Gives an instance named after _UNKNOWN.
         */
        private ServiceStatus() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Only valueOf and the constants call this, so any name can be wrapped, known or not.
         */
        private ServiceStatus(final String name) {
            super(name);
        }

        /**
         * Returns an array containing the constants of ServiceStatus in
         * the order they are declared.
         *
         * @return an array of ServiceStatus.
         */
        public static ServiceStatus[] values() {
            // Returns a copy so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the ServiceStatus for the name.
         *
         * @param name the name of the enum to return.
         * @return the ServiceStatus for name.
         */
        public static ServiceStatus valueOf(final String name) {
            // A null name is rejected at once rather than wrapped.
            if (name == null) { throw new NullPointerException(); }
            final ServiceStatus result = $NAME_TO_VALUE_MAP.get(name);
            // Known names return the shared constants. Any other name gets a new instance on each
            // call, so == only holds for down and up.
            return (result != null) ? result : new ServiceStatus(name);
        }

        /**
         * Returns whether this value matches no ServiceStatus.Values
         * constant other than {@code _UNKNOWN}.
         *
         * @return {@code true} if the enum value is {@code _UNKNOWN}.
         */
        public boolean isUnknown() {
            // For example, valueOf("paused").isUnknown() is true, while valueOf("up").isUnknown()
            // is false.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * This method returns an instance of
         * {@code ServiceStatus.Values} enum with a name matching the name
         * of this class. If no match is found Values._UNKNOWN is returned.
         *
         * @return an instance of {@code ServiceStatus.Values} enum with a
         *         name matching the {@code name} of this class. Not null.
         */
        public Values getEnumValue() {
            // Values.valueOf throws for names it does not declare. Catching that maps them to
            // _UNKNOWN, so this method never returns null.
            try {
                return Values.valueOf(name());
            } catch (final IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization goes back through valueOf, so "down" and "up" resolve to the shared
         * constants and keep == identity.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }
    
}
