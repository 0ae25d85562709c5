package com.vmware.vim.constants.vim.event;

/**
 * Path strings for one VmWwnAssignedEvent under a base path given by the caller. All fields are
 * final and are fixed by the constructor.
 */
public final class VM_WWN_ASSIGNED_EVENT {
   public static final String TYPE_ = "VmWwnAssignedEvent";

   /**
    * Same name as TYPE_ with the "vim25:" prefix added. Keep the two in step.
    */
   public static final String NS_TYPE_ = "vim25:VmWwnAssignedEvent";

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
    * XPath expression {BASE}.nodeWwns.
    */
   public final String NODE_WWNS;
   /**
    * XPath expression {BASE}.nodeWwns._length.
    */
   public final String NODE_WWNS_LENGTH_;
   /**
    * XPath expression {BASE}.nodeWwns.length.
    */
   public final String NODE_WWNS_LENGTH_PC;
   /**
    * XPath expression {BASE}.portWwns.
    */
   public final String PORT_WWNS;
   /**
    * XPath expression {BASE}.portWwns._length.
    */
   public final String PORT_WWNS_LENGTH_;
   /**
    * XPath expression {BASE}.portWwns.length.
    */
   public final String PORT_WWNS_LENGTH_PC;

   /**
    * The base is joined as it is, with no check. A null base gives "null.nodeWwns", and an empty
    * base gives ".nodeWwns".
    */
   public VM_WWN_ASSIGNED_EVENT(final String base) {
      super();
      this.DYNAMIC_TYPE = base + ".dynamicType";
      this.KEY = base + ".key";
      this.CHAIN_ID = base + ".chainId";
      this.CREATED_TIME = base + ".createdTime";
      this.USER_NAME = base + ".userName";
      this.DATACENTER = base + ".datacenter";
      // The nested argument shares the DATACENTER path. Each construction builds seven such
      // objects.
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
      // Each WWN array gets three paths. For a base of "ev" they are "ev.nodeWwns",
      // "ev.nodeWwns._length" and "ev.nodeWwns.length". The two length paths differ only by the
      // underscore, so keep both spellings exactly. The arrays have no nested argument object,
      // only plain strings.
      this.NODE_WWNS = base + ".nodeWwns";
      this.NODE_WWNS_LENGTH_ = base + ".nodeWwns._length";
      this.NODE_WWNS_LENGTH_PC = base + ".nodeWwns.length";
      // Same three-path pattern as nodeWwns: the array, "._length" and ".length".
      this.PORT_WWNS = base + ".portWwns";
      this.PORT_WWNS_LENGTH_ = base + ".portWwns._length";
      this.PORT_WWNS_LENGTH_PC = base + ".portWwns.length";
   }

}
