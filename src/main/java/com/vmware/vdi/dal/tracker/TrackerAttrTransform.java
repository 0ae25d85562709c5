/*
 * Reads and writes one typed attribute on a TrackerObject by name, mapping each Java value type
 * onto the tracker's integer, long, string, string-list, map or NVP accessors. Each nested
 * subclass has a public instance held in a constant; callers reach the transforms only through get
 * and update. Set-valued transforms are stored as string lists. STRING_SET rewrites the whole list
 * on update. STRING_CHANGE_TRACKING_SET sends only the recorded additions and removals.
 */
package com.vmware.vdi.dal.tracker;

import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TrackerAttrTransform<T> {

    /**
     * The private constructor means only the nested classes can extend this, so the constants are
     * the full set of transforms.
     */
    private TrackerAttrTransform() {
    }

    /**
     * Returns the value stored under name, converted to T.
     */
    public abstract T get(TrackerObject object, String name);

    /**
     * Records the value on the updater; nothing reaches the object until the caller pushes the
     * updater.
     */
    public abstract void update(TrackerObject.Updater updater, String name, T value);

    /**
     * Passes values straight through to getInteger and setInteger. When called from
     * TrackerObjectStore, update never receives null, because applyAttr removes the attribute
     * instead.
     */
    private static class IntegerTransform extends TrackerAttrTransform<Integer> {

        public Integer readInteger(TrackerObject object, String name) {
            return object.getInteger(name);
        }

        public void writeInteger(TrackerObject.Updater updater, String name, Integer value) {
            updater.setInteger(name, value);
        }

        @Override
        public void update(TrackerObject.Updater updater, String name,
                Integer value) {
            writeInteger(updater, name, value);
        }

        @Override
        public Integer get(TrackerObject object, String name) {
            return readInteger(object, name);
        }

    }

    /**
     * Passes values straight through to getLong and setLong.
     */
    private static class LongTransform extends TrackerAttrTransform<Long> {

        public Long readLong(TrackerObject object, String name) {
            return object.getLong(name);
        }

        public void writeLong(TrackerObject.Updater updater, String name, Long value) {
            updater.setLong(name, value);
        }

        @Override
        public void update(TrackerObject.Updater updater, String name, Long value) {
            writeLong(updater, name, value);
        }

        @Override
        public Long get(TrackerObject object, String name) {
            return readLong(object, name);
        }
    }

    /**
     * Passes values straight through to getString and setString.
     */
    private static class StringTransform
            extends TrackerAttrTransform<String> {

        public String readString(TrackerObject object, String name) {
            return object.getString(name);
        }

        public void writeString(TrackerObject.Updater updater, String name, String value) {
            updater.setString(name, value);
        }

        @Override
        public void update(TrackerObject.Updater updater, String name, String value) {
            writeString(updater, name, value);
        }

        @Override
        public String get(TrackerObject object, String name) {
            return readString(object, name);
        }

    }

    /**
     * Passes the list as is, with order and duplicates kept.
     */
    private static class StringListTransform
            extends TrackerAttrTransform<List<String>> {

        public List<String> readStringList(TrackerObject object, String name) {
            return object.getStringList(name);
        }

        public void writeStringList(TrackerObject.Updater updater, String name, List<String> value) {
            updater.setStringList(name, value);
        }

        @Override
        public void update(TrackerObject.Updater updater, String name,
                List<String> value) {
            writeStringList(updater, name, value);
        }

        @Override
        public List<String> get(TrackerObject object, String name) {
            return readStringList(object, name);
        }

    }

    /**
     * Stores a set as a string list, so order and duplicates are lost on the way back.
     */
    private static class StringSetTransform
            extends TrackerAttrTransform<Set<String>> {

        public Set<String> readStringSet(TrackerObject object, String name) {
            List<String> stringList = object.getStringList(name);
            // A missing list reads back as null, not as an empty set.
            if (stringList == null) {
                return null;
            }
            // Duplicates collapse; a stored ["a", "b", "a"] reads as {"a", "b"}.
            return new HashSet<String>(stringList);
        }

        /**
         * Each update replaces the whole stored list.
         */
        public void writeStringSet(TrackerObject.Updater updater, String name, Set<String> value) {
            if (value == null) {
                updater.setStringList(name, null);
            }
            else {
                // Elements are written in whatever order the given set iterates.
                updater.setStringList(name, new ArrayList<String>(value));
            }
        }

        @Override
        public void update(TrackerObject.Updater updater, String name,
                Set<String> value) {
            writeStringSet(updater, name, value);
        }

        @Override
        public Set<String> get(TrackerObject object, String name) {
            return readStringSet(object, name);
        }

    }

    /**
     * Reads the stored list into a HashChangeTrackingSet. On write, it applies only the changes
     * recorded in the set instead of replacing the list.
     */
    private static class ChangeTrackingSetTransform
            extends TrackerAttrTransform<ChangeTrackingSet<String>> {

        public ChangeTrackingSet<String> readChangeTrackingSet(TrackerObject object, String name) {
            List<String> stringList = object.getStringList(name);
            // A missing list reads back as null.
            if (stringList == null) {
                return null;
            }
            return new HashChangeTrackingSet<String>(stringList);
        }

        public void writeChangeTrackingSet(TrackerObject.Updater updater, String name,
                ChangeTrackingSet<String> value) {
            // Null clears the whole list, while a non-null set sends only its recorded changes.
            if (value == null) {
                updater.setStringList(name, null);
            }
            else {
                // Additions are applied before removals. For example, with adds {"c"} and removes
                // {"a"}, the updater receives add "c" and then remove "a". Elements with no
                // recorded change are not sent.
                for (String add : value.getAdds()) {
                    updater.addStringToList(name, add, true);
                }
                for (String remove : value.getRemoves()) {
                    updater.removeStringFromList(name, remove, true);
                }
            }
        }

        @Override
        public void update(TrackerObject.Updater updater, String name,
                ChangeTrackingSet<String> value) {
            writeChangeTrackingSet(updater, name, value);
        }

        @Override
        public ChangeTrackingSet<String> get(TrackerObject object, String name) {
            return readChangeTrackingSet(object, name);
        }

    }

    /**
     * Passes string maps straight through to getMap and setMap.
     */
    private static class MapTransform extends TrackerAttrTransform<Map<String, String>> {

        public Map<String, String> readMap(TrackerObject object, String name) {
            return object.getMap(name);
        }

        public void writeMap(TrackerObject.Updater updater, String name, Map<String, String> value) {
            updater.setMap(name, value);
        }

        @Override
        public void update(TrackerObject.Updater updater, String name,
                Map<String, String> value) {
            writeMap(updater, name, value);
        }

        @Override
        public Map<String, String> get(TrackerObject object, String name) {
            return readMap(object, name);
        }

    }

    /**
     * Passes NVP values straight through to getNVP and setNVP.
     */
    private static class NvpTransform extends TrackerAttrTransform<TrackerObject.NVP> {

        public TrackerObject.NVP readNvp(TrackerObject object, String name) {
            return object.getNVP(name);
        }

        public void writeNvp(TrackerObject.Updater updater, String name, TrackerObject.NVP value) {
            updater.setNVP(name, value);
        }

        @Override
        public void update(TrackerObject.Updater updater, String name, TrackerObject.NVP value) {
            writeNvp(updater, name, value);
        }

        @Override
        public TrackerObject.NVP get(TrackerObject object, String name) {
            return readNvp(object, name);
        }

    }

    /**
     * Transform for Integer values.
     */
    public static final TrackerAttrTransform<Integer> INT = new IntegerTransform();

    /**
     * Transform for Long values.
     */
    public static final TrackerAttrTransform<Long> LONG = new LongTransform();

    /**
     * Transform for String values.
     */
    public static final TrackerAttrTransform<String> STRING = new StringTransform();

    /**
     * Transform for List<String> values.
     */
    public static final TrackerAttrTransform<List<String>> STRING_LIST = new StringListTransform();

    /**
     * Transform for Set<String> values.
     */
    public static final TrackerAttrTransform<Set<String>> STRING_SET = new StringSetTransform();

    /**
     * Transform for ChangeTrackingSet<String> values.
     */
    public static final TrackerAttrTransform<ChangeTrackingSet<String>> STRING_CHANGE_TRACKING_SET = new ChangeTrackingSetTransform();

    /**
     * Transform for Map<String,String> values.
     */
    public static final TrackerAttrTransform<Map<String, String>> MAP = new MapTransform();

    /**
     * Transform for {@link com.vmware.vdi.tracker.TrackerObject.NVP} values.
     */
    public static final TrackerAttrTransform<TrackerObject.NVP> NVP = new NvpTransform();
}
