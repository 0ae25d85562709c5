/*
 * Builds lazy, read-only views over collections, maps and iterators rather than copying them. The
 * views convert elements, entries or values through caller-supplied functions, filter entries by a
 * predicate, join two sets or maps, group a collection into a multimap, or merge two sorted or
 * navigable sources in order. Each view keeps its sources by reference and works from them on
 * demand, so later changes to a source show through. Every remove, setValue and poll method
 * defined here throws UnsupportedOperationException. The merged sorted types share one tie rule:
 * when both sources hold an equal element or key, the one from the first source wins.
 */
package com.vmware.cis.core.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 *  {@code ImmutableUtils} contains static utility methods pertaining to immutable collection objects.
 */
public final class ImmutableUtils {

    /**
     * Throwing here, rather than only hiding the constructor, keeps the class uninstantiable even
     * through reflection, since every member is static.
     */
    private ImmutableUtils() {
        throw new AssertionError();
    }

    /**
     * A transform function that implements object transformation like:
     * {@code Function<F, T> : T apply(F f);}
     *
     * @param <F> the type of object we expect to transform from
     * @param <T> the type of object we expect to transform to
     */
    public interface TransformFunc<F, T> {
        /**
         * Reached only through transform, which skips the call for null source elements, so the
         * views here never pass null to this method.
         */
        T apply(F from);
    }

    /**
     * A compound transform function that implements map's entry transformation like:
     * Function<Map.Entry<FK, FV>, Map.Entry<K, V>> : to(Map.Entry<FK, FV>);
     * Function<Map.Entry<K, V>, Map.Entry<FK, FV>> : from(Map.Entry<K, V>);
     *
     */
    public interface TransformEntryFunc<FK, FV, K, V> {
        /**
         * Both methods take raw Object arguments because the views pass along whatever key or
         * value a caller hands to containsKey, get or contains. TransformedMap calls from with a
         * null value when it only needs the source key, and calls to for every entry it iterates
         * or returns from get.
         */
        public Map.Entry<K, V> to(Object key, Object value);
        public Map.Entry<FK, FV> from(Object key, Object value);
    }

    /**
     * A transform function that implements single object (MapValue) transformation like two:
     * Function<F, T> : to(Object key, F f);
     * Function<T, F> : from(Object key, T f);
     *
     * @param <FV> the type of Map object we expect to transform from
     * @param <V>  the type of Map object we expect to transform to
     */
    public interface TransformMapValueFunc<FV, V> {
        /**
         * The key is passed with the value so a conversion can depend on it. TransformedValueMap
         * passes the unchanged key and skips the call when the value is null.
         */
        public V to(Object key, FV value);
        public FV from(Object key, V value);
    }

    /**
     * A key value transform function that implements build a <K, V> map from a collection of {@code E}
     * like two:
     * Function<E, K> : getKey(E from);
     * Function<E, V> : getValue(E from);
     *
     * @param <K> the type of key
     * @param <V> the type of value
     * @param <E> the type of any object that can be used to generate a <K,V> pair
     */
    public interface KeyValueFunc<K, V, E> {
        /**
         * BuildMap calls equals on the returned key during lookups, so a null key throws
         * NullPointerException there. Elements with equal keys are grouped together.
         */
        public K getKey(E from);
        public V getValue(E from);
    }

    /**
     * Read-only Map.Entry holding a fixed key and value. It is used to hand out snapshots and to
     * wrap candidate pairs before testing them with predicates; setValue always throws.
     */
    public static class ImmutableMapKey<K, V> implements Map.Entry<K, V> {
        private final K _key;
        private final V _value;

        public ImmutableMapKey(K key, V value) {
            _key = key;
            _value = value;
        }

        @Override
        public K getKey() {
            return _key;
        }

