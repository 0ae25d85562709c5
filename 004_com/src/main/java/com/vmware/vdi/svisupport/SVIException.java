/*
 * Turns faults reported by the View Composer service (SviFault subtypes) into SVIException objects
 * with readable messages, and emits a provisioning event and an error log entry for each one. The
 * static fromFault method tests the fault against a chain of instanceof checks in a fixed order.
 * The first check that matches decides the event type and the message, and any fault left
 * unmatched goes to a generic handler at the end. Most branches pass a prefix and optional detail
 * text to handleFault, which builds the message and calls logEvent. Branches that need extra event
 * attributes build and send their own Event instead. Static tables translate VC fault names and
 * parent-VM detail codes into explanations.
 */
package com.vmware.vdi.svisupport;

import com.vmware.SviService.AdAuthenticationFault;
import com.vmware.SviService.AdBaseFault;
import com.vmware.SviService.AdHostUnavailableFault;
import com.vmware.SviService.AdOperationErrorFault;
import com.vmware.SviService.AdUnauthorizedAccessFault;
import com.vmware.SviService.CbrcWarningFault;
import com.vmware.SviService.CloneCreationSpec;
import com.vmware.SviService.CryptoFault;
import com.vmware.SviService.CryptoFaultComponent;
import com.vmware.SviService.DbConnectionLostFault;
import com.vmware.SviService.DbOperationFailedFault;
import com.vmware.SviService.DiskAccessFailureInfo;
import com.vmware.SviService.DiskCustomFault;
import com.vmware.SviService.InvalidCloneStateFault;
import com.vmware.SviService.InvalidParameterFault;
import com.vmware.SviService.InvalidParameterFaultInvalidParameterDetail;
import com.vmware.SviService.InvalidParentVmFault;
import com.vmware.SviService.InvalidParentVmFaultInvalidParentVmDetail;
import com.vmware.SviService.Reason;
import com.vmware.SviService.SviClonesSnapshotFault;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.TooManyHostsInComputeResourceFault;
import com.vmware.SviService.UnknownInternalErrorFault;
import com.vmware.SviService.VcAuthenticationFault;
import com.vmware.SviService.VcDatastoreFullFault;
import com.vmware.SviService.VcDatastoreInaccessibleFault;
import com.vmware.SviService.VcInUseFault;
import com.vmware.SviService.VcInvalidCertificateFault;
import com.vmware.SviService.VcObjectNotFoundFault;
import com.vmware.SviService.VcOperationDisabledFault;
import com.vmware.SviService.VcTaskTimedOutFault;
import com.vmware.SviService.VcUnexpectedErrorFault;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Checked exception that carries a composer fault message. The optional ErrorCode is set only
 * through the ErrorCode constructor or setErrorCode, so every exception built by fromFault leaves
 * it null.
 */
public class SVIException extends Exception {
   private static final long serialVersionUID = 1L;
   private static Logger log = Logger.getLogger(SVIException.class);

   /**
    * One logger shared by all calls. Each branch creates an Event from it, fills in attributes,
    * then sends it.
    */
   private static final EventLogger events = new EventLogger();

   /**
    * Compared with the error code of an AdOperationErrorFault. A hex literal with the high bit set
    * is already a negative int, so these constants compare directly with the signed intValue() of
    * the reported code.
    */
   private static final int OBJECT_DOES_NOT_EXIST = (int) 0x80072030;
   private static final int OBJECT_ALREADY_EXISTS = (int) 0x80071392;
   /**
    * Matched against InvalidParameterFault.getParamName() to choose the "already exists" message
    * for the clone-spec parameter instead of the generic invalid-parameter text.
    */
   private static final String CLONE_SPEC = "cSpec";

   /**
    * vcFaultMap maps a substring of the original VC fault text to a likely cause. vcFaultMapX
    * holds alternative causes that are used only when fromFault receives a non-null clone spec.
    */
   private static HashMap<String, String> vcFaultMap = new HashMap<String, String>();
   private static HashMap<String, String> vcFaultMapX = new HashMap<String, String>();
   /**
    * View of vcFaultMap's keys, filled in by the static block below. HashMap iteration order is
    * unspecified, so this set has no reliable order.
    */
   private static Set<String> vcFaultKeys;

