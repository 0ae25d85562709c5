package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Metadata information about the resulting rows. This data object contains a
 * summary of the rows that are returned.
 */
@versionClass(version1.class)
@wsdlName("Metadata")
@Deprecated
@data
@propertyOrder({"numRows", "totalRows", "lastUpdateTime", "propertyName"})
public interface Metadata extends DynamicData {

    /**
     * Number of rows returned
     */
    @versionClass(version1.class)
    public int getNumRows();

    // This counts the rows actually returned. It can be smaller than totalRows when maxCount or
    // offset cuts the result short.
    @versionClass(version1.class)
    public void setNumRows(int numRows);

    /**
     * Total number of rows that matched the query
     */
    @versionClass(version1.class)
    public int getTotalRows();

    @versionClass(version1.class)
    public void setTotalRows(int totalRows);

    /**
     * The last time the database was updated (if available)
     */
    @optional
    @versionClass(version1.class)
    public Calendar getLastUpdateTime();

    // Optional, so it may be left unset when no update time is available.
    @optional
    @versionClass(version1.class)
    public void setLastUpdateTime(Calendar lastUpdateTime);

    /**
     * The normalized property names of all the data elements returned by the
     * call. The key is the raw property name. The value is the normalized
     * property name. If a 'select' spec was used, some properties may not be
     * returned for all rows (they may have been in the spec and be null).
     * However, those will still show up in the propertyName array.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getPropertyName();

    // Although described as key/value pairs, the data is a flat String[]. Readers and writers must
    // agree on the @map convention for how the pairs are laid out.
    @map
    @optional
    @versionClass(version1.class)
    public void setPropertyName(String[] propertyName);
}
