/*
 * Declares an open enumeration of change kinds, CREATE, MODIFY and DELETE, that also accepts names
 * it does not know. valueOf returns a shared constant for a known name and a new instance
 * otherwise. getEnumValue maps any unknown name to _UNKNOWN, and readResolve turns deserialized
 * objects back into the shared constants.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

public interface InvQueryServiceTypes {

    public static final class ChangeTypeEnum extends ApiEnumeration<ChangeTypeEnum> {
        public enum Values {CREATE, MODIFY, DELETE,

            _UNKNOWN
        }
        public static final ChangeTypeEnum CREATE = new ChangeTypeEnum("CREATE");
        public static final ChangeTypeEnum MODIFY = new ChangeTypeEnum("MODIFY");
        public static final ChangeTypeEnum DELETE = new ChangeTypeEnum("DELETE");

        private static final long serialVersionUID = 1L;
        /**
         * Only the three real constants are listed, so _UNKNOWN never maps to a shared instance.
         */
        private static final ChangeTypeEnum[] $VALUES = {CREATE, MODIFY, DELETE};
        private static final Map<String, ChangeTypeEnum> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ChangeTypeEnum() {
            super(InvQueryServiceTypes.ChangeTypeEnum.Values._UNKNOWN.name());
        }

        private ChangeTypeEnum (String name) {
            super(name);
        }

        /**
         * A clone is returned so callers cannot change the shared array.
         */
        public static ChangeTypeEnum[] values() {
            return $VALUES.clone();
        }

        /**
         * Example: valueOf("MODIFY") returns the MODIFY constant, while valueOf("RENAME") returns
         * a new instance named "RENAME" whose isUnknown is true; a null name throws
         * NullPointerException.
         */
        public static ChangeTypeEnum valueOf(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            ChangeTypeEnum self = $NAME_TO_VALUE_MAP.get(string);
            return (self != null) ? self : new ChangeTypeEnum(string);}

        public boolean isUnknown() {
            return getEnumValue() == InvQueryServiceTypes.ChangeTypeEnum.Values._UNKNOWN;
        }
        @Override
        public InvQueryServiceTypes.ChangeTypeEnum.Values getEnumValue() {
            try {
                return InvQueryServiceTypes.ChangeTypeEnum.Values.valueOf(name());
            } catch (IllegalArgumentException e) {

                return InvQueryServiceTypes.ChangeTypeEnum.Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
    }
}
