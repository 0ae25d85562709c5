package com.vmware.content.library.item.updatesession;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the File service; FileStub calls it through an ApiProvider.
 */
public interface File extends Service, FileTypes {

    FileTypes.Info add(String updateSessionId, FileTypes.AddSpec fileSpec);

    FileTypes.Info add(String updateSessionId, FileTypes.AddSpec fileSpec, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void remove(String updateSessionId, String fileName);

    void remove(String updateSessionId, String fileName, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    java.util.List<FileTypes.Info> list(String updateSessionId);

    java.util.List<FileTypes.Info> list(String updateSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    FileTypes.Info get(String updateSessionId, String fileName);

    FileTypes.Info get(String updateSessionId, String fileName, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    FileTypes.ValidationResult validate(String updateSessionId);

    FileTypes.ValidationResult validate(String updateSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);
}
