package com.vmware.cis.core.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Addition-Collections utilities that don't exist in Google's Collections.
 */
public final class CollectionsUtil {
   private CollectionsUtil() {
   }


   /**
    * Finds the first match using the corresponding predicate.
    *
    * @param col
    *    input collection
    * @param predicate
    *    predicate that will be used for check for the first match
    * @return
    *    an element in the collection that matches the supplied condition
    */
   public static <T> T lookup(Collection<T> col, Predicate<T> predicate) {
      // Collections2.filter is a lazy view, so isEmpty and iterator each scan again and the
      // predicate can run more than once per element. This returns the first match in iteration
      // order, or null when none match. A matching null element therefore looks the same as no
      // match.
      Collection<T> filter = Collections2.filter(col, predicate);
      if (filter.isEmpty()) {
         return null;
      }

      return filter.iterator().next();
   }


   /**
    * Returns a sequential collection with the contents of <tt>c1</tt> appended with the contents of
    * <tt>array</tt>.
    *
    * The returned collection is a live view and is updated for any of the input
    * collections/array changes and can throw ConcurrentModificationException during traversing if
    * the input collections change while the traversal is going on in another thread.
    *
    * @param c1
    * @param array
    * @return
    */
   public static <T> Collection<T> concat(Collection<T> c1, T... array) {
      // Arrays.asList(array) is backed by the array, so later writes to the array show through the
      // view. A null array already throws NullPointerException inside Arrays.asList.
      List<Collection<T>> asList = Arrays.asList(c1, Arrays.asList(array));
      nullCheck(asList);

      return new CollectionImpl<T>(asList);
   }


   /**
    * Returns a sequential collection of elements in c1 followed by elements in c2.
    *
    * The returned collection is a live view and is updated for any of the input collections changes
    * and can throw ConcurrentModificationException during traversing if the input collections
    * change while the traversal is going on in another thread.
    *
    * @param c1
    * @param c2
    * @return
    */
   public static <T> Collection<T> concat(Collection<? extends T> c1, Collection<? extends T> c2) {
      // Null inputs fail here, at call time, rather than at first iteration.
      nullCheck(c1, c2);

      List<Collection<? extends T>> asList = Arrays.asList(c1, c2);
      return new CollectionImpl<T>(asList);
   }


      /**
       * Returns a sequential collection of elements in c1 followed by elements in c2 followed by
       * elements in c3.
       *
       * The returned collection is a live view and is updated for any of the input collections
       * changes and can throw ConcurrentModificationException during traversing if the input
       * collections change while the traversal is going on in another thread.
       *
       * @param c1
       * @param c2
       * @param c3
       * @return
       */
      public static <T> Collection<T> concat(Collection<? extends T> c1,
                                             Collection<? extends T> c2,
                                             Collection<? extends T> c3) {
         nullCheck(c1, c2, c3);

         List<Collection<? extends T>> asList = Arrays.asList(c1, c2, c3);
         return new CollectionImpl<T>(asList);
       }


   /**
    * See {@link CollectionsUtil#concat(Collection, Object...)} bullets, they also apply here.
    *
    * @param cols
    * @return
    */
   public static <T> Collection<T> concat(Collection<T>... cols) {
      // Only the elements are checked here; a null varargs array itself throws from the loop.
      nullCheck(cols);

      List<Collection<T>> asList = Arrays.asList(cols);
      return new CollectionImpl<T>(asList);
   }


   /**
    * See {@link CollectionsUtil#concat(Collection, Object...)} bullets, they also apply here.
    *
    *
    * @param cols
    * @return
    */
   public static <T> Collection<T> concat(Collection<? extends Collection<? extends T>> cols) {
      // The single argument is wrapped as one vararg, so only the outer collection is checked. A
      // null inner collection fails later, in size() or during iteration.
      nullCheck(cols);

      return new CollectionImpl<T>(cols);
   }


   /**
    * Returns an iterable that yields chunks (iterators) of at most <code>bundleSize</code> elements
    * from the given collection.
    *
    * @param col
    * @param bundleSize
    * @return
    * @throws IllegalArgumentException
    *            <ul>
    *            <li>if <code>bundleSize &lt; 1</code> or if <code>col</code> was <code>null</code>
    *            </ul>
    */
   public static <T> Iterable<Iterator<T>> getBundle(Collection<T> col, int bundleSize) {
      return new Bundle<T>(col, bundleSize);
   }


   /**
    * Returns an iterator of chunks (iterators) of at most <code>bundleSize</code> elements of the
    * given iterator.
    *
    * @param iter
    * @param bundleSize
    * @return
    */
   public static <T> Iterator<Iterator<T>> getBundle(Iterator<T> iter, int bundleSize) {
      // Unlike the Collection overload, this one does not check its arguments.
      return new BundleIterator<T>(iter, bundleSize);
   }


   private static void nullCheck(Collection<?>... cols) {
      for (Collection<?> c : cols) {
         if (c == null) {
            throw new NullPointerException();
         }
      }
   }


   /**
    * The iterable has to be live view of the input collections. See that the input collection is not
    * copied.
    */
   private static class CollectionImpl<E> extends AbstractCollection<E> {
      final Iterable<E> _iterable;
      final Collection<? extends Collection<? extends E>> _cols;


      /**
       * AbstractCollection's add throws UnsupportedOperationException, and the iterator is
       * unmodifiable. The view is therefore read-only, while Iterables.concat keeps it tracking
       * the inputs.
       */
      private CollectionImpl(Collection<? extends Collection<? extends E>> cols) {
         _iterable = Iterables.unmodifiableIterable(Iterables.concat(cols));
         _cols = cols;
      }


