package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.logger.Logger;

/**
 * Error and warning codes from the agent (vmware-viewagent.exe)
 */
public class AgentResponseCodes {
  private static Logger log = Logger.getLogger(AgentResponseCodes.class);

  /**
   * Display protocol error codes; error tag, like ERROR_CODE="AGENT_ERR_xxx"
   */
  public enum AgentErrorCode {
    /**
     * Names are matched exactly against agent strings by valueOf in getAgentErrorCode, so renaming
     * or retyping a constant makes that code parse as AGENT_ERR_FAILURE.
     */
    AGENT_ERR_OK,
    AGENT_ERR_FAILURE,
    AGENT_ERR_INVALID_PARAMETER,
    AGENT_ERR_DISABLED,
    AGENT_ERR_SSO_REQUIRED,
    AGENT_ERR_INVALID_IP,
    AGENT_ERR_MAXSESSIONS,
    AGENT_ERR_CUSTOMIZING,
    AGENT_ERR_NEED_REBOOT,
    AGENT_ERR_PROTOCOL_FAILURE,
    AGENT_ERR_LOGOFF_IN_PROGRESS,
    AGENT_ERR_STARTUP_IN_PROGRESS,
    AGENT_ERR_DOMAIN_FAILURE,
    AGENT_ERR_PROTOCOL_FAMILY_MISMATCH,
    AGENT_ERR_REQUEST_OVERLAP,
    AGENT_ERR_LB_REJECT,
    AGENT_ERR_COLLABORATION_DISALLOWED,
    AGENT_ERR_RDS_DRAIN_MODE,
    AGENT_ERR_WAIT_FOR_HYBRID_JOIN,
  }

  /**
   * Warning codes
   * AGENT_WARN_UNKNOWN represents the case when no ERROR_CODE or a bogus code is given along with
   * a WARNING_CODE being set in the parameters.
   */
  public enum AgentWarningCode {
    /**
     * AGENT_WARN_UNKNOWN is also the fallback in getAgentWarningCode, so it must stay in this
     * enum.
     */
    AGENT_WARN_UNKNOWN,
    AGENT_WARN_DOMAIN_SERVER_DOWN,
    AGENT_WARN_DOMAIN_NO_TRUST,
    AGENT_WARN_DOMAIN_UNKNOWN_ERR,
  }

  /**
   * Display protocol error codes; error tag, like ERROR_CODE="PROTOCOL_ERR_FAILURE," and when the
   * code is AGENT_ERR_PROTOCOL_FAILURE, there would be a "PROTOCOL_NAME" tag given with the list of
   * the zero or more protocols that had problematic.
   */
  public enum ProtocolErrorCode {
    /**
     * Matched by exact, case-sensitive name in getProtocolErrorCode; a renamed constant would
     * parse as PROTOCOL_ERR_FAILURE.
     */
    PROTOCOL_ERR_OK,
    PROTOCOL_ERR_FAILURE,
    PROTOCOL_ERR_NOT_SUPPORTED,
    PROTOCOL_ERR_DISABLED,
    PROTOCOL_ERR_NOT_INITIALIZED,
    PROTOCOL_ERR_BUSY,
    PROTOCOL_ERR_NOPORT,
    PROTOCOL_ERR_PORT_NOT_LISTENING,
    PROTOCOL_ERR_PORT_FIREWALL_BLOCKED,
    PROTOCOL_ERR_PROVIDER_FAILURE,
    PROTOCOL_ERR_NO_LICENSE,
  }

  /**
   * Parse the String version of an agent error enum into the enum representation.
   *
   * @param str
   *           the String to be parsed as an error code. If null, a default value
   * @return the enum'd error, defaulting to AGENT_ERR_FAILURE if the String is not recognized
   */
  public static AgentErrorCode getAgentErrorCode(String str) {
    // Null, empty and unrecognized input all yield AGENT_ERR_FAILURE, so this never returns null
    // or throws. valueOf is case-sensitive and does not trim: "agent_err_ok" or " AGENT_ERR_OK"
    // also yields AGENT_ERR_FAILURE.
    AgentErrorCode code = AgentErrorCode.AGENT_ERR_FAILURE;
    if (str != null && str.length() > 0) {
      try {
        code = AgentErrorCode.valueOf(str);
      } catch (IllegalArgumentException e) {
        // The guard skips building the concatenated message when trace logging is off.
        if (log.isTraceEnabled()) {
          log.trace("Unrecognized code, using " + code + ": " + str);
        }
      }
    }
    return code;
  }

  /**
   * Parse the String version of an agent error warning into the enum representation.
   *
   * @param str
   *           the String to be parsed as an error code. If null, a default value
   * @return the enum'd error, defaulting to AGENT_WARN_UNKNOWN if the String is not recognized
   */
  public static AgentWarningCode getAgentWarningCode(String str) {
    // Same fallback rule as above, defaulting to AGENT_WARN_UNKNOWN for null, empty or unknown
    // input.
    AgentWarningCode code = AgentWarningCode.AGENT_WARN_UNKNOWN;
    if (str != null && str.length() > 0) {
      try {
        code = AgentWarningCode.valueOf(str);
      } catch (IllegalArgumentException e) {
        if (log.isTraceEnabled()) {
          log.trace("Unrecognized code, using " + code + ": " + str);
        }
      }
    }
    return code;
  }

  /**
   * Parse the String version of an protocol error enum into the enum representation.
   *
   * @param str
   *           the String to be parsed as an error code. If null, a default value
   * @return the enum'd error, defaulting to PROTOCOL_ERR_FAILURE if the String is not recognized
   */

  public static ProtocolErrorCode getProtocolErrorCode(String str) {
    // Same fallback rule; an unparseable code becomes PROTOCOL_ERR_FAILURE, never PROTOCOL_ERR_OK.
    ProtocolErrorCode code = ProtocolErrorCode.PROTOCOL_ERR_FAILURE;
    if (str != null && str.length() > 0) {
      try {
        code = ProtocolErrorCode.valueOf(str);
      } catch (IllegalArgumentException e) {
        if (log.isTraceEnabled()) {
          log.trace("Unrecognized code, using " + code + ": " + str);
        }
      }
    }
    return code;
  }
}
