package com.vmware.vise.data.common;

/**
 * One restriction of a property's value space, as XML Schema facets name them: its kind and its
 * value (a pattern, a length, a bound ...).
 */
public class XSFacet {
   public XSFacetType type;
   public Object value;
}
