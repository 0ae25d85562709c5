package com.vmware.cis.core.util;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents many to many mapping between keys of type K1 and keys of type K2. Both directions
 * are kept in sync:
 * 
 * <xmp>manyToManyMapper.getKey2(FOO).contains(BAR); </xmp>
 * is true exactly when
 * <xmp>manyToManyMapper.getKey1(BAR).contains(FOO); </xmp>
 * 
 * The sets returned by getKey1/getKey2 are live views; adding to or removing from them changes
 * the mapping.
 * 
 * 
 * @param <K1>
 *            Type of First Element
 * @param <K2>
 *            Type of Second element
 */
public class ManyToManyMapper<K1, K2> {
    /**
     * Maps K1-s to K2-s
     */
    private final Map<K1, Set<K2>> _map1;

    /**
     * Maps K2-s to K1-s
     */
    private final Map<K2, Set<K1>> _map2;

    /**
     * Creates the per-key sets. _getNewSet1 makes the K1 sets stored in _map2, and _getNewSet2
     * makes the K2 sets stored in _map1.
     */
    private final GetNewSet<K1> _getNewSet1;

    private final GetNewSet<K2> _getNewSet2;

    /**
     * An interface to get new set corresponding to a particular type.
     * 
     * 
     * @param <E>
     *            type of object in the map.
     */
    public interface GetNewSet<E> {
        /**
         * 
         * Creates an returns a new Set object.
         */
        Set<E> newSet();
    }

    public ManyToManyMapper() {
        this(new GetNewSet<K1>() {
            public Set<K1> newSet() {
                return new HashSet<K1>();
            }
        }, new GetNewSet<K2>() {
            public Set<K2> newSet() {
                return new HashSet<K2>();
            }
        });
    }

    public ManyToManyMapper(GetNewSet<K1> newSet1, GetNewSet<K2> newSet2) {
        this(new HashMap<K1, Set<K2>>(), new HashMap<K2, Set<K1>>(), newSet1, newSet2);
    }

    /**
     * The maps are used as given. They must mirror each other: k2 is in _map1.get(k1) exactly when
     * k1 is in _map2.get(k2). The removal paths delete a key once its set becomes empty.
     */
    public ManyToManyMapper(Map<K1, Set<K2>> map1, Map<K2, Set<K1>> map2, GetNewSet<K1> newSet1,
            GetNewSet<K2> newSet2) {
        _map1 = map1;
        _map2 = map2;
        _getNewSet1 = newSet1;
        _getNewSet2 = newSet2;
    }

    /**
     * <xmp>Set<Bar> bar = manyToManyMapper.getKey2(FOO); 
     * if bar.contains(BAR1) return true;
     * else return false;</xmp>
     * 
     * @param k1
     *            Key of type K1.
     * @return live Set of the K2 keys mapped to k1
     */
    public Set<K2> getKey2(K1 k1) {
        // Returns a view even when k1 has no mapping. The view reads _map1 on every call, so it
        // tracks later changes.
        return getKey(this, k1);
    }

    /**
     * <xmp>Set<Foo> foo = manyToManyMapper.getKey1(BAR); 
     * if foo.contains(FOO1) return true; 
     * else return false;</xmp>
     * 
     * @param k2
     *            Key of type K2.
     * @return live Set of the K1 keys mapped to k2
     */
    public Set<K1> getKey1(K2 k2) {
        // The reverse mapper shares both maps, so writes through the returned view update this
        // mapper.
        ManyToManyMapper<K2, K1> reverse = getReverseMap();
        return getKey(reverse, k2);
    }

    /**
     * Adds both k1 and k2 as having a relationship.
     * 
     * @param k1
     *            Key of type K1
     * @param k2
     *            Key of type K2
     * @return true if the relationship was newly added else returns false
     */
    public boolean addMapping(K1 k1, K2 k2) {
        // Rejected before anything is stored, so a null never reaches either map.
        nullCheck(k1, k2);
        // Both sets are created before adding. The result is false when k2 was already mapped to
        // k1.
        return add(_map1, _map2, k1, k2, _getNewSet1, _getNewSet2);
    }

