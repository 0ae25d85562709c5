package com.vmware.content.library.item;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * The state of the transfer of one file of a session.
 */
public final class TransferStatus extends ApiEnumeration<TransferStatus> {

    private static final long serialVersionUID = 1L;

    public static final TransferStatus WAITING_FOR_INPUT = new TransferStatus("WAITING_FOR_INPUT");
    public static final TransferStatus TRANSFERRING = new TransferStatus("TRANSFERRING");
    public static final TransferStatus READY = new TransferStatus("READY");
    public static final TransferStatus VALIDATING = new TransferStatus("VALIDATING");
    public static final TransferStatus ERROR = new TransferStatus("ERROR");

    public enum Values {
        WAITING_FOR_INPUT,
        TRANSFERRING,
        READY,
        VALIDATING,
        ERROR,
        _UNKNOWN
    }

    private static final TransferStatus[] $VALUES = { WAITING_FOR_INPUT, TRANSFERRING, READY, VALIDATING, ERROR };

    private static final Map<String, TransferStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

    private TransferStatus(String name) {
        super(name);
    }

    public static TransferStatus[] values() {
        return $VALUES.clone();
    }

    public static TransferStatus valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        TransferStatus value = $NAME_TO_VALUE_MAP.get(name);
        if (value != null) {
            return value;
        }
        return new TransferStatus(name);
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
