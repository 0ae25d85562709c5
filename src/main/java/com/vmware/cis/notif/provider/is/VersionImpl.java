/*
 * Version holding an Inventory Service feed generation to start a subscription from.
 */
package com.vmware.cis.notif.provider.is;

import com.vmware.cis.notif.client.Version;

class VersionImpl implements Version {

    long generation;

    VersionImpl(long generation) {
        this.generation = generation;
    }
}
