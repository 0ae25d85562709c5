/*
 * Holds the certificate SSO configuration: usage flags, connector data keyed by lower-cased domain
 * FQDN, a global set of enrollment server FQDNs, certificate SSL info and numeric tuning values.
 * The usage flags, the connector map and the FQDN set are changed through methods that compare the
 * new value with the current one. Those methods mark the object dirty only on a real change and
 * return whether anything changed. Callers poll hasUpdates or hasUpdatesAndReset to learn whether
 * the configuration moved since their last check. The scalar tuning setters and setCertSslInfo
 * store values without touching the dirty flag, and toString and getStateXml render the whole
 * state as text or as a dom4j element.
 */
package com.vmware.vdi.certssoutil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * This class is used as a container for holding all certsso related config data.
 */
public class CertSsoConfigData {
   /**
    * Replaced by a new object on each change rather than mutated, so a reference taken earlier
    * from getUsageFlags keeps showing the old flags.
    */
   private CertSsoUsageFlags usageFlags;
   /**
    * setCertSslInfo can replace this with null; toString and getStateXml both print "null" in that
    * case.
    */
   private Map<String, String> certSslInfo = new HashMap<String, String>();

   /**
    * addConnector stores entries under the lower-cased domain FQDN and lookups lower-case their
    * argument, so "Corp.Example.com" and "corp.example.com" name one connector; a map handed to
    * setDomainFqdnToconnectorMap is adopted with its keys as they are.
    */
   private Map<String, ConnectorData> connectors = new HashMap<String, ConnectorData>();

   /**
    * Entries are compared exactly as given, with no lower-casing, unlike the connector keys.
    */
   private Set<String> esFqdnGlobalList = new HashSet<String>();

   /**
    * The tuning values are volatile so a write on one thread is seen by readers on others without
    * locking; initDefaults starts them all at false or zero.
    */
   private volatile boolean esLoadBalancingOn;
   private volatile long esReconnectIntervalMs;
   private volatile long certgenTimeoutMs;
   private volatile int certgenFirstTryTimePercent;
   private volatile int certgenServiceThreadCount;
   private volatile int certgenServiceQueueSize;
   private volatile long mfwChannelRequestTimeoutMs;

   /**
    * Raised only by setDirty and cleared only by initDefaults, resetHasUpdates and
    * hasUpdatesAndReset.
    */
   private boolean dirty;

   public CertSsoConfigData() {
      initDefaults();
   }

   /**
    * Clears the collections in place and then restores defaults, which also clears the dirty flag,
    * so a reset is not itself reported as an update.
    */
   public void reset() {
      certSslInfo.clear();
      connectors.clear();
      esFqdnGlobalList.clear();
      initDefaults();
   }

   private void initDefaults() {
      this.dirty = false;
      esLoadBalancingOn = false;
      esReconnectIntervalMs = 0;
      certgenTimeoutMs = 0;
      certgenFirstTryTimePercent = 0;
      certgenServiceThreadCount = 0;
      certgenServiceQueueSize = 0;
      mfwChannelRequestTimeoutMs = 0;
      usageFlags = new CertSsoUsageFlags();
   }

   /**
    * flagEquals checks against the current flags first, so passing the same flags string again
    * leaves both the object and the dirty flag untouched.
    */
   public void setUsageFlags(String newUsageFlags) {
      if (!usageFlags.flagEquals(newUsageFlags)) {
         setDirty(true);
         usageFlags = new CertSsoUsageFlags(newUsageFlags);
      }
   }

   public CertSsoUsageFlags getUsageFlags() {
      return usageFlags;
   }

   public boolean isEsLoadBalancingOn() {
      return esLoadBalancingOn;
   }

   public void setEsLoadBalancingOn(boolean on) {
      esLoadBalancingOn = on;
   }

   /**
    * Returns the live map, so changes made through it do not mark the object dirty.
    */
   public Map<String, ConnectorData> getDomainFqdnToconnectorMap() {
      return connectors;
   }

