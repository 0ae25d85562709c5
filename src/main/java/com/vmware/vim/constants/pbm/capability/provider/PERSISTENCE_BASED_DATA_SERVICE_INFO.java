/*
 * Builds property paths for a persistence-based data-service info object. It has the same
 * line-of-service, name and description members as LINE_OF_SERVICE_INFO, plus a
 * compatiblePersistenceSchemaNamespace member with two length paths. Name and description each get
 * a nested EXTENDED_ELEMENT_DESCRIPTION rooted at their own member path.
 */
package com.vmware.vim.constants.pbm.capability.provider;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

public final class PERSISTENCE_BASED_DATA_SERVICE_INFO
{
    public final static String TYPE_ = "PbmPersistenceBasedDataServiceInfo";
    public final static String NS_TYPE_ = "pbm:PbmPersistenceBasedDataServiceInfo";
    public final String DYNAMIC_TYPE;
    public final String LINE_OF_SERVICE;
    public final String NAME;
    public final EXTENDED_ELEMENT_DESCRIPTION NAME_;
    public final String DESCRIPTION;
    public final EXTENDED_ELEMENT_DESCRIPTION DESCRIPTION_;
    public final String COMPATIBLE_PERSISTENCE_SCHEMA_NAMESPACE;
    public final String COMPATIBLE_PERSISTENCE_SCHEMA_NAMESPACE_LENGTH_;
    public final String COMPATIBLE_PERSISTENCE_SCHEMA_NAMESPACE_LENGTH_PC;

    public PERSISTENCE_BASED_DATA_SERVICE_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.LINE_OF_SERVICE = basePath + ".lineOfService";
        this.NAME = basePath + ".name";
        this.NAME_ = new EXTENDED_ELEMENT_DESCRIPTION(basePath + ".name");
        this.DESCRIPTION = basePath + ".description";
        this.DESCRIPTION_ = new EXTENDED_ELEMENT_DESCRIPTION(basePath + ".description");
        // Unlike the length-bearing members in the schema classes, this one has no nested path
        // object. It has only the member path and its two length variants, ending "._length" and
        // ".length".
        this.COMPATIBLE_PERSISTENCE_SCHEMA_NAMESPACE = basePath + ".compatiblePersistenceSchemaNamespace";
        this.COMPATIBLE_PERSISTENCE_SCHEMA_NAMESPACE_LENGTH_ = basePath + ".compatiblePersistenceSchemaNamespace._length";
        this.COMPATIBLE_PERSISTENCE_SCHEMA_NAMESPACE_LENGTH_PC = basePath + ".compatiblePersistenceSchemaNamespace.length";
    }
}
