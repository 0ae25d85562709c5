package com.vmware.vdi.tracker;

import com.vmware.vdi.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.StringUtils;

/**
 * Tracker object that clients of the tracker library will typically interact
 * with.  Can be in one of two modes - either local only, or linked to a tracker
 * manager.
 */
public class TrackerObject {

    public static final Logger log = Logger.getLogger(TrackerObject.class);
    
    /**
     * The different types of data that can be stored in an item
     */
    public enum ItemType {
        STRINGLIST,
        INTEGERLIST,
        LONGLIST,
        NVPLIST,
        MAP,
        /**
         * Element types name their list type, which addElement and removeElement use to find the
         * target item.
         */
        STRING(STRINGLIST),
        INTEGER(INTEGERLIST),
        LONG(LONGLIST),
        NVP(NVPLIST),
        MAPPAIR(MAP),
        MAPSWITCH, 
        CERTIFICATE;
        
        /**
         * This stays null for list types, MAP, MAPSWITCH and CERTIFICATE.
         */
        protected ItemType listifiedType;
        
        ItemType() {
        }
        
        ItemType(ItemType listifiedType) {
            this.listifiedType = listifiedType;
        }
        
        /**
         * If this type is an element of a list (such as MAPPAIR), return the associated list type.
         * This is used for the type of changes where elements are added to or removed from a list.
         * 
         * @return The list type for the element, if it exists, null otherwise
         */
        public ItemType getListifiedType() {
            return this.listifiedType;
        }
    }

    /**
     * Name-Value pair
     */
    public static class NVP {
        public String name;
        public String value;
        
        public NVP() {
        }
        
        public NVP(String name, String value) {
            this.name = name;
            this.value = value;
        }
        
        @Override
        public String toString() {
            // This renders e.g. "(k=v)"; null parts print as "null".
            StringBuilder sb = new StringBuilder();
            sb
                .append("(")
                .append(this.name)
                .append("=")
                .append(this.value)
                .append(")");
            return sb.toString();
        }
        
        public boolean equals(Object other) {
            NVP o1;
            if (other instanceof NVP)
                o1 = (NVP)other;
            else
                return false;
            // The comparison is null-safe: two NVPs with null names and equal values are equal.
            return (StringUtils.equals(this.name, o1.name) && StringUtils.equals(this.value, o1.value));
        }
    }
    
    /**
     * A stored item 
     */
    public static class Item implements Comparable {
        public String name;
        public ItemType type;
        public String stringValue;
        public List<String> stringList;
        public Integer integerValue;
        public List<Integer> integerList;
        public Long longValue;
        public List<Long> longList;
        public NVP nvpValue;
        public List<NVP> nvpList;
        public Map<String, String> mapValue;
        public NVP mapPair;
        public NVP oldPair;
        public byte[] certificate;
        
        public Item() {
        
        }
        public Item(String name, ItemType type) {
            this.name = name;
            this.type = type;
        }
        
        public int compareTo(Object o) {
            Item other = (Item)o;
            // Items order by name. A null name throws NullPointerException, and a non-Item
            // argument throws ClassCastException.
            return this.name.compareTo(other.name);
        }
        
        /**
         * Make a copy
         * 
         * @return the copy
         */
        public Item deepCopy() {
            Item newItem = new Item(this.name, this.type);
            switch (this.type) {
                case STRING:
                    newItem.stringValue = this.stringValue;
                    break;
                case INTEGER:
                    newItem.integerValue = this.integerValue;
                    break;
                case LONG:
                    newItem.longValue = this.longValue;
                    break;
                case NVP:
                    // This requires a non-null nvpValue. The pair is rebuilt so that changes to
                    // the copy's pair do not reach the original.
                    newItem.nvpValue = new NVP(this.nvpValue.name, this.nvpValue.value);
                    break;
                case STRINGLIST:
                    // New lists mean adding or removing elements in the copy leaves the original
                    // list alone. The elements themselves are shared, so NVP entries in an NVPLIST
                    // are the same objects.
                    newItem.stringList = new LinkedList<String>(this.stringList);
                    break;
                case INTEGERLIST:
                    newItem.integerList = new LinkedList<Integer>(this.integerList);
                    break;
                case LONGLIST:
                    newItem.longList = new LinkedList<Long>(this.longList);
                    break;
                case NVPLIST:
                    newItem.nvpList = new LinkedList<NVP>(this.nvpList);
                    break;
                case MAP:
                    // The map is copied, so puts and removes on the copy leave the original map
                    // alone.
                    newItem.mapValue = new HashMap<String, String>(this.mapValue);
                    break;
                case CERTIFICATE:
                    // The byte array is shared, not cloned.
                    newItem.certificate = this.certificate;
                    break;
                case MAPPAIR:
                case MAPSWITCH:
                // MAPPAIR and MAPSWITCH copies carry only name and type; their pairs are not
                // copied.
                default:
                    break;
            }
            return newItem;
        }
        
        protected void renderItemValue(StringBuilder sb) {
            switch(this.type) {
            case STRING:
                sb.append(this.stringValue);
                break;
            case INTEGER:
                sb.append(this.integerValue);
                break;
            case LONG:
                sb.append(this.longValue);
                break;
            case NVP:
                sb.append(this.nvpValue);
                break;
            case STRINGLIST:
                sb.append(this.stringList);
                break;
            case INTEGERLIST:
                sb.append(this.integerList);
                break;
            case LONGLIST:
                sb.append(this.longList);
                break;
            case NVPLIST:
                sb.append(this.nvpList);
                break;
            case MAP:
                sb.append(this.mapValue);
                break;
            case CERTIFICATE:
                // A byte array renders through Object.toString, giving its type and identity hash
                // rather than its contents.
                sb.append(this.certificate);
                break;
            case MAPPAIR:
                sb.append(this.mapPair);
                break;
            case MAPSWITCH:
                sb.append(this.mapPair);
                // The new pair is followed by the old one in brackets, e.g. "(k=2)((k=1))".
                sb.append("(").append(this.oldPair).append(")");
                break;
            default:
                break;
            }
        }
        
        /**
         * Provide a string representation of the item
         * 
         * @return the string
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // This renders as name, type and value, e.g. "(port:INTEGER=80)".
            sb.append("(").append(this.name).append(":").append(this.type).append("=");
            this.renderItemValue(sb);
            sb.append(")");
            return sb.toString();
        }
        
        public void normaliseKey(TrackerManager t)
        {
            if (t != null)
            {
                this.name = t.normaliseKey(this.name);
            }
        }
    }

    /**
     * Type of update representing what should happen to an object
     */
    public enum UpdateType {
        SET,
        REMOVE, 
        ADD_ELEMENT,
        ADD_ELEMENT_UNIQ,
        SWITCH_ELEMENT,
        REMOVE_ELEMENT,
        REMOVE_ELEMENT_ALL,
    }
    
    /**
     * Class that holds the representation of the items in a TO.  An object
     * of this type can be either a simple store or else a Copy on Write, depending
     * on circumstances
     */
    protected static class ItemStore {
        
