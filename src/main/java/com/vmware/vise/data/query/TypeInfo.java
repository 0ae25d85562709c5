package com.vmware.vise.data.query;

/**
 * An object type and the properties an adapter provides for it.
 */
public class TypeInfo {
   public String type;
   public String[] properties;
   /** The properties among them that are computed from others (a derived-property adapter's). */
   public DerivedPropertyInfo[] derivedProperties;
}
