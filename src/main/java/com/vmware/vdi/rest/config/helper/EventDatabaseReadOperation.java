/*
 * Contract for reading event database settings as a model T.
 */
package com.vmware.vdi.rest.config.helper;

public interface EventDatabaseReadOperation<T>
{
   T getEventDatabaseInfo();
}
