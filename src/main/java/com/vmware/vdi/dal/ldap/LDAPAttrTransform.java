/*
 * Converts Java values to and from JNDI LDAP attribute values, with one shared, stateless
 * transform instance per value kind exposed as a public static field. Writers add string or byte[]
 * values to an Attribute the caller supplies, and most add nothing for null or empty input.
 * Single-value readers take one value of one attribute, while multi-value readers walk every value
 * of every attribute in a list and rebuild the Java value. Some transforms reuse others when a
 * method runs: TIME goes through DATE, the change-tracking set transform wraps SET, SID_SET or
 * DN_SET, and the change-tracking map transform goes through MAP. Filter writes fall back to
 * ordinary writes, except that SID, SID_SET and the change-tracking set built on SID_SET write the
 * DN the factory returns for each SID.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.LDAPObjectStoreFactory;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingMap;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of every transform shown here: T is the Java type handled, and the ordered flag is fixed at
 * construction and reported unchanged by isOrdered.
 */
public abstract class LDAPAttrTransform<T> {
   /**
    * Shared by the nested transforms to report unparsable dates and map items at debug level.
    */
   private static final Logger log = Logger.getLogger(LDAPAttrTransform.class);
   /**
    * Set only through the boolean constructor; of the shown instances only LIST passes true, so
    * isOrdered is false for every other transform.
    */
   private final boolean ordered;

   /**
    * Unordered by default; every transform here except ListTransform reaches the base class
    * through this path.
    */
   protected LDAPAttrTransform() {
      this(false);
   }

   protected LDAPAttrTransform(boolean ordered) {
      this.ordered = ordered;
   }

   public boolean isOrdered() {
      return this.ordered;
   }

   /**
    * Converts an object to an LDAP attribute
    * @param o object to convert
    * @param attr attribute to write to
    */
   public abstract void toAttr(T o, Attribute attr);
   /**
    * Converts an object to an LDAP attribute which can be used in a filter
    * @param o object to convert
    * @param attr attribute to write to
    * @param factory LDAP object store factory to resolve things like group SIDs
    */
   public void toFilterAttr(T o, Attribute attr, LDAPObjectStoreFactory factory) {
      // A filter value is encoded exactly like a stored value unless a subclass overrides this;
      // the SID-based transforms do, using the factory.
      toAttr(o, attr);
   }

   /**
    * Converts an LDAP attribute to an object
    * @param attr attribute from which to read
    * @return object serialized in the LDAP attribute
    */
   public abstract T fromAttr(Attribute attr) throws NamingException;

   /**
    * A transform which can convert from multiple attributes
    */
   public static abstract class LDAPMultiValueAttrTransform<T> extends
         LDAPAttrTransform<T> {
      /**
       * The private constructors mean only classes nested in LDAPAttrTransform can extend this
       * type; MapEntryTransform is the one such subclass with a public constructor.
       */
      private LDAPMultiValueAttrTransform() {
         super();
      }

      private LDAPMultiValueAttrTransform(boolean ordered) {
         super(ordered);
      }

      @Override
      public T fromAttr(Attribute attr) throws NamingException {
         // One attribute is wrapped in a one-element list, so each multi-value transform only
         // implements fromAttrs, and reading one attribute gives the same result as reading a list
         // holding just that attribute.
         return fromAttrs(Collections.singletonList(attr));
      }

      /**
       * Converts multiple LDAP attributes to an object
       * @param attrs attribute from which to read
       * @return object serialized in the LDAP attributes
       */
      public abstract T fromAttrs(List<Attribute> attrs) throws NamingException;
   }

   /**
    * Writes the values recorded as added or as removed separately from the full value that toAttr
    * writes, so a caller can send just the changes.
    */
   public static abstract class LDAPChangeTrackingAttrTransform<T> extends
         LDAPMultiValueAttrTransform<T> {
      private LDAPChangeTrackingAttrTransform() {
         super();
      }

      /**
       * Write add operations to the given attribute
       * @param t object on which add operations have been made
       * @param attr attribute to write to
       */
      public abstract void toAddAttr(T t, Attribute attr);
      /**
       * Write remove operations to the given attribute
       * @param t object on which remove operations have been made
       * @param attr attribute to write to
       */
      public abstract void toRemoveAttr(T t, Attribute attr);
   }

