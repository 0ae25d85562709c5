package com.vmware.vapi.protocol;

import java.util.Map;

/**
 * A step run on the bytes of a request before it is sent or handled (signing, checking a
 * signature); it may leave notes for later steps in the metadata.
 */
public interface RequestProcessor {

    byte[] process(byte[] request, Map<String, Object> metadata, Request vapiRequest);

    /**
     * The call a request carries.
     */
    final class Request {
        private final String serviceId;
        private final String operationId;

        public Request(String serviceId, String operationId) {
            this.serviceId = serviceId;
            this.operationId = operationId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getOperationId() {
            return operationId;
        }
    }
}
