package com.vmware.aurora.composition.concurrent;

/**
 * The priority stored procedures run at.
 */
public enum Priority {
   BACKGROUND
}
