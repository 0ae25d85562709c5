package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the File service; FileStub calls it through an ApiProvider.
 */
public interface File extends Service, FileTypes {

    java.util.List<FileTypes.Info> list(String downloadSessionId);

    FileTypes.Info prepare(String downloadSessionId, String fileName, FileTypes.EndpointType endpointType);

    FileTypes.Info get(String downloadSessionId, String fileName);
}
