package com.vmware.vapi.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Client-side settings of a protocol connection beside HTTP: the request processors run on each
 * request.
 */
public final class ClientConfiguration {

    private final List<RequestProcessor> requestProcessors;

    private ClientConfiguration(List<RequestProcessor> requestProcessors) {
        this.requestProcessors = Collections.unmodifiableList(new ArrayList<>(requestProcessors));
    }

    public List<RequestProcessor> getRequestProcessors() {
        return requestProcessors;
    }

    /** Builds a configuration. */
    public static final class Builder {
        private final List<RequestProcessor> requestProcessors = new ArrayList<>();

        public Builder setRequestProcessors(List<RequestProcessor> processors) {
            requestProcessors.clear();
            requestProcessors.addAll(processors);
            return this;
        }

        public ClientConfiguration getConfig() {
            return new ClientConfiguration(requestProcessors);
        }
    }
}
