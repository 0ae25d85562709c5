package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.fault.IMPORT_OPERATION_BULK_FAULT_FAULT_ON_IMPORT;

/**
 * Path strings for an import result. Of its three lists, only importFault gets a nested helper.
 * The switch and portgroup lists have a base path and length paths only.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_IMPORT_RESULT {

   /**
   * <p>
   * Provides the result of import operation. The data object describes:<ul><li>
   * List of distributed virtual switches imported.</li><li> List of
   * distributed virtual portgroups imported.</li><li> List of
   * faults on distributed virtual switches and distributed virtual
   * portgroups that failed to import.</li></ul>
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerImportResult";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerImportResult";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * List of distributed virtual switches imported.
   * </p>
   */
   public final String DISTRIBUTED_VIRTUAL_SWITCH;

   /**
    * For prefix "r" this is "r.distributedVirtualSwitch._length", and
    * DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC is "r.distributedVirtualSwitch.length".
    */
   public final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_;

   public final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC;

   /**
   * <p>
   * List of distributed virtual portgroups imported.
   * </p>
   */
   public final String DISTRIBUTED_VIRTUAL_PORTGROUP;

   public final String DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_;

   public final String DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_PC;

   /**
   * <p>
   * A list of faults describing distributed virtual switches and portgroups
   * that could not be imported.
   * </p>
   */
   public final String IMPORT_FAULT;

   public final String IMPORT_FAULT_LENGTH_;

   public final String IMPORT_FAULT_LENGTH_PC;


   /**
    * Built from the same path as IMPORT_FAULT, so its paths begin with "prefix.importFault" and
    * carry no element index.
    */
   public final IMPORT_OPERATION_BULK_FAULT_FAULT_ON_IMPORT IMPORT_FAULT_;


   /**
    * Each list's base, "._length" and ".length" paths are set together. Keep all three in step
    * when renaming a property, or the length paths will point at a different name.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_IMPORT_RESULT(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DISTRIBUTED_VIRTUAL_SWITCH = prefix + "." + "distributedVirtualSwitch";
      this.DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_ = prefix + "." + "distributedVirtualSwitch" + "._length";
      this.DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC = prefix + "." + "distributedVirtualSwitch" + ".length";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP = prefix + "." + "distributedVirtualPortgroup";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_ = prefix + "." + "distributedVirtualPortgroup" + "._length";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_PC = prefix + "." + "distributedVirtualPortgroup" + ".length";
      this.IMPORT_FAULT = prefix + "." + "importFault";
      this.IMPORT_FAULT_LENGTH_ = prefix + "." + "importFault" + "._length";
      this.IMPORT_FAULT_LENGTH_PC = prefix + "." + "importFault" + ".length";
      this.IMPORT_FAULT_ = new IMPORT_OPERATION_BULK_FAULT_FAULT_ON_IMPORT(prefix + "." + "importFault");
   }




}
