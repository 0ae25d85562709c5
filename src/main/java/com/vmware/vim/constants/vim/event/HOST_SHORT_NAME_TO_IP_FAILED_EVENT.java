/*
 * Maps a prefix onto the dotted property paths of a HostShortNameToIpFailedEvent, one final string
 * per property. Each is formed by appending a fixed suffix to the prefix, so "f" gives "f.key" and
 * "f.userName". For each underscore-suffixed field, an argument object is built from the same
 * sub-path as its string field. The class ends with one extra short-name path.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_SHORT_NAME_TO_IP_FAILED_EVENT
{

   public static final String TYPE_ = "HostShortNameToIpFailedEvent";
   /**
    * The qualified name is "vim25:HostShortNameToIpFailedEvent", which is TYPE_ with "vim25:" in
    * front.
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CHAIN_ID;
   public final String CREATED_TIME;
   public final String USER_NAME;
   public final String DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   public final String COMPUTE_RESOURCE;
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   public final String HOST;
   public final HOST_EVENT_ARGUMENT HOST_;
   public final String VM;
   public final VM_EVENT_ARGUMENT VM_;
   public final String DS;
   public final DATASTORE_EVENT_ARGUMENT DS_;
   public final String NET;
   public final NETWORK_EVENT_ARGUMENT NET_;
   public final String DVS;
   public final DVS_EVENT_ARGUMENT DVS_;
   public final String FULL_FORMATTED_MESSAGE;
   public final String CHANGE_TAG;
   public final String SHORT_NAME;

   public HOST_SHORT_NAME_TO_IP_FAILED_EVENT(final String fieldPath)
   {
      DYNAMIC_TYPE = fieldPath + ".dynamicType";
      KEY = fieldPath + ".key";
      CHAIN_ID = fieldPath + ".chainId";
      CREATED_TIME = fieldPath + ".createdTime";
      USER_NAME = fieldPath + ".userName";
      DATACENTER = fieldPath + ".datacenter";
      // Uses the same concatenated string as DATACENTER, so the prefix "f" gives both
      // "f.datacenter".
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(fieldPath + ".datacenter");
      COMPUTE_RESOURCE = fieldPath + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(fieldPath
         + ".computeResource");
      HOST = fieldPath + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(fieldPath + ".host");
      VM = fieldPath + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(fieldPath + ".vm");
      DS = fieldPath + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(fieldPath + ".ds");
      NET = fieldPath + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(fieldPath + ".net");
      DVS = fieldPath + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(fieldPath + ".dvs");
      FULL_FORMATTED_MESSAGE = fieldPath + ".fullFormattedMessage";
      CHANGE_TAG = fieldPath + ".changeTag";
      // A plain string path with no paired argument object; the prefix "f" gives "f.shortName".
      SHORT_NAME = fieldPath + ".shortName";
   }
}
