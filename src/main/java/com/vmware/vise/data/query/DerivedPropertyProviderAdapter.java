package com.vmware.vise.data.query;

/**
 * An adapter whose properties are computed from other properties of the same objects: the types
 * it registers for name, in {@link TypeInfo#derivedProperties}, the source properties of each
 * derived one, and the data service reads those first and hands them in
 * ({@link PropertyRequestSpec#derivedPropertyData}).
 */
public interface DerivedPropertyProviderAdapter extends PropertyProviderAdapter {
}
