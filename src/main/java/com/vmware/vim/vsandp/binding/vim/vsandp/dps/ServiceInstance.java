package com.vmware.vim.vsandp.binding.vim.vsandp.dps;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

import java.util.Calendar;

/**
 * Data Protection Service service entry point
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanDpsServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * Service content containing references to the managed objects managed by this server
    *
    * @see #getContent(Future)
    */
   @name("content")
   ServiceInstanceContent getContent();

   /**
    * Asynchronous counterpart of {@link #getContent} Service content containing references to the managed objects managed by this server
    * <p/>
    *
    * @see #getContent
    */
   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version11.class)
   void getContent(Future<ServiceInstanceContent> done);

   /**
    * Get system current time
    */
   @wsdlName("MyCurrentTime")
   Calendar myCurrentTime();

   /**
    * Asynchronous counterpart of {@link #myCurrentTime} Get system current time
    * <p/>
    *
    * @param done
    * @see #myCurrentTime
    */
   @versionClass(version11.class)
   @wsdlName("MyCurrentTime")
   @privilege("System.Anonymous")
   void myCurrentTime(Future<Calendar> done);

   /**
    * Check whether server is alive
    */
   @wsdlName("Ping")
   void ping();

   /**
    * Asynchronous counterpart of {@link #ping} Check whether server is alive
    * <p/>
    *
    * @param done
    * @see #ping
    */
   @versionClass(version11.class)
   @wsdlName("Ping")
   @privilege("System.Read")
   void ping(Future<Void> done);
}
