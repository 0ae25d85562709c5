package com.vmware.vim.cimmonitor.gwt.server;

import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.service.HostNotMonitorableException;

import java.io.Writer;
import java.util.List;
import java.util.Map;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.wbem.WBEMException;

/**
 * Mock implementation of CimMonitorService
 */
public class MockCimMonitorService implements CimMonitorService {

   @Override
   public void destroy() {
   }

   @Override
   public void getHostData(String hostRef, Writer writer) {
      
   }

   @Override
   public String getHostData(String hostRef) {
      // The same fixed text comes back for any hostRef, including null, so callers always get
      // non-empty data.
      return "mock data";
   }

   @Override
   public HostOpStatus getHostRefreshStatus(String hostRef) {
      // Callers get null rather than a status value, so any code that reads the refresh status
      // must handle null.
      return null;
   }

   @Override
   public boolean isRunning() {
      // Reports not running even after start() is called, because start() keeps no state.
      return false;
   }

   @Override
   public HostOpStatus refreshHost(String hostRef) {
      // Returns at once with IN_PROGRESS. Nothing is scheduled, so the status never moves on to a
      // later value.
      return HostOpStatus.IN_PROGRESS;
   }

   @Override
   public HostOpStatus resetHostSensors(String hostRef) {
      return HostOpStatus.IN_PROGRESS;
   }

   @Override
   public HostOpStatus resetSystemEventLog(String hostRef) {
      return HostOpStatus.IN_PROGRESS;
   }

   @Override
   public void start() {
   }

   @Override
   public void stop() {
   }

   @Override
   public Object invokeMethod(String hostId, String objectPath, String methodName,
                              CIMArgument[] inArgs, CIMArgument[] outArgs,
                              int timeoutSecs) throws HostNotMonitorableException,
                                       WBEMException {
      // Throws neither declared exception. outArgs is left untouched and the result is always
      // null.
      return null;
   }

   @Override
   public void modifyInstance(String hostId, String objectPath,
                              CIMProperty[] modifiedProperties, int timeoutSecs)
                                                           throws HostNotMonitorableException,
                                                                    WBEMException {
      
   }

   @Override
   public List<String> enumerateInstanceNames(String hostId, String namespace,
                                              String className, int timeoutSecs)
                                                                    throws HostNotMonitorableException,
                                                                           WBEMException {
      // Returns null, not an empty list, for any namespace and class name.
      return null;
   }

   @Override
   public CIMInstance getInstance(String hostId, String objectPath, int timeoutSecs)
                                                                    throws HostNotMonitorableException,
                                                                           WBEMException {
      return null;
   }

   /**
    * Host registration is dropped, so a later removeHost or setHostProperties for the same id has
    * nothing to act on.
    */
   @Override
   public void addHost(String hostId, Map<String, String> props) {
   }

   @Override
   public void removeHost(String hostId) {
   }

   @Override
   public void setHostProperties(String hostId, Map<String, String> props) {
      
   }

   
}
