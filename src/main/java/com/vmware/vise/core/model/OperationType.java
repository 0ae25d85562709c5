package com.vmware.vise.core.model;

/**
 * The kind of change an operation made to the model.
 */
public enum OperationType {
   ADD, CHANGE, DELETE
}
