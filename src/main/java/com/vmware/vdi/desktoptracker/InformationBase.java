/*
 * Base for directory-backed items. It fixes the item's DN, a normalized DN and the name taken from
 * the DN at construction, holds a replaceable reference to the owning DesktopTracker, and keeps
 * three URL settings shared by all subclasses. Subclasses pass each LDAP update to
 * processCommonLdapUpdate, which refreshes those settings through the parse helpers. The helpers
 * return the new value and log at debug level only when it differs from the previous one.
 * getStateXml and getStringID expose the same identity for observation and logging.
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

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Base class for simple information types.
 *
 * Generic helpers are also defined here, e.g. LDAP
 * helpers.
 *
 */
public abstract class InformationBase {

   /**
    * LDAP attribute names read by processCommonLdapUpdate.
    */
   public final static String ATTR_MIRAGE_OVERRIDE_URL = "pae-MirageOverrideURL";
   public final static String ATTR_MIRAGE_SERVER_URL   = "pae-MirageServerURL";
   public final static String ATTR_VCOPS_SERVER_URL    = "pae-VCOpsServerURL";

   private final static Logger log = Logger.getLogger(InformationBase.class);

   /**
    * Mutable settings refreshed from LDAP; they hold the defaults below until the first update.
    */
   private boolean mirageOverrideURL = false;
   private String mirageServerURL = MIRAGE_SERVER_URL_DEFAULT;
   private String vcopsServerURL = VCOPS_SERVER_URL_DEFAULT;

   private final String itemDn;

   private final String normalizedItemDn;

   private final String cn;

   private DesktopTracker desktopTracker;


   /**
    * Fallback values handed to the parse helpers. Both URL defaults are null, so
    * getMirageServerURL and getVCOpsServerURL can return null.
    */
   private final static boolean MIRAGE_OVERRIDE_URL_DEFAULT = false;
   private final static String MIRAGE_SERVER_URL_DEFAULT = null;
   private final static String VCOPS_SERVER_URL_DEFAULT = null;

   protected InformationBase(DesktopTracker desktopTracker, String itemDn) {
      this.itemDn = itemDn;
      // The normalized form, not the raw DN, goes into getStringID, and so into toString and every
      // debug line the parse helpers write.
      this.normalizedItemDn = Util.normaliseDN(itemDn);
      this.desktopTracker = desktopTracker;

      cn = Util.nameFromDn(itemDn);
   }

   /**
    * @return the dn of the item as given to the constructor
    */
   @Deprecated
   public String getItemDn() {
      return itemDn;
   }

   /**
    * @return a normalized DN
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

   /* in case the parent desktop tracker needs to be reset to another
    * value
    */
   public void setDesktopTracker(DesktopTracker desktopTracker) {
      this.desktopTracker = desktopTracker;
   }

   /**
    * A null value still adds an empty element, so the state XML always carries every tag; any
    * other value is written through String.valueOf.
    */
   protected static void addTextElement(Element rootElement, String name, Object value) {
      Element element = DocumentHelper.createElement(name);
      if (value != null) {
         element.setText(String.valueOf(value));
      }
      rootElement.add(element);
   }

   /*
    * The object representing the object state for observation purposes
    */
   public Element getStateXml() {
      // The root element is named after the runtime subclass, so each subclass's XML can be told
      // apart. It reports the raw DN, not the normalized one.
      Element rootElement = DocumentHelper.createElement(this.getClass().getSimpleName());

      addTextElement(rootElement, "itemDn", getItemDn());
      addTextElement(rootElement, "vcopsServerURL", getVCOpsServerURL());
      addTextElement(rootElement, "mirageServerURL", getMirageServerURL());
      addTextElement(rootElement, "mirageOverrideURL", getMirageOverrideURL());

      return rootElement;
   }

   @Override
   /*
    * Returns the result from the object's get StringID
    * method.
    */
   public String toString() {
      return getStringID();
   }

   public String getStringID() {
      return this.getClass().getSimpleName() + "[" + getNormalizedItemDn() + "]";
   }