    /**
     * makes k1 mapped to exactly the k2s, doesn't affect mappings of other K1 keys.
     * adds the k2s that are not mapped yet.
     * 
     * @param k1
     *            Key of type K1
     * @param k2s
     *            List of type K2
     */
    public void retainAllKey2(K1 k1, Collection<K2> k2s) {
        nullCheck(k1, k2s);
        retainAllStatic(_map1, _map2, k1, k2s, _getNewSet1, _getNewSet2);
    }

    /**
     * makes k2 mapped to exactly the k1s, doesn't affect mappings of other K2 keys.
     * adds the k1s that are not mapped yet.
     * 
     * @param k2
     *            Key of type K2
     * @param k1s
     *            List of type K1
     */
    public void retainAllKey1(K2 k2, Collection<K1> k1s) {
        nullCheck(k2, k1s);
        retainAllStatic(_map2, _map1, k2, k1s, _getNewSet2, _getNewSet1);
    }

    /**
     * removes mapping between k1 and k2, doesn't affect other mapping
     * if present removes mapping k2 for k1
     * 
     * @param k1
     *            Key of Type K1
     * @param k2
     *            Key of Type K2
     * @return true if k1 had any mapping else false.
     */
    public boolean removeMapping(K1 k1, K2 k2) {
        // No null check here. Returns true whenever k1 had any mapping at all, even if k2 was not
        // among them.
        return removeMappingStatic(_map1, _map2, k1, k2);
    }

    /**
     * removes k1 of all the existing mapping(doesn't affect other mapping).
     * 
     * @param k1
     *            Key of Type K1
     */
    public void removeKey1(K1 k1) {
        remove(_map1, _map2, k1);
    }

    /**
     * removes k2 of all the existing mapping(doesn't affect other mapping).
     * 
     * @param k2
     *            Key of Type K2
     */
    public void removeKey2(K2 k2) {
        remove(_map2, _map1, k2);
    }

    /**
     * maps k1 to all of the k2s in addition to its existing mappings
     * 
     * @param k1
     *            Key of Type K1
     * @param k2s
     *            List of Keys of Type K2
     */
    public void mapAllKey2(K1 k1, Collection<K2> k2s) {
        nullCheck(k1, k2s);
        mapAll(_map1, _map2, k1, k2s, _getNewSet1, _getNewSet2);
    }

    /**
     * maps k2 to all of the k1s in addition to its existing mappings
     * 
     * @param k1s
     *            List of Keys of Type K1
     * @param k2
     *            Key of Type K2
     */
    public void mapAllKey1(K2 k2, Collection<K1> k1s) {
        nullCheck(k2, k1s);
        mapAll(_map2, _map1, k2, k1s, _getNewSet2, _getNewSet1);
    }

    /**
     * @return Returns the reverse map from K2 to K1.
     */
    public ManyToManyMapper<K2, K1> getReverseMap() {
        // Builds no copy. The same maps and factories are swapped, so changes through either
        // mapper appear in both.
        return new ManyToManyMapper<K2, K1>(_map2, _map1, _getNewSet2, _getNewSet1);
    }

    /**
     * @return the keys present in the map1
     */
    public Set<K1> getAllKey1() {
        // This is the backing key set. Removing through it drops only the K1 side and leaves the
        // K2 side untouched.
        return _map1.keySet();
    }

    /**
     * @return the keys present in the map2
     */
    public Set<K2> getAllKey2() {
        return _map2.keySet();
    }

    /**
     * clears the map.
     */
    public void clear() {
        _map1.clear();
        _map2.clear();
    }

    /**
     * @return map1
     */
    public Map<K1, Set<K2>> getMap1() {
        // A live Map view. Writes made through it go through the mapper and keep both directions
        // in sync.
        return new MapImpl<K1, K2>(this);
    }

