/*
 * Builds dotted property-path strings for one host PE entry by appending fixed property names to
 * the prefix given to the constructor, so prefix "v" gives KEY as "v.key". The nested
 * PROTOCOL_ENDPOINT_ object gets "v.protocolEndpoint" as its prefix, so its own paths extend that
 * chain.
 */
package com.vmware.vim.constants.vim.host;

/*
Maps a host PE key to its protocol endpoints.
*/
public final class VVOL_VOLUME_HOST_PROTOCOL_ENDPOINT {
   public final static String TYPE_ = "VVolHostPE";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PROTOCOL_ENDPOINT;
   public final String PROTOCOL_ENDPOINT_LENGTH_;
   public final String PROTOCOL_ENDPOINT_LENGTH_PC;
   public final PROTOCOL_ENDPOINT PROTOCOL_ENDPOINT_;
   public VVOL_VOLUME_HOST_PROTOCOL_ENDPOINT(final String varName){
      DYNAMIC_TYPE = varName + ".dynamicType";
      KEY = varName + ".key";
      PROTOCOL_ENDPOINT = varName + ".protocolEndpoint";
      PROTOCOL_ENDPOINT_LENGTH_ = varName + ".protocolEndpoint._length";
      PROTOCOL_ENDPOINT_LENGTH_PC = varName + ".protocolEndpoint.length";
      PROTOCOL_ENDPOINT_ = new PROTOCOL_ENDPOINT(varName + ".protocolEndpoint");
   }
}
