package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * VSAN UI screen link
 *
 */
@versionClass(version19.class)
@wsdlName("VsanClusterHealthInternalLink")
@data
@propertyOrder({
   "screen",
   "contextObject",
   "metadata"
})
public interface VsanClusterHealthInternalLink extends VsanClusterHealthLinkBase {
   /**
    * VC UI screen that the link should be resolved to
    *
    */
   @versionClass(version19.class)
   String getScreen();

   /**
    * VC UI screen that the link should be resolved to
    *
    */
   @versionClass(version19.class)
   void setScreen(String screen);

   /**
    * Context object that the link should be resolved to
    *
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version19.class)
   ManagedObjectReference getContextObject();

   /**
    * Context object that the link should be resolved to
    *
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version19.class)
   void setContextObject(ManagedObjectReference contextObject);

   /**
    * metadata that the link needs to resolve
    *
    */
   @map
   @optional
   @versionClass(version19.class)
   KeyValue[] getMetadata();

   /**
    * metadata that the link needs to resolve
    *
    */
   @map
   @optional
   @versionClass(version19.class)
   void setMetadata(KeyValue[] metadata);
}
