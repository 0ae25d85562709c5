package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * The purpose of this interface is to contain the methods that are version specific which have a "read" only effect on the database.
 *
 * @param <T>
 */
public interface TrueSSOConnectorReadOperation<T> {

   /**
    * Returns a list of Connectors.
    *
    * @return a list of Connectors.
    */
   List<T> listTrueSSOConnectors();

   /**
    * @return the Connector with the specified Id.
    */
   T getTrueSSOConnector(String connectorId);
}
