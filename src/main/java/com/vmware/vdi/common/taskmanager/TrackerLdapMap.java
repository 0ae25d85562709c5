/*
 * Keeps two tables of attribute mappers, one keyed by LDAP attribute name and one by tracker
 * attribute name, and uses them to move values between an LDAP entry and a tracker object. Callers
 * register mappings through the add methods before any transfer. createTracker reads every
 * registered LDAP attribute of the entry an id maps to and pushes the converted values into a new
 * tracker object. generateLdapAttributes and generateLdapChanges go the other way, turning tracker
 * values into LDAP attributes or modification items. refreshLdap compares the entry with the
 * existing tracker object and, on any difference, calls updateLdap so the tracker values are
 * written over LDAP.
 */
package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskmanager.CommonAttribute.AttrType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.lang3.StringUtils;

/*
 * This class provides a mapping between the LDAP attributes and their corresponding tracker
 * values. In most cases, like-named attributes are sufficient, but not in all. This
 * class allows an explicit mapping setup that can be used when mapping LDAP attributes
 * to tracker attributes to improve clarity.
 */
public class TrackerLdapMap {
    /**
     * Every LDAP failure below is logged twice through this logger: a short message at error level
     * and the full exception only at debug level.
     */
    private static final Logger log = Logger.getLogger(TaskControllerImpl.class);

    /**
     * Holds the tracker objects: createTracker adds to it, and refreshLdap looks objects up in it
     * by id.
     */
    private TrackerInstance tracker;
    /**
     * Turns a tracker id into the DN used by every LDAP read and write in this class.
     */
    private IdMapper idMapper;
    /**
     * One context manager shared by all instances; each context this class obtains from it is
     * closed in a finally block of the method that opened it.
     */
    private static LdapContextManager ldap = LdapContextManager.getInstance();
    /**
     * LDAP generalized-time pattern, used in both directions and always with the UTC zone; for
     * example the epoch instant 0 formats as 19700101000000.0Z, because a single S prints the
     * milliseconds without padding.
     */
    private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";
    
    /**
     * Set after refreshLdap first meets a null map value, so that warning appears once per
     * instance; later occurrences are logged only at trace level.
     */
    private boolean warnNullMessageIssued = false;

    /**
     * Mapper that pairs one LDAP name with one tracker name and converts values of a single kind
     * between them. Reads from LDAP check trackerType and writes to LDAP check ldapType, while
     * callers dispatch on the type of the side they read from. So a mapper whose two types differ
     * throws AttributeMapperException in both directions; for example LDAP ATTR_INT with tracker
     * ATTR_STRING fails in convertFromLdapInteger and in convertToLdap(String).
     */
    class SimpleMapper implements AttributeMapper {
        String ldapName;
        String trackerName;
        /**
         * ldapType guards the convertToLdap overloads, and trackerType guards the convertFromLdap
         * methods.
         */
        CommonAttribute.AttrType ldapType, trackerType;

        public AttrType getTrackerType() {
            return trackerType;
        }

        public AttrType getLdapType() {
            return ldapType;
        }

        public String getTrackerName() {
            return trackerName;
        }

        public String getLdapName() {
            return ldapName;
        }

        /**
         * Reads only the first value and parses its text form. Any failure is wrapped in
         * AttributeMapperException, including a non-numeric value such as 12a.
         */
        public Integer convertFromLdapInteger(Attribute ldapAttribute)  throws AttributeMapperException{
            // We expect equivalent types
            if (trackerType != AttrType.ATTR_INT) {
                throw new AttributeMapperException(
                        "Type mismatch, LDAP integer representation not compatible with tracker type of "
                                + trackerType);
            }
            try {
                // Concatenating with an empty string turns a null first value into the text null,
                // which then fails to parse and is wrapped like any other error.
                Integer number = Integer.parseInt("" + ldapAttribute.get());
                return number;
            } catch (Exception e) {
                throw new AttributeMapperException("Failed to convert ldap attribute to integer", e);
            }
        }

        /**
         * Returns the text form of the first value only; further values of a multi-valued
         * attribute are ignored, and a null first value becomes the string null.
         */
        public String convertFromLdapString(Attribute ldapAttribute)  throws AttributeMapperException{
            // We expect equivalent types
            if (trackerType != AttrType.ATTR_STRING) {
                throw new AttributeMapperException(
                        "Type mismatch, LDAP string representation not compatible with tracker type of "
                                + trackerType);
            }
            try {
                return "" + ldapAttribute.get();
            } catch (NamingException e) {
                throw new AttributeMapperException("Failed to convert ldap attribute to string", e);
            }
        }

