/*
 * Derives the property paths for port runtime status from one root string, including two
 * length-path spellings for each of the vlanIds, vmDirectPathGen2InactiveReasonNetwork and
 * vmDirectPathGen2InactiveReasonOther fields. VLAN_IDS_ nests a numeric range builder under the
 * vlanIds path. TYPE_ is "DVPortStatus", and NS_TYPE_ is that name with the "vim25:" prefix.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.NUMERIC_RANGE;

public final class DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO {
   public static final String TYPE_ = "DVPortStatus";
   public static final String NS_TYPE_ = "vim25:DVPortStatus";

   public final String DYNAMIC_TYPE;
   public final String LINK_UP;
   public final String BLOCKED;
   public final String VLAN_IDS;
   public final String VLAN_IDS_LENGTH_;
   public final String VLAN_IDS_LENGTH_PC;
   /**
    * Range path builder rooted at the same string as VLAN_IDS; for root "rt" its paths start with
    * "rt.vlanIds".
    */
   public final NUMERIC_RANGE VLAN_IDS_;
   public final String TRUNKING_MODE;
   public final String MTU;
   public final String LINK_PEER;
   public final String MAC_ADDRESS;
   public final String STATUS_DETAIL;
   public final String VM_DIRECT_PATH_GEN2ACTIVE;
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_NETWORK;
   /**
    * Both length paths extend the reason-network path; for root "rt" they are
    * "rt.vmDirectPathGen2InactiveReasonNetwork._length" and
    * "rt.vmDirectPathGen2InactiveReasonNetwork.length".
    */
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_NETWORK_LENGTH_;
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_NETWORK_LENGTH_PC;
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER;
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_;
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_PC;
   /**
    * Unlike the two reason fields above it, this one gets no length paths.
    */
   public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_EXTENDED;
  
   public DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      LINK_UP = root + ".linkUp";
      BLOCKED = root + ".blocked";
      VLAN_IDS = root + ".vlanIds";
      VLAN_IDS_LENGTH_ = root + ".vlanIds._length";
      VLAN_IDS_LENGTH_PC = root + ".vlanIds.length";
      VLAN_IDS_ = new NUMERIC_RANGE(root + ".vlanIds");
      TRUNKING_MODE = root + ".trunkingMode";
      MTU = root + ".mtu";
      LINK_PEER = root + ".linkPeer";
      MAC_ADDRESS = root + ".macAddress";
      STATUS_DETAIL = root + ".statusDetail";
      // The suffix runs "Gen2" straight into "Active" with no separator, the same way the field
      // name GEN2ACTIVE does.
      VM_DIRECT_PATH_GEN2ACTIVE = root + ".vmDirectPathGen2Active";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_NETWORK = root + ".vmDirectPathGen2InactiveReasonNetwork";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_NETWORK_LENGTH_ = root + ".vmDirectPathGen2InactiveReasonNetwork._length";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_NETWORK_LENGTH_PC = root + ".vmDirectPathGen2InactiveReasonNetwork.length";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER = root + ".vmDirectPathGen2InactiveReasonOther";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_ = root + ".vmDirectPathGen2InactiveReasonOther._length";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_PC = root + ".vmDirectPathGen2InactiveReasonOther.length";
      VM_DIRECT_PATH_GEN2INACTIVE_REASON_EXTENDED = root + ".vmDirectPathGen2InactiveReasonExtended";
   }
}
