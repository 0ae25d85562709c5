package com.vmware.vdi.broker.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * Result class.
 */
public class Result {
    /** Error. */
    public static final int ERROR = 1;

    /** Partial. */
    public static final int PARTIAL = 2;

    /** OK. */
    public static final int OK = 0;

    /**
     * Holds OK (0), ERROR (1) or PARTIAL (2). The full constructor and fromMap accept any int, and
     * toString prints unknown values as UNKNOWN.
     */
    private final int success;

    private final ErrorCode errorCode;

    private final String errorMessage;

    private final String userMessage;

    private final AgentResponse agentResponse;

    private final boolean includeClientConfiguration;

    /**
     * @param s success state
     * @param errorCode error code
     * @param em error message
     * @param um user message
     * @param respondedBy agent response
     * @param includeClientConfiguration whether the client configuration is included
     */
    public Result(final int s, final ErrorCode errorCode, final String em, final String um, final AgentResponse respondedBy, final boolean includeClientConfiguration) {
        // Every other constructor delegates here, so the NUL replacement below applies to all
        // messages.
        this.success = s;
        this.errorCode = errorCode;
        this.agentResponse = respondedBy;
        this.includeClientConfiguration = includeClientConfiguration;
        if (em == null) {
            this.errorMessage = null;
        } else {
            // NUL characters become spaces, e.g. "a\0b" gives "a b". XML 1.0 cannot carry NUL.
            this.errorMessage = em.replace((char) 0, ' ');
        }
        if (um == null) {
            this.userMessage = null;
        } else {
            this.userMessage = um.replace((char) 0, ' ');
        }
    }

    /**
     * @param s success state
     * @param errorCode error code
     * @param msg error message
     * @param userMessage user message
     * @param respondedBy agent response
     */
    public Result(final int s, final ErrorCode errorCode, final String msg,
            final String userMessage, AgentResponse respondedBy) {
        this(s, errorCode, msg, userMessage, respondedBy, false);
    }

    /** Construct an error; the success state argument is not used. */
    public Result(final int s, final ErrorCode errorCode, final String msg, final String userMessage) {
        this(ERROR, errorCode, msg, userMessage, null);
    }

    /** Construct an partial success. */
    public Result(final String msg, final String userMessage) {
        this(PARTIAL, null, msg, userMessage, null);
    }

    /** Construct a partial success without messages. */
    public Result(final String msg) {
        // msg is ignored as well, so both messages are null.
        this(PARTIAL, null, null, null, null);
    }

    /** Construct an error. */
    public Result(final ErrorCode errorCode, final String msg) {
        this(ERROR, errorCode, msg, null, null);
    }


    /** Construct an error. */
    public Result(final ErrorCode errorCode, final String errorMessage, final String userMessage) {
        this(ERROR, errorCode, errorMessage, userMessage, null);
    }

    /** Default Constructor. */
    public Result() {
        this(OK, null, null, null, null);
    }

    /** @return true if a partial success is being returned. */
    public boolean isPartial() {
        return success == PARTIAL ? true : false;
    }

    /** @return true if an error is being returned. */
    public boolean isError() {
        return success == ERROR ? true : false;
    }

    /** @return true if success is being returned. */
    public boolean isSuccess() {
        return success == OK ? true : false;
    }

    /**
     * Returns success.
     *
     * @return returns : success.
     */
    public int getSuccess() {
        return success;
    }

    /**
     * getter for error code.
     *
     * @return returns errorCode for get method.
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * getter for error message.
     *
     * @return returns errorMessage for get method.
     */
    public String getErrorMessage() {
        return errorMessage;
    }


    /**
     * getter for USER message.
     *
     * @return userMessage
     */
    public String getUserMessage() {
        return userMessage;
    }

    /**
     * getter for respondedBy.
     *
     * @return respondedBy for get method.
     */
    public AgentResponse getAgentResponse() {
        return agentResponse;
    }

    /**
     * @return returns includeClientConfiguration
     */
    public boolean getIncludeClientConfiguration() {
        return includeClientConfiguration;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(
                "Result: ");

        switch (success) {
        case Result.PARTIAL:
            sb.append("partial");
            break;

        case Result.OK:
            sb.append("ok");
            break;

        case Result.ERROR:
            sb.append("error");
            break;

        default:
            sb.append("UNKNOWN");
            break;
        }

        if (errorCode != null) {
            sb.append(", Error Code: ");
            sb.append(errorCode);
        }

        if (errorMessage != null) {
            sb.append(", Error Message: ");
            sb.append(errorMessage);
        }
        if (userMessage != null) {
            sb.append(", User Message: ");
            sb.append(userMessage);
        }

        if (agentResponse != null) {
            sb.append(", Agent Response: { ");
            sb.append(agentResponse);
            sb.append(" }");
        }

        return sb.toString();
    }

    /**
     * @param result The Result object to convert to a Map
     * @return Returns a Map representation of the result
     */
    public static Map toMap(final Result result) {
        // Only non-null fields are written. success is stored as a boxed Integer.
        Map verbose = new HashMap();

        verbose.put("success", result.getSuccess());
        if (null != result.getErrorCode()) {
            // fromMap reads this back with ErrorCode.valueOf, so toString must yield the constant
            // name.
            verbose.put("errorCode", result.getErrorCode().toString());
        }
        if (null != result.getErrorMessage()) {
            verbose.put("errorMessage", result.getErrorMessage());
        }
        if (null != result.getUserMessage()) {
            verbose.put("userMessage", result.getUserMessage());
        }
        if (null != result.getAgentResponse()) {
            AgentResponse agentResponse = result.getAgentResponse();
            Map agentResp = new HashMap();
            // fromMap casts these three values back to String.
            agentResp.put("agentErrorCode", agentResponse.getAgentErrorCode());
            agentResp.put("protocolId", agentResponse.getProtocolId());
            agentResp.put("protocolErrorCode", agentResponse.getProtocolErrorCode());
            verbose.put("agentResponse", agentResp);
        }
        return verbose;
    }

    /**
     * @param verboseResult The Map to convert to a Result object
     * @return Returns the Result object for the Map
     */
    public static Result fromMap(final Map verboseResult) {
        // "success" must be present as an Integer. A missing key fails on unboxing.
        int successField = (Integer) verboseResult.get("success");
        ErrorCode errorCodeField = null;
        if (verboseResult.containsKey("errorCode")) {
            errorCodeField = ErrorCode.valueOf((String) verboseResult.get("errorCode"));
        }
        String errorMessageField = null;
        if (verboseResult.containsKey("errorMessage")) {
            errorMessageField = (String) verboseResult.get("errorMessage");
        }
        String userMessageField = null;
        if (verboseResult.containsKey("userMessage")) {
            userMessageField = (String) verboseResult.get("userMessage");
        }
        AgentResponse agentResponseField = null;
        if (verboseResult.containsKey("agentResponse")) {
            Map verboseAgentResponseField = (Map) verboseResult.get("agentResponse");
            final String agentErrorCode = (String) verboseAgentResponseField.get("agentErrorCode");
            final String protocolId = (String) verboseAgentResponseField.get("protocolId");
            final String protocolErrorCode = (String) verboseAgentResponseField.get("protocolErrorCode");
            agentResponseField = new AgentResponse (agentErrorCode, protocolId, protocolErrorCode);
        }
        // includeClientConfiguration is not in the map, so a round trip always gives false.
        Result result = new Result(successField, errorCodeField, errorMessageField, userMessageField, agentResponseField);
        return result;
    }
}
