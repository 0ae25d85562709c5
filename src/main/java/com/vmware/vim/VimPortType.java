package com.vmware.vim;

import java.rmi.RemoteException;

/**
 * The port of the management server in the older web-services API: the calls its clients make,
 * each on the managed object given first ({@code _this}).
 */
public interface VimPortType extends java.rmi.Remote {

   ServiceContent retrieveServiceContent(ManagedObjectReference _this) throws RuntimeFault, RemoteException;

   java.util.Calendar currentTime(ManagedObjectReference _this) throws RuntimeFault, RemoteException;

   UserSession login(ManagedObjectReference _this, String userName, String password, String locale)
         throws InvalidLogin, InvalidLocale, RuntimeFault, RemoteException;

   UserSession loginExtensionBySubjectName(ManagedObjectReference _this, String extensionKey, String locale)
         throws InvalidLogin, InvalidLocale, RuntimeFault, RemoteException;

   void logout(ManagedObjectReference _this) throws RuntimeFault, RemoteException;

   String acquireCloneTicket(ManagedObjectReference _this) throws RuntimeFault, RemoteException;

   UserSession cloneSession(ManagedObjectReference _this, String cloneTicket)
         throws InvalidLogin, RuntimeFault, RemoteException;

   ObjectContent[] retrieveProperties(ManagedObjectReference _this, PropertyFilterSpec[] specSet)
         throws InvalidProperty, RuntimeFault, RemoteException;

   ManagedObjectReference createFilter(ManagedObjectReference _this, PropertyFilterSpec spec,
         boolean partialUpdates) throws InvalidProperty, RuntimeFault, RemoteException;

   void destroyPropertyFilter(ManagedObjectReference _this) throws RuntimeFault, RemoteException;

   void cancelWaitForUpdates(ManagedObjectReference _this) throws RuntimeFault, RemoteException;

   UpdateSet checkForUpdates(ManagedObjectReference _this, String version)
         throws InvalidCollectorVersion, RuntimeFault, RemoteException;

   UpdateSet waitForUpdates(ManagedObjectReference _this, String version)
         throws InvalidCollectorVersion, RuntimeFault, RemoteException;

   UpdateSet waitForUpdatesEx(ManagedObjectReference _this, String version, WaitOptions options)
         throws InvalidCollectorVersion, RuntimeFault, RemoteException;

   PerfEntityMetricBase[] queryPerf(ManagedObjectReference _this, PerfQuerySpec[] querySpec)
         throws RuntimeFault, RemoteException;

   PerfProviderSummary queryPerfProviderSummary(ManagedObjectReference _this, ManagedObjectReference entity)
         throws RuntimeFault, RemoteException;
}
