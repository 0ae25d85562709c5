package com.vmware.api.pbm.profile;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Enum describes resource type.<br>
 * 
 */
public final class ResourceTypeEnum extends ApiEnumeration<ResourceTypeEnum> {

	/**
     * Enumeration of possible values.<br>
     * 
     */
    public enum Values {
        

        /**
         * Specifies storage resource type.<br>
         * 
         */
        STORAGE,

        /**
        * Unknown or unrecognized.<br>
        */
        _UNKNOWN
    }

        
    public static final ResourceTypeEnum STORAGE = new ResourceTypeEnum("STORAGE");

    private static final long serialVersionUID = 1L;

    /**
     * Only known constants belong here. A new constant must be added both here and in values().
     */
    private static final Map<String, ResourceTypeEnum> $NAME_TO_VALUE_MAP =
        ApiEnumeration.buildNameMap(new ResourceTypeEnum[] {
            STORAGE,
        });

    private ResourceTypeEnum() {
        super(Values._UNKNOWN.name());
    }
    
      
    private ResourceTypeEnum(String name) {
        super(name);
    }

      
    public static ResourceTypeEnum[] values() {
        // A new array is built on each call, so callers cannot alter a shared one. Unknown names
        // never appear in it.
        return new ResourceTypeEnum[] {
            STORAGE,
        };
    }

      
    public static ResourceTypeEnum valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }

        ResourceTypeEnum value = $NAME_TO_VALUE_MAP.get(name);
        if (value != null) {
            return value;
        }

        // Unknown names get a new, uncached instance, so two calls with the same unknown name
        // return distinct objects.
        return new ResourceTypeEnum(name);
    }

      
    /**
     * Check whether the enumeration type is unknown.<br>
     * 
     * @return true if the enumeration type is unknown, false otherwise.<br>
     */
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

      
    /**
     * Get the enumeration value for this ResourceTypeEnum.<br>
     * 
     * @return The enumeration value<br>
     */
    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch(IllegalArgumentException ex) {
            // Any name outside Values, including those created by valueOf, reads as _UNKNOWN.
            return Values._UNKNOWN;
        }
    }

    private Object readResolve() {
        // Maps deserialized known names back to the shared constants.
        return valueOf(name());
    }
}
