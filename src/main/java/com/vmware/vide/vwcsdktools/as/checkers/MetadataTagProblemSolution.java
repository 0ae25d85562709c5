package com.vmware.vide.vwcsdktools.as.checkers;

/**
 * How a problem marker can be solved. Markers store the ordinal, so new kinds go at the end.
 */
public enum MetadataTagProblemSolution {
   /** Add the value to the white list, or pick one from it. */
   PARAMETER_VALUE_WHITE_LIST;
}
