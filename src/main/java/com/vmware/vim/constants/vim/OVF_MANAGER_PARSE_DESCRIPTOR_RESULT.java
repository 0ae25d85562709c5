/*
 * Builds the property paths of an OvfParseDescriptorResult under a caller-given prefix. Simple
 * properties get one String path. Array properties also get "._length" and ".length" paths.
 * Properties with structure get a nested path object built from the same base, so a caller can go
 * from the result down to a single field. With prefix "r", NETWORK_.NAME is "r.network.name" and
 * PRODUCT_INFO_ builds its own paths from "r.productInfo".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vApp.PRODUCT_INFO;
import com.vmware.vim.constants.vim.vApp.PROPERTY_INFO;

public final class OVF_MANAGER_PARSE_DESCRIPTOR_RESULT {
   public static final String NS_TYPE_= "vim25:OvfParseDescriptorResult";
   public static final String TYPE_= "OvfParseDescriptorResult";
   public final String DYNAMIC_TYPE;
   public final String EULA;
   public final String EULA_LENGTH_;
   public final String EULA_LENGTH_PC;
   public final String NETWORK;
   public final String NETWORK_LENGTH_;
   public final String NETWORK_LENGTH_PC;
   /**
    * NETWORK and NETWORK_ both start from "r.network" for prefix "r"; the object adds the element
    * properties beneath it.
    */
   public final OVF_MANAGER_NETWORK_INFO NETWORK_;
   public final String IP_ALLOCATION_SCHEME;
   /**
    * ipAllocationScheme and ipProtocols get only the three String paths, with no nested path
    * object.
    */
   public final String IP_ALLOCATION_SCHEME_LENGTH_;
   public final String IP_ALLOCATION_SCHEME_LENGTH_PC;
   public final String IP_PROTOCOLS;
   public final String IP_PROTOCOLS_LENGTH_;
   public final String IP_PROTOCOLS_LENGTH_PC;
   public final String PROPERTY;
   public final String PROPERTY_LENGTH_;
   public final String PROPERTY_LENGTH_PC;
   /**
    * PROPERTY_INFO and PRODUCT_INFO come from the vApp package; each is given its base path and
    * builds its own fields from it.
    */
   public final PROPERTY_INFO PROPERTY_;
   public final String PRODUCT_INFO;
   public final PRODUCT_INFO PRODUCT_INFO_;
   public final String ANNOTATION;
   public final String APPROXIMATE_DOWNLOAD_SIZE;
   public final String APPROXIMATE_FLAT_DEPLOYMENT_SIZE;
   public final String APPROXIMATE_SPARSE_DEPLOYMENT_SIZE;
   public final String DEFAULT_ENTITY_NAME;
   public final String VIRTUAL_APP;
   public final String DEPLOYMENT_OPTION;
   public final String DEPLOYMENT_OPTION_LENGTH_;
   public final String DEPLOYMENT_OPTION_LENGTH_PC;
   /**
    * DEPLOYMENT_OPTION_ reuses the same path builder that handles a single OvfDeploymentOption, so
    * DEPLOYMENT_OPTION_.KEY is "r.deploymentOption.key" for prefix "r".
    */
   public final OVF_MANAGER_DEPLOYMENT_OPTION DEPLOYMENT_OPTION_;
   public final String DEFAULT_DEPLOYMENT_OPTION;
   public final String ENTITY_NAME;
   public final String ENTITY_NAME_LENGTH_;
   public final String ENTITY_NAME_LENGTH_PC;
   /**
    * entityName is an array whose element paths come from KEY_VALUE, the same builder used for
    * msgBundle elsewhere.
    */
   public final KEY_VALUE ENTITY_NAME_;
   public final String ANNOTATED_OST;
   /**
    * The annotated OST has a single String path and a nested OVF_CONSUMER_OST_NODE path object
    * built from "r.annotatedOst".
    */
   public final OVF_CONSUMER_OST_NODE ANNOTATED_OST_;
   public final String ERROR;
   public final String ERROR_LENGTH_;
   public final String ERROR_LENGTH_PC;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;
   /**
    * Every field is final and assigned once here, so the paths never change after construction; a
    * null parent makes each one start with "null".
    */
   public OVF_MANAGER_PARSE_DESCRIPTOR_RESULT(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.EULA = parent + ".eula";
      this.EULA_LENGTH_ = parent + ".eula._length";
      this.EULA_LENGTH_PC = parent + ".eula.length";
      this.NETWORK = parent + ".network";
      this.NETWORK_LENGTH_ = parent + ".network._length";
      this.NETWORK_LENGTH_PC = parent + ".network.length";
      this.NETWORK_ = new OVF_MANAGER_NETWORK_INFO(parent + ".network");
      this.IP_ALLOCATION_SCHEME = parent + ".ipAllocationScheme";
      // Length paths follow one pattern: base + "._length" and base + ".length". For prefix "r"
      // this gives "r.ipAllocationScheme._length".
      this.IP_ALLOCATION_SCHEME_LENGTH_ = parent + ".ipAllocationScheme._length";
      this.IP_ALLOCATION_SCHEME_LENGTH_PC = parent + ".ipAllocationScheme.length";
      this.IP_PROTOCOLS = parent + ".ipProtocols";
      this.IP_PROTOCOLS_LENGTH_ = parent + ".ipProtocols._length";
      this.IP_PROTOCOLS_LENGTH_PC = parent + ".ipProtocols.length";
      this.PROPERTY = parent + ".property";
      this.PROPERTY_LENGTH_ = parent + ".property._length";
      this.PROPERTY_LENGTH_PC = parent + ".property.length";
      this.PROPERTY_ = new PROPERTY_INFO(parent + ".property");
      this.PRODUCT_INFO = parent + ".productInfo";
      this.PRODUCT_INFO_ = new PRODUCT_INFO(parent + ".productInfo");
      this.ANNOTATION = parent + ".annotation";
      this.APPROXIMATE_DOWNLOAD_SIZE = parent + ".approximateDownloadSize";
      this.APPROXIMATE_FLAT_DEPLOYMENT_SIZE = parent + ".approximateFlatDeploymentSize";
      this.APPROXIMATE_SPARSE_DEPLOYMENT_SIZE = parent + ".approximateSparseDeploymentSize";
      this.DEFAULT_ENTITY_NAME = parent + ".defaultEntityName";
      this.VIRTUAL_APP = parent + ".virtualApp";
      this.DEPLOYMENT_OPTION = parent + ".deploymentOption";
      this.DEPLOYMENT_OPTION_LENGTH_ = parent + ".deploymentOption._length";
      this.DEPLOYMENT_OPTION_LENGTH_PC = parent + ".deploymentOption.length";
      this.DEPLOYMENT_OPTION_ = new OVF_MANAGER_DEPLOYMENT_OPTION(parent + ".deploymentOption");
      this.DEFAULT_DEPLOYMENT_OPTION = parent + ".defaultDeploymentOption";
      this.ENTITY_NAME = parent + ".entityName";
      this.ENTITY_NAME_LENGTH_ = parent + ".entityName._length";
      this.ENTITY_NAME_LENGTH_PC = parent + ".entityName.length";
      this.ENTITY_NAME_ = new KEY_VALUE(parent + ".entityName");
      this.ANNOTATED_OST = parent + ".annotatedOst";
      this.ANNOTATED_OST_ = new OVF_CONSUMER_OST_NODE(parent + ".annotatedOst");
      // error and warning get only the three String paths, with no nested path object.
      this.ERROR = parent + ".error";
      this.ERROR_LENGTH_ = parent + ".error._length";
      this.ERROR_LENGTH_PC = parent + ".error.length";
      this.WARNING = parent + ".warning";
      this.WARNING_LENGTH_ = parent + ".warning._length";
      this.WARNING_LENGTH_PC = parent + ".warning.length";
   }
}
