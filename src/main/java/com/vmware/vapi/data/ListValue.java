package com.vmware.vapi.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of values.
 */
public final class ListValue implements DataValue, Iterable<DataValue> {

    private final List<DataValue> list = new ArrayList<>();

    public ListValue() {
    }

    public ListValue(List<? extends DataValue> values) {
        list.addAll(values);
    }

    public void add(DataValue value) {
        list.add(value);
    }

    public void add(String value) {
        list.add(new StringValue(value));
    }

    public List<DataValue> getList() {
        return list;
    }

    public int size() {
        return list.size();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public DataValue get(int index) {
        return list.get(index);
    }

    @Override
    public Iterator<DataValue> iterator() {
        return list.iterator();
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.LIST;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListValue && list.equals(((ListValue) o).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
