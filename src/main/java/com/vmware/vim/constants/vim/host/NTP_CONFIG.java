package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNtpConfig</code> data object type provides the NTP client configuration.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNtpConfig
 */
public final class NTP_CONFIG {
   
   public static final String NS_TYPE_ = "vim25:HostNtpConfig";
   
   public static final String TYPE_ = "HostNtpConfig";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Specifies the IP address or domain name of the NTP servers.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String SERVER;
   
   /**
    * For array of strings, length of array.
    */
   public final String SERVER_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String SERVER_LENGTH_PC;
   
   /**
    * Specifies the NTP config file name.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String CONFIG_FILE;
   
   /**
    * For array of strings, length of array.
    */
   public final String CONFIG_FILE_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String CONFIG_FILE_LENGTH_PC;
   

    /**
    * @param path property path prefix
    */
   public NTP_CONFIG(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.SERVER = path+".server";
      // Both server and configFile get a "._length" path and a ".length" path. With the prefix
      // "ntp" these are "ntp.server._length" and "ntp.server.length". The property segment must
      // match the one held by SERVER exactly.
      this.SERVER_LENGTH_ = path+".server._length";
      this.SERVER_LENGTH_PC = path+".server.length";
      this.CONFIG_FILE = path+".configFile";
      this.CONFIG_FILE_LENGTH_ = path+".configFile._length";
      this.CONFIG_FILE_LENGTH_PC = path+".configFile.length";
   }



}
