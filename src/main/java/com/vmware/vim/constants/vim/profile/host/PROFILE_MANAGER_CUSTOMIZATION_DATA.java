/*
 * Builds the property paths for customization data: a format value and an array of per-entity
 * customizations. The array gets a plain path, two length paths and a nested holder, all derived
 * from parentName in the constructor.
 */
package com.vmware.vim.constants.vim.profile.host;

/**
 * The HostProfilesCustomizationData data object represents formatted
 * customizations.
 * @exclude
 */
public final class PROFILE_MANAGER_CUSTOMIZATION_DATA {
    public final String DYNAMIC_TYPE;
    /**
     * Format customizations are in.
     */
    public final String CUSTOMIZATIONS_FORMAT;
    /**
     * Array of customization data per entity.
     */
    public final String ENTITY_CUSTOMIZATIONS;
    public final String ENTITY_CUSTOMIZATIONS_LENGTH_;
    public final String ENTITY_CUSTOMIZATIONS_LENGTH_PC;
    /**
     * The nested holder exposes only a dynamicType path under "parentName.entityCustomizations".
     */
    public final PROFILE_MANAGER_ENTITY_CUSTOMIZATIONS ENTITY_CUSTOMIZATIONS_;
    public static final String NS_TYPE_ = "vim25:HostProfilesCustomizationData";
        /**
         * These fixed type names do not depend on the instance, unlike the path fields, which are
         * built per instance.
         */
        public static final String TYPE_ = "HostProfilesCustomizationData";

        /** @exclude */
        public PROFILE_MANAGER_CUSTOMIZATION_DATA(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            CUSTOMIZATIONS_FORMAT = parentName + ".customizationsFormat";
            ENTITY_CUSTOMIZATIONS = parentName + ".entityCustomizations";
            ENTITY_CUSTOMIZATIONS_LENGTH_ = parentName + ".entityCustomizations" + "._length";
            ENTITY_CUSTOMIZATIONS_LENGTH_PC = parentName + ".entityCustomizations" + ".length";
            // With parent "c", this holder's DYNAMIC_TYPE becomes
            // "c.entityCustomizations.dynamicType".
            ENTITY_CUSTOMIZATIONS_ = new PROFILE_MANAGER_ENTITY_CUSTOMIZATIONS(parentName
                    + ".entityCustomizations");
        }
        }
