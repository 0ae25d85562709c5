package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the UpdateSession service; UpdateSessionStub calls it through an ApiProvider.
 */
public interface UpdateSession extends Service {

    String create(String clientToken, UpdateSessionModel createSpec);

    UpdateSessionModel get(String updateSessionId);

    void complete(String updateSessionId);

    void fail(String updateSessionId, String clientErrorMessage);

    void keepAlive(String updateSessionId, Long clientProgress);

    void delete(String updateSessionId);
}
