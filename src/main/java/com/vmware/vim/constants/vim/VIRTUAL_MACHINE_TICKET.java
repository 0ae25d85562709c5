/*
 * Builds property paths for a VirtualMachineTicket value under a caller-given base path. It
 * carries the same ticket, cfgFile, host, port and sslThumbprint fields as
 * VIRTUAL_MACHINE_MKS_TICKET. On top of those it adds a certThumbprintList array, with both length
 * forms and a nested path object, plus a url path.
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_TICKET {

   public static final String NS_TYPE_ = "vim25:VirtualMachineTicket";

   public static final String TYPE_ = "VirtualMachineTicket";

   public final String DYNAMIC_TYPE;

   public final String TICKET;

   public final String CFG_FILE;

   public final String HOST;

   public final String PORT;

   public final String SSL_THUMBPRINT;

   public final String CERT_THUMBPRINT_LIST;

   public final String CERT_THUMBPRINT_LIST_LENGTH_;

   public final String CERT_THUMBPRINT_LIST_LENGTH_PC;

   public final com.vmware.vim.constants.vim.vm.CERT_THUMBPRINT CERT_THUMBPRINT_LIST_;

   public final String URL;

   public VIRTUAL_MACHINE_TICKET(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.TICKET = basePath + ".ticket";

      this.CFG_FILE = basePath + ".cfgFile";

      this.HOST = basePath + ".host";

      this.PORT = basePath + ".port";

      this.SSL_THUMBPRINT = basePath + ".sslThumbprint";

      this.CERT_THUMBPRINT_LIST = basePath + ".certThumbprintList";

      this.CERT_THUMBPRINT_LIST_LENGTH_ = basePath + ".certThumbprintList._length";

      this.CERT_THUMBPRINT_LIST_LENGTH_PC = basePath + ".certThumbprintList.length";

      // Rooted at the list path itself, so with base "t" the nested object gets the base
      // "t.certThumbprintList", the same string as CERT_THUMBPRINT_LIST.
      this.CERT_THUMBPRINT_LIST_ = new com.vmware.vim.constants.vim.vm.CERT_THUMBPRINT(
         basePath + ".certThumbprintList");

      this.URL = basePath + ".url";

   }

}
