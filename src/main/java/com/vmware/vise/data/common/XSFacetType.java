package com.vmware.vise.data.common;

/**
 * The kinds of XML Schema facets that restrict a value space.
 */
public enum XSFacetType {
   PATTERN,
   ENUMERATION,
   LENGTH,
   MINLENGTH,
   MAXLENGTH,
   TOTALDIGITS,
   FRACTIONDIGITS,
   MININCLUSIVE,
   MAXINCLUSIVE,
   MINEXCLUSIVE,
   MAXEXCLUSIVE,
   WHITESPACE
}
