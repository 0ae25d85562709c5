/*
 * Maps helpdesk operations to the text names used for them, both ways: toString gives a constant's
 * name and fromString finds the constant for a name.
 */
package com.vmware.vdi.sessionclientapi;

public enum HelpdeskOperationCode {
  REMOTEASSISTANT("RemoteAssistant"),
  PERFORMANCE("Performance"),
  PROCESS_PERFORMANCE("ProcessMetrics"),
  APPLICATION_STATISTICS("ApplicationMetrics"),
  HISTORICAL_PERFORMANCE("HistoricalMetrics"),
  PROTOCOL_PERFORMANCE("ProtocolInfo"),
  VIEW_CLIENT_INFO("ClientInfo"),
  LOGON_TIME_INFO("LogonTimeInfo"),
  END_PROCESS("EndProcess"),
  S4B_PAIRING_MODE("S4BPairingMode"),
  END_APPLICATION("EndApplication"),
  WS1_ASSIST_AGENT_STATUS("WS1RemoteHelpStatus"),
  WS1_ASSIST_AGENT_ID("WS1RemoteHelp");

  private String name;

  private HelpdeskOperationCode(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }

  /**
   * Linear, case-sensitive exact match over all constants. For example "ClientInfo" gives
   * VIEW_CLIENT_INFO, but "clientinfo" or null throws UnsupportedOperationException; this method
   * never returns null.
   */
  public static HelpdeskOperationCode fromString(String name) {
    for (HelpdeskOperationCode opcode : HelpdeskOperationCode.values()) {
      if (opcode.name.equals(name)) {
        return opcode;
      }
    }
    throw new UnsupportedOperationException(
      "The helpdesk operation code " + name + " is not supported."
    );
  }
}
