package com.vmware.vdi.sessionclientapi;

import java.util.List;

/**
 * A remote session that launches one application process on the agent. startProcess maps the
 * agent's reply onto the exceptions it declares.
 */
public interface ApplicationSession extends RemoteSession {

    /**
     * Instructs the application session to launch the process of this session.
     * 
     * @throws AgentCodifiedException
     *             started the process and the agent reported an error.
     * @throws NoSuchSessionException
     *             failed to start the process because the agent gave no response.
     * @throws ApplicationAntiAffinityException
     *             failed to start the process because the application anti affinity rule
     *             applied.
     */
    public void startProcess() throws AgentCodifiedException, NoSuchSessionException,
            ApplicationAntiAffinityException;

    /**
     * Whether the session has remotable content.
     */
    public boolean hasRemotableContent();

    /**
     * Returns the application history of this session.
     */
    public List<String> getAppHistory();

    /**
     * Gets a unique ID for this object - which is based on session details.
     * 
     * @return A static unique ID, or null if one is not available.
     */
    public String getStaticApplicationSessionId();
}
