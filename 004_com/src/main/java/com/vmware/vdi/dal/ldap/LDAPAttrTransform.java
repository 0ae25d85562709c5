/*
 * Converts Java values to and from JNDI directory attributes, with one shared singleton per
 * supported type, exposed as the public constants at the end of the class. A write calls toAttr,
 * which appends zero or more string or byte values to a caller-supplied Attribute; a read calls
 * fromAttr (or fromAttrs for several attributes), which rebuilds the Java value. Multi-value
 * transforms read every value of every attribute in a list, while the change-tracking variants
 * also write only the added or only the removed elements of a tracked collection. Some transforms
 * build on others, so the order in which the constants are initialized matters.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingMap;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

import net.calvero.pae.security.crypto.Manager;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every constructor in this hierarchy is private, so only the nested classes below can extend it
 * and the constants at the bottom are the only instances.
 */
public abstract class LDAPAttrTransform<T> {

    private static final Logger logger = Logger.getLogger(LDAPAttrTransform.class);

    /**
     * Set only by the single-argument constructor; among the transforms here only ListTransform
     * passes true, so every other transform reports false.
     */
    private final boolean ordered;

    private LDAPAttrTransform() {
        this(false);
    }

    private LDAPAttrTransform(boolean ordered) {
        this.ordered = ordered;
    }

    /**
     * Lets a caller know whether element order in the attribute values carries meaning; only LIST
     * reports true.
     */
    public boolean isOrdered() {
        return ordered;
    }

    /*
     * toAttr
     */

    public abstract void toAttr(T value, Attribute attr);

    /**
     * Filter values are written the same way as stored values unless a subclass overrides this, as
     * the SID transforms do to write a DN from the factory instead.
     */
    public void toFilterAttr(T value, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
        toAttr(value, attr);
    }

    /*
     * fromAttr
     */

    public abstract T fromAttr(Attribute attr) throws NamingException;

    /*
     * implementations
     */

    private static class BooleanTransform extends LDAPAttrTransform<Boolean> {

        private BooleanTransform() {
        }

