/*
 * Turns faults reported by the View Composer (SVI) web service into SVIException instances that
 * carry readable messages. A raw exception is first reduced to an SviFault, either through the
 * getFaultInfo accessor of a generated fault wrapper or by JAXB-unmarshalling a SOAP fault detail.
 * The fromFault entry points then build a message from a per-type prefix (getMsgPrefix) and a
 * per-type detail text (getFaultText), send a broker event, log the message at error level and
 * return a new exception. The createSVIException and getFaultMessage helpers reuse the same prefix
 * and text builders but send no events and write no logs. The fault-cause tables and the JAXB
 * context are set up once when the class loads.
 */
package com.vmware.vdi.svisupport;

import com.vmware.sviservice.AdAuthenticationFault;
import com.vmware.sviservice.AdBaseFault;
import com.vmware.sviservice.AdHostUnavailableFault;
import com.vmware.sviservice.AdOperationErrorFault;
import com.vmware.sviservice.AdUnauthorizedAccessFault;
import com.vmware.sviservice.CbrcWarningFault;
import com.vmware.sviservice.CloneCreationSpec;
import com.vmware.sviservice.CryptoFault;
import com.vmware.sviservice.CryptoFaultComponent;
import com.vmware.sviservice.DbConnectionLostFault;
import com.vmware.sviservice.DbOperationFailedFault;
import com.vmware.sviservice.DiskAccessFailureInfo;
import com.vmware.sviservice.DiskCustomFault;
import com.vmware.sviservice.InvalidCloneStateFault;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.InvalidParameterFaultInvalidParameterDetail;
import com.vmware.sviservice.InvalidParentVmFault;
import com.vmware.sviservice.InvalidParentVmFaultInvalidParentVmDetail;
import com.vmware.sviservice.Reason;
import com.vmware.sviservice.SviClonesSnapshotFault;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.TooManyHostsInComputeResourceFault;
import com.vmware.sviservice.UnknownInternalErrorFault;
import com.vmware.sviservice.VcAuthenticationFault;
import com.vmware.sviservice.VcDatastoreFullFault;
import com.vmware.sviservice.VcDatastoreInaccessibleFault;
import com.vmware.sviservice.VcInUseFault;
import com.vmware.sviservice.VcInvalidCertificateFault;
import com.vmware.sviservice.VcObjectNotFoundFault;
import com.vmware.sviservice.VcOperationDisabledFault;
import com.vmware.sviservice.VcTaskTimedOutFault;
import com.vmware.sviservice.VcUnexpectedErrorFault;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Checked exception for View Composer failures; besides message and cause it may carry the decoded
 * SviFault or an ErrorCode, depending on which constructor built it.
 */
public class SVIException extends Exception {

   private static final long serialVersionUID = 1L;
   private static Logger log = Logger.getLogger(SVIException.class);
   /**
    * One shared event client used by every static fault handler below; fromFault and handleFault
    * create, fill and send events through it.
    */
   private static final EventLogger events = new EventLogger();
   
   /**
    * Active Directory COM error codes that getFaultText compares against
    * AdOperationErrorFault.getErrorCode() to choose a specific message; any other code is reported
    * by its number.
    */
   private static final int OBJECT_DOES_NOT_EXIST = 0x80072030;
   private static final int OBJECT_ALREADY_EXISTS = 0x80071392;
   /**
    * Parameter name that marks an InvalidParameterFault as being about the clone creation spec,
    * which gets its own "already exists" wording instead of the generic invalid-parameter text.
    */
   private static final String CLONE_SPEC = "cSpec";
   /**
    * Maps substrings of the original VirtualCenter fault text to a possible cause; getFaultText
    * searches the original fault for each key and uses the first key found.
    */
   private static HashMap<String, String> vcFaultMap = new HashMap<String, String>();
   /**
    * Alternative causes for some of the same keys, used only when a CloneCreationSpec is supplied;
    * keys missing here fall back to vcFaultMap.
    */
   private static HashMap<String, String> vcFaultMapX = new HashMap<String, String>();
   /**
    * Live key-set view of vcFaultMap, iterated by getFaultText; because it is a HashMap view, the
    * order of the keys is not defined, so it matters if one fault text contains more than one key.
    */
   private static Set<String> vcFaultKeys;
   /**
    * Decoded fault kept for callers of getUnderlyingSviFault; only the three-argument constructor
    * sets it, so exceptions built by fromFault leave it null.
    */
   private SviFault sviFault;
   /**
    * Shared JAXB context for the com.vmware.sviservice package, created lazily and reused by every
    * SOAP fault unmarshal; it stays null if creation failed.
    */
   public static JAXBContext jaxbContext;
   /**
    * Optional category set by the ErrorCode constructor or setErrorCode; in this class it is only
    * stored and returned.
    */
   private ErrorCode errorCode;

   /**
    * Categories that callers can attach to an SVIException to tell AD errors and bad View Composer
    * credentials apart without parsing the message.
    */
   public enum ErrorCode {
       AddDeploymentGroupADError,
       AddDeploymentGroupADAuthError,
       VIEW_COMPOSER_INVALID_CREDENTIALS
   }

