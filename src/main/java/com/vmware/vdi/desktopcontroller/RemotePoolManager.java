package com.vmware.vdi.desktopcontroller;

/**
 * Another broker of the cluster taking part in pool control, as HAResourceManager keeps it: its
 * node name and when it was last heard from (ms since the epoch).
 */
class RemotePoolManager {
   String nodeName;
   long lastAck;
}
