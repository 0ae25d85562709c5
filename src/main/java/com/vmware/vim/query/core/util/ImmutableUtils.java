package com.vmware.vim.query.core.util;

import com.vmware.cis.core.util.CollectionsUtil;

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
 * Covers the unchecked casts to K, V, FV and Comparable below. These casts are not checked at run
 * time, so a mistyped element fails later, where it is actually used.
 */
@SuppressWarnings("unchecked")
public final class ImmutableUtils {

    /**
     * Throwing here stops even reflective instantiation from succeeding.
     */
    private ImmutableUtils() {
        // private constructor
        throw new AssertionError();
    }

    public static interface TransformFunc<F, T> {
        public T apply(F input);
    }

    /**
     * A lazy view. Every iteration re-reads col and re-applies func, so later changes to col show
     * through and func runs again on each pass. size() is col's size and needs no transformation.
     */
    public static <F, T> Collection<T> tranformCollection(
            final Collection<F> col, TransformFunc<? super F, T> func) {
        final TranformedIterable<F, T> tranformedIterable = new TranformedIterable<F, T>(
                func, col);
        return new AbstractCollection<T>() {

            @Override
            public Iterator<T> iterator() {
                return tranformedIterable.iterator();
            }

            @Override
            public int size() {
                return col.size();
            }

            @Override
            public boolean isEmpty() {
                return !iterator().hasNext();
            }
        };
    }

    /**
     * Extracts the key and value from one element for buildMap; several elements may share a key.
     */
    public static interface KeyValueFunc<K, V, E> {
        public K getKey(E e);

        public V getValue(E e);
    }

    /**
     * to() maps a backing key and value to a view entry, and from() maps back. from() may receive
     * a null value when only a key is being looked up.
     */
    public static interface TransformEntryFunc<FK, FV, K, V> {
        Map.Entry<K, V> to(Object fromkey, Object fromValue);

        Map.Entry<FK, FV> from(Object key, Object value);
    }

    /**
     * Converts values only, with the key passed along unchanged as context.
     */
    public static interface TransformMapValueFunc<F, T> {
        T to(Object key, F fromValue);

        F from(Object key, T toValue);
    }

    public static <K, V> Map<K, V> filteredMap(Map<K, V> map,
            Predicate<Map.Entry<K, V>> predicate) {

        return new FilteredMap<K, V>(map, predicate);
    }

    /**
     * Read-only. map1 takes precedence for keys present in both maps.
     */
    public static <K, V> Map<K, V> concatMap(Map<K, V> map1, Map<K, V> map2) {

        return new ImmutableConcatedMap<K, V>(map1, map2);
    }

    /**
     * The comparator must match the order of both maps; null means natural order.
     */
    public static <K, V> NavigableMap<K, V> mergeNavigableMap(
            NavigableMap<K, V> map1, NavigableMap<K, V> map2,
            Comparator<? super K> comparator) {

        return new MergedNavigableMap<K, V>(map1, map2, comparator);
    }

    public static <E> Set<E> concatSet(Set<E> set1, Set<E> set2) {

        return new ConcatSets<E>(set1, set2);
    }

    public static <K, V, E> Map<K, Collection<V>> buildMap(Collection<E> col,
            KeyValueFunc<K, V, E> func) {

        return new BuildMap<K, V, E>(func, col);
    }

    public static <FK, FV, K, V> Map<K, V> transformMap(Map<FK, FV> map,
            TransformEntryFunc<FK, FV, K, V> func) {

        return new TransformedMap<FK, K, FV, V>(func, map);
    }

    public static <K, FV, V> Map<K, V> transformValueMap(Map<K, FV> map,
            TransformMapValueFunc<FV, V> func) {

        return new TransformedValueMap<K, FV, V>(func, map);
    }

    public static <K, FV, V> NavigableMap<K, V> transformNavigableMap(
            NavigableMap<K, FV> map, TransformMapValueFunc<FV, V> func) {

        return new TransformedNavigableMap<K, FV, V>(func, map);
    }

