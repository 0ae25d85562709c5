/*
 * Connection server records are reached through three DAL object stores built once in the
 * constructor from the same DAL context, and every method shares them. A filtered count on the
 * server-properties store answers whether a user is the default unauthenticated user. The read
 * store turns object GUIDs into directory names and supplies pre-update values. A GSSAPI update
 * reads old values from the read store, writes new ones through the update store, then logs a
 * broker-updated event built from the recorded changes.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.util.ConnectionServerUtil;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Connection Server helper.
 */
@Component
public class ConnectionServerHelper {

  /**
   * Built from the server-properties factory with an empty attribute collection; only
   * isUserDefaultUnauthUserInPod uses it, and only to count matches.
   */
  private final DALObjectStore connectionServerStore;

  private static final Logger LOGGER = Logger.getLogger(ConnectionServerUtil.class);

  /**
   * Read store from the V2 read entity; used for DN lookups and for the values an update replaces.
   */
  private DALObjectStore csReadStore;
  /**
   * Update-entity store; the only store this class writes through.
   */
  private DALObjectStore csWriteStore;

  /**
   * Creates a new instance of the connection server helper.
   *
   * @param defaultDALContext The DAL context
   */
  @Autowired
  public ConnectionServerHelper(DefaultDALContext defaultDALContext) {
    connectionServerStore = LocalLDAPObjectStoreFactories.SERVER_PROPERTIES
        .createObjectStore(defaultDALContext, AttrDefn.emptyCollection());
    csReadStore = ConnectionServerEntityDefinition.CONNECTION_SERVER_READ_ENTITY_V2
        .getObjectStore(defaultDALContext);
    csWriteStore = ConnectionServerEntityDefinition.CONNECTION_SERVER_UPDATE_ENTITY
        .getObjectStore(defaultDALContext);
  }

  /**
   * Checks whether the given user is the default unauthenticated access user of any connection
   * server with unauthenticated access enabled.
   *
   * @param userId the user id.
   * @return true if such a connection server exists.
   */
  public boolean isUserDefaultUnauthUserInPod(final String userId) {
    AttrFilter unauthAccessEnabledFilter = AttrFilter.Equals(
        ConnectionServerEntityDefinition.UA_ENABLED, Boolean.TRUE);
    AttrFilter unauthAccessDefaultUserIdFilter = AttrFilter.EqualsIgnoreCase(
        ConnectionServerEntityDefinition.UA_DEFAULT_USER_SID, userId);
    // Both conditions must hold on the same record, so a server that names this SID but has
    // unauthenticated access disabled does not count; the SID match ignores case.
    AttrFilter filter = AttrFilter
        .And(new AttrFilter[]{unauthAccessEnabledFilter, unauthAccessDefaultUserIdFilter});
    // Counts instead of fetching records; a count of one or more gives true.
    return connectionServerStore.countWithFilter(filter) > 0;
  }

  /**
   * Maps each GUID to its DN; the result is a set, so duplicates collapse and empty input gives an
   * empty set. The first unknown id aborts the whole call with EntityNotFoundException.
   */
  public Set<String> getConnectionServerCns(Set<String> connectionServerIds) {
    return connectionServerIds.stream()
        .map(this::getConnectionServerCnByObjectId)
        .collect(Collectors.toSet());
  }

  private String getConnectionServerCnByObjectId(String csId) {
    try {
      // Finds the object by GUID in the read store, then converts its object id to a DN through
      // the server-properties factory.
      return LocalLDAPObjectStoreFactories.SERVER_PROPERTIES
          .getDN(csReadStore.getByObjectGUID(csId).getObjectId());
    } catch (ObjectNotFound e) {
      LOGGER.trace("Unable to find Connection Server with the requested id", e);
      throw new EntityNotFoundException("config.connection-server.find.error", null, csId);
    }
  }