    /**
     * @return map2
     */
    public Map<K2, Set<K1>> getMap2() {
        return new MapImpl<K2, K1>(getReverseMap());
    }

    // we don't permit null in collection
    static void nullCheck(Object... a) {
        // Elements of a Collection argument are checked one level deep only.
        for (Object o : a) {
            if (o == null) {
                throw new NullPointerException("Nulls are not allowed in this collection.");
            }
            if (o instanceof Collection) {
                for (Object o1 : ((Collection<?>) o)) {
                    if (o1 == null) {
                        throw new NullPointerException(
                                "Nulls are not allowed in this collection.");
                    }
                }
            }
        }

    }

    /**
     * @return true if anything got added
     */
    private static <K1, K2> boolean add(Map<K1, Set<K2>> map1, Map<K2, Set<K1>> map2, K1 k1, K2 k2,
            GetNewSet<K1> newSet1, GetNewSet<K2> newSet2) {
        Set<K2> s2 = getAndAdd(map1, k1, newSet2);
        Set<K1> s1 = getAndAdd(map2, k2, newSet1);

        return s2.add(k2) && s1.add(k1);
    }

    /**
     * May leave a new, empty set in the map. The caller must fill it or remove it.
     */
    private static <K1, K2> Set<K2> getAndAdd(Map<K1, Set<K2>> map1, K1 k1, GetNewSet<K2> newSet) {
        Set<K2> s2 = map1.get(k1);
        if (s2 == null) {
            s2 = newSet.newSet();
            map1.put(k1, s2);
        }
        return s2;
    }

    /**
     * 
     * Removes k1 together with all of its mappings.
     */
    private static <K1, K2> void remove(Map<K1, Set<K2>> map1, Map<K2, Set<K1>> map2, K1 k1) {
        // The K1 entry is removed first. Then k1 is taken out of each partner set, and any partner
        // left empty is dropped.
        Set<K2> s2 = map1.remove(k1);
        if (s2 != null) {
            for (K2 k2 : s2) {
                Set<K1> s1 = map2.get(k2);
                // All mappings should be in pairs.
                if (s1 != null) {
                    s1.remove(k1);

                    if (s1.isEmpty()) {
                        map2.remove(k2);
                    }
                }

            }
        }
    }

    /**
     * @return true if k1 had any mapping.
     */
    private static <K1, K2> boolean removeMappingStatic(Map<K1, Set<K2>> map1,
            Map<K2, Set<K1>> map2, K1 k1, K2 k2) {
        Set<K2> s2 = map1.get(k1);
        if (s2 == null) {
            return false;
        }

        // Dropping an emptied set keeps the rule that no key maps to an empty set.
        s2.remove(k2);
        if (s2.isEmpty()) {
            map1.remove(k1);
        }

        Set<K1> s1 = map2.get(k2);
        if (s1 != null) {
            s1.remove(k1);
            if (s1.isEmpty()) {
                map2.remove(k2);
            }
        }
        return true;
    }

    private static <K1, K2> void retainAllStatic(Map<K1, Set<K2>> map1, Map<K2, Set<K1>> map2, K1 k1,
            Collection<K2> k2s, GetNewSet<K1> newSet1, GetNewSet<K2> newSet2) {
        // Example: if k1 maps to {a,b} and k2s is {b,c}, then a is unmapped on both sides and c is
        // added on both sides, leaving {b,c}. An empty k2s unmaps everything.
        Set<K2> s2 = getAndAdd(map1, k1, newSet2);

        Iterator<K2> iter = s2.iterator();
        while (iter.hasNext()) {
            K2 k2 = iter.next();
            if (!k2s.contains(k2)) {
                // Removing through the iterator avoids ConcurrentModificationException while
                // walking s2.
                iter.remove();

                // Relies on the pairing rule, so s1 is present for every k2 that was in s2.
                Set<K1> s1 = map2.get(k2);
                s1.remove(k1);

                if (s1.isEmpty()) {
                    map2.remove(k2);
                }
            }
        }

        for (K2 k2 : k2s) {
            if (!s2.contains(k2)) {
                s2.add(k2);

                Set<K1> s1 = getAndAdd(map2, k2, newSet1);
                s1.add(k1);
            }
        }

        // Covers an empty k2s, where getAndAdd may have created a set that stays empty.
        if (s2.isEmpty()) {
            map1.remove(k1);
        }
    }

