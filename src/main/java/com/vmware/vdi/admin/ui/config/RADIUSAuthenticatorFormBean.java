package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.RADIUSAuthenticatorManager;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Carries a RADIUS authenticator between the console and the back end: it is filled from the
 * authenticator with an id, or from the one the selected connection server uses, and saved as a
 * new authenticator (no id yet) or as an update of the one it was filled from. Encryption types are
 * the ordinals of {@link RADIUSAuthenticator.EncryptionType}; timeouts are in seconds (the back end
 * stores milliseconds).
 */
@SuppressWarnings("serial")
public class RADIUSAuthenticatorFormBean implements Serializable {

   /** Connection Broker ID */
   private String selectedBrokerId;
   private String id;
   private String description;
   private String label;
   private String subType;

   private String server1Name;
   private String server1AuthPort;
   private String server1AcctPort;
   private String server1SharedSecret;
   private int server1Encryption;
   private int server1Timeout;
   private int server1Tries;
   private String server1RealmPrefix;
   private String server1RealmSuffix;

   private String server2Name;
   private String server2AuthPort;
   private String server2AcctPort;
   private String server2SharedSecret;
   private int server2Encryption;
   private int server2Timeout;
   private int server2Tries;
   private String server2RealmPrefix;
   private String server2RealmSuffix;

   private static Logger logger = Logger.getLogger(RADIUSAuthenticatorFormBean.class);

   private final transient FlexFaultHandler faultHandler = new FlexFaultHandler();

   /** Fills the form from the authenticator with the given id; the fields stay as they are when there is none. */
   public void populateAuthenticatorDataById(String authenticatorId) {
      try {
         VDIContext vdiContext = Util.getVDIContext();
         populate(RADIUSAuthenticatorManager.getInstance().getAuthenticatorById(vdiContext, authenticatorId));
      } catch (ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorGettingAuthenticatorInfoForVDM", selectedBrokerId), ex);
         faultHandler.systemError(Util.getString("FailToGetInfo"));
      }
   }

   /** Fills the form from the authenticator that the selected connection server uses, if any. */
   public void populateAuthenticatorData() {
      try {
         VDIContext vdiContext = Util.getVDIContext();
         ConnectionBroker broker = ConfigurationManager.Factory.getInstance().getConnectionBrokerByID(vdiContext, selectedBrokerId);
         if (broker != null && broker.getRadiusConfigDN() != null) {
            populate(RADIUSAuthenticatorManager.getInstance().getAuthenticatorByDN(vdiContext, broker.getRadiusConfigDN()));
         }
      } catch (ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorGettingAuthenticatorInfoForVDM", selectedBrokerId), ex);
         faultHandler.systemError(Util.getString("FailToGetInfo"));
      }
   }

   private void populate(RADIUSAuthenticator a) {
      if (a == null) {
         return;
      }
      id = a.getId();
      description = a.getDescription();
      label = a.getLabel();
      subType = a.getSubType();
      server1Name = a.getServer1Name();
      server1AuthPort = a.getServer1AuthPort();
      server1AcctPort = a.getServer1AcctPort();
      server1SharedSecret = a.getServer1SharedSecret();
      server1Encryption = a.getServer1Encryption() == null ? 0 : a.getServer1Encryption().ordinal();
      server1Timeout = a.getServer1Timeout() / 1000;
      server1Tries = a.getServer1Tries();
      server1RealmPrefix = a.getServer1RealmPrefix();
      server1RealmSuffix = a.getServer1RealmSuffix();
      server2Name = a.getServer2Name();
      server2AuthPort = a.getServer2AuthPort();
      server2AcctPort = a.getServer2AcctPort();
      server2SharedSecret = a.getServer2SharedSecret();
      server2Encryption = a.getServer2Encryption() == null ? 0 : a.getServer2Encryption().ordinal();
      server2Timeout = a.getServer2Timeout() / 1000;
      server2Tries = a.getServer2Tries();
      server2RealmPrefix = a.getServer2RealmPrefix();
      server2RealmSuffix = a.getServer2RealmSuffix();
   }