   /**
    * Null unless set by the ErrorCode constructor or by setErrorCode.
    */
   private ErrorCode errorCode;

   /**
    * Codes that callers can test through getErrorCode to tell deployment-group AD failures apart
    * from authentication failures.
    */
   public enum ErrorCode {
      AddDeploymentGroupADError,
      AddDeploymentGroupADAuthError
   }

   public SVIException(String message, Exception ex) {
      super(message, ex);
   }

   public SVIException(String msg) {
      super(msg);
   }

   /**
    * Keeps the fault as the cause. Because this is Exception(Throwable), the detail message
    * becomes the cause's toString().
    */
   public SVIException(ErrorCode code, SviFault ex) {
      super(ex);
      this.errorCode = code;
   }

   static {
      // Keys are matched as substrings of getOriginalVcFault(), not as exact names, so
      // "HostNotConnected" matches any text that contains it.
      vcFaultMap.put("HostNotConnected", "Host has been disconnected in VirtualCenter");
      vcFaultMap.put("HostNotReachable", "VirtualCenter failed to communicate with host");
      vcFaultMap.put("HostCommunication", "VirtualCenter failed to communicate with host");
      vcFaultMap.put("InvalidState", "VM is in invalid state for the operation");
      vcFaultMap.put("InvalidDatastore", "Operation cannot be performed on the target datastores");
      vcFaultMap.put("InaccessibleDatastore", "Datastore inaccessible");
      vcFaultMap.put("CannotAccessFile", "Cannot access file");
      vcFaultMap.put("InvalidDeviceSpec", "Datastore or file inaccessible");
      vcFaultMap.put("InsufficientResourcesFault", "Operation violates a resource usage policy");
      vcFaultMap.put("VmConfigFault", "VM is not compatible with the destination host");
      vcFaultMap.put("InvalidPowerState", "VM is in invalid power state for the operation");
      vcFaultMap.put("NoActiveHostInCluster", "One possible cause of this error is a read-only datastore in the pool.");
      vcFaultMap.put("UnexpectedFault", "VirtualCenter encountered an unexpected fault");
      vcFaultMap.put("FileNotFound", "The VM or a VM file no longer exists on its datastore");
      vcFaultMap.put("MethodDisabled","The operation on the target VC object is in disabled state");
      // keySet returns a view backed by the map, so this set would also reflect entries added to
      // vcFaultMap later.
      vcFaultKeys = vcFaultMap.keySet();

      // Only these two keys have a clone-creation variant. Every other key falls back to
      // vcFaultMap even when a clone spec is present.
      vcFaultMapX.put("InvalidState", "VM configuration is not available or the target host is disconnected or in maintenance mode");
      vcFaultMapX.put("FileNotFound", "The master VM or its replica no longer exists on its datastore");
   }

   /**
    * Passes no clone spec, so vcFaultMapX is never consulted and a duplicate-name AD error reports
    * the computer name as "Unknown".
    */
   public static SVIException fromFault(SviFault fault, String vmName) {
      return fromFault(fault, vmName, null);
   }

