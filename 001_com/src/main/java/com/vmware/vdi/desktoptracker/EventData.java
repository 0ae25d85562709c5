package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

/**
 * DATA transfer object for event data, should be extended to all event types
 */
public class EventData {

   /**
    * Values carried in eventType. They are plain strings, so comparisons must use equals rather
    * than identity.
    */
   public static final String TYPE_PENDING = "PENDING";
   public static final String TYPE_PENDING_EXPIRED = "PENDING_EXPIRED";
   public static final String TYPE_CONNECT = "CONNECTED";
   public static final String TYPE_END = "ENDED";
   public static final String TYPE_RECONNECT = "RECONNECTED";
   public static final String TYPE_DISCONNECT = "DISCONNECTED";
   public static final String TYPE_START = "STARTUP";
   public static final String TYPE_STOP = "SHUTDOWN";
   public static final String TYPE_SUSPEND = "SUSPEND";
   public static final String TYPE_RESUME = "RESUME";
   public static final String TYPE_RECONFIGUREDONE = "RECONFIGUREDONE";
   public static final String TYPE_LOCKED = "LOCKED";
   public static final String TYPE_COLLABORATIONSTATECHANGE = "COLLABORATIONSTATECHANGE";

   /** agent event type */
   public String eventType;  // EventData.TYPE_xx
   /** event id */
   public String eventId;
   /** moid */
   public String moid;
   /** agent DN */
   public String serverDn;
   /** agent pool DN */
   public String serverPoolDn;
   /** agent address */
   public AgentAddress serverAddress = new AgentAddress();
   /** SVI customizing status */
   public long sviCustomizingStatus;
   /** SVI customizing wait value */
   public long sviCustomizingWaited;
   /** SVI customizing status text */
   public String sviCustomizingStatusText;
   /** agent capabilities */
   public String agentCapabilities;
   /** is sviCheckpoint supported */
   public boolean sviCheckpointSupported = false;

   // Senders' response sequence, as an incarnation of the last specific User (Single)
   // Session - Message queue combination known to the agent
   public SDMessageManager.ResponseSequence senderResponseSequence = new SDMessageManager.ResponseSequence();

   /** Updates on the number of sessions */
   public int sessionCount = -1;
   /**
    * The session counts default to -1, so a count that was never set stays distinct from a
    * reported zero.
    */
   public int pendingSessionCount = -1;
   public int connectedSessionCount = -1;
   public int disconnectedSessionCount = -1;
   /** Denotes URI of client broker which has active connection to agent */
   public String activeConnectionBroker;
}
