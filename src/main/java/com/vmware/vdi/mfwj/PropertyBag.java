package com.vmware.vdi.mfwj;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The parameters of a message of the message framework: an ordered list of named values, where a
 * name may occur more than once (add) or once (set); names compare without case. A value is a
 * string, a number, a boolean, binary data or a nested bag. A reply bag also carries an error
 * code and text.
 */
public class PropertyBag {

   /** The name the error text travels under. */
   public static final String ERROR_TEXT = "ErrorText";
   /** The name the error code travels under. */
   public static final String ERROR_CODE = "Error";

   private final List<PropertyItem> items = new ArrayList<PropertyItem>();

   /** The items themselves, in order, for callers that walk them directly. */
   public final List<PropertyItem> elements = items;

   public PropertyBag() {
   }

   /** A copy of the other bag's items; nested bags are shared. */
   public PropertyBag(PropertyBag other) {
      items.addAll(other.getElements());
   }

   // ---- adding and setting

   /** Adds a value under the name, after any the name already has. */
   public void add(String name, String value) {
      addObject(name, value);
   }

   public void addInt(String name, int value) {
      addObject(name, Integer.valueOf(value));
   }

   public void addLong(String name, long value) {
      addObject(name, Long.valueOf(value));
   }

   public void addBool(String name, boolean value) {
      addObject(name, Boolean.valueOf(value));
   }

   public void addBag(String name, PropertyBag value) {
      addObject(name, value);
   }

   public void addBinary(String name, byte[] value) {
      addObject(name, value == null ? null : value.clone());
   }

   public void addBinary(String name, ByteBuffer value) {
      byte[] b = new byte[value.remaining()];
      value.duplicate().get(b);
      addObject(name, b);
   }

   /** Adds each item, in order. */
   public void addElements(List<PropertyItem> elements) {
      for (PropertyItem i : elements) {
         addObject(i.getName(), i.getValue());
      }
   }

   protected synchronized void addObject(String name, Object value) {
      if (name == null) {
         throw new IllegalArgumentException("null name");
      }
      items.add(new PropertyItem(name, value));
   }

   /** Sets the only value of the name: any it had are removed. */
   public void set(String name, String value) {
      setObject(name, value);
   }

   public void setString(String name, String value) {
      setObject(name, value);
   }

   public void setInt(String name, int value) {
      setObject(name, Integer.valueOf(value));
   }

   public void setLong(String name, long value) {
      setObject(name, Long.valueOf(value));
   }

   public void setBool(String name, boolean value) {
      setObject(name, Boolean.valueOf(value));
   }

   /**
    * Sets each entry of the map as an item: integers, longs and booleans keep their type, other
    * values are set as their text; null values are skipped.
    */
   public void loadMap(Map<String, ?> map) {
      for (Map.Entry<String, ?> e : map.entrySet()) {
         Object v = e.getValue();
         if (v instanceof Integer) {
            setInt(e.getKey(), (Integer) v);
         } else if (v instanceof Long) {
            setLong(e.getKey(), (Long) v);
         } else if (v instanceof Boolean) {
            setBool(e.getKey(), (Boolean) v);
         } else if (v != null) {
            set(e.getKey(), String.valueOf(v));
         }
      }
   }

   public void setBag(String name, PropertyBag value) {
      setObject(name, value);
   }

   public void setBinary(String name, ByteBuffer value) {
      byte[] b = new byte[value.remaining()];
      value.duplicate().get(b);
      setObject(name, b);
   }

   /** The name's first value is replaced in place (its other values removed), else added. */
   protected synchronized void setObject(String name, Object value) {
      PropertyItem first = find(name);
      if (first == null) {
         addObject(name, value);
         return;
      }
      int at = items.indexOf(first);
      items.set(at, new PropertyItem(name, value));
      for (int i = items.size() - 1; i > at; i--) {
         if (items.get(i).getName().equalsIgnoreCase(name)) {
            items.remove(i);
         }
      }
   }

   // ---- reading

   public synchronized boolean contains(String name) {
      return find(name) != null;
   }

   /** The first value of the name as text, or dflt where it has none. */
   public String get(String name, String dflt) {
      Object v = first(name);
      return v == null || v instanceof PropertyBag || v instanceof byte[] ? dflt : String.valueOf(v);
   }