   static {
      vcFaultMap.put("HostNotConnected", "Host has been disconnected in VirtualCenter");
      vcFaultMap.put("HostNotReachable", "VirtualCenter failed to communicate with host");
      vcFaultMap.put("HostCommunication", "VirtualCenter failed to communicate with host");
      vcFaultMap.put("InvalidStateFaultMsg", "VM is in invalid state for the operation");
      vcFaultMap.put("InvalidDatastoreFaultMsg", "Operation cannot be performed on the target datastores");
      vcFaultMap.put("InaccessibleDatastore", "Datastore inaccessible");
      vcFaultMap.put("CannotAccessFile", "Cannot access file");
      vcFaultMap.put("InvalidDeviceSpec", "Datastore or file inaccessible");
      vcFaultMap.put("InsufficientResourcesFaultFaultMsg", "Operation violates a resource usage policy");
      vcFaultMap.put("VmConfigFaultFaultMsg", "VM is not compatible with the destination host");
      vcFaultMap.put("InvalidPowerStateFaultMsg", "VM is in invalid power state for the operation");
      vcFaultMap.put("NoActiveHostInCluster",
                     "One possible cause of this error is a read-only datastore in the pool.");
      vcFaultMap.put("UnexpectedFault", "VirtualCenter encountered an unexpected fault");
      vcFaultMap.put("FileNotFoundFaultMsg", "The VM or a VM file no longer exists on its datastore");  
      vcFaultMap.put("MethodDisabled", "The operation on the target VC object is in disabled state");
      // Taken after all vcFaultMap entries are added; since it is a view, later puts would also
      // become visible to the lookup loop.
      vcFaultKeys = vcFaultMap.keySet();
   
      // Causes reported instead when a clone creation spec is given
      vcFaultMapX.put("InvalidStateFaultMsg",
            "VM configuration is not available or the target host is disconnected or in maintenance mode");
      vcFaultMapX.put("FileNotFoundFaultMsg",
                      "The master VM or its replica no longer exists on its datastore");
      // Attempted at class load, after the log field is initialized, so a failure can be logged;
      // if it fails, each later SOAP-fault decode tries again.
      createJAXBContextIfRequired();
   }

   /**
    * Returns true when a context already exists or was just created, and false after logging any
    * failure, including non-JAXB errors. Callers must check the result before using jaxbContext.
    */
   private static boolean createJAXBContextIfRequired() {
      try {
         if (null == jaxbContext) {
            jaxbContext = JAXBContext.newInstance("com.vmware.sviservice");
         }
         return true;
      }
      catch (JAXBException e) {
         log.debug("JAXBException in creating JAXB context for com.vmware.vim25", e);
      }
      catch (Throwable e) {
         log.debug(
              "Unexpected error in creating JAXB context for com.vmware.vim25", e);
      }
      return false;
   }

   /**
    * Non-null only when the exception was built through createSVIException with a decoded fault.
    */
   public SviFault getUnderlyingSviFault() {
      return sviFault;
   }

   /**
    * Plain wrapper with caller-chosen message and cause; no event is sent and no fault is kept.
    */
   public SVIException (String message, Exception ex) {
      super(message, ex);
   }

   public SVIException(String msg) {
      super(msg);
   }

   /**
    * Constructs SVIException using errorCode
    *
    * @param code
    * @param ex
    */
   public SVIException(ErrorCode code, Exception ex) {
      // Throwable(Throwable) sets the message to the cause's toString(), or null when ex is null,
      // so these exceptions are identified mainly by errorCode.
      super(ex);
      this.errorCode = code;
   }

   /**
    * Constructs SVIException with the given message and exception
    *
    * @param message
    * @param ex
    * @param sviFault
    */
   public SVIException(String message, Exception ex, SviFault sviFault) {
      // Keeps the SviFault so callers can inspect the typed fault behind the readable message.
      super(message, ex);
      this.sviFault = sviFault;
   }

   /**
    * Creates SVIException from the fault exception.
    *
    * @param e
    * @return
    */
   public static SVIException createSVIException(Exception e) {
      // An SVIException passed in is returned unchanged instead of being wrapped a second time.
      if (e instanceof SVIException) {
         return (SVIException) e;
      }
      // getSviFault returns null for exceptions that carry no decodable fault, which sends the
      // two-argument overload down its plain-message path.
      return createSVIException(e, getSviFault(e));
   }

   /**
    * Creates an SVIException from the given underlying fault exception and
    * SviFault
    *
    * @param e
    *            underlying exception for SVI fault
    * @param sviFault
    *            SVI fault
    * @return SVIException
    */
   public static SVIException createSVIException(Exception e, SviFault sviFault) {
       if (e instanceof SVIException) {
           return (SVIException) e;
       }
      // With a fault, the message comes from getFaultMessage(SviFault), so it has the "View
      // composer error : " lead-in plus prefix and detail; unlike fromFault, nothing is logged and
      // no event is sent.
      if (sviFault != null) {
         String faultText = getFaultMessage(sviFault);
         return new SVIException(faultText, e, sviFault);
      }
      // Without a fault, the original message and cause are kept as they are.
      return new SVIException(e.getMessage(), e);
   }

