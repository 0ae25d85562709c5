package com.vmware.vim.constants.vim.host;

/**
 * A possible offload features that are supported.
 *
 * <p>Examples of such features are TCP checksum offloading, TCP segmentation offloading, 
 * and zero-copy transmit.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNetOffloadCapabilities
 */
public final class NET_OFFLOAD_CAPABILITIES {
   
   /**
    * Namespace-qualified form of TYPE_; both are static and need no instance.
    */
   public static final String NS_TYPE_ = "vim25:HostNetOffloadCapabilities";
   
   public static final String TYPE_ = "HostNetOffloadCapabilities";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * This Boolean value is true if vmnic supports TCP checksum offloading. 
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String CSUM_OFFLOAD;
   
   /**
    * This Boolean value is true if vmnic supports TCP segmentation offloading. 
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String TCP_SEGMENTATION;
   
   /**
    * This Boolean value is true if vmnic supports zero-copy transmit.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String ZERO_COPY_XMIT;
   

    /**
    * @param path property path prefix
    */
   public NET_OFFLOAD_CAPABILITIES(String path) {
      // Each path is the prefix plus the property name, so the prefix "n" gives "n.csumOffload".
      // The fields are final and are set only here.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.CSUM_OFFLOAD = path+".csumOffload";
      this.TCP_SEGMENTATION = path+".tcpSegmentation";
      this.ZERO_COPY_XMIT = path+".zeroCopyXmit";
   }



}
