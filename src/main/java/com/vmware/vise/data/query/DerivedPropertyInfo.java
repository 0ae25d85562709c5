package com.vmware.vise.data.query;

/**
 * A derived property and the properties of the same object it is computed from.
 */
public class DerivedPropertyInfo {
   public String propertyName;
   public String[] sourcePropertyNames;
}
