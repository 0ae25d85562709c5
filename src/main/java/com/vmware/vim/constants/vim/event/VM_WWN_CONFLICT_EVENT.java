package com.vmware.vim.constants.vim.event;

/**
 * Path strings for one VmWwnConflictEvent under a base path given by the caller. All fields are
 * final and are fixed by the constructor.
 */
public final class VM_WWN_CONFLICT_EVENT {
   public static final String TYPE_ = "VmWwnConflictEvent";

   /**
    * Same name as TYPE_ with the "vim25:" prefix added. Keep the two in step.
    */
   public static final String NS_TYPE_ = "vim25:VmWwnConflictEvent";

   /**
    * XPath expression {BASE}.dynamicType.
    */
   public final String DYNAMIC_TYPE;
   /**
    * XPath expression {BASE}.key.
    */
   public final String KEY;
   /**
    * XPath expression {BASE}.chainId.
    */
   public final String CHAIN_ID;
   /**
    * XPath expression {BASE}.createdTime.
    */
   public final String CREATED_TIME;
   /**
    * XPath expression {BASE}.userName.
    */
   public final String USER_NAME;
   /**
    * XPath expression {BASE}.datacenter.
    */
   public final String DATACENTER;
   /**
    * XPath expression {BASE}.datacenter.
    */
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   /**
    * XPath expression {BASE}.computeResource.
    */
   public final String COMPUTE_RESOURCE;
   /**
    * XPath expression {BASE}.computeResource.
    */
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   /**
    * XPath expression {BASE}.host.
    */
   public final String HOST;
   /**
    * XPath expression {BASE}.host.
    */
   public final HOST_EVENT_ARGUMENT HOST_;
   /**
    * XPath expression {BASE}.vm.
    */
   public final String VM;
   /**
    * XPath expression {BASE}.vm.
    */
   public final VM_EVENT_ARGUMENT VM_;
   /**
    * XPath expression {BASE}.ds.
    */
   public final String DS;
   /**
    * XPath expression {BASE}.ds.
    */
   public final DATASTORE_EVENT_ARGUMENT DS_;
   /**
    * XPath expression {BASE}.net.
    */
   public final String NET;
   /**
    * XPath expression {BASE}.net.
    */
   public final NETWORK_EVENT_ARGUMENT NET_;
   /**
    * XPath expression {BASE}.dvs.
    */
   public final String DVS;
   /**
    * XPath expression {BASE}.dvs.
    */
   public final DVS_EVENT_ARGUMENT DVS_;
   /**
    * XPath expression {BASE}.fullFormattedMessage.
    */
   public final String FULL_FORMATTED_MESSAGE;
   /**
    * XPath expression {BASE}.changeTag.
    */
   public final String CHANGE_TAG;
   /**
    * XPath expression {BASE}.template.
    */
   public final String TEMPLATE;
   /**
    * XPath expression {BASE}.conflictedVms.
    */
   public final String CONFLICTED_VMS;
   /**
    * XPath expression {BASE}.conflictedVms._length.
    */
   public final String CONFLICTED_VMS_LENGTH_;
   /**
    * XPath expression {BASE}.conflictedVms.length.
    */
   public final String CONFLICTED_VMS_LENGTH_PC;
   /**
    * XPath expression {BASE}.conflictedVms.
    */
   public final VM_EVENT_ARGUMENT CONFLICTED_VMS_;
   /**
    * XPath expression {BASE}.conflictedHosts.
    */
   public final String CONFLICTED_HOSTS;
   /**
    * XPath expression {BASE}.conflictedHosts._length.
    */
   public final String CONFLICTED_HOSTS_LENGTH_;
   /**
    * XPath expression {BASE}.conflictedHosts.length.
    */
   public final String CONFLICTED_HOSTS_LENGTH_PC;
   /**
    * XPath expression {BASE}.conflictedHosts.
    */
   public final HOST_EVENT_ARGUMENT CONFLICTED_HOSTS_;
   /**
    * XPath expression {BASE}.wwn.
    */
   public final String WWN;

   /**
    * The base is joined as it is. A base of "ev" gives WWN "ev.wwn", and a null base gives
    * "null.wwn". Each construction builds nine nested argument objects.
    */
   public VM_WWN_CONFLICT_EVENT(final String base) {
      super();
      this.DYNAMIC_TYPE = base + ".dynamicType";
      this.KEY = base + ".key";
      this.CHAIN_ID = base + ".chainId";
      this.CREATED_TIME = base + ".createdTime";
      this.USER_NAME = base + ".userName";
      this.DATACENTER = base + ".datacenter";
      // The nested argument shares the DATACENTER path, so its expressions extend it.
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(base + ".datacenter");
      this.COMPUTE_RESOURCE = base + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(base + ".computeResource");
      this.HOST = base + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(base + ".host");
      this.VM = base + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(base + ".vm");
      this.DS = base + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(base + ".ds");
      this.NET = base + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(base + ".net");
      this.DVS = base + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(base + ".dvs");
      this.FULL_FORMATTED_MESSAGE = base + ".fullFormattedMessage";
      this.CHANGE_TAG = base + ".changeTag";
      this.TEMPLATE = base + ".template";
      // conflictedVms gets the array path, two length paths that differ only by the underscore,
      // and a nested VM argument. For a base of "ev" these are "ev.conflictedVms",
      // "ev.conflictedVms._length" and "ev.conflictedVms.length".
      this.CONFLICTED_VMS = base + ".conflictedVms";
      this.CONFLICTED_VMS_LENGTH_ = base + ".conflictedVms._length";
      this.CONFLICTED_VMS_LENGTH_PC = base + ".conflictedVms.length";
      // The nested argument is built on the array path with no index, so its paths start with
      // "ev.conflictedVms".
      this.CONFLICTED_VMS_ = new VM_EVENT_ARGUMENT(base + ".conflictedVms");
      this.CONFLICTED_HOSTS = base + ".conflictedHosts";
      this.CONFLICTED_HOSTS_LENGTH_ = base + ".conflictedHosts._length";
      this.CONFLICTED_HOSTS_LENGTH_PC = base + ".conflictedHosts.length";
      // This uses the same type as HOST_ but is rooted at ".conflictedHosts" with no index. The
      // result is parallel paths that differ only in that segment.
      this.CONFLICTED_HOSTS_ = new HOST_EVENT_ARGUMENT(base + ".conflictedHosts");
      // WWN is a single path with no length variants, unlike the two conflict arrays.
      this.WWN = base + ".wwn";
   }

}
