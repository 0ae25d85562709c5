package com.vmware.vsphere.client.library.model;

import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.type;

/**
 * Adapted representation of a content library. Only data model properties are
 * fetched.
 * 
 */
@type("com.vmware.content.Library")
public class LibraryDataModel extends DataModel {

   /**
    * The provider compares this with the string form of LibraryModel.LibraryType.LOCAL to pick the
    * delete privilege. A null or other value counts as subscribed.
    */
   @Property(name = "type")
   public String type;

   // Library publishing info
   @Property(name = "publishInfo")
   public PublishInfo publishInfo;

   @Property(name = "subscriptionInfo")
   public SubscriptionInfo subscriptionInfo;

   // vCenter of Library object
   @Property(name = "com.vmware.content.LibraryModel/vcenter")
   public ManagedObjectReference vcRef;
}