   /**
    * Returns the exception rather than throwing it. The instanceof checks are tried in order and
    * the first match returns, so a fault that fits several types is handled by the earliest
    * branch. The DiskCustomFault and InvalidParameterFault branches can decline to return and let
    * later checks run.
    */
   public static SVIException fromFault(SviFault fault, String vmName, CloneCreationSpec cSpec) {

      String msgPrefix = null;
      String faultText = null;

      // Dumps the whole fault at debug level before classifying it, because most branches keep
      // only part of the fault's data.
      log.debug("View Composer Server reported a fault: " + fault.dumpToString());

      if (fault instanceof VcUnexpectedErrorFault) {
         String originalFault = ((VcUnexpectedErrorFault) fault).getOriginalVcFault();
         String possibleCauses = "Unknown";
         String faultName = "Unknown";
         // Stops at the first key found in the text. If the VC text contains two keys, which one
         // wins depends on HashMap iteration order.
         for (String key : vcFaultKeys) {
            if (originalFault.contains(key)) {
               faultName = key;
               // With a clone spec, for example original text "...FileNotFound..." gives the
               // vcFaultMapX cause "The master VM or its replica no longer exists on its
               // datastore".
               if (cSpec != null) {
                  possibleCauses = vcFaultMapX.get(key);
               }
               // Runs without a clone spec, or when vcFaultMapX has no entry for the key. For
               // example, "HostNotConnected" with a clone spec gets null from vcFaultMapX and then
               // takes "Host has been disconnected in VirtualCenter" from here.
               if (cSpec == null || possibleCauses == null) {
                  possibleCauses = vcFaultMap.get(key);
               }
               break;
            }
         }
         msgPrefix = "View Composer Fault: Unexpected VC fault from View Composer ";
         // For example "(FileNotFound) - <cause> - <original text>". When no key matches, it
         // becomes "(Unknown) - Unknown - <original text>".
         faultText = new StringBuilder().append("(").append(faultName).append(")").append(" - ").append(possibleCauses).append(" - ").append(originalFault).toString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_UNEXPECTED_VC_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof InvalidParentVmFault) {
         InvalidParentVmFaultInvalidParentVmDetail detail = ((InvalidParentVmFault) fault).getDetail();
         if (detail != null) {
            // The table value replaces known detail codes, and an unknown code is passed through
            // unchanged. With no detail at all, the fault's toString() is used.
            faultText = invalidParentVmFaults.get(detail.getValue());
            if (faultText == null) {
               faultText = detail.getValue();
            }
         } else {
            faultText = fault.toString();
         }
         msgPrefix = "View Composer Invalid Parent VM Fault: ";
         return handleFault(EventType.BROKER_PROVISIONING_SVI_INVALID_PARENT_VM_FAULT, vmName, msgPrefix, faultText);
      }

      // The three AD branches that follow set no faultText, so the message is the prefix alone and
      // the event carries no fault-text attribute.
      if (fault instanceof AdAuthenticationFault) {
         msgPrefix = "View Composer AD Fault: Failed to authenticate to Active Directory";
         return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_AUTHENTICATION_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof AdUnauthorizedAccessFault) {
         msgPrefix = "View Composer AD Fault: Administrator account used for QuickPrep does not have sufficient permissions";
         return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_UNAUTHORIZED_ACCESS_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof AdHostUnavailableFault) {
         msgPrefix = "View Composer AD Fault: Active Directory Server is not available";
         return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_HOST_UNAVAILABLE_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof AdOperationErrorFault) {

         msgPrefix = "View Composer AD Fault: ";

         Integer errorCode = ((AdOperationErrorFault) fault).getErrorCode();
         // A missing code becomes 0. That matches neither constant and ends in the generic text
         // "COM ErrorCode:0".
         int code = ((errorCode == null) ? 0 : errorCode.intValue());

         if (code == OBJECT_DOES_NOT_EXIST) {
            faultText = "Specified AD container partial distinguished name is not valid";
            return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_OPERATION_ERROR_FAULT, vmName, msgPrefix, faultText);
         }

         // The computer name can come only from the clone spec. Through the two-argument overload
         // it is always "Unknown".
         if (code == OBJECT_ALREADY_EXISTS) {
            String cloneName = "Unknown";
            if (cSpec != null) {
               cloneName = cSpec.getGuestComputerName();
            }
            faultText = "A computer with the name " + cloneName + " already exists in Active Directory.";
            return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_OPERATION_ERROR_FAULT, vmName, msgPrefix, faultText);
         }

