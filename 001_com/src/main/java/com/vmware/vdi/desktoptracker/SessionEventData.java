/*
 * Carries the values parsed from one session event as public, mutable fields, on top of the shared
 * fields inherited from EventData such as serverDn and eventId. The constructor sets only the
 * event type; every other field stays null or false until the code that parses the event fills it
 * in. toString renders all of them on one semicolon-separated line for logging, passing the
 * connection id and session GUID through Redact.renderID.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonutils.Redact;

import java.util.List;

/**
 * Stores information from session events in parsable/indexable format.
 */
public class SessionEventData extends EventData {
   public String appIdHistory;

   public String clientAddress;

   public String clientName;

   public String connectionId;

   public String domainName;

   public String loggedInAsDomain;

   public String loggedInAsUser;

   public String lockId;

   public String protocol;

   public String sessionGuid;

   public String previousSessionGuid;

   public String locationId;

   public String sessionId;

   /**
    * In toString this prints through List.toString, for example "[a, b]", or "null" when unset.
    */
   public List<String> shadowSessionAllowedUserSids;

   public String shadowSessionId;

   public String sessionOwnerFullName;

   /**
    * Held as a String rather than a number; the explicit null matches the default for an unset
    * field.
    */
   public String shadowSessionConnectedCount = null;

   public String state;

   public String userName;

   public String userDn;

   public String userSid;

   public String brokerUserSid;

   public String groupSidsString;

   public String sessionType;

   public String remotableContent;

   public String brokeringEndpointId;

   /**
    * Primitive booleans default to false, so toString always prints true or false for these two.
    */
   public boolean unauthenticatedAccess;

   public boolean preLaunch;

   public SessionEventData(String eventType) {
      super();
      this.eventType = eventType;
   }

   @Override
   public String toString() {
      // Unset fields are appended as the text "null": userName "u" with no domain gives " -
      // UserName:u;DomainName:null".
      StringBuilder result = new StringBuilder();
      result.append(eventType);
      result.append(" - UserName:").append(userName);
      result.append(";DomainName:").append(domainName);
      result.append(";UserDn:").append(userDn);
      result.append(";UserSid:").append(userSid);
      result.append(";GroupSids:").append(groupSidsString);
      result.append(";BrokerUserSid:").append(brokerUserSid);
      result.append(";ConnectionId:").append(Redact.renderID(connectionId));
      result.append(";Protocol:").append(protocol);
      result.append(";ClientName:").append(clientName);
      result.append(";ClientAddress:").append(clientAddress);
      // serverDn, serverPoolDn, serverAddress, moid and eventId are inherited from EventData.
      result.append(";ServerDn:").append(serverDn);
      result.append(";ServerPoolDn:").append(serverPoolDn);
      result.append(";ServerAddress:").append(serverAddress);
      result.append(";ManagedObjectId:").append(moid);
      result.append(";Id:").append(eventId);
      result.append(";State:").append(state);
      result.append(";SessionGuid:").append(Redact.renderID(sessionGuid));
      result.append(";PreviousSessionGuid:").append(previousSessionGuid);
      result.append(";LoggedInAsDomain:").append(loggedInAsDomain);
      result.append(";LoggedInAsUser:").append(loggedInAsUser);
      result.append(";SessionType:").append(sessionType);
      result.append(";RemotableContent:").append(remotableContent);
      result.append(";AppIdHistory:").append(appIdHistory);
      result.append(";UnauthenticatedAccess:").append(unauthenticatedAccess);
      result.append(";Prelaunch:").append(preLaunch);
      result.append(";ShadowSessionId:").append(shadowSessionId);
      result.append(";SessionOwnerFullName:").append(sessionOwnerFullName);
      result.append(";ShadowSessionAllowedUserSids:").append(shadowSessionAllowedUserSids);
      result.append(";ShadowSessionConnectedCount:").append(shadowSessionConnectedCount);
      return result.toString();
   }
}