        /**
         * Casts the first value to a byte array and returns the string that
         * Util.convertToObjectGUID builds from it; only a NamingException from the read is wrapped
         * here.
         */
        public String convertFromLdapObjectGuidToString(Attribute ldapAttribute) throws AttributeMapperException{
            // We expect equivalent types
            if (trackerType != AttrType.ATTR_BYTES_READONLY) {
                throw new AttributeMapperException(
                        "Type mismatch, LDAP bytes representation not compatible with tracker type of "
                                + trackerType);
            }
            try {
                return Util.convertToObjectGUID((byte[])ldapAttribute.get());
            } catch (NamingException e) {
                throw new AttributeMapperException("Failed to convert ldap attribute to bytes", e);
            }
        }

        /**
         * Builds a map from every value of a multi-valued attribute, splitting each value at its
         * first equals sign.
         */
        @SuppressWarnings("unchecked")
        public Map<String, String> convertFromLdapMap(Attribute ldapAttribute) throws AttributeMapperException{
            // We expect equivalent types
            if (trackerType != AttrType.ATTR_MAP) {
                throw new AttributeMapperException(
                        "Type mismatch, LDAP map representation not compatible with tracker type of "
                                + trackerType);
            }

            Map<String, String> nameValuePairs = new HashMap<String, String>();
            try {
                // A null attribute yields an empty map rather than an error.
                if (ldapAttribute != null) {
                    for (int i = 0; i < ldapAttribute.size(); i++) {
                        String attrValue = (String) ldapAttribute.get(i);
                        // We expect a value to be an "=" separated detail
                        int begin = attrValue.indexOf("=");
                        if (begin > 0) {
                            String key = attrValue.substring(0, begin);
                            String value = attrValue.substring(begin + 1);
                            nameValuePairs.put(key, value);
                        }
                    }
                }
                return nameValuePairs;
            } catch (NamingException e) {
                throw new AttributeMapperException("Failed to convert ldap attribute to map", e);
            }
        }
        
        /**
         * Returns milliseconds since the epoch in UTC, or null when the text form of the first
         * value is blank.
         */
        public Long convertFromLdapDate(Attribute ldapAttribute) throws AttributeMapperException{
            // We expect equivalent types
            if (trackerType != AttrType.ATTR_DATE) {
                throw new AttributeMapperException(
                        "Type mismatch, LDAP string representation not compatible with tracker type of "
                                + trackerType);
            }

            Date date = null;
            String value = null;
            try {
                value = "" + ldapAttribute.get();
            } catch (NamingException e) {
                throw new AttributeMapperException("Failed to convert ldap attribute to string", e);
            }
            if (StringUtils.isNotBlank(value)) {
                // A new parser is built on each call because SimpleDateFormat keeps mutable state
                // and is not safe to share between threads.
                SimpleDateFormat parser = new SimpleDateFormat(DATE_FORMAT_STRING);
                parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = Util.getDateFromGeneralizedTime(value, parser);
                return date.getTime();
            }
            return null;
        }

        /**
         * Writes the integer as its decimal text, as the single value of the ldapName attribute. A
         * null input gives null, so callers add nothing for it.
         */
        public Attribute convertToLdap(Integer intValue) throws AttributeMapperException{
            if (ldapType != AttrType.ATTR_INT) {
                throw new AttributeMapperException(
                        "Type mismatch, tracker integer representation not compatible with ldap type of "
                                + ldapType);
            }
            if (intValue == null) {
                return null;
            }
            Attribute attribute = new BasicAttribute(ldapName);
            attribute.add("" + intValue);
            if (log.isTraceEnabled())
                log.trace("Setting attribute " + ldapName + " to " + intValue);
            return attribute;
        }

        /**
         * Wraps the string as the single value of the ldapName attribute. A null input gives null,
         * and callers then leave the attribute out.
         */
        public Attribute convertToLdap(String stringValue)  throws AttributeMapperException{
            if (ldapType != AttrType.ATTR_STRING) {
                throw new AttributeMapperException(
                        "Type mismatch, tracker string representation not compatible with ldap type of "
                                + ldapType);
            }
            if (stringValue == null) {
                return null;
            }
            Attribute attribute = new BasicAttribute(ldapName);
            attribute.add(stringValue);
            if (log.isTraceEnabled())
                log.trace("Setting attribute " + ldapName + " to " + stringValue);
            return attribute;
        }

