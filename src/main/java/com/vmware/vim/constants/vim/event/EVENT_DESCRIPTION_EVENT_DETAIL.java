package com.vmware.vim.constants.vim.event;

/**
 * Details about a vSphere API Event supported by the server.The information
 * provided includes the set of variables that may need to be resolved into
 * the required message and a long and short description of the event that
 * targets a useful audience.
 * generated URI: vim25:EventDescriptionEventDetail
 */
public final class EVENT_DESCRIPTION_EVENT_DETAIL {
   // Type name
   public final static String TYPE_ = "EventDescriptionEventDetail";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventDescriptionEventDetail";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventDescriptionEventDetail properties

   /**
    * key
    * required: true
    * type: string
    */
   public final String KEY;

   /**
    * description
    * required: true
    * type: string
    */
   public final String DESCRIPTION;

   /**
    * category
    * required: true
    * type: string
    */
   public final String CATEGORY;

   /**
    * formatOnDatacenter
    * required: true
    * type: string
    */
   public final String FORMAT_ON_DATACENTER;

   /**
    * formatOnComputeResource
    * required: true
    * type: string
    */
   public final String FORMAT_ON_COMPUTE_RESOURCE;

   /**
    * formatOnHost
    * required: true
    * type: string
    */
   public final String FORMAT_ON_HOST;

   /**
    * formatOnVm
    * required: true
    * type: string
    */
   public final String FORMAT_ON_VM;

   /**
    * fullFormat
    * required: true
    * type: string
    */
   public final String FULL_FORMAT;

   /**
    * longDescription
    * required: false
    * type: string
    */
   public final String LONG_DESCRIPTION;

   /**
    * Builds only plain string paths, with no nested helpers. For prefix "d", FORMAT_ON_HOST is
    * "d.formatOnHost" and FULL_FORMAT is "d.fullFormat". LONG_DESCRIPTION is built like every
    * other path even though the property is optional.
    */
   public EVENT_DESCRIPTION_EVENT_DETAIL(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.KEY = parentPropName + ".key";
      this.DESCRIPTION = parentPropName + ".description";
      this.CATEGORY = parentPropName + ".category";
      // Each suffix must match the property name exactly, case included, because the path is only
      // the concatenated text.
      this.FORMAT_ON_DATACENTER = parentPropName + ".formatOnDatacenter";
      this.FORMAT_ON_COMPUTE_RESOURCE = parentPropName + ".formatOnComputeResource";
      this.FORMAT_ON_HOST = parentPropName + ".formatOnHost";
      this.FORMAT_ON_VM = parentPropName + ".formatOnVm";
      this.FULL_FORMAT = parentPropName + ".fullFormat";
      this.LONG_DESCRIPTION = parentPropName + ".longDescription";

   }
}