    private static <K1, K2> void mapAll(Map<K1, Set<K2>> map1, Map<K2, Set<K1>> map2, K1 k1,
            Collection<K2> k2s, GetNewSet<K1> newSet1, GetNewSet<K2> newSet2) {
        // safety check
        if (k2s.isEmpty()) {
            return;
        }
        // Because empty input returned earlier, getAndAdd never leaves an empty set for k1 here.
        Set<K2> s2 = getAndAdd(map1, k1, newSet2);
        for (K2 k2 : k2s) {
            if (!s2.contains(k2)) {
                s2.add(k2);

                Set<K1> s1 = getAndAdd(map2, k2, newSet1);
                s1.add(k1);
            }
        }
    }

    private static <K1, K2> Set<K2> getKey(ManyToManyMapper<K1, K2> mapper, K1 k1) {
        return new SetImpl<K1, K2>(mapper, k1);
    }

    
    /**
     * A Map object which wraps around the ManyToManyMapper
     * 
     * 
     * @param <K1>
     *            key of type K1.
     * @param <K2>
     *            key of type K2.
     */
    static class MapImpl<K1, K2> implements Map<K1, Set<K2>> {
        final ManyToManyMapper<K1, K2> _mapper;

        final Set<Map.Entry<K1, Set<K2>>> _entrySet;

        private final Collection<Set<K2>> _values;

        private final Set<K1> _keySet;

        MapImpl(ManyToManyMapper<K1, K2> mapper) {
            _mapper = mapper;
            _entrySet = new EntrySet();

            _values = new AbstractCollection<Set<K2>>() {
                @Override
                public Iterator<Set<K2>> iterator() {
                    return new Iterator<Set<K2>>() {
                        // Each values iterator walks the entry set, so iterator removal unmaps the
                        // key on both sides.
                        private Iterator<Map.Entry<K1, Set<K2>>> i = entrySet().iterator();

                        public boolean hasNext() {
                            return i.hasNext();
                        }

                        public Set<K2> next() {
                            return i.next().getValue();
                        }

                        public void remove() {
                            i.remove();
                        }
                    };
                }

                @Override
                public void clear() {
                    MapImpl.this.clear();
                }

                @Override
                public int size() {
                    return MapImpl.this.entrySet().size();
                }
            };

            _keySet = new AbstractSet<K1>() {
                @Override
                public Iterator<K1> iterator() {
                    return new Iterator<K1>() {
                        private Iterator<Map.Entry<K1, Set<K2>>> i = entrySet().iterator();

                        public boolean hasNext() {
                            return i.hasNext();
                        }

                        public K1 next() {
                            return i.next().getKey();
                        }

                        public void remove() {
                            i.remove();
                        }
                    };
                }

                @Override
                public int size() {
                    return MapImpl.this.entrySet().size();
                }

                @Override
                public boolean remove(Object o) {
                    Set<K2> temp = MapImpl.this.remove(o);
                    return temp == null ? false : true;
                }

                @Override
                public boolean contains(Object o) {
                    // get never returns null, so this is true exactly when the key has at least
                    // one mapping.
                    Set<K2> candidate = MapImpl.this.get(o);

                    return (candidate.isEmpty()) ? false : true;
                }

                @Override
                public void clear() {
                    MapImpl.this.clear();
                }
            };
        }

        public Set<Map.Entry<K1, Set<K2>>> entrySet() {
            return _entrySet;
        }