   /**
    * Creates a SVIException from the given fault exception.
    *
    * @param fault
    * @param vmName
    * @return
    */
   public static SVIException fromFault(Exception fault, String vmName) {
      // Equivalent to passing a null clone spec, so VC fault causes come from vcFaultMap only and
      // AD duplicate-name messages name the computer as "Unknown".
      return fromFault(fault, vmName, null);
   }

   /**
    * Creates an SVIException from the given SVI fault.
    *
    * @param fault
    * @param vmName
    *
    * @return
    */
   public static SVIException fromFault(SviFault fault, String vmName) {
      // Same as the three-argument SviFault overload with no clone spec.
      return fromFault(fault, vmName, null);
   }

    /**
     * Chooses the lead-in of the user message by fault type; the first matching branch wins, so
     * the specific AD faults must stay ahead of the AdBaseFault check. A fault not listed gets
     * "View Composer Fault: " and a null fault gets an empty string.
     */
    private static String getMsgPrefix(SviFault sviFault) {
        String msgPrefix = "";
        if (sviFault instanceof VcUnexpectedErrorFault)
           msgPrefix = "View Composer Fault: Unexpected VC fault from View Composer ";
        else if (sviFault instanceof InvalidParentVmFault)
           msgPrefix = "View Composer Invalid Parent VM Fault: ";
        else if (sviFault instanceof AdAuthenticationFault)
           msgPrefix = "View Composer AD Fault: Failed to authenticate to Active Directory";
        else if (sviFault instanceof AdUnauthorizedAccessFault)
           msgPrefix = "View Composer AD Fault: Administrator account used does not have sufficient permissions";
        else if (sviFault instanceof AdHostUnavailableFault)
           msgPrefix = "View Composer AD Fault: Active Directory Server is not available";
        else if (sviFault instanceof AdBaseFault)
           msgPrefix = "View Composer AD Fault: ";
        else if (sviFault instanceof UnknownInternalErrorFault)
           msgPrefix = "View Composer Internal Fault: ";
        else if (sviFault instanceof DbConnectionLostFault
              || sviFault instanceof DbOperationFailedFault)
           msgPrefix = "View Composer Database Fault: ";
        else if (sviFault instanceof CbrcWarningFault)
           msgPrefix = "View Composer CBRC Warning Fault: ";
        else if (sviFault instanceof DiskCustomFault)
           msgPrefix = "View Composer DiskFault: ";
        else if (sviFault instanceof SviClonesSnapshotFault)
           msgPrefix = "View Composer Fault: Can not perform maintenance work on the vclone that has a snapshot";
        else if (sviFault instanceof VcAuthenticationFault)
           msgPrefix = "View Composer Authentication Fault:";
        else if (sviFault instanceof VcDatastoreFullFault)
           msgPrefix = "View Composer Datastore Fault: Not enough disk space";
        else if (sviFault instanceof VcDatastoreInaccessibleFault)
           msgPrefix = "View Composer Datastore Fault:";
        else if (sviFault instanceof InvalidCloneStateFault)
           msgPrefix = "View Composer Fault: The VM is in an INVALID state:";
        else if (sviFault instanceof VcOperationDisabledFault)
           msgPrefix = "VC operation is disabled - ";
        else if (sviFault instanceof VcInvalidCertificateFault)
           msgPrefix = "View Composer Fault: Invalid certificate: ";
        else if (sviFault instanceof CryptoFault)
           msgPrefix = "View Composer Fault: Unable to decrypt credentials:";
        else if (sviFault != null)
           msgPrefix = "View Composer Fault: ";
        return msgPrefix;
    }

