package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.rest.config.model.OnRampInfo;

import java.util.List;

/**
 * T is the versioned connection server model. The on-ramp info covers every instance in the pod.
 */
public interface ConnectionServerReadOperation<T> {
  /**
   * Method to the list connection servers.
   *
   * @return list of connection servers.
   */
  List<T> listConnectionServers();

  /**
   *  Method to the get connection server corresponding to connection server id.
   *
   * @param csId connection server id.
   */
  T getConnectionServer(String csId);

  /**
   * @return on ramp endpoint of all the connection server instances in the pod.
   */
  OnRampInfo getOnRampInfo();
}
