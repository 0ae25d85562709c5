package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * A provider of a virtual service dependency and whether it can be bound.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.v_service_provider}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class VServiceProvider extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.v_service_provider", VServiceProvider.class,
            "key", new OptionalType(new StringType()),
            "name", new OptionalType(new StringType()),
            "status", new OptionalType(new EnumType("com.vmware.vcenter.ovf.v_service_provider.binding_status", VServiceProvider.BindingStatus.class)),
            "validation_message", new OptionalType(new StringType()),
            "type", new OptionalType(new StringType()));

    private String key;
    private String name;
    private BindingStatus status;
    private String validationMessage;
    private String type;

    public VServiceProvider() {
        this(new StructValue(TYPE.getName()));
    }

    protected VServiceProvider(StructValue dataValue) {
        super(dataValue);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BindingStatus getStatus() {
        return status;
    }

    public void setStatus(BindingStatus status) {
        this.status = status;
    }

    public String getValidationMessage() {
        return validationMessage;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static VServiceProvider _newInstance(StructValue structValue) {
        return new VServiceProvider(structValue);
    }

    public static final class BindingStatus extends ApiEnumeration<BindingStatus> {
        private static final long serialVersionUID = 1L;
        public static final BindingStatus RED = new BindingStatus("RED");
        public static final BindingStatus YELLOW = new BindingStatus("YELLOW");
        public static final BindingStatus GREEN = new BindingStatus("GREEN");

        public enum Values { RED, YELLOW, GREEN, _UNKNOWN }

        private static final BindingStatus[] $VALUES = { RED, YELLOW, GREEN };
        private static final Map<String, BindingStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private BindingStatus(String name) {
            super(name);
        }

        public static BindingStatus[] values() {
            return $VALUES.clone();
        }

        public static BindingStatus valueOf(String name) {
            BindingStatus value = $NAME_TO_VALUE_MAP.get(name);
            return value != null ? value : new BindingStatus(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }
}
