/*
 * Builds qualified property paths for this event type, and the namespaced type name is the plain
 * one after "dr0:".
 */
package com.vmware.vim.constants.dr.eventEx;

public final class TELEMETRY_FAIL_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String MSG;
  public final  String URI;

  public TELEMETRY_FAIL_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    MSG = qualifier + ".msg";
    // Qualifier "t" gives "t.uri".
    URI = qualifier + ".uri";

  }

  public final static String TYPE_ = "DrEventExTelemetryFailEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
