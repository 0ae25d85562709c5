/*
 * Entry-point managed object for SMS whose queries hand back references to other managed objects
 * (the storage manager, the session manager) or an AboutInfo. Each operation is a pair: an
 * abstract method that delivers its result through a Future, and a default overload that calls it
 * through BlockingFuture.call and returns that value. QuerySessionManager needs only the
 * System.Anonymous privilege, while the other two need StorageViews.View.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("SmsServiceInstance")
@fullyQualifiedEvdatixName("sms.ServiceInstance")
public interface ServiceInstance
   extends ManagedObject
{

   @versionClass(version2.class)
   @wsdlName("QueryStorageManager")
   @privilege("StorageViews.View")
   void queryStorageManager
      (@managedObjectType("com.vmware.vim.binding.sms.StorageManager") Future<ManagedObjectReference> futureOut);

   /**
    * This overload carries no versionClass or privilege annotation. The shared wsdlName ties it to
    * the same operation as the Future-based method. The result is typed as sms.StorageManager only
    * by annotation.
    */
   @wsdlName("QueryStorageManager")
   @managedObjectType("com.vmware.vim.binding.sms.StorageManager")
   default ManagedObjectReference queryStorageManager() {
      return BlockingFuture.call(f -> queryStorageManager(f));
   }

   /**
    * Introduced at version5, later than the version2 queries.
    */
   @versionClass(version5.class)
   @wsdlName("QuerySessionManager")
   @privilege("System.Anonymous")
   void querySessionManager
      (@managedObjectType("com.vmware.vim.binding.sms.auth.SessionManager") Future<ManagedObjectReference> futureOut);

   @wsdlName("QuerySessionManager")
   @managedObjectType("com.vmware.vim.binding.sms.auth.SessionManager")
   default ManagedObjectReference querySessionManager() {
      return BlockingFuture.call(f -> querySessionManager(f));
   }

   @versionClass(version2.class)
   @wsdlName("QueryAboutInfo")
   @privilege("StorageViews.View")
   void queryAboutInfo
      (Future<AboutInfo> futureOut);

   @wsdlName("QueryAboutInfo")
   default AboutInfo queryAboutInfo() {
      return BlockingFuture.call(f -> queryAboutInfo(f));
   }

}
