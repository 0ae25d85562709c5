package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNumaInfo</code> data object type contains the numa information of the server.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNumaInfo
 */
public final class NUMA_INFO {
   
   public static final String NS_TYPE_ = "vim25:HostNumaInfo";
   
   /**
    * Named TYPE__, with two underscores, unlike TYPE_ in the other classes. TYPE below holds the
    * path of the "type" property, not the type name.
    */
   public static final String TYPE__ = "HostNumaInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Defines type of NUMA supported in host.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String TYPE;
   
   /**
    * Currently enabled nodes.
    * <pre>
    * Type:   xsd:short
    * </pre>
    */
   public final String NUM_NODES;
   
   /**
    * List of NUMA nodes.
    * <pre>
    * Type:   HostNumaNode
    * </pre>
    */
   public final String NUMA_NODE;
   
   /**
    * For array of strings, length of array.
    */
   public final String NUMA_NODE_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String NUMA_NODE_LENGTH_PC;
   
   public final NUMA_NODE NUMA_NODE_;
   

    /**
    * @param path property path prefix
    */
   public NUMA_INFO(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.TYPE = path+".type";
      this.NUM_NODES = path+".numNodes";
      this.NUMA_NODE = path+".numaNode";
      this.NUMA_NODE_LENGTH_ = path+".numaNode._length";
      this.NUMA_NODE_LENGTH_PC = path+".numaNode.length";
      // The nested object is built on the numaNode array path itself, with no element index. This
      // is the same string NUMA_NODE holds.
      this.NUMA_NODE_ = new NUMA_NODE(path+".numaNode");
   }



}
