package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.DataValue;

/**
 * Maps Java binding values to data values and back, by type.
 */
public interface TypeConverter {

    DataValue convertToVapi(Object value, Type type);

    DataValue convertToVapi(Object value, Type type, ConversionContext context);

    <T> T convertToJava(DataValue value, Type type);

    <T> T convertToJava(DataValue value, Type type, ConversionContext context);

    /**
     * The call a conversion happens in.
     */
    final class ConversionContext {
        private final ExecutionContext executionContext;

        public ConversionContext(ExecutionContext executionContext) {
            this.executionContext = executionContext;
        }

        public ExecutionContext getExecutionContext() {
            return executionContext;
        }
    }
}