         faultText = "Failed to perform Active Directory operation. COM ErrorCode:" + code;
         return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_OPERATION_ERROR_FAULT, vmName, msgPrefix, faultText);
      }

      // Placed after the AdOperationErrorFault branch, so a fault that is both gets the
      // code-specific text there instead of the raw fault string here.
      if (fault instanceof AdBaseFault) {
         msgPrefix = "View Composer AD Fault: ";
         faultText = fault.getFaultString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_AD_BASE_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof UnknownInternalErrorFault) {
         msgPrefix = "View Composer Internal Fault: ";
         faultText = fault.getFaultString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_INTERNAL_FAULT, vmName, msgPrefix, faultText);
      }

      // Both database fault types share one event type and prefix, and they differ only in the
      // fault string.
      if (fault instanceof DbConnectionLostFault || fault instanceof DbOperationFailedFault) {
         msgPrefix = "View Composer Database Fault: ";
         faultText = fault.getFaultString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_DATABASE_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof CbrcWarningFault) {
         CbrcWarningFault warning = (CbrcWarningFault) fault;
         msgPrefix = "View Composer CBRC Warning Fault: ";
         faultText = warning.getWarningReason().toString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_CBRC_WARNING_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof DiskCustomFault) {
         // Only the first failed disk's reason is used. If the array is null or empty, or the
         // first reason is null, this branch returns nothing and the fault continues down the
         // chain, normally to the generic handler.
         DiskAccessFailureInfo[] failedDisks = ((DiskCustomFault) fault).getFailedDiskInfos();
         msgPrefix = "View Composer DiskFault: ";
         if (failedDisks != null) {
            if (failedDisks.length > 0) {
               Reason reason = failedDisks[0].getFailedReason();
               if (reason != null) {
                  // An unrecognised reason still returns here, with "Unknown disk error", instead
                  // of falling through.
                  if ("DiskSizeTooLarge".equals(reason.getValue()))
                     faultText = "Disk size of selected parent VM is not supported";
                  else if ("ExistingDiskNotSingleVolume".equals(reason.getValue()))
                     faultText = "Selected parent VM has a disk with multiple volumes";
                  else if ("ExistingDiskNotFormatted".equals(reason.getValue()))
                     faultText = "Disk format of selected parent VM is not supported";
                  else if ("DiskUnreachable".equals(reason.getValue()))
                     faultText = "Selected parent VM is not accessible";
                  else if ("ServiceUnreachable".equals(reason.getValue()))
                     faultText = "Disk Management Service is not available";
                  else if ("InternalFailure".equals(reason.getValue()))
                     faultText = "Disk customization failed due to an internal error";
                  else if ("SslCertificateThumbprintMismatch".equals(reason.getValue()))
                     faultText = "Disk customization failed due to certificate mismatch between UFA and ESX";
                  else
                     faultText = "Unknown disk error";
                  return handleFault(EventType.BROKER_PROVISIONING_SVI_DISK_CUSTOM_FAULT, vmName, msgPrefix, faultText);
               }
            }
         }
      }

      if (fault instanceof SviClonesSnapshotFault) {
         msgPrefix = "View Composer Fault: Can not perform maintenance work on the vclone that has a snapshot";
         return handleFault(EventType.BROKER_PROVISIONING_SVI_CLONE_SNAPSHOT_FAULT, vmName, msgPrefix, faultText);
      }

      // Builds its own event so it can attach the user name and VC address. Because of that, no
      // PROP_SVI_FAULT_TEXT is set.
      if (fault instanceof VcAuthenticationFault) {
         VcAuthenticationFault sviFault = (VcAuthenticationFault) fault;
         String user = sviFault.getUser();
         String vcUrl = sviFault.getUrl();

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_AUTHENTICATION_FAULT);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_USER_NAME, user);
         event.put(EventAttribute.PROP_VC_ADDRESS, vcUrl);
         events.send(event);

         String message = "View Composer Authentication Fault: Failed to authenticate " + user + " to VirtualCenter " + vcUrl;
         log.error(message);
         return new SVIException(message);
      }

      if (fault instanceof VcDatastoreFullFault) {
         msgPrefix = "View Composer Datastore Fault: Not enough disk space";
         return handleFault(EventType.BROKER_PROVISIONING_SVI_DATASTORE_FULL_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof VcDatastoreInaccessibleFault) {
         msgPrefix = "View Composer Datastore Fault:";
         faultText = fault.getFaultString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_DATASTORE_INACCESSIBLE_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof VcInUseFault) {
         msgPrefix = "View Composer Fault: ";
         faultText = fault.getFaultString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_VC_IN_USE_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof TooManyHostsInComputeResourceFault) {
         TooManyHostsInComputeResourceFault sviFault = (TooManyHostsInComputeResourceFault) fault;
         String resourcePool = sviFault.getResourcePool();
         String cluster = sviFault.getComputeResource();
         // The counts are converted to strings because the event attributes and the message are
         // both built from strings.
         String hostsCount = String.valueOf(sviFault.getNumHosts());
         String maxHosts = String.valueOf(sviFault.getMaxHosts());

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_TOO_MANY_HOSTS_FAULT);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_SVI_RESOURCE, resourcePool);
         event.put(EventAttribute.PROP_SVI_CLUSTER, cluster);
         event.put(EventAttribute.PROP_SVI_HOSTS_COUNT, hostsCount);
         event.put(EventAttribute.PROP_SVI_MAX_HOSTS, maxHosts);
         events.send(event);

         String message = "View Composer Fault: Resource pool " + resourcePool + " in cluster "
                     + cluster + " has " + hostsCount + " hosts, which exceeds the maximum" + maxHosts + " limit.";
         log.error(message);
         return new SVIException(message);
      }

      if (fault instanceof InvalidParameterFault) {
         String paramName = ((InvalidParameterFault) fault).getParamName();
         InvalidParameterFaultInvalidParameterDetail detail = ((InvalidParameterFault) fault).getDetail();

         // With no parameter name or no detail this block is skipped and the fault reaches the generic handler.
         // For the clone-spec parameter with any detail other than "AlreadyExist", faultText stays
         // null, so the message is the prefix alone.
         if (paramName != null && detail != null) {
            if (paramName.equals(CLONE_SPEC)) {
               if (("AlreadyExist").equals(detail.getValue())) {
                  faultText = "Virtual Machine with input specifications already exists";
               }
            } else {
               // For example, parameter "poolId" with detail "Missing" gives "Invalid input
               // parameter poolId for desktop provisioning. Reason: Missing".
               faultText = "Invalid input parameter " + paramName + " for desktop provisioning. Reason: " + detail.getValue();
            }
            msgPrefix = "View Composer Fault: ";
            return handleFault(EventType.BROKER_PROVISIONING_SVI_INVALID_PARAMETER_FAULT, vmName, msgPrefix, faultText);
         }
      }

      if (fault instanceof VcObjectNotFoundFault) {

         VcObjectNotFoundFault vcObjFault = (VcObjectNotFoundFault) fault;
         // The managed-object id and its type go into both the event and the message, so the
         // missing VC object can be identified.
         String moid = vcObjFault.getMoId();
         String moidType = vcObjFault.getMoType();

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_OBJECT_NOT_FOUND_FAULT);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_SVI_VM_MOID, moid);
         event.put(EventAttribute.PROP_SVI_MOID_TYPE, moidType);
         events.send(event);

         String message = "View Composer Fault: Could not find VC object of type " + moidType + ", and id "
                  + moid + "(please check the master VM/snapshot or its replica)";
         log.error(message);
         return new SVIException(message);
      }

      if (fault instanceof InvalidCloneStateFault) {
         InvalidCloneStateFault sviFault = (InvalidCloneStateFault) fault;
         // The reported current state, as text, goes into both the event's fault text and the
         // message.
         faultText = sviFault.getCurrentState().toString();

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_INVALID_CLONE_STATE_FAULT);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
         events.send(event);

         String message = new StringBuilder().append("View Composer Fault: The VM is in an INVALID state: ").append(faultText)
            .append(", due to previous unsuccessful ").append("deletion attempts. Only deletion is allowed.").toString();
         log.error(message);
         return new SVIException(message);
      }

      if (fault instanceof VcTaskTimedOutFault) {
         VcTaskTimedOutFault vcTimeoutFault = (VcTaskTimedOutFault) fault;
         // The timeout period's string form is inserted into the message, which states the unit as
         // minutes.
         faultText = vcTimeoutFault.getTimeoutPeriod().toString();

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_TASK_TIMEDOUT_FAULT);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
         events.send(event);

         String message = "View Composer Fault: VC operation exceeded the task timeout limit of " + faultText
              + " mins set by View Composer";
         log.error(message);
         return new SVIException(message);
      }

      if (fault instanceof VcOperationDisabledFault) {
         VcOperationDisabledFault disabledFault = (VcOperationDisabledFault) fault;
         // Unlike the other branches, this prefix does not start with "View Composer". The
         // operation's string form is appended by handleFault.
         msgPrefix = "VC operation is disabled - ";
         faultText = disabledFault.getOperation().toString();
         return handleFault(EventType.BROKER_PROVISIONING_SVI_VC_OPERATION_DISABLED_FAULT, vmName, msgPrefix, faultText);
      }

      if (fault instanceof VcInvalidCertificateFault) {
         VcInvalidCertificateFault certFault = (VcInvalidCertificateFault) fault;
         // The event is keyed by the VC host id instead of the VM name, so vmName is not recorded
         // for certificate faults.
         String vcId = certFault.getHost();
         faultText = certFault.getReason().toString();

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_INVALID_CERTIFICATE_FAULT);
         event.put(EventAttribute.PROP_VC_ID, vcId);
         event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
         events.send(event);

         String message = "View Composer Fault: Invalid certificate for " + vcId + "due to " + faultText;
         log.error(message);
         return new SVIException(message);
      }

      if (fault instanceof CryptoFault) {
         CryptoFault cryptoFault = (CryptoFault) fault;
         // Like the certificate branch, the event carries the component and config id but not the
         // VM name.
         CryptoFaultComponent component = cryptoFault.getExternalComponent();
         String configID = cryptoFault.getConfigID();

         Event event = events.create(EventType.BROKER_PROVISIONING_SVI_CRYPTO_FAULT);
         event.put(EventAttribute.PROP_SVI_COMPONENT, component.getValue());
         event.put(EventAttribute.PROP_SVI_CONFIGID, configID);
         events.send(event);

         String message = "View Composer Fault: Unable to decrypt credentials for component " + component.getValue() + " and configID: " + configID;
         log.error(message);
         return new SVIException(message);
      }

      // Fallback for any fault not returned above: the generic event type with the fault's own
      // fault string.
      msgPrefix = "View Composer Fault: ";
      faultText = fault.getFaultString();
      return handleFault(EventType.BROKER_PROVISIONING_SVI_FAULT, vmName, msgPrefix, faultText);
   }

   /**
    * Joins the prefix and the text directly, so the prefix must supply any separator. For example,
    * "View Composer Database Fault: " plus "x" gives "View Composer Database Fault: x". A null
    * text leaves the prefix alone. The event is sent before the error is logged and the exception
    * is returned.
    */
   private static SVIException handleFault(EventType ev, String vmName, String msgPrefix, String faultText) {
      String message;
      if (faultText != null) {
         message = msgPrefix + faultText;
      } else {
         message = msgPrefix;
      }
      logEvent(ev, vmName, faultText);
      log.error(message);
      return new SVIException(message);
   }

   /**
    * Always records the VM name. The fault-text attribute is added only when the text is non-null,
    * so prefix-only faults produce events without it.
    */
   private static void logEvent(EventType ev, String vmName, String faultText) {
      Event event = events.create(ev);
      event.put(EventAttribute.PROP_SVI_VM, vmName);
      if (faultText != null) {
         event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
      }
      events.send(event);
   }

   /**
    * Filled in by the second static block. Static initializers run in source order when the class
    * is initialized, which completes before fromFault can read this map. The map is wrapped as
    * unmodifiable after it is built.
    */
   private static final Map<String, String> invalidParentVmFaults;
   static {
      String m = "View Composer Invalid Parent VM Fault: ";
      Map<String, String> faults = new HashMap<String, String>();
      faults.put("ParentVm", m + "Selected parent VM is not found on VC server");
      faults.put("Snapshot", m + "Selected snapshot on parent VM is not found on VC server");
      faults.put("PowerState", m + "Selected parent VM is in invalid power state for the operation");
      faults.put("VmIsTemplate", m + "Selected parent VM is a template");
      faults.put("InvalidSnapshotDiskConfiguration", m + "Selected parent VM contains invalid disk configuration");
      faults.put("MismatchedScsiControllerForResyncUnder25Api", m + "Mismatched SCSI controller for resync");
      invalidParentVmFaults = Collections.unmodifiableMap(faults);
   }

   /**
    * Null for every exception produced by fromFault and by the two message constructors, unless
    * setErrorCode was called.
    */
   public ErrorCode getErrorCode() {
      return errorCode;
   }

   /**
    * Lets a caller tag an exception after it is created, for example one returned by fromFault.
    */
   public void setErrorCode(ErrorCode errorCode) {
      this.errorCode = errorCode;
   }
}
