/*
 * Maps attribute values to stored values through a fixed one-to-one table kept as two hash maps,
 * one for each direction, so reads and writes each take a single lookup. Pairs come from add,
 * called directly or by the map-taking constructor. A stored value with no entry reads back as the
 * default value, and writing an attribute value with no entry is rejected.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.HashMap;
import java.util.Map;

public class MapTransform<T,S> extends AbstractSingleAttrTransform<T,S>
{
    // This map is to allow conversions in both directions:
    //   Conversions of the "object" value to/from stored form

    private final Map<S, T> valueByStored = new HashMap<>();
    private final Map<T, S> storedByValue = new HashMap<>();

    /**
     * Stays null unless the constructor that takes a default value sets it.
     */
    private T defaultValue = null;


    public MapTransform(AttrDefn<S> attr)
    {
        super(attr);
    }



    public MapTransform(AttrDefn<S> attr, Map<T, S> map)
    {
        this(attr);

        for (Map.Entry<T, S> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    public MapTransform(AttrDefn<S> attr, T defaultValue)
    {
        super(attr);

        this.defaultValue = defaultValue;

    }


    /**
     * Both maps are checked before either is written, so a rejected pair leaves them in step; e.g.
     * after add(A, 1), both add(B, 1) and add(A, 2) throw.
     */
    public void add(T attrValue, S storedValue)
    {
        if (valueByStored.containsKey(storedValue)) {
            throw new IllegalArgumentException("Stored value "+ storedValue +" already in transform.");
        }
        if (storedByValue.containsKey(attrValue)) {
            throw new IllegalArgumentException("Attr value "+ attrValue +" already in transform.");
        }
        valueByStored.put(storedValue, attrValue);
        storedByValue.put(attrValue, storedValue);
    }

    @Override
    public T get(S storedValue)
    {
        T result = valueByStored.get(storedValue);

        if (result == null) {
            return defaultValue;
        }
        return result;
    }


    @Override
    protected S update(T value, S stored)
    {
        // A null value skips this check and yields whatever null maps to, which is null unless
        // null was added.
        if (value != null && !storedByValue.containsKey(value)) {
            throw new IllegalArgumentException("Invalid attribute value: " + value);
        }
        return storedByValue.get(value);
    }
}
