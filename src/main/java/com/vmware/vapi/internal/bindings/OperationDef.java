package com.vmware.vapi.internal.bindings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The REST mapping of an operation: URL template, HTTP method, content types and which input
 * fields fill the template's path variables.
 */
public final class OperationDef {

    private final String operationName;
    private final String urlTemplate;
    private final String httpMethod;
    private final String contentType;
    private final String acceptType;
    private final Map<String, String> pathVariables = new LinkedHashMap<>();

    public OperationDef(String operationName, String urlTemplate, String httpMethod, String contentType,
            String acceptType) {
        this.operationName = operationName;
        this.urlTemplate = urlTemplate;
        this.httpMethod = httpMethod;
        this.contentType = contentType;
        this.acceptType = acceptType;
    }

    public void registerPathVariable(String fieldName, String variableName) {
        pathVariables.put(fieldName, variableName);
    }

    public String getOperationName() {
        return operationName;
    }

    public String getUrlTemplate() {
        return urlTemplate;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public String getContentType() {
        return contentType;
    }

    public String getAcceptType() {
        return acceptType;
    }

    public Map<String, String> getPathVariables() {
        return Collections.unmodifiableMap(pathVariables);
    }
}