        /**
         * A null Boolean writes nothing, so the attribute stays empty rather than holding a
         * default.
         */
        public void writeAttr(Boolean val, Attribute attr) {
            if (val == null) {
                return;
            }
            // Stored as "1" for true and "0" for false.
            attr.add(val ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        public Boolean readAttr(Attribute attr) throws NamingException {
            Object val = attr.get();
            // Only the exact text "1" reads as true, so "0", "true" or "TRUE" all read as false;
            // an absent value reads as null.
            return val == null ? null : Boolean.valueOf("1".equals(val.toString())); //$NON-NLS-1$
        }

        @Override
        public void toAttr(Boolean value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Boolean fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    private static class IntTransform extends LDAPAttrTransform<Integer> {

        private IntTransform() {
        }

        /**
         * Writes the decimal text, for example 42 becomes "42"; null writes nothing.
         */
        public void writeAttr(Integer val, Attribute attr) {
            if (val == null) {
                return;
            }
            attr.add(val.toString());
        }

        public Integer readAttr(Attribute attr) throws NamingException {
            Object val = attr.get();
            // Parses the first value as decimal, so "42" gives 42, while non-numeric or
            // out-of-range text throws NumberFormatException.
            return val == null ? null : Integer.valueOf(val.toString());
        }

        @Override
        public void toAttr(Integer value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Integer fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    private static class LongTransform extends LDAPAttrTransform<Long> {

        private LongTransform() {
        }

        public void writeAttr(Long val, Attribute attr) {
            if (val == null) {
                return;
            }
            attr.add(val.toString());
        }

        public Long readAttr(Attribute attr) throws NamingException {
            Object val = attr.get();
            // Same decimal parsing as IntTransform but with the full long range.
            return val == null ? null : Long.valueOf(val.toString());
        }

        @Override
        public void toAttr(Long value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Long fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    private static class StringTransform extends LDAPAttrTransform<String> {

        private StringTransform() {
        }

        /**
         * Plain text with no encoding; reading returns the first value's text unchanged.
         */
        public void writeAttr(String val, Attribute attr) {
            // Both null and "" write nothing, so an empty string reads back as null, not as "".
            if (StringUtils.isEmpty(val)) {
                return;
            }
            attr.add(val);
        }

        public String readAttr(Attribute attr) throws NamingException {
            Object val = attr.get();
            return val == null ? null : val.toString();
        }

        @Override
        public void toAttr(String value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public String fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    /**
     * Reads like STRING but discards DNs that point into the deleted objects container.
     */
    private static class DnTransform extends StringTransform {

        private DnTransform() {
        }

        @Override
        public String readAttr(Attribute attr) throws NamingException {
            String str = super.readAttr(attr);
            // containsIgnoreCase returns false for a null string, so an absent value still reads
            // as null; the match is case-insensitive, so "cn=Deleted Objects,..." is also
            // discarded.
            if (StringUtils.containsIgnoreCase(str, "CN=deleted objects")) { //$NON-NLS-1$
                // DNs pointing into the deleted objects container are ignored
                str = null;
            }
            return str;
        }

        @Override
        public String fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    /**
     * Writes exactly like SET; on read it applies the same deleted-objects filter as DnTransform
     * to each value.
     */
    private static class DnSetTransform extends SetTransform {

        private DnSetTransform() {
        }

        @Override
        public Set<String> readAttrs(List<Attribute> attrs) throws NamingException {
            Set<String> vals = new HashSet<>();
            for (Attribute attr : attrs) {
                for (int i = 0; i < attr.size(); i++) {
                    Object val = attr.get(i);
                    String dn = val == null ? null : val.toString();
                    // A null value does not contain the text, so it is kept and the result set may
                    // hold null.
                    if (!StringUtils.containsIgnoreCase(dn, "CN=deleted objects")) { //$NON-NLS-1$
                        vals.add(dn);
                    }
                }
            }
            return vals;
        }

        @Override
        public Set<String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Stores an identifier in the "<SID=...>" form and reads it back as a common name; filters use
     * a DN looked up through the object store factory instead.
     */
    private static class SidTransform extends LDAPAttrTransform<String> {

        private SidTransform() {
        }

        public void writeAttr(String val, Attribute attr) {
            if (StringUtils.isEmpty(val)) {
                return;
            }
            // For example "abc" is written as "<SID=abc>"; null or "" writes nothing.
            attr.add(String.format("<SID=%s>", val)); //$NON-NLS-1$
        }

        /**
         * Used when building a search filter; the value is passed to the factory unchanged, with
         * no empty check, and the DN it returns is added.
         */
        public void writeFilterAttr(String val, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
            attr.add(objectStoreFactory.getDN(val));
        }

        public String readAttr(Attribute attr) throws NamingException {
            Object val = attr.get();
            // The stored text is passed through LDAPObjectStoreFactories.getCommonName rather than
            // stripping the "<SID=" wrapper written above.
            return val == null ? null : LDAPObjectStoreFactories.getCommonName(val.toString());
        }

        @Override
        public void toAttr(String value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public void toFilterAttr(String value, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
            writeFilterAttr(value, attr, objectStoreFactory);
        }

        @Override
        public String fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    /**
     * Encrypts on write and decrypts on read through one Manager held by this instance, which is
     * shared through the ENCRYPTED_STRING constant.
     */
    private static class EncryptedStringTransform extends LDAPAttrTransform<String> {

        private final Manager manager = new Manager();

        private EncryptedStringTransform() {
        }

        public void writeAttr(String val, Attribute attr) {
            if (StringUtils.isEmpty(val)) {
                return;
            }

            // The "SSO" argument is passed unchanged to every encrypt call in this class.
            String encrypted = manager.encrypt(val, "SSO"); //$NON-NLS-1$
            // A null result aborts the write with an unchecked exception instead of storing
            // nothing.
            if (encrypted == null) {
                throw new RuntimeException("Encryption of attribute appears to fail as the output is null."); //$NON-NLS-1$
            }

            // Output equal to the input is also treated as a failure, so a value that came back
            // unencrypted is never written.
            if (StringUtils.equals(encrypted, val)) {
                throw new RuntimeException("Encryption of attribute appears to fail as the input and output are identical."); //$NON-NLS-1$
            }

            attr.add(encrypted);
        }

        public String readAttr(Attribute attr) throws NamingException {
            Object val = attr.get();
            /* Encrypted string, need to decrypt */
            String encrypted = val == null ? null : val.toString();
            String decrypted = encrypted;
            // Null and "" are returned as they are without calling decrypt; any other value that
            // decrypts to null throws.
            if (!StringUtils.isEmpty(decrypted)) {
                decrypted = manager.decrypt(decrypted);
                if (decrypted == null) {
                    throw new RuntimeException("Decryption of attribute appears to fail as the output is null."); //$NON-NLS-1$
                }
            }
            return decrypted;
        }

        @Override
        public void toAttr(String value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public String fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    /**
     * Holds raw binary values; a null or zero-length array writes nothing.
     */
    private static class ByteArrayTransform extends LDAPAttrTransform<byte[]> {

        private ByteArrayTransform() {
        }

        public void writeAttr(byte[] val, Attribute attr) {
            if (val == null || val.length == 0) {
                return;
            }
            attr.add(val);
        }

        public byte[] readAttr(Attribute attr) throws NamingException {
            // Returns the first value cast to byte[]; a value of any other type throws
            // ClassCastException, and an absent value returns null.
            return (byte[]) attr.get();
        }

        @Override
        public void toAttr(byte[] value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public byte[] fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    /**
     * Uses the pattern yyyyMMddHHmmss.S followed by a literal Z; a new SimpleDateFormat is created
     * on each call because that class keeps mutable state.
     */
    private static class DateTransform extends LDAPAttrTransform<Date> {

        private DateTransform() {
        }

        public void writeAttr(Date val, Attribute attr) {
            if (val == null) {
                return;
            }
            // The 'Z' is quoted, so it is written as a literal character and is not a time-zone
            // field; the formatter uses the JVM default zone.
            attr.add(new SimpleDateFormat("yyyyMMddHHmmss.S'Z'").format(val)); //$NON-NLS-1$
        }

        /**
         * Text that does not match the pattern is logged at debug level and read as null instead
         * of throwing.
         */
        public Date readAttr(Attribute attr) throws NamingException {
            String dateStr = attr.get().toString();
            try {
                return new SimpleDateFormat("yyyyMMddHHmmss.S'Z'").parse(dateStr); //$NON-NLS-1$
            } catch (ParseException | NumberFormatException ex) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Failed to parse date: " + dateStr, ex); //$NON-NLS-1$
                }
                return null;
            }
        }

        @Override
        public void toAttr(Date value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Date fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    private static class TimeTransform extends LDAPAttrTransform<Long> {

        private TimeTransform() {
        }

        public void writeAttr(Long val, Attribute attr) {
            if (val == null) {
                return;
            }
            // Converts epoch milliseconds to a Date and delegates to DATE, so both share one
            // format; DATE is looked up at call time, not at construction.
            DATE.toAttr(new Date(val), attr);
        }

        public Long readAttr(Attribute attr) throws NamingException {
            // A value DATE cannot parse reads as null here too; otherwise the result is epoch
            // milliseconds.
            Date date = DATE.fromAttr(attr);
            return date == null ? null : Long.valueOf(date.getTime());
        }

        @Override
        public void toAttr(Long value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Long fromAttr(Attribute attr) throws NamingException {
            return readAttr(attr);
        }
    }

    /**
     * The only transform that reports ordered, because it keeps values in the order they appear
     * across the attributes.
     */
    private static class ListTransform extends LDAPMultiValueAttrTransform<List<String>> {

        private ListTransform() {
            super(true);
        }

        /**
         * Empty and null elements are skipped, so ["a", "", "b"] writes only "a" and "b".
         */
        public void writeAttr(List<String> vals, Attribute attr) {
            if (vals == null) {
                return;
            }
            for (String val : vals) {
                if (StringUtils.isEmpty(val)) {
                    continue;
                }
                attr.add(val);
            }
        }

        /**
         * Appends every value of every attribute in list order, keeping duplicates and any null
         * values.
         */
        public List<String> readAttrs(List<Attribute> attrs) throws NamingException {
            List<String> vals = new ArrayList<>();
            for (Attribute attr : attrs) {
                for (int i = 0; i < attr.size(); i++) {
                    Object val = attr.get(i);
                    vals.add(val == null ? null : val.toString());
                }
            }
            return vals;
        }

        @Override
        public void toAttr(List<String> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public List<String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Writes a set of strings as one value per element, skipping null and "".
     */
    private static class SetTransform extends LDAPMultiValueAttrTransform<Set<String>> {

        private SetTransform() {
        }

        public void writeAttr(Set<String> vals, Attribute attr) {
            if (vals == null) {
                return;
            }
            for (String val : vals) {
                if (StringUtils.isEmpty(val)) {
                    continue;
                }
                attr.add(val);
            }
        }

        /**
         * Collects every value of every attribute into a HashSet, so duplicates across attributes
         * collapse and no order is kept.
         */
        public Set<String> readAttrs(List<Attribute> attrs) throws NamingException {
            Set<String> vals = new HashSet<>();
            for (Attribute attr : attrs) {
                for (int i = 0; i < attr.size(); i++) {
                    Object val = attr.get(i);
                    vals.add(val == null ? null : val.toString());
                }
            }
            return vals;
        }

        @Override
        public void toAttr(Set<String> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Set<String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Set form of SidTransform: each element is wrapped as "<SID=...>" for storage and turned into
     * a DN for filters.
     */
    private static class SidSetTransform extends LDAPMultiValueAttrTransform<Set<String>> {

        private SidSetTransform() {
        }

        public void writeAttr(Set<String> vals, Attribute attr) {
            if (vals == null) {
                return;
            }
            for (String val : vals) {
                if (StringUtils.isEmpty(val)) {
                    continue;
                }
                attr.add(String.format("<SID=%s>", val)); //$NON-NLS-1$
            }
        }

        /**
         * Unlike SidTransform.writeFilterAttr, null and empty elements are skipped here before the
         * factory lookup.
         */
        public void writeFilterAttr(Set<String> vals, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
            if (vals == null) {
                return;
            }
            for (String val : vals) {
                if (StringUtils.isEmpty(val)) {
                    continue;
                }
                attr.add(objectStoreFactory.getDN(val));
            }
        }

        /**
         * Each value goes through getCommonName; a null value is kept as a null element.
         */
        public Set<String> readAttrs(List<Attribute> attrs) throws NamingException {
            Set<String> vals = new HashSet<>();
            for (Attribute attr : attrs) {
                for (int i = 0; i < attr.size(); i++) {
                    Object val = attr.get(i);
                    vals.add(val == null ? null : LDAPObjectStoreFactories.getCommonName(val.toString()));
                }
            }
            return vals;
        }

        @Override
        public void toAttr(Set<String> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public void toFilterAttr(Set<String> value, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
            writeFilterAttr(value, attr, objectStoreFactory);
        }

        @Override
        public Set<String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Stores each map entry as one "key=value" attribute value.
     */
    private static class MapTransform extends LDAPMultiValueAttrTransform<Map<String, String>> {

        private MapTransform() {
        }

        public void writeAttr(Map<String, String> vals, Attribute attr) {
            if (vals == null) {
                return;
            }
            for (Map.Entry<String, String> val : vals.entrySet()) {
                StringBuilder sb = new StringBuilder();
                // A null value is written as "", so {"a":"b","c":null} becomes the two values
                // "a=b" and "c=".
                sb.append(val.getKey()).append("=").append(val.getValue() == null ? "" : val.getValue()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                attr.add(sb.toString());
            }
        }

        /**
         * Values are split at the first "=", so "x=y=z" reads as key "x" with value "y=z"; text
         * with no "=" is logged and skipped.
         */
        public Map<String, String> readAttrs(List<Attribute> attrs) throws NamingException {
            Map<String, String> vals = new HashMap<>();
            for (Attribute attr : attrs) {
                for (int i = 0; i < attr.size(); i++) {
                    Object val = attr.get(i);
                    if (val == null) {
                        continue;
                    }
                    String s = val.toString();
                    String[] parts = s.split("=", 2); //$NON-NLS-1$
                    if (parts.length != 2) {
                        logger.debug("Cannot parse item '" + s + "' as it is not a valid map item"); //$NON-NLS-1$ //$NON-NLS-2$
                        continue;
                    }
                    // An empty right-hand side reads back as null, which restores the null written
                    // for "c=" above; a later value with the same key replaces an earlier one.
                    vals.put(parts[0], StringUtils.isEmpty(parts[1]) ? null : parts[1]);
                }
            }
            return vals;
        }

        @Override
        public void toAttr(Map<String, String> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Map<String, String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Stores each key once per element of its set, as repeated "key=value" values.
     */
    private static class MultiValueMapTransform extends LDAPMultiValueAttrTransform<Map<String, Set<String>>> {

        private MultiValueMapTransform() {
        }

        public void writeAttr(Map<String, Set<String>> vals, Attribute attr) {
            if (vals == null) {
                return;
            }
            for (Map.Entry<String, Set<String>> entryVals : vals.entrySet()) {
                // A null set is skipped; an empty set writes nothing either, so that key is absent
                // after reading back.
                if (entryVals.getValue() == null) {
                    continue;
                }
                for (String entryVal : entryVals.getValue()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(entryVals.getKey()).append("=").append(entryVal == null ? "" : entryVal); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    attr.add(sb.toString());
                }
            }
        }

        /**
         * Rebuilds the sets by grouping on the key, so the values "k=a", "k=b" and "k=" read as
         * {"k": {"a", "b", null}}.
         */
        public Map<String, Set<String>> readAttrs(List<Attribute> attrs) throws NamingException {
            Map<String, Set<String>> vals = new HashMap<>();
            for (Attribute attr : attrs) {
                for (int i = 0; i < attr.size(); i++) {
                    Object val = attr.get(i);
                    if (val == null) {
                        continue;
                    }
                    String s = val.toString();
                    String[] parts = s.split("=", 2); //$NON-NLS-1$
                    if (parts.length != 2) {
                        logger.debug("Cannot parse item '" + s + "' as it is not a valid map item"); //$NON-NLS-1$ //$NON-NLS-2$
                        continue;
                    }
                    // The set for a key is created on first sight and reused for later values with
                    // the same key.
                    Set<String> entryVals = vals.get(parts[0]);
                    if (entryVals == null) {
                        entryVals = new HashSet<>();
                        vals.put(parts[0], entryVals);
                    }
                    entryVals.add(StringUtils.isEmpty(parts[1]) ? null : parts[1]);
                }
            }
            return vals;
        }

        @Override
        public void toAttr(Map<String, Set<String>> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public Map<String, Set<String>> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Adapts a multi-value set transform (SET, SID_SET or DN_SET) so that a tracked set can be
     * written whole, as its additions only, or as its removals only.
     */
    private static class ChangeTrackingSetTransform extends LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> {

        /**
         * All encoding is done by this delegate, so the stored format is the delegate's format.
         */
        private final LDAPMultiValueAttrTransform<Set<String>> delegate;

        private ChangeTrackingSetTransform(LDAPMultiValueAttrTransform<Set<String>> delegate) {
            this.delegate = delegate;
        }

        /**
         * Writes the full current contents; the tracked additions and removals play no part here.
         */
        public void writeAttr(ChangeTrackingSet<String> vals, Attribute attr) {
            delegate.toAttr(vals, attr);
        }

        /**
         * Wraps the set the delegate reads in a new HashChangeTrackingSet.
         */
        public ChangeTrackingSet<String> readAttrs(List<Attribute> attrs) throws NamingException {
            return new HashChangeTrackingSet<>(delegate.fromAttrs(attrs));
        }

        public void writeFilterAttr(ChangeTrackingSet<String> vals, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
            delegate.toFilterAttr(vals, attr, objectStoreFactory);
        }

        /**
         * Writes only the elements returned by getAdds, in the delegate's format, for example
         * "<SID=...>" when the delegate is SID_SET.
         */
        public void writeAddAttr(ChangeTrackingSet<String> vals, Attribute attr) {
            delegate.toAttr(vals.getAdds(), attr);
        }

        /**
         * Writes only the elements returned by getRemoves, so the caller can send removals as a
         * separate attribute.
         */
        public void writeRemoveAttr(ChangeTrackingSet<String> vals, Attribute attr) {
            delegate.toAttr(vals.getRemoves(), attr);
        }

        @Override
        public void toAttr(ChangeTrackingSet<String> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public void toFilterAttr(ChangeTrackingSet<String> value, Attribute attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory) {
            writeFilterAttr(value, attr, objectStoreFactory);
        }

        @Override
        public void toRemoveAttr(ChangeTrackingSet<String> value, Attribute attr) {
            writeRemoveAttr(value, attr);
        }

        @Override
        public void toAddAttr(ChangeTrackingSet<String> value, Attribute attr) {
            writeAddAttr(value, attr);
        }

        @Override
        public ChangeTrackingSet<String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Map counterpart of ChangeTrackingSetTransform, fixed to the MAP encoding instead of taking a
     * delegate; it does not override toFilterAttr, so filters get the full map.
     */
    private static class ChangeTrackingMapTransform extends
            LDAPChangeTrackingAttrTransform<ChangeTrackingMap<String, String>> {

        private ChangeTrackingMapTransform() {
        }

        public void writeAttr(ChangeTrackingMap<String, String> vals, Attribute attr) {
            // The tracked map is passed straight to MAP, so its full current contents are written
            // as "key=value" values.
            LDAPAttrTransform.MAP.toAttr(vals, attr);
        }

        /**
         * MAP is read when this method runs, so it only has to be initialized before the first
         * read.
         */
        public ChangeTrackingMap<String, String> readAttrs(List<Attribute> attrs) throws NamingException {
            return new HashChangeTrackingMap<>(MAP.fromAttrs(attrs));
        }

        /**
         * Only the entries from getAdds are encoded, in the same "key=value" form.
         */
        public void writeAddAttr(ChangeTrackingMap<String, String> vals, Attribute attr) {
            LDAPAttrTransform.MAP.toAttr(vals.getAdds(), attr);
        }

        public void writeRemoveAttr(ChangeTrackingMap<String, String> vals, Attribute attr) {
            LDAPAttrTransform.MAP.toAttr(vals.getRemoves(), attr);
        }

        @Override
        public void toAttr(ChangeTrackingMap<String, String> value, Attribute attr) {
            writeAttr(value, attr);
        }

        @Override
        public void toRemoveAttr(ChangeTrackingMap<String, String> value, Attribute attr) {
            writeRemoveAttr(value, attr);
        }

        @Override
        public void toAddAttr(ChangeTrackingMap<String, String> value, Attribute attr) {
            writeAddAttr(value, attr);
        }

        @Override
        public ChangeTrackingMap<String, String> fromAttrs(List<Attribute> attrs) throws NamingException {
            return readAttrs(attrs);
        }
    }

    /**
     * Adds the write paths for additions and removals; its private constructor keeps its
     * subclasses inside this class.
     */
    public static abstract class LDAPChangeTrackingAttrTransform<T> extends
            LDAPMultiValueAttrTransform<T> {
        private LDAPChangeTrackingAttrTransform() {
        }

        /**
         * Implementations write only the added part of src, and toRemoveAttr only the removed
         * part, in the same encoding that toAttr uses.
         */
        public abstract void toAddAttr(T src, Attribute attr);
        public abstract void toRemoveAttr(T src, Attribute attr);
    }

    /**
     * Base for transforms whose value spans many attribute values or several attributes.
     */
    public static abstract class LDAPMultiValueAttrTransform<T> extends LDAPAttrTransform<T> {
        private LDAPMultiValueAttrTransform(boolean ordered) {
            super(ordered);
        }
        private LDAPMultiValueAttrTransform() {
            super();
        }
        /**
         * A single attribute is wrapped in a one-element list, so both read paths go through
         * fromAttrs.
         */
        @Override
        public T fromAttr(Attribute attr) throws NamingException {
            return fromAttrs(Collections.singletonList(attr));
        }

        /**
         * Implementations here combine every value of every attribute in the list into one result.
         */
        public abstract T fromAttrs(List<Attribute> attrs) throws NamingException;
    }

    /**
     * Shared, stateless singletons apart from ENCRYPTED_STRING, which holds its own Manager.
     */
    public static final LDAPAttrTransform<Boolean> BOOLEAN = new BooleanTransform();

    public static final LDAPAttrTransform<Integer> INT = new IntTransform();

    public static final LDAPAttrTransform<Long> LONG = new LongTransform();

    public static final LDAPAttrTransform<String> STRING = new StringTransform();

    public static final LDAPAttrTransform<String> DN = new DnTransform();

    public static final LDAPAttrTransform<String> SID = new SidTransform();

    public static final LDAPAttrTransform<String> ENCRYPTED_STRING = new EncryptedStringTransform();

    public static final LDAPAttrTransform<byte[]> BYTE_ARRAY = new ByteArrayTransform();

    public static final LDAPAttrTransform<Date> DATE = new DateTransform();

    /**
     * Delegates to DATE on every call; the call order between the two constants does not matter.
     */
    public static final LDAPAttrTransform<Long> TIME = new TimeTransform();

    /**
     * The only ordered transform; SET and the others below report unordered.
     */
    public static final LDAPMultiValueAttrTransform<List<String>> LIST = new ListTransform();

    public static final LDAPMultiValueAttrTransform<Set<String>> SET = new SetTransform();

    public static final LDAPMultiValueAttrTransform<Map<String, String>> MAP = new MapTransform();

    public static final LDAPMultiValueAttrTransform<Map<String, Set<String>>> MULTI_VALUE_MAP = new MultiValueMapTransform();

    /**
     * Also serves as the delegate for SID_CHANGE_TRACKING_SET below.
     */
    public static final LDAPMultiValueAttrTransform<Set<String>> SID_SET = new SidSetTransform();

    /**
     * Also serves as the delegate for DN_CHANGE_TRACKING_SET below.
     */
    public static final LDAPMultiValueAttrTransform<Set<String>> DN_SET = new DnSetTransform();

    /**
     * Static fields are initialized in textual order, so SET, SID_SET and DN_SET must stay
     * declared above these wrappers; moved below them, each wrapper would capture a null delegate.
     */
    public static final LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> CHANGE_TRACKING_SET =
            new ChangeTrackingSetTransform(SET);

    public static final LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> SID_CHANGE_TRACKING_SET =
            new ChangeTrackingSetTransform(SID_SET);

    public static final LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> DN_CHANGE_TRACKING_SET =
            new ChangeTrackingSetTransform(DN_SET);

    /**
     * Reads MAP at call time rather than capturing it, so unlike the set wrappers its position
     * does not depend on MAP.
     */
    public static final LDAPChangeTrackingAttrTransform<ChangeTrackingMap<String, String>> CHANGE_TRACKING_MAP =
            new ChangeTrackingMapTransform();
}
