package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * The purpose of this interface is to contain the methods that are version specific which have a "read" only effect on the database.
 * @param <T>
 */
public interface TrueSSOEnrollmentServerReadOperation<T> {

   /**
    * Returns a list of Enrollment Servers.
    *
    * @return a list of Enrollment Servers.
    */
   List<T> listEnrollmentServers();

   /**
    * @return The details of the Enrollment server with the specified Id.
    */
   T getEnrollmentServer(String enrollmentId);
}
