package com.vmware.openstack.ph.service;

import java.util.Map;

/**
 * Contract for turning collected data maps into phone-home uploads, one call per collection batch.
 */
public interface IDataProcessService {

    /**
     * Process data before sending it to PH.
     *
     * @param data:
     *            e.g.
     *            {VPpip_collection=
     *            {id:host-32={cluster_id=domain-c26, version=2.5.4.0, id=host-32}
     *            id:host-37={cluster_id=domain-c26, version=2.5.4.0, id=host-37}
     *            }
     *            }
     */
    void process(Map<String, Map<String, ?>> data);
}
