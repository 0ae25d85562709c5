/*
 * Holds property-path strings for a host and vvolNQN pair, each made by appending a property name
 * to the constructor's prefix, so prefix "h" gives HOST as "h.host".
 */
package com.vmware.vim.constants.vim.host;

/*
<A host, vVolNQN> tuple.
*/
public final class VVOL_VOLUME_HOST_VVOL_NQN {
   public final static String TYPE_ = "HostVvolVolumeHostVvolNQN";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String HOST;
   public final String VVOL_NQN;
   public final String VVOL_NQN_LENGTH_;
   public final String VVOL_NQN_LENGTH_PC;
   public final VVOL_NQN VVOL_NQN_;
   public VVOL_VOLUME_HOST_VVOL_NQN(final String varName){
      DYNAMIC_TYPE = varName + ".dynamicType";
      HOST = varName + ".host";
      VVOL_NQN = varName + ".vvolNQN";
      VVOL_NQN_LENGTH_ = varName + ".vvolNQN._length";
      VVOL_NQN_LENGTH_PC = varName + ".vvolNQN.length";
      // The nested object gets the same base as VVOL_NQN, so its paths extend "h.vvolNQN".
      VVOL_NQN_ = new VVOL_NQN(varName + ".vvolNQN");
   }
}
