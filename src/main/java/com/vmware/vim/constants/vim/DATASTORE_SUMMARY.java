/*
 * Builds the dotted property paths of the DatastoreSummary type from a caller-given prefix. Each
 * of the eleven final String fields gets its path in the constructor. The static NS_TYPE_ and
 * TYPE__ carry the type names, separate from any prefix.
 */
package com.vmware.vim.constants.vim;

/**
 * Summary information about datastore.
 */
public final class DATASTORE_SUMMARY {
   
   public final static String NS_TYPE_ = "vim25:DatastoreSummary";
   
   /**
    * In this class the bare type name is TYPE__, with two underscores, not the TYPE_ used by the
    * sibling classes. Code that refers to DATASTORE_SUMMARY.TYPE_ will not compile.
    */
   public final static String TYPE__ = "DatastoreSummary";
   
   /**
    * For example, the prefix "summary" gives CAPACITY "summary.capacity", TYPE "summary.type" and
    * MAINTENANCE_MODE "summary.maintenanceMode". The instance field TYPE holds a path, not the
    * type name.
    */
   public DATASTORE_SUMMARY(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      DATASTORE = prefix + "." + "datastore";
      NAME = prefix + "." + "name";
      URL = prefix + "." + "url";
      CAPACITY = prefix + "." + "capacity";
      FREE_SPACE = prefix + "." + "freeSpace";
      UNCOMMITTED = prefix + "." + "uncommitted";
      ACCESSIBLE = prefix + "." + "accessible";
      MULTIPLE_HOST_ACCESS = prefix + "." + "multipleHostAccess";
      TYPE = prefix + "." + "type";
      MAINTENANCE_MODE = prefix + "." + "maintenanceMode";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * datastore
    */
   public final String DATASTORE;
   
   /**
    * name
    */
   public final String NAME;
   
   /**
    * url
    */
   public final String URL;
   
   /**
    * capacity
    */
   public final String CAPACITY;
   
   /**
    * freeSpace
    */
   public final String FREE_SPACE;
   
   /**
    * uncommitted
    */
   public final String UNCOMMITTED;
   
   /**
    * accessible
    */
   public final String ACCESSIBLE;
   
   /**
    * multipleHostAccess
    */
   public final String MULTIPLE_HOST_ACCESS;
   
   /**
    * type
    */
   public final String TYPE;
   
   /**
    * maintenanceMode
    */
   public final String MAINTENANCE_MODE;
   
}
