/*
 * Builds paths for EntityDisabledMethodInfo under a base path, exposing entity plus the methodList
 * list. The list comes as a plain path, two length paths and a nested
 * AUTHORIZATION_MANAGER_DISABLED_METHOD_INFO, which in turn nests the source type, giving three
 * levels of paths.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_ENTITY_DISABLED_METHOD_INFO {
    public static final String NS_TYPE_ = "vim25:EntityDisabledMethodInfo";
    public static final String TYPE_ = "EntityDisabledMethodInfo";
    public final String DYNAMIC_TYPE;
    public final String ENTITY;
    public final String METHOD_LIST;
    public final String METHOD_LIST_LENGTH_;
    public final String METHOD_LIST_LENGTH_PC;
    public final AUTHORIZATION_MANAGER_DISABLED_METHOD_INFO METHOD_LIST_;

    public AUTHORIZATION_MANAGER_ENTITY_DISABLED_METHOD_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ENTITY = basePath + ".entity";
        METHOD_LIST = basePath + ".methodList";
        METHOD_LIST_LENGTH_ = basePath + ".methodList._length";
        METHOD_LIST_LENGTH_PC = basePath + ".methodList.length";
        // For basePath "e", METHOD_LIST_.SOURCES_.SOURCE_ID is "e.methodList.sources.sourceId".
        METHOD_LIST_ = new AUTHORIZATION_MANAGER_DISABLED_METHOD_INFO(basePath + ".methodList");
    }
}
