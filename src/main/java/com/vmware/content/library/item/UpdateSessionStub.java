package com.vmware.content.library.item;

/**
 * Client binding for the UpdateSession service (sessions that put files into a library item). Each call goes to the ApiProvider as operation
 * "com.vmware.content.library.item.update_session.&lt;operation&gt;"; the calls without an InvocationConfig pass null.
 */
public class UpdateSessionStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.item.UpdateSession {

    public UpdateSessionStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.update_session"),
              cfg);
    }

    public String create(String clientToken, UpdateSessionModel createSpec) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UpdateSessionDefinitions.__createInput, converter);
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("create_spec", createSpec);
        return (String) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                _argumentBuilder, UpdateSessionDefinitions.__createInput, UpdateSessionDefinitions.__createOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    }
                ),
                null);
    }

    public UpdateSessionModel get(String updateSessionId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UpdateSessionDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        return (UpdateSessionModel) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, UpdateSessionDefinitions.__getInput, UpdateSessionDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                null);
    }

    public void complete(String updateSessionId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UpdateSessionDefinitions.__completeInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "complete"),
                _argumentBuilder, UpdateSessionDefinitions.__completeInput, UpdateSessionDefinitions.__completeOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                null);
    }

    public void fail(String updateSessionId, String clientErrorMessage) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UpdateSessionDefinitions.__failInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        _argumentBuilder.addStructField("client_error_message", clientErrorMessage);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "fail"),
                _argumentBuilder, UpdateSessionDefinitions.__failInput, UpdateSessionDefinitions.__failOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                null);
    }

    public void keepAlive(String updateSessionId, Long clientProgress) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UpdateSessionDefinitions.__keepAliveInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        _argumentBuilder.addStructField("client_progress", clientProgress);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
                _argumentBuilder, UpdateSessionDefinitions.__keepAliveInput, UpdateSessionDefinitions.__keepAliveOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                null);
    }

    public void delete(String updateSessionId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UpdateSessionDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, UpdateSessionDefinitions.__deleteInput, UpdateSessionDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                null);
    }
}