        /**
         * Reverses convertFromLdapMap: each entry becomes one value of the form name=value. For
         * example {a=1, b=2} gives two values, a=1 and b=2, in map iteration order.
         */
        public Attribute convertToLdap(Map<String, String> nameValuePairs)  throws AttributeMapperException{
            if (ldapType != AttrType.ATTR_MAP) {
                throw new AttributeMapperException(
                "Type mismatch, tracker map representation not compatible with ldap type of "
                                + ldapType);
            }
            // Try not to store empty values
            if (nameValuePairs.isEmpty()) {
                // Returning null makes both generate methods skip this attribute, so an emptied
                // map produces no LDAP change.
                return null;
            }
            Attribute attribute = new BasicAttribute(ldapName);
            Set<String> names = nameValuePairs.keySet();
            Iterator<String> iter = names.iterator();
            while (iter.hasNext()) {
                String name = iter.next();
                String value = nameValuePairs.get(name);
                attribute.add(name + "=" + value);
                if (log.isTraceEnabled())
                    log.trace("Setting attribute " + ldapName + " to include " + name + "=" + value);
            }
            return attribute;
        }
        
        /**
         * Formats the timestamp with DATE_FORMAT_STRING in UTC; for example 1500 ms gives
         * 19700101000001.500Z.
         */
        public Attribute convertToLdap(Long timestamp) throws AttributeMapperException {
            if (ldapType != AttrType.ATTR_DATE) {
                throw new AttributeMapperException(
                        "Type mismatch, tracker string representation not compatible with ldap type of "
                                + ldapType);
            }
            if (timestamp == null) {
                return null;
            }
            Date date = new Date(timestamp);
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateString = dateFormat.format(date); 
            Attribute attribute = new BasicAttribute(ldapName);
            attribute.add(dateString);
            if (log.isTraceEnabled())
                log.trace("Setting attribute " + ldapName + " to " +  dateString);
            return attribute;
        }        

        /**
         * Define a mapping between the names and types of allowable attributes
         * 
         * @param ldapName
         * @param ldapType
         * @param trackerName
         * @param trackerType
         */
        public SimpleMapper(String ldapName, AttrType ldapType,
                String trackerName, AttrType trackerType) {
            // The two names and types are stored as given; nothing checks here that the types
            // agree.
            this.ldapName = ldapName;
            this.trackerName = trackerName;
            this.ldapType = ldapType;
            this.trackerType = trackerType;
        }
    }


    // The following maps attribute names between the names in the tracker and the
    // names in LDAP
    Map<String, AttributeMapper> ldap2Tracker = new HashMap<String, AttributeMapper>();
    /**
     * A mapper is normally stored in both tables: ldap2Tracker drives reads from LDAP and
     * tracker2Ldap drives writes. A later registration under the same name replaces the earlier
     * mapper in that table only.
     */
    Map<String, AttributeMapper> tracker2Ldap = new HashMap<String, AttributeMapper>();
    /**
     * Tracker names that the write paths accept without an LDAP mapping and then skip, so they
     * never appear in generated attributes or modifications.
     */
    Set<String> notInLdap = new HashSet<String>();

    /**
     * Registering a name here lets it appear in the lists given to generateLdapAttributes,
     * generateLdapChanges and updateLdap without making them return null.
     */
    public void addNotInLdap(String trackerName) {
        notInLdap.add(trackerName);
    }
    
    /**
     * Provides a basic mapping between the names within the tracker and their
     * counterparts in LDAP
     * @param ldapName
     * @param trackerName
     * @param commonType
     */
    public void addSimpleMapping(String ldapName, String trackerName,
            AttrType commonType) {
        // One SimpleMapper with the same type on both sides is shared by both tables, keyed by its
        // LDAP name in one and its tracker name in the other.
        SimpleMapper simple = new SimpleMapper(ldapName, commonType,
                trackerName, commonType);
        ldap2Tracker.put(ldapName, simple);
        tracker2Ldap.put(trackerName, simple);
    }
    
    /**
     * Shortcut for an attribute whose name and type are the same in LDAP and in the tracker.
     */
    public void addSimpleMapping(String commonName, AttrType commonType) {
        SimpleMapper simple = new SimpleMapper(commonName, commonType,
                commonName, commonType);
        ldap2Tracker.put(commonName, simple);
        tracker2Ldap.put(commonName, simple);
    }    

    /**
     * Allows a different type on each side; with SimpleMapper such a pair then fails conversion in
     * both directions, and callers log the failure and skip the attribute.
     */
    public void addSimpleMapping(String ldapName, AttrType ldapType,
            String trackerName, AttrType trackerType) {
        SimpleMapper simple = new SimpleMapper(ldapName, ldapType,
                trackerName, trackerType);
        ldap2Tracker.put(ldapName, simple);
        tracker2Ldap.put(trackerName, simple);
    }
    