  /**
   * Updates the GSSAPI authenticator data of the given connection server and sends change events.
   *
   * @param csId the connection server identifier.
   * @param enableLoginAsCurrentUser whether login as current user is enabled.
   * @param gssapiAuthenticatorId the GSSAPI authenticator identifier.
   * @param eventLogger the event logger.
   */
  public void updateConnectionServerWithGSSAPIAuthenticatorData(String csId,
      boolean enableLoginAsCurrentUser, String gssapiAuthenticatorId, RestEventLogger eventLogger) {
    try {
      DALObjectStore.DALPartialObject po = csWriteStore.getByObjectGUID(csId);
      // The same GUID is fetched from both stores: the write object takes the new values, the read
      // object gives the old values and the broker name for the event.
      DALObjectStore.DALPartialObject csReadPo = csReadStore.getByObjectGUID(csId);
      String oldGSSAPIAuthIdValue = csReadPo
          .get(ConnectionServerEntityDefinition.GSSAPI_AUTHENTICATOR_ID);
      // The old login-as-current-user value comes from the same attribute that is written below.
      boolean oldEnableLoginAsCurrentUserValue = csReadPo
          .get(ConnectionServerEntityDefinition.SEND_BROKER_SERVICE_PRINCIPAL_NAME);
      String brokerName = csReadPo
          .get(ConnectionServerEntityDefinition.NAME);

      po.set(ConnectionServerEntityDefinition.SEND_BROKER_SERVICE_PRINCIPAL_NAME,
          enableLoginAsCurrentUser);
      po.set(ConnectionServerEntityDefinition.GSSAPI_AUTHENTICATOR_ID, gssapiAuthenticatorId);
      // The event is handled only after the write returns, so a failed write logs no event.
      po.write();
      handleEventForCsUpdate(csId, brokerName, oldGSSAPIAuthIdValue, gssapiAuthenticatorId,
          oldEnableLoginAsCurrentUserValue, enableLoginAsCurrentUser, eventLogger);
    } catch (ObjectNotFound e) {
      LOGGER.trace("Unable to find Connection Server with the requested id", e);
      throw new EntityNotFoundException("config.connection-server.find.error", null, csId);
    } catch (DataLayerException e) {
      // Other data-layer failures become a generic update error, without the cause attached.
      LOGGER.trace("Unable to set the GSSAPI Authenticator Data in connection server");
      throw new UnexpectedServerException(
          "config.connection-server.update.unexpected.error", null);
    }
  }

  private void handleEventForCsUpdate(String csId, String brokerName, String oldGSSAPIAuthIdValue,
      String newGSSAPIAuthIdValue, boolean oldEnableLoginAsCurrentUserValue,
      boolean newEnableLoginAsCurrentUserValue, RestEventLogger eventLogger) {

    // EnumMap keyed by EventAttribute carries the broker name and id shared by every event sent.
    Map<EventAttribute, String> eventAttrs = new EnumMap<>(EventAttribute.class);
    eventAttrs.put(EventAttribute.PROP_BROKER_NAME, brokerName);
    eventAttrs.put(EventAttribute.PROP_BROKER_ID, csId);

    List<ChangeDescription> changes = new ArrayList<>();
    // Each field is passed with its old and new value; SettingsUtil decides what, if anything,
    // goes into changes.
    SettingsUtil.addChangeEvent(
        "gssAPIInfo.gssapiEnabled",
        oldEnableLoginAsCurrentUserValue,
        newEnableLoginAsCurrentUserValue,
        changes
    );
    SettingsUtil.addChangeEvent(
        "gssAPIInfo.gssAPIAuthenticatorId",
        oldGSSAPIAuthIdValue,
        newGSSAPIAuthIdValue,
        changes
    );

    // When changes stays empty, no event is sent.
    if (!changes.isEmpty()) {
      eventLogger.createAndSendEventsWithCommonAttributes(
          EventType.ADMIN_CONNECTION_BROKER_UPDATED,
          changes,
          eventAttrs
      );
    }
  }
}
