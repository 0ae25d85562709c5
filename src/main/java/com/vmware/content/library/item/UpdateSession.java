package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the UpdateSession service; UpdateSessionStub calls it through an ApiProvider.
 */
public interface UpdateSession extends Service {

    String create(String clientToken, UpdateSessionModel createSpec);

    String create(String clientToken, UpdateSessionModel createSpec, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    UpdateSessionModel get(String updateSessionId);

    UpdateSessionModel get(String updateSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void complete(String updateSessionId);

    void complete(String updateSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void fail(String updateSessionId, String clientErrorMessage);

    void fail(String updateSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void keepAlive(String updateSessionId, Long clientProgress);

    void keepAlive(String updateSessionId, Long clientProgress, com.vmware.vapi.bindings.client.InvocationConfig _cfg);

    void delete(String updateSessionId);

    void delete(String updateSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg);
}
