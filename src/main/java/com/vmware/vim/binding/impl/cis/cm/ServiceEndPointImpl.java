/*
 * Describes one service endpoint as a dynamic data object: a URI, an endpoint type object, an
 * array of trust strings and an array of key/value endpoint data entries. The constructor and
 * setters store the given references, and the getters hand back those same references, so the
 * arrays are shared with the caller rather than copied. toString walks the fields in a fixed order
 * and prints any null field as null. It lists array elements one per line with commas between
 * them, and passes each nested object's own toString through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Dynamic implementation of cis.cm.ServiceEndPoint.
 * <p>
 * Data describing an endpoint for a service
 * </p>
 */
public class ServiceEndPointImpl extends DynamicDataImpl implements ServiceEndPoint {
   /**
    * Fixed serialization version; keep it unchanged so earlier serialized endpoints still load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>String[] sslTrust</code> field
    */
   private String[] sslTrust;
   /**
    * <code>URI url</code> field
    */
   private URI url;
   /**
    * <code>ServiceEndPointType endPointType</code> field
    */
   private ServiceEndPointType endPointType;
   /**
    * <code>ServiceEndPointData[] endPointData</code> field
    */
   private ServiceEndPointData[] endPointData;


   /**
    * <code>ServiceEndPointImpl</code> default constructor
    */
   public ServiceEndPointImpl() {
   }

   /**
    * <code>ServiceEndPointImpl</code> convenience constructor
    * @param _sslTrust String[]
    * @param _url {@link URI}
    * @param _endPointType {@link ServiceEndPointType}
    * @param _endPointData {@link ServiceEndPointData}
    */
  public ServiceEndPointImpl(
         String[] _sslTrust,
         URI _url,
         ServiceEndPointType _endPointType,
         ServiceEndPointData[] _endPointData)
   {
      // Arrays are kept by reference, so later edits to the caller's sslTrust or endPointData
      // array show through this object.
      sslTrust = _sslTrust;
      url = _url;
      endPointType = _endPointType;
      endPointData = _endPointData;
   }

  /**
   * {@inheritDoc}
   */
   public String[] getSslTrust() {
      // Returns the stored array itself, so a caller that changes an element changes this
      // endpoint's state.
      return this.sslTrust;
   }

   /**
    * {@inheritDoc}
    */
   public void setSslTrust(String[] sslTrust) {
      this.sslTrust = sslTrust;
   }

   /**
    * {@inheritDoc}
    */
   public URI getUrl() {
      return this.url;
   }

   /**
    * {@inheritDoc}
    */
   public void setUrl(URI url) {
      this.url = url;
   }

   /**
    * {@inheritDoc}
    */
   public ServiceEndPointType getEndPointType() {
      return this.endPointType;
   }

   /**
    * {@inheritDoc}
    */
   public void setEndPointType(ServiceEndPointType endPointType) {
      this.endPointType = endPointType;
   }

   /**
    * {@inheritDoc}
    */
   public ServiceEndPointData[] getEndPointData() {
      return this.endPointData;
   }

   /**
    * {@inheritDoc}
    */
   public void setEndPointData(ServiceEndPointData[] endPointData) {
      this.endPointData = endPointData;
   }


   public String toString() {
      // 240 is an initial capacity only; longer output simply grows the buffer.
      StringBuilder strbuf = new StringBuilder(240);
      strbuf.append("(cis.cm.ServiceEndPoint) {\n");
      strbuf.append("   ");
      strbuf.append("dynamicType = ");
      strbuf.append(this.getDynamicType());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("dynamicProperty = ");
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
      strbuf.append("sslTrust = ");
      if (this.getSslTrust() == null) {
         strbuf.append("null");
      } else {
         // Trust strings are appended directly without StringUtil.indent, unlike the nested
         // objects below. A null element prints as null.
         strbuf.append("(STRING) [\n");
         for (int i = 0; i < this.getSslTrust().length; i++) {
            strbuf.append("      ");
            strbuf.append(this.getSslTrust()[i]);
            if (i < this.getSslTrust().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("url = ");
      strbuf.append(this.getUrl());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("endPointType = ");
      // For a null type, the literal null is written and StringUtil.indent is not called.
      if (this.getEndPointType() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getEndPointType(), false));
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("endPointData = ");
      if (this.getEndPointData() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(cis.cm.ServiceEndPointData) [\n");
         // An empty endPointData array prints the header and the closing bracket with no entries
         // between them. With two entries, only the first is followed by a comma.
         for (int i = 0; i < this.getEndPointData().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getEndPointData()[i], true));
            if (i < this.getEndPointData().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append("\n");
      strbuf.append("}");
      return strbuf.toString();
   }
}
