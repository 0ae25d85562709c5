package com.vmware.vdi.common.taskmanager;

/**
 * Just a holder for common definitions for the task controller subsystem.
 *
 */
public class CommonAttribute {
   /**
    * All attributes which are mapped between the tracker and LDAP must declare their type.
    */
   enum AttrType {
      ATTR_STRING, // string value
      ATTR_INT, // int value
      ATTR_MAP, // a generic map of strings to strings
      ATTR_DATE, // date value (long)
      /**
       * Used for objectGUID, which the directory assigns and createTaskEntry reads back
       * afterwards.
       */
      ATTR_BYTES_READONLY  // read only binary value
   }
}