        class EntrySet extends AbstractSet<Map.Entry<K1, Set<K2>>> {
            @Override
            public Iterator<Map.Entry<K1, Set<K2>>> iterator() {
                return new Iterator<Map.Entry<K1, Set<K2>>>() {
                    // Walks _map1 directly, so its order and fail-fast behaviour are those of
                    // _map1.
                    private final Iterator<Map.Entry<K1, Set<K2>>> _entrySetIter = _mapper._map1
                            .entrySet().iterator();

                    private Map.Entry<K1, Set<K2>> _next = null;

                    public boolean hasNext() {
                        return _entrySetIter.hasNext();
                    }

                    public Map.Entry<K1, Set<K2>> next() {
                        _next = new MapEntryImpl(_entrySetIter.next());
                        return _next;
                    }

                    public void remove() {
                        if (_next == null) {
                            throw new IllegalStateException();
                        }
                        // Must run before _entrySetIter.remove. The value is a live view over
                        // _map1 and would read as empty once the entry is gone.
                        for (K2 key2 : _next.getValue()) {
                            Set<K1> set = _mapper._map2.get(key2);
                            set.remove(_next.getKey());

                            if (set.isEmpty()) {
                                _mapper._map2.remove(key2);
                            }
                        }

                        _entrySetIter.remove();
                        // Reset so that a second remove without next throws IllegalStateException.
                        _next = null;
                    }
                };
            }

            @Override
            public void clear() {
                MapImpl.this.clear();
            }

            @Override
            public boolean contains(Object o) {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }

                Map.Entry<K1, Set<K2>> e = (Map.Entry<K1, Set<K2>>) o;
                Set<K2> candidate = MapImpl.this.get(e.getKey());

                // Compares the live view with the given set by content.
                return ((candidate != null) && candidate.equals(e.getValue()));
            }

            @Override
            public boolean remove(Object o) {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }

                Map.Entry<K1, Set<K2>> e = (Map.Entry<K1, Set<K2>>) o;
                Set<K2> temp = MapImpl.this.remove(e.getKey());
                // Returns false when the key had no mapping.
                if (temp == null || temp.isEmpty()) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int size() {
                return _mapper._map1.size();
            }
        }

        private class MapEntryImpl implements Map.Entry<K1, Set<K2>> {
            private final Map.Entry<K1, Set<K2>> e;

            MapEntryImpl(Map.Entry<K1, Set<K2>> e) {
                this.e = e;
            }

            public K1 getKey() {
                return e.getKey();
            }

            public Set<K2> getValue() {
                // Returns a new live view, not the stored set, so writes through it keep both
                // sides paired.
                return new SetImpl<K1, K2>(_mapper, e.getKey());
            }

            public Set<K2> setValue(Set<K2> value1) {
                return MapImpl.this.put(e.getKey(), value1);
            }
        }

        @Override
        public int size() {
            return _mapper._map1.size();
        }

        @Override
        public boolean isEmpty() {
            return _mapper._map1.isEmpty();
        }

        @Override
        public boolean containsKey(Object key) {
            return _mapper._map1.containsKey(key);
        }