   /**
    * Stores booleans as the strings 1 and 0. On read, only text exactly equal to 1 gives true, so
    * 0, true or TRUE all read as false, and a null value reads as null.
    */
   private static class BooleanTransform extends LDAPAttrTransform {
      public void writeBoolean(Boolean o, Attribute attr) {
         // A null Boolean adds no value at all rather than writing 0.
         if (o == null) {
            return;
         }
         attr.add(o ? "1" : "0");
      }

      public Boolean readBoolean(Attribute attr) throws NamingException {
         // Attribute.get() returns a single value, so any further values of the attribute are
         // ignored; non-string values are turned into text with toString before comparing.
         Object raw = attr.get();
         return raw == null ? null : "1".equals(raw.toString());
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readBoolean(attr);
      }

      /**
       * The cast means a value of any other type throws ClassCastException; each transform's
       * toAttr casts to its own type in the same way.
       */
      @Override
      public void toAttr(Object o, Attribute attr) {
         writeBoolean((Boolean) o, attr);
      }
   }

   /**
    * Writes the decimal text of the Integer. Reading parses with Integer.valueOf, so non-numeric
    * text or a number outside the int range throws NumberFormatException instead of returning
    * null.
    */
   private static class IntegerTransform extends LDAPAttrTransform {
      public void writeInteger(Integer o, Attribute attr) {
         if (o == null) {
            return;
         }
         attr.add(o.toString());
      }

      public Integer readInteger(Attribute attr) throws NamingException {
         Object raw = attr.get();
         return raw == null ? null : Integer.valueOf(raw.toString());
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readInteger(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeInteger((Integer) o, attr);
      }
   }

   /**
    * Same decimal encoding as IntegerTransform but with long range: text such as 12345678901 reads
    * back here, while INT would throw on it.
    */
   private static class LongTransform extends LDAPAttrTransform {
      public void writeLong(Long o, Attribute attr) {
         if (o == null) {
            return;
         }
         attr.add(o.toString());
      }

      public Long readLong(Attribute attr) throws NamingException {
         Object raw = attr.get();
         return raw == null ? null : Long.valueOf(raw.toString());
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readLong(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeLong((Long) o, attr);
      }
   }

   /**
    * Null and empty strings add no value, so an empty string cannot be stored through this
    * transform.
    */
   private static class StringTransform extends LDAPAttrTransform {
      public void writeString(String o, Attribute attr) {
         if (StringUtils.isEmpty(o)) {
            return;
         }
         attr.add(o);
      }

      public String readString(Attribute attr) throws NamingException {
         Object raw = attr.get();
         return raw == null ? null : raw.toString();
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readString(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeString((String) o, attr);
      }
   }

   /**
    * Reads like STRING but returns null for any value containing CN=deleted objects in any letter
    * case, as if the value were absent; writing is unchanged.
    */
   private static class DnTransform extends StringTransform {
      @Override
      public String readString(Attribute attr) throws NamingException {
         String s = super.readString(attr);
         if (StringUtils.containsIgnoreCase(s, "CN=deleted objects")) {
            s = null;
         }
         return s;
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readString(attr);
      }
   }

   /**
    * Applies the DnTransform filter to each value: every value of every attribute is collected
    * except those containing CN=deleted objects. Writes are inherited from SetTransform unchanged.
    */
   private static class DnSetTransform extends SetTransform {
      @Override
      public Set<String> readSet(List<Attribute> attr) throws NamingException {
         Set<String> set = new HashSet<>();
         for (Attribute attribute : attr) {
            for (int i = 0; i < attribute.size(); i++) {
               Object rawItem = attribute.get(i);
               String item = rawItem == null ? null : rawItem.toString();
               // StringUtils.containsIgnoreCase returns false for null, so a null value still goes
               // into the set as a null member.
               if (!StringUtils.containsIgnoreCase(item, "CN=deleted objects")) {
                  set.add(item);
               }
            }
         }
         return set;
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readSet(attr);
      }
   }