    /**
     * Iterates over copies of the entries, skipping any entry whose key or value is null or cannot
     * be read. The returned entries are ImmutableMapKey copies, so setValue is refused.
     */
    public static <K, V> Iterator<Map.Entry<K, V>> safeNonNullContentsIterator(
            final Iterator<? extends Map.Entry<K, V>> iter) {

        return new Iterator<Map.Entry<K, V>>() {
            {
                // move to the first element
                moveToNext();
            }

            // Must stay without an initializer. Instance initializers run in text order, so "=
            // null" here would run after the block above and discard the element it primed.
            Map.Entry<K, V> _next; // next element

            @Override
            public boolean hasNext() {
                return _next != null;
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.util.Iterator#next()
             */
            @Override
            public Map.Entry<K, V> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Map.Entry<K, V> result = _next;
                moveToNext();
                return result;
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.util.Iterator#remove()
             */
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            private void moveToNext() {
                _next = null;
                while (iter.hasNext()) {
                    Map.Entry<K, V> entry = iter.next();
                    K key = null;
                    V value = null;

                    // Any Throwable from getKey or getValue drops just that entry, and iteration
                    // continues with the next one.
                    try {
                        key = entry.getKey();
                        value = entry.getValue();
                    } catch (Throwable e) {
                        // skip the entry;
                        continue;
                    }
                    if (key == null || value == null) {
                        // skip the entry;
                        continue;
                    }
                    _next = new ImmutableMapKey<K, V>(key, value);
                    break;
                }
            }
        };
    }

    /**
     * Maps each element with fun as it is read. A null source element yields null without calling
     * fun. hasNext() follows the source directly, so nothing is read ahead.
     */
    public static <F, T> Iterator<T> transform(
            final Iterator<? extends F> delIter,
            final TransformFunc<? super F, T> fun) {
        return new Iterator<T>() {

            @Override
            public boolean hasNext() {
                return delIter.hasNext();
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.util.Iterator#next()
             */
            @Override
            public T next() {
                F next = delIter.next();
                if (next == null) {
                    return null;
                }
                return fun.apply(next);
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.util.Iterator#remove()
             */
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

        };
    }

    /**
     * Lazily yields the elements the predicate accepts, and remove() is refused. An accepted null
     * element ends the iteration, since null marks the end.
     */
    public static <T> Iterator<T> filter(final Iterator<T> iter,
            final Predicate<? super T> predicate) {
        return new Iterator<T>() {
            {
                // move to the first element
                moveToNext();
            }

            // Must stay without an initializer. An "= null" here would run after the initializer
            // block above and wipe the first accepted element.
            T _next; // next element

            @Override
            public boolean hasNext() {
                return _next != null;
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.util.Iterator#next()
             */
            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                T result = _next;
                moveToNext();
                return result;
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.util.Iterator#remove()
             */
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            private void moveToNext() {
                _next = null;
                while (iter.hasNext()) {
                    T temp = iter.next();
                    // The predicate runs once per source element, one element ahead of the
                    // caller's next() call.
                    if (predicate.apply(temp)) {
                        _next = temp;
                        break;
                    }
                }
            }
        };
    }

    /**
     * Iterable that transforms the elements of a delegate iterable.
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
     * An entry holding a fixed key and value. setValue always throws.
     */
    public static class ImmutableMapKey<K, V> implements Map.Entry<K, V> {

        private final K _key;
        private final V _value;

        public ImmutableMapKey(K key, V value) {
            super();
            this._key = key;
            this._value = value;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Map.Entry#getKey()
         */
        @Override
        public K getKey() {
            return _key;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Map.Entry#getValue()
         */
        @Override
        public V getValue() {
            return _value;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Map.Entry#setValue(java.lang.Object)
         */
        @Override
        public V setValue(V value) {
            // forbidden modification
            throw new UnsupportedOperationException();
        }
    }

    static class FilteredMap<K, V> extends AbstractMap<K, V> {

        private final Map<K, V> _del;
        private final Set<Map.Entry<K, V>> _entrySet;
        private final Predicate<Map.Entry<?, ?>> _predicate;

        public FilteredMap(Map<K, V> del,
                final Predicate<Map.Entry<K, V>> predicate) {
            this._del = del;
            // Adapts the caller's predicate to arbitrary entries. Null entries and entries that
            // raise ClassCastException are rejected. The predicate sees an ImmutableMapKey copy,
            // so it cannot call setValue on a backing entry.
            this._predicate = new Predicate<Map.Entry<?, ?>>() {
                @Override
                public boolean apply(Map.Entry<?, ?> e) {
                    if (e == null) {
                        return false;
                    }
                    try {
                        K key = (K) e.getKey();
                        V value = (V) e.getValue();
                        return predicate
                                .apply(new ImmutableMapKey<K, V>(key, value));
                    } catch (ClassCastException e1) {
                        return false;
                    }
                }
            };
            // A live filtered view of the delegate's entries, wrapped so callers cannot add or
            // remove through it.
            this._entrySet = Collections.unmodifiableSet(Sets.filter(_del
                    .entrySet(), _predicate));
        }

        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        @Override
        public V get(Object key) {
            V value = _del.get(key);
            return _predicate.apply(new ImmutableMapKey<K, V>((K) key, value)) ? value
                    : null;
        }

        @Override
        public boolean containsKey(Object key) {
            // An absent key is offered to the predicate with a null value, so the answer depends
            // on how the predicate treats null values.
            V value = _del.get(key);
            return _predicate.apply(new ImmutableMapKey<K, V>((K) key, value)) ? true
                    : false;
        }
    }

    static class ConcatSets<T> extends AbstractSet<T> {

        final Set<T> _set1;
        final Set<T> _set2;

        /**
         * By default an element of set2 is shown only if set1 does not contain it. This gives a
         * union in which set1's elements come first during iteration.
         */
        ConcatSets(final Set<T> set1, final Set<T> set2) {
            this(set1, set2, new Predicate<Object>() {
                @Override
                public boolean apply(Object element) {
                    return !set1.contains(element);
                }
            });
        }

        ConcatSets(Set<T> set1, Set<T> set2, Predicate<Object> predicate) {
            this._set1 = set1;
            // Guava's filtered view is live, so set2's elements are re-tested against the
            // predicate on every access, and changes to either set show through.
            this._set2 = Sets.filter(set2, predicate);
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractCollection#iterator()
         */
        @Override
        public Iterator<T> iterator() {
            final Iterator<T> iterator = Iterators.concat(_set1.iterator(),
                    _set2.iterator());
            // Wrapped so that remove() is refused instead of reaching the underlying sets.
            return new Iterator<T>() {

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

        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractCollection#size()
         */
        @Override
        public int size() {
            // Subtracting the intersection keeps an element in both sets from being counted twice.
            // Example: for set1 = {a, b} and set2 = {b, c}, the default filter leaves {c}, so the
            // size is 2 + 1 - 0 = 3.
            return _set1.size() + _set2.size()
                    - Sets.intersection(_set1, _set2).size();
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractCollection#contains(java.lang.Object)
         */
        @Override
        public boolean contains(Object o) {
            return _set1.contains(o) || _set2.contains(o);
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractCollection#isEmpty()
         */
        @Override
        public boolean isEmpty() {
            return !iterator().hasNext();
        }
    }

    static class ImmutableConcatedMap<K, V> extends AbstractMap<K, V> {
        private final Map<K, V> _map1;
        private final Map<K, V> _map2;
        private final Set<Map.Entry<K, V>> _entrySet;

        public ImmutableConcatedMap(final Map<K, V> map1, final Map<K, V> map2) {
            // Both maps are required, and a null fails here rather than on first access.
            if (map1 == null || map2 == null) {
                throw new NullPointerException();
            }
            // Entries of map2 whose key is already in map1 are hidden, so map1 wins on duplicate
            // keys in iteration as well as in get(). Anything that is not a Map.Entry is rejected.
            Predicate<Object> notInMap1 = new Predicate<Object>() {
                @Override
                public boolean apply(Object element) {
                    if (!(element instanceof Map.Entry<?, ?>)) {
                        return false;
                    }
                    Map.Entry<K, V> e = (Map.Entry<K, V>) element;
                    return !map1.containsKey(e.getKey());
                }
            };

            this._entrySet = new ConcatSets<Map.Entry<K, V>>(map1.entrySet(),
                    map2.entrySet(), notInMap1);
            this._map1 = map1;
            this._map2 = map2;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#entrySet()
         */
        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#containsKey(java.lang.Object)
         */
        @Override
        public boolean containsKey(Object key) {
            return (_map1.containsKey(key) || _map2.containsKey(key));
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#get(java.lang.Object)
         */
        @Override
        public V get(Object key) {
            // containsKey rather than a null check on get(), so a key mapped to null in map1 still
            // shadows map2.
            if (_map1.containsKey(key)) {
                return _map1.get(key);
            } else {
                return _map2.get(key);
            }
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractCollection#isEmpty()
         */
        @Override
        public boolean isEmpty() {
            return !entrySet().iterator().hasNext();
        }
    }

    /**
     * A read-only view of map whose keys and values are translated by TransformEntryFunc. to()
     * maps backing entries outward, and from() maps caller keys and entries back for lookups. Both
     * directions must agree for lookups to find what iteration shows.
     */
    static class TransformedMap<FK, K, FV, V> extends AbstractMap<K, V> {
        private final TransformEntryFunc<FK, FV, K, V> _transFunc;
        private final Set<Map.Entry<K, V>> _entrySet;
        private final Map<FK, FV> _map;

        public TransformedMap(TransformEntryFunc<FK, FV, K, V> transFunc,
                Map<FK, FV> map) {
            super();
            Preconditions.checkNotNull(transFunc);
            Preconditions.checkNotNull(map);
            this._transFunc = transFunc;
            this._map = map;
            this._entrySet = new AbstractSet<Map.Entry<K, V>>() {
                /*
                 * (non-Javadoc)
                 * @see
                 * java.util.AbstractCollection#iterator()
                 */
                @Override
                public Iterator<Entry<K, V>> iterator() {
                    return new Iterator<Entry<K, V>>() {

                        // Declared before the initializer block on purpose. setNext() reads _iter,
                        // which would still be null if this field came after the block.
                        Iterator<Map.Entry<FK, FV>> _iter = _map.entrySet()
                                .iterator();
                        {
                            // move to the first element
                            setNext();
                        }

                        // No initializer, for the same reason: one would run after setNext() and
                        // clear the primed entry.
                        Entry<K, V> _next; // next element

                        @Override
                        public boolean hasNext() {
                            return _next != null;
                        }

                        /*
                         * (non-Javadoc)
                         * @see java.util.Iterator#next()
                         */
                        @Override
                        public Entry<K, V> next() {
                            if (_next == null) {
                                throw new NoSuchElementException();
                            }
                            Entry<K, V> result = _next;
                            setNext();
                            return result;
                        }

                        /*
                         * (non-Javadoc)
                         * @see java.util.Iterator#remove()
                         */
                        @Override
                        public void remove() {
                            throw new UnsupportedOperationException();
                        }

                        private void setNext() {
                            _next = null;
                            if (_iter.hasNext()) {
                                Map.Entry<FK, FV> next = _iter.next();
                                // Every backing entry is transformed without skipping. If to()
                                // returns null, the iterator takes that as the end, so to() must
                                // not return null here.
                                _next = transformedToEntry(next.getKey(), next
                                        .getValue());
                            }
                        }

                    };
                }

                /*
                 * (non-Javadoc)
                 * @see
                 * java.util.AbstractCollection#contains(java.lang.Object)
                 */
                @Override
                public boolean contains(Object o) {
                    if (!(o instanceof Entry<?, ?>)) {
                        return false;
                    }

                    Entry<?, ?> e = (Entry<?, ?>) o;
                    // Membership is checked by mapping the candidate back and comparing it with
                    // the backing map's value. A null backing value counts the same as an absent
                    // key, so it matches only a candidate whose value is null.
                    Entry<FK, FV> entry = transformedFromEntry(e.getKey(), e
                            .getValue());
                    FV value = _map.get(entry.getKey());
                    if (value == null) {
                        if (entry.getValue() == null) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return value.equals(entry.getValue());
                    }
                }

                /*
                 * (non-Javadoc)
                 * @see java.util.AbstractCollection#size()
                 */
                @Override
                public int size() {
                    // One view entry per backing entry, so the backing size is reported as is.
                    return _map.size();
                }

            };
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#entrySet()
         */
        @Override
        public Set<Entry<K, V>> entrySet() {
            return _entrySet;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#containsKey(java.lang.Object)
         */
        @Override
        public boolean containsKey(Object o) {
            // Only the key half of the result is used, so from() is called with a null value.
            Map.Entry<FK, FV> e = transformedFromEntry(o, null);
            return _map.containsKey(e.getKey());
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#get(java.lang.Object)
         */
        @Override
        public V get(Object o) {
            Map.Entry<FK, FV> e = transformedFromEntry(o, null);
            FV value = _map.get(e.getKey());
            // A null backing value, or an absent key, returns null without calling to().
            if (value == null) {
                return null;
            } else {
                Map.Entry<K, V> result = transformedToEntry(e.getKey(), value);
                return result.getValue();
            }
        }

        private Map.Entry<K, V> transformedToEntry(Object key, Object value) {
            return _transFunc.to(key, value);
        }

        private Map.Entry<FK, FV> transformedFromEntry(Object key, Object value) {
            return _transFunc.from(key, value);
        }

    }

    /**
     * A read-only multimap view over col: each element contributes getValue under getKey. Nothing
     * is cached, and every query rescans col.
     */
    static class BuildMap<K, V, E> extends AbstractMap<K, Collection<V>> {

        private final KeyValueFunc<K, V, E> _func;
        private final Collection<E> _col;

        public BuildMap(KeyValueFunc<K, V, E> func, Collection<E> col) {
            Preconditions.checkNotNull(func);
            Preconditions.checkNotNull(col);
            CollectionsUtil.checkForContentsNotNull(col);
            this._func = func;
            this._col = col;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#containsKey(java.lang.Object)
         */
        @Override
        public boolean containsKey(Object o) {
            for (E e : _col) {
                // getKey must not return null, because equals is called on its result.
                if (_func.getKey(e).equals(o)) {
                    return true;
                }
            }
            return false;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#get(java.lang.Object)
         */
        @Override
        public List<V> get(Object o) {
            List<V> result = new ArrayList<V>();
            for (E e : _col) {
                if (_func.getKey(e).equals(o)) {
                    result.add(_func.getValue(e));
                }
            }
            // A key with no elements gives null, never an empty list. Values keep col's iteration
            // order and its duplicates. Example: the elements (a,1), (a,1), (b,2) give a -> [1,
            // 1].
            return result.isEmpty() ? null : result;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#entrySet()
         */
        @Override
        public Set<Map.Entry<K, Collection<V>>> entrySet() {
            // Rebuilt on every call, so the returned set is a snapshot. Later changes to col are
            // not reflected in it, and each call costs a full pass.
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
     * Keys pass through unchanged. Only values go through TransformMapValueFunc, which receives
     * the key as context.
     */
    static class TransformedValueMap<K, FV, V> extends
            TransformedMap<K, K, FV, V> {

        public TransformedValueMap(
                final TransformMapValueFunc<FV, V> transFunc, Map<K, FV> map) {
            super(new TransformEntryFunc<K, FV, K, V>() {

                @Override
                public Map.Entry<K, V> to(Object key, Object value) {
                    K tranformedKey = getKey(key);
                    V transformedValue = null;
                    // A null value skips the function and stays null. A ClassCastException also
                    // leaves the value null instead of propagating.
                    if (value != null) {
                        try {
                            FV fv = (FV) value;
                            transformedValue = transFunc.to(tranformedKey, fv);
                        } catch (ClassCastException e) {
                            // skip
                        }
                    }
                    return new ImmutableMapKey<K, V>(tranformedKey,
                            transformedValue);
                }

                @Override
                public Map.Entry<K, FV> from(Object key, Object value) {
                    K tranformedKey = getKey(key);
                    FV transformedValue = null;
                    // Same rule in reverse: a null value or a ClassCastException gives a null
                    // backing value.
                    if (value != null) {
                        try {
                            V v = (V) value;
                            transformedValue = transFunc
                                    .from(tranformedKey, v);
                        } catch (ClassCastException e) {
                            // skip
                        }
                    }
                    return new ImmutableMapKey<K, FV>(tranformedKey,
                            transformedValue);
                }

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
     * Keys are untouched, so the order, comparator and first/last keys come straight from the
     * backing map. Range views wrap the backing map's range views with the same function.
     */
    static class TransformedSortedMap<K, FV, V> extends
            TransformedValueMap<K, FV, V> implements SortedMap<K, V> {

        private final SortedMap<K, FV> _map;
        protected final TransformMapValueFunc<FV, V> _transFunc;

        public TransformedSortedMap(TransformMapValueFunc<FV, V> transFunc,
                SortedMap<K, FV> map) {
            super(transFunc, map);
            this._transFunc = transFunc;
            this._map = map;
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#comparator()
         */
        @Override
        public Comparator<? super K> comparator() {
            return _map.comparator();
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#subMap(java.lang.Object, java.lang.Object)
         */
        @Override
        public SortedMap<K, V> subMap(K fromKey, K toKey) {
            return new TransformedSortedMap<K, FV, V>(_transFunc, _map.subMap(
                    fromKey, toKey));
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#headMap(java.lang.Object)
         */
        @Override
        public SortedMap<K, V> headMap(K toKey) {
            return new TransformedSortedMap<K, FV, V>(_transFunc, _map
                    .headMap(toKey));
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#tailMap(java.lang.Object)
         */
        @Override
        public SortedMap<K, V> tailMap(K fromKey) {
            return new TransformedSortedMap<K, FV, V>(_transFunc, _map
                    .tailMap(fromKey));
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#firstKey()
         */
        @Override
        public K firstKey() {
            return _map.firstKey();
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#lastKey()
         */
        @Override
        public K lastKey() {
            return _map.lastKey();
        }
    }

    static class TransformedNavigableMap<K, FV, V> extends
            TransformedSortedMap<K, FV, V> implements NavigableMap<K, V> {
        private final NavigableMap<K, FV> _map;

        public TransformedNavigableMap(TransformMapValueFunc<FV, V> transFunc,
                NavigableMap<K, FV> map) {
            super(transFunc, map);
            this._map = map;
        }

        protected Map.Entry<K, V> transformEntry(Map.Entry<K, FV> entry) {
            if (entry == null) {
                return null;
            }
            // Calls the value function directly, so unlike get() a null backing value is passed to
            // to() here. Results are Guava immutable entries.
            return Maps.immutableEntry(entry.getKey(), _transFunc.to(entry
                    .getKey(), entry.getValue()));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#lowerEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> lowerEntry(K key) {
            return transformEntry(_map.lowerEntry(key));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#lowerKey(java.lang.Object)
         */
        @Override
        public K lowerKey(K key) {
            return _map.lowerKey(key);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#floorEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> floorEntry(K key) {
            return transformEntry(_map.floorEntry(key));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#floorKey(java.lang.Object)
         */
        @Override
        public K floorKey(K key) {
            return _map.floorKey(key);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#ceilingEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> ceilingEntry(K key) {
            return transformEntry(_map.ceilingEntry(key));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#ceilingKey(java.lang.Object)
         */
        @Override
        public K ceilingKey(K key) {
            return _map.ceilingKey(key);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#higherEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> higherEntry(K key) {
            return transformEntry(_map.higherEntry(key));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#higherKey(java.lang.Object)
         */
        @Override
        public K higherKey(K key) {
            return _map.higherKey(key);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#firstEntry()
         */
        @Override
        public Map.Entry<K, V> firstEntry() {
            return transformEntry(_map.firstEntry());
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#lastEntry()
         */
        @Override
        public Map.Entry<K, V> lastEntry() {
            return transformEntry(_map.lastEntry());
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#pollFirstEntry()
         */
        @Override
        public Map.Entry<K, V> pollFirstEntry() {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#pollLastEntry()
         */
        @Override
        public Map.Entry<K, V> pollLastEntry() {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#descendingMap()
         */
        @Override
        public NavigableMap<K, V> descendingMap() {
            return new TransformedNavigableMap<K, FV, V>(_transFunc, _map
                    .descendingMap());
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#navigableKeySet()
         */
        @Override
        public NavigableSet<K> navigableKeySet() {
            // Keys are not transformed, so the backing key sets are returned as they are.
            return _map.navigableKeySet();
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#descendingKeySet()
         */
        @Override
        public NavigableSet<K> descendingKeySet() {
            return _map.descendingKeySet();
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#subMap(java.lang.Object, boolean,
         * java.lang.Object, boolean)
         */
        @Override
        public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive,
                K toKey, boolean toInclusive) {
            return new TransformedNavigableMap<K, FV, V>(_transFunc, _map
                    .subMap(fromKey, fromInclusive, toKey, toInclusive));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#headMap(java.lang.Object, boolean)
         */
        @Override
        public NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
            return new TransformedNavigableMap<K, FV, V>(_transFunc, _map
                    .headMap(toKey, inclusive));
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#tailMap(java.lang.Object, boolean)
         */
        @Override
        public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
            return new TransformedNavigableMap<K, FV, V>(_transFunc, _map
                    .tailMap(fromKey, inclusive));
        }
    }

    /**
     * A read-only union of two sorted sets, ordered by _comparator or by natural order when it is
     * null; an element in both sets appears once. Both sets must be ordered consistently with
     * _comparator.
     */
    static class MergedSortedSet<E> extends AbstractSet<E> implements
            SortedSet<E> {
        private final SortedSet<E> _set_1;
        private final SortedSet<E> _set_2;
        protected final Comparator<? super E> _comparator;

        protected final Comparator<? super E> _descendingComparator;

        public MergedSortedSet(SortedSet<E> set_1, SortedSet<E> set_2,
                Comparator<? super E> comparator) {
            super();
            this._set_1 = set_1;
            this._set_2 = set_2;
            this._comparator = comparator;

            if (comparator == null) {
                this._descendingComparator = null;
            } else {
                // Reverses the order for descending views by negating each comparison.
                this._descendingComparator = new Comparator<E>() {
                    @Override
                    public int compare(E o1, E o2) {
                        return -1 * _comparator.compare(o1, o2);
                    }
                };
            }
        }

        /**
         * Picks the smaller (lower) or the larger (not lower) of the two
         * candidates; if only one is non-null, that one is returned.
         */
        protected E mergedResult(E e1, E e2, boolean lower) {
            // When exactly one candidate is null, the other wins without a comparison. When both
            // are null, the result is null.
            if ((e1 == null) ^ (e2 == null)) {
                if (e1 != null) {
                    return e1;
                } else {
                    return e2;
                }
            } else if (e1 == null) {
                return null;
            }
            int i;
            if (_comparator == null) {
                Comparable<? super E> comparable = (Comparable<? super E>) e1;
                i = comparable.compareTo(e2);
            } else {
                i = _comparator.compare(e1, e2);
            }

            // Ties return e1, so the first set's element is preferred. Example: e1 = 3 and e2 = 5
            // give 3 when lower is true and 5 when it is false.
            if (i == 0) {
                return e1;
            } else if (i < 0) {
                if (lower) {
                    return e1;
                } else {
                    return e2;
                }
            } else {
                if (lower) {
                    return e2;
                } else {
                    return e1;
                }
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.SortedSet#comparator()
         */
        @Override
        public Comparator<? super E> comparator() {
            return _comparator;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.SortedSet#subSet(java.lang.Object, java.lang.Object)
         */
        @Override
        public SortedSet<E> subSet(E fromElement, E toElement) {
            return new MergedSortedSet<E>(_set_1.subSet(fromElement, toElement),
                    _set_2.subSet(fromElement, toElement), _comparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.SortedSet#headSet(java.lang.Object)
         */
        @Override
        public SortedSet<E> headSet(E toElement) {
            return new MergedSortedSet<E>(_set_1.headSet(toElement), _set_2
                    .headSet(toElement), _comparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.SortedSet#tailSet(java.lang.Object)
         */
        @Override
        public SortedSet<E> tailSet(E fromElement) {
            return new MergedSortedSet<E>(_set_1.tailSet(fromElement), _set_2
                    .tailSet(fromElement), _comparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.SortedSet#first()
         */
        @Override
        public E first() {
            return mergedResult(_set_1.first(), _set_2.first(), true);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.SortedSet#last()
         */
        @Override
        public E last() {
            return mergedResult(_set_1.last(), _set_2.last(), false);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.AbstractCollection#iterator()
         */
        @Override
        public Iterator<E> iterator() {
            return new MergedIterator<E>(_set_1.iterator(), _set_2.iterator(),
                    _comparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.AbstractCollection#size()
         */
        @Override
        public int size() {
            // Counted by iterating the merge, so an element in both sets counts once, and every
            // call costs a full pass.
            int i = 0;
            for (E e : this) {
                i++;
            }
            return i;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.AbstractCollection#isEmpty()
         */
        @Override
        public boolean isEmpty() {
            return !iterator().hasNext();
        }

    }

    static class MergedNavigableSet<E> extends MergedSortedSet<E> implements
            NavigableSet<E> {
        private final NavigableSet<E> _set_1;
        private final NavigableSet<E> _set_2;

        public MergedNavigableSet(NavigableSet<E> set_1,
                NavigableSet<E> set_2, Comparator<? super E> comparator) {
            super(set_1, set_2, comparator);
            this._set_1 = set_1;
            this._set_2 = set_2;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#lower(java.lang.Object)
         */
        @Override
        public E lower(E e) {
            // The candidates below e come from both sets, and the closest one is the larger, hence
            // lower=false. Example: for e = 10, set 1 gives 7 and set 2 gives 9, so 9 is returned.
            return mergedResult(_set_1.lower(e), _set_2.lower(e), false);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#floor(java.lang.Object)
         */
        @Override
        public E floor(E e) {
            // As in lower(): the nearer of two floor candidates is the larger one.
            return mergedResult(_set_1.floor(e), _set_2.floor(e), false);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#ceiling(java.lang.Object)
         */
        @Override
        public E ceiling(E e) {
            // Above e the closest candidate is the smaller one, hence lower=true.
            return mergedResult(_set_1.ceiling(e), _set_2.ceiling(e), true);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#higher(java.lang.Object)
         */
        @Override
        public E higher(E e) {
            return mergedResult(_set_1.higher(e), _set_2.higher(e), true);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#pollFirst()
         */
        @Override
        public E pollFirst() {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#pollLast()
         */
        @Override
        public E pollLast() {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#descendingSet()
         */
        @Override
        public NavigableSet<E> descendingSet() {
            // Both sets and the comparator are flipped together, so the merged iterator still
            // receives consistently ordered input.
            return new MergedNavigableSet<E>(_set_1.descendingSet(), _set_2
                    .descendingSet(), _descendingComparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#descendingIterator()
         */
        @Override
        public Iterator<E> descendingIterator() {
            return descendingSet().iterator();
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#subSet(java.lang.Object, boolean,
         * java.lang.Object, boolean)
         */
        @Override
        public NavigableSet<E> subSet(E fromElement, boolean fromInclusive,
                E toElement, boolean toInclusive) {
            return new MergedNavigableSet<E>(_set_1.subSet(fromElement,
                    fromInclusive, toElement, toInclusive), _set_2.subSet(
                    fromElement, fromInclusive, toElement, toInclusive),
                    _comparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#headSet(java.lang.Object, boolean)
         */
        @Override
        public NavigableSet<E> headSet(E toElement, boolean inclusive) {
            return new MergedNavigableSet<E>(_set_1.headSet(toElement,
                    inclusive), _set_2.headSet(toElement, inclusive),
                    _comparator);
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.NavigableSet#tailSet(java.lang.Object, boolean)
         */
        @Override
        public NavigableSet<E> tailSet(E fromElement, boolean inclusive) {
            return new MergedNavigableSet<E>(_set_1.tailSet(fromElement,
                    inclusive), _set_2.tailSet(fromElement, inclusive),
                    _comparator);
        }
    }

    /**
     * merging 2 iterator, the _next value is the smaller one, if either is
     * null, then it is the other one
     */
    static class MergedIterator<E> implements Iterator<E> {
        private final Iterator<E> _iter_1;
        private final Iterator<E> _iter_2;
        private E _next; // the return value
        private E _next1; // iterator 1's next value
        private E _next2; // iterator 2's next value
        private final Comparator<? super E> _comparator;

        MergedIterator(Iterator<E> iter1, Iterator<E> iter2) {
            this(iter1, iter2, null);
        }

        /**
         * Both iterators must already be ascending under the same order. With a null comparator
         * the elements must be Comparable. Example: [1, 3, 5] merged with [3, 4] yields 1, 3, 4,
         * 5.
         */
        MergedIterator(Iterator<E> iter1, Iterator<E> iter2,
                Comparator<? super E> comparator) {
            Preconditions.checkNotNull(iter1);
            Preconditions.checkNotNull(iter2);
            this._iter_1 = iter1;
            this._iter_2 = iter2;

            this._comparator = comparator;

            // One look-ahead element is primed from each source before the first result is chosen;
            // an empty source leaves its slot null.
            if (_iter_1.hasNext()) {
                _next1 = iter1.next();
            }
            if (_iter_2.hasNext()) {
                _next2 = iter2.next();
            }
            setNext();
        }

        /*
         * (non-Javadoc)
         * @see java.util.Iterator#hasNext()
         */
        @Override
        public boolean hasNext() {
            // Null doubles as the end marker, so neither source may yield a null element. A null
            // from either source is treated as that source being exhausted.
            return _next != null;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Iterator#next()
         */
        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            E result = _next;
            setNext();
            return result;
        }

        // equal values from both iterators are returned only once
        private void setNext() {

            if ((_next1 == null) ^ (_next2 == null)) {
                if (_next1 != null) {
                    move_iter_1_and_set();
                } else {
                    move_iter_2_and_set();
                }
                return;
            } else if (_next1 == null) {
                _next = null;
                return;
            }

            int i;
            if (_comparator == null) {
                Comparable<? super E> comparable = (Comparable<? super E>) _next1;
                i = comparable.compareTo(_next2);
            } else {
                i = _comparator.compare(_next1, _next2);
            }

            if (i < 0) {
                move_iter_1_and_set();
            } else if (i > 0) {
                move_iter_2_and_set();
            } else {
                // Equal elements: iterator 2 is advanced first and iterator 1 second, so _next
                // ends up holding iterator 1's element and both sources move past the duplicate.
                // Swapping these two calls would make iterator 2's element the one returned.
                move_iter_2_and_set();
                move_iter_1_and_set();
            }
        }

        private void move_iter_1_and_set() {
            _next = _next1;
            _next1 = _iter_1.hasNext() ? _iter_1.next() : null;
        }

        private void move_iter_2_and_set() {
            _next = _next2;
            _next2 = _iter_2.hasNext() ? _iter_2.next() : null;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Iterator#remove()
         */
        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * A read-only union of two sorted maps, ordered by _comparator or by natural order when it is
     * null. For a key present in both maps, map1's entry is the one seen by get, iteration and the
     * first/last lookups.
     */
    static class MergedSortedMap<K, V> extends AbstractMap<K, V> implements
            SortedMap<K, V> {
        private final SortedMap<K, V> _map1;
        private final SortedMap<K, V> _map2;
        protected final Comparator<? super K> _comparator;
        protected final Comparator<Map.Entry<K, V>> _entryComparator;
        private final Set<Map.Entry<K, V>> _entrySet;

        public MergedSortedMap(final SortedMap<K, V> map1,
                final SortedMap<K, V> map2, Comparator<? super K> comparator) {
            super();
            Preconditions.checkNotNull(map1);
            Preconditions.checkNotNull(map2);
            this._map1 = map1;
            this._map2 = map2;
            this._comparator = comparator;

            // construct the comparator for the entry
            this._entryComparator = new Comparator<Map.Entry<K, V>>() {

                @Override
                public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                    int i;
                    if (_comparator == null) {
                        Comparable<? super K> comparable = (Comparable<? super K>) o1
                                .getKey();
                        i = comparable.compareTo(o2.getKey());
                    } else {
                        i = _comparator.compare(o1.getKey(), o2.getKey());
                    }
                    return i;
                }
            };

            // resolve the entry set
            this._entrySet = new AbstractSet<Map.Entry<K, V>>() {
                Set<Map.Entry<K, V>> _set1 = _map1.entrySet();
                Set<Map.Entry<K, V>> _set2 = _map2.entrySet();

                /*
                 * (non-Javadoc)
                 * @see
                 * java.util.AbstractCollection#iterator()
                 */
                @Override
                public Iterator<Map.Entry<K, V>> iterator() {
                    final MergedIterator<Map.Entry<K, V>> iter = new MergedIterator<Map.Entry<K, V>>(
                            _set1.iterator(), _set2.iterator(), _entryComparator);
                    return new Iterator<Map.Entry<K, V>>() {

                        /*
                         * (non-Javadoc)
                         * @see java.util.Iterator#hasNext()
                         */
                        @Override
                        public boolean hasNext() {
                            return iter.hasNext();
                        }

                        /*
                         * (non-Javadoc)
                         * @see java.util.Iterator#next()
                         */
                        @Override
                        public Map.Entry<K, V> next() {
                            final Map.Entry<K, V> next = iter.next();
                            // Each entry is wrapped so setValue cannot write through to a backing
                            // map.
                            return new Map.Entry<K, V>() {

                                /*
                                 * (non-Javadoc)
                                 * @see java.util.Map.Entry#getKey()
                                 */
                                @Override
                                public K getKey() {
                                    return next.getKey();
                                }

                                /*
                                 * (non-Javadoc)
                                 * @see java.util.Map.Entry#getValue()
                                 */
                                @Override
                                public V getValue() {
                                    return next.getValue();
                                }

                                /*
                                 * (non-Javadoc)
                                 * @see java.util.Map.Entry#setValue(java.lang
                                 * .Object)
                                 */
                                @Override
                                public V setValue(V value) {
                                    throw new UnsupportedOperationException();
                                }

                            };
                        }

                        /*
                         * (non-Javadoc)
                         * @see java.util.Iterator#remove()
                         */
                        @Override
                        public void remove() {
                            throw new UnsupportedOperationException();
                        }

                    };
                }

                /*
                 * (non-Javadoc)
                 * @see java.util.AbstractCollection#size()
                 */
                @Override
                public int size() {
                    // The size is counted by a full merged iteration. It costs linear time, and a
                    // key present in both maps counts once.
                    int i = 0;
                    for (Object o : this) {
                        i++;
                    }
                    return i;
                }

                /*
                 * (non-Javadoc)
                 * @see java.util.AbstractCollection#isEmpty()
                 */
                @Override
                public boolean isEmpty() {
                    return !iterator().hasNext();
                }

                /*
                 * (non-Javadoc)
                 * @see
                 * java.util.AbstractCollection#contains(java.lang.Object)
                 */
                @Override
                public boolean contains(Object o) {
                    return _set1.contains(o) || _set2.contains(o);
                }
            };
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#entrySet()
         */
        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            return _entrySet;
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#containsKey(java.lang.Object)
         */
        @Override
        public boolean containsKey(Object key) {
            return _map1.containsKey(key) || _map2.containsKey(key);
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractMap#get(java.lang.Object)
         */
        @Override
        public V get(Object key) {
            // The first map shadows the second. A key present in both always reads from _map1,
            // even when its value there is null, because containsKey decides rather than a null
            // check.
            if (_map1.containsKey(key)) {
                return _map1.get(key);
            } else {
                return _map2.get(key);
            }
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#comparator()
         */
        @Override
        public Comparator<? super K> comparator() {
            return _comparator;
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#firstKey()
         */
        @Override
        public K firstKey() {
            return mergedKey(_map1.firstKey(), _map2.firstKey(), true);
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#lastKey()
         */
        @Override
        public K lastKey() {
            return mergedKey(_map1.lastKey(), _map2.lastKey(), false);
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#subMap(java.lang.Object, java.lang.Object)
         */
        @Override
        public SortedMap<K, V> subMap(K fromKey, K toKey) {
            return new MergedSortedMap<K, V>(_map1.subMap(fromKey, toKey),
                    _map2.subMap(fromKey, toKey), _comparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#headMap(java.lang.Object)
         */
        @Override
        public SortedMap<K, V> headMap(K toKey) {
            return new MergedSortedMap<K, V>(_map1.headMap(toKey), _map2
                    .headMap(toKey), _comparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.SortedMap#tailMap(java.lang.Object)
         */
        @Override
        public SortedMap<K, V> tailMap(K fromKey) {
            return new MergedSortedMap<K, V>(_map1.tailMap(fromKey), _map2
                    .tailMap(fromKey), _comparator);
        }

        protected K mergedKey(K e1, K e2, boolean lower) {
            if (selectFromFirst(e1, e2, lower)) {
                return e1;
            } else {
                return e2;
            }
        }

        /**
         * Returns whether e1 should be used. When both are null this still selects e1, which is
         * null, so callers get null. On equal keys the first map is chosen, matching get() and
         * iteration.
         */
        protected boolean selectFromFirst(K e1, K e2, boolean lower) {
            if ((e1 == null) ^ (e2 == null)) {
                if (e1 != null) {
                    return true;
                } else {
                    return false;
                }
            } else if (e1 == null) {
                return true;
            }
            int i;
            if (_comparator == null) {
                Comparable<? super K> comparable = (Comparable<? super K>) e1;
                i = comparable.compareTo(e2);
            } else {
                i = _comparator.compare(e1, e2);
            }

            if (i == 0) {
                return true;
            } else if (i < 0) {
                if (lower) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (lower) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /*
         * (non-Javadoc)
         * @see java.util.AbstractCollection#isEmpty()
         */
        @Override
        public boolean isEmpty() {
            return !entrySet().iterator().hasNext();
        }
    }

    static class MergedNavigableMap<K, V> extends MergedSortedMap<K, V>
            implements NavigableMap<K, V> {
        private final NavigableMap<K, V> _map1;
        private final NavigableMap<K, V> _map2;
        private final Comparator<? super K> _descendingComparator;

        public MergedNavigableMap(final NavigableMap<K, V> map1,
                final NavigableMap<K, V> map2, Comparator<? super K> comparator) {
            super(map1, map2, comparator);
            this._map1 = map1;
            this._map2 = map2;
            if (comparator != null) {
                // Reverses _comparator for the descending map and key-set views.
                this._descendingComparator = new Comparator<K>() {
                    @Override
                    public int compare(K o1, K o2) {
                        return -1 * _comparator.compare(o1, o2);
                    }
                };
            } else {
                _descendingComparator = null;
            }
        }

        protected Map.Entry<K, V> mergedEntry(Map.Entry<K, V> e1,
                Map.Entry<K, V> e2, boolean lower) {
            Map.Entry<K, V> result;
            // Selection compares keys only. A null entry is passed on as a null key, so the other
            // map's entry is chosen.
            if (selectFromFirst(e1 == null ? null : e1.getKey(), e2 == null ? null
                    : e2.getKey(), lower)) {
                result = e1;
            } else {
                result = e2;
            }
            if (result == null) {
                return null;
            }
            // Copied into an ImmutableMapKey so the returned entry cannot modify a backing map.
            return new ImmutableMapKey<K, V>(result.getKey(), result.getValue());
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#lowerEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> lowerEntry(K key) {
            // Below the key, the nearer entry has the larger key, so false selects it. The ceiling
            // and higher methods use true for the opposite reason.
            return mergedEntry(_map1.lowerEntry(key), _map2.lowerEntry(key),
                    false);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#lowerKey(java.lang.Object)
         */
        @Override
        public K lowerKey(K key) {
            return mergedKey(_map1.lowerKey(key), _map2.lowerKey(key), false);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#floorEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> floorEntry(K key) {
            return mergedEntry(_map1.floorEntry(key), _map2.floorEntry(key),
                    false);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#floorKey(java.lang.Object)
         */
        @Override
        public K floorKey(K key) {
            return mergedKey(_map1.floorKey(key), _map2.floorKey(key), false);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#ceilingEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> ceilingEntry(K key) {
            return mergedEntry(_map1.ceilingEntry(key), _map2.ceilingEntry(key),
                    true);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#ceilingKey(java.lang.Object)
         */
        @Override
        public K ceilingKey(K key) {
            return mergedKey(_map1.ceilingKey(key), _map2.ceilingKey(key), true);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#higherEntry(java.lang.Object)
         */
        @Override
        public Map.Entry<K, V> higherEntry(K key) {
            return mergedEntry(_map1.higherEntry(key), _map2.higherEntry(key),
                    true);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#higherKey(java.lang.Object)
         */
        @Override
        public K higherKey(K key) {
            return mergedKey(_map1.higherKey(key), _map2.higherKey(key), true);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#firstEntry()
         */
        @Override
        public Map.Entry<K, V> firstEntry() {
            return mergedEntry(_map1.firstEntry(), _map2.firstEntry(), true);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#lastEntry()
         */
        @Override
        public Map.Entry<K, V> lastEntry() {
            return mergedEntry(_map1.lastEntry(), _map2.lastEntry(), false);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#pollFirstEntry()
         */
        @Override
        public Map.Entry<K, V> pollFirstEntry() {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#pollLastEntry()
         */
        @Override
        public Map.Entry<K, V> pollLastEntry() {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#descendingMap()
         */
        @Override
        public NavigableMap<K, V> descendingMap() {
            // The two maps and the comparator are reversed together, so the merge still sees both
            // inputs ascending in its own order.
            return new MergedNavigableMap<K, V>(_map1.descendingMap(), _map2
                    .descendingMap(), _descendingComparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#navigableKeySet()
         */
        @Override
        public NavigableSet<K> navigableKeySet() {
            // Keys of both maps are merged in the same order as the map itself, and a key present
            // in both appears once.
            return new MergedNavigableSet<K>(_map1.navigableKeySet(), _map2
                    .navigableKeySet(), _comparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#descendingKeySet()
         */
        @Override
        public NavigableSet<K> descendingKeySet() {
            return new MergedNavigableSet<K>(_map1.descendingKeySet(), _map2
                    .descendingKeySet(), _descendingComparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#subMap(java.lang.Object, boolean,
         * java.lang.Object, boolean)
         */
        @Override
        public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive,
                K toKey, boolean toInclusive) {
            return new MergedNavigableMap<K, V>(_map1.subMap(fromKey,
                    fromInclusive, toKey, toInclusive), _map2.subMap(fromKey,
                    fromInclusive, toKey, toInclusive), _comparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#headMap(java.lang.Object, boolean)
         */
        @Override
        public NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
            return new MergedNavigableMap<K, V>(_map1.headMap(toKey, inclusive),
                    _map2.headMap(toKey, inclusive), _comparator);
        }

        /*
         * (non-Javadoc)
         * @see java.util.NavigableMap#tailMap(java.lang.Object, boolean)
         */
        @Override
        public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
            return new MergedNavigableMap<K, V>(_map1.tailMap(fromKey,
                    inclusive), _map2.tailMap(fromKey, inclusive), _comparator);
        }
    }
}
