/*
 * Builds, from one prefix, the property paths of a template upgrade event: every String field is
 * the prefix joined by a dot to a property name. A structured property also gets a helper field,
 * marked by a trailing underscore, created from that same path for deeper access. Fields are final
 * and set only in the constructor. Its fields match TEMPLATE_UPGRADED_EVENT and
 * TEMPLATE_BEING_UPGRADED_EVENT exactly; only TYPE_ and NS_TYPE_ differ.
 */
package com.vmware.vim.constants.vim.event;

public final class TEMPLATE_UPGRADE_EVENT
{
  public static final String TYPE_ = "TemplateUpgradeEvent";
  /**
   * NS_TYPE_ is the vim25:-qualified form of TYPE_.
   */
  public static final String NS_TYPE_ = "vim25:TemplateUpgradeEvent";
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
  /**
   * Only a plain path here; unlike the underscore pairs above, no helper object is built for this
   * property.
   */
  public final String LEGACY_TEMPLATE;

  /**
   * For the prefix "p", CHAIN_ID is "p.chainId" and VM_EVENT_ARGUMENT is given "p.vm". An empty
   * prefix leaves a leading dot, as in ".chainId".
   */
  public TEMPLATE_UPGRADE_EVENT(String argumentPath)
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
    this.LEGACY_TEMPLATE = (argumentPath + ".legacyTemplate");
  }
}