   /** The first value as an int; NumberFormatException where it is not one. */
   public int getInt(String name, int dflt) {
      Object v = first(name);
      if (v == null) {
         return dflt;
      }
      return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v).trim());
   }

   public long getLong(String name, long dflt) {
      Object v = first(name);
      if (v == null) {
         return dflt;
      }
      return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v).trim());
   }

   /** The first value as a boolean: true, 1, yes and on count as true, in any case. */
   public boolean getBool(String name, boolean dflt) {
      Object v = first(name);
      if (v == null) {
         return dflt;
      }
      if (v instanceof Boolean) {
         return (Boolean) v;
      }
      if (v instanceof Number) {
         return ((Number) v).intValue() != 0;
      }
      String s = String.valueOf(v).trim().toLowerCase(Locale.ROOT);
      return s.equals("true") || s.equals("1") || s.equals("yes") || s.equals("on");
   }

   public PropertyBag getBag(String name) {
      Object v = first(name);
      return v instanceof PropertyBag ? (PropertyBag) v : null;
   }

   public byte[] getBinaryByteArray(String name) {
      return getBinary(name);
   }

   public byte[] getBinary(String name) {
      Object v = first(name);
      return v instanceof byte[] ? ((byte[]) v).clone() : null;
   }

   /** Every value of the name as text, in order. */
   public synchronized List<String> getAll(String name) {
      List<String> list = new ArrayList<String>();
      for (PropertyItem i : items) {
         if (i.getName().equalsIgnoreCase(name) && i.getString() != null) {
            list.add(i.getString());
         }
      }
      return list;
   }

   public synchronized List<PropertyBag> getBags(String name) {
      List<PropertyBag> list = new ArrayList<PropertyBag>();
      for (PropertyItem i : items) {
         if (i.getName().equalsIgnoreCase(name) && i.getValue() instanceof PropertyBag) {
            list.add((PropertyBag) i.getValue());
         }
      }
      return list;
   }

   public synchronized List<PropertyItem> getElements() {
      return new ArrayList<PropertyItem>(items);
   }

   /** The distinct names, in the order they first occur. */
   public synchronized Set<String> getNames() {
      Set<String> names = new LinkedHashSet<String>();
      for (PropertyItem i : items) {
         names.add(i.getName());
      }
      return names;
   }

   /** The first value of each name, as text. */
   public synchronized Map<String, String> toMap() {
      Map<String, String> map = new LinkedHashMap<String, String>();
      for (PropertyItem i : items) {
         if (!map.containsKey(i.getName()) && i.getString() != null) {
            map.put(i.getName(), i.getString());
         }
      }
      return map;
   }

   /** The first value of each name as text; names compare without case where {@code ignoreCase}. */
   public synchronized Map<String, String> toStringMap(boolean ignoreCase) {
      Map<String, String> map = ignoreCase ? new java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            : new LinkedHashMap<String, String>();
      for (PropertyItem i : items) {
         if (!map.containsKey(i.getName()) && i.getString() != null) {
            map.put(i.getName(), i.getString());
         }
      }
      return map;
   }

   public synchronized int size() {
      return items.size();
   }

   /** Removes every value of the name. */
   public synchronized void remove(String name) {
      for (int i = items.size() - 1; i >= 0; i--) {
         if (items.get(i).getName().equalsIgnoreCase(name)) {
            items.remove(i);
         }
      }
   }

   /** Removes every value of the name where {@code all}, else its first. */
   public synchronized void remove(String name, boolean all) {
      if (all) {
         remove(name);
      } else {
         PropertyItem first = find(name);
         if (first != null) {
            items.remove(first);
         }
      }
   }

   public synchronized void clear() {
      items.clear();
   }

   private synchronized Object first(String name) {
      PropertyItem i = find(name);
      return i == null ? null : i.getValue();
   }

   private PropertyItem find(String name) {
      for (PropertyItem i : items) {
         if (i.getName().equalsIgnoreCase(name)) {
            return i;
         }
      }
      return null;
   }

   // ---- errors

   /** Marks the bag as an error reply with the given text. */
   public void setError(String text) {
      setInt(ERROR_CODE, MessageHandler.MsgError);
      set(ERROR_TEXT, text);
   }

   /** Marks the bag as an error reply with the given code and text. */
   public void setError(int code, String text) {
      setInt(ERROR_CODE, code);
      set(ERROR_TEXT, text);
   }

   /**
    * Adds a non-terminating error: the reply is marked as failed and the text is added after any
    * earlier ones, while the operation goes on.
    */
   public void addNTError(String text) {
      setInt(ERROR_CODE, MessageHandler.MsgError);
      add(ERROR_TEXT, text);
   }

   /** The error code of the reply; 0 where there is none. */
   public int getError() {
      return getInt(ERROR_CODE, 0);
   }

   /** The error text of the reply; null where there is none. */
   public String getErrorText() {
      return get(ERROR_TEXT, null);
   }

   /** Describes a message status code, with the reply's error text where it has one. */
   public String formatError(int status) {
      String what;
      switch (status) {
      case MessageHandler.MsgOk: what = "OK"; break;
      case MessageHandler.MsgError: what = "error"; break;
      case MessageHandler.MsgRoutingFailed: what = "routing failed"; break;
      case MessageHandler.MsgNoQueueHandler: what = "no queue handler"; break;
      case MessageHandler.MsgNotAuthorized: what = "not authorized"; break;
      case MessageHandler.MsgTimeout: what = "timeout"; break;
      case MessageHandler.MsgCancelled: what = "cancelled"; break;
      case MessageHandler.MsgShuttingDown: what = "shutting down"; break;
      case MessageHandler.MsgQueuePaused: what = "queue paused"; break;
      case MessageHandler.MsgSizeTooBig: what = "message too big"; break;
      default: what = "status " + status;
      }
      String text = getErrorText();
      return text == null ? what + " (" + status + ")" : what + " (" + status + "): " + text;
   }

   @Override
   public synchronized String toString() {
      return items.toString();
   }


   /** Every child bag, whatever its name, in order. */
   public synchronized List<PropertyBag> getBags() {
      List<PropertyBag> list = new ArrayList<PropertyBag>();
      for (PropertyItem i : items) {
         if (i.getValue() instanceof PropertyBag) {
            list.add((PropertyBag) i.getValue());
         }
      }
      return list;
   }
}
