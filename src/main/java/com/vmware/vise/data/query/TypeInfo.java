package com.vmware.vise.data.query;

/**
 * An object type and the properties an adapter provides for it.
 */
public class TypeInfo {
   public String type;
   public String[] properties;
}
