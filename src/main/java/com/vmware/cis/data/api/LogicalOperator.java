package com.vmware.cis.data.api;

/**
 * How the predicates of a filter are joined.
 */
public enum LogicalOperator {
   AND, OR
}
