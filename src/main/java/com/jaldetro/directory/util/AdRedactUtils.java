/*
 * Masks identifiers for logging, keeping only a few characters or bytes from each end around a
 * fixed marker.
 */
package com.jaldetro.directory.util;

import java.util.UUID;

public class AdRedactUtils {
    private static final String NONE = "NONE";
    private static final String KEY_STRETCH = "XXXXXXXX";
    private static final String ID_STRETCH = "-***-";
    private static final String PUBLIC_ID_STRETCH = "_***_";

    private static final int ID_MIN_EXTRACT = 2;

    /**
     * Identifiers containing an underscore get "_***_"; all others get "-***-".
     */
    private static String getStretch(String guid) {

        return guid.contains("_") ? PUBLIC_ID_STRETCH : ID_STRETCH;
    }

    /**
     * A null object becomes "NONE"; otherwise its toString() is masked.
     */
    public static String render(Object obj) {
        return renderID(obj != null ? obj.toString() : null, true);
    }

    public static String renderID(String id) {
        return renderID(id, true);
    }

    /**
     * Null or empty input gives "NONE", or null when renderNone is false. Six characters or fewer
     * are replaced entirely with "XXXXXXXX", so nothing of a short value shows.
     */
    public static String renderID(String id, boolean renderNone) {
        if (id == null || id.length() == 0) {
            return renderNone ? NONE : null;
        }

        int fullLength = id.length();

        if (fullLength <= 6) {
            return KEY_STRETCH;
        }

        // Keeps max(2, length/8) characters at each end. A 36-character GUID keeps 4 at each end,
        // e.g. "a1b2c3d4-...-9abcef01" becomes "a1b2-***-ef01". A 10-character ID keeps 2 at each
        // end.
        int extractLength = fullLength / 8;
        if (extractLength < ID_MIN_EXTRACT) {
            extractLength = ID_MIN_EXTRACT;
        }

        StringBuilder sb = new StringBuilder(id);

        // Remove middle part
        sb.delete(extractLength, fullLength - extractLength);
        // Add middle stretch
        sb.insert(extractLength, getStretch(id));

        return sb.toString();
    }

    /**
     * Shows the two highest and two lowest bytes, e.g. 0x0102030405060708 becomes
     * "0x0102-***-0708". Formatting a byte with %02x prints negative values as two unsigned hex
     * digits.
     */
    public static String renderID(long id) {
        byte b0 = (byte) ((id >> 56) & 0xffL);
        byte b1 = (byte) ((id >> 48) & 0xffL);
        byte b2 = (byte) ((id >> 8) & 0xffL);
        byte b3 = (byte) (id & 0xffL);

        return String.format("0x%02x%02x%s%02x%02x", b0, b1, ID_STRETCH, b2, b3);
    }

    /**
     * Shows the top three bytes of the high half and the bottom three of the low half. For
     * example, 12345678-9abc-def0-1234-56789abcdef0 becomes "0x123456-***-bcdef0".
     */
    public static String renderID(UUID id) {
        if (id == null) {
            return NONE;
        }

        byte msb0 = (byte) ((id.getMostSignificantBits() >> 56) & 0xffL);
        byte msb1 = (byte) ((id.getMostSignificantBits() >> 48) & 0xffL);
        byte msb2 = (byte) ((id.getMostSignificantBits() >> 40) & 0xffL);

        byte lsb0 = (byte) ((id.getLeastSignificantBits() >> 16) & 0xffL);
        byte lsb1 = (byte) ((id.getLeastSignificantBits() >> 8) & 0xffL);
        byte lsb2 = (byte) ((id.getLeastSignificantBits() >> 0) & 0xffL);

        return String.format("0x%02x%02x%02x%s%02x%02x%02x", msb0, msb1, msb2, ID_STRETCH, lsb0, lsb1, lsb2);
    }
}
