package com.vmware.vdi.broker.xml;

/**
 * Marker interface for pre authentication messages.
 *
 * @see XmlMessageProcessor
 */

public interface XmlPreAuthMessageProcessor {

}