   /**
    * Stored values are wrapped in the <SID=...> form, so abc is written as <SID=abc>. Reads take
    * the common name from the stored text instead of unwrapping that form.
    */
   private static class SidTransform extends LDAPAttrTransform {
      public void writeSid(String o, Attribute attr) {
         if (StringUtils.isEmpty(o)) {
            return;
         }
         attr.add(String.format("<SID=%s>", o));
      }

      public void writeFilterSid(String o, Attribute attr, LDAPObjectStoreFactory factory) {
         // Filters use the DN the factory returns for the SID instead of the <SID=...> text.
         attr.add(factory.getDN(o));
      }

      public String readSid(Attribute attr) throws NamingException {
         Object raw = attr.get();
         // A null value goes to Utility.cleanseConflict as null; otherwise
         // LDAPObjectStoreFactories.getCommonName extracts the common name from the stored text
         // before it is passed on.
         return Utility.cleanseConflict(raw == null ? null : LDAPObjectStoreFactories.getCommonName(raw.toString()));
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readSid(attr);
      }

      @Override
      public void toFilterAttr(Object o, Attribute attr, LDAPObjectStoreFactory factory) {
         writeFilterSid((String) o, attr, factory);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeSid((String) o, attr);
      }
   }

   /**
    * Encrypts on write and decrypts on read through SecurityManagerUtil. The write throws
    * RuntimeException when the result is null or equal to its input, so this path only adds a
    * value that differs from the plain text.
    */
   private static class EncryptedStringTransform extends LDAPAttrTransform {
      public void writeEncrypted(String o, Attribute attr) {
         String encryptedItem = SecurityManagerUtil.encryptIfProtectible(o);
         if (encryptedItem == null) {
            throw new RuntimeException(
                  "Encryption of attribute appears to fail as the output is null.");
         }
         if (StringUtils.equals(encryptedItem, o)) {
            throw new RuntimeException(
                  "Encryption of attribute appears to fail as the input and output are identical.");
         }
         attr.add(encryptedItem);
      }

      public String readEncrypted(Attribute attr) throws NamingException {
         Object raw = attr.get();
         String item = raw == null ? null : raw.toString();
         String decryptedItem = null;
         // Null or empty stored text is returned as is, without calling decryptAsText; any other
         // text must decrypt to a non-null result or a RuntimeException is thrown.
         if (!StringUtils.isEmpty(item)) {
            decryptedItem = SecurityManagerUtil.decryptAsText(item);
            if (decryptedItem == null) {
               throw new RuntimeException(
                     "Decryption of attribute appears to fail as the output is null.");
            }
         } else {
            decryptedItem = item;
         }
         return decryptedItem;
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readEncrypted(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeEncrypted((String) o, attr);
      }
   }

   /**
    * Write and read are not symmetric: the write adds the string unchanged, with no encryption and
    * no null or empty check, while the read decrypts the stored text like ENCRYPTED_STRING.
    */
   private static class DecryptableStringTransform extends LDAPAttrTransform {
      public void writeDecryptable(String o, Attribute attr) {
         attr.add(o);
      }

      public String readDecryptable(Attribute attr) throws NamingException {
         Object raw = attr.get();
         String item = raw == null ? null : raw.toString();
         String decryptedItem = null;
         // Same rule as readEncrypted: empty or null passes through, and a null decryption result
         // throws.
         if (!StringUtils.isEmpty(item)) {
            decryptedItem = SecurityManagerUtil.decryptAsText(item);
            if (decryptedItem == null) {
               throw new RuntimeException(
                     "Decryption of attribute appears to fail as the output is null.");
            }
         } else {
            decryptedItem = item;
         }
         return decryptedItem;
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readDecryptable(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeDecryptable((String) o, attr);
      }
   }

