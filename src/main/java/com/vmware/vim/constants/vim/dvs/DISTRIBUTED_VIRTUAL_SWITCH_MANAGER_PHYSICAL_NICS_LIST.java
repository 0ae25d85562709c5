package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.host.PHYSICAL_NIC;

/**
 * Path strings for a DVSManagerPhysicalNicsList. The physicalNics property is the only list and
 * the only one with a nested helper.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PHYSICAL_NICS_LIST {

   /**
   * <p>
   * This object is used to access physical nic characteristics of the host
   * which is to be used as backing for the uplink ports of the host's
   * distributed virtual switch.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DVSManagerPhysicalNicsList";


   public static final String TYPE_ = "DVSManagerPhysicalNicsList";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * Host managed object
   * </p>
   */
   public final String HOST;

   /**
   * <p>
   * The physical nics on a host that may be used to back the uplink ports of
   * distributed vswitch of that host.
   * </p>
   */
   public final String PHYSICAL_NICS;

   public final String PHYSICAL_NICS_LENGTH_;

   public final String PHYSICAL_NICS_LENGTH_PC;


   /**
    * The PHYSICAL_NIC helper from the host package receives "prefix.physicalNics", so its paths
    * extend that string.
    */
   public final PHYSICAL_NIC PHYSICAL_NICS_;


   /**
    * With prefix "l", HOST is "l.host" and PHYSICAL_NICS_LENGTH_ is "l.physicalNics._length". A
    * null prefix yields paths starting with "null.".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PHYSICAL_NICS_LIST(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.HOST = prefix + "." + "host";
      this.PHYSICAL_NICS = prefix + "." + "physicalNics";
      this.PHYSICAL_NICS_LENGTH_ = prefix + "." + "physicalNics" + "._length";
      this.PHYSICAL_NICS_LENGTH_PC = prefix + "." + "physicalNics" + ".length";
      this.PHYSICAL_NICS_ = new PHYSICAL_NIC(prefix + "." + "physicalNics");
   }




}
