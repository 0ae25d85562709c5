package com.vmware.vdi.broker;

/**
 * The kind of object a launch id names; it selects the toString prefix.
 */
enum DesktopsHandler$LaunchId$Type {
   DESKTOP,
   APPLICATION,
   POOL
}