   /**
    * Bytes are added as a byte[] value and empty arrays are skipped. The read casts the value to
    * byte[], so an attribute whose value comes back as text fails with ClassCastException.
    */
   private static class ByteArrayTransform extends LDAPAttrTransform<byte[]> {
      public void writeBytes(byte[] bytes, Attribute attr) {
         if (bytes == null || bytes.length == 0) {
            return;
         }
         attr.add(bytes);
      }

      public byte[] readBytes(Attribute attr) throws NamingException {
         return (byte[]) attr.get();
      }

      @Override
      public byte[] fromAttr(Attribute attr) throws NamingException {
         return readBytes(attr);
      }

      @Override
      public void toAttr(byte[] o, Attribute attr) {
         writeBytes(o, attr);
      }
   }

   /**
    * Formats dates with the pattern yyyyMMddHHmmss.S followed by a literal Z. The formatter keeps
    * the JVM default time zone, so the digits are local time even though the text ends in Z;
    * DATE_TIME is the variant that uses UTC.
    */
   private static class DateTransform extends LDAPAttrTransform {
      public void writeDate(Date datetime, Attribute attr) {
         if (datetime != null) {
            // A new SimpleDateFormat is made on every call because SimpleDateFormat is not
            // thread-safe and this transform is one shared static instance. The single S prints
            // milliseconds without padding: 5 ms gives .5 and 123 ms gives .123, and parsing .5
            // gives back 5 ms.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
            String s = sdf.format(datetime);
            attr.add(s);
         }
      }

      public Date readDate(Attribute attr) throws NamingException {
         // The attribute must have a non-null value here, since toString is called on it directly.
         // A ParseException or NumberFormatException gives null, and it is logged only when debug
         // logging is on.
         String item = attr.get().toString();
         try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
            return sdf.parse(item);
         } catch (ParseException | NumberFormatException e) {
            if (log.isDebugEnabled()) {
               log.debug("Failed to parse date: " + item, e);
            }
            return null;
         }
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readDate(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeDate((Date) o, attr);
      }
   }

   /**
    * Holds epoch milliseconds as a Long, stored through DATE, so it inherits DATE's local-time
    * digits and returns null whenever DATE cannot parse the text.
    */
   private static class TimeTransform extends LDAPAttrTransform {
      public void writeTime(Long datetime, Attribute attr) {
         if (datetime != null) {
            // DATE is read when this method runs, not when the class is built, so the static field
            // order has no effect here.
            DATE.toAttr(new Date(datetime), attr);
         }
      }

      public Long readTime(Attribute attr) throws NamingException {
         Date date = DATE.fromAttr(attr);
         return date == null ? null : date.getTime();
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readTime(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeTime((Long) o, attr);
      }
   }

   private static class DateTimeTransform extends LDAPAttrTransform {
      /**
       * One TimeZone is shared by every call; only the formatter is created per call.
       */
      private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

      /**
       * Same text format as DATE, but the formatter uses UTC so the trailing Z matches the digits:
       * a Calendar at 14:00 in a zone two hours ahead of UTC is written with hour 12.
       */
      public void writeCalendar(Calendar datetime, Attribute attr) {
         if (datetime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
            sdf.setTimeZone(utcZone);
            String s = sdf.format(datetime.getTime());
            attr.add(s);
         }
      }

      public Calendar readCalendar(Attribute attr) throws NamingException {
         String item = attr.get().toString();
         try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
            sdf.setTimeZone(utcZone);
            Date date = sdf.parse(item);
            // The returned Calendar is in UTC, whatever zone the Calendar had when it was written.
            Calendar calendar = Calendar.getInstance(utcZone);
            calendar.setTime(date);
            return calendar;
         } catch (ParseException | NumberFormatException e) {
            if (log.isDebugEnabled()) {
               log.debug("Failed to parse date: " + item, e);
            }
            return null;
         }
      }

      @Override
      public Object fromAttr(Attribute attr) throws NamingException {
         return readCalendar(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeCalendar((Calendar) o, attr);
      }
   }

