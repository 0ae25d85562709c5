/*
 * Builds the dotted paths of a ClusterDatastoreUpdateSpec for operation, removeKey, datastore and
 * dynamic type. Each path is the prefix plus a dot and the name, so prefix "u" gives
 * "u.removeKey".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DATASTORE_UPDATE_SPEC
{
   public static final String NS_TYPE_ = "vim25:ClusterDatastoreUpdateSpec";
   public static final String TYPE_ = "ClusterDatastoreUpdateSpec";
   
   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String REMOVE_KEY;
   public final String DATASTORE;
   
   public DATASTORE_UPDATE_SPEC(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       OPERATION = prefix + ".operation";
       REMOVE_KEY = prefix + ".removeKey";
       DATASTORE = prefix + ".datastore";
   }
}