    /**
     * Builds the detail part of the message from the typed fault's fields; it returns null for
     * fault types with no branch here, and in some branches when a required field is missing.
     * cloneSpec only changes the VC-cause lookup and the AD duplicate-name text.
     */
    private static String getFaultText(SviFault sviFault, CloneCreationSpec cloneSpec) {
        String faultText = null;
        if (sviFault instanceof VcUnexpectedErrorFault) {
           String originalFault = ((VcUnexpectedErrorFault) sviFault).getOriginalVcFault();
           String possibleCauses = "Unknown";
           String faultName = "Unknown";
            // Substring match against each known key; the loop stops at the first hit, so
            // faultName and possibleCauses stay "Unknown" when nothing matches.
            for (String key : vcFaultKeys) {
               if (originalFault.contains(key)) {
                  faultName = key;
                  if (cloneSpec != null) {
                     // Prefer the cause reported for clone creation
                     possibleCauses = vcFaultMapX.get(key);
                  }
                  // Falls back to the general table when no clone spec is given or when
                  // vcFaultMapX has no entry for the key; for example, HostNotConnected with a
                  // clone spec still gives "Host has been disconnected in VirtualCenter".
                  if (cloneSpec == null || possibleCauses == null) {
                     possibleCauses = vcFaultMap.get(key);
                  }
                  break;
               }
            }
            // Example: an original fault containing FileNotFoundFaultMsg, with a clone spec,
            // yields "(FileNotFoundFaultMsg) - The master VM or its replica no longer exists on
            // its datastore - " followed by the full original text.
            faultText = "(" + faultName + ") - " + possibleCauses + " - " + originalFault;
         }
        else if (sviFault instanceof InvalidParentVmFault) {
            InvalidParentVmFaultInvalidParentVmDetail detail = ((InvalidParentVmFault)sviFault).getDetail();
            if (detail != null) {
               // Known detail values map to fixed sentences from invalidParentVmFaults; any other
               // detail value is shown raw, and a missing detail falls back to the fault's
               // toString().
               faultText = invalidParentVmFaults.get(detail.value());
                if (faultText == null) {
                    faultText = detail.value();
                }
            } else {
               faultText = sviFault.toString();
            }
        } else if (sviFault instanceof AdOperationErrorFault) {
            // DOES_NOT_EXIST points at a bad container name, and ALREADY_EXISTS names the computer
            // from the clone spec when one is given; any other code is reported numerically.
            int code = ((AdOperationErrorFault) sviFault).getErrorCode();
            if (code == OBJECT_DOES_NOT_EXIST)
               faultText = "Specified AD container partial distinguished name is not valid";
            else if (code == OBJECT_ALREADY_EXISTS) {
               String cloneName = "Unknown";
               if (cloneSpec != null) {
                  cloneName = cloneSpec.getGuestComputerName();
               }
               faultText = "A computer with the name " + cloneName
                     + " already exists in Active Directory.";
            } else
               faultText = "Failed to perform Active Directory operation. COM ErrorCode:" + code;
        } else if (sviFault instanceof AdBaseFault
              || sviFault instanceof UnknownInternalErrorFault)
           faultText = sviFault.getClass().getSimpleName();
        else if (sviFault instanceof DbConnectionLostFault) {
           // The database faults carry their own description: the detail string for a lost
           // connection, and the inner exception text for a failed operation.
           DbConnectionLostFault dbConFault = (DbConnectionLostFault) sviFault;
           faultText = dbConFault.getDetail();
        } else if (sviFault instanceof DbOperationFailedFault) {
           DbOperationFailedFault dbConFault = (DbOperationFailedFault) sviFault;
           faultText = dbConFault.getInnerException();
        } else if (sviFault instanceof CbrcWarningFault) {
           CbrcWarningFault warning = (CbrcWarningFault) sviFault;
           // The warning reason's toString() is used unchanged as the detail text.
           faultText = warning.getWarningReason().toString();
        } else if (sviFault instanceof DiskCustomFault) {
           DiskCustomFault diskError = (DiskCustomFault) sviFault;
           // Only the first failed disk's reason is used; other entries in the list do not affect
           // the message.
           DiskAccessFailureInfo[] failedDisks = diskError.getFailedDiskInfos()
                 .getDiskAccessFailureInfo()
                 .toArray(new DiskAccessFailureInfo[0]);
           // An empty list or a null reason leaves faultText null, and fromFault then falls
           // through to the generic event because it applies the same two guards.
           if (failedDisks != null && failedDisks.length > 0) {
              Reason reason = failedDisks[0].getFailedReason();
              if (reason != null) {
                 switch (reason) {
                    case DISK_SIZE_TOO_LARGE:
                        faultText = "Disk size of selected parent VM is not supported";
                        break;
                    case EXISTING_DISK_NOT_SINGLE_VOLUME:
                       faultText = "Selected parent VM has a disk with multiple volumes";
                       break;
                    case EXISTING_DISK_NOT_FORMATTED:
                       faultText = "Disk format of selected parent VM is not supported";
                       break;
                    case DISK_UNREACHABLE:
                       faultText = "Selected parent VM is not accessible";
                       break;
                    case SERVICE_UNREACHABLE:
                       faultText = "Disk Management Service is not available";
                       break;
                    case INTERNAL_FAILURE:
                       faultText = "Disk customization failed due to an internal error";
                       break;
                    case SSL_CERTIFICATE_THUMBPRINT_MISMATCH:
                       faultText = "Disk customization failed due to certificate mismatch between UFA and ESX";
                       break;
                    default:
                       faultText = "Unknown disk error";
                       break;
                 }
              }
           }
        } else if (sviFault instanceof VcAuthenticationFault) {
           // Names the VC user and URL that failed to authenticate, with a leading space so that
           // it follows the colon-terminated prefix.
           VcAuthenticationFault vcAuthFault = (VcAuthenticationFault) sviFault;
           faultText = " Failed to authenticate " + vcAuthFault.getUser() + " to VirtualCenter "
                 + vcAuthFault.getUrl();
        } else if (sviFault instanceof VcDatastoreInaccessibleFault) {
           VcDatastoreInaccessibleFault vcDSInaccesible = (VcDatastoreInaccessibleFault) sviFault;
           faultText = " For Datastore - " + vcDSInaccesible.getMoId();
        } else if (sviFault instanceof VcInUseFault) {
           VcInUseFault vcInUse = (VcInUseFault) sviFault;
           StringBuffer buffer = new StringBuffer();
           buffer.append("VirtualCenter - ");
           buffer.append(vcInUse.getServiceUrl());
           buffer.append(" with config Id - ");
           buffer.append(vcInUse.getVcConfigId());
           buffer.append(" is already in use.");
           faultText = buffer.toString();
        } else if (sviFault instanceof TooManyHostsInComputeResourceFault) {
           TooManyHostsInComputeResourceFault crFault = (TooManyHostsInComputeResourceFault) sviFault;
           // Example: pool "rp1" in cluster "c1" with 40 hosts and a maximum of 32 gives "
           // Resource pool rp1 in cluster c1 has 40 hosts, which exceeds the maximum32 limit."
           faultText = " Resource pool " + crFault.getResourcePool() + " in cluster "
                 + crFault.getComputeResource() + " has " + crFault.getNumHosts()
                 + " hosts, which exceeds the maximum" + crFault.getMaxHosts() + " limit.";
        } else if (sviFault instanceof InvalidParameterFault) {
           String paramName = ((InvalidParameterFault) sviFault)
                 .getParamName();
           InvalidParameterFaultInvalidParameterDetail detail = ((InvalidParameterFault) sviFault)
                 .getDetail();
           // Both the parameter name and the detail are needed; otherwise faultText stays null.
           if (paramName != null && detail != null) {
              // For the clone spec, only an ALREADY_EXIST detail produces text; any other detail
              // on cSpec leaves faultText null.
              if (paramName.equals(CLONE_SPEC)) {
                 if (InvalidParameterFaultInvalidParameterDetail.ALREADY_EXIST == detail) {
                    faultText = "Virtual Machine with input specifications already exists";
                 }
              } else {
                 faultText = "Invalid input parameter " + paramName
                       + " for desktop provisioning. Reason: " + detail.value();
              }
           }
        } else if (sviFault instanceof VcObjectNotFoundFault) {
           // Reports the managed-object type and id and points the user at the master VM, snapshot
           // or replica.
           VcObjectNotFoundFault vcObjFault = (VcObjectNotFoundFault) sviFault;
           faultText = "Could not find VC object of type " + vcObjFault.getMoType()
                 + ", and id " + vcObjFault.getMoId()
                 + "(please check the master VM/snapshot or its replica)";
        } else if (sviFault instanceof InvalidCloneStateFault) {
           InvalidCloneStateFault invalidStateFault = (InvalidCloneStateFault) sviFault;
           // This longer text is used by getFaultMessage; fromFault replaces it with the bare
           // state for its own event and message.
           faultText = invalidStateFault.getCurrentState().toString()
              + ", due to previous unsuccessful deletion attempts. Only deletion is allowed.";
        } else if (sviFault instanceof VcTaskTimedOutFault) {
           VcTaskTimedOutFault vcTimeoutFault = (VcTaskTimedOutFault) sviFault;
           // The timeout period is shown in minutes; fromFault again keeps only the raw period.
           faultText = "VC operation exceeded the task timeout limit of "
                 + vcTimeoutFault.getTimeoutPeriod() + " mins set by View Composer";
        } else if (sviFault instanceof VcOperationDisabledFault) {
           VcOperationDisabledFault disabledFault = (VcOperationDisabledFault) sviFault;
           // The disabled operation's toString() becomes the text, which appears after the "VC
           // operation is disabled - " prefix.
           faultText = disabledFault.getOperation().toString();
        } else if (sviFault instanceof VcInvalidCertificateFault) {
           VcInvalidCertificateFault certFault = (VcInvalidCertificateFault) sviFault;
           // Combines the host and the reason reported for the certificate problem.
           faultText = "View Composer Fault: Invalid certificate for " + certFault.getHost()
                 + "due to " + certFault.getReason();
        } else if (sviFault instanceof CryptoFault) {
           CryptoFault cryptoFault = (CryptoFault) sviFault;
           // Names the external component through its enum value() and the configuration id whose
           // credentials could not be decrypted.
           faultText = "View Composer Fault: Unable to decrypt credentials for component "
                 + cryptoFault.getExternalComponent().value() + " and configID: "
                 + cryptoFault.getConfigID();
        }
        return faultText;
    }