   // return deep copy of internal data so it cannot be modified by caller
   public List<ConnectorData> getAllConnectors() {
      // The list is built fresh and each entry copied with the ConnectorData copy constructor, so
      // neither editing the list nor editing an element reaches the map.
      List<ConnectorData> connectorList = new LinkedList<ConnectorData>();
      for (ConnectorData connector : connectors.values()) {
         connectorList.add(new ConnectorData(connector));
      }
      return connectorList;
   }

   /**
    * Returns true only when the stored connectors changed: null empties a non-empty map, a map
    * equal by Map.equals is ignored, and any other map is adopted by reference, so later edits the
    * caller makes to it show up here without marking dirty.
    */
   public boolean setDomainFqdnToconnectorMap(Map<String, ConnectorData> map) {
      if (map == null) {
         // if map is null and existing list has entries, set list to empty
         if (!connectors.isEmpty()) {
            connectors.clear();
            setDirty(true);
            return true;
         }
      } else if (!map.equals(connectors)) {
         connectors = map;
         setDirty(true);
         return true;
      }
      return false;
   }

   /**
    * conn and its domain FQDN must be non-null; a connector equal to the one already under that
    * key returns false and leaves dirty alone, while a different one replaces it.
    */
   public boolean addConnector(ConnectorData conn) {
      String domainKey = conn.getDomainFqdn().toLowerCase();
      ConnectorData curConn = connectors.get(domainKey);
      if (curConn == null || !curConn.equals(conn)) {
         connectors.put(domainKey, conn);
         setDirty(true);
         return true;
      }
      return false;
   }

   /**
    * The key is lower-cased before removal to match how addConnector stores it; an absent key
    * returns false.
    */
   public boolean delConnector(String domainKey) {
      if (connectors.remove(domainKey.toLowerCase()) != null) {
         setDirty(true);
         return true;
      }
      return false;
   }

   /**
    * Returns a copy of the connector's template info, or null when no connector is stored for the
    * lower-cased domain.
    */
   public TemplateInfo getTemplateInfo(String domainFqdn) {
      ConnectorData conn = connectors.get(domainFqdn.toLowerCase());
      return conn != null ? new TemplateInfo(conn.getTemplateInfo()) : null;
   }

   /**
    * Live set; additions made directly through it do not mark the object dirty.
    */
   public Set<String> getEsFqdnGlobalList() {
      return esFqdnGlobalList;
   }

   /**
    * Follows the same rules as setDomainFqdnToconnectorMap: null empties a non-empty set, an equal
    * set is ignored, and otherwise the caller's set is adopted by reference.
    */
   public boolean setEsFqdnGlobalList(Set<String> fqdnList) {
      if (fqdnList == null) {
         // if list is null and existing list has entries, set list to empty
         if (!esFqdnGlobalList.isEmpty()) {
            esFqdnGlobalList.clear();
            setDirty(true);
            return true;
         }
      } else if (!fqdnList.equals(esFqdnGlobalList)) {
         esFqdnGlobalList = fqdnList;
         setDirty(true);
         return true;
      }
      return false;
   }

   /**
    * Set.add returns false for a duplicate, so adding the same FQDN twice marks the object dirty
    * only the first time.
    */
   public boolean addEsFqdnToGlobalList(String esFqdn) {
      if (esFqdnGlobalList.add(esFqdn)) {
         setDirty(true);
         return true;
      }
      return false;
   }

   public boolean delEsFqdnFromGlobalList(String esFqdn) {
      if (esFqdnGlobalList.remove(esFqdn)) {
         setDirty(true);
         return true;
      }
      return false;
   }

   public long getEsReconnectIntervalMs() {
      return esReconnectIntervalMs;
   }

   public void setEsReconnectIntervalMs(long millis) {
      esReconnectIntervalMs = millis;
   }

   public long getCertgenTimeoutMs() {
      return certgenTimeoutMs;
   }

   public void setCertgenTimeoutMs(long millis) {
      certgenTimeoutMs = millis;
   }

   public int getCertgenFirstTryTimePercent() {
      return certgenFirstTryTimePercent;
   }

   public void setCertgenFirstTryTimePercent(int percent) {
      certgenFirstTryTimePercent = percent;
   }

   public int getCertgenServiceThreadCount() {
      return certgenServiceThreadCount;
   }

   public void setCertgenServiceThreadCount(int count) {
      certgenServiceThreadCount = count;
   }

