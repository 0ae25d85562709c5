/*
 * Holds the data of one agent event as public mutable fields that callers set and read directly,
 * with no accessors; the TYPE_ constants are string names of event kinds meant for eventType, and
 * ConfigEventData extends it with unmanaged configuration.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

//----------------------------------------------------------------
// Class EventData
//----------------------------------------------------------------
public class EventData {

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

   public String eventType;
   public String eventId;
   public String moid;

   public String serverDn;
   public String serverPoolDn;
   /**
    * serverAddress starts as a new AgentAddress, so readers get an object rather than null even
    * when no address was filled in.
    */
   public AgentAddress serverAddress = new AgentAddress();


   public long sviCustomizingStatus;         // svi customizing status of a desktop
   public long sviCustomizingWaited;         // svi customizing waited duration
   public String sviCustomizingStatusText;   // svi customizing status text

   public String agentCapabilities;
   public boolean sviCheckpointSupported = false;

   /**
    * Created with the event, so this field is never null on a new instance.
    */
   public SDMessageManager.ResponseSequence senderResponseSequence = new SDMessageManager.ResponseSequence();

   /**
    * set of session data, though not required to be filled in depending on
    * the message sender
    */
   public int sessionCount = -1;
   /**
    * A value of -1 stands apart from a real count of zero, so readers can tell an unset counter
    * from an empty one.
    */
   public int pendingSessionCount = -1;
   public int connectedSessionCount = -1;
   public int disconnectedSessionCount = -1;

   // identifies an upstream broker
   public String activeConnectionBroker;

}
