package com.vmware.content.library.item.downloadsession;

/**
 * Client binding for the File service (the files of a download session). Each call goes to the ApiProvider as operation
 * "com.vmware.content.library.item.downloadsession.file.&lt;operation&gt;"; the calls without an InvocationConfig pass null.
 */
public class FileStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.item.downloadsession.File {

    public FileStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.downloadsession.file"),
              cfg);
    }

    @SuppressWarnings("unchecked")
    public java.util.List<FileTypes.Info> list(String downloadSessionId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__listInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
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

    public FileTypes.Info prepare(String downloadSessionId, String fileName, FileTypes.EndpointType endpointType) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__prepareInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
        _argumentBuilder.addStructField("file_name", fileName);
        _argumentBuilder.addStructField("endpoint_type", endpointType);
        return (FileTypes.Info) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "prepare"),
                _argumentBuilder, FileDefinitions.__prepareInput, FileDefinitions.__prepareOutput,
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
                    }
                ),
                null);
    }

    public FileTypes.Info get(String downloadSessionId, String fileName) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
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
}