        // The map where the items are stored
        protected Map<String, Item> items;

        /**
         * Constructor
         */
        protected ItemStore() {
            this.items = new HashMap<String, Item>();
        }
        
        /**
         * Retrieve the named item
         * 
         * @param key The name of the item
         * @return The item 
         */
        public Item get(String key) {
            return this.items.get(key);
        }

        /**
         * Retrieve the named item with a view to updating it.  For a CoW store, this
         * may trigger a copy of the item to be stored in the CoW.
         * 
         * @param key The name of the item
         * @return The item 
         */
        public Item getForWrite(String key) {
            return this.get(key);
        }
        
        /**
         * Add an item.
         * 
         * @param key Index
         * @param i Item
         */
        public void put(String key, Item i) {
            this.items.put(key, i);
        }
        
        /**
         * Clear all items
         */
        public void clear() {
            this.items.clear();
        }
        
        /**
         * Remove an item
         * 
         * @param key The index of the item
         */
        public Item remove(String key) {
            return this.items.remove(key);
        }
        
        /**
         * Retrieve all values present in the store
         * 
         * @return The list of values
         */
        public Collection<Item> values() {
            return this.items.values();
        }
        
        /**
         * Retrieve all keys present in the store
         * 
         * @return The list of keys
         */
        public Collection<String> keys() {
            return this.items.keySet();
        }
        
        /**
         * Render the store via toString
         * 
         * @return The rendered store
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            boolean first = true;
            for (Item i : this.items.values()) {
                if (!first)
                    sb.append(", ");
                else
                    first = false;
                sb.append(i.toString());
            }
            sb.append("]");
            return sb.toString();
        }
        
        /**
         * Convert the keys of all items to their normalised form
         * @param t - the manager to use for the normalisation
         */
        public void normaliseKeys(TrackerManager t)
        {
            if (t == null)
                return;
            // Get a snapshot of the keys so we can change keys in the map without getting an exception
            List<String> keySnapshot = new ArrayList<>(this.keys());
            for (String k : keySnapshot)
            {
                String normalisedKey = t.normaliseKey(k);
                
                // This is a reference comparison: an item is moved only when normaliseKey returns
                // a different String object. If the normalised key already holds an item, that
                // item is replaced.
                if (k != normalisedKey)
                {
                    Item i = this.items.remove(k);
                    this.items.put(normalisedKey, i);
                    // This keeps the item's own name equal to its new key, since setItems and
                    // applyUpdates key items by Item.name.
                    i.normaliseKey(t);
                }
            }
        }
    }

    
    /**
     * Subtype of ItemStore that represents a Copy on Write scenario.  Objects of this
     * class keep a reference to an original store, and modifications are stored in the
     * CoW store.  This allows reads and updates to work as normal, without actually 
     * modifying the original items until commitUpdates is called.
     */
    protected static class CowItemStore extends ItemStore {

        // Original items, that we will modify if commitUpdates is called
        protected ItemStore original;
        
        /**
         * Constructor
         * 
         * @param o Original store to use
         */
        public CowItemStore(ItemStore o) {
            // The overlay map starts empty, created by the ItemStore constructor.
            this.original = o;
        }
        
        /**
         * Return the value from the CoW store if found, else from the original store
         */
        public Item get(String key) {
            // containsKey is used rather than get because a deleted key is held as a null value.
            // Such a null hides the original item instead of falling through to it.
            if (this.items.containsKey(key))
                return this.items.get(key);
            return this.original.get(key);
        }
        
        /**
         * The work of the Copy on Write.  If the item does not exist in the CoW, a copy is made from the original.
         * Subsequent reads and writes will refer to that copy.  The copy never affects the original items until 
         * commitUpdates is called.
         */
        public Item getForWrite(String key) {
            if (this.items.containsKey(key))
                return this.items.get(key);
            Item item = this.original.get(key);
            if (item == null)
                return null;
            // The first write to a key copies the original item into the overlay; later reads and
            // writes of that key use the copy.
            Item newItem = item.deepCopy();
            this.items.put(key, newItem);
            return newItem;
        }
        
        /**
         * Explicitly mark an item as deleted
         */
        public Item remove(String key) {
            // A null value is a tombstone. get then returns null for the key, values skips it, and
            // commitUpdates removes the key from the original.
            return this.items.put(key, null);
        }
        
        /**
         * Mark all items as deleted
         */
        public void clear() {
            for (String key : this.original.items.keySet())
                this.remove(key);
        }
        
        /**
         * Retrieve all values from the CoW and the original store, with the CoW version overriding.
         */
        public Collection<Item> values() {
            // A new list is built on each call from the union of both stores' keys.
            List<Item> values = new LinkedList<Item>();
            Set<String> keys = new HashSet<String>(this.original.items.keySet());
            keys.addAll(this.items.keySet());
            for (String k : keys) {
                // Overlay entries win over the original; tombstones drop the key from the result.
                if (this.items.containsKey(k)) {
                    Item n = this.items.get(k);
                    if (n == null)
                        continue;
                    values.add(n);
                } else {
                    values.add(this.original.get(k));
                }
            }
            return values;
        }
        
        /**
         * Update the values in the original store to match those we have
         */
        public void commitUpdates() {
            // The overlay's Item objects themselves move into the original store; they are not
            // copied again.
            for (String k : this.items.keySet()) {
                Item n = this.items.get(k);
                if (n == null)
                    this.original.remove(k);
                else
                    this.original.put(k, n);
            }
        }        
    }
    
    /**
     * Class passed in to pushUpdates to apply changes to the TO.  These changes can be checked
     * for version validity.
     */
    public static class Update {
        public UpdateType type;
        /**
         * Element updates leave name null and carry the target name in item.name. REMOVE uses name
         * and leaves item null.
         */
        public String name;
        public Item item;

        public Update() {
        }
        
        public Update(UpdateType type, String name, Item item) {
            this.type = type;
            this.name = name;
            this.item = item;
        }
        
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("(Update ").append(this.type);
            if (this.name != null)
                sb.append(" ").append(this.name);
            if (this.item != null)
                sb.append(": ").append(this.item);
            sb.append(")");
            return sb.toString();
        }
        
        public void normaliseKey(TrackerManager t)
        {
            if (t != null)
            {
                // Both names are normalised so that lookups in applyUpdates match the normalised
                // store keys.
                this.name = t.normaliseKey(this.name);
                if (this.item != null)
                    this.item.normaliseKey(t);
            }
        }
    }
    
    /**
     * A class that allows changes to be specified for the TO.
     */
    public static class Updater {
        protected TrackerObject owner;
        /**
         * This is the owner's version when the updater was made. It is compared with the owner's
         * current version only when validateVersion is true.
         */
        protected long updateVersion;
        protected List<Update> updates = new LinkedList<Update>();
        protected boolean validateVersion = false;
        
        public Updater(TrackerObject owner, long updateVersion, boolean validateVersion) {
            this.owner = owner;
            this.updateVersion = updateVersion;
            this.validateVersion = validateVersion;
        }
        
