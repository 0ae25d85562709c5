package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPtpConfig. */
public final class PTP_CONFIG {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPtpConfig";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPtpConfig";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** domain number  */
   public final String DOMAIN;
   /** array of PTP ports  */
   public final String PORT;
   /** the length of the array  */
   public final String PORT_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String PORT_LENGTH_PC;
   /** array of PTP ports, typed version  */
   public final PTP_CONFIG_PTP_PORT PORT_;

   /**
    * Generate a path to vim25:HostPtpConfig objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PTP_CONFIG(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.DOMAIN = path + ".domain";
      this.PORT = path + ".port";
      // Two spellings of the port array length: "._length" and, for the Perl client, ".length".
      this.PORT_LENGTH_ = path + ".port._length";
      this.PORT_LENGTH_PC = path + ".port.length";
      // PORT_ is built on ".port" without an index, so with path "ptp", PORT_.INDEX becomes
      // "ptp.port.index".
      this.PORT_ = new PTP_CONFIG_PTP_PORT(path + ".port");
   }
}