        @Override
        public boolean containsValue(Object value) {
            // Compares against the stored sets in _map1, by their own equals.
            return _mapper._map1.containsValue(value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Set<K2> get(Object o) {
            // Never returns null. A key with no mapping gives an empty live view.
            K1 key = (K1) o;
            return new SetImpl<K1, K2>(_mapper, key);
        }

        @Override
        public Set<K2> put(K1 key, Set<K2> value) {
            // The old mappings are copied before they are replaced. The result is an empty set,
            // not null, when the key had no mappings.
            Set<K2> oldValue = _mapper._getNewSet2.newSet();
            Set<K2> c = _mapper._map1.get(key);
            if (c != null) {
                oldValue.addAll(c);
            }

            // A null value or a null element in it throws through nullCheck.
            _mapper.retainAllKey2(key, value);

            return oldValue;
        }

        @Override
        public Set<K2> remove(Object key) {
            K1 key1 = (K1) key;
            Set<K2> oldValue = _mapper._getNewSet2.newSet();
            // Copied first, because the live view is empty after removeKey1.
            oldValue.addAll(_mapper.getKey2(key1));
            _mapper.removeKey1(key1);

            // Returns null when the key had no mapping.
            return oldValue.isEmpty() ? null : oldValue;
        }

        @Override
        public void putAll(Map<? extends K1, ? extends Set<K2>> m) {
            for (Map.Entry<? extends K1, ? extends Set<K2>> entry : m.entrySet()) {
                // Adds to the existing mappings instead of replacing them as put does.
                _mapper.mapAllKey2(entry.getKey(), entry.getValue());
            }

        }

        @Override
        public void clear() {
            _mapper.clear();
        }

        @Override
        public Set<K1> keySet() {
            return _keySet;
        }

        @Override
        public Collection<Set<K2>> values() {
            return _values;
        }
    }

    
    /**
     * Live set view of the K2 keys mapped to a single K1 key.
     * 
     * 
     * @param <K1>
     *            type of the owning key.
     * @param <K2>
     *            type of the elements.
     */
    private static class SetImpl<K1, K2> extends AbstractSet<K2> {
        /**
         * Keeps only the key and reads _map1 on each call, so the view stays valid after the key
         * is removed and mapped again.
         */
        private final K1 _key;

        private final ManyToManyMapper<K1, K2> _mapper;

        public SetImpl(ManyToManyMapper<K1, K2> mapper, K1 key) {
            _key = key;
            _mapper = mapper;
        }

        @Override
        public Iterator<K2> iterator() {
            return new Iterator<K2>() {
                private final Iterator<K2> _delIter = getCorrespondingSet().iterator();

                private K2 _next;

                @SuppressWarnings("synthetic-access")
                public boolean hasNext() {
                    return _delIter.hasNext();
                }

                @SuppressWarnings("synthetic-access")
                public K2 next() {
                    _next = _delIter.next();
                    return _next;
                }

                @SuppressWarnings("synthetic-access")
                public void remove() {
                    // Nulls never reach the maps, so a null here means next was not called or
                    // remove was already called.
                    if (_next == null) {
                        throw new IllegalStateException();
                    }
                    // The reverse side is updated before _delIter.remove so the pair is dropped on
                    // both sides.
                    Set<K1> s = _mapper._map2.get(_next);
                    assert (s != null);
                    s.remove(_key);

                    if (s.isEmpty()) {
                        _mapper._map2.remove(_next);
                    }

                    _delIter.remove();
                    _next = null;

                    Set<K2> own = _mapper._map1.get(_key);
                    if (own != null && own.isEmpty()) {
                        _mapper._map1.remove(_key);
                    }
                }
            };
        }

        @Override
        public void clear() {
            // Unmaps the key from every partner and removes it from both directions.
            _mapper.removeKey1(_key);
        }

        @Override
        public boolean contains(Object o) {
            Set<K2> s = getCorrespondingSet();
            return s.contains(o);
        }

        @Override
        public boolean remove(Object o) {
            @SuppressWarnings("unchecked")
            K2 k2 = (K2) o;
            // Returns true whenever the key had any mapping, as removeMapping does.
            return _mapper.removeMapping(_key, k2);
        }

        @Override
        public int size() {
            Set<K2> s = getCorrespondingSet();
            return s.size();
        }

        @SuppressWarnings("synthetic-access")
        private Set<K2> getCorrespondingSet() {
            Set<K2> s = _mapper._map1.get(_key);
            if (s == null) {
                // A key with no mapping reads as an empty, unmodifiable set.
                s = Collections.emptySet();
            }
            return s;
        }

        @Override
        public boolean add(K2 e) {
            return _mapper.addMapping(_key, e);
        }
    }
}
