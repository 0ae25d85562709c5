package com.vmware.vise.data.common;

/** A row of named values with a key and a free tag, for grids whose columns are not fixed. */
public class DynamicObject {
   public String key;
   public Object tag;
   public NameValuePair[] properties;
}
