package com.vmware.vim.vmomi.core.types;

/**
 * An array of another type. Its wire name is "ArrayOf" followed by the element's name with a
 * capital first letter, for instance ArrayOfString or ArrayOfManagedObjectReference.
 */
public interface ArrayType extends EvdatixType {
   EvdatixType getComponentType();
}
