/*
 * Identifies a service endpoint by type and URL, and compares endpoints by type plus a
 * case-insensitive URL.
 */
package com.vmware.daas.cloneprep.workflowengine;

import org.apache.commons.lang.StringUtils;

public class ServiceEndPoint {

  public enum ServiceEndPointType {

    VirtualCenter, AD, Other;

  }

  protected ServiceEndPointType mSrvEndPointType;

  protected String mSrvEndPointUrl;

  /**
   * Shared endpoint of type Other with an empty URL.
   */
  public static ServiceEndPoint OTHER = new ServiceEndPoint(
      ServiceEndPointType.Other, "");

  public ServiceEndPoint(ServiceEndPointType srvEndPointType,
        String srvEndPointUrl) {
    mSrvEndPointType = srvEndPointType;
    // A null URL is stored as "" so that getUrl and hashCode never see null.
    if (null != srvEndPointUrl) {
      mSrvEndPointUrl = srvEndPointUrl;
    } else {
      mSrvEndPointUrl = "";
    }
  }

  public ServiceEndPointType getType() {
    return mSrvEndPointType;
  }

  public String getUrl() {
    return mSrvEndPointUrl;
  }

  @Override
  public boolean equals(Object obj) {

    boolean ret = false;
    if (obj instanceof ServiceEndPoint) {
      ServiceEndPoint srvEndPoint = (ServiceEndPoint) obj;
      if (this.mSrvEndPointType == srvEndPoint.mSrvEndPointType) {
        return StringUtils.equalsIgnoreCase(this.mSrvEndPointUrl,
              srvEndPoint.mSrvEndPointUrl);
      }
    }

    return ret;

  }

  @Override
  public int hashCode() {
    // The URL is lowercased to match the case-insensitive equals. Type is left out, so endpoints
    // that differ only in type share a hash.
    return this.mSrvEndPointUrl.toLowerCase().trim().hashCode();
  }

}
