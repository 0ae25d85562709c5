package net.calvero.portal;

import java.util.HashMap;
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

    public CapState capState = CapState.NOTREADY;

    public String user = null;

    public String location = null;

    public String capId = null;

    public String serverId = null;

    public Map params = null;

    public String token = null;

    public String message = null;

    /**
     * Possible tunnel capability states
     */
    public enum CapState {

        /** Not ready yet */
        NOTREADY(0),

        /** New session */
        NEWSESSION(1),

        /** Capability ID matches */
        CAPIDMATCH(2),

        /** Location matches */
        LOCATIONMATCH(3),

        /** User matches */
        USERMATCH(4),

        /** No more */
        NOMORE(5),

        /** Unsupported */
        UNSUPPORTED(9);

        /** Map of states keyed by integer code */
        private static final Map BY_STATE = new HashMap();

        static {
            CapState[] values = values();
            for (int i = 0; i < values.length; i++) {
                CapState state = values[i];
                // Each code is distinct, so every key maps to exactly one constant; the int code is
                // autoboxed as the key.
                BY_STATE.put(state.state, state);
            }
        }

        /** State code */
        private final int state;

        /**
         * Construct a new <code>CapState</code>.
         * 
         * @param st
         *            State code
         */
        CapState(final int st) {
            this.state = st;
        }

        /**
         * Get the state code as a string.
         * 
         * @return String
         */
        public final String getCodeString() {
            // Returns the numeric code, not the name; UNSUPPORTED gives "9", and codes 6 to 8 belong
            // to no constant.
            return String.valueOf(this.state);
        }
    } // CapState
}
