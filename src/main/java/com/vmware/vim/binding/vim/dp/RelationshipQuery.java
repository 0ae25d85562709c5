/*
 * Links a relationship property name, an optional alias and a nested QuerySpec, forming one step
 * of the nesting that QuerySpec.relationshipQueries starts.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.VCDP_RelationshipQuery;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@wsdlName("DataProviderRelationshipQuery")
@versionClass(VCDP_RelationshipQuery.class)
@data
@propertyOrder({"relationshipProperty", "propertyAlias", "querySpec"})
public interface RelationshipQuery extends DynamicData {

    @versionClass(VCDP_RelationshipQuery.class)
    String getRelationshipProperty();

    @versionClass(VCDP_RelationshipQuery.class)
    void setRelationshipProperty(String relationshipProperty);

    @optional
    @versionClass(VCDP_RelationshipQuery.class)
    String getPropertyAlias();

    @optional
    @versionClass(VCDP_RelationshipQuery.class)
    void setPropertyAlias(String propertyAlias);

    // Required like relationshipProperty; pointing this back at an enclosing QuerySpec would make
    // the nested structure cyclic, so any recursive walk over it would never end.
    @versionClass(VCDP_RelationshipQuery.class)
    QuerySpec getQuerySpec();

    @versionClass(VCDP_RelationshipQuery.class)
    void setQuerySpec(QuerySpec querySpec);

}