   /**
    * The only transform created with ordered set to true. Each non-empty item is written in list
    * order, and all values of all attributes are read back in turn, so writing a, an empty string
    * and b reads back as the list a, b.
    */
   private static class ListTransform extends LDAPMultiValueAttrTransform {
      private ListTransform() {
         super(true);
      }

      public void writeList(List<String> list, Attribute attr) {
         if (list == null) {
            return;
         }
         for (String item : list) {
            if (!StringUtils.isEmpty(item)) {
               attr.add(item);
            }
         }
      }

      public List<String> readList(List<Attribute> attrs) throws NamingException {
         List<String> list = new ArrayList<>();
         for (Attribute attr : attrs) {
            for (int i = 0; i < attr.size(); i++) {
               Object rawItem = attr.get(i);
               // A null value is kept as a null element rather than skipped, so the list size
               // matches the number of values read.
               list.add(rawItem == null ? null : rawItem.toString());
            }
         }
         return list;
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readList(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeList((List) o, attr);
      }
   }

   /**
    * Writes each non-empty member in the set's iteration order. Reads collect every value of every
    * attribute into a HashSet, so duplicates across attributes collapse into one and a null value
    * becomes a null member.
    */
   private static class SetTransform extends LDAPMultiValueAttrTransform {
      public void writeSet(Set<String> set, Attribute attr) {
         if (set == null) {
            return;
         }
         for (String item : set) {
            if (!StringUtils.isEmpty(item)) {
               attr.add(item);
            }
         }
      }

      public Set<String> readSet(List<Attribute> attrs) throws NamingException {
         Set<String> set = new HashSet<>();
         for (Attribute attr : attrs) {
            for (int i = 0; i < attr.size(); i++) {
               Object rawItem = attr.get(i);
               set.add(rawItem == null ? null : rawItem.toString());
            }
         }
         return set;
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readSet(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeSet((Set<String>) o, attr);
      }
   }

   /**
    * Each non-empty member is wrapped in the <SID=...> form on a stored write, or replaced by its
    * DN from the factory on a filter write. Reads take each value's common name through
    * Utility.cleanseConflict, as SidTransform does for one value.
    */
   private static class SidSetTransform extends LDAPMultiValueAttrTransform {
      public void writeSidSet(Set<String> set, Attribute attr) {
         if (set == null) {
            return;
         }
         for (String item : set) {
            if (!StringUtils.isEmpty(item)) {
               attr.add(String.format("<SID=%s>", item));
            }
         }
      }

      public void writeFilterSidSet(Set<String> set, Attribute attr, LDAPObjectStoreFactory factory) {
         if (set == null) {
            return;
         }
         for (String item : set) {
            if (!StringUtils.isEmpty(item)) {
               attr.add(factory.getDN(item));
            }
         }
      }

      public Set<String> readSidSet(List<Attribute> attrs) throws NamingException {
         Set<String> set = new HashSet<>();
         for (Attribute attr : attrs) {
            for (int i = 0; i < attr.size(); i++) {
               Object rawItem = attr.get(i);
               set.add(Utility.cleanseConflict(rawItem == null ? null :
                  LDAPObjectStoreFactories.getCommonName(rawItem.toString())));
            }
         }
         return set;
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readSidSet(attr);
      }

      @Override
      public void toFilterAttr(Object o, Attribute attr, LDAPObjectStoreFactory factory) {
         writeFilterSidSet((Set<String>) o, attr, factory);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeSidSet((Set<String>) o, attr);
      }
   }

   /**
    * Each entry becomes one value of the form key=value, in the map's iteration order; a null
    * value is written as key= with nothing after it.
    */
   private static class MapTransform extends LDAPMultiValueAttrTransform {
      public void writeMap(Map<String, String> map, Attribute attr) {
         if (map == null) {
            return;
         }
         for (Map.Entry<String, String> entry : map.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() == null ? "" : entry.getValue());
            attr.add(sb.toString());
         }
      }