        @Override
        public V getValue() {
            return _value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Re-iterable wrapper: each iterator() call starts a fresh pass over the source and converts
     * elements lazily through transform, so null elements stay null and remove is refused.
     */
    static class TranformedIterable<F, T> implements Iterable<T> {

        private final Iterable<F> _del;
        private final TransformFunc<? super F, T> _fun;

        TranformedIterable(TransformFunc<? super F, T> fun, Iterable<F> del) {
            _fun = fun;
            _del = del;
        }

        @Override
        public Iterator<T> iterator() {
            Iterator<? extends F> delIter = _del.iterator();
            return ImmutableUtils.transform(delIter, _fun);
        }
    }

    /**
     * Returns a live collection view. size comes straight from col without running func, while
     * iteration, contains and the other AbstractCollection operations run func on each element as
     * they walk. Example: a source [1, null, 3] with func x -> x * 2 iterates as 2, null, 6 and
     * reports size 3.
     */
    public static <F, T> Collection<T> tranformCollection(final Collection<F> col,
                                                           TransformFunc<? super F, T> func) {
        final TranformedIterable<F, T> tranformedIterable =
            new TranformedIterable<F, T>(func, col);
        return new AbstractCollection<T>() {
            @Override
            public Iterator<T> iterator() {
                return tranformedIterable.iterator();
            }

            @Override
            public int size() {
                return col.size();
            }

            // Asks the iterator instead of col; the two agree because transform yields exactly one
            // element per source element.
            @Override
            public boolean isEmpty() {
                return !(iterator().hasNext());
            }
        };
    }

    /**
     * Live map view that shows only the entries of _del the predicate accepts. Lookups go to _del
     * and the result is then checked against the predicate together with the looked-up value.
     */
    static class FilteredMap<K, V> extends AbstractMap<K, V> {

        public FilteredMap(Map<K, V> del,
                           final Predicate<Map.Entry<K, V>> predicate) {
            _del = del;
            // The wrapper accepts any entry type so it can serve Sets.filter. It rejects null
            // entries and copies the pair into an ImmutableMapKey, so the caller's predicate
            // cannot change the underlying entry through setValue.
            _predicate = new Predicate<Map.Entry<?, ?>>() {

                @Override
                public boolean apply(Entry<?, ?> e) {
                    if (e == null) {
                        return false;
                    }
                    try {
                        K k = (K) e.getKey();
                        V v = (V) e.getValue();
                        return predicate.apply(new ImmutableMapKey<K,V>(k, v));
                    }
                    catch (ClassCastException cle) {
                      //Note: If the type is not K,V return false
                    }
                    // A ClassCastException raised while testing, including one thrown inside the
                    // caller's predicate, ends up here and counts as a rejection.
                    return false;
                }
            };
            // Sets.filter gives a live filtered view of _del's entries, and the unmodifiable
            // wrapper blocks removal through the entry set. Size and iteration re-test every entry
            // on each call.
            _entrySet = Collections.unmodifiableSet(Sets.filter(_del.entrySet(), _predicate));
        }

        private final Map<K, V> _del;
        private final Set<Map.Entry<K, V>> _entrySet;

        private final Predicate<Map.Entry<?, ?>> _predicate;

        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        @Override
        public V get(Object key) {

            // A key absent from _del yields null here, and the predicate is still consulted with
            // that null value. A rejection also returns null, so null can mean absent, filtered
            // out or mapped to null.
            V value = _del.get(key);
            return _predicate.apply(new ImmutableMapKey<K,V>((K) key, value)) ? value : null;
        }

        @Override
        public boolean containsKey(Object key) {
            // Presence is decided only by the predicate applied to (key, _del.get(key)), without
            // calling _del.containsKey. The answer therefore depends on how the predicate treats a
            // null value.
            V value = _del.get(key);
            return _predicate.apply(new ImmutableMapKey<K,V>((K) key, value));
        }
    }

    /**
     * Example: a map {a=1, b=2} with a predicate accepting even values shows {b=2}. Putting c=4
     * into the source afterwards makes c visible too, because the view filters on each call.
     */
    public static <K, V> Map<K, V> filteredMap(Map<K, V> map,
                                              Predicate<Map.Entry<K, V>> predicate) {
        return new FilteredMap<K, V>(map, predicate);
    }

    /**
     * A read-only view of two maps. For keys present in both maps the entry
     * of {@code map1} is used.
     */
    static class ImmutableConcatedMap<K, V> extends AbstractMap<K, V> {

        private final Map<K, V> _map1;
        private final Map<K, V> _map2;
        private final Set<Map.Entry<K, V>> _entrySet;

        /**
         * Null sources are rejected up front. Both maps are kept by reference, so later changes in
         * either map show through the view.
         */
        public ImmutableConcatedMap(final Map<K,V> map1,
                                    final Map<K,V> map2) {
            if(map1 == null || map2 == null)
                throw new NullPointerException();

            // This predicate return object that is only in map2 but not in map1
            Predicate<Object> notInMap1 = new Predicate<Object>() {
                @Override
                public boolean apply(Object e) {
                    // Sets.filter may hand this predicate any object, so non-entries are rejected.
                    // An entry of map2 is kept only when map1 has no mapping for its key, which is
                    // how map1 shadows map2.
                    if (!(e instanceof Map.Entry<?,?>)) {
                        return false;
                    }
                    Map.Entry<K,V> entry = (Map.Entry<K,V>)e;
                    return !map1.containsKey(entry.getKey());
                }
            };

            // Example: map1 {a=1} and map2 {a=2, b=3} give the entries a=1 then b=3. The filter
            // runs lazily, so adding key b to map1 later hides map2's b=3.
            _entrySet = new ConcatSets<Map.Entry<K, V>>(map1.entrySet(),
                                                          map2.entrySet(),
                                                          notInMap1);
            _map1 = map1;
            _map2 = map2;
        }

        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        @Override
        public boolean containsKey(Object key) {
            return _map1.containsKey(key) || _map2.containsKey(key);
        }

        @Override
        public V get(Object key) {
            // Uses containsKey rather than a null check on get, so a key that map1 maps to null
            // still shadows map2's value.
            if(_map1.containsKey(key)) {
                return _map1.get(key);
            }
            return _map2.get(key);
        }

        /**
         * Goes through the entry iterator, so an entry of map2 whose key map1 also holds does not
         * count toward non-emptiness.
         */
        @Override
        public boolean isEmpty() {
            return !(entrySet().iterator().hasNext());
        }

    }

    /**
     * Transform a Map<K, FV> to a Map<K, V> directly according to the {@code transFun}
     *
     * @param <K> the key type for both inital and transformed map
     * @param <FV> the value type for inital map
     * @param <V> the value type for transformed map
     */
    static class TransformedValueMap<K, FV, V> extends TransformedMap<K, K, FV, V> {
        /**
         * Keys pass through unchanged in both directions and only values are converted. to handles
         * entries the view shows, and from handles values callers hand in, such as in
         * entrySet().contains.
         */
        public TransformedValueMap(final TransformMapValueFunc<FV, V> transFunc,
                                    Map<K, FV> map) {
            super(new TransformEntryFunc<K, FV, K, V>() {

                @Override
                public Entry<K, V> to(Object key, Object value) {
                    K tranformedKey = getKey(key);
                    V transformedValue = null;
                    // A null value skips transFunc and stays null. A ClassCastException raised
                    // during the conversion, including one from inside transFunc, also leaves the
                    // converted value null instead of failing the lookup.
                    if (value != null) {
                        try {
                            FV orignalValue = (FV)value;
                            transformedValue = transFunc.to(tranformedKey, orignalValue);
                        } catch (ClassCastException cle) {
                            // Do nothing
                        }
                    }

                    return new ImmutableMapKey<K, V>(tranformedKey, transformedValue);
                }

                @Override
                public Entry<K, FV> from(Object key, Object value) {
                    K tranformedKey = getKey(key);
                    FV transformedValue = null;
                    if (value != null) {
                        try {
                            V orignalValue = (V)value;
                            transformedValue = transFunc.from(tranformedKey, orignalValue);
                        } catch (ClassCastException cle) {
                            // Do nothing
                        }
                    }

                    return new ImmutableMapKey<K, FV>(tranformedKey, transformedValue);
                }

                // The cast is unchecked, so any non-null object passes through as the key
                // unchanged.
                private K getKey(Object key) {
                    if (key == null) {
                        return null;
                    } else {
                        return (K) key;
                    }
                }

            }, map);
        }
    }

    /**
     * Transform a Map<FK, FV> to a Map<K, V> directly according to the {@code transFun}
     *
     * @param <FK> the key type for inital map
     * @param <FV> the value type for inital map
     * @param <K> the key type for transformed map
     * @param <V> the value type for transformed map
     */
    static class  TransformedMap<FK, K, FV, V> extends AbstractMap<K, V> {

        private final Set<Map.Entry<K, V>> _entrySet;
        private final TransformEntryFunc<FK, FV, K, V> _transFunc;
        private final Map<FK, FV> _map;

        /**
         * Both arguments are checked non-null and kept by reference. The entry set built here is a
         * view, so each iteration re-reads _map and re-runs the conversion.
         */
        public TransformedMap(TransformEntryFunc<FK, FV, K, V> transFunc,
                               Map<FK, FV> map) {
            Preconditions.checkNotNull(transFunc);
            Preconditions.checkNotNull(map);
            _transFunc = transFunc;
            _map = map;

            _entrySet = new AbstractSet<Map.Entry<K, V>>() {

                @Override
                public Iterator<Map.Entry<K, V>> iterator() {
                    return new Iterator<Map.Entry<K, V>>() {
                        // The iterator reads one entry ahead: the instance initializer fills
                        // _next, and hasNext treats a non-null _next as "more". If the to function
                        // returned a null entry, that would read as the end.
                        Iterator<Map.Entry<FK, FV>> _iter = _map.entrySet().iterator();

                        Map.Entry<K, V> _next;

                        {
                            setNext();
                        }

                        @Override
                        public boolean hasNext() {
                            return _next != null;
                        }

                        @Override
                        public Map.Entry<K, V> next() {
                            if (_next == null) {
                                throw new NoSuchElementException();
                            }
                            Map.Entry<K, V> result = _next;
                            setNext();
                            return result;
                        }

                        @Override
                        public void remove() {
                            throw new UnsupportedOperationException();
                        }

                        // Clearing _next first makes an exhausted source leave hasNext false.
                        // Otherwise the next source entry is converted forward with to.
                        private void setNext() {
                            _next = null;
                            if (_iter.hasNext()) {
                                Map.Entry<FK, FV> next = _iter.next();
                                _next = transformedToEntry(next.getKey(), next.getValue());
                            }
                        }
                    };
                }

                @Override
                public boolean contains(Object o) {
                    // Converts the candidate back with from, looks up the converted key in _map
                    // and compares the stored value with the converted value. When the lookup
                    // gives null, the entry matches only if its converted value is also null.
                    // Example: with Integer values shown as Strings, (k, "7") matches when _map
                    // holds k=7 and from turns "7" back into 7.
                    if (!(o instanceof Map.Entry<?,?>)) {
                        return false;
                    }
                    Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
                    Map.Entry<FK, FV> entry =
                                      transformedFromEntry(e.getKey(), e.getValue());
                    FV tvalue = _map.get(entry.getKey());
                    if (tvalue == null) {
                        return entry.getValue() == null ? true : false;
                    }

                    return tvalue.equals(entry.getValue());
                }

                @Override
                public int size() {
                    // Counts source entries without converting them. Iteration yields one
                    // converted entry per source entry, so the two agree.
                    return _map.size();
                }
            };
        }

        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        @Override
        public boolean containsKey(Object o) {
            // Only the key half of from's result is used, so null stands in as the value.
            Map.Entry<FK, FV> e = transformedFromEntry(o, null);
            return _map.containsKey(e.getKey());
        }

        @Override
        public V get(Object o) {
            // Maps the key back with from, reads the source value, then converts forward with to
            // using the source key. A missing key or a stored null both return null without
            // calling to.
            Map.Entry<FK, FV> e = transformedFromEntry(o, null);
            FV value = _map.get(e.getKey());
            if (value == null) {
                return null;
            } else {
                Map.Entry<K, V> result =
                                transformedToEntry(e.getKey(), value);

                return result.getValue();
            }
        }

        /**
         * All forward and backward conversion goes through these two helpers, so iteration, get,
         * containsKey and contains all use the same function pair.
         */
        private Map.Entry<K, V> transformedToEntry(Object key, Object value) {
            return _transFunc.to(key, value);
        }

        private Map.Entry<FK, FV> transformedFromEntry(Object key, Object value) {
            return _transFunc.from(key, value);
        }
    }

    /**
     * Returns a read-only iterator that applies {@code fun} to each non-null element;
     * null elements are returned as null.
     */
    public static <F, T> Iterator<T> transform(final Iterator<? extends F> delIter,
                                                final TransformFunc<? super F, T> fun) {
        // hasNext and next forward straight to delIter with no look-ahead. The end of input and
        // NoSuchElementException therefore come from delIter itself.
        return new Iterator<T>() {

            @Override
            public boolean hasNext() {
                return delIter.hasNext();
            }

            @Override
            public T next() {
                F next = delIter.next();
                if (next == null) {
                    return null;
                }
                return fun.apply(next);

            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

        };
    }

    /**
     * Returns a read-only iterator over the elements that match {@code predicate}.
     */
    public static <T> Iterator<T> filter(final Iterator<T> iter,
                                          final Predicate<? super T> predicate) {
        return new Iterator<T>() {

            // Reads ahead to the next match, in the initializer and after each next. The first
            // predicate calls therefore happen when the iterator is created, not on the first
            // hasNext. Null marks the end, so a matching null element stops the iteration.
            T _next;
            {
                moveToNext();
            }

            @Override
            public boolean hasNext() {
                return _next != null;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                T result = _next;
                moveToNext();
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            // Non-matching elements are consumed and dropped. _next stays null once the source
            // runs out.
            private void moveToNext() {
                _next = null;
                while (iter.hasNext()) {
                    T temp = iter.next();
                    if (predicate.apply(temp)) {
                        _next = temp;
                        break;
                    }
                }

            }

        };
    }
    /**
     * Build a Map<K, Collection<V>> from a Iterable of <E>, the map's key/value
     * can be derived from the given KeyValueFunc.
     *
     */
    static class BuildMap<K, V, E> extends AbstractMap<K, Collection<V>> {

        private final KeyValueFunc<K, V, E> _func;
        private final Collection<E> _col;

        /**
         * Keeps col by reference. Every query rescans it, so changes to col appear on the next
         * call and each call costs a full pass.
         */
        public BuildMap(KeyValueFunc<K, V, E> func, Collection<E> col) {
            Preconditions.checkNotNull(func);
            Preconditions.checkNotNull(col);
            CollectionsUtil.checkForContentsNotNull(col);
            _func = func;
            _col = col;

        }

        @Override
        public boolean containsKey(Object o) {
            // Linear scan calling equals on each element's derived key with o as argument.
            for (E e : _col) {
                if (_func.getKey(e).equals(o)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public List<V> get(Object o) {
            // Collects the values of matching elements in collection order, keeping duplicates. An
            // empty result becomes null, so a key with no elements reads as absent, in line with
            // containsKey.
            List<V> result = new ArrayList<V>();
            for (E e : _col) {
                if (_func.getKey(e).equals(o)) {
                    result.add(_func.getValue(e));
                }
            }

            return result.isEmpty() ? null : result;
        }

        @Override
        public Set<Map.Entry<K, Collection<V>>> entrySet() {
            // Regroups into a fresh HashMap on every call. Example: elements yielding (a,1),
            // (b,2), (a,3) give a=[1, 3] and b=[2]; key order follows HashMap. The unmodifiable
            // wrapper makes the returned entries reject setValue.
            Map<K, Collection<V>> map = new HashMap<K, Collection<V>>();
            for (E e : _col) {
                K key = _func.getKey(e);
                V value = _func.getValue(e);
                Collection<V> l = map.get(key);
                if (l == null) {
                    l = new ArrayList<V>();
                    map.put(key, l);
                }
                l.add(value);
            }
            return Collections.unmodifiableMap(map).entrySet();
        }
    }

    /**
     * Results are recomputed from col on each call rather than cached, so grouping reflects the
     * collection's current contents.
     */
    public static <K, V, E> Map<K, Collection<V>> buildMap(Collection<E> col,
                                                            KeyValueFunc<K, V, E> func) {
        return new BuildMap<K, V, E>(func, col);
    }

    /**
     * Read-only union view: iterates all of _set1, then the elements of set2 that the predicate
     * keeps. With the default predicate, an element in both sets appears once, taken from set1.
     */
    static class ConcatSets<T> extends AbstractSet<T> {

        final Set<T> _set1;
        final Set<T> _set2;

        ConcatSets(Set<T> set1, Set<T> set2) {
            // This predicate return object that is only in set2 but not in set1
            this(set1, set2, new Predicate<Object>() {

                @Override
                public boolean apply(Object element) {
                    // Evaluated lazily by the filtered view, so an element added to set1 later
                    // also drops out of the second half.
                    return !(set1.contains(element));
                }

            });

        }

        ConcatSets(Set<T> set1, Set<T> set2, Predicate<Object> predicate) {
            _set1 = set1;
            // Sets.filter yields a live view of set2, so contains, size and iteration see only the
            // elements the predicate accepts at the time of the call.
            _set2 = Sets.filter(set2, predicate);
        }

        @Override
        public Iterator<T> iterator() {

            // Iterators.concat walks _set1 fully before _set2. The wrapper refuses remove, so
            // neither source can be changed through this view.
            final Iterator<T> iterator =
                Iterators.concat(_set1.iterator(), _set2.iterator());
            Iterator<T> result = new Iterator<T>() {

                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public T next() {
                    return iterator.next();
                }

                @Override
                public final void remove() {
                    throw new UnsupportedOperationException();
                }
            };
            return result;
        }

        @Override
        public int size() {
            // Example: _set1 {1,2} and set2 {2,3} give a filtered _set2 of {3}, so the size is 2 +
            // 1 - 0 = 3. The intersection term subtracts any element both halves still share.
            return _set1.size() + _set2.size() - Sets.intersection(_set1, _set2).size();
        }

        @Override
        public boolean contains(Object o) {
            // Checks the filtered _set2, so an element of set2 rejected by the predicate is not
            // reported from there.
            return _set1.contains(o) || _set2.contains(o);
        }

        @Override
        public boolean isEmpty() {
            return !(iterator().hasNext());
        }

    }

    /**
     * Read-only view of both maps; map1 takes precedence for keys present in both.
     */
    public static <K, V> Map<K, V> concatMap(Map<K, V> map1, Map<K, V> map2) {
        return com.vmware.vim.query.core.util.ImmutableUtils.concatMap(map1, map2);
    }

    public static <E> Set<E> concatSet(Set<E> set1, Set<E> set2) {
        // Example: concatSet({a,b}, {b,c}) iterates a, b, c. The result is a view, so later
        // changes to either set show through.
        return new ConcatSets<E>(set1, set2);
    }

    /**
     * Build a {@code NavigableMap} which is a composition of two {@code NavigableMap}s passed in.
     * Comparator passed in should be consistent with comparators for maps that passed in.
     * For keys exist in both maps, the behavior is undefined.
     *
     * @param map1 {@code NavigableMap}
     * @param map2 {@code NavigableMap}
     * @param comparator {@code Comparator}
     * @param <K> key class
     * @param <V> value class
     * @return a New {@code NavigableMap} that composed by two {@code NavigableMap}s.
     */
    public static <K, V> NavigableMap<K, V> mergeNavigableMap(NavigableMap<K, V> map1,
                                                               NavigableMap<K, V> map2,
                                                               Comparator<? super K> comparator) {
        // For a key present in both maps, iteration, get and the navigation methods all take
        // map1's entry, by the tie rule in MergedSortedMap and MergedIterator.
        return new MergedNavigableMap<K, V>(map1, map2, comparator);
    }

    /**
     * Sorted union view of two sorted sets ordered by _comparator, or by natural ordering when it
     * is null. subSet, headSet and tailSet slice both sources with the same bounds and merge the
     * slices again.
     */
    static class MergedSortedSet<E> extends AbstractSet<E> implements SortedSet<E> {

        private final SortedSet<E> _set_1;
        private final SortedSet<E> _set_2;
        protected final Comparator<? super E> _comparator;
        protected final Comparator<? super E> _descendingComparator;

        public MergedSortedSet(SortedSet<E> set_1, SortedSet<E> set_2,
                               Comparator<? super E> comparator) {
            _set_1 = set_1;
            _set_2 = set_2;
            _comparator = comparator;
            if (comparator == null) {
                _descendingComparator = null;
            } else {
                // Negates the comparator for descending views; with no comparator the descending
                // one stays null.
                _descendingComparator = new Comparator<E>() {

                    @Override
                    public int compare(E o1, E o2) {
                        return -1 * _comparator.compare(o1, o2);
                    }

                };
            }
        }

        /**
         * Picks one of two candidates, each possibly null. A lone non-null candidate wins and two
         * nulls give null. Otherwise lower=true returns the smaller, lower=false the larger, and
         * equal candidates return e1. Example with natural order: (5, 3, true) gives 3 and (5, 3,
         * false) gives 5.
         */
        protected E mergedResult(E e1, E e2, boolean lower) {
            if ((e1 == null) ^ (e2 == null)) {
                return (e1 != null ? e1 : e2);
            }
            if (e1 == null) {
                return null;
            }

            // For the tie, select from set1
            int i = 0;
            if (_comparator == null) {
                // Without a comparator the elements must be Comparable; anything else throws
                // ClassCastException at this cast.
                @SuppressWarnings("unchecked")
                Comparable<? super E> comparable = (Comparable<? super E>)e1;
                i = comparable.compareTo(e2);
            } else {
                i = _comparator.compare(e1, e2);
            }

            if (i == 0) {
                return e1;
            }
            if (i < 0) {
                return lower ? e1 : e2;
            } else {
                return lower ? e2 : e1;
            }
        }
        @Override
        public Comparator<? super E> comparator() {
            return _comparator;
        }

        @Override
        public SortedSet<E> subSet(E fromElement, E toElement) {
            return new MergedSortedSet<E>(_set_1.subSet(fromElement, toElement),
                                          _set_2.subSet(fromElement, toElement),
                                          _comparator);
        }

        @Override
        public SortedSet<E> headSet(E toElement) {
            return new MergedSortedSet<E>(_set_1.headSet(toElement),
                                          _set_2.headSet(toElement),
                                          _comparator);
        }

        @Override
        public SortedSet<E> tailSet(E fromElement) {
            return new MergedSortedSet<E>(_set_1.tailSet(fromElement),
                                          _set_2.tailSet(fromElement),
                                          _comparator);
        }

        @Override
        public E first() {
            // The smallest element overall is the smaller of the two firsts, hence lower=true.
            // last takes the larger of the two lasts.
            return mergedResult(_set_1.first(), _set_2.first(), true);
        }

        @Override
        public E last() {
            return mergedResult(_set_1.last(), _set_2.last(), false);
        }

        @Override
        public Iterator<E> iterator() {
            // Iteration merges the two ordered iterators, so an element in both sources is emitted
            // once, as set1's element.
            return new MergedIterator<E>(_set_1.iterator(), _set_2.iterator(), _comparator);
        }

        @Override
        public int size() {
            // Counts by iterating because an element in both sources is emitted once, and summing
            // the source sizes would count it twice. Example: {1,2} and {2,3} give 3, not 4.
            int i = 0;
            for (E e : this) {
                i++;
            }
            return i;
        }

        @Override
        public boolean isEmpty() {
            return !(iterator().hasNext());
        }

    }

    static class MergedNavigableSet<E> extends MergedSortedSet<E> implements NavigableSet<E> {

        /**
         * Narrower-typed references to the same sources as the superclass fields, so the
         * navigation methods can call NavigableSet operations without casts.
         */
        private final NavigableSet<E> _set_1;
        private final NavigableSet<E> _set_2;

        public MergedNavigableSet(NavigableSet<E> set_1, NavigableSet<E> set_2,
                                  Comparator<? super E> comparator) {
            super(set_1, set_2, comparator);
            _set_1 = set_1;
            _set_2 = set_2;
        }

        @Override
        public E lower(E e) {
            // The greatest element below e is the larger of the two sources' answers, hence
            // lower=false; floor follows the same rule, while ceiling and higher take the smaller
            // answer. Example: lower(5) with answers 2 and 4 returns 4, and a source with no
            // answer gives null, which loses.
            return mergedResult(_set_1.lower(e), _set_2.lower(e), false);


        }

        @Override
        public E floor(E e) {
            return mergedResult(_set_1.floor(e), _set_2.floor(e), false);
        }

        @Override
        public E ceiling(E e) {
            return mergedResult(_set_1.ceiling(e), _set_2.ceiling(e), true);
        }

        @Override
        public E higher(E e) {
            return mergedResult(_set_1.higher(e), _set_2.higher(e), true);
        }

        @Override
        public E pollFirst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public E pollLast() {
            throw new UnsupportedOperationException();
        }

        @Override
        public NavigableSet<E> descendingSet() {
            // Reverses both sources and merges them with the negated comparator, so the merged
            // iterator still sees its inputs in the order its comparator expects.
            return new MergedNavigableSet<E>(_set_1.descendingSet(), _set_2.descendingSet(),
                                              _descendingComparator);
        }

        @Override
        public Iterator<E> descendingIterator() {
            // Builds a new descending view on each call and iterates it.
            return descendingSet().iterator();
        }

        @Override
        public NavigableSet<E> subSet(E fromElement, boolean fromInclusive,
                                      E toElement, boolean toInclusive) {
            return new MergedNavigableSet<E>(_set_1.subSet(fromElement, fromInclusive, toElement, toInclusive),
                                             _set_2.subSet(fromElement, fromInclusive, toElement, toInclusive),
                                             _comparator);
        }

        @Override
        public NavigableSet<E> headSet(E toElement, boolean inclusive) {
            return new MergedNavigableSet<E>(_set_1.headSet(toElement, inclusive),
                                             _set_2.headSet(toElement, inclusive),
                                             _comparator);
        }

        @Override
        public NavigableSet<E> tailSet(E fromElement, boolean inclusive) {
            return new MergedNavigableSet<E>(_set_1.tailSet(fromElement, inclusive),
                                             _set_2.tailSet(fromElement, inclusive),
                                             _comparator);
        }

    }

    /**
     * The merged result of two ordered iterators.
     */
    static class MergedIterator<E> implements Iterator<E> {

        /**
         * Source iterators, each expected to be ordered by the same comparator. Their current
         * heads are cached in _next1 and _next2, where null means that source is exhausted, so
         * sources must not yield null elements.
         */
        private final Iterator<E> _iter_1;
        private final Iterator<E> _iter_2;
        /**
         * The element the next call to next() returns; null means iteration is over.
         */
        private E _next;
        private E _next1;
        private E _next2;
        private final Comparator<? super E> _comparator;


        MergedIterator(Iterator<E> iter1, Iterator<E> iter2) {
            this(iter1, iter2, null);
        }

        MergedIterator(Iterator<E> iter1, Iterator<E> iter2,
                       Comparator<? super E> comparator) {
            Preconditions.checkNotNull(iter1);
            Preconditions.checkNotNull(iter2);
            _iter_1 = iter1;
            _iter_2 = iter2;
            _comparator = comparator;

            // Construct the initial state and read the first _next
            if (_iter_1.hasNext()) {
                _next1 = iter1.next();
            }
            if (_iter_2.hasNext()) {
                _next2 = iter2.next();
            }
            // Primes _next so hasNext is correct before the first next(). Both heads must be
            // loaded first because setNext compares them.
            setNext();
        }

        @Override
        public boolean hasNext() {
            return _next != null;
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            E result = _next;
            setNext();
            return result;
        }

        private void setNext() {

            // With exactly one head present, that source is drained alone; with both null,
            // iteration ends.
            if ((_next1 == null) ^ (_next2 == null)) {
                if(_next1 != null) {
                    move_iter_1_and_set();
                } else {
                    move_iter_2_and_set();
                }
                return;
            }
            if (_next1 == null) {
                _next = null; // The end
                return;
            }

            int i = 0;
            if (_comparator == null) {
                @SuppressWarnings("unchecked")
                Comparable<? super E> comparable = (Comparable<? super E>)_next1;
                i = comparable.compareTo(_next2);
            } else {
                i = _comparator.compare(_next1, _next2);
            }

            // Example: sources [1,3] and [2,3] yield 1, 2, 3. Heads 1 vs 2 take 1, then 3 vs 2
            // take 2, then 3 vs 3 tie.
            if (i < 0) {
                // for 1 & 2 has next, if 1 < 2, then move iter_1 and set
                move_iter_1_and_set();
                return;
            } else if (i > 0) {
                move_iter_2_and_set();
                return;
            } else {
                // For the tie, first move iter_2 then iter_1;
                move_iter_2_and_set();
                // Running iter_2's move first and iter_1's second leaves _next holding iter_1's
                // element and advances both sources. The equal element from iter_2 is dropped, so
                // each tie is emitted once.
                move_iter_1_and_set();
            }
        }
        /**
         * Hands out the cached head as _next and refills it from its source, or with null when
         * that source is exhausted.
         */
        private void move_iter_1_and_set() {
            _next = _next1;
            _next1 = _iter_1.hasNext() ? _iter_1.next() : null;
        }

        private void move_iter_2_and_set() {
            _next = _next2;
            _next2 = _iter_2.hasNext() ? _iter_2.next() : null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Collate two {@code Map}s. This is similar to {@code ImmutableConcatedMap},
     * but it preserves the ordering.
     *
     * @param <K> key class
     * @param <V> value class
     */
    static class MergedSortedMap<K, V> extends AbstractMap<K, V> implements SortedMap<K, V> {

        private final SortedMap<K, V> _map1;
        private final SortedMap<K, V> _map2;
        protected final Comparator<? super K> _comparator;
        protected final Comparator<Map.Entry<K, V>> _entryComparator;

        private final Set<Map.Entry<K, V>> _entrySet;

        /**
         * Keeps both maps by reference and builds a view entry set. Nothing is copied, so source
         * changes appear in later calls.
         */
        public MergedSortedMap(final SortedMap<K,V> map1,
                                final SortedMap<K,V> map2,
                                Comparator<? super K> comparator) {
            Preconditions.checkNotNull(map1);
            Preconditions.checkNotNull(map2);
            _map1 = map1;
            _map2 = map2;

            _comparator = comparator;
            // Orders entries by key only, so MergedIterator treats two entries with equal keys as
            // a tie and keeps map1's entry whatever the values.
            _entryComparator = new  Comparator<Map.Entry<K,V>>() {
                @Override
                public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                    // When compare two merged entrySet, compare the key if comparator
                    // is null; otherwise, delegate to the given comparator
                    int i = 0;
                    if (_comparator == null) {
                        @SuppressWarnings("unchecked")
                        Comparable<? super K> comparable = (Comparable<? super K>) o1.getKey();
                        i = comparable.compareTo(o2.getKey());
                    } else {
                        i = _comparator.compare(o1.getKey(), o2.getKey());
                    }
                    return i;
                }
            };

            _entrySet = new AbstractSet<Map.Entry<K,V>>() {

                Set<Map.Entry<K,V>> _set1 = _map1.entrySet();
                Set<Map.Entry<K,V>> _set2 = _map2.entrySet();

                @Override
                public Iterator<Entry<K, V>> iterator() {
                    // Each call merges fresh iterators over both entry sets, ordered by
                    // _entryComparator.
                    final MergedIterator<Entry<K,V>> iter =
                        new MergedIterator<Entry<K,V>>(_set1.iterator(), _set2.iterator(), _entryComparator);
                    return new Iterator<Map.Entry<K,V>>() {

                        @Override
                        public boolean hasNext() {
                            return iter.hasNext();
                        }

                        @Override
                        public Entry<K, V> next() {
                            Entry<K,V> next = iter.next();
                            // The wrapper blocks setValue on the source entries. getKey and
                            // getValue read through to the source entry on each call.
                            return new Entry<K,V>() {

                                @Override
                                public K getKey() {
                                    return next.getKey();
                                }

                                @Override
                                public V getValue() {
                                    return next.getValue();
                                }

                                @Override
                                public V setValue(V value) {
                                    throw new UnsupportedOperationException();
                                }
                            };
                        }

                        @Override
                        public void remove() {
                            throw new UnsupportedOperationException();
                        }
                    };
                }

                @Override
                public int size() {
                    // Counted by iterating, because an entry whose key occurs in both maps is
                    // emitted once.
                    int i = 0;
                    for (@SuppressWarnings("unused") Entry<K,V> e : this) {
                        i++;
                    }
                    return i;
                }

                @Override
                public boolean isEmpty() {
                    return !(iterator().hasNext());
                }

                @Override
                public boolean contains(Object o) {
                    return _set1.contains(o) || _set2.contains(o);
                }
            };
        }
        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        @Override
        public boolean containsKey(Object key) {
            return _map1.containsKey(key) || _map2.containsKey(key);
        }

        @Override
        public V get(Object key) {
            // containsKey decides, so a key that map1 maps to null still hides map2's value, in
            // line with the iterator's tie rule.
            if (_map1.containsKey(key)) {
                return _map1.get(key);
             }
            return _map2.get(key);
        }

        @Override
        public Comparator<? super K> comparator() {
            return _comparator;
        }

        @Override
        public K firstKey() {
            // The smallest key is the smaller of the two first keys and the largest the larger of
            // the two last keys; on equal keys map1's key is returned.
            return mergedKey(_map1.firstKey(), _map2.firstKey(), true);
        }

        @Override
        public K lastKey() {
            return mergedKey(_map1.lastKey(), _map2.lastKey(), false);
        }

        @Override
        public SortedMap<K, V> subMap(K fromKey, K toKey) {
            // Sub views slice both sources with the same bounds and merge them again with the same
            // comparator.
            return new MergedSortedMap<K,V>(_map1.subMap(fromKey, toKey),
                                              _map2.subMap(fromKey, toKey),
                                              _comparator);
        }

        @Override
        public SortedMap<K, V> headMap(K toKey) {
            return new MergedSortedMap<K,V>(_map1.headMap(toKey),
                                              _map2.headMap(toKey),
                                              _comparator);
        }

        @Override
        public SortedMap<K, V> tailMap(K fromKey) {
            return new MergedSortedMap<K,V>(_map1.tailMap(fromKey),
                                              _map2.tailMap(fromKey),
                                              _comparator);
        }

        protected K mergedKey(K e1, K e2, boolean lower) {
            if (selectFromFirst(e1, e2, lower))
                return e1;
            return e2;
        }

        /**
         * Select merged element from map1 or map2 given comparator rule
         * @return true if the result come from map1; otherwise return false;
         */
        protected boolean selectFromFirst(K e1, K e2, boolean lower) {
            // True means the result comes from map1. A lone non-null key wins, and two nulls
            // return true, which callers turn into a null result. Otherwise lower=true prefers the
            // smaller key, lower=false the larger, and a tie prefers map1. Example: (4, 9, false)
            // returns false, so mergedKey yields 9.
            if ((e1 == null) ^ (e2 == null)) {
                return (e1 != null ? true : false);
            }
            if (e1 == null) {
                return true;
            }

            // For the tie, select from set1
            int i = 0;
            if (_comparator == null) {
                @SuppressWarnings("unchecked")
                Comparable<? super K> comparable = (Comparable<? super K>)e1;
                i = comparable.compareTo(e2);
            } else {
                i = _comparator.compare(e1, e2);
            }

            if (i == 0) {
                return true;
            }
            if (i < 0) {
                return lower ? true : false;
            } else {
                return lower ? false : true;
            }
        }
        @Override
        public boolean isEmpty() {
            return !(entrySet().iterator().hasNext());
        }
    }

    static class MergedNavigableMap<K, V> extends MergedSortedMap<K, V> implements NavigableMap<K, V> {

        private final NavigableMap<K, V> _map1;
        private final NavigableMap<K, V> _map2;
        /**
         * The negated _comparator, or null when no comparator was given; used only for the
         * descending views.
         */
        private final Comparator<? super K> _descendingComparator;

        public MergedNavigableMap(final NavigableMap<K,V> map1,
                                final NavigableMap<K,V> map2,
                                Comparator<? super K> comparator) {
            super(map1, map2, comparator);
            _map1 = map1;
            _map2 = map2;

            if (comparator != null) {
                _descendingComparator = new Comparator<K>() {
                    @Override
                    public int compare(K o1, K o2) {
                        return -1 * _comparator.compare(o1, o2);
                    }
                };
            } else {
                _descendingComparator = null;
            }
        }

        /**
         * Chooses by key with selectFromFirst, then copies the chosen entry into an
         * ImmutableMapKey, so callers get a fixed snapshot whose setValue throws. Two null
         * candidates give null.
         */
        protected Entry<K, V> mergedEntry(Entry<K, V> e1, Entry<K, V> e2, boolean lower) {
            Entry<K, V> result = selectFromFirst((e1 == null ? null : e1.getKey()),
                                                     (e2 == null ? null : e2.getKey()),
                                                     lower) ? e1 : e2;
            if (result == null) {
                return null;
            }
            return new ImmutableMapKey<K, V>(result.getKey(), result.getValue());
        }

        @Override
        public Map.Entry<K, V> lowerEntry(K key) {
            // lower and floor take the larger of the two candidates (lower=false), while ceiling
            // and higher take the smaller. firstEntry takes the smaller and lastEntry the larger.
            // Example: floorKey(10) with answers 7 and 9 gives 9.
            return mergedEntry(_map1.lowerEntry(key), _map2.lowerEntry(key), false);
        }

        @Override
        public K lowerKey(K key) {
            return mergedKey(_map1.lowerKey(key), _map2.lowerKey(key), false);
        }

        @Override
        public Map.Entry<K, V> floorEntry(K key) {
            return mergedEntry(_map1.floorEntry(key), _map2.floorEntry(key), false);
        }

        @Override
        public K floorKey(K key) {
            return mergedKey(_map1.floorKey(key), _map2.floorKey(key), false);
        }

        @Override
        public Map.Entry<K, V> ceilingEntry(K key) {
            return mergedEntry(_map1.ceilingEntry(key), _map2.ceilingEntry(key), true);
        }

        @Override
        public K ceilingKey(K key) {
            return mergedKey(_map1.ceilingKey(key), _map2.ceilingKey(key), true);
        }

        @Override
        public Map.Entry<K, V> higherEntry(K key) {
            return mergedEntry(_map1.higherEntry(key), _map2.higherEntry(key), true);
        }

        @Override
        public K higherKey(K key) {
            return mergedKey(_map1.higherKey(key), _map2.higherKey(key), true);
        }

        @Override
        public Map.Entry<K, V> firstEntry() {
            return mergedEntry(_map1.firstEntry(), _map2.firstEntry(), true);
        }

        @Override
        public Map.Entry<K, V> lastEntry() {
            return mergedEntry(_map1.lastEntry(), _map2.lastEntry(), false);
        }

        @Override
        public Map.Entry<K, V> pollFirstEntry() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Map.Entry<K, V> pollLastEntry() {
            throw new UnsupportedOperationException();
        }

        @Override
        public NavigableMap<K, V> descendingMap() {
            // Descending views reverse both sources and use the negated comparator, so merging
            // still runs in the sources' order.
            return new MergedNavigableMap<K,V>(_map1.descendingMap(),
                                                 _map2.descendingMap(),
                                                 _descendingComparator);
        }

        @Override
        public NavigableSet<K> navigableKeySet() {
            // Key sets are merged views of both maps' key sets, so a key present in both appears
            // once.
            return new MergedNavigableSet<K>(_map1.navigableKeySet(),
                                              _map2.navigableKeySet(),
                                              _comparator);
        }

        @Override
        public NavigableSet<K> descendingKeySet() {
            return new MergedNavigableSet<K>(_map1.descendingKeySet(),
                                              _map2.descendingKeySet(),
                                              _descendingComparator);
        }

        @Override
        public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
            return new MergedNavigableMap<K,V>(_map1.subMap(fromKey, fromInclusive, toKey, toInclusive),
                                                 _map2.subMap(fromKey, fromInclusive, toKey, toInclusive),
                                                 _comparator);
        }

        @Override
        public NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
            return new MergedNavigableMap<K,V>(_map1.headMap(toKey, inclusive),
                                                 _map2.headMap(toKey, inclusive),
                                                 _comparator);
        }

        @Override
        public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
            return new MergedNavigableMap<K,V>(_map1.tailMap(fromKey, inclusive),
                                                 _map2.tailMap(fromKey, inclusive),
                                                 _comparator);
        }

    }


    static class TransformedSortedMap<K, FV, V> extends TransformedValueMap<K, FV, V> implements SortedMap<K, V> {

        /**
         * Kept as a SortedMap so ordering and slicing can go straight to the source. Keys are not
         * converted, so the source comparator and its first and last keys apply unchanged.
         */
        private final SortedMap<K, FV> _map;
        protected final TransformMapValueFunc<FV, V> _transFunc;

        public TransformedSortedMap(final TransformMapValueFunc<FV, V> transFunc,
                                     final SortedMap<K, FV> map) {
            super(transFunc, map);
            _transFunc = transFunc;
            _map = map;
        }

        @Override
        public Comparator<? super K> comparator() {
            return _map.comparator();
        }

        @Override
        public SortedMap<K, V> subMap(K fromKey, K toKey) {
            // Slices the source and wraps the slice with the same function, so the result is still
            // a live converted view.
            return new TransformedSortedMap<K,FV,V>(_transFunc,
                                                      _map.subMap(fromKey, toKey));
        }

        @Override
        public SortedMap<K, V> headMap(K toKey) {
            return new TransformedSortedMap<K,FV,V>(_transFunc,
                                                      _map.headMap(toKey));
        }

        @Override
        public SortedMap<K, V> tailMap(K fromKey) {
            return new TransformedSortedMap<K,FV,V>(_transFunc,
                                                      _map.tailMap(fromKey));
        }

        @Override
        public K firstKey() {
            return _map.firstKey();
        }

        @Override
        public K lastKey() {
            return _map.lastKey();
        }

    }

    static class TransformedNavigableMap<K, FV, V> extends TransformedSortedMap<K, FV, V> implements NavigableMap<K, V> {

        private final NavigableMap<K, FV> _map;

        public TransformedNavigableMap(final TransformMapValueFunc<FV, V> transFunc,
                                        final NavigableMap<K, FV> map) {
            super(transFunc, map);
            _map = map;
        }

        /**
         * Converts only the value, passing the key as context, and returns a Guava immutable
         * entry. Unlike TransformedValueMap, this calls to even when the value is null. A null
         * source entry, meaning no such key, gives null.
         */
        protected Map.Entry<K, V> transformEntry(Map.Entry<K, FV> entry) {
            if (entry == null)
                return null;
            return Maps.immutableEntry(entry.getKey(), _transFunc.to(entry.getKey(), entry.getValue()));
        }

        @Override
        public Map.Entry<K, V> lowerEntry(K key) {
            return transformEntry(_map.lowerEntry(key));
        }

        @Override
        public K lowerKey(K key) {
            // Key queries need no conversion and go straight to the source map.
            return _map.lowerKey(key);
        }

        @Override
        public Map.Entry<K, V> floorEntry(K key) {
            return transformEntry(_map.floorEntry(key));
        }

        @Override
        public K floorKey(K key) {
            return _map.floorKey(key);
        }

        @Override
        public Map.Entry<K, V> ceilingEntry(K key) {
            return transformEntry(_map.ceilingEntry(key));
        }

        @Override
        public K ceilingKey(K key) {
            return _map.ceilingKey(key);
        }

        @Override
        public Map.Entry<K, V> higherEntry(K key) {
            return transformEntry(_map.higherEntry(key));
        }

        @Override
        public K higherKey(K key) {
            return _map.higherKey(key);
        }

        @Override
        public Map.Entry<K, V> firstEntry() {
            return transformEntry(_map.firstEntry());
        }

        @Override
        public Map.Entry<K, V> lastEntry() {
            return transformEntry(_map.lastEntry());
        }

        @Override
        public Map.Entry<K, V> pollFirstEntry() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Map.Entry<K, V> pollLastEntry() {
            throw new UnsupportedOperationException();
        }

        @Override
        public NavigableMap<K, V> descendingMap() {
            return new TransformedNavigableMap<K,FV,V>(_transFunc,
                                                         _map.descendingMap());
        }

        @Override
        public NavigableSet<K> navigableKeySet() {
            // Returns the source's key set views directly, since keys are not converted.
            return _map.navigableKeySet();
        }

        @Override
        public NavigableSet<K> descendingKeySet() {
            return _map.descendingKeySet();
        }

        @Override
        public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
            return new TransformedNavigableMap<K,FV,V>(_transFunc,
                                                        _map.subMap(fromKey, fromInclusive, toKey, toInclusive));
        }

        @Override
        public NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
            return new TransformedNavigableMap<K,FV,V>(_transFunc,
                                                        _map.headMap(toKey, inclusive));
        }

        @Override
        public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
            return new TransformedNavigableMap<K,FV,V>(_transFunc,
                                                        _map.tailMap(fromKey, inclusive));
        }

    }

    public static <FK, FV, K, V> Map<K, V> transformMap(Map<FK, FV> map,
                                                        TransformEntryFunc<FK, FV, K, V> func) {
        return new TransformedMap<FK, K, FV, V>(func, map);
    }

    /**
     * Example: a source {a=1} with to(k, v) = "#" + v gives the view {a="#1"}. Entries whose value
     * is null stay null without calling the function.
     */
    public static <K, FV, V> Map<K, V> transformValueMap(Map<K, FV> map,
                                                        TransformMapValueFunc<FV, V> func) {
        return new TransformedValueMap<K, FV, V>(func, map);
    }

    public static <K, FV, V> NavigableMap<K, V> transformNavigableMap(NavigableMap<K, FV> map,
                                                                       TransformMapValueFunc<FV, V> func) {
        return new TransformedNavigableMap<K, FV, V>(func, map);
    }

    /**
     * {@code safeNonNullContentsIterator} will return a {@code Map.Entry<K, V>} iterator
     * that will ignore any {@code Map.Entry<K, V>} with either {@code null} key or value.
     *
     */
    public static <K, V> Iterator<Map.Entry<K, V>> safeNonNullContentsIterator(final Iterator<? extends Map.Entry<K, V>> iter) {
        // Reads ahead like filter: the initializer finds the first acceptable entry, and each
        // next() finds the following one.
        return new Iterator<Map.Entry<K, V>>() {

            Map.Entry<K, V> _next;

            {
                moveToNext();
            }

            @Override
            public boolean hasNext() {
                return _next != null;
            }

            @Override
            public Map.Entry<K, V> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Map.Entry<K, V> result = _next;
                moveToNext();
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            private void moveToNext() {
                _next = null;
                while (iter.hasNext()) {
                    Map.Entry<K, V> entry = iter.next();

                    // Entries whose accessors throw are skipped
                    K key = null;
                    V value = null;
                    // An accessor that throws, or a null entry whose getKey throws
                    // NullPointerException, leaves key or value null, so that entry is skipped.
                    try {
                        key = entry.getKey();
                        value = entry.getValue();
                    }
                    catch (Throwable ignored) {

                    }
                    if (key == null || value == null)
                        continue;

                    // Copies key and value into an ImmutableMapKey, so the caller gets a fixed
                    // snapshot and cannot call setValue on the source entry.
                    _next = new ImmutableMapKey<K, V>(key, value);
                    break;
                }
            }

        };
    }
}
