package com.vmware.vise.data.query;

/**
 * How a property constraint compares a property with its value.
 */
public enum Comparator {
   EQUALS, NOT_EQUALS, GREATER, GREATER_OR_EQUALS, SMALLER, SMALLER_OR_EQUALS,
   CONTAINS, STARTS_WITH, ENDS_WITH, EQUALS_ANY_OF, TEXTUALLY_MATCHES
}
