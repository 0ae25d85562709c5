/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.dom.interfaces.XhiveMetadataEntryIf;
import com.xhive.dom.interfaces.XhiveMetadataMapIf;

import java.util.Map;
import java.util.TreeMap;

/**
 * The metadata of a document or library: string pairs. A change marks its owner as touched by
 * the current transaction.
 */
final class Metadata extends TreeMap<String, String> implements XhiveMetadataMapIf {
   private static final long serialVersionUID = 1L;
   private final transient Object _owner;

   Metadata(Object owner) {
      _owner = owner;
   }

   private void touch() {
      if (_owner instanceof org.w3c.dom.Document) {
         Transactions.touch((org.w3c.dom.Document) _owner);
      } else if (_owner instanceof Library) {
         Transactions.touch((Library) _owner);
      }
   }

   @Override
   public String put(String key, String value) {
      touch();
      return super.put(key, value);
   }

   @Override
   public String remove(Object key) {
      touch();
      return super.remove(key);
   }

   @Override
   public void putAll(Map<? extends String, ? extends String> map) {
      touch();
      super.putAll(map);
   }

   @Override
   public void clear() {
      touch();
      super.clear();
   }

   /** Sets a value that was read back from disk (no transaction involved). */
   void restorePut(String key, String value) {
      super.put(key, value);
   }

   void restore(Map<String, String> saved) {
      super.clear();
      super.putAll(saved);
   }

   @Override
   public XhiveMetadataEntryIf getEntry(final String key) {
      if (!containsKey(key)) {
         return null;
      }
      final String value = get(key);
      return new XhiveMetadataEntryIf() {
         @Override
         public String getKey() {
            return key;
         }

         @Override
         public String getValue() {
            return value;
         }
      };
   }
}