    /**
     * Registers a caller-supplied mapper, whose own conversions and reported types are used for
     * this attribute pair in both directions.
     */
    public void addMapping(String ldapName, String trackerName, AttributeMapper attributeMapper) {
        ldap2Tracker.put(ldapName, attributeMapper);
        tracker2Ldap.put(trackerName, attributeMapper);
    }
    
   
    /**
     * Create a tracker object for the given id and populate it with the supplied
     * additional attributes and the mapped attributes read from LDAP.
     *
     * @param context LDAP context to use, or null to obtain one
     * @param id
     * @param additionalAttrs
     */
    public void createTracker(DirContext context, String id, Map<String,String> additionalAttrs) {
        String ldapDN = idMapper.convertToLdapRdn(id);
        // Records whether this call opened the context, so the finally block closes only a context
        // it owns and leaves a caller-supplied one open.
        boolean allocatedContext = false;
        try {
            // A null context makes the method open its own. If that fails, it logs and returns
            // without creating any tracker object.
            if (context == null) {
                try {
                    context = ldap.getLdapContext();
                    allocatedContext = true;
                } catch (Exception e) {
                    if (log.isDebugEnabled())
                        log.debug(
                                "Unable to obtain LDAP context when loading tracker",
                                e);
                    log.error("Unable to obtain LDAP context when loading loading tracker");
                    return;
                }
            }
            // The object is filled entirely through its updater before it is added to the tracker.
            TrackerObject to = new TrackerObject(id);

            TrackerObject.Updater u = to.getUpdater();
            Iterator<String> iter;
            
            // Extra attributes are stored as strings and are set before any LDAP value.
            for (iter = additionalAttrs.keySet().iterator(); iter.hasNext(); ) {
                String name = iter.next();
                u.setString(name, additionalAttrs.get(name));
            }
                
            // Put all the tracker attributes into the tracker object
            int size = ldap2Tracker.size();
            // Every LDAP name in ldap2Tracker is requested in one read, in key-set order.
            String[] ldapAttrNames = new String[size];
            Set<String> attrNames = ldap2Tracker.keySet();
            iter = attrNames.iterator();
            for (int i = 0; i < size && iter.hasNext(); i++) {
                ldapAttrNames[i] = iter.next();
            }
            Attributes attributes;
            try {
                // A failed read, such as a missing entry, logs the requested names and returns
                // before any object is built or added.
                attributes = context.getAttributes(ldapDN, ldapAttrNames);
            } catch (Exception e) {
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < size; i++) {
                    if (i > 0)
                        buf.append(",");
                    buf.append(ldapAttrNames[i]);
                }
                log.debug("Failed to obtain attributes (" + buf + ") in DN="
                        + ldapDN + " when trying to populate tracker for task "
                        + id, e);
                log.error("Failed to obtain attributes when trying to populate tracker for task "
                        + id);
                return;
            }
            // Each requested name is converted by its own mapper. Names the entry lacks are
            // skipped, leaving that tracker attribute unset.
            for (String attrName : ldapAttrNames) {
                AttributeMapper aMapper = ldap2Tracker.get(attrName);
                Attribute ldapAttribute = attributes.get(attrName);
                if (ldapAttribute == null) {
                    log.debug("No value found for attribute " + attrName);
                } else {
                    AttrType type = aMapper.getLdapType();
                    String trackerName = aMapper.getTrackerName(); 
                    
                    if (log.isTraceEnabled())
                        log.trace("Loaded attribute " + attrName
                                + " from ldap, type=" + type);

                    // The mapper converts the LDAP representation into the
                    // tracker representation for the attribute's type
                    try {
                        // Dispatch is on the LDAP-side type. A mapper that throws is logged, and
                        // only that attribute is dropped while the rest still load.
                        if (type == AttrType.ATTR_INT) {
                            u.setInteger(trackerName, aMapper.convertFromLdapInteger(ldapAttribute));
                        } else if (type == AttrType.ATTR_MAP) {
                            // Maps are stored through TrackerHelper.storeNameValuePairs rather
                            // than by a single updater setter.
                            TrackerHelper.storeNameValuePairs(u, trackerName,
                                    aMapper.convertFromLdapMap(ldapAttribute));
                        } else if (type == AttrType.ATTR_STRING) {
                            u.setString(trackerName, aMapper.convertFromLdapString(ldapAttribute));
                        } else if (type == AttrType.ATTR_BYTES_READONLY) {
                            // Read-only byte values are stored in the tracker as the string the
                            // mapper builds from them.
                            u.setString(trackerName, aMapper.convertFromLdapObjectGuidToString(ldapAttribute));
                        } else if (type == AttrType.ATTR_DATE) {
                            u.setLong(trackerName, aMapper.convertFromLdapDate(ldapAttribute));
                        } else {
                            log.error("CreateTracker: Attribute " + attrName
                                    + " has type=" + type
                                    + " (type not handled) which has not been mapped to the tracker");
                        }
                    } catch (AttributeMapperException e) {
                        log.error("CreateTracker: Attribute " + attrName
                                + " has type=" + type
                                + " which has not been mapped to the tracker");
                        log.debug("CreateTracker: Attribute " + attrName + "has type=" + type
                                    + " which has not been mapped to the tracker", e);
                    }
                }
            }
            
            // Send the collected updates as the initial state of the tracker object
            try {
                // If building the initial state fails, the error is logged and the method still
                // goes on to add the object.
                to.pushUpdates(u);
            } catch (UpdateException ue) {
                log.debug("Cannot construct tracker object with " + id
                        + " as the initial state cannot be built", ue);
                log.error("Cannot construct tracker object with " + id
                        + " as the initial state cannot be built");
            }

            // Add to the tracker, true will signal this is a new object in
            // the tracker
            try {
                // An AddException is logged and not rethrown, so the caller learns of the failure
                // only through the log.
                tracker.addTrackerObject(to, true);
            } catch (AddException ae) {
                log.debug("Cannot add tracker object with " + id, ae);
                log.error("Cannot add tracker object with " + id);
            }
        } finally {
            if (allocatedContext)
                Util.closeContext(context, true);
        }
    }


    /**
     * Verify that contents of the supplied tracker object, identified by id, is
     * in-sync with the externally backed ldap entry. If not then update the
     * ldap values accordingly.
     * 
     * @param id
     * @throws PersistenceException
     */
    public void refreshLdap(String id) throws PersistenceException {
        // Opened only after the tracker object is found. The finally block closes it before any
        // write, and updateLdap opens its own context.
        DirContext context = null;
        String ldapDN = idMapper.convertToLdapRdn(id);
        // Collects tracker names whose values differ from LDAP. These are later written from the
        // tracker into LDAP, so the tracker value is the one kept.
        List<String> attributesToUpdate = new LinkedList<String>();

        if (log.isDebugEnabled()) {
            log.debug("Verifying ldap is upto date for " + id);
        }
        
        // With no tracker object for the id, the method returns without touching LDAP.
        TrackerObject to = tracker.getTrackerObject(id);
        if (to == null) {
            log.warn("Could not locate tracker object for " + id + ", will not validate any further");
            return;
        }
        try {
            // Read the current LDAP values and compare them against the
            // values within the tracker object
            try {
                // Unlike in updateLdap, failure to get a context here is logged and the method
                // returns without throwing PersistenceException.
                context = ldap.getLdapContext();
            } catch (Exception e) {
                if (log.isDebugEnabled())
                    log.debug("Unable to obtain LDAP context when loading tracker", e);
                log.error("Unable to obtain LDAP context when loading loading tracker");
                return;
            }
            // Same single-read pattern as createTracker: all names in ldap2Tracker are fetched
            // together.
            int size = ldap2Tracker.size();
            String[] ldapAttrNames = new String[size];
            Set<String> attrNames = ldap2Tracker.keySet();
            Iterator<String> iter = attrNames.iterator();
            for (int i = 0; i < size && iter.hasNext(); i++) {
                ldapAttrNames[i] = iter.next();
            }
            Attributes attributes;
            try {
                attributes = context.getAttributes(ldapDN, ldapAttrNames);
            } catch (Exception e) {
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < size; i++) {
                    if (i > 0)
                        buf.append(",");
                    buf.append(ldapAttrNames[i]);
                }
                log.debug("Failed to obtain attributes (" + buf + ") in DN="
                        + ldapDN + " when trying to rebuild persisted store for task "
                        + id, e);
                log.error("Failed to obtain attributes when trying to rebuild persisted store for task "
                        + id);
                return;
            }
            for (String attrName : ldapAttrNames) {
                AttributeMapper aMapper = ldap2Tracker.get(attrName);
                Attribute ldapAttribute = attributes.get(attrName);
                // Only names present in the entry are compared. A tracker value whose LDAP
                // attribute is absent is not added to the update list here.
                if (ldapAttribute == null) {
                    // OK not to be present
                    if (log.isTraceEnabled())
                        log.trace("No value found for attribute " + attrName);
                } else {
                    AttrType type = aMapper.getLdapType();
                    String trackerName = aMapper.getTrackerName(); 
                    if (log.isTraceEnabled())
                        log.trace("Loaded attribute " + attrName
                                + " from ldap, type=" + type);
                    try {
                        if (type == AttrType.ATTR_INT) {
                            Integer inTracker = to.getInteger(trackerName);
                            Integer inLdap = aMapper.convertFromLdapInteger(ldapAttribute);
                            // The three clauses flag a difference when both values are set and
                            // unequal, or when exactly one is null; for example tracker 5 and LDAP
                            // 7 is flagged, while two nulls are not.
                            if (((inTracker != null && inLdap != null && !inTracker
                                    .equals(inLdap)))
                                    || (inTracker == null && inLdap != null)
                                    || (inTracker != null && inLdap == null)) {
                                attributesToUpdate.add(trackerName);
                                if (log.isDebugEnabled()) {
                                    log.debug("Have detected ldap entry for "
                                                    + id
                                                    + " is out of date on attribute "
                                                    + attrName
                                                    + ", will update (ldap=" + inLdap + ", tracker=" + inTracker + ")");
                                }
                            }
                        } else if (type == AttrType.ATTR_MAP) {
                            Map<String, String> inTracker = TrackerHelper
                                    .getNameValuePairs(to, trackerName);
                            Map<String, String> inLdap = aMapper.convertFromLdapMap(ldapAttribute);
                            Iterator<String> i;
                            boolean notEqual = false;
                            // Maps count as equal only when their sizes match and every tracker
                            // key has an equal LDAP value. For example tracker {a=1, b=2} and LDAP
                            // {a=1, c=2} have the same size, but b has no LDAP value, so the
                            // attribute is flagged.
                            if (inTracker != null && inLdap != null) {
                                if (inTracker.size() == inLdap.size()) {
                                    for (i = inTracker.keySet().iterator(); i
                                            .hasNext();) {
                                        String name = i.next();
                                        String v1 = inTracker.get(name);
                                        String v2 = inLdap.get(name);
                                        if (v1 == null) {
                                            if (!warnNullMessageIssued) {
                                                log.warn("Tracker name="
                                                        + trackerName
                                                        + " name for nvp="
                                                        + name
                                                        + " value is null in tracker and in LDAP="
                                                        + v2);
                                                warnNullMessageIssued = true;
                                            }
                                            if (log.isTraceEnabled())
                                                log.trace("Tracker name="
                                                        + trackerName
                                                        + " name for nvp="
                                                        + name
                                                        + " value is null in tracker and in LDAP="
                                                        + v2);
                                            // A null tracker value matches only a missing or null
                                            // LDAP value for the same key.
                                            notEqual |= v2 != null;
                                        } else {
                                            if (!v1.equals(v2))
                                                notEqual = true;
                                        }
                                    }
                                } else {
                                    // Different sizes mark the maps unequal without comparing any
                                    // entries.
                                    notEqual = true;
                                }
                                if (notEqual) {
                                    attributesToUpdate.add(trackerName);
                                    if (log.isDebugEnabled()) {
                                        log.debug("Have detected ldap entry for "
                                                        + id
                                                        + " is out of date on attribute "
                                                        + attrName
                                                        + ", will update");
                                    }
                                }
                            } else if ((inTracker == null && inLdap != null)
                                    || (inTracker != null && inLdap == null)) {
                                // Exactly one side being null also marks the attribute for update.
                                attributesToUpdate.add(trackerName);
                                if (log.isDebugEnabled()) {
                                    log.debug("Have detected ldap entry for "
                                                    + id
                                                    + " is out of date on attribute "
                                                    + attrName
                                                    + ", will update(ldap=" + inLdap + ", tracker=" + inTracker + ")");
                                }
                            }
                        } else if (type == AttrType.ATTR_STRING) {
                            String inTracker = to.getString(trackerName);
                            String inLdap = aMapper.convertFromLdapString(ldapAttribute);
                            if (((inTracker != null && inLdap != null && !inTracker
                                    .equals(inLdap)))
                                    || (inTracker == null && inLdap != null)
                                    || (inTracker != null && inLdap == null)) {
                                attributesToUpdate.add(trackerName);
                                if (log.isDebugEnabled()) {
                                    log.debug("Have detected ldap entry for "
                                                    + id
                                                    + " is out of date on attribute "
                                                    + attrName
                                                    + ", will update(ldap=" + inLdap + ", tracker=" + inTracker + ")");
                                }
                            }
                        } else if (type == AttrType.ATTR_BYTES_READONLY) {
                            // Read-only attributes are not compared
                        } else if (type == AttrType.ATTR_DATE) {
                            // Dates compare as millisecond counts, so a parsed LDAP time that
                            // differs from the tracker value by one millisecond is flagged.
                            Long inTracker = to.getLong(trackerName);
                            Long inLdap = aMapper.convertFromLdapDate(ldapAttribute);
                            if (((inTracker != null && inLdap != null && !inTracker
                                    .equals(inLdap)))
                                    || (inTracker == null && inLdap != null)
                                    || (inTracker != null && inLdap == null)) {
                                attributesToUpdate.add(trackerName);
                                if (log.isDebugEnabled()) {
                                    log.debug("Have detected ldap entry for "
                                                    + id
                                                    + " is out of date on attribute "
                                                    + attrName
                                                    + ", will update(ldap=" + inLdap + ", tracker=" + inTracker + ")");
                                }
                            }
                        } else {
                            log.error("RefreshLdap: Attribute " + attrName
                                    + " has type=" + type
                                    + " (type not handled) which has not been mapped to the tracker");
                        }
                    } catch (AttributeMapperException e) {
                        // A conversion failure skips only this attribute, and the comparison
                        // continues with the rest.
                        log.error("RefreshLdap: Attribute " + attrName
                                + " has type=" + type
                                + " which has not been mapped to the tracker");
                        log.debug("RefreshLdap: Attribute " + attrName + " has type=" + type
                                + " which has not been mapped to the tracker", e);
                    }
                }
            }
        } finally {
            if (context != null)
                Util.closeContext(context, true);
        }
        // Nothing is written when every compared value matches. Otherwise only the flagged names
        // are sent, with no removals.
        if (!attributesToUpdate.isEmpty()) {
            if (log.isDebugEnabled()) {
                log.debug("Have detected ldap entry for "
                                + id + " is out of date - will update");
            }
            // Runs after the finally block above has closed the read context. A
            // PersistenceException from the write propagates to the caller.
            updateLdap(to, attributesToUpdate, null);
        }
    }

    /**
     * Build the LDAP attributes for the given tracker attributes. Returns null
     * if any of the attributes has no mapping to LDAP.
     * 
     * @param to
     * @param attrs
     * @return the LDAP attributes, or null
     */
    public Attributes generateLdapAttributes(TrackerObject to, List<String> attrs) {
        // A name whose conversion throws or yields null is left out of this set rather than
        // failing the whole call.
        Attributes attributes = new BasicAttributes();
        // All names are validated before any conversion, so an unmapped name returns null before
        // any work is done.
        for (String attrName : attrs) {
            if (!(tracker2Ldap.containsKey(attrName) || notInLdap.contains(attrName))) {
                log.error("Failed to obtain attributes when trying to populate ldap for task "
                        + to.getId() + ", attempt to access attribute "
                        + attrName + " but no (to LDAP) mapping provided.");
                return null;
            }
        }
        for (String trackerAttrName : attrs) {
            if (notInLdap.contains(trackerAttrName)) {
                continue;
            }
            Attribute ldapAttribute = null;
            AttributeMapper aMapper = tracker2Ldap.get(trackerAttrName);
            // Dispatch here is on the tracker-side type, the reverse of the read paths.
            AttrType type = aMapper.getTrackerType();
            try {
                if (type == AttrType.ATTR_INT) {
                    ldapAttribute = aMapper.convertToLdap(to.getInteger(trackerAttrName));
                } else if (type == AttrType.ATTR_MAP) {
                    ldapAttribute = aMapper.convertToLdap(TrackerHelper.getNameValuePairs(to, trackerAttrName));
                } else if (type == AttrType.ATTR_STRING) {
                    ldapAttribute = aMapper.convertToLdap(to.getString(trackerAttrName));
                } else if (type == AttrType.ATTR_BYTES_READONLY) {
                    // Read-only, not written to LDAP
                } else if (type == AttrType.ATTR_DATE) {
                    ldapAttribute = aMapper.convertToLdap(to.getLong(trackerAttrName));
                } else {
                    log.error("GenerateLdapAttributes: Failed to decode tracker attribute "
                            + trackerAttrName + " of type (not decoded) " + type);
                }
            } catch (AttributeMapperException e) {
                log.error("GenerateLdapAttributes: Failed to decode tracker attribute "
                        + trackerAttrName + " of type " + type);
            }
            // A null result, from a null value or an empty map, adds nothing, so the returned set
            // can be empty.
            if (ldapAttribute != null) {
                attributes.put(ldapAttribute);
            }
        }
        return attributes;
    }

    /**
     * Builds REMOVE_ATTRIBUTE items for attrsToRemove, followed by REPLACE_ATTRIBUTE items for
     * attrs, in that order in the returned array. Returns null if any name in attrs has neither a
     * mapping nor a notInLdap entry; names in attrsToRemove are not part of that check.
     */
    public ModificationItem[] generateLdapChanges(String id, TrackerObject to,
            List<String> attrs, List<String> attrsToRemove) {
        List<ModificationItem> modifications = new LinkedList<ModificationItem>();
        for (String attrName : attrs) {
            if (!(tracker2Ldap.containsKey(attrName) || notInLdap.contains(attrName))) {
                log.error("Failed to obtain attributes when trying to populate ldap for task "
                        + id + ", attempt to access attribute "
                        + attrName + " but no (to LDAP) mapping provided.");
                return null;
            }
        }
        // A null attrsToRemove means nothing is removed. Each removal names only the LDAP
        // attribute, so all of its values are removed.
        if (attrsToRemove != null) {
            for (String attrNameToRemove : attrsToRemove) {
                if (notInLdap.contains(attrNameToRemove)) {
                    continue;
                }
                AttributeMapper aMapper = tracker2Ldap
                        .get(attrNameToRemove);
                Attribute attr = new BasicAttribute(aMapper.getLdapName());
                ModificationItem modification = new ModificationItem(
                        DirContext.REMOVE_ATTRIBUTE, attr);
                modifications.add(modification);
            }
        }
        for (String trackerAttrName : attrs) {
            if (notInLdap.contains(trackerAttrName)) {
                continue;
            }
            Attribute ldapAttribute = null;
            AttributeMapper aMapper = tracker2Ldap.get(trackerAttrName);
            AttrType type = aMapper.getTrackerType();
            try {
                if (type == AttrType.ATTR_INT) {
                    ldapAttribute = aMapper.convertToLdap(to.getInteger(trackerAttrName));
                } else if (type == AttrType.ATTR_MAP) {
                    ldapAttribute = aMapper.convertToLdap(TrackerHelper.getNameValuePairs(to, trackerAttrName));
                } else if (type == AttrType.ATTR_STRING) {
                    ldapAttribute = aMapper.convertToLdap(to.getString(trackerAttrName));
                } else if (type == AttrType.ATTR_BYTES_READONLY) {
                    // Read-only, not written to LDAP
                } else if (type == AttrType.ATTR_DATE) {
                    ldapAttribute = aMapper.convertToLdap(to.getLong(trackerAttrName));
                } else {
                    log.error("GenerateLdapChanges: Failed to decode tracker attribute "
                            + trackerAttrName + " of type (not decoded) "
                            + type);
                }
            } catch (AttributeMapperException e) {
                log.error("GenerateLdapChanges: Failed to decode tracker attribute "
                        + trackerAttrName + " of type " + type);
            }
            // REPLACE overwrites every existing value, so a map written this way drops LDAP pairs
            // the tracker lacks. A null conversion leaves the LDAP attribute as it is.
            if (ldapAttribute != null) {
                ModificationItem modification = new ModificationItem(
                        DirContext.REPLACE_ATTRIBUTE, ldapAttribute);
                modifications.add(modification);
            }
        }
        // The list is copied into an array of its own size; with nothing to change, the array is
        // empty, not null.
        ModificationItem[] modArray = new ModificationItem[modifications
                .size()];
        modArray = modifications.toArray(modArray);
        return modArray;
    }

    /**
     * Writes the named tracker attributes to the entry for the object's id in one modifyAttributes
     * call, with the removals in attrsToRemove placed first.
     */
    public void updateLdap(TrackerObject to, List<String> attrs, List<String>attrsToRemove)
            throws PersistenceException {
        String id = to.getId();
        String ldapDN = idMapper.convertToLdapRdn(id);
        DirContext context = null;
        try {
            try {
                context = ldap.getLdapContext();
            } catch (Exception e) {
                if (log.isDebugEnabled())
                    log.debug(
                            "Unable to obtain LDAP context when updating LDAP",
                            e);
                log.error("Unable to obtain LDAP context when updating LDAP");
                // Unlike the read paths, a missing context is reported to the caller as
                // PersistenceException.
                throw new PersistenceException(
                        "Unable to obtain LDAP context when updating LDAP");
            }

            ModificationItem[] modItem = generateLdapChanges(id, to, attrs, attrsToRemove);
            // A null result means some attribute lacked a mapping. That error is already logged,
            // and the call returns without writing or throwing.
            if (modItem == null) {
                return;
            }

            try {
                // The directory applies the items in array order, so removals happen before
                // replacements.
                context.modifyAttributes(ldapDN, modItem);
                if (log.isDebugEnabled())
                    log.debug("Updated LDAP entry with DN=" + ldapDN);
            } catch (NamingException nnfe) {
                if (log.isDebugEnabled())
                    log.debug("Unable to update ldap entry " + ldapDN, nnfe);

                log.error("Unable to update ldap entry " + ldapDN);
                // The NamingException is logged and then wrapped, with its cause, in
                // PersistenceException.
                throw new PersistenceException("Unable to update ldap entry "
                        + ldapDN, nnfe);
            }

        } finally {
            if (context != null)
                Util.closeContext(context, true);
        }
    }

    /**
     * Returns a new list of the tracker-side names that have a mapping to LDAP. Names only in
     * notInLdap are not included, and changing the list does not change the tables.
     */
    public List<String> getAllTrackerLdapAttributes() {
        LinkedList<String> result = new LinkedList<String>();
        Set<String> trackerNames = tracker2Ldap.keySet();

        for (Iterator<String> iter = trackerNames.iterator(); iter.hasNext();) {
            result.add(iter.next());
        }
        return result;
    }

    /**
     * Package-private. The tracker and id mapper given here are used by every transfer method, and
     * the mapping tables start empty until the add methods fill them.
     */
    TrackerLdapMap(TrackerInstance tracker, IdMapper idMapper) {
        this.tracker = tracker;
        this.idMapper = idMapper;
    }

}
