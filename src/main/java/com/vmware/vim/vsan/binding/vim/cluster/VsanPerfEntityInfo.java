/*
 * Describes an entity referred to by a query result through four String properties, and only
 * entityRefId lacks the @optional tag. The interface also carries @internal alongside the
 * wsdlName, versionClass, data and propertyOrder tags its siblings use.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Api response for entity related to the query result
 */
@internal
@wsdlName("VsanPerfEntityInfo")
@versionClass(version3.class)
@data
@propertyOrder({"entityRefId", "entityRefType", "entityName", "entityRelatedMoRef"})
public interface VsanPerfEntityInfo extends DynamicData {

    // VsanPerfEntityMetricCSV and VsanPerfQuerySpec have an entityRefId property with the same
    // name and String type, so a change to this property should be checked against those types.
    @versionClass(version3.class)
    String getEntityRefId();

    @versionClass(version3.class)
    void setEntityRefId(String entityRefId);

    @optional
    @versionClass(version3.class)
    String getEntityRefType();

    @optional
    @versionClass(version3.class)
    void setEntityRefType(String entityRefType);

    @optional
    @versionClass(version3.class)
    String getEntityName();

    @optional
    @versionClass(version3.class)
    void setEntityName(String entityName);

    @optional
    @versionClass(version3.class)
    String getEntityRelatedMoRef();

    @optional
    @versionClass(version3.class)
    void setEntityRelatedMoRef(String entityRelatedMoRef);

}
