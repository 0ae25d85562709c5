package com.vmware.vim.constants.vim.event;

/**
 * Path strings for one VmVnicPoolReservationViolationRaiseEvent. It matches the Clear class field
 * for field, so for the same base both give identical paths. Only TYPE_ and NS_TYPE_ tell them
 * apart.
 */
public final class VM_VNIC_POOL_RESERVATION_VIOLATION_RAISE_EVENT {
   public static final String TYPE_ = "VmVnicPoolReservationViolationRaiseEvent";

   /**
    * Same name as TYPE_ with the "vim25:" prefix added. Keep the two in step.
    */
   public static final String NS_TYPE_ = "vim25:VmVnicPoolReservationViolationRaiseEvent";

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
    * XPath expression {BASE}.vmVnicResourcePoolKey.
    */
   public final String VM_VNIC_RESOURCE_POOL_KEY;
   /**
    * XPath expression {BASE}.vmVnicResourcePoolName.
    */
   public final String VM_VNIC_RESOURCE_POOL_NAME;

   /**
    * The base is joined as it is. A base of "ev" gives VM_VNIC_RESOURCE_POOL_NAME
    * "ev.vmVnicResourcePoolName", and a null base gives "null.vmVnicResourcePoolName". Seven
    * nested argument objects are built for each instance.
    */
   public VM_VNIC_POOL_RESERVATION_VIOLATION_RAISE_EVENT(final String base) {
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
      // There is no template path here. The pool key and name come straight after changeTag.
      this.VM_VNIC_RESOURCE_POOL_KEY = base + ".vmVnicResourcePoolKey";
      this.VM_VNIC_RESOURCE_POOL_NAME = base + ".vmVnicResourcePoolName";
   }

}
