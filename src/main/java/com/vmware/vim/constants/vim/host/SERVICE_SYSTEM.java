package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
* The <code>HostServiceSystem</code> managed object is used to
manage services on an {@link HostSystem}.
*/
public final
class SERVICE_SYSTEM
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostServiceSystem";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostServiceSystem";

   /**
   * Property name
   */
   public final static String SERVICE_INFO = "serviceInfo";

   /**
   * Path-builder for {@link SERVICE_INFO} DataObject property
   */
   public final static SERVICE_INFO SERVICE_INFO_ = new SERVICE_INFO(SERVICE_INFO);

   /**
   * Property name
   */
   public final static String VALUE = "value";

   /**
   * {@link VALUE} Vector property length
   * (<code>VALUE + "._length"</code>)
   */
   public final static String VALUE_LENGTH_ = VALUE + "._length";
   
   /**
   * {@link VALUE} Vector property length
   * (<code>VALUE + ".length"</code>)
   */
   public final static String VALUE_LENGTH_PC = VALUE + ".length";

   /**
   * Path-builder for {@link VALUE} DataObject property
   */
   public final static CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

   /**
   * Property name
   */
   public final static String AVAILABLE_FIELD = "availableField";

   /**
   * {@link AVAILABLE_FIELD} Vector property length
   * (<code>AVAILABLE_FIELD + "._length"</code>)
   */
   public final static String AVAILABLE_FIELD_LENGTH_ = AVAILABLE_FIELD + "._length";
   
   /**
   * {@link AVAILABLE_FIELD} Vector property length
   * (<code>AVAILABLE_FIELD + ".length"</code>)
   */
   public final static String AVAILABLE_FIELD_LENGTH_PC = AVAILABLE_FIELD + ".length";

   /**
   * Path-builder for {@link AVAILABLE_FIELD} DataObject property
   */
   public final static CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}
