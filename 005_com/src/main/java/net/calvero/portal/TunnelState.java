package net.calvero.portal;

import java.util.Map;

/**
 * Mutable holder with public fields and no synchronization; port defaults to 16161 and capState to
 * NOTREADY.
 */
public final class TunnelState {
    public boolean active = false;

    public String host = null;

    public String sessionId = null;

    public int port = 16161;

    public TunnelState$CapState capState = TunnelState$CapState.NOTREADY;

    public String user = null;

    public String location = null;

    public String capId = null;

    public String serverId = null;

    public Map params = null;

    public String token = null;

    public String message = null;

}
