/*
 * Request body for updating policy settings, with the same five fields as the read model but no
 * starting values. The four allow/deny fields carry Bean Validation @NotNull constraints whose
 * messages are keys such as attr.common.allow_usb_access.null, so running a validator on this
 * object rejects a payload that leaves any of them out. The priority has no constraint and may be
 * absent. The setters store values unchecked, so the constraints only matter where the object is
 * validated.
 */
package com.vmware.vdi.rest.common.model;

import com.vmware.vdi.rest.common.model.PolicyEnums.PCoIPHardwareAccelerationPriority;
import com.vmware.vdi.rest.common.model.PolicyEnums.PoliciesOptions;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

@Schema(description = "Information related to Policies settings.")
public class PoliciesSettingsUpdateSpec {
  /**
   * No default is assigned here, so an omitted value stays null and is reported under this field's
   * message key when the object is validated.
   */
  @Schema(description = "Determines whether MMR (Multimedia Redirection, a Microsoft DirectShow filter)"
          + " is enabled for client systems.", example = "ALLOW")
  @NotNull(message = "attr.common.allow_multimedia_redirection.null")
  private PoliciesOptions allowMultimediaRedirection;

  @Schema(description = "Determines whether machines can use USB devices connected to the client system.", example = "ALLOW")
  @NotNull(message = "attr.common.allow_usb_access.null")
  private PoliciesOptions allowUsbAccess;

  @Schema(description = "Determines whether users can connect to and use machines"
          + " running on vCenter Server instances. If set to deny, machines must be used in local mode.", example = "ALLOW")
  @NotNull(message = "attr.common.allow_remote_mode.null")
  private PoliciesOptions allowRemoteMode;

  @Schema(description = "Determines whether to enable hardware acceleration of the PCoIP display protocol. "
          + "Default value is ALLOW. If the property is set, pcoip_hardware_acceleration_priority must be set. "
          + "This setting has an effect only if a PCoIP hardware acceleration device is present on the physical "
          + "computer that hosts the machine.", example = "ALLOW")
  @NotNull(message = "attr.common.allow_pcoip_hardware_acceleration.null")
  private PoliciesOptions allowPcoipHardwareAcceleration;

  @Schema(description = "Determines priority for hardware acceleration. This property is ignored, "
          + "if allow_pcoip_hardware_acceleration is not set to ALLOW. "
          + "Default value is MEDIUM priority.", example = "MEDIUM")
  private PCoIPHardwareAccelerationPriority pcoipHardwareAccelerationPriority;

  public PoliciesOptions getAllowMultimediaRedirection() {
    return allowMultimediaRedirection;
  }

  public void setAllowMultimediaRedirection(PoliciesOptions allowMultimediaRedirection) {
    this.allowMultimediaRedirection = allowMultimediaRedirection;
  }

  public PoliciesOptions getAllowUsbAccess() {
    return allowUsbAccess;
  }

  public void setAllowUsbAccess(PoliciesOptions allowUsbAccess) {
    this.allowUsbAccess = allowUsbAccess;
  }

  public PoliciesOptions getAllowRemoteMode() {
    return allowRemoteMode;
  }

  public void setAllowRemoteMode(PoliciesOptions allowRemoteMode) {
    this.allowRemoteMode = allowRemoteMode;
  }

  public PoliciesOptions getAllowPcoipHardwareAcceleration() {
    return allowPcoipHardwareAcceleration;
  }

  public void setAllowPcoipHardwareAcceleration(PoliciesOptions allowPcoipHardwareAcceleration) {
    this.allowPcoipHardwareAcceleration = allowPcoipHardwareAcceleration;
  }

  public PCoIPHardwareAccelerationPriority getPcoipHardwareAccelerationPriority() {
    return pcoipHardwareAccelerationPriority;
  }

  /**
   * Accepts null, and a null value passes validation because this field has no constraint.
   */
  public void setPcoipHardwareAccelerationPriority(PCoIPHardwareAccelerationPriority pcoipHardwareAccelerationPriority) {
    this.pcoipHardwareAccelerationPriority = pcoipHardwareAccelerationPriority;
  }
}
