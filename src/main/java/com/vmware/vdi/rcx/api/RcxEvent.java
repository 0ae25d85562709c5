/*
 * Describes an event as a type string plus a map of string attributes.
 */
package com.vmware.vdi.rcx.api;

import java.util.Map;

public interface RcxEvent {
    String getType();

    Map<String, String> getAttributes();
}
