/*
 * Pairs an endpoint protocol string with a type identifier string as a dynamic data object.
 * ServiceEndPointImpl stores a value of this interface as its endPointType and prints it through
 * its own toString. Values are kept exactly as given, with no validation. toString lays them out
 * after the inherited dynamicType and dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Dynamic implementation of cis.cm.ServiceEndPointType.
 * <p>
 * Data describing the type of an endpoint for a service
 * </p>
 */
public class ServiceEndPointTypeImpl extends DynamicDataImpl implements ServiceEndPointType {
   /**
    * Serialization version for this class; altering it breaks loading of previously serialized
    * instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>String endPointProtocol</code> field
    */
   private String endPointProtocol;
   /**
    * <code>String typeId</code> field
    */
   private String typeId;


   /**
    * <code>ServiceEndPointTypeImpl</code> default constructor
    */
   public ServiceEndPointTypeImpl() {
   }

   /**
    * <code>ServiceEndPointTypeImpl</code> convenience constructor
    * @param _endPointProtocol {@link String}
    * @param _typeId {@link String}
    */
  public ServiceEndPointTypeImpl(String _endPointProtocol, String _typeId) {
      // Either argument may be null; nothing here rejects it.
      endPointProtocol = _endPointProtocol;
      typeId = _typeId;
   }

  /**
   * {@inheritDoc}
   */
   public String getEndPointProtocol() {
      // Returns the stored reference unchanged; no defaulting is applied when it is null.
      return this.endPointProtocol;
   }

   /**
    * {@inheritDoc}
    */
   public void setEndPointProtocol(String endPointProtocol) {
      this.endPointProtocol = endPointProtocol;
   }

   /**
    * {@inheritDoc}
    */
   public String getTypeId() {
      return this.typeId;
   }

   /**
    * {@inheritDoc}
    */
   public void setTypeId(String typeId) {
      this.typeId = typeId;
   }


   public String toString() {
      // The capacity of 160 is a starting size, not a limit.
      StringBuilder strbuf = new StringBuilder(160);
      strbuf.append("(cis.cm.ServiceEndPointType) {\n");
      strbuf.append("   ");
      strbuf.append("dynamicType = ");
      strbuf.append(this.getDynamicType());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("dynamicProperty = ");
      // Without this check, reading length from a null array would throw NullPointerException. An
      // empty array prints its brackets with nothing between them.
      if (this.getDynamicProperty() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("endPointProtocol = ");
      // A null protocol or type identifier is written as null by StringBuilder.append.
      strbuf.append(this.getEndPointProtocol());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("typeId = ");
      strbuf.append(this.getTypeId());
      strbuf.append("\n");
      strbuf.append("}");
      return strbuf.toString();
   }
}
