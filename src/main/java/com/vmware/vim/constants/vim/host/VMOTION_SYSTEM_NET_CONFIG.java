/*
 * Builds dotted property-path strings for a HostVMotionNetConfig value. The constructor appends
 * each property name to the caller's prefix, and CANDIDATE_VNIC_ is built from the same
 * "<prefix>.candidateVnic" path so its paths continue that chain.
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_SYSTEM_NET_CONFIG {

   /**
    * The vim25-qualified type name; TYPE_ below is the same name without the namespace.
    */
   public static final String NS_TYPE_  = "vim25:HostVMotionNetConfig";

   public static final String TYPE_     = "HostVMotionNetConfig";

   public final String        DYNAMIC_TYPE;

   public final String        CANDIDATE_VNIC;

   public final String        CANDIDATE_VNIC_LENGTH_;

   public final String        CANDIDATE_VNIC_LENGTH_PC;

   public final VIRTUAL_NIC   CANDIDATE_VNIC_;

   public final String        SELECTED_VNIC;

   public VMOTION_SYSTEM_NET_CONFIG(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      CANDIDATE_VNIC = name + ".candidateVnic";
      // There are two length paths for candidateVnic, ending in "._length" and ".length".
      CANDIDATE_VNIC_LENGTH_ = name + ".candidateVnic._length";
      CANDIDATE_VNIC_LENGTH_PC = name + ".candidateVnic.length";
      CANDIDATE_VNIC_ = new VIRTUAL_NIC(name + ".candidateVnic");
      SELECTED_VNIC = name + ".selectedVnic";
   }
}
