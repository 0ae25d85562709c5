/*
 * Reads and writes the shared key pair record on the entry cn=common,ou=global,ou=properties, and
 * each broker's recorded key ids on that broker's own server entry. Each call takes a context from
 * the shared LdapContextManager, does one read, search or modify, and closes the context in
 * finally. A NamingException is turned into SharedKeyPairException with the handler name in front.
 * Attribute names and defaults come from the constructor, so one class can serve differently named
 * key pair sets. initialize must run first. Update times are stored in the state list as UTC
 * generalized time with a fractional second.
 */
package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

public class CommonKeyPairLdapHandler implements KeyPairLdapHandler {

   private static final LdapContextManager contextManager = LdapContextManager.getInstance();
   /**
    * Names of the LDAP attributes that hold the two exported pairs, the settings and state
    * name-value lists on the common entry, and the per-broker state list on a server entry.
    */
   private final String keyPair1Attr;
   private final String keyPair2Attr;
   private final String settingsAttr;
   private final String stateAttr;
   private final String brokerStateAttr;
   /**
    * Used when the settings list has no kpLifetimeMins or kpReplicationGraceSecs entry.
    */
   private final int defaultLifetimeMins;
   private final int defaultReplicationGraceSecs;
   private volatile boolean initialized;
   /**
    * DN of this server's entry, resolved and cached by getServerDn under its lock.
    */
   private String serverRdn;
   private String handlerName;

