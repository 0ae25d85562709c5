/*
 * Builds property paths for a VirtualMachineMksTicket value under a caller-given base path, one
 * final String per field, all computed in the constructor. For example, base "t" gives CFG_FILE
 * "t.cfgFile" and SSL_THUMBPRINT "t.sslThumbprint".
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_MKS_TICKET {

   public static final String NS_TYPE_ = "vim25:VirtualMachineMksTicket";

   public static final String TYPE_ = "VirtualMachineMksTicket";

   public final String DYNAMIC_TYPE;

   public final String TICKET;

   public final String CFG_FILE;

   public final String HOST;

   public final String PORT;

   public final String SSL_THUMBPRINT;

   public VIRTUAL_MACHINE_MKS_TICKET(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.TICKET = basePath + ".ticket";

      this.CFG_FILE = basePath + ".cfgFile";

      this.HOST = basePath + ".host";

      this.PORT = basePath + ".port";

      this.SSL_THUMBPRINT = basePath + ".sslThumbprint";

   }

}
