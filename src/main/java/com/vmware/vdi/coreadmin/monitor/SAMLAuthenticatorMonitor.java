/*
 * Builds a health report for one SAML authenticator, identified by its cn, from the per-broker
 * entries in the "SamlAuthHealth" tracker. The constructor takes a one-time snapshot of every
 * matching tracker object as a BrokerSamlConnectionState. The public getters then fold those
 * snapshots into one value each: no brokers gives "UNKNOWN", and a missing, "ERROR" or disagreeing
 * value gives "ERROR". toPropertyBag combines the folded values with one bag per broker. The
 * static identity lookup reads the server's SAML flag and the authenticator cn values from LDAP,
 * which can then be passed to the constructor.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public class SAMLAuthenticatorMonitor implements Monitor {

    /**
     * Key of the tracker instance fetched once into the static tracker field, so every monitor
     * reads the same tracker.
     */
    public static final String TRACKER_NAME = "SamlAuthHealth";
    /**
     * LDAP attribute read from the server entry; only the exact value "0" stops the authenticator
     * search.
     */
    public static final String PAE_SAML_STATE = "pae-SAMLEnabled";
    public static enum SAMLAuthenticatorState {
        OK, UNKNOWN, ERROR, WARN
    }

    /**
     * The constants' toString() values are the keys looked up in each tracker object by
     * getStringFromTracker, so renaming a constant changes which tracker key is read. The
     * last-update time is read with a literal key instead.
     */
    public static enum TrackerAttribute {
        STATE, STATEDESCRIPTION, LABEL, METADATAURL, CERTTHUMBPRINTMATCHED, CERTSTARTS, CERTEXPIRES, CERTVALID, CERTINVALIDREASONS, CERTABOUTTOEXPIRE, STATICMETADATA, CS_OBJECT_GUID
    };

    /** LDAP context manager */
    private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

    private static final Logger log = Logger.getLogger(SAMLAuthenticatorMonitor.class);

    /** The tracker manager */
    private final static TrackerManager trackerManager = TrackerManager.getInstance();

    /** Tracker instance for SAML authenticators. */
    private final static TrackerInstance tracker = trackerManager.getTrackerInstance(TRACKER_NAME);

    /** The object cn. */
    private final String cn;

    /** list of brokers currently connected to this cn. */
    private final List<BrokerSamlConnectionState> connectedBrokers;

    /**
     * Get the current state of the tracker object.
     *
     * @return the current state.
     */
    public SAMLAuthenticatorState getCurrentState() {
        // With no broker entries the state is UNKNOWN rather than ERROR.
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        // a tracker object which cannot be found is in unknown state until brokers come back
        // online.
        if ((brokers == null) || (brokers.size() == 0)) {
            return SAMLAuthenticatorState.UNKNOWN;
        }
        // mixed values result in ERROR reported
        SAMLAuthenticatorState value = null;
        // Every broker must agree. For example, OK, OK gives OK, while OK, WARN returns ERROR at
        // the second broker. UNKNOWN counts as a value too, so UNKNOWN, OK also gives ERROR.
        for (BrokerSamlConnectionState broker : brokers) {
            SAMLAuthenticatorState thisValue = broker.getState();
            // unknown value == ERROR
            if (thisValue == null) {
                return SAMLAuthenticatorState.ERROR;
            }
            // one known ERROR == ERROR
            if (SAMLAuthenticatorState.ERROR == thisValue) {
                return SAMLAuthenticatorState.ERROR;
            }
            // mixed value == ERROR
            if ((value != null) && !value.equals(thisValue)) {
                return SAMLAuthenticatorState.ERROR;
            }
            // no use in covering OK, WARN states here since other all would result in ERROR, if we have any mixed.
            value = thisValue;
        }
        // The list is non-empty here, so value was set by the loop and is not null.
        return value;
    }

    /**
     * Same fold as the other getters, except that differing descriptions are joined with "|"
     * instead of giving "ERROR"; only a null or "ERROR" description short-circuits.
     */
    public String getStateDescription() {
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        if ((brokers == null) || (brokers.size() == 0)) {
            return "UNKNOWN";
        }
        // mixed values result in ERROR reported
        String value = null;
        for (BrokerSamlConnectionState broker : brokers) {
            String thisValue = broker.getStateDescription();
            if (thisValue == null) {
                return "ERROR";
            }
            if ("ERROR".equals(thisValue)) {
                return "ERROR";
            }
            // Once joined, value no longer equals any single description, so each later one is
            // appended, repeats included. For example, "ok", "bad", "ok" gives "ok|bad" and then
            // "ok|bad|ok".
            if ((value != null) && !value.equals(thisValue)) {
                // slightly more interesting here. The error is likely to help to make overall more
                // meaningful, but we should report all values, so do just some appending.
                value = value + "|" + thisValue;
                continue;
            }
            value = thisValue;
        }
        return value;
    }

    /**
     * The id is the cn given to the constructor, as stored.
     */
    public String getSamlAuthId() {
        return this.cn;
    }

    public String getLabel() {
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        if ((brokers == null) || (brokers.size() == 0)) {
            return "UNKNOWN";
        }
        // mixed values result in ERROR reported
        String value = null;
        for (BrokerSamlConnectionState broker : brokers) {
            String thisValue = broker.getLabel();
            if (thisValue == null) {
                return "ERROR";
            }
            if ("ERROR".equals(thisValue)) {
                return "ERROR";
            }
            // Comparison is case-sensitive, so labels differing only in case count as a
            // disagreement and give "ERROR".
            if ((value != null) && !value.equals(thisValue)) {
                return "ERROR";
            }
            value = thisValue;
        }
        return value;
    }

    public String getMetadataURL() {
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        if ((brokers == null) || (brokers.size() == 0)) {
            return "UNKNOWN";
        }
        // mixed values result in ERROR reported
        String value = null;
        for (BrokerSamlConnectionState broker : brokers) {
            String thisValue = broker.getMetadataUrl();
            if (thisValue == null) {
                return "ERROR";
            }
            if ("ERROR".equals(thisValue)) {
                return "ERROR";
            }
            if ((value != null) && !value.equals(thisValue)) {
                return "ERROR";
            }
            value = thisValue;
        }
        return value;
    }

    /**
     * Same fold as getLabel, applied to each broker's static metadata string.
     */
    public String getStaticMetadata() {
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        if ((brokers == null) || (brokers.size() == 0)) {
            return "UNKNOWN";
        }
        String value = null;
        for (BrokerSamlConnectionState broker : brokers) {
            String thisValue = broker.getStaticMetadata();
            if (thisValue == null) {
                return "ERROR";
            }
            if ("ERROR".equals(thisValue)) {
                return "ERROR";
            }
            if ((value != null) && !value.equals(thisValue)) {
                return "ERROR";
            }
            value = thisValue;
        }
        return value;
    }

    /**
     * Each cert getter passes a key that must match one written into the broker's certInfo map in
     * the BrokerSamlConnectionState constructor.
     */
    public String getCertValid() {
        return getCertInfo("certValid");
    }

    public String getCertStarts() {
        return getCertInfo("certStarts");
    }

    public String getCertThumbprintMatched() {
        return getCertInfo("certThumbprintMatched");
    }

    public String getCertExpires() {
        return getCertInfo("certExpires");
    }

    public List<String> getCertInvalidReasons() {
        String s = getCertInfo("certInvalidReasons");
        if (s == null) {
            return null;
        }
        // A folded value such as "UNKNOWN" or "ERROR" becomes a one-element list. For example, "a
        // b" becomes ["a", "b"], and two adjacent spaces yield an empty entry.
        return Arrays.asList(s.split(" "));
    }

    public String getCertAboutToExpire() {
        return getCertInfo("certAboutToExpire");
    }

    /**
     * Every field goes through the same folding getters. The reason bag is built early but added
     * after the broker entries, so that is its position among the results.
     */
    @Override
    public PropertyBag toPropertyBag() {
        PropertyBag result = new PropertyBag();

        result.add("id", getSamlAuthId());
        // getCurrentState returns a non-null value whenever the broker list is non-empty, and
        // UNKNOWN when it is empty.
        result.add("state", getCurrentState().toString());
        result.add("stateDescription", getStateDescription());
        // others
        result.add("label", getLabel());
        result.add("URL", getMetadataURL());
        result.add("certValid", getCertValid());
        result.add("certStarts", getCertStarts());
        result.add("certExpires", getCertExpires());
        String staticMetadata = getStaticMetadata();
        result.add("metadata", staticMetadata);
        List<String> reasons = getCertInvalidReasons();
        PropertyBag reasonBag = new PropertyBag();
        if (reasons != null) {
            for (String reason : reasons) {
                reasonBag.add("reason", reason);
            }
        }

        // Each snapshot becomes its own "brokerEntry" bag, so the per-broker values stay visible
        // even when the folded values above report "ERROR".
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        for (BrokerSamlConnectionState broker : brokers) {
            PropertyBag brokerResult = new PropertyBag();
            brokerResult.add("brokerNetbiosName", broker.getBrokerName());
            // String concatenation turns a null state into the text "null" instead of throwing.
            brokerResult.add("state", "" + broker.getState());
            brokerResult.add("stateDescription", broker.getStateDescription());
            // A missing update time is reported as "-1", the same value getLongFromTracker returns
            // when there is no tracker object.
            brokerResult.add("lastUpdateTime",
                    broker.getLastUpdateTime() == null ? "-1" : broker.getLastUpdateTime().toString());
            brokerResult.add("brokerObjectGUID", broker.getBrokerObjectGUID());
            result.addBag("brokerEntry", brokerResult);
        }
        result.addBag("certReasons", reasonBag);
        result.add("certAboutToExpire", getCertAboutToExpire());
        result.add("certThumbprintMatched", getCertThumbprintMatched());
        return result;
    }

    /**
     * Returns the cn of each authenticator entry, or an empty list when SAML is switched off for
     * this server. On an LDAP failure it logs and returns whatever had been collected before the
     * failure.
     */
    static List<String> getAllSAMLAuthenticatorMonitorIdentities() {
        List<String> resultList = new LinkedList<String>();
        LdapContext ldap = null;
        try {
            final String serverRdn = Util.normaliseDN(Util.determineServerRdn());
            ldap = ldapContextManager.getLdapContext();
            // Only the SAML flag is requested from the server entry.
            Attributes samlAttrs = ldap.getAttributes(serverRdn, new String[]{PAE_SAML_STATE});
            if (samlAttrs == null) {
                // A null attribute set is turned into a NamingException so the shared catch
                // handles it: the error is logged and the list is returned as it stands.
                throw new NamingException("null attributes for " + serverRdn);
            }
            String enabledStr = Util.processStringAttr(samlAttrs, serverRdn, PAE_SAML_STATE, false);

            // A null or any other value of the flag carries on to the search; only the exact
            // string "0" counts as disabled.
            if ("0".equals(enabledStr)) {
                return resultList;
            }
            SearchControls cons = new SearchControls();
            cons.setReturningAttributes(new String[]{"cn"});
            cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            // The search covers only the direct children of the Authenticator container that are
            // SAML authenticators with some pae-SAMLConfigDNOf value, and returns just their cn.
            NamingEnumeration<SearchResult> results =
                    ldap.search("OU=Authenticator,OU=Properties",
                            "(&(pae-SAMLConfigDNOf=*)(objectClass=pae-SAMLAuthenticator))", cons);
            while (results.hasMore()) {
                SearchResult result = results.next();

                Attributes attrs = result.getAttributes();
                Attribute attr = attrs.get("cn");
                // Entries without a cn are skipped instead of failing the whole lookup.
                if (attr == null) {
                    continue;
                }
                resultList.add(attr.get().toString());
            }
        } catch (ServiceUnavailableException e) {
            log.error("Problem fetching SAML Authenticator monitor IDs: " + e.getMessage());
            log.debug("Problem fetching SAML Authenticator monitor IDs.", e);
        } catch (NamingException e) {
            log.error("Problem fetching SAML Authenticator monitor IDs: " + e.getMessage());
            log.debug("Problem fetching SAML Authenticator monitor IDs.", e);
        } finally {
            // Runs on every exit path, including the early return for a disabled server, so the
            // context is always closed.
            Util.closeContext(ldap, false);
        }
        return resultList;
    }

    /**
     * Create a new object.
     *
     * @param cn
     */
    SAMLAuthenticatorMonitor(String cn) {
        // Reads the shared tracker now. Later tracker changes are not seen by this instance.
        this.cn = cn;
        this.connectedBrokers = determineConnectedBrokers();
    }

    /**
     * Returns the given cert info if all connected brokers agree on it,
     * "ERROR" if any value is missing, "ERROR" or mixed, and "UNKNOWN"
     * if there are no brokers.
     */
    private String getCertInfo(String key) {
        List<BrokerSamlConnectionState> brokers = getConnectedBrokers();
        if ((brokers == null) || (brokers.size() == 0)) {
            return "UNKNOWN";
        }
        String value = null;
        for (BrokerSamlConnectionState broker : brokers) {
            // All six cert keys are always present in the map, but a value is null when the
            // tracker had no entry for it, and that null gives "ERROR".
            String thisValue = broker.getCertInfo().get(key);
            if (thisValue == null)
                return "ERROR";
            if ("ERROR".equals(thisValue))
                return "ERROR";
            if ((value != null) && !value.equals(thisValue)) {
                return "ERROR";
            }
            value = thisValue;
        }
        return value;
    }

    /**
     * Holds an immutable copy of one broker's tracker entry for this authenticator. The cert
     * fields are kept in a map so a single fold method can serve all six of them.
     */
    private class BrokerSamlConnectionState {
        private final String brokerName;
        private final String brokerObjectGUID;
        private final SAMLAuthenticatorState state;
        private final String stateDescription;
        private final String label;
        private final String metadataUrl;
        private final Long lastUpdateTime;
        private final Map<String, String> certInfo;
        private final String staticMetadata;

        private String getBrokerName() {
            return this.brokerName;
        }

        private String getMetadataUrl() {
            return this.metadataUrl;
        }

        private String getLabel() {
            return this.label;
        }

        private Long getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        private String getStateDescription() {
            return this.stateDescription;
        }

        private SAMLAuthenticatorState getState() {
            return this.state;
        }

        private Map<String, String> getCertInfo() {
            return this.certInfo;
        }

        private String getStaticMetadata() {
            return this.staticMetadata;
        }

        private String getBrokerObjectGUID() {
            return this.brokerObjectGUID;
        }

        private BrokerSamlConnectionState(String brokerName, SAMLAuthenticatorState state, String stateDescription,
                                          String label, String metadataUrl, String certThumbprintMatched, String certStarts,
                                          String certExpires, String certValid, String certInvalidReasons,
                                          String certAboutToExpire, Long lastUpdateTime, String staticMetadata,
                                          String brokerObjectGUID) {
            this.brokerName = brokerName;
            this.state = state;
            this.stateDescription = stateDescription;
            this.label = label;
            this.metadataUrl = metadataUrl;
            this.lastUpdateTime = lastUpdateTime;
            this.staticMetadata = staticMetadata;
            this.brokerObjectGUID = brokerObjectGUID;
            // Keys here must match those passed by the public cert getters; a mismatch would make
            // the fold see null and report "ERROR".
            this.certInfo = new HashMap<String, String>();
            this.certInfo.put("certThumbprintMatched", certThumbprintMatched);
            this.certInfo.put("certStarts", certStarts);
            this.certInfo.put("certExpires", certExpires);
            this.certInfo.put("certValid", certValid);
            this.certInfo.put("certInvalidReasons", certInvalidReasons);
            this.certInfo.put("certAboutToExpire", certAboutToExpire);
        }
    }

    private List<BrokerSamlConnectionState> getConnectedBrokers() {
        return this.connectedBrokers;
    }

    /**
     * Scans every object id in the tracker and keeps those whose entity part, as extracted by
     * MonitorUtil, equals this cn ignoring case. Ids without a broker part are also skipped. Each
     * remaining id yields one snapshot.
     */
    private List<BrokerSamlConnectionState> determineConnectedBrokers() {
        List<BrokerSamlConnectionState> brokers = new LinkedList<BrokerSamlConnectionState>();
        List<String> existingSamlObjects = tracker.getTrackerObjectIds();

        for (String foundTrackerObjId : existingSamlObjects) {
            String samlCn = MonitorUtil.aggregatedTrackerId2Entity(foundTrackerObjId);
            if ((samlCn == null) || !samlCn.equalsIgnoreCase(this.cn)) {
                continue;
            }
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(foundTrackerObjId);
            if (foundBrokerName == null) {
                continue;
            }
            // If this is null, every string field reads as "UNKNOWN" and the time as -1, so the
            // broker still appears with state UNKNOWN.
            TrackerObject to = tracker.getTrackerObject(foundTrackerObjId);
            // get what we can find, decode if its incorrect
            String stateStr = getStringFromTracker(to, TrackerAttribute.STATE);
            SAMLAuthenticatorState state = SAMLAuthenticatorState.UNKNOWN;
            // valueOf throws for a null or unrecognised name. The exception is only logged at
            // debug level, and the state stays UNKNOWN.
            try {
                state = SAMLAuthenticatorState.valueOf(stateStr);
            } catch (Exception e) {
                log.debug("Invalid SAML Authenticator state, TrackerId: " + foundTrackerObjId + ", state: " + stateStr);
            }
            String stateDescription = getStringFromTracker(to, TrackerAttribute.STATEDESCRIPTION);
            String label = getStringFromTracker(to, TrackerAttribute.LABEL);
            String metadataUrl = getStringFromTracker(to, TrackerAttribute.METADATAURL);
            String certThumbprintMatched = getStringFromTracker(to, TrackerAttribute.CERTTHUMBPRINTMATCHED);
            String certStarts = getStringFromTracker(to, TrackerAttribute.CERTSTARTS);
            String certExpires = getStringFromTracker(to, TrackerAttribute.CERTEXPIRES);
            String certValid = getStringFromTracker(to, TrackerAttribute.CERTVALID);
            String certInvalidReasons = getStringFromTracker(to, TrackerAttribute.CERTINVALIDREASONS);
            String certAboutToExpire = getStringFromTracker(to, TrackerAttribute.CERTABOUTTOEXPIRE);
            Long lastUpdateTime = getLongFromTracker(to, "HEALTH_LAST_UPDATE_TIME");
            String staticMetadata = getStringFromTracker(to, TrackerAttribute.STATICMETADATA);
            String brokerObjectGUID = getStringFromTracker(to, TrackerAttribute.CS_OBJECT_GUID);

            brokers.add(new BrokerSamlConnectionState(foundBrokerName, state, stateDescription, label, metadataUrl,
                    certThumbprintMatched, certStarts, certExpires, certValid, certInvalidReasons,
                    certAboutToExpire, lastUpdateTime, staticMetadata, brokerObjectGUID));
        }
        return brokers;
    }


    // null-safe version
    private String getStringFromTracker(TrackerObject to, TrackerAttribute attr) {
        // Returning "UNKNOWN" here lets a missing tracker object parse as the UNKNOWN state
        // instead of failing.
        if (to == null) {
            return "UNKNOWN";
        }
        return to.getString(attr.toString());
    }

    // null-safe version
    private Long getLongFromTracker(TrackerObject to, String attr) {
        // Gives -1 for a missing tracker object, the same sentinel toPropertyBag uses for a null
        // time.
        if (to == null) {
            return -1l;
        }
        return to.getLong(attr);

    }
}