    /**
     * Creates an SVIException from the given fault exception and a CloneSpec.
     * <p>
     * NOTE: The CloneSpec is required for faithful reporting of secondary fault text.
     *
     * @param fault
     * @param vmName
     * @param cloneSpec
     *
     * @return
     */
    public static SVIException fromFault(Exception fault, String vmName, CloneCreationSpec cloneSpec) {
        // Entry point for raw exceptions: decode first, and use the typed handling whenever an
        // SviFault is found.
        log.debug("View Composer Server reported a fault.");
        String faultText;
        String msgPrefix;

        // Reflection on generated fault wrappers or JAXB decoding of SOAP faults; null means the
        // exception is not a recognizable SVI fault.
        SviFault sviFault = getSviFault(fault);
        if (null != sviFault) {
            return fromFault(sviFault, vmName, cloneSpec);
        }

        // Undecodable faults are reported by class name under the generic SVI fault event.
        msgPrefix = "View Composer Fault: ";
        faultText = fault.getClass().getSimpleName();
        return handleFault(EventType.BROKER_PROVISIONING_SVI_FAULT, vmName, msgPrefix, faultText);
    }

    /**
     * Creates an SVIException from the given SVI fault and a CloneCreationSpec.
     * <p>
     * NOTE: The CloneSpec is required for faithful reporting of secondary fault text.
     *
     * @param sviFault
     * @param vmName
     * @param cloneSpec
     *
     * @return
     */
    public static SVIException fromFault(SviFault sviFault, String vmName, CloneCreationSpec cloneSpec) {
        // Stays null unless one of the checks below claims the fault; a null value selects the
        // generic fallback at the end.
        EventType eventType = null;

        // Prefix and text are computed once up front; most branches below only choose the event
        // type and reuse both values.
        String msgPrefix = getMsgPrefix(sviFault);
        String faultText = getFaultText(sviFault, cloneSpec);

        // These are independent ifs, not an else chain, so a later match overwrites eventType. For
        // example, any AdBaseFault instance ends up with the AD base event even if an earlier AD
        // check also matched.
        if (sviFault instanceof VcUnexpectedErrorFault) {
            eventType = EventType.BROKER_PROVISIONING_SVI_UNEXPECTED_VC_FAULT;
        }

        if (sviFault instanceof InvalidParentVmFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_INVALID_PARENT_VM_FAULT;

        if (sviFault instanceof AdAuthenticationFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_AD_AUTHENTICATION_FAULT;

        if (sviFault instanceof AdUnauthorizedAccessFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_AD_UNAUTHORIZED_ACCESS_FAULT;

      if (sviFault instanceof AdHostUnavailableFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_AD_HOST_UNAVAILABLE_FAULT;

        if (sviFault instanceof AdOperationErrorFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_AD_OPERATION_ERROR_FAULT;

        // UnknownInternalErrorFault is checked after this, so it can still replace the AD base
        // event type.
        if (sviFault instanceof AdBaseFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_AD_BASE_FAULT;

        if (sviFault instanceof UnknownInternalErrorFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_INTERNAL_FAULT;

        if (sviFault instanceof DbConnectionLostFault
              || sviFault instanceof DbOperationFailedFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_DATABASE_FAULT;

        if (sviFault instanceof CbrcWarningFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_CBRC_WARNING_FAULT;

        // Repeats getFaultText's guards so that the disk event is chosen only when a reason text
        // was built.
        if (sviFault instanceof DiskCustomFault) {
           DiskCustomFault diskError = (DiskCustomFault) sviFault;
           DiskAccessFailureInfo[] failedDisks = diskError.getFailedDiskInfos()
                 .getDiskAccessFailureInfo()
                 .toArray(new DiskAccessFailureInfo[0]);
           if (failedDisks != null && failedDisks.length > 0) {
              Reason reason = failedDisks[0].getFailedReason();
              if (reason != null)
                 eventType = EventType.BROKER_PROVISIONING_SVI_DISK_CUSTOM_FAULT;
           }
        }

        if (sviFault instanceof SviClonesSnapshotFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_CLONE_SNAPSHOT_FAULT;

        // Early return with its own event carrying user and VC address instead of fault text; the
        // exception has no cause and no stored fault, unlike those from createSVIException.
        if (sviFault instanceof VcAuthenticationFault) {
           VcAuthenticationFault vcAuthFault = (VcAuthenticationFault) sviFault;
           String user = vcAuthFault.getUser();
           String vcUrl = vcAuthFault.getUrl();
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_AUTHENTICATION_FAULT);
           event.put(EventAttribute.PROP_SVI_VM, vmName);
           event.put(EventAttribute.PROP_USER_NAME, user);
           event.put(EventAttribute.PROP_VC_ADDRESS, vcUrl);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        if (sviFault instanceof VcDatastoreFullFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_DATASTORE_FULL_FAULT;

        if (sviFault instanceof VcDatastoreInaccessibleFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_DATASTORE_INACCESSIBLE_FAULT;

        if (sviFault instanceof VcInUseFault)
           eventType = EventType.BROKER_PROVISIONING_SVI_VC_IN_USE_FAULT;

        // Early return whose event carries resource pool, cluster, host count and limit as
        // separate attributes, with the counts converted to strings.
        if (sviFault instanceof TooManyHostsInComputeResourceFault) {
           TooManyHostsInComputeResourceFault crFault = (TooManyHostsInComputeResourceFault) sviFault;
           String resourcePool = crFault.getResourcePool();
           String cluster = crFault.getComputeResource();
           String hostsCount = String.valueOf(crFault.getNumHosts());
           String maxHosts = String.valueOf(crFault.getMaxHosts());
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_TOO_MANY_HOSTS_FAULT);
           event.put(EventAttribute.PROP_SVI_VM, vmName);
           event.put(EventAttribute.PROP_SVI_RESOURCE, resourcePool);
           event.put(EventAttribute.PROP_SVI_CLUSTER, cluster);
           event.put(EventAttribute.PROP_SVI_HOSTS_COUNT, hostsCount);
           event.put(EventAttribute.PROP_SVI_MAX_HOSTS, maxHosts);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        // The event type is set only when getFaultText could build text, which needs both
        // parameter name and detail.
        if (sviFault instanceof InvalidParameterFault) {
           String paramName = ((InvalidParameterFault) sviFault).getParamName();
           if (paramName != null && ((InvalidParameterFault) sviFault).getDetail() != null)
              eventType = EventType.BROKER_PROVISIONING_SVI_INVALID_PARAMETER_FAULT;
        }

        // Early return; the event identifies the missing object by moid and type instead of the
        // full sentence.
        if (sviFault instanceof VcObjectNotFoundFault) {
           VcObjectNotFoundFault vcObjFault = (VcObjectNotFoundFault) sviFault;
           String moid = vcObjFault.getMoId();
           String moidType = vcObjFault.getMoType();
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_OBJECT_NOT_FOUND_FAULT);
           event.put(EventAttribute.PROP_SVI_VM, vmName);
           event.put(EventAttribute.PROP_SVI_VM_MOID, moid);
           event.put(EventAttribute.PROP_SVI_MOID_TYPE, moidType);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        if (sviFault instanceof InvalidCloneStateFault) {
           InvalidCloneStateFault invalidStateFault = (InvalidCloneStateFault) sviFault;
           // Replaces the longer getFaultText sentence, so both the event and the message contain
           // just the current state after the prefix.
           faultText = invalidStateFault.getCurrentState().toString();
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_INVALID_CLONE_STATE_FAULT);
           event.put(EventAttribute.PROP_SVI_VM, vmName);
           event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        if (sviFault instanceof VcTaskTimedOutFault) {
           VcTaskTimedOutFault vcTimeoutFault = (VcTaskTimedOutFault) sviFault;
           // Replaces the sentence with the bare period value for both the event and the message.
           faultText = vcTimeoutFault.getTimeoutPeriod().toString();
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_VC_TASK_TIMEDOUT_FAULT);
           event.put(EventAttribute.PROP_SVI_VM, vmName);
           event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        // Uses the shared handleFault path, so the event gets the operation name as its fault
        // text.
        if (sviFault instanceof VcOperationDisabledFault) {
           eventType = EventType.BROKER_PROVISIONING_SVI_VC_OPERATION_DISABLED_FAULT;
        }

        // Early return; this event carries the host as VC id plus the fault text, but no VM name.
        if (sviFault instanceof VcInvalidCertificateFault) {
           VcInvalidCertificateFault certFault = (VcInvalidCertificateFault) sviFault;
           String vcId = certFault.getHost();
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_INVALID_CERTIFICATE_FAULT);
           event.put(EventAttribute.PROP_VC_ID, vcId);
           event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        // Early return; the event identifies the component and config id and has no VM name.
        if (sviFault instanceof CryptoFault) {
           CryptoFault cryptoFault = (CryptoFault) sviFault;
           CryptoFaultComponent component = cryptoFault.getExternalComponent();
           String configID = cryptoFault.getConfigID();
           Event event = events.create(EventType.BROKER_PROVISIONING_SVI_CRYPTO_FAULT);
           event.put(EventAttribute.PROP_SVI_COMPONENT, component.value());
           event.put(EventAttribute.PROP_SVI_CONFIGID, configID);
           events.send(event);
           String message = msgPrefix + faultText;
           log.error(message);
           return new SVIException(message);
        }

        // A null eventType means no check above claimed the fault, or a guard inside one failed (a
        // DiskCustomFault with no reason, an InvalidParameterFault with no name or detail). The text from
        // getFaultText is then replaced by the class simple name under the generic event.
        if (eventType != null)
           return handleFault(eventType, vmName, msgPrefix, faultText);
        else {
           msgPrefix = "View Composer Fault: ";
           faultText = sviFault.getClass().getSimpleName();
           return handleFault(EventType.BROKER_PROVISIONING_SVI_FAULT, vmName, msgPrefix, faultText);
        }
    }

    /**
     * A null or undecodable exception yields null, because every failure, including a
     * NullPointerException from a null argument, is swallowed by the catch.
     */
    public static SviFault getSviFault(Throwable e) {
       SviFault sviFault = null;
       try {
        // Generated fault wrappers with this name ending expose the typed fault through
        // getFaultInfo(), which is called reflectively; a result that is not an SviFault fails the
        // cast and yields null.
        if (e.getClass().getName().endsWith("FaultFaultMessage")) {
           Method getFaultMtd = e.getClass().getMethod("getFaultInfo", (Class[]) null);
           sviFault = (SviFault) getFaultMtd.invoke(e, (Object[]) null);
        } else if (e instanceof SOAPFaultException) {
           sviFault = getSviFault((SOAPFaultException) e);
        }
       } catch (Exception ignored) {
       }
       // null here means neither path recognized the exception.
       return sviFault;
    }

    /**
     * Decodes the first child of the SOAP fault detail as a com.vmware.sviservice JAXB element and
     * returns it when its value is an SviFault, and null otherwise.
     */
    public static SviFault getSviFault(SOAPFaultException ex) {
       Unmarshaller unmarshaller = null;
       Object obj = null;
       SviFault result = null;
       try {
          // Without a context nothing can be unmarshalled, so the fault string is logged at debug
          // level and null is returned.
          if (!createJAXBContextIfRequired()) {
             log.debug("Could not initialize JAXBContext for unmarshalling the fault - "
                   + ex.getFault().getFaultString(), ex);
             return result;
          }
          unmarshaller = jaxbContext.createUnmarshaller();

          // Only the first detail child is examined, so any further detail entries are not
          // decoded.
          JAXBElement<?> elem = (JAXBElement<?>) unmarshaller.unmarshal(ex
                .getFault().getDetail().getFirstChild());

          obj = elem.getValue();
       }
       catch (JAXBException e) {
          return result;
       }

       // A detail that unmarshals to something other than an SviFault yields null, which fromFault
       // treats as a generic fault.
       if (obj instanceof SviFault) {
          result = (SviFault) obj;
       }
       return result;
    }

    /**
     * Common tail for fault handling: it builds the message, sends the event, logs at error level
     * and returns a new exception with no cause.
     */
    private static SVIException handleFault(EventType ev, String vmName, String msgPrefix,
           String faultText) {
        String message;
        // A null text leaves the prefix alone; for example, a VcDatastoreFullFault gives "View
        // Composer Datastore Fault: Not enough disk space".
        if (faultText != null)
           message = msgPrefix + faultText;
        else
           message = msgPrefix;
        // The event gets only the detail text, not the prefix, so event consumers see the
        // type-specific part.
        logEvent(ev, vmName, faultText);
        log.error(message);
        return new SVIException(message);
    }

    /**
     * Sends an event for a fault
     *
     * @param ev
     *            event to be sent
     * @param vmName
     *            name of the VM the fault relates to
     * @param faultText
     *            detailed fault description
     */
    private static void logEvent(EventType ev, String vmName, String faultText) {
       // Each call creates and sends one event tagged with the VM name.
       Event event = events.create(ev);
       event.put(EventAttribute.PROP_SVI_VM, vmName);
       // The fault-text attribute is omitted when there is no text, rather than stored as null.
       if (faultText != null) {
          event.put(EventAttribute.PROP_SVI_FAULT_TEXT, faultText);
       }
       events.send(event);
    }

    /**
     * Null unless set by the ErrorCode constructor or setErrorCode.
     */
    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

   /**
    * Generate an end user friendly error message from a exception raised by SVI layer.
    * @param e
    * @return
    */
   public static String getFaultMessage(Exception e) {
      // Falls back to the exception's own message when no SviFault can be decoded.
      SviFault sviFault = getSviFault(e);
      StringBuffer faultMessage = new StringBuffer();
      faultMessage.append("View composer error : ");
      if(sviFault != null) {
         faultMessage.append(getMsgPrefix(sviFault));
         // Uses no clone spec, so VC causes come from vcFaultMap and no events or logs are
         // produced.
         faultMessage.append(getFaultText(sviFault, null));
      } else {
         faultMessage.append(e.getMessage());
      }
      return faultMessage.toString();
   }

   /**
    * Generate an end user friendly error message from a SviFault.
    * @param sviFault
    * @return
    */
   public static String getFaultMessage(SviFault sviFault) {
      // Same format as the Exception overload without the decode step; sviFault is passed straight
      // to the prefix and text builders.
      StringBuffer faultMessage = new StringBuffer();
      faultMessage.append("View composer error : ");
      faultMessage.append(getMsgPrefix(sviFault));
      faultMessage.append(getFaultText(sviFault, null));
      // Only this overload trims a trailing colon, which appears when the detail part ends the
      // message with ':'.
      if (faultMessage.toString().endsWith(":")) {
         // Drop a trailing colon
         faultMessage.deleteCharAt(faultMessage.length() - 1);
      }
      return faultMessage.toString();
   }

   /**
    * Fixed sentences for InvalidParentVmFault detail values, keyed by each enum constant's value()
    * string because getFaultText looks up detail.value().
    */
   private static final Map<String, String> invalidParentVmFaults;
   static {
       // Each sentence already starts with the Invalid Parent VM prefix, since getFaultText
       // returns the mapped string as the whole detail text.
       String prefix = "View Composer Invalid Parent VM Fault: ";
       Map<String, String> faults = new HashMap<>();
       faults.put(InvalidParentVmFaultInvalidParentVmDetail.PARENT_VM.value(), 
               prefix + "Selected parent VM is not found on VC server");
       faults.put(InvalidParentVmFaultInvalidParentVmDetail.SNAPSHOT.value(), 
               prefix + "Selected snapshot on parent VM is not found on VC server");
       faults.put(InvalidParentVmFaultInvalidParentVmDetail.POWER_STATE.value(), 
               prefix + "Selected parent VM is in invalid power state for the operation");        
       faults.put(InvalidParentVmFaultInvalidParentVmDetail.VM_IS_TEMPLATE.value(), 
               prefix + "Selected parent VM is a template");
       faults.put(InvalidParentVmFaultInvalidParentVmDetail.INVALID_SNAPSHOT_DISK_CONFIGURATION.value(), 
               prefix + "Selected parent VM contains invalid disk configuration");
        faults.put(InvalidParentVmFaultInvalidParentVmDetail.MISMATCHED_SCSI_CONTROLLER_FOR_RESYNC_UNDER_25_API.value(), 
               prefix + "Mismatched SCSI controller for resync");
       // Wrapped as unmodifiable after it is filled, so lookups cannot change the table; this
       // block runs after the earlier static block, but the map is read only when faults are
       // formatted at run time.
       invalidParentVmFaults = Collections.unmodifiableMap(faults);
   }

}
