package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.sessionclientapi.SDMessage;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.commons.lang3.StringUtils;

/**
 * This class includes definition of event type constants (TYPE_*) as well as data
 * unpacked from the incoming event messages.
 * 
 */
public class EventData {
    // Event types that we recognize.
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
    public static final String TYPE_AGENT_NOTIFICATION = "AGENT_NOTIFICATION";
    
    // Event Data
    public String eventType;
    public String eventId;
    public String moid;
    public String serverDn;
    public String serverPoolDn;
    /**
     * serverAddress and senderResponseSequence are pre-built, so they start non-null even if an
     * event never fills them.
     */
    public AgentAddress serverAddress = new AgentAddress();
    public String macAddressIPv4;
    public int prefixLength;
    public long sviCustomizingStatus;
    public long sviCustomizingWaited;
    public String sviCustomizingStatusText;
    public String agentCapabilities;
    public boolean sviCheckpointSupported = false;
    public String drainModeState;
    /**
     * The load index starts at the disable value until an event supplies one.
     */
    public int loadIndex = SDMessage.RDSH_LB_SETTINGS.DISABLE_INDEX.getValue();
    public boolean sendLBSettingsToAgent = false; 
    public String acceptingConnections;
    public String agentReady;
    public String errorCode;
    public SDMessageManager.ResponseSequence senderResponseSequence = new SDMessageManager.ResponseSequence();

    // AgentNotification specific information
    public int sessionCount = -1;
    /**
     * -1 marks a count that the event did not report.
     */
    public int pendingSessionCount = -1;
    public int connectedSessionCount = -1;
    public int disconnectedSessionCount = -1;
    
    public String activeConnectionBroker;
    
    // Some events do include state info.
    public final Map<String,String> commonConfig = new HashMap<>();
    
    /**
     * Add common config from message: COMMONCONFIGPARAMS lists the names, each value is
     * read from the matching COMMONCONFIG_* property.
     */
    public void addCommonConfig(Message msg) throws JMSException {
        String configParams = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "COMMONCONFIGPARAMS");
        // A missing or empty list adds nothing.
        if (!StringUtils.isEmpty(configParams)) {
            // Names are separated by ';'. For example, "X;Y" reads COMMONCONFIG_X and
            // COMMONCONFIG_Y.
            String[] params = configParams.split(";");
            for (String param : params) {
                String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "COMMONCONFIG_" + param);
                addCommonConfig(param, value);
            }
        }
    }

    /**
     * Add a single common config property to mapping, skipping missing values.
     * 
     * @param param
     * @param value
     */
    private void addCommonConfig(String param, String value) {
        // Absent values are skipped silently. The unmanaged variant logs a warning instead.
        if (null != value) {
            commonConfig.put(param, value);
        }
    }
    
  
}
