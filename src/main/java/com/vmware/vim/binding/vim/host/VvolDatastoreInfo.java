/*
 * VvolDatastoreInfo is a data object that extends Datastore.Info with one extra field, vvolDS,
 * which holds the datastore's VvolVolume. The two value constructors pass the base fields to the
 * superclass: one sets only those base fields and leaves vvolDS null, and the other also passes
 * the alias, format and sector-size fields and sets vvolDS. The getter and setter read and write
 * the public field directly, so code that uses either route sees the same value. toString writes
 * every inherited field and then vvolDS as an indented, brace-enclosed block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The VvolDatastoreInfo is an extension of Datastore.Info
 * that adds the Vvol volume of the datastore.
 */
@versionClass(version10.class)
@wsdlName("VvolDatastoreInfo")
@data
@propertyOrder("vvolDS")
public class VvolDatastoreInfo
    extends Datastore.Info

{

    /**
     * Fixed at 1 so that Java serialization checks against this value instead of a hash computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;


    /**
     * VvolVolume structure of this datastore. This attribute is optional.
     */
    public VvolVolume vvolDS;

    /** Default constructor for VvolDatastoreInfo */
    public VvolDatastoreInfo() {
        // Default constructor
    }

    // Takes only the fields that Datastore.Info holds: the form the Impl subclasses pass on.
    public VvolDatastoreInfo(
            String name,
            String url,
            long freeSpace,
            long maxFileSize,
            Long maxVirtualDiskCapacity,
            Long maxMemoryFileSize,
            Calendar timestamp,
            String containerId) {
        // Only the eight base fields go up. vvolDS stays null, so getVvolDS returns null and
        // toString prints "vvolDS = null" until setVvolDS is called.
        super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize,
            timestamp, containerId);
    }

    /** Alternate constructor for VvolDatastoreInfo */
    public VvolDatastoreInfo(
        String name,
        String url,
        long freeSpace,
        long maxFileSize,
        Long maxVirtualDiskCapacity,
        long maxMemoryFileSize,
        Calendar timestamp,
        String containerId,
        String aliasOf,
        String datastoreFormat,
        Integer logicalSectorSize,
        Integer physicalSectorSize,
        VvolVolume vvolDS
            ) {
        // The twelve base fields go to the superclass in parameter order. aliasOf, datastoreFormat
        // and the two sector sizes can be set through this constructor, but not through the
        // shorter one.
        super(
            name,
            url,
            freeSpace,
            maxFileSize,
            maxVirtualDiskCapacity,
            maxMemoryFileSize,
            timestamp,
            containerId,
            aliasOf,
            datastoreFormat,
            logicalSectorSize,
            physicalSectorSize
            );
        // This is assigned after super because Java requires the superclass constructor to run
        // first.
        this.vvolDS = vvolDS;
    }


    /**
     * The getter returns the stored reference itself, which may be null.
     */
    @optional
    @versionClass(version10.class)
    public VvolVolume getVvolDS() {
        return this.vvolDS;
    }

    /**
     * Null is accepted and means the volume is absent. The reference is stored without a copy, so
     * later changes to the passed object show through this field.
     */
    @optional
    @versionClass(version10.class)
    public void setVvolDS(VvolVolume val) {
        this.vvolDS = val;
    }


    // Return string representation of this object
    @Override
    public String toString() {
         // 600 is only the starting capacity; StringBuilder grows past it if the field texts are
         // longer.
         StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.host.VvolDatastoreInfo) {\n");
                  objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null. Otherwise each element goes on its own indented line, with
         // a comma after every element except the last; for example, two elements give "a," and
         // then "b".
         if (getDynamicProperty() == null) {
             objString.append("null");             
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length-1) {                     
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");             
         }
         objString.append(",\n");
                  objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("url = ");
         objString.append(getUrl());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("freeSpace = ");
         objString.append(getFreeSpace());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("maxFileSize = ");
         objString.append(getMaxFileSize());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("maxVirtualDiskCapacity = ");
         // Long and Calendar values are appended through String.valueOf, so a null prints as
         // "null" instead of throwing.
         objString.append(getMaxVirtualDiskCapacity());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("maxMemoryFileSize = ");
         objString.append(getMaxMemoryFileSize());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("timestamp = ");
         objString.append(getTimestamp());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("containerId = ");
         objString.append(getContainerId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("aliasOf = ");
         objString.append(getAliasOf());
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastoreFormat = ");
         objString.append(getDatastoreFormat());
         objString.append(",\n");
         objString.append("   ");
         objString.append("logicalSectorSize = ");
         objString.append(getLogicalSectorSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("physicalSectorSize = ");
         objString.append(getPhysicalSectorSize());
         objString.append(",\n");
                  objString.append("   ");
         objString.append("vvolDS = ");
         // The explicit null check means StringUtil.indent runs only when a nested volume exists.
         if (getVvolDS() == null) {
             objString.append("null");             
         } else {
             objString.append(StringUtil.indent(""+getVvolDS(), false));
         }
         // The closing brace on its own line ends the block that the type header opened.
         objString.append("\n}");
         return objString.toString();
    }
}
