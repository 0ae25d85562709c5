package com.vmware.vdi.broker.xml;

/**
 * Marker interface for XML message processors whose requests
 * use an extended session.
 */

public interface XmlForeverProcessor {

}
