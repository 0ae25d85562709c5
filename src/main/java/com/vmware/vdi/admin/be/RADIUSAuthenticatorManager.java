/*
 * Administers RADIUS authenticator configurations. It reads, lists and deletes them through
 * AdamRADIUSAuthenticatorManager, builds new or replacement objects from form values, and points a
 * connection broker at a configuration by DN. Add, update and remove first require the global
 * configuration privilege, then run the store call inside try/finally, so a success or failure
 * admin event carrying a display name is sent whether the call returns or throws. A failed
 * privilege check, or for remove a failed lookup, happens before the try and so sends no event.
 */
package com.vmware.vdi.admin.be;


import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamRADIUSAuthenticatorManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.util.Collections;
import java.util.List;

import com.vmware.vdi.logger.Logger;

public class RADIUSAuthenticatorManager {
  private static Logger logger = Logger.getLogger(RADIUSAuthenticatorManager.class);
  /**
   * Shared by every mutating method to create and send admin audit events.
   */
  private static AdminEventLogger eventLogger = new AdminEventLogger();
  private static RADIUSAuthenticatorManager INSTANCE = new RADIUSAuthenticatorManager();

  private RADIUSAuthenticatorManager() {
  }

  public static RADIUSAuthenticatorManager getInstance() {
    return INSTANCE;
  }

  public RADIUSAuthenticator getAuthenticatorById(VDIContext context, String RADIUSConfigId) throws ADAMServerException {
    AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
    RADIUSAuthenticator RADIUSAuthenticator = adamRADIUSAuthenticatorManager.getById(context, RADIUSConfigId);
    return RADIUSAuthenticator;
  }

  public RADIUSAuthenticator getAuthenticatorByDN(VDIContext context, String RADIUSConfigDN) throws ADAMServerException {
    AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
    RADIUSAuthenticator RADIUSAuthenticator = adamRADIUSAuthenticatorManager.getByDN(context, RADIUSConfigDN);
    return RADIUSAuthenticator;
  }

  /**
   * Sorts the list returned by the store in place by NAME_COMPARATOR, so the caller receives that
   * same list object, ordered by name.
   */
  public List getRADIUSAuthenticators(VDIContext context) throws ADAMServerException {
    AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
    List RADIUSAuthenticatorList = adamRADIUSAuthenticatorManager.getAll(context);
   Collections.sort(RADIUSAuthenticatorList, RADIUSAuthenticator.NAME_COMPARATOR);
    return RADIUSAuthenticatorList;
  }

  /**
   * Resolves a DN by passing RADIUSAuthenticatorDN to getDN as an id, stores that DN on the
   * broker, and writes the broker back. This path has no privilege check and sends no event.
   */
  public void updateRADIUSAuthenticatorBrokerReferenceById(VDIContext context, String connectionBrokerId, String RADIUSAuthenticatorDN) throws ADAMServerException {
    AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
    String dn = adamRADIUSAuthenticatorManager.getDN(context, RADIUSAuthenticatorDN);

    ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();
    ConnectionBroker connectionBroker = configurationManager.getConnectionBrokerByID(context, connectionBrokerId);
    // The broker object only changes in memory here; the update call below is what persists the
    // new reference.
    connectionBroker.setRadiusConfigDN(dn);

    ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory.getInstance();
    connectionBrokerManager.update(context, connectionBroker);
  }

  /**
   * Passes patternId straight through to getDN.
   */
  public String getAuthenticatorDNById(VDIContext context, String patternId) {
    AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
    return adamRADIUSAuthenticatorManager.getDN(context, patternId);
  }

