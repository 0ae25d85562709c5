/*
 * Lists reply statuses whose strings equal their constant names. fromString maps a string back
 * case-sensitively and returns UNKNOWN for null or any unmatched text.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

public enum VipaReplyStatus {
    OK("OK"), FAIL("FAIL"), NO_SESSION("NO_SESSION"), UNKNOWN("UNKNOWN");

    private String name;

    private VipaReplyStatus(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static VipaReplyStatus fromString(final String status) {
        for (final VipaReplyStatus s : VipaReplyStatus.values()) {
            if (s.name.equals(status)) {
                return s;
            }
        }
        return VipaReplyStatus.UNKNOWN;
    }

}
