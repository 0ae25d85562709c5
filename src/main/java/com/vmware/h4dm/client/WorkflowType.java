/*
 * Lists six workflow kinds, and valueOf matches only these exact mixed-case names.
 */
package com.vmware.h4dm.client;

public enum WorkflowType {
    PrepareIso, CleanupIso, TriggerSync, Migrate, Stop, Unknown;
}
