/*
 * Holds the identity and shared LDAP-derived settings of one tracked item, built from the DN it
 * was discovered under. The constructor derives a normalized DN and a common name once;
 * getStringID uses the normalized form, and toString and every debug message here are built from
 * getStringID. Subclasses call processCommonLdapUpdate with each attribute set they read, and the
 * parse helpers return the new value, logging only when it differs from the current one.
 * getStateXml dumps the same fields for inspection, and addStartVMTimingsToLaunchTimings starts a
 * power-on timer for a machine and registers it with the shared launch-timing manager.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;

import javax.naming.directory.Attributes;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Abstract base class for tracking information for a type of item discovered
 * from the LDAP database.
 */
public abstract class InformationBase {

   static final public String ATTR_MIRAGE_OVERRIDE_URL = "pae-MirageOverrideURL";

   static final public String ATTR_MIRAGE_SERVER_URL = "pae-MirageServerURL";

   static final public String ATTR_VCOPS_SERVER_URL = "pae-VCOpsServerURL";

   private static final Logger log = Logger.getLogger(InformationBase.class);
   private static final boolean MIRAGE_OVERRIDE_URL_DEFAULT = false;
   private static final String MIRAGE_SERVER_URL_DEFAULT = null;
   private static final String VCOPS_SERVER_URL_DEFAULT = null;
   private final String itemDn;
   /**
    * Computed once in the constructor from itemDn; getStringID, and so toString and the log
    * messages, use this form rather than the raw DN.
    */
   private final String normalizedItemDn;
   private final String cn;
   /**
    * Not final: setDesktopTracker can replace it after construction.
    */
   private DesktopTracker desktopTracker;
   /**
    * These three fields start at their defaults and are overwritten on every
    * processCommonLdapUpdate call.
    */
   private boolean mirageOverrideURL = MIRAGE_OVERRIDE_URL_DEFAULT;

   private String mirageServerURL = MIRAGE_SERVER_URL_DEFAULT;

   private String vcopsServerURL = VCOPS_SERVER_URL_DEFAULT;

   protected InformationBase(DesktopTracker desktopTracker, String itemDn) {
      this.itemDn = itemDn;
      normalizedItemDn = Util.normaliseDN(itemDn);
      this.desktopTracker = desktopTracker;
      this.cn = Util.nameFromDn(itemDn);
   }

   @Deprecated
   public String getItemDn() {
      return itemDn;
   }

   /**
    * @return Normalized version of the DN for this item. Normalized form is not
    *         necessarily identical to the DN encountered in LDAP.
    */
   public String getNormalizedItemDn() {
      return normalizedItemDn;
   }

   public String getCn() {
      return cn;
   }

   public DesktopTracker getDesktopTracker() {
      return desktopTracker;
   }

   public void setDesktopTracker(DesktopTracker desktopTracker) {
      this.desktopTracker = desktopTracker;
   }

   /**
    * Adds a child element with the given name to rootElement; its text is the
    * string form of value, or empty if value is null.
    */
   protected static void addTextElement(Element rootElement, String name, Object value) {
      Element element = new Element(name);
      // The element is added even when value is null, so the XML has the same children whatever
      // the state.
      if (value != null) {
         element.setText(String.valueOf(value));
      }
      rootElement.addContent(element);
   }

   /**
    * Gets an XML element containing the semi-internal state of this object.
    * Sub-classes may extend it with their own state.
    * 
    * @return Xml element containing the state XML
    */
   public Element getStateXml() {
      Element rootElement = new Element(getClass().getSimpleName());
      // Uses the raw DN as first seen, not the normalized form used by getStringID.
      addTextElement(rootElement, "itemDn", getItemDn());
      addTextElement(rootElement, "vcopsServerURL", getVCOpsServerURL());
      addTextElement(rootElement, "mirageServerURL", getMirageServerURL());
      // The boolean becomes the text "true" or "false" through String.valueOf.
      addTextElement(rootElement, "mirageOverrideURL", getMirageOverrideURL());
      return rootElement;
   }

   @Override
   public String toString() {
      return getStringID();
   }

   public String getStringID() {
      // For a subclass whose simple name is Pool and whose normalized DN is D, this gives
      // "Pool[D]".
      return getClass().getSimpleName() + "[" + getNormalizedItemDn() + "]";
   }

