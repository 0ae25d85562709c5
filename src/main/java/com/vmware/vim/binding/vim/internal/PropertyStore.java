/*
 * Declares a managed-object interface for reading and clearing a property cache store, plus the
 * data types that describe its contents. RetrieveContents yields an array of ObjectEntry. Each
 * ObjectEntry names an object by id and type and holds an array of PropertyEntry, which records
 * one property's path, access count, last access and entry times, size and value. Each operation
 * has a Future overload and a direct overload that share one wsdl name, so both map to a single
 * remote operation. Only the Future form of RetrieveContents carries a privilege annotation,
 * System.Read.
 */
package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.h20;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The <code>PropertyStore</code> is a special purpose managed object for
 * interacting with the property cache backing store(PropertyStore).
 */
@managed
@versionClass(h20.class)
@wsdlName("InternalPropertyStore")
public interface PropertyStore extends ManagedObject {

    /**
     * The property order matches the six-argument constructor: path, accessCount, lastAccessTime,
     * entryTime, size, val.
     */
    @versionClass(version2.class)
    @wsdlName("InternalPropertyStorePropertyEntry")
    @data
    @propertyOrder({"path", "accessCount", "lastAccessTime", "entryTime", "size", "val"})
    static class PropertyEntry extends DynamicDataImpl {

        // Java serialization compares this value with the one stored in a stream, so changing it
        // makes previously serialized PropertyEntry instances unreadable.
        private static final long serialVersionUID = 1L;

        public String  path;
        // This field is a primitive, so it is never null and is 0 after the default constructor;
        // the same holds for size.
        public int accessCount;
        // Both Calendar fields may be null, and toString prints them through Calendar.toString.
        public Calendar    lastAccessTime;
        public Calendar    entryTime;
        public long    size;
        // Typed Object so that any property value fits. Its accessors are the only ones in
        // PropertyEntry marked optional.
        public Object  val;

        /**
         * Default constructor.
         */
        public PropertyEntry() {
        }

        /**
         * Constructor accepting all arguments except from the ones that its
         * parent(com.vmware.vim.binding.evdatix.DynamicData) sets by default.
         * @param path
         * @param accessCount
         * @param lastAccessTime
         * @param entryTime
         * @param size
         * @param val
         */
        public PropertyEntry(
            String  path,
            int accessCount,
            Calendar    lastAccessTime,
            Calendar    entryTime,
            long    size,
            Object  val)
        {
            // References are stored as given, so the caller's Calendar objects and value stay
            // shared with this entry, and later changes to them show here.
            this.path = path;
            this.accessCount = accessCount;
            this.lastAccessTime = lastAccessTime;
            this.entryTime = entryTime;
            this.size = size;
            this.val = val;
        }

        @versionClass(version2.class)
        public String getPath() {
            return this.path;
        }

        @versionClass(version2.class)
        public void setPath(String path) {
            this.path = path;
        }

        @versionClass(version2.class)
        public int getAccessCount() {
            return this.accessCount;
        }

        @versionClass(version2.class)
        public void setAccessCount(int accessCount) {
            this.accessCount = accessCount;
        }

        @versionClass(version2.class)
        public Calendar getLastAccessTime() {
            return this.lastAccessTime;
        }

        @versionClass(version2.class)
        public void setLastAccessTime(Calendar lastAccessTime) {
            this.lastAccessTime = lastAccessTime;
        }

        @versionClass(version2.class)
        public Calendar getEntryTime() {
            return this.entryTime;
        }

        @versionClass(version2.class)
        public void setEntryTime(Calendar entryTime) {
            this.entryTime = entryTime;
        }

        @versionClass(version2.class)
        public long getSize() {
            return this.size;
        }

        @versionClass(version2.class)
        public void setSize(long size) {
            this.size = size;
        }

        @versionClass(version2.class)
        @optional
        public Object getVal() {
            return this.val;
        }

        @versionClass(version2.class)
        @optional
        public void setVal(Object val) {
            this.val = val;
        }

