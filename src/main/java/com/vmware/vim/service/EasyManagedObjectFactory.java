/*
 * Hands the base factory the connection's VIM service plus a PropertyManager that reads one
 * property at a time through the connection's property collector adapter. Each lookup sends a
 * one-element path array and takes that property out of the returned result by its name. A missing
 * object gives null, and so does a runtime fault after it is logged. Invalid property, type or
 * argument errors and unknown remote errors are rethrown unchecked.
 */
package com.vmware.vim.service;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyManager;
import com.vmware.core.RuntimeFault;
import com.vmware.core.UnknownRemoteException;
import com.vmware.sdk.toolkit.BasicManagedObjectFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Standard MO factory which is similar to BasicMO factory but uses a
 * PropertyCollector for property lookups.
 *
 */
public class EasyManagedObjectFactory extends BasicManagedObjectFactory {
    final protected static Log log = LogFactory.getLog(EasyManagedObjectFactory.class);

    public EasyManagedObjectFactory(final ServiceConnection conn) {
        // conn must be final because the anonymous PropertyManager keeps it and reads it later, on
        // each property lookup.
        super(conn.getVimService(),
              new PropertyManager() {
                  public Object getProperty(
                                      ManagedObjectReference mo,
                                      String property) {
                      try {
                          // The adapter is asked from the connection on every call instead of
                          // being captured once at construction.
                          return conn.getPropCollectorAdapter().retrieveProperties(
                                  mo, new String[] { property }).get(property);
                      } catch (ManagedObjectNotFound e) {
                          // just return null
                          return null;
                      } catch (InvalidProperty e) {
                          // This and the three catches below wrap the checked fault in a
                          // RuntimeException, so callers of getProperty see it unchecked.
                          throw new RuntimeException(e);
                      } catch (UnknownRemoteException e) {
                          throw new RuntimeException(e);
                      } catch (InvalidArgument e) {
                          throw new RuntimeException(e);
                      } catch (InvalidType e) {
                          throw new RuntimeException(e);
                      } catch (RuntimeFault e) {
                          // no easy way to print out moRef in the log.
                          log.error(
                                          "retrieveProperties failed",
                                          e);
                          // just return null
                          return null;
                      }
                  }
              });
    }
}
