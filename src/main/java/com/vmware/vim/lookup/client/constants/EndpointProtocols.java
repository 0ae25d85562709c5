package com.vmware.vim.lookup.client.constants;

/**
 * A list of well-known endpoint protocols that are commonly used in
 * EndpointType objects.
 *
 */
public class EndpointProtocols {

   /**
    * Unknown endpoint protocol
    */
   public static final String UNKNOWN =
         "unknown";

   /**
    * VMOMI endpoint protocol
    */
   public static final String VMOMI =
         "vmomi";

   /**
    * WS_TRUST endpoint protocol
    */
   public static final String WSTRUST =
         "wsTrust";

   /**
    * REST endpoint protocol
    */
   public static final String REST =
         "rest";

   /**
    * HTTP endpoint protocol
    */
   public static final String HTTP =
         "http";

   /**
    * FILE endpoint protocol
    */
   public static final String FILE =
         "file";

   /**
    * VAPI endpoint protocol
    *
    * VAPI specific instance of the endpoint
    */
   public static final String VAPI =
         "vapi.json.http";

}