      public Map<String, String> readMap(List<Attribute> attrs) throws NamingException {
         Map<String, String> map = new HashMap<>();
         for (Attribute attr : attrs) {
            for (int i = 0; i < attr.size(); i++) {
               Object rawItem = attr.get(i);
               if (rawItem != null) {
                  String item = rawItem.toString();
                  // Splitting with limit 2 cuts at the first = only, so a=b=c reads as key a with
                  // value b=c, and a key containing = does not round-trip. Text with no = is
                  // logged and skipped, an empty value after = reads as null, and a repeated key
                  // keeps the last value read.
                  String[] items = item.split("=", 2);
                  if (items.length != 2) {
                     log.debug("Cannot parse item '" + item + "' as it is not a valid map item");
                  } else {
                     map.put(items[0], StringUtils.isEmpty(items[1]) ? null : items[1]);
                  }
               }
            }
         }
         return map;
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readMap(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeMap((Map<String, String>) o, attr);
      }
   }

   /**
    * Map entry transform in which the map is abstract
    * @param <T> abstract map class
    */
   public static final class MapEntryTransform<T> extends LDAPMultiValueAttrTransform<T> {

      /**
       * Bridges a custom type and the string map held in the attribute: convertToMap is used on
       * write and convertFromMap on read.
       */
      public interface CustomTransform<T> {
         public Map<String, String> convertToMap(T customObj);

         public T convertFromMap(Map<String, String> mapObj);
      }

      /**
       * Set once by the constructor and used on every non-null write and every read, so it must be
       * non-null.
       */
      private CustomTransform<T> converter;

      /**
       * Constructs the LDAP attribute transform
       * @param converter converter for the abstract type of map
       */
      public MapEntryTransform(CustomTransform<T> converter) {
         this.converter = converter;
      }

      @Override
      public void toAttr(T customObject, Attribute attr) {
         // A null object writes nothing and the converter is not called; for any other object, the
         // map the converter returns must not be null.
         if (null == customObject) {
            return;
         }

         Map<String, String> map = null;
         map = converter.convertToMap(customObject);

         // Same key=value encoding as MAP, with null values written as key=.
         for (Map.Entry<String, String> entry : map.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() == null ? "" : entry.getValue());
            attr.add(sb.toString());
         }
      }

      @Override
      public T fromAttrs(List<Attribute> attrs) throws NamingException {
         // Parses exactly as MapTransform.readMap does, then passes the map, which may be empty,
         // to the converter; items with no = are logged and skipped.
         Map<String, String> map = new HashMap<>();
         for (Attribute attr : attrs) {
            for (int i = 0; i < attr.size(); i++) {
               Object rawItem = attr.get(i);
               if (rawItem != null) {
                  String item = rawItem.toString();
                  String[] items = item.split("=", 2);
                  if (items.length != 2) {
                     log.debug("Cannot parse item '" + item + "' as it is not a valid map item");
                  } else {
                     map.put(items[0], StringUtils.isEmpty(items[1]) ? null : items[1]);
                  }
               }
            }
         }
         return converter.convertFromMap(map);
      }
   }

   private static class MultiValueMapTransform extends LDAPMultiValueAttrTransform {

      /**
       * Flattens each key and each of its values into a separate key=value string, so k mapped to
       * x and y writes k=x and k=y. A key whose set is null or empty writes nothing and so is
       * absent after reading.
       */
      public void writeMultiValueMap(Map<String, Set<String>> map, Attribute attr) {
         if (map == null) {
            return;
         }
         for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
            if (entry.getValue() != null) {
               for (String val : entry.getValue()) {
                  StringBuilder sb = new StringBuilder();
                  sb.append(entry.getKey());
                  sb.append("=");
                  sb.append(val == null ? "" : val);
                  attr.add(sb.toString());
               }
            }
         }
      }

