package com.vmware.content.library.item.updatesession;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the File service; FileStub calls it through an ApiProvider.
 */
public interface File extends Service, FileTypes {

    FileTypes.Info add(String updateSessionId, FileTypes.AddSpec fileSpec);

    void remove(String updateSessionId, String fileName);

    java.util.List<FileTypes.Info> list(String updateSessionId);

    FileTypes.Info get(String updateSessionId, String fileName);

    FileTypes.ValidationResult validate(String updateSessionId);
}
