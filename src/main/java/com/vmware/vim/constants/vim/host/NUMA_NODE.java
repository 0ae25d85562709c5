package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNumaNode</code> data object type describes a host NUMA node.
 * See <code>HostNumaInfo</code>.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNumaNode
 */
public final class NUMA_NODE {
   
   /**
    * The type-name constants are static; the path fields below exist only on an instance built
    * with a prefix.
    */
   public static final String NS_TYPE_ = "vim25:HostNumaNode";
   
   public static final String TYPE_ = "HostNumaNode";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Identifier of the NUMA node type.
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String TYPE_ID;
   
   /**
    * The list of the logical processor numbers that belong to this NUMA node.
    * <pre>
    * Type:   xsd:short
    * </pre>
    */
   public final String CPU_ID;
   
   /**
    * For array of strings, length of array.
    */
   public final String CPU_ID_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String CPU_ID_LENGTH_PC;
   
   /**
    * The size of the memory of the NUMA node.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String MEMORY_SIZE;
   
   /**
    * The NUMA node's beginning memory range.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String MEMORY_RANGE_BEGIN;
   
   /**
    * The NUMA node's range of the memory.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String MEMORY_RANGE_LENGTH;
   
   /**
    * A list of the PCI IDs attached to the NUMA node.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String PCI_ID;
   
   /**
    * For array of strings, length of array.
    */
   public final String PCI_ID_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String PCI_ID_LENGTH_PC;
   

    /**
    * @param path property path prefix
    */
   public NUMA_NODE(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.TYPE_ID = path+".typeId";
      // The property segment spells cpuID with an uppercase ID, unlike pciId below. With the
      // prefix "n" this gives "n.cpuID" and "n.cpuID._length".
      this.CPU_ID = path+".cpuID";
      this.CPU_ID_LENGTH_ = path+".cpuID._length";
      this.CPU_ID_LENGTH_PC = path+".cpuID.length";
      this.MEMORY_SIZE = path+".memorySize";
      // memoryRangeBegin and memoryRangeLength are separate long properties; no end address is
      // derived here.
      this.MEMORY_RANGE_BEGIN = path+".memoryRangeBegin";
      this.MEMORY_RANGE_LENGTH = path+".memoryRangeLength";
      this.PCI_ID = path+".pciId";
      this.PCI_ID_LENGTH_ = path+".pciId._length";
      this.PCI_ID_LENGTH_PC = path+".pciId.length";
   }



}
