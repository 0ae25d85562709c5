package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaHba. */
public final class RDMA_HBA {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaHba";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaHba";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** Key reference for this HBA instance  */
   public final String KEY;
   /** The device name for an HBA; for example, vmhba19.  */
   public final String DEVICE;
   /** the domain:bus:slot.function for this HBA  */
   public final String BUS;
   /** HBA status information  */
   public final String STATUS;
   /** Model name for this HBA  */
   public final String MODEL;
   /** Driver being used with this HBA  */
   public final String DRIVER;
   /** Location of the PCI device  */
   public final String PCI;
   /** Underlying storage protocol of this HBA  */
   public final String STORAGE_PROTOCOL;
   /** Associated RDMA Device  */
   public final String ASSOCIATED_RDMA_DEVICE;

   /**
    * Generate a path to vim25:HostRdmaHba objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_HBA(String path)
   {
      // path is used as given; a null path yields strings beginning with "null", as Java string
      // concatenation does.
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.DEVICE = path + ".device";
      this.BUS = path + ".bus";
      this.STATUS = path + ".status";
      this.MODEL = path + ".model";
      this.DRIVER = path + ".driver";
      this.PCI = path + ".pci";
      this.STORAGE_PROTOCOL = path + ".storageProtocol";
      // Suffixes keep the property's camel case. With path "h", STORAGE_PROTOCOL is
      // "h.storageProtocol" and ASSOCIATED_RDMA_DEVICE is "h.associatedRdmaDevice".
      this.ASSOCIATED_RDMA_DEVICE = path + ".associatedRdmaDevice";
   }
}
