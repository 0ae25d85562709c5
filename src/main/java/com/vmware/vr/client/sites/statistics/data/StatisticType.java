/*
 * Kinds of statistic that a request can ask for and a response reports.
 */
package com.vmware.vr.client.sites.statistics.data;

public enum StatisticType {
   REPLICATION_COUNT,
   RPO_VIOLATION_COUNT,
   TARGET_SITES_COUNT,
   TRANSFERRED_BYTES,
   TRANSFERRED_BYTES_PER_VM,
   VR_SITES_COUNT
}
