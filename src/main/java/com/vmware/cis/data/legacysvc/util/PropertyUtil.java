package com.vmware.cis.data.legacysvc.util;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * PropertyUtil defines utility methods for working with property names and paths.
 */
public class PropertyUtil {
    public static final String PROPERTY_DELIMITER = "/";
    private static final char EVDATIX2_API_VC_PROPERTY_PATH_DELIMITER =
            PROPERTY_DELIMITER.charAt(0);
    private static final char VISE_API_VC_PROPERTY_PATH_DELIMITER = '.';

    // Mapping between the model type and provider type.
    // Only for evdatix2 types
    private static final Map<String, String> EVDATIX2_TYPE_BY_MODEL =
            ImmutableMap.<String, String>builder()
                    .put("com.vmware.content.LibraryModel", "com.vmware.content.Library")
                    .put("com.vmware.content.library.ItemModel", "com.vmware.content.library.Item")
            .put("com.vmware.content.type.ovf.OvfTemplate", "com.vmware.content.library.Item")
            .build();

    /**
     * Return the Provider type and the property path for a property name.
     *
     * Handled property requests are:
     * * No type information (property)
     *   The property is returned unchanged, without a type.
     * * Type without dots (Type/property, Type/relation/property)
     *   The type is returned separately and the remaining path uses '.'
     *   as delimiter.
     * * Qualified model type known in the evdatix2 mapping
     *   The mapped provider type and the unchanged property are returned.
     * * Any other qualified type
     *   The property is returned unchanged, without a type.
     *
     * @param property Property name
     * @return Provider Type and Property Path For Property
     */
    public static PropertyInfo getPropertyInfo(String property) {
       // Type/property or no type information
        int delimeterIndex = property.indexOf("/");
        // A null property throws NullPointerException at indexOf.
        String resourceModel = null;
        String propertyName = null;

       // Only the first "/" splits the name. For example, "VirtualMachine/config/name" gives type
       // "VirtualMachine" and path "config/name", which becomes "config.name" below.
       if (delimeterIndex == -1) {
           propertyName = property;
       } else {
           resourceModel = property.substring(0, delimeterIndex);
           propertyName = property.substring(delimeterIndex + 1);
       }

        // A leading "/" yields an empty type, which contains no dot and is therefore taken as a
        // EVDATIX1 type "".
        if (isEvdatix1Resource(resourceModel)) {// Type without dots, or a relation only
            return new PropertyInfo(resourceModel,
                    propertyName.replace(EVDATIX2_API_VC_PROPERTY_PATH_DELIMITER, VISE_API_VC_PROPERTY_PATH_DELIMITER));
        }

        // ImmutableMap.get(null) returns null, so names without a type fall through to the branch
        // below.
        String providerType = EVDATIX2_TYPE_BY_MODEL.get(resourceModel);
        if (providerType == null) { // No type, or a EVDATIX2 type that is not in the map
            return new PropertyInfo(property);
        }

        // The full original name is kept, including the model prefix. For example,
        // "com.vmware.content.LibraryModel/name" maps to type "com.vmware.content.Library" with
        // the property unchanged.
        return new PropertyInfo(providerType, property);

    }

    /**
     * Null gives false; any other string without a dot gives true, including the empty string.
     */
    public static boolean isEvdatix1Resource(String resource) {
        if (resource == null) {
            return false;
        }
        boolean result = !resource.contains(".");
        return result;
    }
}
