/*
 * Builds dotted property-path strings for an NVDIMM system info object by appending each member
 * name to a prefix supplied by the caller. For structured members it also builds nested path
 * builders, so deeper paths can be reached by field access. Every field is computed once in the
 * constructor from the same prefix and never changes afterwards. For example, the prefix
 * "host.nvdimm" gives SUMMARY "host.nvdimm.summary" and SUMMARY_.NUM_DIMMS
 * "host.nvdimm.summary.numDimms".
 */
package com.vmware.vim.constants.vim.host;

public final class NVDIMM_SYSTEM_NVDIMM_SYSTEM_INFO {
   /**
    * Same type name as TYPE_ with a "vim25:" namespace qualifier; both are static, so neither
    * depends on the path passed to the constructor.
    */
   public static final String NS_TYPE_ = "vim25:NvdimmSystemInfo";
   public static final String TYPE_ = "NvdimmSystemInfo";

   public final String DYNAMIC_TYPE;
   public final String SUMMARY;
   public final NVDIMM_SYSTEM_SUMMARY SUMMARY_;
   public final String DIMMS;
   /**
    * Each array member gets two length paths that differ only in the final segment: "._length"
    * here and ".length" in the _PC field, e.g. "x.dimms._length" versus "x.dimms.length".
    */
   public final String DIMMS_LENGTH_;
   public final String DIMMS_LENGTH_PC;
   public final String DIMM_INFO;
   public final String DIMM_INFO_LENGTH_;
   public final String DIMM_INFO_LENGTH_PC;
   /**
    * Nested builders take the bare member path with no index segment, so every path they produce
    * hangs directly off "x.dimmInfo" and names an element property without selecting an element.
    */
   public final NVDIMM_SYSTEM_DIMM_INFO DIMM_INFO_;
   public final String INTERLEAVE_SET;
   public final String INTERLEAVE_SET_LENGTH_;
   public final String INTERLEAVE_SET_LENGTH_PC;
   public final String I_SET_INFO;
   public final String I_SET_INFO_LENGTH_;
   public final String I_SET_INFO_LENGTH_PC;
   public final NVDIMM_SYSTEM_INTERLEAVE_SET_INFO I_SET_INFO_;
   public final String NAMESPACE;
   public final String NAMESPACE_LENGTH_;
   public final String NAMESPACE_LENGTH_PC;
   public final NVDIMM_SYSTEM_GUID NAMESPACE_;
   public final String NS_INFO;
   public final String NS_INFO_LENGTH_;
   public final String NS_INFO_LENGTH_PC;
   public final NVDIMM_SYSTEM_NAMESPACE_INFO NS_INFO_;
   public final String NS_DETAILS;
   public final String NS_DETAILS_LENGTH_;
   public final String NS_DETAILS_LENGTH_PC;
   public final NVDIMM_SYSTEM_NAMESPACE_DETAILS NS_DETAILS_;

   /**
    * The path is used unchecked: through string concatenation a null prefix yields paths such as
    * "null.summary", and an empty one yields ".summary".
    */
   public NVDIMM_SYSTEM_NVDIMM_SYSTEM_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.SUMMARY = path + ".summary";
      // SUMMARY and SUMMARY_ are built from the same string, so SUMMARY is exactly the root that
      // the nested builder appends its member names to.
      this.SUMMARY_ = new NVDIMM_SYSTEM_SUMMARY(path + ".summary");
      this.DIMMS = path + ".dimms";
      this.DIMMS_LENGTH_ = path + ".dimms._length";
      this.DIMMS_LENGTH_PC = path + ".dimms.length";
      this.DIMM_INFO = path + ".dimmInfo";
      this.DIMM_INFO_LENGTH_ = path + ".dimmInfo._length";
      this.DIMM_INFO_LENGTH_PC = path + ".dimmInfo.length";
      this.DIMM_INFO_ = new NVDIMM_SYSTEM_DIMM_INFO(path + ".dimmInfo");
      this.INTERLEAVE_SET = path + ".interleaveSet";
      this.INTERLEAVE_SET_LENGTH_ = path + ".interleaveSet._length";
      this.INTERLEAVE_SET_LENGTH_PC = path + ".interleaveSet.length";
      this.I_SET_INFO = path + ".iSetInfo";
      this.I_SET_INFO_LENGTH_ = path + ".iSetInfo._length";
      this.I_SET_INFO_LENGTH_PC = path + ".iSetInfo.length";
      this.I_SET_INFO_ = new NVDIMM_SYSTEM_INTERLEAVE_SET_INFO(path + ".iSetInfo");
      this.NAMESPACE = path + ".namespace";
      this.NAMESPACE_LENGTH_ = path + ".namespace._length";
      this.NAMESPACE_LENGTH_PC = path + ".namespace.length";
      this.NAMESPACE_ = new NVDIMM_SYSTEM_GUID(path + ".namespace");
      this.NS_INFO = path + ".nsInfo";
      this.NS_INFO_LENGTH_ = path + ".nsInfo._length";
      this.NS_INFO_LENGTH_PC = path + ".nsInfo.length";
      this.NS_INFO_ = new NVDIMM_SYSTEM_NAMESPACE_INFO(path + ".nsInfo");
      this.NS_DETAILS = path + ".nsDetails";
      this.NS_DETAILS_LENGTH_ = path + ".nsDetails._length";
      this.NS_DETAILS_LENGTH_PC = path + ".nsDetails.length";
      this.NS_DETAILS_ = new NVDIMM_SYSTEM_NAMESPACE_DETAILS(path + ".nsDetails");
   }
}