   /**
    * Processes LDAP information common to multiple subclasses.
    *
    * @param attrs
    *           the list of attributes to parse
    */
   protected void processCommonLdapUpdate(Attributes attrs) {
      // Each helper returns the value to store; the current value is passed only to decide whether
      // to log a change. For the two string attributes, a missing attribute resets the field to
      // its null default instead of keeping the previous value.
      mirageOverrideURL = parseBooleanAttr(attrs, ATTR_MIRAGE_OVERRIDE_URL,
            MIRAGE_OVERRIDE_URL_DEFAULT, mirageOverrideURL);
      mirageServerURL = parseStringAttr(attrs, ATTR_MIRAGE_SERVER_URL,
            MIRAGE_SERVER_URL_DEFAULT, mirageServerURL);
      vcopsServerURL = parseStringAttr(attrs, ATTR_VCOPS_SERVER_URL,
            VCOPS_SERVER_URL_DEFAULT, vcopsServerURL);
   }

   public boolean getMirageOverrideURL() {
      return mirageOverrideURL;
   }

   public String getMirageServerURL() {
      return mirageServerURL;
   }

   public String getVCOpsServerURL() {
      return vcopsServerURL;
   }

   protected boolean parseBooleanAttr(Attributes attributes, String attrName,
         boolean defaultValue, boolean currentValue) {
      boolean newValue = Util.parseBooleanAttr(attributes, attrName, defaultValue);
      // The old value has no other effect: the change is only logged, and only when debug logging
      // is on.
      if (currentValue != newValue && log.isDebugEnabled()) {
         log.debug(getStringID() + "::" + attrName + " is now " + newValue);
      }
      return newValue;
   }

   protected int parseIntAttr(Attributes attributes, String attrName, int defaultValue,
         int currentValue) {
      int newValue = Util.parseIntAttr(attributes, attrName, defaultValue);
      if (currentValue != newValue && log.isDebugEnabled()) {
         log.debug(getStringID() + "::" + attrName + " is now " + newValue);
      }
      return newValue;
   }

   protected long parseLongAttr(Attributes attributes, String attrName, long defaultValue,
         long currentValue) {
      long newValue = Util.parseLongAttr(attributes, attrName, defaultValue);
      if (currentValue != newValue && log.isDebugEnabled()) {
         log.debug(getStringID() + "::" + attrName + " is now " + newValue);
      }
      return newValue;
   }

   protected String parseStringAttr(Attributes attributes, String attrName, String defaultValue,
         String currentValue) {
      String rawValue = Util.processStringAttr(attributes, attrName);

      // Whitespace is trimmed, so "  abc " is stored as "abc"; a value of only spaces becomes the
      // empty string, not the default.
      String newValue = (rawValue != null) ? rawValue.trim() : defaultValue;
      // StringUtils.equals treats two nulls as equal, so staying null is not logged as a change.
      if (!StringUtils.equals(newValue, currentValue) && log.isDebugEnabled()) {
         log.debug(getStringID() + "::" + attrName + " is now " + newValue);
      }
      return newValue;
   }

   /**
    * Does nothing unless timings is a LaunchTimingProfiler; a null or other profiler is ignored.
    * Otherwise it tags the profiler with the machine id, attaches a new StartVM timer and
    * registers the profiler under machineId, replacing any earlier entry.
    */
   protected void addStartVMTimingsToLaunchTimings(String machineId, TimingProfiler timings) {
      // add startVM timing if tp exists
      if ((null != timings) && (timings instanceof LaunchTimingProfiler)) {
         LaunchTimingProfiler launchTimingProfiler = (LaunchTimingProfiler) timings;

         launchTimingProfiler.addAttrib(EventAttribute.PROP_MACHINE_ID, machineId);

         if (log.isDebugEnabled()) {
            log.debug("Added launch timing profiler for machineID:" + machineId);
         }
         StartVMTimingProfiler startVmTimingProfiler = new StartVMTimingProfiler();
         // The timer starts now, so the measured interval begins when this method runs.
         startVmTimingProfiler.setStart();

         launchTimingProfiler.addPowerOnTimings(startVmTimingProfiler);

         // add or replace in the lookup map
         LaunchTimingProfilerManager.getInstance().addTiming(machineId, launchTimingProfiler);
      }
   }
}
