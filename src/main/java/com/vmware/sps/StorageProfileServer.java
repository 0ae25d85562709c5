package com.vmware.sps;

import com.vmware.sps.util.SpsConfiguration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to provide SPS registration service.
 */
public class StorageProfileServer implements com.vmware.vim.binding.sps.StorageProfileServer
{
   private AdapterServer _adapterServer;
   private ManagedObjectReference _moRef = null;
   private Log _logger;
   private String _spsGuid;
   
   /**
    * Initializes the adapter server.
    * 
    * @param adapterServer
    *           Adapter server instance.
    */
   public void setAdapterServer( AdapterServer adapterServer )
   {
      _adapterServer = adapterServer;
   }
   
   /**
    * Implement the Spring bean init finalizer.
    * 
    * @throws Exception
    *            exception during initialization.
    */
   public void spsInit()
      throws Exception
   {
      // Create the moRef for this object and register it as a managed object
      _moRef = new ManagedObjectReference();
      // Type and value are both the simple class name, so every instance of this class gets the
      // same reference.
      _moRef.setType(this.getClass().getSimpleName());
      _moRef.setValue(this.getClass().getSimpleName());
      _adapterServer.registerManagedObject(this);
      _logger = LogFactory.getLog( this.getClass() );
      // The guid is read once at init. Later configuration changes are not seen by
      // queryServerGuid.
      _spsGuid = getServerUuid();
   }

   /**
    * Implement the Spring bean destroy finalizer.
    */
   public void destroy()
   {   
   }

   /**
    * Completes the call with the guid cached by spsInit. It is null if spsInit has not run.
    */
   public void queryServerGuid(Future<String> future)
   {
      // Set the guid in the out parameter and complete the call.
      future.set(_spsGuid);

   }

   /**
    * Same result as queryServerGuid.
    */
   public String queryServerGuid()
   {
      return _spsGuid;
   }

   public String getServerGuid()
   {
      return _spsGuid;
   }

   public void getServerGuid(Future<String> future)
   {
      queryServerGuid(future);
   }

   /**
    * Retrieve the managed object reference.
    * 
    * @return The ManagedObjectReference of this server
    */
   @Override
   public ManagedObjectReference _getRef()
   {
      return _moRef;
   }
   
   private String getServerUuid()
   {
      return SpsConfiguration.getServerGuid();
   }
}
