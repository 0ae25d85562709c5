/*
 * Holds a syntax identifier as a Uuid plus major and minor versions. It is marshalled into the
 * body buffer as little-endian UUID bytes followed by two 16-bit little-endian version fields, and
 * read back in the same order. Named constants are built at class load, and valueToNameMap maps
 * their UUIDs back to names so toString can print a readable label. equals compares all three
 * parts, while uuidEquals compares only the UUID.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.ndr.Uuid;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

/**
 * A syntax identifier: a UUID followed by little-endian
 * 16-bit major and minor versions.
 */
public class PduSyntaxId implements Pdu {
    /**
     * Each constant is built through Uuid.fromString at class initialization, and every one except
     * NULL_GUID has an entry in valueToNameMap.
     */
    public static final PduSyntaxId OBJECT_EXPORTER = new PduSyntaxId("99fcfec4-5260-101b-bbcb-00aa0021347a", 0, 0);
    public static final PduSyntaxId SYSTEM_ACTIVATOR = new PduSyntaxId("000001a0-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId IID_IClassFactory = new PduSyntaxId("00000001-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId IID_IRemUnknown = new PduSyntaxId("00000131-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_CCertRequestD = new PduSyntaxId("d99e6e74-fc88-11d0-b498-00a0c90312f3", 0, 0);
    public static final PduSyntaxId IID_ICertRequestD2 = new PduSyntaxId("5422fd3a-d4b8-4cef-a12e-e87d4ca22e90", 0, 0);
    /**
     * NDR_32BIT_V2 and NDR_64BIT_V1 are the only constants with a non-zero version, so only their
     * toString output carries a suffix such as "NDR_32BIT_V2 (2.0)".
     */
    public static final PduSyntaxId NDR_32BIT_V2 = new PduSyntaxId("8a885d04-1ceb-11c9-9fe8-08002b104860", 2, 0);
    public static final PduSyntaxId NDR_64BIT_V1 = new PduSyntaxId("71710533-beba-4937-8319-b5dbef9ccc36", 1, 0);
    public static final PduSyntaxId CLSID_ActivationPropertiesIn = new PduSyntaxId("00000338-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_ActivationPropertiesOut = new PduSyntaxId("00000339-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId IID_IActivationPropertiesIn = new PduSyntaxId("000001A2-0000-0000-C000-000000000046", 0, 0);
    public static final PduSyntaxId IID_IActivationPropertiesOut = new PduSyntaxId("000001A3-0000-0000-C000-000000000046", 0, 0);

    public static final PduSyntaxId CLSID_InstantiationInfo =
            new PduSyntaxId("000001ab-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_PropsOutInfo =
            new PduSyntaxId("00000339-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_ScmRequestInfo =
            new PduSyntaxId("000001aa-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_ScmReplyInfo =
            new PduSyntaxId("000001b6-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_ServerLocationInfo =
            new PduSyntaxId("000001a4-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_SpecialSystemProperties =
            new PduSyntaxId("000001b9-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_ActivationContextInfo =
            new PduSyntaxId("000001a5-0000-0000-c000-000000000046", 0, 0);
    public static final PduSyntaxId CLSID_SecurityInfo =
            new PduSyntaxId("000001a6-0000-0000-c000-000000000046", 0, 0);

    /**
     * Not entered in valueToNameMap, so toString falls back to the Uuid's own string form.
     */
    public static final PduSyntaxId NULL_GUID = new PduSyntaxId("00000000-0000-0000-0000-000000000000", 0, 0);

    /**
     * Keyed by Uuid, so lookups depend on Uuid's equals and hashCode; the static block below fills
     * it once at class load.
     */
    private static Map<Uuid, String> valueToNameMap = new HashMap<>();
    static {
        valueToNameMap.put(OBJECT_EXPORTER.getUuid(), "OBJECT_EXPORTER");
        valueToNameMap.put(SYSTEM_ACTIVATOR.getUuid(), "SYSTEM_ACTIVATOR");
        valueToNameMap.put(IID_IClassFactory.getUuid(), "IID_IClassFactory");
        valueToNameMap.put(IID_IRemUnknown.getUuid(), "IID_IRemUnknown");
        valueToNameMap.put(CLSID_CCertRequestD.getUuid(), "CLSID_CCertRequestD");
        valueToNameMap.put(IID_ICertRequestD2.getUuid(), "IID_ICertRequestD2");
        valueToNameMap.put(NDR_32BIT_V2.getUuid(), "NDR_32BIT_V2");
        valueToNameMap.put(NDR_64BIT_V1.getUuid(), "NDR_64BIT_V1");
        valueToNameMap.put(CLSID_ActivationPropertiesIn.getUuid(), "CLSID_ActivationPropertiesIn");
        valueToNameMap.put(CLSID_ActivationPropertiesOut.getUuid(), "CLSID_ActivationPropertiesOut");
        valueToNameMap.put(IID_IActivationPropertiesIn.getUuid(), "IID_IActivationPropertiesIn");
        valueToNameMap.put(IID_IActivationPropertiesOut.getUuid(), "IID_IActivationPropertiesOut");

        valueToNameMap.put(CLSID_InstantiationInfo.getUuid(), "CLSID_InstantiationInfo");
        // Its UUID string is the same as CLSID_ActivationPropertiesOut's, so under value equality
        // of Uuid this put overwrites that entry and the label printed for it is
        // CLSID_PropsOutInfo.
        valueToNameMap.put(CLSID_PropsOutInfo.getUuid(), "CLSID_PropsOutInfo");
        valueToNameMap.put(CLSID_ScmRequestInfo.getUuid(), "CLSID_ScmRequestInfo");
        valueToNameMap.put(CLSID_ScmReplyInfo.getUuid(), "CLSID_ScmReplyInfo");
        valueToNameMap.put(CLSID_ServerLocationInfo.getUuid(), "CLSID_ServerLocationInfo");
        valueToNameMap.put(CLSID_SpecialSystemProperties.getUuid(), "CLSID_SpecialSystemProperties");
        valueToNameMap.put(CLSID_ActivationContextInfo.getUuid(), "CLSID_ActivationContextInfo");
        valueToNameMap.put(CLSID_SecurityInfo.getUuid(), "CLSID_SecurityInfo");
    }

    private Uuid uuid;
    private int majorVersion;
    private int minorVersion;

    /**
     * Leaves uuid null until unmarshal fills it; equals, toString, uuidEquals with a non-null
     * argument and marshal all dereference uuid.
     */
    public PduSyntaxId() {
    }

    public PduSyntaxId(String uuid, int majorVersion, int minorVersion) {
        this.uuid = Uuid.fromString(uuid);
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    /**
     * Ignores versions, so it matches any syntax id with the same UUID; a null argument gives
     * false.
     */
    public boolean uuidEquals(Uuid that) {
        if (that == null) {
            return false;
        }

        return uuid.equals(that);
    }

    public Uuid getUuid() {
        return uuid;
    }

    public byte[] getUuidBytesLE() {
        return uuid.getUuidBytesLE();
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    @Override
    public void marshal(PduOutput pduOutput) throws Exception {
        ByteBuf body = pduOutput.getBodyBuf();

        // Wire order is the UUID bytes in little-endian form, then major and minor as 16-bit
        // little-endian values; unmarshal reads them back in this order.
        body.writeBytes(uuid.getUuidBytesLE());
        body.writeShortLE(majorVersion);
        body.writeShortLE(minorVersion);
    }

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        // A fresh Uuid reads its bytes from the shared body buffer, leaving the reader index at
        // the version fields read next.
        uuid = new Uuid();
        //Read UUID
        uuid.unmarshal(pduInput);

        ByteBuf body = pduInput.getBodyBuf();

        majorVersion = body.readShortLE();
        minorVersion = body.readShortLE();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PduSyntaxId)) {
            return false;
        }

        PduSyntaxId other = (PduSyntaxId) obj;
        // Versions are checked before the UUID, so NDR_32BIT_V2 and an id with the same UUID at
        // version 1.0 are unequal.
        if (majorVersion != other.majorVersion) {
            return false;
        }
        if (minorVersion != other.minorVersion) {
            return false;
        }
        return uuid.equals(other.uuid);
    }

    @Override
    public String toString() {
        // Example: OBJECT_EXPORTER prints as "OBJECT_EXPORTER", while an unmapped UUID at version
        // 3.1 prints as its string form followed by " (3.1)".
        String uuidName = valueToNameMap.get(uuid);
        if (uuidName == null) {
            uuidName = uuid.toString();
        }

        if (majorVersion == 0 && minorVersion == 0) {
            return uuidName;
        }

        return String.format("%s (%d.%d)", uuidName, majorVersion, minorVersion);
    }
}