   /** Creates the authenticator when the form has no id yet (and takes the new id), else updates it. */
   public void saveAuthenticatorData() {
      try {
         VDIContext vdiContext = Util.getVDIContext();
         RADIUSAuthenticatorManager mgr = RADIUSAuthenticatorManager.getInstance();
         RADIUSAuthenticator.EncryptionType[] types = RADIUSAuthenticator.EncryptionType.values();
         if (Util.isEmpty(id)) {
            RADIUSAuthenticator created = mgr.addAuthenticator(vdiContext, description, label, subType,
                  server1Name, server1AuthPort, server1AcctPort, server1SharedSecret, types[server1Encryption],
                  server1Timeout, server1Tries, server1RealmPrefix, server1RealmSuffix,
                  server2Name, server2AuthPort, server2AcctPort, server2SharedSecret, types[server2Encryption],
                  server2Timeout, server2Tries, server2RealmPrefix, server2RealmSuffix);
            id = created.getId();
         } else {
            mgr.updateAuthenticator(vdiContext, id, description, label, subType,
                  server1Name, server1AuthPort, server1AcctPort, server1SharedSecret, types[server1Encryption],
                  server1Timeout, server1Tries, server1RealmPrefix, server1RealmSuffix,
                  server2Name, server2AuthPort, server2AcctPort, server2SharedSecret, types[server2Encryption],
                  server2Timeout, server2Tries, server2RealmPrefix, server2RealmSuffix);
         }
      } catch (ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorSavingAuthenticatorInfoForVDM", selectedBrokerId), ex);
         faultHandler.systemError(Util.getString("OperationFail"), ex);
      }
   }

   public String getSelectedBrokerId() {
      return selectedBrokerId;
   }

   public void setSelectedBrokerId(String selectedBrokerId) {
      this.selectedBrokerId = selectedBrokerId;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getSubType() {
      return subType;
   }

   public void setSubType(String subType) {
      this.subType = subType;
   }

   public String getServer1Name() {
      return server1Name;
   }

   public void setServer1Name(String server1Name) {
      this.server1Name = server1Name;
   }

   public String getServer1AuthPort() {
      return server1AuthPort;
   }

   public void setServer1AuthPort(String server1AuthPort) {
      this.server1AuthPort = server1AuthPort;
   }

   public String getServer1AcctPort() {
      return server1AcctPort;
   }

   public void setServer1AcctPort(String server1AcctPort) {
      this.server1AcctPort = server1AcctPort;
   }

   public String getServer1SharedSecret() {
      return server1SharedSecret;
   }

   public void setServer1SharedSecret(String server1SharedSecret) {
      this.server1SharedSecret = server1SharedSecret;
   }

   public int getServer1Encryption() {
      return server1Encryption;
   }

   public void setServer1Encryption(int server1Encryption) {
      this.server1Encryption = server1Encryption;
   }

   public int getServer1Timeout() {
      return server1Timeout;
   }

   public void setServer1Timeout(int server1Timeout) {
      this.server1Timeout = server1Timeout;
   }

   public int getServer1Tries() {
      return server1Tries;
   }

   public void setServer1Tries(int server1Tries) {
      this.server1Tries = server1Tries;
   }

   public String getServer1RealmPrefix() {
      return server1RealmPrefix;
   }

   public void setServer1RealmPrefix(String server1RealmPrefix) {
      this.server1RealmPrefix = server1RealmPrefix;
   }

   public String getServer1RealmSuffix() {
      return server1RealmSuffix;
   }

   public void setServer1RealmSuffix(String server1RealmSuffix) {
      this.server1RealmSuffix = server1RealmSuffix;
   }

   public String getServer2Name() {
      return server2Name;
   }

   public void setServer2Name(String server2Name) {
      this.server2Name = server2Name;
   }

   public String getServer2AuthPort() {
      return server2AuthPort;
   }

   public void setServer2AuthPort(String server2AuthPort) {
      this.server2AuthPort = server2AuthPort;
   }

   public String getServer2AcctPort() {
      return server2AcctPort;
   }

   public void setServer2AcctPort(String server2AcctPort) {
      this.server2AcctPort = server2AcctPort;
   }

   public String getServer2SharedSecret() {
      return server2SharedSecret;
   }

   public void setServer2SharedSecret(String server2SharedSecret) {
      this.server2SharedSecret = server2SharedSecret;
   }

   public int getServer2Encryption() {
      return server2Encryption;
   }

   public void setServer2Encryption(int server2Encryption) {
      this.server2Encryption = server2Encryption;
   }

   public int getServer2Timeout() {
      return server2Timeout;
   }

   public void setServer2Timeout(int server2Timeout) {
      this.server2Timeout = server2Timeout;
   }

   public int getServer2Tries() {
      return server2Tries;
   }

   public void setServer2Tries(int server2Tries) {
      this.server2Tries = server2Tries;
   }

   public String getServer2RealmPrefix() {
      return server2RealmPrefix;
   }

   public void setServer2RealmPrefix(String server2RealmPrefix) {
      this.server2RealmPrefix = server2RealmPrefix;
   }

   public String getServer2RealmSuffix() {
      return server2RealmSuffix;
   }

   public void setServer2RealmSuffix(String server2RealmSuffix) {
      this.server2RealmSuffix = server2RealmSuffix;
   }
}
