package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The VsanFileServiceEndpointController class is a service
 * endpoint controller for vSAN File Service operations on hosts.
 */
@fullyQualifiedEvdatixName("vim.vsan.VsanFileServiceEndpointController")
@managed
@internal
@versionClass(version15.class)
@wsdlName("VsanFileServiceEndpointController")
public interface VsanFileServiceEndpointController
       extends ManagedObject
{
  /**
   * Updates the result of an Epic driven operation
   * (such as file share antivirus action).
   *
   * @param operationResult (required) Epic operation result details
   * @param future receives completion of the call
   */
  @wsdlName("VsanEpicUpdateOperationResult")
  @privilege("Host.Config.Storage")
  @versionClass(version15.class)
  @internal
  public void epicUpdateOperationResult(
      @versionClass(version15.class)
      @name("operationResult")
      VsanEpicOperationResult operationResult,
      Future<Void> future);

  /**
   * Updates the result of an Epic driven operation
   * (such as file share antivirus action).
   *
   * @param operationResult (required) Epic operation result details
   */
  @wsdlName("VsanEpicUpdateOperationResult")
  public void epicUpdateOperationResult(
      VsanEpicOperationResult operationResult);

  /**
   * Operation hint notification for Epic initiated
   * file share antivirus operations on a specific file share.
   *
   * @param notificationHint (required) Epic operation notification hint
   * @param future receives the result of the call
   */
  @wsdlName("VsanEpicNotifyHostOperation")
  @faults({"InvalidArgument", "VsanFault", })
  @privilege("Host.Config.Storage")
  @versionClass(version15.class)
  @internal
  public void epicNotifyHostOperation(
      @versionClass(version15.class)
      @name("notificationHint")
      VsanEpicOperationHint notificationHint,
      @optional
      Future<Object> future);

  /**
   * Operation hint notification for Epic initiated
   * file share antivirus operations on a specific file share.
   *
   * @param notificationHint (required) Epic operation notification hint
   */
  @wsdlName("VsanEpicNotifyHostOperation")
  @optional
  public Object epicNotifyHostOperation(
      VsanEpicOperationHint notificationHint)
      throws InvalidArgument,
             VsanFault;
}
