/*
 * Holds a result record made of two VClockInfo values, two boolean flags and an array of nested
 * VStorageObjectInfo entries, each entry pairing an ID with a VClockInfo and a change-type string.
 * Both classes extend DynamicDataImpl, so they also carry the inherited dynamic type and dynamic
 * properties. Every value is reachable both as a public field and through a getter/setter pair
 * that reads or writes that same field with no checks. Each toString walks the values in
 * @propertyOrder order and builds nested text, printing null for absent references.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version14.class)
@wsdlName("vslmCatalogChangeResult")
@data
@propertyOrder(value={"lastVClockTime","tidyVClockTime","doFullSync","allRecordsReturned","changedVStorageObject"})
public class CatalogChangeResult extends DynamicDataImpl {
    /**
     * Instantiates a new CatalogChangeResult.
     */
    public CatalogChangeResult () {}

    /**
     * Instantiates a new CatalogChangeResult with all required properties.
     */
    public CatalogChangeResult (

        final VClockInfo    lastVClockTime,
            final VClockInfo    tidyVClockTime,
            final boolean    doFullSync,
            final boolean    allRecordsReturned,
            final VStorageObjectInfo[]   changedVStorageObject) {
        
        // The constructor accepts null for every reference argument and stores the array reference
        // as given, not a copy, so later writes to the caller's array show through this object.
        this.lastVClockTime = lastVClockTime;
        this.tidyVClockTime = tidyVClockTime;
        this.doFullSync = doFullSync;
        this.allRecordsReturned = allRecordsReturned;
        this.changedVStorageObject = changedVStorageObject;
    }

    // Fixed at 1 so Java serialization does not derive the identifier from the class layout;
    // changing it makes streams written with the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    public  VClockInfo    lastVClockTime;
    public  VClockInfo    tidyVClockTime;
    // Primitive flags default to false after the no-arg constructor, so an unset flag cannot be
    // told apart from one set to false.
    public  boolean    doFullSync;
    public  boolean    allRecordsReturned;
    public  VStorageObjectInfo[]   changedVStorageObject;

    // Static nested record for one changedVStorageObject entry; it shares no state with the
    // enclosing result and has its own serialVersionUID and toString.
    @internal
    @versionClass(version14.class)
    @wsdlName("vslmCatalogChangeResultVStorageObjectInfo")
    @data
    @propertyOrder(value={"id","vclock","changeType"})
    public static class VStorageObjectInfo extends DynamicDataImpl {
        /**
         * Instantiates a new VStorageObjectInfo.
         */
        public VStorageObjectInfo () {}

        /**
         * Instantiates a new VStorageObjectInfo with all required properties.
         */
        public VStorageObjectInfo (

            final ID    id,
                final VClockInfo    vclock,
                final String    changeType) {
            
            this.id = id;
            this.vclock = vclock;
            this.changeType = changeType;
        }

        private static final long serialVersionUID = 1L;

        // changeType below is declared as String, not as this enum, so setChangeType stores
        // whatever text it is given without checking it against these constant names.
        @internal
        @versionClass(version14.class)
        @wsdlName("vslmCatalogChangeResultVStorageObjectInfoChangeType")
        public static enum ChangeType {
        objectModified,
        objectDeleted;
        };

        public  ID    id;
        public  VClockInfo    vclock;
        public  String    changeType;

        @versionClass(version14.class)
        public ID getId(){
            return id;
        }

        @versionClass(version14.class)
        
        public void setId(final ID    id) {
            this.id = id;
        }

        @versionClass(version14.class)
        public VClockInfo getVclock(){
            return vclock;
        }

        @versionClass(version14.class)
        
        public void setVclock(final VClockInfo    vclock) {
            this.vclock = vclock;
        }

        @versionClass(version14.class)
        public String getChangeType(){
            return changeType;
        }

        @versionClass(version14.class)
        
        public void setChangeType(final String    changeType) {
            this.changeType = changeType;
        }

        // Builds a brace-delimited block: a type label line, then one "name = value" line per
        // property, with commas between them and none after the last. The non-null id and vclock
        // pass through StringUtil.indent with false, dynamic property elements with true. The 200
        // is only the builder's starting capacity; longer output grows it.
        @Override
        public String toString(){
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vslm.VStorageObjectInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // A comma follows every element except the last: with two elements, i=0 passes 0 <
                // 1 and gets one, i=1 fails 1 < 1 and gets none. The "" + concatenation turns a
                // null element into the text null instead of throwing.
                for (int i=0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));;
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("id = ");
            if (getId() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getId(), false));;
            }
            objString.append(",\n");
            objString.append("   ").append("vclock = ");
            if (getVclock() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getVclock(), false));;
            }
            objString.append(",\n");
            // StringBuilder.append writes a null String as the text null, so changeType needs no
            // null check here.
            objString.append("   ").append("changeType = ").append(getChangeType());
            objString.append("\n}");
            return objString.toString();
        }
    }


    @versionClass(version14.class)
    public VClockInfo getLastVClockTime(){
        return lastVClockTime;
    }

    @versionClass(version14.class)
    
    public void setLastVClockTime(final VClockInfo    lastVClockTime) {
        this.lastVClockTime = lastVClockTime;
    }

    @optional
    @versionClass(version14.class)
    public VClockInfo getTidyVClockTime(){
        return tidyVClockTime;
    }

    @optional
    @versionClass(version14.class)
    
    public void setTidyVClockTime(final VClockInfo    tidyVClockTime) {
        this.tidyVClockTime = tidyVClockTime;
    }

    @versionClass(version14.class)
    public boolean isDoFullSync(){
        return doFullSync;
    }

    @versionClass(version14.class)
    
    public void setDoFullSync(final boolean    doFullSync) {
        this.doFullSync = doFullSync;
    }

    @versionClass(version14.class)
    public boolean isAllRecordsReturned(){
        return allRecordsReturned;
    }

    @versionClass(version14.class)
    
    public void setAllRecordsReturned(final boolean    allRecordsReturned) {
        this.allRecordsReturned = allRecordsReturned;
    }

    @list
    @optional
    @versionClass(version14.class)
    public VStorageObjectInfo[] getChangedVStorageObject(){
        return changedVStorageObject;
    }

    @list
    @optional
    @versionClass(version14.class)
    
    public void setChangedVStorageObject(final VStorageObjectInfo[]    changedVStorageObject) {
        this.changedVStorageObject = changedVStorageObject;
    }

    // Same layout as the nested toString, with each changedVStorageObject element rendered by its
    // own toString and passed through StringUtil.indent with true inside a bracketed block. An
    // empty array prints the opening bracket line followed straight by the closing bracket.
    @Override
    public String toString(){
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vslm.CatalogChangeResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));;
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("lastVClockTime = ");
        if (getLastVClockTime() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLastVClockTime(), false));;
        }
        objString.append(",\n");
        objString.append("   ").append("tidyVClockTime = ");
        if (getTidyVClockTime() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTidyVClockTime(), false));;
        }
        objString.append(",\n");
        // Both flags are primitive, so they print true or false and never null.
        objString.append("   ").append("doFullSync = ").append(isDoFullSync()).append(",\n");
        objString.append("   ").append("allRecordsReturned = ").append(isAllRecordsReturned()).append(",\n");
        objString.append("   ").append("changedVStorageObject = ");
        if (getChangedVStorageObject() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vslm.VStorageObjectInfo) [\n");
            for (int i=0; i < getChangedVStorageObject().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getChangedVStorageObject()[i], true));;
                if (i < getChangedVStorageObject().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
