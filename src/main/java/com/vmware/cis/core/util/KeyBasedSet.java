package com.vmware.cis.core.util;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A set whose elements are identified by a key supplied by a {@link GetKey} provider, backed by
 * a map from key to element.
 * 
 * 
 * @param <T>
 *            the type of T objects in this set.
 */
public class KeyBasedSet<T> extends AbstractSet<T> implements Set<T>, Serializable, Cloneable {
    /**
     * Fixed stream identifier for serialized instances of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Supplies the identity of each element: two elements with equal keys are treated as the same
     * element.
     */
    protected final GetKey<T> _getKey;

    /**
     * Holds exactly one element per key, and the element is the map value.
     */
    protected final Map<Object, T> _map;

    protected final Class<T> _cls;

    /**
     * static factory method.
     * 
     * @param <T>
     *            the type of T objects in this set.
     * @param cls
     *            class of the objects in this set.
     * @param equalsAndHashProvider
     *            this interface provides identifying key for the objects.
     * @param map
     *            the map containing elements.
     * 
     * @return a set instance backed by the given map.
     */
    @SuppressWarnings("unchecked")
    public static <T> KeyBasedSet<T> getImmuableCopy(Class<T> cls,
            GetKey<T> equalsAndHashProvider, Map<?, T> map) {
        // The given map is not copied. The set and the map share storage, so a write through
        // either one shows in the other. Its key type is cast without a check.
        return new KeyBasedSet<T>(cls, equalsAndHashProvider, (Map<Object, T>) map);
    }

    /**
     * Initializes a new set with given cls param.
     * 
     * this constructor will use T as the key.
     * 
     * @param cls
     *            type of T objects in this set
     */
    public KeyBasedSet(Class<T> cls) {
        // The default provider returns the element itself as its key, so identity falls back to
        // the element's own equals and hashCode.
        this(cls, new GetKey<T>() {
            // Needed because GetKey extends Serializable.
            private static final long serialVersionUID = 1L;

            public Object key(T k) {
                return k;
            }
        });
    }

    /**
     * Initializes a new set with given equalsAndHashProvider param.
     * 
     * @param cls
     *            class of the objects in this set
     * @param equalsAndHashProvider
     *            this interface provides identifying key for the objects.
     */
    public KeyBasedSet(Class<T> cls, GetKey<T> equalsAndHashProvider) {
        _getKey = equalsAndHashProvider;
        _map = new HashMap<Object, T>();
        _cls = cls;
    }

    public KeyBasedSet(Class<T> cls, GetKey<T> equalsAndHashProvider, T... arr) {
        _getKey = equalsAndHashProvider;
        _map = new HashMap<Object, T>();
        _cls = cls;
        // Elements whose keys match collapse to one entry. A null or empty array adds nothing.
        addAll(arr);
    }

    /**
     * Initializes a new set backed by the given equalsAndHashProvider and elements map.
     * 
     * @param cls
     *            class of the objects in this set
     * @param equalsAndHashProvider
     *            this interface provides identifying key for the objects.
     * @param map
     *            the map containing elements.
     */
    public KeyBasedSet(Class<T> cls, GetKey<T> equalsAndHashProvider, Map<Object, T> map) {
        _getKey = equalsAndHashProvider;
        // Used as given and not copied, so later changes to the map outside this set show through.
        _map = map;
        _cls = cls;
    }

    /**
     * Class.isInstance(null) is false, so a null argument also raises ClassCastException here.
     */
    protected void isInValidObject(Object obj) {
        if (!_cls.isInstance(obj))
            throw new ClassCastException("Object of type " + _cls.getName()
                    + " are allowed in this collection.");
    }

    @Override
    public Iterator<T> iterator() {
        // Order follows the backing map, which has no defined order for a HashMap. Removing
        // through this iterator removes from the map.
        return _map.values().iterator();
    }

    @Override
    public int size() {
        return _map.size();
    }

    @Override
    public boolean isEmpty() {
        return _map.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean contains(Object o) {
        isInValidObject(o);
        // Matches by key only, so an object that is not equal to the stored element still counts
        // as contained if its key matches.
        return _map.containsKey(_getKey.key((T) o));
    }

    @Override
    public boolean add(T e) {
        Object key = _getKey.key(e);
        // Add new
        T oldValue = _map.put(key, e);
        // If previously new value was added and value is modified then return true.
        // If previously new value was added and value is not modified then return false.
        // return true if no old value is found.
        if (oldValue == null) {
            // Returns true when the key is new, and also when a non-equal element with the same
            // key replaced the old one.
            return true;
        } else if (oldValue.equals(e)) {
            // Restore the old value
            _map.put(key, oldValue);
            // Putting the old instance back keeps the stored object identical to the one callers
            // already hold.
            return false;
        } else {
            return true;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean remove(Object o) {
        isInValidObject(o);
        // Removes whichever stored element has the same key, even if that element is not equal to
        // o.
        return _map.remove(_getKey.key((T) o)) != null;
    }

    @Override
    public void clear() {
        _map.clear();
    }

    public boolean containsKey(Object key) {
        // Takes a key, not an element, so no class check applies.
        return containsAllKeys(Collections.singletonList(key));
    }

    public boolean containsAllKeys(Collection<?> keys) {
        return _map.keySet().containsAll(keys);
    }

    public boolean removeKey(Object id) {
        return removeAllKeys(Collections.singletonList(id));
    }

    public boolean removeAllKeys(Collection<?> keys) {
        // Removing keys from the key set also removes their elements from the map.
        return _map.keySet().removeAll(keys);
    }

    public boolean retailAllIds(Collection<?> keys) {
        return _map.keySet().retainAll(keys);
    }

    public T getValueForKey(Object id) {
        // Returns null when no element has this key.
        return _map.get(id);
    }

    public T get(T t) {
        // Returns the stored instance, which may be a different object from t that shares its key.
        return _map.get(_getKey.key(t));
    }

    /**
     * checks and return true if all elements of the specified T[] array exist in this.
     * 
     * @param a
     *            array containing objects of type T any
     * @return true if all the given elements present in this set else false
     */
    public boolean containsAll(T... a) {
        // A null array counts as fully contained. A null element inside the array throws from
        // contains.
        if (a == null) {
            return true;
        }
        for (T t : a) {
            if (!contains(t)) {
                return false;
            }
        }
        return true;
    }

    /**
     * add all T[] objects in this set.
     * 
     * @param a
     *            array containing objects of type T
     * @return true if this set changed as a result of the call else false.
     */
    public boolean addAll(T... a) {
        // Returns false when nothing is given. Otherwise returns true if any single add reported a
        // change.
        if (a == null || a.length == 0) {
            return false;
        }
        boolean modified = false;
        for (T t : a) {
            if (add(t)) {
                modified = true;
            }
        }
        return modified;
    }

    public interface GetKey<K> extends Serializable {
        Object key(K k);
    }

}
