/*
 * Filter and paging spec for antivirus scan queries, tagged version19. Domain name, uuids and
 * names narrow the records returned, while offset and limit page through them. Every field is
 * optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Query spec
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusScanQuerySpec")
@data
@propertyOrder({"domainName","uuids","names","offset","limit"})
public interface FileShareAntiVirusScanQuerySpec extends DynamicData {

    /**
     * only returns records matching the domain name
     */
    @optional
    @versionClass(version19.class)
    String getDomainName();

    // Takes a single domain name, unlike the uuid and name filters, which take arrays.
    @optional
    @versionClass(version19.class)
    void setDomainName(String domainName);

    /**
     * only return records matching the uuids
     */
    @optional
    @versionClass(version19.class)
    @map
    String[] getUuids();

    // Setter for the uuid filter, with the same @map marking as the getter.
    @optional
    @versionClass(version19.class)
    @map
    void setUuids(String[] uuids);

    /**
     * only return records matching the names
     */
    @optional
    @versionClass(version19.class)
    @map
    String[] getNames();

    @optional
    @versionClass(version19.class)
    @map
    void setNames(String[] names);

    /**
     * used for pagination
     */
    @optional
    @versionClass(version19.class)
    Integer getOffset();

    // Offset and limit are boxed Integers, so either may be null, and neither is range-checked
    // here.
    @optional
    @versionClass(version19.class)
    void setOffset(Integer offset);

    /**
     * used for pagination
     */
    @optional
    @versionClass(version19.class)
    Integer getLimit();

    // Paired with getLimit; this interface rejects no zero or negative value.
    @optional
    @versionClass(version19.class)
    void setLimit(Integer limit);

}
