/*
 * Produces the property paths of a teaming mismatch event from a prefix, one final String per
 * property, formed as prefix plus dot plus name. For structured properties, a second field with a
 * trailing underscore holds a helper built from that same path for deeper navigation. Apart from
 * its TYPE_ and NS_TYPE_ strings, it has exactly the fields of TEAMING_MATCH_EVENT, and its
 * constructor builds them the same way. A path edited in one class is therefore not edited in the
 * other.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_HEALTH_CHECK_RESULT;

public final class TEAMING_MIS_MATCH_EVENT
{
  /**
   * TYPE_ holds the bare type name, and NS_TYPE_ prefixes it with vim25: for namespaced use.
   */
  public static final String TYPE_ = "TeamingMisMatchEvent";
  public static final String NS_TYPE_ = "vim25:TeamingMisMatchEvent";
  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String CHAIN_ID;
  public final String CREATED_TIME;
  public final String USER_NAME;
  public final String DATACENTER;
  public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
  public final String COMPUTE_RESOURCE;
  public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
  public final String HOST;
  public final HOST_EVENT_ARGUMENT HOST_;
  public final String VM;
  public final VM_EVENT_ARGUMENT VM_;
  public final String DS;
  public final DATASTORE_EVENT_ARGUMENT DS_;
  public final String NET;
  public final NETWORK_EVENT_ARGUMENT NET_;
  public final String DVS;
  public final DVS_EVENT_ARGUMENT DVS_;
  public final String FULL_FORMATTED_MESSAGE;
  public final String CHANGE_TAG;
  public final String SWITCH_UUID;
  public final String HEALTH_RESULT;
  /**
   * Shares its path string with HEALTH_RESULT, so both describe the same property.
   */
  public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_RESULT_;

  /**
   * No validation is done on argumentPath. For "x", DVS is "x.dvs" and DVS_EVENT_ARGUMENT is built
   * from "x.dvs", while an empty prefix gives ".dvs".
   */
  public TEAMING_MIS_MATCH_EVENT(String argumentPath)
  {
    this.DYNAMIC_TYPE = (argumentPath + ".dynamicType");
    this.KEY = (argumentPath + ".key");
    this.CHAIN_ID = (argumentPath + ".chainId");
    this.CREATED_TIME = (argumentPath + ".createdTime");
    this.USER_NAME = (argumentPath + ".userName");
    this.DATACENTER = (argumentPath + ".datacenter");
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(argumentPath + ".datacenter");
    this.COMPUTE_RESOURCE = (argumentPath + ".computeResource");
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(argumentPath + ".computeResource");
    this.HOST = (argumentPath + ".host");
    this.HOST_ = new HOST_EVENT_ARGUMENT(argumentPath + ".host");
    this.VM = (argumentPath + ".vm");
    this.VM_ = new VM_EVENT_ARGUMENT(argumentPath + ".vm");
    this.DS = (argumentPath + ".ds");
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(argumentPath + ".ds");
    this.NET = (argumentPath + ".net");
    this.NET_ = new NETWORK_EVENT_ARGUMENT(argumentPath + ".net");
    this.DVS = (argumentPath + ".dvs");
    this.DVS_ = new DVS_EVENT_ARGUMENT(argumentPath + ".dvs");
    this.FULL_FORMATTED_MESSAGE = (argumentPath + ".fullFormattedMessage");
    this.CHANGE_TAG = (argumentPath + ".changeTag");
    this.SWITCH_UUID = (argumentPath + ".switchUuid");
    this.HEALTH_RESULT = (argumentPath + ".healthResult");
    this.HEALTH_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(argumentPath + ".healthResult");
  }
}