   /**
    * Each call overwrites all three settings. Whenever Util.processStringAttr yields null for a
    * URL, that URL reverts to its null default instead of keeping the old value. The current field
    * is passed only so that a change can be logged.
    */
   protected void processCommonLdapUpdate(Attributes attrs) {
      mirageOverrideURL = parseBooleanAttr(attrs, ATTR_MIRAGE_OVERRIDE_URL, MIRAGE_OVERRIDE_URL_DEFAULT, mirageOverrideURL);
      mirageServerURL = parseStringAttr(attrs, ATTR_MIRAGE_SERVER_URL, MIRAGE_SERVER_URL_DEFAULT, mirageServerURL);
      vcopsServerURL = parseStringAttr(attrs, ATTR_VCOPS_SERVER_URL, VCOPS_SERVER_URL_DEFAULT, vcopsServerURL);
   }


   public boolean getMirageOverrideURL() {
      return this.mirageOverrideURL;
   }

   public String getMirageServerURL() {
      return this.mirageServerURL;
   }

   public String getVCOpsServerURL() {
      return this.vcopsServerURL;
   }

   /**
    * prevVal affects only logging; the result comes from Util.parseBooleanAttr with the given
    * default. The int and long variants below follow the same pattern.
    */
   protected boolean parseBooleanAttr(Attributes attributes, String attrName, boolean defaultVal, boolean prevVal) {
      boolean newVal = Util.parseBooleanAttr(attributes, attrName, defaultVal);
      if (prevVal != newVal && log.isDebugEnabled()) {
         log.debug(this.getStringID() + "::" + attrName + " is now " + newVal);
      }
      return newVal;
   }

   protected int parseIntAttr(Attributes attributes, String attrName, int defaultVal, int prevVal) {
      int newVal = Util.parseIntAttr(attributes, attrName, defaultVal);
      if (prevVal != newVal && log.isDebugEnabled()) {
         log.debug(this.getStringID() + "::" + attrName + " is now " + newVal);
      }
      return newVal;
   }

   protected long parseLongAttr(Attributes attributes, String attrName, long defaultVal, long prevVal) {
      long newVal = Util.parseLongAttr(attributes, attrName, defaultVal);
      if (prevVal != newVal && log.isDebugEnabled()) {
         log.debug(this.getStringID() + "::" + attrName + " is now " + newVal);
      }
      return newVal;
   }

   /**
    * Trims the raw value and substitutes the default only for null, so a whitespace-only value
    * becomes an empty string, not the default. Example: " abc " becomes "abc". StringUtils.equals
    * treats two nulls as equal, so a value that stays null is not logged.
    */
   protected String parseStringAttr(Attributes attributes, String attrName, String defaultVal, String prevVal) {
      String newVal = null;
      String lnewVal = Util.processStringAttr(attributes, attrName);
      if (lnewVal != null) {
         newVal = lnewVal.trim();
      }
      if (newVal == null) {
         newVal = defaultVal;
      }
      if (!StringUtils.equals(newVal, prevVal)) {
         if (log.isDebugEnabled()) {
            log.debug(this.getStringID() + "::" + attrName + " is now " + newVal);
         }
      }
      return newVal;
   }

   /**
    * Does nothing for null or for profilers other than LaunchTimingProfiler. Otherwise it tags the
    * profiler with the machine id, calls setStart on a new StartVMTimingProfiler, attaches that as
    * the power-on timings, and registers the launch profiler with the shared manager under the
    * same machine id.
    */
   protected void addStartVMTimingsToLaunchTimings(String machineId, TimingProfiler timings) {
      if (null != timings) {
         if (timings instanceof LaunchTimingProfiler) {
            LaunchTimingProfiler launchTimingProfiler = (LaunchTimingProfiler)timings;
            launchTimingProfiler.addAttrib(EventAttribute.PROP_MACHINE_ID
                  , machineId);

            if (log.isDebugEnabled()) {
               log.debug("Added launch timing profiler for machineID:" + machineId);
            }

            StartVMTimingProfiler startVmTimingProfiler = new StartVMTimingProfiler();
            startVmTimingProfiler.setStart();

            // store the startvm timings
            launchTimingProfiler.addPowerOnTimings(startVmTimingProfiler);

            // add the launch timings
            LaunchTimingProfilerManager.getInstance().addTiming(machineId,
                  launchTimingProfiler);
         }
      }
   }

}
