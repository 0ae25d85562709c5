/*
 * Defines two mutable beans for stored property data. One describes a single property: its path,
 * an access counter, last-access and entry timestamps, a size and an untyped value. The other
 * groups an object id and type string with an array of those property entries. Both store what
 * they are given by reference without checks, and each toString lists its own fields before
 * appending the superclass text.
 */
package com.vmware.vim.binding.impl.vim.internal;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.internal.PropertyStore;

import java.util.Calendar;

public class PropertyStore_Impl {

    public static class PropertyEntryImpl
        extends PropertyStore.PropertyEntry
    {

        private static final long serialVersionUID = 1L;

        private String           path;

        /**
         * Changed only through the constructor or setAccessCount; nothing here increments it when
         * the entry is read.
         */
        private int              accessCount;

        /**
         * Calendar is mutable and held by reference, so a caller that later changes the same
         * instance also changes this entry.
         */
        private Calendar         lastAccessTime;

        private Calendar         entryTime;

        /**
         * Stored as given, negative values included, with no check against val.
         */
        private long             size;

        private Object           val;

        /**
         * Leaves the references null and the numbers zero until the setters run.
         */
        public PropertyEntryImpl()
        {
            super();
        }

        public PropertyEntryImpl(String path, int accessCount, Calendar lastAccessTime,
                                 Calendar entryTime, long size, Object val)
        {
            super();
            this.path = path;
            this.accessCount = accessCount;
            this.lastAccessTime = lastAccessTime;
            this.entryTime = entryTime;
            this.size = size;
            this.val = val;
        }

        public String getPath() {
            return this.path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getAccessCount() {
            return this.accessCount;
        }

        public void setAccessCount(int accessCount) {
            this.accessCount = accessCount;
        }

        public Calendar getLastAccessTime() {
            return this.lastAccessTime;
        }

        public void setLastAccessTime(Calendar lastAccessTime) {
            this.lastAccessTime = lastAccessTime;
        }

        public Calendar getEntryTime() {
            return this.entryTime;
        }

        public void setEntryTime(Calendar entryTime) {
            this.entryTime = entryTime;
        }

        public long getSize() {
            return this.size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public Object getVal() {
            return this.val;
        }

        public void setVal(Object val) {
            this.val = val;
        }

        @Override
        public String toString() {
            // 240 is a starting capacity sized for six fields; longer text just grows the builder.
            StringBuilder sb = new StringBuilder(240);
            sb.append(PropertyStore_Impl.PropertyEntryImpl.class.getCanonicalName());
            sb.append(":\n");
            sb.append("path").append(" = ").append(path).append(",\n");
            sb.append("accessCount").append(" = ").append(accessCount).append(",\n");
            // A null timestamp prints as "null" through StringBuilder.append(Object); otherwise
            // the Calendar's own lengthy toString is used.
            sb.append("lastAccessTime").append(" = ").append(lastAccessTime).append(",\n");
            sb.append("entryTime").append(" = ").append(entryTime).append(",\n");
            sb.append("size").append(" = ").append(size).append(",\n");
            sb.append("val").append(" = ");
            // val prints as its class name and hash rather than its own toString, which keeps
            // large values short. A String whose hash is 31 prints "java.lang.String@1f", and a
            // hash of -1 prints "ffffffff" because toHexString treats the int as unsigned.
            if (val == null) {
                sb.append("null");
            } else {
                sb.append(val.getClass().getName()).append("@").append(Integer.toHexString(val.hashCode()));
            }
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }

    public static class ObjectEntryImpl
        extends PropertyStore.ObjectEntry
    {

        private static final long                       serialVersionUID = 1L;

        private String                                 id;

        private String                                 moType;

        /**
         * Holds the caller's array itself, so later edits to its elements show through
         * getProperties; it may be null.
         */
        private PropertyStore.PropertyEntry[] properties;

        public ObjectEntryImpl()
        {
            super();
        }

        public ObjectEntryImpl(String id, String moType, PropertyStore.PropertyEntry[] properties)
        {
            super();
            this.id = id;
            this.moType = moType;
            this.properties = properties;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoType() {
            return this.moType;
        }

        public void setMoType(String moType) {
            this.moType = moType;
        }

        public PropertyStore.PropertyEntry[] getProperties() {
            return this.properties;
        }

        public void setProperties(PropertyStore.PropertyEntry[] properties) {
            this.properties = properties;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(120);
            sb.append(PropertyStore_Impl.ObjectEntryImpl.class.getCanonicalName());
            sb.append(":\n");
            sb.append("id").append(" = ").append(id).append(",\n");
            sb.append("moType").append(" = ").append(moType).append(",\n");
            // Appending an array prints its type-and-hash form, not the entries, and a null array
            // prints "null".
            sb.append("properties").append(" = ").append(properties).append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }

    }

}
