/*
 * Builds health info for message clients from the "MCHealth" tracker. Each object there is named
 * after a connection server and holds a map under "MCStatus", with keys such as CONNECT_<client>
 * and DISCONNECT_<client>. Every server object that has either key for a client adds one record to
 * that client's MessageClientHealthInfo. Which client ids are queried is decided by
 * MessageClientLDAPAccess. toPropertyBag returns an empty bag.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.MessageClientLDAPAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.swiftmq.MessageClientPrefix;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageClientMonitor implements Monitor {
  private static final Logger log = Logger.getLogger(MessageClientMonitor.class);

  public static final String MC_HEALTH_TRACKER_NAME = "MCHealth";
  public static final String MC_STATUS = "MCStatus";
  private static final String UNDERSCORE = "_";

  private static final TrackerManager trackerManager = TrackerManager.getInstance();
  private static final TrackerInstance mcHealthTracker = trackerManager.getTrackerInstance(MC_HEALTH_TRACKER_NAME);

  private static MessageClientHealthInfo getClientInfoFromTracker(String clientID) {
      log.trace("getClientInfoFromTracker against clientID: {}", clientID);
      // All tracker objects are scanned for each client, so getAllMessageClientInfo scans every
      // server object once per client.
      Set<TrackerObject> trackerObjects = mcHealthTracker.getTrackerObjects();
      MessageClientHealthInfo clientInfo = new MessageClientHealthInfo(clientID);
      for (TrackerObject trackerObject : trackerObjects) {
          String csName = trackerObject.getId();
          Map<String, String> data = trackerObject.getMap(MC_STATUS);
          // Enum name() returns the constant's name, so client "mc1" yields the keys "CONNECT_mc1"
          // and "DISCONNECT_mc1".
          String connectKey = String.join(UNDERSCORE, MessageClientPrefix.CONNECT.name(), clientID);
          String disconnectKey = String.join(UNDERSCORE, MessageClientPrefix.DISCONNECT.name(), clientID);
          // Only servers that have seen the client add a record. A missing half defaults to 0, so
          // a connect with no disconnect makes the client CONNECTED.
          if (data.containsKey(connectKey) || data.containsKey(disconnectKey)) {
              // A stored value that is not a decimal long throws NumberFormatException out of this
              // method.
              long connectTime = Long.parseLong(data.getOrDefault(connectKey, "0"));
              long disconnectTime = Long.parseLong(data.getOrDefault(disconnectKey, "0"));
              MessageClientHealthInfo.CSStatus csStatus =
                      new MessageClientHealthInfo.CSStatus(csName, connectTime, disconnectTime);
              clientInfo.addCSStatus(csStatus);
          }

      }
      return clientInfo;
  }

  public static MessageClientHealthInfo getMessageClientInfo(String clientID) {
      // Returns null for a client marked for delete, so callers must handle null.
      if(!MessageClientLDAPAccess.isMessageClientMarkedForDelete(clientID)){
          return getClientInfoFromTracker(clientID);
      }
      return null;
  }

  public static List<MessageClientHealthInfo> getAllMessageClientInfo() {
      List<MessageClientHealthInfo> infoList = new ArrayList<>();
      List<String> clientIDs = MessageClientLDAPAccess.getAllValidMessageClientIDs();
      for (String clientID : clientIDs) {
          // Every valid client gets an entry. A client no server has seen has no records and
          // reports REGISTERED.
          infoList.add(getClientInfoFromTracker(clientID));
      }
      return infoList;
  }

  @Override
  public PropertyBag toPropertyBag() {
      //placeholder override
      PropertyBag result = new PropertyBag();
      return result;
  }
}
