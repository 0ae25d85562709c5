/*
 * Holds the SSL details for one service: a service id plus an array of per-endpoint SSL entries.
 * It is a plain data holder, with public fields and matching getters and setters that read and
 * write them directly. toString renders the inherited dynamicType and dynamicProperty first, then
 * the two fields in the order given by @propertyOrder.
 */
package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bag of information about a service SSL relationship with specified endpoints.
 *
 */
@versionClass(version0.class)
@wsdlName("DrSiteServiceSslInfo")
@data
@propertyOrder({ "serviceId", "endpointSslInfo" })
public class ServiceSslInfo extends DynamicDataImpl {

  // Fixed at 1, so changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1L;
  public String serviceId;
  // May be null, since the accessors mark it @optional, and toString prints "null" in that case.
  public EndpointSslInfo[] endpointSslInfo;

  public ServiceSslInfo() {
  }

  // The caller's array reference is stored without copying, so later edits to that array show up
  // in this object.
  public ServiceSslInfo(
      final String serviceId,
      final EndpointSslInfo[] endpointSslInfo) {
    this.serviceId = serviceId;
    this.endpointSslInfo = endpointSslInfo;
  }

  /**
   * Service id.
   *
   */
  @versionClass(version0.class)
  public String getServiceId() {
    return serviceId;
  }

  /**
   * Service id.
   *
   */
  @versionClass(version0.class)
  public void setServiceId(final String serviceId) {
    this.serviceId = serviceId;
  }

  /**
   * Data for SSL related to service endpoints.
   *
   */
  @list
  @optional
  @versionClass(version0.class)
  public EndpointSslInfo[] getEndpointSslInfo() {
    return endpointSslInfo;
  }

  /**
   * Data for SSL related to service endpoints.
   *
   */
  @list
  @optional
  @versionClass(version0.class)
  public void setEndpointSslInfo(final EndpointSslInfo[] endpointSslInfo) {
    this.endpointSslInfo = endpointSslInfo;
  }

  @Override
  public String toString() {
    // 160 is only an initial capacity; the builder grows when the text is longer.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.site.ServiceSslInfo) {\n");
    objString.append("   ").append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Each element gets a trailing comma except the last, so with three entries commas follow
      // elements 0 and 1.
      for (int i = 0; i < getDynamicProperty().length; i++) {
        // Concatenating with "" turns a null element into the text "null" instead of throwing, and
        // the result goes through StringUtil.indent.
        objString.append("      ").append(
          StringUtil.indent(
            "" + getDynamicProperty()[i],
            true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");

    objString.append("   ").append("serviceId = ");
    objString.append(getServiceId());
    objString.append(",\n");

    objString.append("   ").append("endpointSslInfo = ");
    if (getEndpointSslInfo() == null) {
      objString.append("null");
    }
    else {
      objString.append("(dr.site.EndpointSslInfo) [\n");
      // Same layout as the dynamicProperty block, applied to the endpoint entries.
      for (int i = 0; i < getEndpointSslInfo().length; i++) {
        objString.append("      ").append(
          StringUtil.indent(
            "" + getEndpointSslInfo()[i],
            true));
        if (i < getEndpointSslInfo().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // The last field takes no trailing comma before the closing brace.
    objString.append("\n}");
    return objString.toString();
  }
}