   public CommonKeyPairLdapHandler(String keyPair1Attr,
      String keyPair2Attr, String settingsAttr, String stateAttr,
      String brokerStateAttr, int defaultLifetimeMins,
      int defaultReplicationGraceSecs) {
      initialized = false;
      this.keyPair1Attr = keyPair1Attr;
      this.keyPair2Attr = keyPair2Attr;
      this.settingsAttr = settingsAttr;
      this.stateAttr = stateAttr;
      this.brokerStateAttr = brokerStateAttr;
      this.defaultLifetimeMins = defaultLifetimeMins;
      this.defaultReplicationGraceSecs = defaultReplicationGraceSecs;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairLdapHandler#initialize(java.lang
    * .String)
    */
   @Override
   public void initialize(String handlerName) {
      this.handlerName = handlerName;
      // Set after handlerName so the volatile write publishes it to threads that check the flag.
      initialized = true;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vdi.sharedkeypairman.KeyPairLdapHandler#getClusterKeyPairData()
    */
   @Override
   public KeyPairData getClusterKeyPairData() throws SharedKeyPairException {
      checkInitialized();

      final String[] requestedAttrs = {"pae-GUID", keyPair1Attr, keyPair2Attr, settingsAttr, stateAttr};
      String ownerId = null;
      byte[] keyPair1 = null;
      byte[] keyPair2 = null;
      Date kp1Updated = null;
      Date kp2Updated = null;

      // Start as empty maps so the lookups below still have a map when attrs is null.
      Map<String, String> settings = new HashMap<String, String>();
      Map<String, String> state = new HashMap<String, String>();
      LdapContext context = null;
      try {
         context = contextManager.getLdapContext();
         // Only the owner GUID, the two pair blobs, the settings and the state are requested.
         Attributes attrs = context.getAttributes("cn=common,ou=global,ou=properties", requestedAttrs);
         if (attrs != null) {
            ownerId = Util.processStringAttr(attrs, null, "pae-GUID", true);
            keyPair1 = Util.processBinaryAttr(attrs, keyPair1Attr);
            keyPair2 = Util.processBinaryAttr(attrs, keyPair2Attr);
            settings = Util.processNameValuePairsAttr(attrs, null, settingsAttr, false);
            state = Util.processNameValuePairsAttr(attrs, null, stateAttr, false);
         }
      } catch (NamingException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to get cluster keypair data: ").append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      } finally {
         // Runs on success and on failure, so the context is always closed.
         Util.closeContext(context, true);
      }

      // Lifetime comes from settings, falling back to the constructor default.
      final int kpLifetimeMins = Util.getIntNVP(settings,
                                                "kpLifetimeMins",
                                                defaultLifetimeMins);
      // Grace is capped at one eighth of the lifetime in seconds. Example: a lifetime of 60
      // minutes gives 3600 / 8 = 450, so a configured grace of 600 becomes 450 while 300 stays
      // 300.
      final int kpReplicationGraceSecs = (int) Math.min(TimeUnit.MINUTES.toSeconds(kpLifetimeMins) / 8,
                                                      Util.getIntNVP(settings, "kpReplicationGraceSecs",
                                                                     defaultReplicationGraceSecs));
      // Same pattern that setClusterKeyPairData writes, so stored times parse back.
      final SimpleDateFormat dtFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
      dtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      // A blank or missing time leaves its date null, which makes isSet false on the returned
      // record.
      if (StringUtils.isNotBlank(state.get("kp1Updated"))) {
         kp1Updated = Util.getDateFromGeneralizedTime(state.get("kp1Updated"), dtFormat);
      }
      if (StringUtils.isNotBlank(state.get("kp2Updated"))) {
         kp2Updated = Util.getDateFromGeneralizedTime(state.get("kp2Updated"), dtFormat);
      }

      // Ids and the active id come from the state list and are null when those entries are absent.
      return new KeyPairData(ownerId, state.get("kp1Id"), state.get("kp2Id"), state.get("activeId"),
                             keyPair1, keyPair2,
                             kp1Updated, kp2Updated,
                             kpLifetimeMins, kpReplicationGraceSecs);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairLdapHandler#setClusterKeyPairData(
    * com.vmware.vdi.sharedkeypairman.KeyPairData)
    */
   @Override
   public void setClusterKeyPairData(KeyPairData data)
         throws SharedKeyPairException {
      checkInitialized();

      // Refuses partial data, so the entry is only written when it would hold both ids, both blobs
      // and both times.
      if (!data.isSet()) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to set cluster keypair data. Incomplete data: ")
            .append(data).toString();
         throw new SharedKeyPairException(errMsg);
      }

      LdapContext context = null;
      try {
         context = contextManager.getLdapContext();

         // build the modifications for all attributes before committing
         // changes
         ModificationItem[] mods = new ModificationItem[3];
         // All three changes are built first and sent in one modify request, so both blobs and the
         // state list are replaced together.
         BasicAttribute kp1Attr = new BasicAttribute(keyPair1Attr,
                                                     data.getKeyPair1());
         BasicAttribute kp2Attr = new BasicAttribute(keyPair2Attr,
                                                     data.getKeyPair2());
         mods[0] = new ModificationItem(
               javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, kp1Attr);
         mods[1] = new ModificationItem(
               javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, kp2Attr);

         final SimpleDateFormat dtFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
         dtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
         Map<String, String> nvMap = new HashMap<String, String>(5);
         nvMap.put("kp1Id", data.getId1());
         nvMap.put("kp2Id", data.getId2());
         nvMap.put("activeId", data.getActiveId());
         // isSet above has already required both times, which format needs to be non-null.
         nvMap.put("kp1Updated", dtFormat.format(data.getKp1Updated()));
         nvMap.put("kp2Updated", dtFormat.format(data.getKp2Updated()));

         // This local variable shadows the field, so this.stateAttr is the attribute name given to
         // the constructor.
         Attribute stateAttr = new BasicAttribute(this.stateAttr);
         // Each map entry becomes one value of the state attribute; REPLACE drops all old values.
         for (String attr : Util.nameValuePairAttrAsStringList(nvMap)) {
             stateAttr.add(attr);
         }
         mods[2] = new ModificationItem(
               javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, stateAttr);

         // now save the changes (update the ldap attributes)
         context.modifyAttributes("cn=common,ou=global,ou=properties", mods);

      } catch (NamingException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to set cluster keypair data: ")
            .append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      } finally {
         Util.closeContext(context, true);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairLdapHandler#setBrokerKeyState(com
    * .vmware.vdi.sharedkeypairman.KeyPairMetaData)
    */
   @Override
   public void setBrokerKeyState(KeyPairMetaData data)
         throws SharedKeyPairException {
      checkInitialized();

      LdapContext context = null;
      try {
         context = contextManager.getLdapContext();
         // Replaces only this broker's state list, on its own server entry.
         ModificationItem[] mods = new ModificationItem[1];

         Map<String, String> nvMap = new HashMap<String, String>(2);
         nvMap.put("kp1Id", data.getId1());
         nvMap.put("kp2Id", data.getId2());

         Attribute brkStateAttr = new BasicAttribute(brokerStateAttr);
         for (String attr : Util.nameValuePairAttrAsStringList(nvMap)) {
             brkStateAttr.add(attr);
         }
         mods[0] = new ModificationItem(javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, brkStateAttr);

         // now save the changes (update the ldap attributes)
         context.modifyAttributes(getServerDn(), mods);
      } catch (NamingException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to set broker key state: ")
            .append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      } finally {
         Util.closeContext(context, true);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairLdapHandler#getAllBrokerKeyStates(
    * java.lang.String)
    */
   @Override
   public Map<String, KeyPairMetaData> getAllBrokerKeyStates(String ownerId)
         throws SharedKeyPairException {
      checkInitialized();

      final String[] requestedAttrs = {"pae-FQHN", brokerStateAttr};
      // Matches server property entries but skips those marked as a security server or a gateway.
      final String searchFilter = "(&(objectclass=pae-VDMProperties)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))";
      SearchControls sc = new SearchControls();
      sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
      sc.setReturningAttributes(requestedAttrs);

      LdapContext context = null;
      Map<String, KeyPairMetaData> result = new HashMap<String, KeyPairMetaData>();
      try {
         context = contextManager.getLdapContext();
         // Subtree search under ou=server,ou=properties that returns only the FQHN and the broker
         // state.
         NamingEnumeration<SearchResult> results = context.search("ou=server,ou=properties", searchFilter, sc);

         while (results.hasMore()) {
            SearchResult searchResult = results.nextElement();
            Attributes attrs = searchResult.getAttributes();

            String brokerFqhn = Util.processStringAttr(attrs, null, "pae-FQHN", true);
            Map<String, String> nvMap = Util.processNameValuePairsAttr(attrs, null, brokerStateAttr, false);

            // Entries without an FQHN are skipped
            if (brokerFqhn != null) {
               // A broker whose state has no ids still gets an entry with its ids left unset, so
               // every broker found with an FQHN appears in the map.
               KeyPairMetaData state = new KeyPairMetaData(ownerId);
               if (nvMap != null) {
                  String kp1Id = nvMap.get("kp1Id");
                  if (kp1Id != null) {
                      state.setId1(kp1Id);
                  }
                  String kp2Id = nvMap.get("kp2Id");
                  if (kp2Id != null) {
                      state.setId2(kp2Id);
                  }
               }
               // Keyed by FQHN; if two entries share one, the later result replaces the earlier.
               result.put(brokerFqhn, state);
            }
         }
      } catch (NamingException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to get all broker key states: ")
            .append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      } finally {
         Util.closeContext(context, true);
      }
      return result;
   }

   /**
    * Synchronized so concurrent callers share one lookup. A failed lookup leaves serverRdn null,
    * so the next call tries again.
    */
   private synchronized String getServerDn() throws SharedKeyPairException {
      if (serverRdn == null) {
         serverRdn = Util.determineServerRdn();
      }
      if (serverRdn == null) {
         throw new SharedKeyPairException("Unable to find server entry in LDAP");
      }
      // Normalised on each call, and the normalised form is cached back.
      serverRdn = Util.normaliseDN(serverRdn);
      return serverRdn;
   }

   private void checkInitialized() throws SharedKeyPairException {
      // Every public method starts here, so nothing touches LDAP before initialize.
      if (!initialized) {
         throw new SharedKeyPairException("CommonKeyPairLdapHandler not initialised");
      }
   }
}
