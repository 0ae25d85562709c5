/*
 * Describes a query against a named resource model: a set of property names, an optional Filter,
 * sort criteria, offset and limit integers, a returnTotalCount flag and nested RelationshipQuery
 * entries. resourceModel is the only property without the optional annotation.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.VCDP_RelationshipQuery;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@wsdlName("DataProviderQuerySpec")
@versionClass(version12.class)
@data
@propertyOrder({"properties", "resourceModel", "relationshipQueries", "filter", "sortCriteria", "offset", "limit", "returnTotalCount"})
public interface QuerySpec extends DynamicData {

    @map
    @optional
    @versionClass(version12.class)
    String[] getProperties();

    @map
    @optional
    @versionClass(version12.class)
    void setProperties(String[] properties);

    @versionClass(version12.class)
    String getResourceModel();

    @versionClass(version12.class)
    void setResourceModel(String resourceModel);

    // Each RelationshipQuery embeds another QuerySpec, so this array is where specs nest inside
    // specs, to whatever depth the caller builds.
    @list
    @optional
    @versionClass(VCDP_RelationshipQuery.class)
    RelationshipQuery[] getRelationshipQueries();

    @list
    @optional
    @versionClass(VCDP_RelationshipQuery.class)
    void setRelationshipQueries(RelationshipQuery[] relationshipQueries);

    @optional
    @versionClass(version12.class)
    Filter getFilter();

    @optional
    @versionClass(version12.class)
    void setFilter(Filter filter);

    @optional
    @list
    @versionClass(version12.class)
    SortCriterion[] getSortCriteria();

    @list
    @optional
    @versionClass(version12.class)
    void setSortCriteria(SortCriterion[] sortCriteria);

    // offset and limit are boxed Integers, so they can be left null; unboxing a null into an int
    // throws NullPointerException.
    @optional
    @versionClass(version12.class)
    Integer getOffset();

    @optional
    @versionClass(version12.class)
    void setOffset(Integer offset);

    @optional
    @versionClass(version12.class)
    Integer getLimit();

    @optional
    @versionClass(version12.class)
    void setLimit(Integer limit);

    // Deprecated is-prefixed twin of getReturnTotalCount, with identical annotations apart from
    // Deprecated.
    @Deprecated
    @optional
    @versionClass(version12.class)
    Boolean isReturnTotalCount();

    @optional
    @versionClass(version12.class)
    Boolean getReturnTotalCount();

    @optional
    @versionClass(version12.class)
    void setReturnTotalCount(Boolean returnTotalCount);

}