  /**
   * Creates a new authenticator under a freshly allocated GUID and returns the object that was
   * stored.
   */
  public RADIUSAuthenticator addAuthenticator(VDIContext context, String serverType, String label,
                                String server1Address, String server1Name,
                                String server1Secret, String server2Address,
                                String server2Name,
                                RADIUSAuthenticator.EncryptionType server1EncryptionType,
                                int server1TimeoutInSec, int server1DefaultRetry,
                                 String server1SecretKey, String server1Realm,
                                String server1UserName, String server1ClassName,
                                String server2DomainName, String server1ProxyAuthenticator,
                                RADIUSAuthenticator.EncryptionType server2EncryptionType,
                                int server2TimeoutInSec, int server2DefaultRetry,
                                String server2SecretKey, String server2UserName) throws ADAMServerException {

    // Checked before the try block, so a refusal throws without sending any event.
    PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

    // Stays false unless create returns, so the finally block picks the failure event for any
    // exception thrown in the try, including one from logging or from the constructor.
    boolean eventSuccess = false;
    try {
      // Uses the label, or server1Name when the label is null.
      Util.info(logger, context, "InfoRADIUSAuthCreating", label == null ? server1Name
          : label);

      String id = Utility.allocGUID();
      // Timeouts arrive in seconds and are stored in milliseconds, so 5 becomes 5000. The
      // multiplication is done in int, so values above 2,147,483 seconds overflow.
      RADIUSAuthenticator RADIUSAuthenticator = new RADIUSAuthenticator(id, serverType, label,
                                                                        server1Address, server1Name,
                                                                        server1Secret,
                                                                        server2Address,
                                                                        server2Name,
                                                                        server1EncryptionType,
                                                                        server1TimeoutInSec * 1000,
                                                                        server1DefaultRetry,
                                                                        server1SecretKey,
                                                                        server1Realm, server1UserName,
                                                                        server1ClassName,
                                                                        server2DomainName,
                                                                        server1ProxyAuthenticator,
                                                                        server2EncryptionType,
                                                                        server2TimeoutInSec * 1000,
                                                                        server2DefaultRetry,
                                                                        server2SecretKey, server2UserName, null);

      AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
      adamRADIUSAuthenticatorManager.create(context, RADIUSAuthenticator);
      eventSuccess = true;
      logger.debug("RADIUS Authenticator created: " + (RADIUSAuthenticator.getLabel() == null ? RADIUSAuthenticator.getServer1Name()
          : RADIUSAuthenticator.getLabel()));
      return RADIUSAuthenticator;
    } finally {
      // Runs on both return and throw, so one event is created and sent for every attempt that got
      // past the privilege check.
      Event event;
      if (eventSuccess) {
        event = eventLogger.create(EventType.ADMIN_RADIUS_AUTHENTICAOR_ADDED, context.getUserContext());
      } else {
        event = eventLogger.create(EventType.ADMIN_RADIUS_AUTHENTICAOR_ADD_FAILED, context.getUserContext());
      }
      // The event carries the label argument as given, even when it is null, whereas the log lines
      // fall back to server1Name.
      event.put(EventAttribute.PROP_RADIUS_DISPLAY_NAME, label);
      eventLogger.send(event);
    }
  }