      @Override
      public int size() {
         // The size is summed on every call rather than cached, so it follows changes in the
         // inputs.
         int size = 0;
         for (Collection<?> c : _cols) {
            size += c.size();
         }
         return size;
      }


      @Override
      public Iterator<E> iterator() {
         return _iterable.iterator();
      }
   }


   static class Bundle<E> implements Iterable<Iterator<E>> {
      private final Collection<E> _col;
      private final int _bundleSize;


      Bundle(Collection<E> col, int bundleSize) {
         // bundleSize is checked before col. Both failures raise IllegalArgumentException, not
         // NullPointerException.
         if (bundleSize <= 0) {
            throw new IllegalArgumentException("Bundle size must be greater than 0.");
         }

         if (col == null) {
            throw new IllegalArgumentException("Null collection is not allowed");
         }

         _col = col;
         _bundleSize = bundleSize;

      }


      @Override
      public Iterator<Iterator<E>> iterator() {
         // Each call starts a fresh pass over the collection, so a Bundle can be iterated
         // repeatedly.
         return new BundleIterator<E>(_col.iterator(), _bundleSize);
      }
   }


   private static class BundleIterator<E> implements Iterator<Iterator<E>> {
      private final Iterator<E> _iter;
      private Iterator<E> _next;
      private final int _bundleSize;


      public BundleIterator(Iterator<E> iter, int bundleSize) {
         _iter = iter;
         _bundleSize = bundleSize;
      }


      @Override
      public boolean hasNext() {
         // Asking for the next bundle skips whatever the previous bundle left unread. Example: 5
         // elements, size 2; reading one element and then calling hasNext discards element 2, and
         // the next bundle starts at element 3.
         drainPreviousIterator();
         return _iter.hasNext();
      }


      @Override
      public Iterator<E> next() {
         drainPreviousIterator();
         if (!_iter.hasNext()) {
            throw new NoSuchElementException();
         }
         // All bundles share the source iterator, so only the latest bundle is meaningful. Consume
         // each one before requesting the next.
         _next = new IteratorImpl();
         return _next;
      }


      /**
       * Makes sure that all elements of the previously returned bundle are consumed before moving
       * on to the next bundle.
       */
      private void drainPreviousIterator() {
         if ((_next != null)) {
            while (_next.hasNext()) {
               _next.next();
            }

         }
      }


      @Override
      public void remove() {
         throw new UnsupportedOperationException();
      }

      private class IteratorImpl implements Iterator<E> {
         private int _i = 0;


         @Override
         public boolean hasNext() {
            // The bundle ends at whichever comes first: bundleSize elements or the end of the
            // source.
            return ((_i < _bundleSize) && (_iter.hasNext()));
         }


         @Override
         public E next() {
            // Past the end of the source, _iter.next() throws NoSuchElementException itself.
            if (_i == _bundleSize) {
               throw new NoSuchElementException();
            }
            E result = _iter.next();
            _i++;
            return result;
         }


         @Override
         public void remove() {
            throw new UnsupportedOperationException();
         }
      }
   }

   /**
    * Throws <code>NullPointerException</code> if specified collection is <code>null</code> or it
    * contains <code>null</code>.
    *
    * @param coll
    *           collection to be checked for null contents
    *
    * @throws NullPointerException
    *            if <code>coll</code> is <code>null</code> or if it contains <code>null</code>.
    */
   public static <T extends Iterable< ? >> T checkForContentsNotNull(T coll) {

      if (collContainsNullsOrIsNull(coll)) {
         throw new NullPointerException();
      }
      return coll;
   }


   /**
    * Throws <code>NullPointerException</code> if specified collection is <code>null</code> or it
    * contains <code>null</code>.
    *
    * @param coll
    *           collection to be checked for null contents
    * @param errMsg
    *           message for the NPE (do not use string concatenation to avoid string construction
    *           when the exception can be thrown)
    *
    * @throws NullPointerException
    *            if <code>coll</code> is <code>null</code> or if it contains <code>null</code>.
    */
   public static <T extends Iterable< ? >> T checkForContentsNotNull(T coll, Object errMsg) {

      if (collContainsNullsOrIsNull(coll)) {
         // A null errMsg gives the message "null".
         throw new NullPointerException(String.valueOf(errMsg));
      }
      return coll;
   }


   /**
    * Throws <code>NullPointerException</code> if specified collection is <code>null</code> or it
    * contains <code>null</code>.
    *
    * @param coll
    *           collection to be checked for null contents
    * @param format
    *           format string for constructing the message with <code>String.format()</code>
    * @param errArgs
    *           args for formatting the template.
    *
    * @throws NullPointerException
    *            if <code>coll</code> is <code>null</code> or if it contains <code>null</code>.
    */
   public static <T extends Iterable< ? >> T checkForContentsNotNull(T coll,
                                                                     String format,
                                                                     Object[] errArgs) {

      if (collContainsNullsOrIsNull(coll)) {
         // The message is formatted only on the failure path.
         throw new NullPointerException(String.format(format, errArgs));
      }
      return coll;
   }


   /**
    *
    * @param inColl
    * @return <code>true</code> iff specified collection is <code>null</code> or it contains
    *         <code>null</code>
    */
   static boolean collContainsNullsOrIsNull(Iterable< ? > inColl) {

      if (inColl == null) {
         return true;
      }

      // Collections use contains(null); other iterables are scanned element by element.
      if (inColl instanceof Collection<?>) {

         Collection<?> coll = (Collection<?>) inColl;

         // Collections that do not permit null elements may throw on contains(null)
         try {
            return coll.contains(null);
         } catch (NullPointerException npe) {
            return false;
         }

      }
      Iterator<?> iIt = inColl.iterator();
      while (iIt.hasNext()) {
         if (iIt.next() == null) {
            return true;
         }
      }
      return false;
   }
}
