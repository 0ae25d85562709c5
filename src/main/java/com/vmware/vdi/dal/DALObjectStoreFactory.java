package com.vmware.vdi.dal;

import java.util.Collection;

/**
 * Extension point allowing alternative sources other than ADAM or SQL Server
 *
 */
public interface DALObjectStoreFactory {

   /**
    * Create an object store providing the given attributes
    * @param context the context providing the connection to the data source (ADAM or SQL database)
    *
    * @param attrDefns
    * @return object store
    */
   public DALObjectStore createObjectStore(DALContext context, Collection<AttrDefn<?>> attrDefns);

   /**
    * Create an object store providing the given attributes
    * @param context the context providing the connection to the data source (ADAM or SQL database)
    *
    * @param attrDefns
    * @return object store
    */
   public DALObjectStore createObjectStore(DALContext context, AttrDefn<?>... attrDefns);
}