  /**
   * Builds a complete new object with the given id from the supplied fields and passes it to the
   * store's update, rather than modifying a fetched copy.
   */
  public void updateAuthenticator(VDIContext context, String id, String serverType, String label,
                                  String server1Address, String server1Name,
                                  String server1Secret, String server2Address,
                                  String server2Name,
                                  RADIUSAuthenticator.EncryptionType server1EncryptionType,
                                  int server1TimeoutInSec, int server1DefaultRetry,
                                 String server1SecretKey, String server1Realm,
                                 String server1UserName, String server1ClassName,
                                 String server2DomainName, String server1ProxyAuthenticator,
                                 RADIUSAuthenticator.EncryptionType server2EncryptionType,
                                 int server2TimeoutInSec, int server2DefaultRetry,
                                 String server2SecretKey, String server2UserName) throws ADAMServerException {
    PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

    boolean eventSuccess = false;
    try {
      // Logs the label only, without the server1Name fallback used by add and remove.
      Util.info(logger, context, "InfoRADIUSAuthUpdating", label);

      // Timeouts are converted from seconds to milliseconds in int arithmetic, the same way as in
      // addAuthenticator.
      RADIUSAuthenticator RADIUSAuthenticator = new RADIUSAuthenticator(id, serverType, label,
                                                                        server1Address, server1Name,
                                                                        server1Secret,
                                                                        server2Address,
                                                                        server2Name,
                                                                        server1EncryptionType,
                                                                        server1TimeoutInSec * 1000,
                                                                        server1DefaultRetry,
                                                                        server1SecretKey,
                                                                        server1Realm, server1UserName,
                                                                        server1ClassName,
                                                                        server2DomainName,
                                                                        server1ProxyAuthenticator,
                                                                        server2EncryptionType,
                                                                        server2TimeoutInSec * 1000,
                                                                        server2DefaultRetry,
                                                                        server2SecretKey, server2UserName, null);

      AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
      adamRADIUSAuthenticatorManager.update(context, RADIUSAuthenticator);
      // Set only after update returns, so the finally block sends the failure event on any
      // exception thrown in the try.
      eventSuccess = true;
      logger.debug("RADIUS Authenticator updated: " + RADIUSAuthenticator.getLabel());
    } finally {
      Event event;
      if (eventSuccess) {
        event = eventLogger.create(EventType.ADMIN_RADIUS_AUTHENTICAOR_UPDATED, context.getUserContext());
      } else {
        event = eventLogger.create(EventType.ADMIN_RADIUS_AUTHENTICAOR_UPDATE_FAILED, context.getUserContext());
      }
      event.put(EventAttribute.PROP_RADIUS_DISPLAY_NAME, label);
      eventLogger.send(event);
    }
  }

  /**
   * Returns true both when the authenticator is deleted and when no authenticator has the given
   * id. It never returns false; failures surface as exceptions.
   */
  public boolean removeAuthenticator(VDIContext context, String RADIUSAuthenticatorId) throws ADAMServerException {
    PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
    boolean eventSuccess = false;
    RADIUSAuthenticator RADIUSAuthenticator = null;
    // get RADIUSAuthenticator first for some information.
    AdamRADIUSAuthenticatorManager adamRADIUSAuthenticatorManager = AdamRADIUSAuthenticatorManager.getInstance();
    // Fetched before deleting so its label and server name are still available for logging and the
    // event afterwards. A failure here throws before the try, so no event is sent.
    RADIUSAuthenticator = adamRADIUSAuthenticatorManager.getById(context, RADIUSAuthenticatorId);

    // A missing authenticator counts as already removed: nothing is deleted, logged or sent as an
    // event.
    if (RADIUSAuthenticator == null) {
      return true;
    }
    try {

      Util.info(logger, context, "InfoRADIUSAuthDeleting", RADIUSAuthenticator.getLabel() == null ? RADIUSAuthenticator.getServer1Name()
          : RADIUSAuthenticator.getLabel());

      adamRADIUSAuthenticatorManager.delete(context, RADIUSAuthenticatorId);
      eventSuccess = true;
      logger.debug("RADIUS Authenticator deleted: " + (RADIUSAuthenticator.getLabel() == null ? RADIUSAuthenticator.getServer1Name()
          : RADIUSAuthenticator.getLabel()));
      return true;
    } finally {
      Event event;
      if (eventSuccess) {
        event = eventLogger.create(EventType.ADMIN_RADIUS_AUTHENTICAOR_REMOVED, context.getUserContext());
      } else {
        event = eventLogger.create(EventType.ADMIN_RADIUS_AUTHENTICAOR_REMOVE_FAILED, context.getUserContext());
      }
      // Uses the stored label, which may be null even when the log lines showed server1Name
      // instead.
      event.put(EventAttribute.PROP_RADIUS_DISPLAY_NAME, RADIUSAuthenticator.getLabel());
      eventLogger.send(event);
    }
  }
}
