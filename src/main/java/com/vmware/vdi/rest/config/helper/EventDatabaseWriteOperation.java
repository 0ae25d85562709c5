/*
 * Updates event database settings from a spec and current info, or clears them.
 */
package com.vmware.vdi.rest.config.helper;

public interface EventDatabaseWriteOperation<T, I>
{
   void updateEventDatabase(T updateSpec, I info);
   void clearEventDatabase();
}