   public int getCertgenServiceQueueSize() {
      return certgenServiceQueueSize;
   }

   public void setCertgenServiceQueueSize(int size) {
      certgenServiceQueueSize = size;
   }

   public long getMfwChannelRequestTimeoutMs() {
      return mfwChannelRequestTimeoutMs;
   }

   public void setMfwChannelRequestTimeoutMs(long millis) {
      mfwChannelRequestTimeoutMs = millis;
   }

   public Map<String, String> getCertSslInfo() {
      return certSslInfo;
   }

   public void setCertSslInfo(Map<String, String> certSslInfo) {
      this.certSslInfo = certSslInfo;
   }

   public boolean hasUpdates() {
      return dirty;
   }

   public void resetHasUpdates() {
      dirty = false;
   }

   /**
    * Returns the flag as it stood before clearing it, so two calls in a row after one change yield
    * true and then false.
    */
   public boolean hasUpdatesAndReset() {
      boolean savedDirty = dirty;
      dirty = false;
      return savedDirty;
   }

   /**
    * Can only raise the flag: once it is dirty, setDirty(false) has no effect.
    */
   private void setDirty(boolean value) {
      if (!dirty) {
         dirty = value;
      }
   }

   /**
    * Connectors are numbered from 1 in the map's iteration order, which need not be stable between
    * calls.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CertSsoConfigData :[");
      builder.append("globalEnrollmentServerFqdnList:").append(
            StringUtils.join(esFqdnGlobalList, ','));
      builder.append(",usageFlags:").append(usageFlags);
      builder.append(",certGenTimeoutMs:").append(certgenTimeoutMs);
      builder.append(",certGenFirstTryTimePercent:").append(certgenFirstTryTimePercent);
      builder.append(",certGenServiceThreadCount:").append(certgenServiceThreadCount);
      builder.append(",certGenServiceQueueSize:").append(certgenServiceQueueSize);
      builder.append(",esReconnectIntervalMs:").append(esReconnectIntervalMs);
      builder.append(",esLoadBalancing:").append(esLoadBalancingOn);
      builder.append(",mfwChannelRequestTimeoutMs").append(mfwChannelRequestTimeoutMs);
      int count = 0;
      for (ConnectorData connector : connectors.values()) {
         ++count;
         builder.append(",[" + count + "]").append(connector);
      }
      builder.append(",[certSslInfo:").append((certSslInfo != null) ? certSslInfo.toString() : "null")
            .append(']');
      builder.append(']');
      return builder.toString();
   }

   private void appendTextElement(Element xmlElement, String elementname, String text) {
      Element child = DocumentHelper.createElement(elementname);
      child.setText(text);
      xmlElement.add(child);
   }

   /**
    * Adds one text child per global setting, then each connector's own element, then certSslInfo;
    * the FQDN set is written as a single comma-joined string.
    */
   public Element getStateXml() {
      Element element = DocumentHelper.createElement("CertSsoConfigData");
      appendTextElement(element, "globalEnrollmentServerFqdnList",
            StringUtils.join(esFqdnGlobalList, ','));
      appendTextElement(element, "usageFlags", usageFlags.toString());
      appendTextElement(element, "certGenTimeoutMs", Long.toString(certgenTimeoutMs));
      appendTextElement(element, "certGenFirstTryTimePercent",
            Integer.toString(certgenFirstTryTimePercent));
      appendTextElement(element, "certGenServiceThreadCount",
            Integer.toString(certgenServiceThreadCount));
      appendTextElement(element, "certGenServiceQueueSize",
            Integer.toString(certgenServiceQueueSize));
      appendTextElement(element, "esReconnectIntervalMs", Long.toString(esReconnectIntervalMs));
      appendTextElement(element, "esLoadBalancingOn", Boolean.toString(esLoadBalancingOn));
      appendTextElement(element, "mfwChannelRequestTimeoutMs",
            Long.toString(mfwChannelRequestTimeoutMs));
      for (ConnectorData connector : connectors.values()) {
         element.add(connector.getStateXml());
      }
      appendTextElement(element, "certSslInfo",
            (certSslInfo != null) ? certSslInfo.toString() : "null");
      return element;
   }
}
