/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.index.interfaces.XhiveIndexAdderIf;
import com.xhive.index.interfaces.XhiveIndexIf;
import com.xhive.index.interfaces.XhiveIndexListIf;
import com.xhive.util.interfaces.IterableIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The index definitions of a library. They are kept (by name and definition) but not used: the
 * stand-in's queries scan the documents.
 */
final class Indexes implements XhiveIndexAdderIf, XhiveIndexListIf {
   private final Library _library;
   private final List<String[]> _pending = new ArrayList<String[]>();

   Indexes(Library library) {
      _library = library;
   }

   private void add(String... definition) {
      _pending.add(definition);
   }

   @Override
   public void addElementNameIndex(String name, int options) {
      add(name, "element");
   }

   @Override
   public void addElementNameIndex(String name, String[] elements, int options) {
      add(name, "element", Arrays.toString(elements));
   }

   @Override
   public void addValueIndex(String name, String elementUri, String elementName, String attributeUri,
         String attributeName, int options) {
      add(name, "value", elementUri, elementName, attributeUri, attributeName);
   }

   @Override
   public void addFullTextIndex(String name, String elementUri, String elementName,
         String attributeUri, String attributeName, String analyzer, int options) {
      add(name, "fulltext", elementUri, elementName, attributeUri, attributeName);
   }

   @Override
   public void addMetadataValueIndex(String name, String key, int options) {
      add(name, "metadata-value", key);
   }

   @Override
   public void addMetadataFullTextIndex(String name, String key, String analyzer, int options) {
      add(name, "metadata-fulltext", key);
   }

   @Override
   public void doAddIndexes() {
      if (_library != null) {
         Transactions.touch(_library);
         _library._indexes.addAll(_pending);
      }
      _pending.clear();
   }

   private List<XhiveIndexIf> indexes() {
      List<XhiveIndexIf> all = new ArrayList<XhiveIndexIf>();
      if (_library != null) {
         for (final String[] definition : _library._indexes) {
            all.add(new Index(definition));
         }
      }
      return all;
   }

   @Override
   public IterableIterator<? extends XhiveIndexIf> iterator() {
      return new Results<XhiveIndexIf>(indexes().iterator());
   }

   @Override
   public ListIterator<? extends XhiveIndexIf> listIterator() {
      final List<XhiveIndexIf> all = indexes();
      final ListIterator<XhiveIndexIf> it = all.listIterator();
      return new ListIterator<XhiveIndexIf>() {
         private Index _last;

         @Override
         public boolean hasNext() {
            return it.hasNext();
         }

         @Override
         public XhiveIndexIf next() {
            _last = (Index) it.next();
            return _last;
         }

         @Override
         public boolean hasPrevious() {
            return it.hasPrevious();
         }

         @Override
         public XhiveIndexIf previous() {
            _last = (Index) it.previous();
            return _last;
         }

         @Override
         public int nextIndex() {
            return it.nextIndex();
         }

         @Override
         public int previousIndex() {
            return it.previousIndex();
         }

         @Override
         public void remove() {
            it.remove();
            Transactions.touch(_library);
            _library._indexes.remove(_last._definition);
         }

         @Override
         public void set(XhiveIndexIf e) {
            throw new UnsupportedOperationException();
         }

         @Override
         public void add(XhiveIndexIf e) {
            throw new UnsupportedOperationException();
         }
      };
   }

   private static final class Index implements XhiveIndexIf {
      final String[] _definition;

      Index(String[] definition) {
         _definition = definition;
      }

      @Override
      public String getName() {
         return _definition[0];
      }
   }

   /** An iterator that a for-each loop can walk. */
   static final class Results<T> implements IterableIterator<T> {
      private final Iterator<T> _it;

      Results(Iterator<T> it) {
         _it = it;
      }

      @Override
      public boolean hasNext() {
         return _it.hasNext();
      }

      @Override
      public T next() {
         return _it.next();
      }

      @Override
      public void remove() {
         _it.remove();
      }

      @Override
      public Iterator<T> iterator() {
         return this;
      }
   }
}
