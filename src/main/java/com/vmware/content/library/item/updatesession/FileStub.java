package com.vmware.content.library.item.updatesession;

/**
 * Client binding for the File service (the files of an update session). Each call goes to the ApiProvider as operation
 * "com.vmware.content.library.item.updatesession.file.&lt;operation&gt;"; the calls without an InvocationConfig pass null.
 */
public class FileStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.item.updatesession.File {

    public FileStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.updatesession.file"),
              cfg);
    }

    public FileTypes.Info add(String updateSessionId, FileTypes.AddSpec fileSpec) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__addInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        _argumentBuilder.addStructField("file_spec", fileSpec);
        return (FileTypes.Info) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add"),
                _argumentBuilder, FileDefinitions.__addInput, FileDefinitions.__addOutput,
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
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                null);
    }

    public void remove(String updateSessionId, String fileName) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__removeInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        _argumentBuilder.addStructField("file_name", fileName);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove"),
                _argumentBuilder, FileDefinitions.__removeInput, FileDefinitions.__removeOutput,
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

    @SuppressWarnings("unchecked")
    public java.util.List<FileTypes.Info> list(String updateSessionId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__listInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        return (java.util.List<FileTypes.Info>) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                _argumentBuilder, FileDefinitions.__listInput, FileDefinitions.__listOutput,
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

    public FileTypes.Info get(String updateSessionId, String fileName) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        _argumentBuilder.addStructField("file_name", fileName);
        return (FileTypes.Info) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, FileDefinitions.__getInput, FileDefinitions.__getOutput,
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

    public FileTypes.ValidationResult validate(String updateSessionId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__validateInput, converter);
        _argumentBuilder.addStructField("update_session_id", updateSessionId);
        return (FileTypes.ValidationResult) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate"),
                _argumentBuilder, FileDefinitions.__validateInput, FileDefinitions.__validateOutput,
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