      public Map<String, Set<String>> readMultiValueMap(List<Attribute> attrs) throws NamingException {
         Map<String, Set<String>> map = new HashMap<>();
         for (Attribute attr : attrs) {
            for (int i = 0; i < attr.size(); i++) {
               Object rawItem = attr.get(i);
               if (rawItem != null) {
                  String item = rawItem.toString();
                  String[] items = item.split("=", 2);
                  if (items.length != 2) {
                     log.debug("Cannot parse item '" + item + "' as it is not a valid map item");
                  } else {
                     // Values are grouped by key into a HashSet created the first time the key
                     // appears; an empty value after = adds null, so k= reads as k mapped to a set
                     // holding null.
                     Set<String> multiValue = map.get(items[0]);
                     if (multiValue == null) {
                        multiValue = new HashSet<>();
                        map.put(items[0], multiValue);
                     }
                     multiValue.add(StringUtils.isEmpty(items[1]) ? null : items[1]);
                  }
               }
            }
         }
         return map;
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readMultiValueMap(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeMultiValueMap((Map<String, Set<String>>) o, attr);
      }
   }

   /**
    * Adapts a string-set transform to change-tracking sets. Full writes, filter writes and reads
    * go to the delegate, and the add and remove writes send only getAdds or getRemoves through the
    * delegate's toAttr, so with SID_SET each change is also wrapped as <SID=...>.
    */
   private static class ChangeTrackingSetTransform extends
         LDAPChangeTrackingAttrTransform {
      private final LDAPMultiValueAttrTransform<Set<String>> delegate;

      /**
       * The delegate is captured at construction, so SET, SID_SET and DN_SET must already be
       * initialised; their static fields are declared before the change-tracking fields that pass
       * them here.
       */
      private ChangeTrackingSetTransform(
            LDAPMultiValueAttrTransform<Set<String>> delegate) {
         this.delegate = delegate;
      }

      public void writeChangeSet(ChangeTrackingSet<String> set, Attribute attr) {
         delegate.toAttr(set, attr);
      }

      public ChangeTrackingSet<String> readChangeSet(List<Attribute> attrs)
            throws NamingException {
         // The set the delegate returns, already filtered or converted by it, becomes the contents
         // of a new HashChangeTrackingSet.
         return new HashChangeTrackingSet<>(delegate.fromAttrs(attrs));
      }

      public void writeFilterChangeSet(ChangeTrackingSet<String> set, Attribute attr, LDAPObjectStoreFactory factory) {
         // The factory is passed through, so only a SID_SET delegate resolves members to DNs; SET
         // and DN_SET fall back to their plain writes.
         delegate.toFilterAttr(set, attr, factory);
      }

      public void writeAdds(ChangeTrackingSet<String> set, Attribute attr) {
         delegate.toAttr(set.getAdds(), attr);
      }

      public void writeRemoves(ChangeTrackingSet<String> set, Attribute attr) {
         delegate.toAttr(set.getRemoves(), attr);
      }

      @Override
      public void toRemoveAttr(Object o, Attribute attr) {
         writeRemoves((ChangeTrackingSet<String>) o, attr);
      }

      @Override
      public void toAddAttr(Object o, Attribute attr) {
         writeAdds((ChangeTrackingSet<String>) o, attr);
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readChangeSet(attr);
      }

      @Override
      public void toFilterAttr(Object o, Attribute attr, LDAPObjectStoreFactory factory) {
         writeFilterChangeSet((ChangeTrackingSet<String>) o, attr, factory);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeChangeSet((ChangeTrackingSet<String>) o, attr);
      }
   }