        public Updater(TrackerObject owner, long updateVersion, boolean validateVersion, List<Update> updates) {
            this(owner, updateVersion, validateVersion);
            // The given list is used as it is, not copied.
            this.updates = updates;
        }
        
        public boolean validateVersion() {
            return this.validateVersion;
        }
        
        protected Item makeUpdate(UpdateType updateType, String name, ItemType type) {
            Item item = new Item(name, type);
            // name is left null here; the Item carries the target name.
            Update update = new Update(updateType, null, item);
            this.updates.add(update);
            return item;
        }
        
        public long getUpdateVersion() {
            return this.updateVersion;
        }
        
        /**
         * Set a string into the named item
         * @param name Name of the item to set
         * @param value String value to set
         */
        public void setString(String name, String value) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.STRING);
            i.stringValue = value;
        }
        
        /**
         * Set a certificate into the named item
         * @param name Name of the item to set
         * @param value certificate value to set
         */
        public void setCertificate(String name, Certificate value) throws CertificateEncodingException {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.CERTIFICATE);
            // The encoded bytes are stored rather than the Certificate object; getEncoded may
            // throw CertificateEncodingException.
            i.certificate = value.getEncoded();
        }
        
        /**
         * Set an item to the designated Integer value
         * @param name Name of the item to set
         * @param value The value to set
         */
        public void setInteger(String name, Integer value) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.INTEGER);
            i.integerValue = value;
        }
        
        /**
         * Set an item to the designated Long value
         * @param name Name of the item to set
         * @param value The value to set
         */
        public void setLong(String name, Long value) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.LONG);
            i.longValue = value;
        }
        
        /**
         * Set an item to the designated NVP value
         * @param name Name of the item to set
         * @param value The value to set
         */
        public void setNVP(String name, NVP value) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.NVP);
            i.nvpValue = value;
        }
        
        /**
         * Set an item to the designated List of String value
         * @param name Name of the item to set
         * @param values The value to set
         */
        public void setStringList(String name, List<String> values) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.STRINGLIST);
            // The list is stored by reference, and after the SET is applied it becomes the stored
            // list.
            i.stringList = values;
        }
        
        /**
         * Add a value to a list of strings (which are implicitly created as needed)
         * @param name Name of the list
         * @param value The string value to add to the list
         * @param uniq Set to true to only add a new item if the value is currently not in the list
         */
        public void addStringToList(String name, String value, boolean uniq) {
            // The element type STRING maps to STRINGLIST when the update is applied; uniq selects
            // ADD_ELEMENT_UNIQ.
            Item i = this.makeUpdate( uniq ? UpdateType.ADD_ELEMENT_UNIQ : UpdateType.ADD_ELEMENT, name, ItemType.STRING);
            i.stringValue = value;
        }
        
        /**
         * Remove a value from a list of strings.  The string must match exactly.
         * @param name Name of the list
         * @param value The string value to remove from the list
         * @param allCopies True to remove all copies of the string from the list, false to remove just 1
         */
        public void removeStringFromList(String name, String value, boolean allCopies) {
            Item i = this.makeUpdate( allCopies ? UpdateType.REMOVE_ELEMENT_ALL : UpdateType.REMOVE_ELEMENT, name, ItemType.STRING);
            i.stringValue = value;
        }
        
        /**
         * Set an item to the designated List of Integer value
         * @param name Name of the item to set
         * @param values The value to set
         */
        public void setIntegerList(String name, List<Integer> values) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.INTEGERLIST);
            i.integerList = values;
        }
        
        /**
         * Add a value to a list of integers (which are implicitly created as needed)
         * @param name Name of the list
         * @param value The integer value to add to the list
         * @param uniq Set to true to only add a new item if the value is currently not in the list
         */
        public void addIntegerToList(String name, Integer value, boolean uniq) {
            Item i = this.makeUpdate( uniq ? UpdateType.ADD_ELEMENT_UNIQ : UpdateType.ADD_ELEMENT, name, ItemType.INTEGER);
            i.integerValue = value;
        }
        
        /**
         * Remove a value from a list of integers.  The integer must match exactly.
         * @param name Name of the list
         * @param value The integer value to remove from the list
         * @param allCopies True to remove all copies of the integer from the list, false to remove just 1
         */
        public void removeIntegerFromList(String name, Integer value, boolean allCopies) {
            Item i = this.makeUpdate( allCopies ? UpdateType.REMOVE_ELEMENT_ALL : UpdateType.REMOVE_ELEMENT, name, ItemType.INTEGER);
            i.integerValue = value;
        }
        
        /**
         * Set an item to the designated List of Long type
         * @param name Name of the item to set
         * @param values The value to set
         */
        public void setLongList(String name, List<Long> values) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.LONGLIST);
            i.longList = values;
        }
        
        /**
         * Add a value to a list of longs (which are implicitly created as needed)
         * @param name Name of the list
         * @param value The Long value to add to the list
         * @param uniq Set to true to only add a new item if the value is currently not in the list
         */
        public void addLongToList(String name, Long value, boolean uniq) {
            Item i = this.makeUpdate( uniq ? UpdateType.ADD_ELEMENT_UNIQ : UpdateType.ADD_ELEMENT, name, ItemType.LONG);
            i.longValue = value;
        }

        /**
         * Remove a value from a list of longs.  The Long must match exactly.
         * @param name Name of the list
         * @param value The Long value to remove from the list
         * @param allCopies True to remove all copies of the long from the list, false to remove just 1
         */
        public void removeLongFromList(String name, Long value, boolean allCopies) {
            Item i = this.makeUpdate( allCopies ? UpdateType.REMOVE_ELEMENT_ALL : UpdateType.REMOVE_ELEMENT, name, ItemType.LONG);
            i.longValue = value;
        }
        
        /**
         * Set an item to the designated List of NVP type
         * @param name Name of the item to set
         * @param values The value to set
         */
        public void setNVPList(String name, List<NVP> values) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.NVPLIST);
            i.nvpList = values;
        }
        
        /**
         * Add a value to a list of NVPs (which are implicitly created as needed)
         * @param name Name of the list
         * @param value The NVP value to add to the list
         * @param uniq Set to true to only add a new item if the value is currently not in the list
         */
        public void addNVPToList(String name, NVP value, boolean uniq) {
            Item i = this.makeUpdate( uniq ? UpdateType.ADD_ELEMENT_UNIQ : UpdateType.ADD_ELEMENT, name, ItemType.NVP);
            i.nvpValue = value;
        }
        
        /**
         * Remove a value from a list of NVPs.  The NVP must match exactly.
         * @param name Name of the list
         * @param value The NVP value to remove from the list
         * @param allCopies True to remove all copies of the NVP from the list, false to remove just 1
         */
        public void removeNVPFromList(String name, NVP value, boolean allCopies) {
            Item i = this.makeUpdate( allCopies ? UpdateType.REMOVE_ELEMENT_ALL : UpdateType.REMOVE_ELEMENT, name, ItemType.NVP);
            i.nvpValue = value;
        }

        /**
         * Set an item to the designated map
         * @param name Name of the item to set
         * @param map The map to set
         */
        public void setMap(String name, Map<String, String> map) {
            Item i = this.makeUpdate(UpdateType.SET, name, ItemType.MAP);
            i.mapValue = map;
        }
        
        /**
         * Remove the NVP with a given key from a map
         * 
         * @param name Name of the map
         * @param key Key of the entry to remove
         */
        public void removePairFromMap(String name, String key) {
            Item i = this.makeUpdate(UpdateType.REMOVE_ELEMENT, name, ItemType.MAPPAIR);
            // Only the key matters when removing from a map, so the value is left null.
            i.mapPair = new NVP(key, null);
        }
        
        /**
         * Add a pair to a map.  The map entry is implicitly created as needed
         * @param name The name of the map
         * @param pair NVP to add to the map
         * @param uniq Set to true to only add a new item if the key is currently not in the map
         */
        public void addPairToMap(String name, NVP pair, boolean uniq) {
            Item i = this.makeUpdate( uniq ? UpdateType.ADD_ELEMENT_UNIQ : UpdateType.ADD_ELEMENT, name, ItemType.MAPPAIR);
            i.mapPair = pair;
        }
        
        /**
         * Put a new pair into the map, but only if the old pair currently exists in the map
         * @param name The name of the map
         * @param oldValue The pair that must currently be in the map
         * @param newValue The new value to put into the map
         */
        public void switchMapPair(String name, NVP oldValue, NVP newValue) {
            Item i = this.makeUpdate(UpdateType.SWITCH_ELEMENT, name, ItemType.MAPSWITCH);
            i.mapPair = newValue;
            i.oldPair = oldValue;
        }
        
        /**
         * Remove the designated item.
         * 
         * @param name Name of the item to delete
         */
        public void remove(String name) {
            Update update = new Update(UpdateType.REMOVE, name, null);
            this.updates.add(update);
        }
        
        /**
         * Apply the updates with the owner.  Will throw an UpdateException if the provided
         * updates are not compatible with the current version of the TO, or the whole update
         * fails for some other reason
         * 
         * @throws UpdateException
         */
        public void pushUpdates() throws UpdateException {
            this.owner.pushUpdates(this);
        }
        
        /**
         * Convert the keys of all updates to their normalised form
         * @param t - the manager to use for the normalisation
         */
        public void normaliseKeys(TrackerManager t)
        {
            if (t == null)
                return;
            for (Update u : this.updates)
            {
                u.normaliseKey(t);
            }
        }  
    }
    
    // A pointer to the tracker that holds this TO
    protected TrackerInstance tracker;
    
    // The Tracker Manager that this object is associated with
    protected TrackerManager manager;
    
    // The unique (in the tracker) id of this TO
    protected String id;
    
    // The current version of the TO.  Will be -1 if a local, non tracker TO
    protected long version = -1;
    
    // When this TO was last updated, according to the local system clock
    protected long lastUpdateTime = 0;
    
    // The last local system time that a resync was sent for this TO, 0 if it was never sent.
    protected long lastResyncSentAt = 0;
    
    // The node that currently owns this TO.  Note that ownership is the same
    // as the node that master-hosts the TO
    protected String owner;

    // Node name that has asked to take ownership of the TO
    protected String pendingMoveOwner;
    
    // The time at which the current attempt to move the TO started
    protected long pendingMoveBooked;
    
    // How long (ms) a pending move booking blocks other bookings
    public static int pendingMoveTimeout = 30000;
    
    // Whether this TO is currently master-hosted on the local node
    protected boolean master = true;
    
    // Whether the TO is pending creation
    protected boolean pending;
    
    // When this TO started being pending
    protected long startPending;

    // Lock object for the items and updates
    protected final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    protected final Lock readLock = lock.readLock();
    protected final Lock writeLock = lock.writeLock();

    // All items known to the TO
    protected ItemStore items = new ItemStore();
    
    // The full name of the TO, which is 'trackerName:id'
    protected String fullName;
    
    // The name of the tracker that holds this TO
    protected String trackerName;
    
    /**
     * Constructor
     * 
     * @param id Id of TO
     */
    public TrackerObject(String id) {
        this.setId(id);
    }
    
    /**
     * Rebuild the full name from the tracker name and id.
     */
    protected synchronized void makeFullName() {
        StringBuilder sb = new StringBuilder();
        // Before setTracker runs, trackerName is null and StringBuilder writes "null", giving e.g.
        // "null:abc".
        sb.append(this.trackerName).append(":").append(this.id);
        this.fullName = sb.toString();
    }
    
    /**
     * Get the full name of the TO
     * 
     * @return The name
     */
    public String getFullName() {
        return this.fullName;
    }
    
    /**
     * Get the name of the tracker that holds this TO
     * 
     * @return The name
     */
    public String getTrackerName() {
        return this.trackerName;
    }
    
    /**
     * Associate with the TrackerInstance object, and use it to
     * update the trackerName
     * 
     * @param tracker Tracker to associate with
     */
    protected void setTracker(TrackerInstance tracker) {
        this.tracker = tracker;
        // tracker must be non-null. The full name is rebuilt because it embeds the tracker name.
        this.trackerName = tracker.getName();
        this.makeFullName();
    }
    
    /**
     * Get the tracker object that contains the TrackerObject
     *
     * @return The tracker instance
     */
    protected TrackerInstance getTrackerInstance() {
        return this.tracker;
    }
    
    /**
     * Get the owner of this TO
     * 
     * @return Node who owns the TO
     */
    public String getOwner() {
        return this.owner;
    }
    
    /**
     * If we are master for this object
     * 
     * @return true if we are
     */
    public boolean isMaster() {
        return this.master;
    }

    /**
     * Set the current owner of the TO
     * 
     * @param owner the owner
     */
    protected void localSetOwner(String owner) {
        this.writeLock.lock();
        try {
            this.owner = owner;
            // The write lock is reentrant, so calculateMaster can take it again here.
            this.calculateMaster();
            // Once ownership is set, any pending move booking is finished and cleared.
            this.pendingMoveOwner = null;
            this.pendingMoveBooked = 0;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Move Tracker Object to the given node.
     * 
     * @param owner The owner of the TO after the move
     * @param validate Whether we want to validate the version of the TO before proceeding
     */
    public void moveTo(String owner, boolean validate) throws MoveException {
        // Only objects linked to a manager can move.
        if (this.manager == null)
            throw new MoveException("Cannot move objects in a local tracker", TrackerManager.Errors.ILLEGAL_STATE, true);
        this.manager.moveTrackerObject(this, owner, validate);
    }
    
    /**
     * Book the TO for the desired owner.  This handles concurrency
     * issues with multiple requests to take mastership
     * 
     * @param owner Designated owner to take mastership
     * 
     * @return true if booking was successful, false otherwise.
     */
    protected boolean bookMove(String owner, boolean locallyInitiated) {
        this.writeLock.lock();
        try {
            // A booking that has not yet timed out already exists
            if (this.pendingMoveOwner != null && this.pendingMoveBooked > System.currentTimeMillis() - TrackerObject.pendingMoveTimeout) {
            
                // The existing booking wins against a locally initiated move, or against
                // an owner whose name does not sort below the existing one
                if (locallyInitiated || this.pendingMoveOwner.compareTo(owner) <= 0) {
                    // A booking younger than pendingMoveTimeout still blocks. One booked at 1000
                    // ms blocks until 31000 ms; after that any request replaces it. A locally
                    // initiated move never overrides a live booking. A remote one overrides it
                    // only when its owner name sorts strictly below the existing one, so "nodeA"
                    // replaces "nodeB" but not the reverse.
                    if (log.isDebugEnabled())
                        log.debug("Cannot book move, existing higher priority pending move from: " + this.pendingMoveOwner);
                    return false;
                } else {
                    if (log.isDebugEnabled())
                        log.debug("Overriding existing pending move with new higher priority pending move. old owner=" + this.pendingMoveOwner);
                }
            }
            
            // Reached when there was no live booking or the new owner won; the new timestamp
            // restarts the timeout.
            this.pendingMoveOwner = owner;
            this.pendingMoveBooked = System.currentTimeMillis();
            
            return true;
        } finally {
            this.writeLock.unlock();
        }
    }
    
    /**
     * Cancel a move booking if that booking is currently active
     * 
     * @param owner Name of owner making the booking
     */
    protected void cancelMove(String owner) {
        this.writeLock.lock();
        try {
            // Only the owner that holds the booking can cancel it, so a late cancel from an
            // overridden owner leaves the newer booking in place.
            if (this.pendingMoveOwner != null && this.pendingMoveOwner.equals(owner)) {
                this.pendingMoveOwner = null;
                this.pendingMoveBooked = 0;
            }
        } finally {
            this.writeLock.unlock();
        }
    }
    
    /**
     * Set the correct value for the master variable based on whether
     * we own the object
     */
    protected void calculateMaster() {
        this.writeLock.lock();
        try {
            // master keeps its previous value, initially true, when there is no owner or no
            // manager, so a local TO counts as master.
            if (this.owner != null && this.manager != null) {
                this.master = this.owner.equals(this.manager.getName());
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Get the manager this object is associated with, or null if none
     * 
     * @return The manager
     */
    protected TrackerManager getManager() {
        return this.manager;
    }
    
    /**
     * Set the local name to match that of the TrackerManager, and set up the master
     * value accordingly.
     * 
     * @param manager - the manager to use
     */
    protected void setManager(TrackerManager manager) {
        this.writeLock.lock();
        try {
            this.manager = manager;
            this.calculateMaster();
        } finally {
            this.writeLock.unlock();
        }
    }
    
    /**
     * Set the Id of the object
     * 
     * @param id The id of the object
     */
    protected void setId(String id) {
        this.writeLock.lock();
        try {
            this.id = id;
            this.makeFullName();
        } finally {
            this.writeLock.unlock();
        }
    }
    
    /**
     * Get the id of the object
     * 
     * @return The id
     */
    public String getId() {
        return this.id;
    }
    
    /**
     * Get the local version of the TO
     * 
     * @return The version
     */
    public long getVersion() {
        return this.version;
    }
    
    /**
     * Set the version of a TO 
     * 
     * @param version The new version to set to
     */
    protected void setVersion(long version) {
        this.version = version;
        // Every version change also stamps lastUpdateTime from the local clock.
        this.lastUpdateTime = System.currentTimeMillis();
    }
    
    /**
     * Get the time (in milliseconds since 1970-01-01T00:00Z) at which this TO was
     * last changed.
     * 
     * @return The time in milliseconds
     */
    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Return whether the TO is pending creation
     * @return The pending status
     */
    protected boolean isPending() {
        return this.pending;
    }
    
    /**
     * Set or clear the pending status of the TO
     * 
     * @param pending The new pending status
     */
    protected void setPending(boolean pending) {
        this.writeLock.lock();
        try {
            this.pending = pending;
            // -1 marks "not pending". timedOut checks pending first, so this value is never
            // compared.
            this.startPending = pending ? System.currentTimeMillis() : -1;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Sets the owner only if the TO is pending creation. Also sets the startPending time to the current time
     * 
     * @param owner New owner
     * @return true if the owner was set, false otherwise.
     */
    protected boolean overridePendingOwner(String owner) {
        this.writeLock.lock();
        try {
            if (!isPending()) return false;
            
            this.owner = owner;
            // pending is true here, so this restarts the pending clock at the current time and
            // timedOut measures from the override.
            this.startPending = this.pending ? System.currentTimeMillis() : -1;
            return true;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Check whether this TO is currently pending and started being pending before the target time
     * 
     * @param targetTime Target time to consider
     * @return true if both conditions are met, false otherwise
     */
    protected boolean timedOut(long targetTime) {
        this.readLock.lock();
        try {
            // An object pending since 1000 ms, checked against 2000 ms, returns true.
            return this.isPending() && this.startPending < targetTime;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Replace the items in the TO with the ones passed in.  Note this
     * does not respect versions in any way.
     * 
     * @param itemsL List of items to set
     */
    protected void setItems(List<Item> itemsL) {
        this.writeLock.lock();
        try {
            this.items.clear();
            for (Item i : itemsL) {
                // Items are keyed by their own name, so a later item with the same name replaces
                // an earlier one.
                this.items.put(i.name, i);
            }
        } finally {
            this.writeLock.unlock();
        }
    }
    
    /**
     * Convenience function to do a get and check type.
     * 
     * @param items Store to read from
     * @param name Name of item
     * @param type Expected type of item
     * 
     * @return Item if found and is of expected type, else null
     */
    protected Item getItemChecked(ItemStore items, String name, ItemType type) {
        return this.getItemChecked(items, name, type, false);
    }
    
    /**
     * Convenience function to do a get and check type.
     * 
     * @param items Store to read from
     * @param name Name of item
     * @param type Expected type of item
     * @param forUpdate Whether we expect the item to be updated along with this access
     * 
     * @return Item if found and is of expected type, else null
     */
    protected Item getItemChecked(ItemStore items, String name, ItemType type, boolean forUpdate) {
        // The lock is reentrant and a thread holding the write lock may also take the read lock,
        // so applyUpdates can call this while holding the write lock.
        this.readLock.lock();
        try {
            Item i = forUpdate ? items.getForWrite(name) : items.get(name);
            if (i == null)
                return null;
            // A name that holds another type is treated as a caller error, not as absent.
            if (i.type != type)
                throw new IllegalArgumentException("Invalid type: " + name + ": " + i.type + " is not " + type);
            return i;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as a String
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public String getString(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.STRING);
            return i == null ? null : i.stringValue;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as an Integer
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public Integer getInteger(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.INTEGER);
            return i == null ? null : i.integerValue;
        } finally {
            this.readLock.unlock();
        }
    }
    
    /**
     * Get the named value as an X509 Certificate
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public X509Certificate getCertificate(String name) throws CertificateException {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.CERTIFICATE);
            if (i == null)
                return null;
            // The bytes stored by setCertificate are parsed on every call. Malformed bytes raise
            // CertificateException.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream targetStream = new ByteArrayInputStream(i.certificate);
            return (X509Certificate) cf.generateCertificate(targetStream);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as a Long
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public Long getLong(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.LONG);
            return i == null ? null : i.longValue;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as an NVP
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public NVP getNVP(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.NVP);
            return i == null ? null : i.nvpValue;
        } finally {
            this.readLock.unlock();
        }
    }
    
    /**
     * Get the named value as a List of String
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public List<String> getStringList(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.STRINGLIST);
            // The stored list itself is returned, so changes to it alter the item without an
            // update or a version change.
            return i == null ? null : i.stringList;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as a List of Integer
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public List<Integer> getIntegerList(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.INTEGERLIST);
            return i == null ? null : i.integerList;
        } finally {
            this.readLock.unlock();
        }
    }
    
    /**
     * Get the named value as a List of Long
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public List<Long> getLongList(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.LONGLIST);
            return i == null ? null : i.longList;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as a List of NVP
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public List<NVP> getNVPList(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.NVPLIST);
            return i == null ? null : i.nvpList;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Get the named value as a Map of String, String
     * 
     * @param name Name of value
     * @return Value if exists, else null
     */
    public Map<String, String> getMap(String name) {
        this.readLock.lock();
        try {
            Item i = this.getItemChecked(this.items, name, ItemType.MAP);
            return i == null ? null : i.mapValue;
        } finally {
            this.readLock.unlock();
        }
    }
    
    /**
     * Get an Updater instance for this TO.
     * 
     * @param validateVersion Whether the Updater will check versions
     * @return Updater instance to make updates with
     */
    public Updater getUpdater(boolean validateVersion) {
        this.readLock.lock();
        try {
            // This captures the current version so that a later validated push can detect changes
            // made in between.
            return new Updater(this, this.version, validateVersion);
        } finally {
            this.readLock.unlock();
        }
    }
    
    /**
     * Get an Updater instance for this TO.
     * 
     * @return Updater instance to make updates with
     */
    public Updater getUpdater() {
        return this.getUpdater(false);
    }
    
    /**
     * Apply the changes in Updater to the TO.
     * 
     * @param updater The changes to apply
     * @throws UpdateException
     */
    public void pushUpdates(Updater updater) throws UpdateException {
        // If the TO is not tracker-backed, just make the changes directly.
        if (this.version == -1) {
            // Version -1 marks a TO that is not backed by a tracker. Its changes go straight into
            // the local store and no tracker notifications are sent.
            this.makeLocalUpdates(updater);
        } else if (this.manager != null) {
            // Checked here so that a stale updater fails before anything is handed to the manager.
            if (updater.validateVersion() && updater.getUpdateVersion() != this.getVersion()) {
                throw new UpdateException(
                        "Version validation failed (local): expected=" + updater.getUpdateVersion() + ", found=" + this.getVersion(),
                        TrackerManager.Errors.VERSION_VALIDATION_FAILED);
            }
            this.manager.pushUpdates(updater, this);
        } else {
            // No manager: apply the changes locally, then notify the tracker's listeners.
            long version = this.makeLocalUpdates(updater);
            // This branch has a version but no manager, so the tracker must be set. Listeners are
            // notified after the local apply, with the version that makeLocalUpdates returned.
            this.tracker.sendSyncNotifications(this, version, updater.updates);
        }
    }
    
    /**
     * Update the local version of the TO, and fire any listeners.
     * 
     * @param updater Updater instance holding updates
     * @return the new version of the object
     * @throws UpdateException
     */
    protected long makeLocalUpdates(Updater updater) throws UpdateException {
        this.writeLock.lock();
        try {
            // Validate updates
            if (updater.validateVersion() && this.version != updater.getUpdateVersion()) {
                throw new UpdateException(
                        "Version validation failed: expected=" + updater.getUpdateVersion() + ", found=" + this.version,
                        TrackerManager.Errors.VERSION_VALIDATION_FAILED);
            }
            // A local TO stays at version -1; a tracked TO moves to the next version, e.g. 7
            // becomes 8.
            long newVersion = this.version == -1 ? -1 : this.version + 1;
            // If validation rejects the batch, nothing is applied but the computed version is
            // still returned. Keys are normalised after validation and before any store is
            // touched, so update names address the same keys as the stored items. With no manager,
            // normalisation does nothing.
            if (this.validateUpdates(newVersion, updater.updates)) {
                // Normalise the update keys before applying them
                updater.normaliseKeys(this.manager);
                
                // Check the tracker for pre-change listeners.
                if (this.tracker != null && !this.tracker.preChangeListeners.isEmpty()) {
                    // Listeners see the updated view through a copy-on-write store, while
                    // this.items stays unchanged until commitUpdates. If preSyncNotification
                    // throws, the commit is skipped and the stored items keep their old values.
                    CowItemStore cow = new CowItemStore(this.items);
                    this.applyUpdates(updater.updates, cow);
                    // Make a standalone TO holding the copy-on-write view of the items.
                    TrackerObject cowTo = new TrackerObject(this.id);
                    cowTo.setVersion(newVersion);
                    // The standalone object has no tracker or manager. Its items are the overlay,
                    // which falls back to this object's store for keys the updates did not touch.
                    cowTo.items = cow;
                    
                    // This runs while this object's write lock is held, so other threads cannot
                    // take the read lock on this TO until the listeners return.
                    this.tracker.preSyncNotification(cowTo, newVersion, updater.updates);
                    // Only commit the changes once the pre-change listeners have run.
                    this.commitUpdates(newVersion, cow);
                } else {
                    // No pre-change listeners: apply the changes directly, without a copy-on-write.
                    this.sync(newVersion, updater.updates);
                }                
            }
            return newVersion;
        } finally {
            this.writeLock.unlock();            
        }
    }    
    
    /**
     * Check whether the provided updates can be applied.
     * 
     * @param newVersion The new version that the object will take after these changes are applied
     * @param updates List of updates to check
     * @return true if we are compatible, false otherwise
     */
    protected boolean validateUpdates(long newVersion, List<Update> updates) {
        this.writeLock.lock();
        try {
            // We won't sync if we have a pending create
            if (this.isPending()) {
                // Updates against an object still pending creation are dropped, not queued.
                log.debug("Update attempted against a pending object, ignoring: " + this.getFullName());
                return false;
                
            }
            // Check if we will ignore update because of a more recent version
            if (this.version != -1 && this.version >= newVersion) {
                // A new version at or below the current one means the update is already applied or
                // superseded; version 8 ignores updates to 8 or 7.
                log.debug("Update attempted against newer version of object, ignoring: " + this.getFullName() +
                        ", version: " + this.version + ", update version: " + newVersion);
                return false;
            }
            // Check if we missed an update
            if (this.version != -1 && newVersion != this.version + 1) {
                // A gap is only logged and the update is still applied; version 5 receiving 7 logs
                // a warning and moves to 7.
                log.warn("Missing updates: " + this.getFullName() + ", version: " +
                        this.version + ", update version: " + newVersion);
            }
            
            if (log.isTraceEnabled())
                log.trace("Updating TrackerObject: " + this.getFullName());
            return true;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Do the updates, and also set the new version.
     * 
     * @param newVersion - new version value
     * @param updates - set of updates
     */
    protected void sync(long newVersion, List<Update> updates) {
        // These updates go straight into the live store, with no copy.
        this.applyUpdates(updates, this.items);
        this.setVersion(newVersion);
        
        if (log.isDebugEnabled())
            log.debug("Sync complete: " + this.getFullName() + " to version: " + this.version);
    }
    
    /**
     * Apply the updates to the given store
     * 
     * @param updates - set of updates
     * @param items - store to update
     */
    protected void applyUpdates(List<Update> updates, ItemStore items)
    {
        for (Update update : updates) {
            if (update.type == UpdateType.SET) {
                if (log.isTraceEnabled())
                    log.trace("Changing attribute: " + update.item.name);
                // SET stores the update's own Item object, which becomes the stored item. Updates
                // are applied in list order, so a SET followed by an ADD_ELEMENT appends to the
                // freshly set list.
                items.put(update.item.name, update.item);
            } else if (update.type == UpdateType.REMOVE) {
                if (log.isTraceEnabled())
                    log.trace("Removing attribute: " + update.name);
                // REMOVE is keyed by update.name because the Updater leaves item null for
                // removals. Element updates use update.item.name instead.
                items.remove(update.name);
            } else if (update.type == UpdateType.ADD_ELEMENT) {
                if (log.isTraceEnabled())
                    log.trace("Adding element to attribute: " + update.name);
                this.addElement(items, update, false);
            } else if (update.type == UpdateType.ADD_ELEMENT_UNIQ) {
                if (log.isTraceEnabled())
                    log.trace("Adding element to attribute (uniq): " + update.name);
                this.addElement(items, update, true);
            } else if (update.type == UpdateType.REMOVE_ELEMENT) {
                if (log.isTraceEnabled())
                    log.trace("Removing element from attribute: " + update.name);
                this.removeElement(items, update, false);
            } else if (update.type == UpdateType.REMOVE_ELEMENT_ALL) {
                if (log.isTraceEnabled())
                    log.trace("Removing element from attribute (all): " + update.name);
                this.removeElement(items, update, true);
            } else if (update.type == UpdateType.SWITCH_ELEMENT) {
                if (log.isTraceEnabled())
                    log.trace("Switching element from attribute: " + update.name);
                this.switchElement(items, update);
            } else {
                log.warn("Unexpected type of update, ignoring: " + update.type);
            }
        }
    }
    
    /**
     * Commit updates in a copy-on-write store with the underlying items
     * 
     * @param newVersion new version to set on the object
     * @param cow The CoW with the updates
     */
    protected void commitUpdates(long newVersion, CowItemStore cow) {
        // The overlay is committed before the version is set, so the version never advances ahead
        // of the items.
        cow.commitUpdates();
        this.setVersion(newVersion);
        
        if (log.isDebugEnabled())
            log.debug("Sync complete: " + this.getFullName() + " to version: " + this.version);
    }
    
    /**
     * Add an element to a list, or map.  For Maps, this is a key/value pair.
     * 
     * @param update - update value
     * @param uniq Only add element if it is not already in the list
     */
    protected void addElement(ItemStore items, Update update, boolean uniq)
    {
        ItemType elementType = update.item.type;
        // Only the element types STRING, INTEGER, LONG, NVP and MAPPAIR have a list type. A list
        // type, MAPSWITCH or CERTIFICATE used as an element is rejected here.
        ItemType itemType = elementType.getListifiedType();
        if (itemType == null)
            throw new IllegalArgumentException("Illegal element type for adding to a list: " + elementType);
        // forUpdate is true, so a copy-on-write store copies the existing list before it is
        // changed and the original item stays untouched until commit. An existing item of another
        // type makes getItemChecked throw IllegalArgumentException.
        Item item = this.getItemChecked(items, update.item.name, itemType, true);
        if (item == null) {
            // List does not exist.  Create and populate it.
            Item newList = new Item(update.item.name, itemType);
            switch (elementType) {
            case STRING:
                // The new list is a LinkedList copy so later adds can grow it; Arrays.asList alone
                // is fixed-size. A null value gives a one-element list holding null.
                newList.stringList = new LinkedList<String>(Arrays.asList(update.item.stringValue));
                break;
            case INTEGER:
                newList.integerList = new LinkedList<Integer>(Arrays.asList(update.item.integerValue));
                break;
            case LONG:
                newList.longList = new LinkedList<Long>(Arrays.asList(update.item.longValue));
                break;
            case NVP:
                newList.nvpList = new LinkedList<NVP>(Arrays.asList(update.item.nvpValue));
                break;
            case MAPPAIR:
                newList.mapValue = new HashMap<String,String>();
                newList.mapValue.put(update.item.mapPair.name, update.item.mapPair.value);
                break;
            default:
                throw new IllegalArgumentException("Invalid type for element add: " + elementType);
            }
            items.put(newList.name, newList);
        } else {
            // List exists.
            switch (elementType) {
            case STRING:
                this.addElementReal(item.stringList, update.item.stringValue, uniq);
                break;
            case INTEGER:
                this.addElementReal(item.integerList, update.item.integerValue, uniq);
                break;
            case LONG:
                this.addElementReal(item.longList, update.item.longValue, uniq);
                break;
            case NVP:
                this.addElementReal(item.nvpList, update.item.nvpValue, uniq);
                break;
            case MAPPAIR:
                this.addPairReal(item.mapValue, update.item.mapPair, uniq);
                break;
            default:
                throw new IllegalArgumentException("Invalid type for element add: " + elementType);
            }
        }
    }
    
    /**
     * Perform the work to add an element to a list
     * 
     * @param list The list to add to
     * @param element The element to add
     * @param uniq Only add element if it is not already in the list
     */
    protected <T> void addElementReal(List<T> list, T element, boolean uniq)
    {
        if (uniq) {
            if (list.contains(element))
                return;
        }
        // uniq relies on List.contains, and so on equals; for NVP that compares both name and
        // value.
        list.add(element);
    }

    /**
     * Perform the work to add an pair to a map
     * 
     * @param map The map to add to
     * @param pair The pair to add
     * @param uniq Only add the pair if its key is not already in the map
     */
    protected void addPairReal(Map<String, String> map, NVP pair, boolean uniq)
    {
        if (uniq) {
            // For maps, uniq tests the key only, so an existing key keeps its current value.
            if (map.containsKey(pair.name))
                return;
        }
        map.put(pair.name, pair.value);
    }

    /**
     * Remove an element from a list, or map.  For Maps, this is a key/value pair.
     * 
     * @param update - update value
     * @param allCopies - whether to remove all copies of the value from the list
     */
    protected void removeElement(ItemStore items, Update update, boolean allCopies)
    {
        ItemType elementType = update.item.type;
        ItemType itemType = elementType.getListifiedType();
        if (itemType == null)
            throw new IllegalArgumentException("Illegal element type for removing from a list: " + elementType);
        // A missing list or map makes the removal a no-op.
        Item item = this.getItemChecked(items,update.item.name, itemType, true);
        if (item != null) {
            switch (elementType) {
            case STRING:
                this.removeElementReal(item.stringList, update.item.stringValue, allCopies);
                break;
            case INTEGER:
                this.removeElementReal(item.integerList, update.item.integerValue, allCopies);
                break;
            case LONG:
                this.removeElementReal(item.longList, update.item.longValue, allCopies);
                break;
            case NVP:
                this.removeElementReal(item.nvpList, update.item.nvpValue, allCopies);
                break;
            case MAPPAIR:
                // Map pairs are removed by key only. The pair's value is ignored, and allCopies
                // has no effect for maps.
                this.removePairReal(item.mapValue, update.item.mapPair.name);
                break;
            default:
                throw new IllegalArgumentException("Invalid type for element add: " + elementType);
            }
        }
    }
    
    /**
     * Perform the work to remove an existing element from a list
     * 
     * @param list The list to remove from
     * @param element The element to remove
     * @param allCopies - whether to remove all copies of the value from the list
     */
    protected <T> void removeElementReal(List<T> list, T element, boolean allCopies)
    {
        for (Iterator<T> i = list.iterator(); i.hasNext();) {
            T o = i.next();
            // Null-safe match: a null element removes null entries, otherwise equals decides, so
            // NVP entries match on both name and value. With allCopies false, removing "a" from
            // [a, b, a] gives [b, a]; with allCopies true it gives [b].
            if ((o == null && element == null) || (o != null && o.equals(element))) {
                i.remove();
                if (!allCopies)
                    return;
            }
        }
    }

    /**
     * Perform the work to remove a pair from a map
     * 
     * @param map The map to remove from
     * @param key The key to remove
     */
    protected void removePairReal(Map<String, String> map, String key)
    {
        map.remove(key);
    }
    
    /**
     * Switch a pair in a map
     * 
     * @param update - the switch to apply; only map pairs can be switched
     */
    protected void switchElement(ItemStore items, Update update)
    {
        ItemType elementType = update.item.type;
        if (elementType != ItemType.MAPSWITCH)
            throw new IllegalArgumentException("Illegal element type for switching a pair in a map: " + elementType);
        Item item = this.getItemChecked(items, update.item.name, ItemType.MAP, true);
        // A missing map stays missing: unlike addElement, a switch never creates the map.
        if (item != null) {
            if (item.type != ItemType.MAP)
                throw new IllegalArgumentException("Illegal item type for switchin a pair in a map: " + item.type);
            Map<String, String> map = item.mapValue;
            if (map != null) {
                String oldKey = update.item.oldPair.name;
                String oldValue = update.item.oldPair.value;
                String foundValue = map.get(oldKey);
                // The switch happens only when the old key's current value equals the old pair's
                // value. A null old value also matches a key that is absent, since Map.get returns
                // null in both cases.
                if ((oldValue == null && foundValue == null) || (oldValue != null && oldValue.equals(foundValue))) {
                    // The new pair is put without removing the old key. Switching (k,1) to (k,2)
                    // on {k=1} gives {k=2}, but switching (k,1) to (j,2) gives {k=1, j=2}.
                    map.put(update.item.mapPair.name, update.item.mapPair.value);
                }
            }
        }
    }

    /**
     * Retrieve all items
     * 
     * @return List of items
     */
    protected List<Item> getItems() {
        // The list is new, but the Item objects in it are the stored ones.
        return new LinkedList<Item>(this.items.values());
    }
    
    /**
     * Return all the names of the items held in this TO.
     * 
     * @return List of strings containing the names of the items.
     */
    public List<String> getItemNames() {
        List<String> names = new LinkedList<String>();
        this.readLock.lock();
        try {
            // The names are copied under the read lock so the caller can iterate the result
            // without holding it.
            for (String key : this.items.keys())
                names.add(key);
        } finally {
            this.readLock.unlock();
        }
        return names;
    }
    
    /**
     * Return a string representation of the value of an item, or null if the item does not exist
     * 
     * @param name The name of the item whose value is wanted
     * 
     * @return The string representation
     */
    public String renderItemValue(String name) {
        this.readLock.lock();
        try {
            Item i = this.items.get(name);
            if (i == null)
                return null;
            StringBuilder sb = new StringBuilder();
            i.renderItemValue(sb);
            return sb.toString();
        } finally {
            this.readLock.unlock();
        }
    }    
    
    /**
     * Return a string representation of the TrackerObject.
     * 
     * @return The string
     */
    public String toString() {
        return this.toString(false);
    }
    
    /**
     * Return the name and items of the TrackerObject
     * 
     * @param renderItems True if we should render the items of the TO, false otherwise
     * 
     * @return The string
     */
    public String toString(boolean renderItems) {
        StringBuilder sb = new StringBuilder();
        sb.append("(TrackerObject ").append(this.getFullName());
        if (this.pending)
            sb.append(" (pending add)");
        if (this.pendingMoveOwner != null)
            sb.append(" (pending move: ").append(this.pendingMoveOwner).append(")");
        sb.append(", version: ").append(this.version)
            .append(", owner: ").append(this.owner)
            .append(", isMaster: ").append(this.master);
        if (renderItems)
            sb.append(" ").append(this.items);
        sb.append(")");
        return sb.toString();            
    }

    /**
     * Convert the keys of all items to their normalised form
     * @param t - the manager to use for the normalisation
     */
    protected void normaliseKeys(TrackerManager t)
    {
        if (t == null)
            return;
        this.writeLock.lock();
        try {
            this.items.normaliseKeys(t);
        } finally {
            this.writeLock.unlock();
        }
    }
    
    /**
     * Check whether a resync should be sent, based on the time passed in.
     * A resync is needed if causeTime>lastResyncSentAt, or if causeTime is negative.
     * 
     * @param causeTime Time at which the cause of the possible resync was received
     * 
     * @return true if a resync should be sent, false otherwise
     */
    public boolean resyncNeeded(long causeTime) {
        if (causeTime<0)
            return true;
        // lastResyncSentAt starts at 0, so any positive causeTime triggers the first resync. After
        // a resync sent at 5000, a cause at 4000 returns false and one at 6000 returns true.
        return (causeTime > this.lastResyncSentAt);
    }
    
    /**
     * Set the time at which a resync was last sent
     */
    public void resyncSent() {
        this.lastResyncSentAt = System.currentTimeMillis();
    }
}