        @Override
        public String toString() {
            // 240 is only the starting capacity for six fields; the builder grows past it when
            // needed.
            StringBuilder objString = new StringBuilder(240);
            objString.append("com.vmware.vim.binding.vim.internal.PropertyStore.PropertyEntry");
            objString.append(":\n");
            objString.append("path = ");
            objString.append(this.path);
            objString.append(",\n");
            objString.append("accessCount = ");
            objString.append(this.accessCount);
            objString.append(",\n");
            objString.append("lastAccessTime = ");
            objString.append(this.lastAccessTime);
            objString.append(",\n");
            objString.append("entryTime = ");
            objString.append(this.entryTime);
            objString.append(",\n");
            objString.append("size = ");
            objString.append(this.size);
            objString.append(",\n");
            objString.append("val = ");
            // The null check is needed because calling getClass on null would throw. A non-null
            // value prints as its class name and hex hash code rather than its contents; for
            // example, a String whose hashCode is 255 prints as java.lang.String@ff.
            if (this.val == null) {
                objString.append("null");
            } else {
                objString.append(this.val.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.val.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Groups the cached PropertyEntry items of one object, identified by id and moType. Its
     * property order matches the three-argument constructor.
     */
    @versionClass(version2.class)
    @wsdlName("InternalPropertyStoreObjectEntry")
    @data
    @propertyOrder({"id", "moType", "properties"})
    static class ObjectEntry extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public String  id;
        public String  moType;
        // May be null, since its accessors are marked optional. Both null and an empty array are
        // stored unchanged.
        public PropertyEntry[] properties;

        /**
         * Default constructor.
         */
        public ObjectEntry() {
        }

        /**
         * Constructor for all fields except from the ones that its
         * parent(com.vmware.vim.binding.evdatix.DynamicData) sets by default.
         * @param id
         * @param moType
         * @param properties
         */
        public ObjectEntry(
            String  id,
            String  moType,
            PropertyEntry[] properties)
        {
            this.id = id;
            this.moType = moType;
            // The array reference is kept, not copied, so changes to the caller's array show in
            // this entry.
            this.properties = properties;
        }

        @versionClass(version2.class)
        public String getId() {
            return this.id;
        }

        @versionClass(version2.class)
        public void setId(String id) {
            this.id = id;
        }

        @versionClass(version2.class)
        public String getMoType() {
            return this.moType;
        }

        @versionClass(version2.class)
        public void setMoType(String moType) {
            this.moType = moType;
        }

        @list
        @optional
        @versionClass(version2.class)
        public PropertyEntry[] getProperties() {
            return this.properties;
        }

        @list
        @optional
        @versionClass(version2.class)
        public void setProperties(PropertyEntry[] properties) {
            this.properties = properties;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.internal.PropertyStore.ObjectEntry");
            objString.append(":\n");
            objString.append("id = ");
            objString.append(this.id);
            objString.append(",\n");
            objString.append("moType = ");
            objString.append(this.moType);
            objString.append(",\n");
            objString.append("properties = ");
            // Appending the array prints its default Object form, type and identity hash, not the
            // PropertyEntry elements; a null array prints as null.
            objString.append(this.properties);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Retrieves the contents of the store.
     * @param future Receives the retrieved entries.
     */
    @versionClass(h20.class)
    @wsdlName("RetrievePropertyStoreContents")
    @privilege("System.Read")
    @list
    void RetrieveContents(@list Future<ObjectEntry[]> future);

    /**
     * Direct overload of the Future form above, sharing its wsdl name. It returns the entries
     * instead of passing them to a Future.
     */
    @wsdlName("RetrievePropertyStoreContents")
    ObjectEntry[] RetrieveContents();

    /**
     * Clears up the contents.
     * @param future Receives the completion of the call.
     */
    @versionClass(h20.class)
    @wsdlName("ClearPropertyStore")
    void ClearContents(Future<Void> future);

    /**
     * Direct overload of ClearContents without a Future, mapped to the same ClearPropertyStore
     * operation.
     */
    @wsdlName("ClearPropertyStore")
    void ClearContents();
}
