package com.vmware.vdi.broker.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents whether an XML message processor succeeded or failed and the error information.
 * Success codes: 0 = ok, 1 = error, 2 = partial.
 */

public class Result {
    private final int success;
    private final String errorMessage;
    private final String userMessage;
    private final ErrorCode errorCode;
    private final AgentResponse agentResponse;
    private final boolean includeClientConfiguration;

    public static class AgentResponse {

        private final String agentErrorCode;
        private final String protocolId;
        private final String protocolErrorCode;

        public AgentResponse(final String agentErrorCode, final String protocolId,
                final String protocolErrorCode) {
            this.agentErrorCode = agentErrorCode;
            this.protocolId = protocolId;
            this.protocolErrorCode = protocolErrorCode;
        }

        public String getAgentErrorCode() {
            return this.agentErrorCode;
        }

        public String getProtocolId() {
            return this.protocolId;
        }

        public String getProtocolErrorCode() {
            return this.protocolErrorCode;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("AgentErrorCode: ").append(this.agentErrorCode);
            if ((this.protocolId != null) || (this.protocolErrorCode != null)) {
                builder.append(", ProtocolId: ").append(this.protocolId);
                builder.append(", ProtocolErrorCode: ").append(this.protocolErrorCode);
            }
            return builder.toString();
        }
    }

    /**
     * Constructor.
     *
     * @param success
     *            success code.
     */
    public Result(final int success, final ErrorCode errorCode, final String errorMessage,
            final String userMessage, final AgentResponse agentResponse,
            final boolean includeClientConfiguration) {
        this.success = success;
        this.errorCode = errorCode;
        this.agentResponse = agentResponse;
        this.includeClientConfiguration = includeClientConfiguration;
        if (errorMessage == null) {
            this.errorMessage = null;
        } else {
            // Replace null characters with spaces.
            this.errorMessage = errorMessage.replace('\u0000', ' ');
        }
        if (userMessage == null) {
            this.userMessage = null;
        } else {
            this.userMessage = userMessage.replace('\u0000', ' ');
        }
    }

    /**
     * Constructor.
     *
     * @param success
     *            success code.
     * @param errorMessage
     *            error or partial error message for XML response.
     */
    public Result(final int success, final ErrorCode errorCode, final String errorMessage,
            final String userMessage, final AgentResponse agentResponse) {
        this(success, errorCode, errorMessage, userMessage, agentResponse, false);
    }

    /**
     * Constructor. Always creates an error result; the given success code is not used.
     *
     * @param errorMessage
     *            error or partial error message for XML response.
     */
    public Result(final int success, final ErrorCode errorCode, final String errorMessage,
            final String userMessage) {
        this(1, errorCode, errorMessage, userMessage, null);
    }

    /**
     * Constructor.
     *
     * @param errorMessage
     *            error or partial error message for XML response.
     */
    public Result(final String errorMessage, final String userMessage) {
        this(2, null, errorMessage, userMessage, null);
    }

    /**
     * Constructor.
     *
     * @param errorCode
     *            error code
     * @param errorMessage
     *            error or partial error message for XML response.
     */
    public Result(final ErrorCode errorCode, final String errorMessage) {
        this(1, errorCode, errorMessage, null, null);
    }

    /**
     * Constructor.
     *
     * @param errorCode
     *            error code
     * @param errorMessage
     *            error or partial error message for XML response.
     */
    public Result(final ErrorCode errorCode, final String errorMessage, final String userMessage) {
        this(1, errorCode, errorMessage, userMessage, null);
    }

    /**
     * Constructor.
     */
    public Result() {
        this(0, null, null, null, null);
    }

    public boolean isPartial() {
        return this.success == 2;
    }

    public boolean isError() {
        return this.success == 1;
    }

    public boolean isSuccess() {
        return this.success == 0;
    }

    public int getSuccess() {
        return this.success;
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getUserMessage() {
        return this.userMessage;
    }

    public AgentResponse getAgentResponse() {
        return this.agentResponse;
    }

    public boolean getIncludeClientConfiguration() {
        return this.includeClientConfiguration;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Result: ");
        switch (this.success) {
        case 0:
            builder.append("ok");
            break;
        case 1:
            builder.append("error");
            break;
        case 2:
            builder.append("partial");
            break;
        default:
            builder.append("UNKNOWN");
        }
        if (this.errorCode != null) {
            builder.append(", Error Code: ");
            builder.append(this.errorCode);
        }
        if (this.errorMessage != null) {
            builder.append(", Error Message: ");
            builder.append(this.errorMessage);
        }
        if (this.userMessage != null) {
            builder.append(", User Message: ");
            builder.append(this.userMessage);
        }
        if (this.agentResponse != null) {
            builder.append(", Agent Response: { ");
            builder.append(this.agentResponse);
            builder.append(" }");
        }
        return builder.toString();
    }

    public static Map toMap(final Result result) {
        final Map resultMap = new HashMap();
        resultMap.put("success", result.getSuccess());
        if (null != result.getErrorCode()) {
            resultMap.put("errorCode", result.getErrorCode().toString());
        }
        if (null != result.getErrorMessage()) {
            resultMap.put("errorMessage", result.getErrorMessage());
        }
        if (null != result.getUserMessage()) {
            resultMap.put("userMessage", result.getUserMessage());
        }
        if (null != result.getAgentResponse()) {
            final Result.AgentResponse agentResponse = result.getAgentResponse();
            final Map agentResponseMap = new HashMap();
            agentResponseMap.put("agentErrorCode", agentResponse.getAgentErrorCode());
            agentResponseMap.put("protocolId", agentResponse.getProtocolId());
            agentResponseMap.put("protocolErrorCode", agentResponse.getProtocolErrorCode());
            resultMap.put("agentResponse", agentResponseMap);
        }
        return resultMap;
    }

    public static Result fromMap(final Map map) {
        final int success = (Integer) map.get("success");
        ErrorCode errorCode = null;
        if (map.containsKey("errorCode")) {
            errorCode = ErrorCode.valueOf((String) map.get("errorCode"));
        }
        String errorMessage = null;
        if (map.containsKey("errorMessage")) {
            errorMessage = (String) map.get("errorMessage");
        }
        String userMessage = null;
        if (map.containsKey("userMessage")) {
            userMessage = (String) map.get("userMessage");
        }
        Result.AgentResponse agentResponse = null;
        if (map.containsKey("agentResponse")) {
            final Map agentResponseMap = (Map) map.get("agentResponse");
            final String agentErrorCode = (String) agentResponseMap.get("agentErrorCode");
            final String protocolId = (String) agentResponseMap.get("protocolId");
            final String protocolErrorCode = (String) agentResponseMap.get("protocolErrorCode");
            agentResponse = new Result.AgentResponse(agentErrorCode, protocolId, protocolErrorCode);
        }
        return new Result(success, errorCode, errorMessage, userMessage, agentResponse);
    }
}
