/*
 * Describes one query condition as a field name, a comparison operator and an array of comparison
 * values, all held as strings. The nested enums list the names that the field and operator are
 * meant to hold, but the getters and setters take plain String, so the type does not restrict them
 * to those names. Only the value array is marked @optional.
 */
package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

@versionClass(version14.class)
@wsdlName("VslmVsoVStorageObjectQuerySpec")
@data
@propertyOrder({"queryField", "queryOperator", "queryValue"})
public interface VStorageObjectQuerySpec extends DynamicData {

    /**
     * Field to query; see QueryFieldEnum.
     */
    @versionClass(version14.class)
    public String getQueryField();
    @versionClass(version14.class)
    public void setQueryField(String queryField);

    /**
     * A comparison operator for the query; see QueryOperatorEnum.
     */
    @versionClass(version14.class)
    public String getQueryOperator();
    @versionClass(version14.class)
    public void setQueryOperator(String queryOperator);

    /**
     * Values to compare against the field.
     */
    @map
    @optional
    @versionClass(version14.class)
    public String getQueryValue()[];
    // The brackets follow the parameter name here, but it is still a String array, marked @map and
    // @optional like its getter.
    @map
    @optional
    @versionClass(version14.class)
    public void setQueryValue(String queryValue[]);

    @wsdlName("VslmVsoVStorageObjectQuerySpecQueryOperatorEnum")
    @versionClass(version14.class)
    public enum QueryOperatorEnum {
        equals,
        notEquals,
        lessThan,
        greaterThan,
        lessThanOrEqual,
        greaterThanOrEqual,
        contains,
        startsWith,
        endsWith
    }

    // A field string matching these constants can be produced with name(), for example
    // QueryFieldEnum.capacity.name() gives "capacity".
    @wsdlName("VslmVsoVStorageObjectQuerySpecQueryFieldEnum")
    @versionClass(version14.class)
    public enum QueryFieldEnum {
        id,
        name,
        capacity,
        createTime,
        backingObjectId,
        datastoreMoId,
        metadataKey,
        metadataValue
    }

}
