package com.vmware.vdi.rest.config.helper;

/**
 * The purpose of this interface is to contain the methods that are version specific which have a "write" effect on the database.
 *
 * @param <C>
 * @param <U>
 * @param <I>
 */
public interface TrueSSOConnectorWriteOperation<C, U, I> {

   /**
    * Creates a Connector.
    *
    * @param createSpec is the specification for the create operation.
    *
    * @return the Connector Id.
    */
   String createTrueSSOConnector(C createSpec);

   /**
    * Updates a Connector.
    *
    * @param connectorId is the Connector Id.
    *
    * @param updateSpec is the update specification.
    */
   void updateTrueSSOConnector(String connectorId, U updateSpec, I consolidatedInfo);

   /**
    * Deletes a Connector.
    *
    * @param connectorId is the Connector Id.
    */
   void deleteTrueSSOConnector(String connectorId);
}