   /**
    * Map counterpart of the change-tracking set transform, with MAP fixed as the delegate and read
    * when each method runs. Adds and removes are written as key=value strings from getAdds and
    * getRemoves, and filter writes use the inherited plain write.
    */
   private static class ChangeTrackingMapTransform extends
         LDAPChangeTrackingAttrTransform {
      public void writeChangeMap(ChangeTrackingMap<String, String> map,
            Attribute attr) {
         MAP.toAttr(map, attr);
      }

      public ChangeTrackingMap<String, String> readChangeMap(
            List<Attribute> attrs) throws NamingException {
         return new HashChangeTrackingMap<>(MAP.fromAttrs(attrs));
      }

      public void writeAdds(ChangeTrackingMap<String, String> map,
            Attribute attr) {
         MAP.toAttr(map.getAdds(), attr);
      }

      public void writeRemoves(ChangeTrackingMap<String, String> map,
            Attribute attr) {
         MAP.toAttr(map.getRemoves(), attr);
      }

      @Override
      public void toRemoveAttr(Object o, Attribute attr) {
         writeRemoves((ChangeTrackingMap<String, String>) o, attr);
      }

      @Override
      public void toAddAttr(Object o, Attribute attr) {
         writeAdds((ChangeTrackingMap<String, String>) o, attr);
      }

      @Override
      public Object fromAttrs(List attr) throws NamingException {
         return readChangeMap(attr);
      }

      @Override
      public void toAttr(Object o, Attribute attr) {
         writeChangeMap((ChangeTrackingMap<String, String>) o, attr);
      }
   }

   /** Transform for boolean attributes */
   public static final LDAPAttrTransform<Boolean> BOOLEAN = new BooleanTransform();
   /** Transform for integer attributes */
   public static final LDAPAttrTransform<Integer> INT = new IntegerTransform();
   /** Transform for long attributes */
   public static final LDAPAttrTransform<Long> LONG = new LongTransform();
   /** Transform for string attributes */
   public static final LDAPAttrTransform<String> STRING = new StringTransform();
   /** Transform for DN attributes */
   public static final LDAPAttrTransform<String> DN = new DnTransform();
   /** Transform for SID attributes */
   public static final LDAPAttrTransform<String> SID = new SidTransform();
   /** Transform for encrypted string attributes */
   public static final LDAPAttrTransform<String> ENCRYPTED_STRING = new EncryptedStringTransform();
   /** Transform for decryptable string attributes */
   public static final LDAPAttrTransform<String> DECRYPTABLE_STRING = new DecryptableStringTransform();
   /** Transform for byte array attributes */
   public static final LDAPAttrTransform<byte[]> BYTE_ARRAY = new ByteArrayTransform();
   /** Transform for date attributes */
   public static final LDAPAttrTransform<Date> DATE = new DateTransform();
   /** Transform for time attributes */
   public static final LDAPAttrTransform<Long> TIME = new TimeTransform();
   /** Transform for datetime attributes */
   public static final LDAPAttrTransform<Calendar> DATE_TIME = new DateTimeTransform();

   /** Transform for list attributes */
   public static final LDAPMultiValueAttrTransform<List<String>> LIST = new ListTransform();
   /** Transform for set attributes */
   public static final LDAPMultiValueAttrTransform<Set<String>> SET = new SetTransform();
   /** Transform for map attributes */
   public static final LDAPMultiValueAttrTransform<Map<String, String>> MAP = new MapTransform();
   /** Transform for multi value map attributes */
   public static final LDAPMultiValueAttrTransform<Map<String, Set<String>>> MULTI_VALUE_MAP = new MultiValueMapTransform();
   /** Transform for SID set attributes */
   public static final LDAPMultiValueAttrTransform<Set<String>> SID_SET = new SidSetTransform();
   /** Transform for DN set attributes */
   public static final LDAPMultiValueAttrTransform<Set<String>> DN_SET = new DnSetTransform();

   /** Transform for change tracking set attributes */
   public static final LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> CHANGE_TRACKING_SET = new ChangeTrackingSetTransform(
         SET);
   /** Transform for change tracking SID set attributes */
   public static final LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> SID_CHANGE_TRACKING_SET = new ChangeTrackingSetTransform(
         SID_SET);
   /** Transform for change tracking DN set attributes */
   public static final LDAPChangeTrackingAttrTransform<ChangeTrackingSet<String>> DN_CHANGE_TRACKING_SET = new ChangeTrackingSetTransform(
         DN_SET);
   /** Transform for change tracking map attributes */
   public static final LDAPChangeTrackingAttrTransform<ChangeTrackingMap<String, String>> CHANGE_TRACKING_MAP = new ChangeTrackingMapTransform();
}
