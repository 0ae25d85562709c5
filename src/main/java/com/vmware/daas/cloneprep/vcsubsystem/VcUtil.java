/*
 * Static helpers used around calls to the VC server. They parse datastore path strings such as
 * "[datastore1] vmdir/disk.vmdk". They sort exceptions from VC calls into a ProcessExceptionResult
 * that tells the caller whether to reconnect, retry or throw, and they pull the MethodFault out of
 * SOAP fault details using the JAXBContext built once when the class loads. They also build NIC
 * EDIT specs that move a deep-copied ethernet card onto a DVS port group. For clusters,
 * buildClusterConfigSpec reads the cluster's config, adds DAS and DRS per-VM overrides that turn
 * both off for parent VMs, and reconfigRequired says whether the result carries any per-VM change.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.cache.CPDvs;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ArrayUpdateOperation;
import com.vmware.vim25hic.ClusterConfigInfo;
import com.vmware.vim25hic.ClusterConfigSpecEx;
import com.vmware.vim25hic.ClusterDasConfigInfo;
import com.vmware.vim25hic.ClusterDasVmConfigInfo;
import com.vmware.vim25hic.ClusterDasVmConfigSpec;
import com.vmware.vim25hic.ClusterDasVmSettings;
import com.vmware.vim25hic.ClusterDrsVmConfigInfo;
import com.vmware.vim25hic.ClusterDrsVmConfigSpec;
import com.vmware.vim25hic.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25hic.LocalizableMessage;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.MethodFaultFaultMsg;
import com.vmware.vim25hic.NotAuthenticated;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualEthernetCard;
import com.vmware.vim25hic.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25hic.VirtualIDEController;
import com.vmware.vim25hic.VirtualMachineDefinedProfileSpec;
import com.vmware.vim25hic.VirtualMachineProfileSpec;
import com.vmware.vim25hic.VirtualSCSIController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Has only static members; the shared state is the logger and the public jaxbContext, which is
 * assigned once in the static initializer.
 */
public final class VcUtil {

	/**
	 * Network reconfiguration result: the device spec plus the reserved and unreserved port groups.
	 */
	public static final class NetworkConfigInstruction {
		/**
		 * A single device spec; nothing in this class sets it, so it stays null unless a caller
		 * assigns it.
		 */
		public VirtualDeviceConfigSpec                vdc                = null;
		/** One EDIT per NIC, from handleNetworkMultiNic. */
		public List<VirtualDeviceConfigSpec>          vdcSpecs           = new ArrayList<>();
		/**
		 * Both lists start empty rather than null, so callers can add to them and iterate them
		 * without null checks.
		 */
		public List<CPDvsPortGroup> reservedPortGroups = new ArrayList<>();
		public List<CPDvsPortGroup> unreservedPortGroups   = new ArrayList<>();
	}

	/**
	 * Responsible for warning error and result handling by caller.
	 */
	public enum ProcessExceptionResult {
		/**
		 * processVimException returns this for a NotAuthenticated fault, for a SOAPFaultException
		 * that has no extractable fault and no SSL handshake cause, and for a
		 * CPVcConnectionException.
		 */
		TryReconnect,                        // reconnect and then try again
		/**
		 * Returned for a WebServiceException caused by a SocketTimeoutException and for any other
		 * IOException.
		 */
		RetryOperationOnSameConnection,        // try same connectio
		ThrowSimConnectionException,        // throw VcConnectionException
		/**
		 * Returned for every extracted MethodFault except NotAuthenticated.
		 */
		ThrowSimVcSubsystemException,        // throw VcSubsystemException
		/**
		 * Returned when a SOAPFaultException has no extractable fault and its cause is an
		 * SSLHandshakeException.
		 */
		ThrowSimVcInvalidCertificateException, // throw VcInvalidCertificateException
		/**
		 * Returned for a WebServiceException with any other cause and for a CPRuntimeException.
		 */
		ThrowRuntimeException,                // throw RuntimeException
		ThrowUnexpectedResultException        // throw CPVcUnexpectedResultException
	}

	/**
	 * isMoidDvsPortGroup tests ids against this prefix, and constructDVSPortGroup skips any id
	 * that lacks it.
	 */
	public static final String DVS_PORTGROUP_MOID_PREFIX = "dvportgroup-";

	/**
	 * getDeltaDisk inserts this in front of ".vmdk", and getVirtualDiskFromDeltaDisk removes it
	 * again.
	 */
	private static final String DELTA_DISK_SUFFIX = "-delta";

	/**
	 * isSupportedControllerType matches with isAssignableFrom, so subclasses of these two
	 * controller types are also accepted.
	 */
	private static final Class<?>[] mSupportedControllerTypes =
	{
	    VirtualSCSIController.class,
	    VirtualIDEController.class
	};

	private static final Logger mLog = Logger.getLogger(VcUtil.class);

	public static final String NOT_AUTHENTICATED_SOAP_FAULT = "NotAuthenticatedFault";

	public static final String REQUEST_CANCELED_FAULT = "RequestCanceledFault";

	/**
	 * createVirtualDeviceConfigSpec sets "manual" as the NIC address type when a MAC address is
	 * supplied, and "assigned" when none is.
	 */
	public static final String MAC_ADDRESS_TYPE_MANAUL = "manual";

	public static final String MAC_ADDRESS_TYPE_ASSIGNED = "assigned";

	/**
	 * Holds the JAXB classes of the com.vmware.vim25hic package, which getMethodFault and
	 * getSoapFaultObject use to unmarshal SOAP fault details into typed objects. It stays null if
	 * JAXBContext.newInstance throws.
	 */
	public static JAXBContext jaxbContext;

	// static initializer to get a context for JAXB use.
	static {
		try {
			jaxbContext = JAXBContext.newInstance("com.vmware.vim25hic");
		} catch (JAXBException e) {
			// The exception is only printed and not rethrown, so class loading still completes.
			e.printStackTrace();
		}
	}


	/**
	 * a simple check to see if the MOID matches our string prefix for dvs port groups.
	 * @param moid id of a MoRef
	 * @return
	 */
	public static boolean isMoidDvsPortGroup(String moid) {
		// StringUtils.startsWith accepts null and returns false for it. For example,
		// "dvportgroup-42" gives true and "network-7" gives false.
		return StringUtils.startsWith(moid, DVS_PORTGROUP_MOID_PREFIX);
	}

	/**
	 * convert name of *.vmdk to the name specified to linked clone's disk
	 * @param virtualDiskFileName		[datastore1] vmdir/winVDI.vmdk
	 * @return							[datastore1] vmdir/winVDI-delta.vmdk
	 * @throws CPException 
	 */
	public static String getDeltaDisk(String virtualDiskFileName) throws CPException {
		Assert.notNullOrEmpty(virtualDiskFileName, "The virtual disk cannot be null or empty.");
		// lastIndexOf finds the last ".vmdk" anywhere in the name, not only at the end, and any
		// text after it is dropped. For "[datastore1] vm/disk.vmdk" the index is 20, which yields
		// "[datastore1] vm/disk-delta.vmdk".
		int vmdkIndex = virtualDiskFileName.lastIndexOf(".vmdk");
		Assert.that(vmdkIndex >= 0, "The virtual disk does not have vmdk extension");
		StringBuilder sb = new StringBuilder(virtualDiskFileName.substring(0, vmdkIndex));
		sb.append(DELTA_DISK_SUFFIX);
		sb.append(".vmdk");
		return sb.toString();
	}

	/**
	 * convert name of linked clone's disk to the *.vmdk name
	 * @param deltaDiskFileName		[datastore1] vmdir/winVDI-delta.vmdk
	 * @return						[datastore1] vmdir/winVDI.vmdk
	 * @throws CPException 
	 */
	public static String getVirtualDiskFromDeltaDisk(String deltaDiskFileName) throws CPException {
		Assert.notNullOrEmpty(deltaDiskFileName, "The delta disk cannot be null or empty.");
		// Searches for the whole "-delta.vmdk" suffix. For "[ds] vm/disk-delta.vmdk" the result is
		// "[ds] vm/disk.vmdk". A plain "disk.vmdk" fails the assertion.
		int index = deltaDiskFileName.lastIndexOf(DELTA_DISK_SUFFIX + ".vmdk");
		Assert.that(index >= 0, "The virtual disk does not have vmdk extension");
		StringBuilder sb = new StringBuilder(deltaDiskFileName.substring(0, index));
		sb.append(".vmdk");
		return sb.toString();
	}

	/**
	 * given the first virtual disk name, find the parent directory.
	 * @param virtualDiskFileName [datastore1] vmdir/winVDI-clone.vmdk
	 * @return [datastore1] vmdir/
	 */
	public static String getVirtualDiskDirectory(String virtualDiskFileName) {
		// Requires a name ending in ".vmdk", then uses the same directory extraction as
		// getVirtualMachineDirectory.
		Assert.that(virtualDiskFileName.endsWith(".vmdk"),
		        "The virtual disk does not have vmdk extension");
		return getDirectory(virtualDiskFileName);
	}

	/**
	 * given the VMX file name, find the parent directory.
	 * @param vmxFileName [datastore1] vmdir/winVDI.vmx
	 * @return [datastore1] vmdir/
	 * @throws CPException 
	 */
	public static String getVirtualMachineDirectory(String vmxFileName) throws CPException {
		// Requires a name ending in ".vmx" before extracting the directory.
		Assert.that(vmxFileName.endsWith(".vmx"),
		        "The virtual machine does not have vmdk extension");
		return getDirectory(vmxFileName);
	}

	/**
	 * Returns everything up to and including the last '/', trimmed. If there is no slash, it
	 * returns everything through the last ']'. If there is neither, the assertion fails. For
	 * example, "[ds1] vm/a.vmx" gives "[ds1] vm/", and "[ds1] a.vmx" gives "[ds1]".
	 */
	public static String getDirectory(String dsPathName) {
		Assert.notNullOrEmpty(dsPathName, "The file path cannot be null or empty.");
		int lastSlashPosition = dsPathName.lastIndexOf("/");
		int datastoreEndPosition = dsPathName.lastIndexOf("]");
		String diskDir;
		if (lastSlashPosition >= 0) {
			diskDir = dsPathName.substring(0, lastSlashPosition + 1).trim();
		} else if (datastoreEndPosition >= 0) {
			// This branch keeps the bracketed datastore name only, with no trailing space or
			// slash.
			diskDir = dsPathName.substring(0, datastoreEndPosition + 1);
		} else {
			// Gives the variable a value on this path, as Java requires, whatever Assert.fail
			// does.
			diskDir = "";
			Assert.fail("Invalid disk path: " + dsPathName);
		}
		return diskDir;
	}

	/**
	 * given the Directory file name, find the parent directory.
	 * @param fileName [datastore1] vmdir/versionn.txt
	 * @return vmdir
	 * @throws CPException 
	 */
	public static String getDirectoryName( String fileName ) throws CPException {
		Assert.notNullOrEmpty(fileName, "The file name cannot be null or empty.");
		int lastSlashPosition = fileName.lastIndexOf("/");
		int datastoreEndPosition = fileName.lastIndexOf("]");
		// Takes the text between the datastore bracket and the last slash, so "[ds] a/b/f.txt"
		// gives "a/b". A path without a bracket, without a slash, or with its last slash before
		// the bracket gives "".
		if (datastoreEndPosition >= 0 && lastSlashPosition >= 0 && lastSlashPosition >= datastoreEndPosition) {
			// clean extra whitespace from above
			return fileName.substring(datastoreEndPosition + 1, lastSlashPosition).trim();
		}
		return "";
	}

	/**
	 * Returns the part after the last '/', or, if there is none, the part after ']', trimmed in
	 * both cases. Both "[ds] vm/disk.vmdk" and "[ds] disk.vmdk" give "disk.vmdk".
	 */
	public static String getVirtualDiskFile(String virtualDiskFileName) {
		Assert.notNullOrEmpty(virtualDiskFileName, "The virtual disk file cannot be null or empty.");
		Assert.that(virtualDiskFileName.endsWith(".vmdk"));
		int lastSlashPosition = virtualDiskFileName.lastIndexOf("/");
		int datastoreEndPosition = virtualDiskFileName.lastIndexOf("]");

		String fileName;
		if (lastSlashPosition >= 0) {
			fileName = virtualDiskFileName.substring(lastSlashPosition + 1).trim();
		} else if (datastoreEndPosition >= 0) {
			fileName = virtualDiskFileName.substring(datastoreEndPosition + 1).trim();
		} else {
			fileName = "";
			Assert.fail("Invalid disk file name: " + virtualDiskFileName);
		}
		return fileName;
	}

	public static boolean isPathAtRootOfDatastore(String path) throws CPException {
		Assert.notNullOrEmpty(path, "The path cannot be null or empty.");
		path = path.trim();

		int slashAtEnd  = path.lastIndexOf("/");
		// Only a single trailing slash is removed. Both "[ds1]" and "[ds1]/" count as root, while
		// "[ds1] vm/" becomes "[ds1] vm" and does not.
		if (slashAtEnd > -1 && slashAtEnd == path.length() - "/".length()) {
			path = path.substring(0, path.length() - "/".length()); // drop trailing slash
		}

		boolean isRoot = path.endsWith("]");
		return isRoot;
	}

	/**
	 * Wraps a VC fault in a subsystem exception. A ManagedObjectNotFound becomes a
	 * CPVcObjectNotFoundException whose message ends with the missing object's id. For example,
	 * "Get VM" with object vm-12 becomes "Get VM::vm-12 not found". Every other fault becomes a
	 * plain CPVcSubsystemException.
	 */
	public static CPVcSubsystemException toVcSubsystemException(String msg,
	        MethodFault vcFault, Throwable t, VcOperationContext vcOperationContext) {

		Assert.notNull(vcFault, "MethodFault cannot be null");

		if (vcFault instanceof ManagedObjectNotFound) {
			msg += "::" + ((ManagedObjectNotFound) vcFault).getObj().getValue() + " not found";
			return new CPVcObjectNotFoundException(msg, vcFault, t, vcOperationContext);
		}

		return new CPVcSubsystemException(msg, vcFault, t, vcOperationContext);
	}

	/**
	 * Maps an exception thrown by a VC call to the action the caller should take. Only an
	 * exception that is not an IOException and falls into no other branch throws
	 * CPInternalErrorException here instead of returning a result.
	 */
	public static ProcessExceptionResult processVimException(Exception e) {
		ProcessExceptionResult ret = ProcessExceptionResult.TryReconnect;

		MethodFault fault = getMethodFault(e);
		// Checked before the general MethodFault branch, because NotAuthenticated is itself a
		// MethodFault and would otherwise be classed as a subsystem error.
		if (fault instanceof NotAuthenticated) {
			mLog.warn("NotAuthenticated exception is caught. Will try to reconnect.");
			ret = ProcessExceptionResult.TryReconnect;
		} else if (fault instanceof MethodFault) {
			mLog.warn(((fault == null) ? "" : fault.getClass().getName())
			        + " fault was thrown by the VC server. " + getMethodFaultMessage(fault, e));
			ret = ProcessExceptionResult.ThrowSimVcSubsystemException;
		} else if (e instanceof SOAPFaultException) {
			if (e.getCause() instanceof SSLHandshakeException) {
				// If the certificate is not correct based on the host name, it throws
				// SOAPFaultException "sun
				// security validator validation failed".
				mLog.warn("VC server SSLHandshakeException: " + e.getCause().getMessage());
				ret = ProcessExceptionResult.ThrowSimVcInvalidCertificateException;
			} else {
				// Handle general SOAPFaultException
				mLog.warn("Unknown type of SOAPFaultException." + e.getMessage() + " Will retry.");
				ret = ProcessExceptionResult.TryReconnect;
			}
		} else if (e instanceof WebServiceException) {
			if (e.getCause() instanceof SocketTimeoutException) {
				mLog.warn("VC connection timed out: " + e.getCause().getMessage());
				ret = ProcessExceptionResult.RetryOperationOnSameConnection;
			} else {
				mLog.warn("VC Runtime Exception. " + e.getMessage());
				ret = ProcessExceptionResult.ThrowRuntimeException;
			}
		} else if (e instanceof CPVcConnectionException) {
			mLog.warn("VC connection exception. Will try to reconnect. " + e.getMessage());
			ret = ProcessExceptionResult.TryReconnect;
		} else if (e instanceof CPVcUnexpectedResultException) {
			mLog.warn("VC unexpected result. " + e.getMessage());
			ret = ProcessExceptionResult.ThrowUnexpectedResultException;
		} else if (e instanceof CPRuntimeException) {
			mLog.warn("VC Runtime Exception. " + e.getMessage());
			ret = ProcessExceptionResult.ThrowRuntimeException;
		} else {
			mLog.warn("Received an unknown exception after a VC call." + e);
			// An unknown IOException is treated as transient and retried on the same connection.
			// Anything else is escalated immediately.
			if (e instanceof IOException) {
				ret = ProcessExceptionResult.RetryOperationOnSameConnection;
			} else {
				throw new CPInternalErrorException("An uknown error returned from the VC: " + e.getMessage());
			}
		}

		return ret;
	}

	public static String makeDsPathFromDsName(final String dsName) {
		// must have data
		Assert.that(StringUtils.isNotEmpty(dsName));

		// Adds no trailing space, so "datastore1" becomes "[datastore1]".
		String newString = "[" + dsName + "]";
		return newString;
	}

	public static boolean isVirtualDiskFile(String fileName)
	{
		Assert.notNullOrEmpty(fileName, "fileName cannot be null or empty");
		// The suffix test is case-sensitive, so "disk.VMDK" gives false.
		return fileName.endsWith(".vmdk");
	}

	public static boolean isSupportedControllerType(Class<?> controllerType) {
		for (Class<?> supportedComponent : mSupportedControllerTypes)
		{
			if(supportedComponent.isAssignableFrom(controllerType)) {
				return true;
			}
		}
		return false;
	}

	public static List<VirtualMachineProfileSpec> constructProfileSpecs(String profileId) {
		// A null or empty id gives the immutable Collections.emptyList(). Otherwise the result is
		// a new list holding one defined-profile spec carrying the id.
		List<VirtualMachineProfileSpec> profileSpecs = Collections.emptyList();
		if (!StringUtils.isEmpty(profileId)) {
			profileSpecs = new ArrayList<>();
			VirtualMachineDefinedProfileSpec definedProfileSpec = new VirtualMachineDefinedProfileSpec();
			definedProfileSpec.setProfileId(profileId);
			profileSpecs.add(definedProfileSpec);
		}
		return profileSpecs;
	}

	public static List<OptionValue> constructExtraConfigs(
	                Map<VcConstants.ExtraConfigKey, String> extraConfigMap) {
	        // A null or empty map gives an immutable empty list. Otherwise each entry becomes one
	        // OptionValue, keyed by the enum constant's toString, in the map's iteration order.
	        List<OptionValue> extraConfig = Collections.emptyList();
	        if (extraConfigMap != null && !extraConfigMap.isEmpty()) {
			extraConfig = new ArrayList<>();
			int i = 0;
			for (Map.Entry<VcConstants.ExtraConfigKey, String> entry : extraConfigMap.entrySet()) {
				OptionValue optVal = new OptionValue();
				optVal.setKey(entry.getKey().toString());
				optVal.setValue(entry.getValue());
				extraConfig.add(optVal);
			}

		}
		return extraConfig;
	}

	// Seeds the extra config map with the clone prep client UUID; callers can add further entries.
	public static Map<VcConstants.ExtraConfigKey, String>  seedClonePrepExtraConfig() {
		Map<VcConstants.ExtraConfigKey, String> map = new HashMap<>();
		// The UUID is read from ClonePrepContext once, at call time, and stored in the returned
		// mutable HashMap.
		map.put(VcConstants.ExtraConfigKey.CP_CLIENT_UUID, ClonePrepContext.get().getClonePrepUuid());
		return map;
	}

	public static PropertySpec newPropertySpec(String type, Boolean all, String[] paths) {
		PropertySpec spec = new PropertySpec();
		spec.setType(type);
		spec.setAll(all);
		// Every element of paths is appended to the new spec's path list.
		spec.getPathSet().addAll(Arrays.asList(paths));
		return spec;
	}

	public static SelectionSpec newSelectionSpec(String name) {
		SelectionSpec spec = new SelectionSpec();
		spec.setName(name);
		return spec;
	}

	/**
	 * Builds a traversal from objects of the given type along the named property. The selectSpecs
	 * are appended in array order, so the array must be non-null, even if it is empty.
	 */
	public static TraversalSpec newTraversalSpec(String name, String type, String path,
	        Boolean skip, SelectionSpec selectSpecs[]) {
		TraversalSpec spec = new TraversalSpec();
		spec.setName(name);
		spec.setType(type);
		spec.setPath(path);
		spec.setSkip(skip);
		spec.getSelectSet().addAll(Arrays.asList(selectSpecs));
		return spec;
	}

	/**
	 * Retrieve the Message of the MethodFault in a {@link Throwable}.
	 */
	public static String getMethodFaultMessage(Exception e) {
		// A null exception gives a fixed text instead of a NullPointerException.
		if (e == null) {
			return "e is null";
		}
		MethodFault fault = getMethodFault(e);
		if (fault == null) {
			// If the exception does not provide a fault message, just return the exception
			// message.
			return e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
		}
		return getMethodFaultMessage(fault, e);
	}

	/**
	 * Retrieve the message of a {@link MethodFault}.
	 *
	 * @param fault
	 * the fault
	 * @param t
	 * the throwable object
	 *
	 * @return the message
	 */
	public static String getMethodFaultMessage(MethodFault fault, Throwable t) {
		// Builds the text as t's message followed directly by the fault's messages joined with
		// commas, with no separator in between. For example, a throwable message "Fault" with
		// fault messages "a" and "b" gives "Faulta,b".
		if (fault == null && t == null) {
			return "fault and t are null";
		}

		// Throwable itself can only tell ONE message so get the info and we can add others.
		String faultString = (t == null) ? "" : t.getMessage();

		if (fault != null) {
			List<LocalizableMessage> messages = fault.getFaultMessage();
			if (messages != null && !messages.isEmpty()) {
				StringJoiner sj = new StringJoiner(",");
				for (LocalizableMessage message : messages) {
					sj.add(message.getMessage());
				}
				faultString += sj.toString();
			}
		}

		// Turns a null result, such as a fault with no messages and a throwable whose message is
		// null, into an empty string.
		return (faultString == null) ? "" : faultString;
	}

	/**
	 * Tries three routes in turn: reflection on any exception class whose name ends in "FaultMsg",
	 * calling its getFaultInfo; unmarshalling for a SOAPFaultException; and a direct
	 * MethodFaultFaultMsg cast. Any exception along the way, including a null e or a getFaultInfo
	 * result that is not a MethodFault, gives null.
	 */
	public static MethodFault getMethodFault(Exception e) {
		try {
			MethodFault fault = null;
			// If we have generated client, type-safe.
			if (e.getClass().getName().endsWith("FaultMsg")) {
				Method getFaultMtd = e.getClass().getMethod("getFaultInfo", (Class[]) null);
				fault = (MethodFault) getFaultMtd.invoke(e, (Object[]) null);
			}
			// If not, the fault is encapsulated in the fault detail.
			else if (e instanceof SOAPFaultException) {
				fault = getMethodFault((SOAPFaultException) e);
			}
			else if (e instanceof MethodFaultFaultMsg) {
				fault = ((MethodFaultFaultMsg) e).getFaultInfo();
			}
			return fault;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Extract the MethodFault from SOAPFaultException, if we do not find the MethodFault, we return the raw fault
	 * encapsulated in the SOAPFaultException.
	 *
	 * @param ex
	 * The SOAPFaultException that contains a MethodFault (normally.)
	 * @return
	 * The MethodFault object or new MethodFault that encapsulate the SOAPFault.
	 */
	public static MethodFault getMethodFault(SOAPFaultException ex) {
		// Unmarshals the first child node of the SOAP fault detail with the shared context, and
		// returns null if JAXB throws. A payload that is not a MethodFault is replaced by a new
		// MethodFault with one message quoting the SOAP fault string, so a successful unmarshal
		// always yields a fault. Other runtime exceptions, such as a missing detail, propagate to
		// the caller.
		Object obj = null;
		MethodFault result = null;

		try {
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			JAXBElement<?> elem = (JAXBElement<?>) unmarshaller
			        .unmarshal(ex.getFault().getDetail().getFirstChild());
			obj = elem.getValue();
		} catch (JAXBException e) {
			return result;
		}

		if (obj instanceof MethodFault) {
			result = (MethodFault) obj;
		} else {
			LocalizableMessage msg = new LocalizableMessage();
			msg.setMessage(
			        "No MethodFault Found in SOAPFaultException. Fault: " + ex.getFault().getFaultString());
			result = new MethodFault();
			result.getFaultMessage().add(msg);
		}

		return result;
	}

	/**
	 * Extract the object from SOAPFaultException
	 * @param ex
	 * @return
	 * @throws Exception
	 */
	public static Object getSoapFaultObject(SOAPFaultException ex) throws Exception {
		// Uses the same unmarshalling as getMethodFault(SOAPFaultException), but returns the
		// payload whatever its type and lets every exception propagate.
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		JAXBElement<?> elem = (JAXBElement<?>) unmarshaller
		        .unmarshal(ex.getFault().getDetail().getFirstChild());
		Object obj = elem.getValue();
		return obj;
	}

	public static Calendar fromXMLGregorianCalendar(XMLGregorianCalendar xc)
	        throws DatatypeConfigurationException {
		Calendar c = Calendar.getInstance();
		// Keeps the instant through epoch milliseconds. The returned Calendar uses the default
		// time zone, not the offset stored in xc.
		c.setTimeInMillis(xc.toGregorianCalendar().getTimeInMillis());
		return c;
	}

	public static XMLGregorianCalendar
	        toXMLGregorianCalendar(Calendar c) {
		// Also copies only the instant, into a GregorianCalendar in the default time zone. A new
		// DatatypeFactory is obtained on every call, and null is returned if it cannot be created.
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(c.getTimeInMillis());
		try {
			XMLGregorianCalendar xc =
			        DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
			return xc;
		} catch (DatatypeConfigurationException e) {
			return null;
		}
	}

	/**
	 * Makes a deep copy by Java serialization: the card is written to a byte array and read back.
	 * The card and everything it references must be Serializable, or the resulting IOException is
	 * rethrown as CPException. The copy shares no objects with the input, so later edits to it
	 * leave the source device untouched.
	 */
	public static final VirtualEthernetCard copy(VirtualEthernetCard vec) throws CPException {
		ByteArrayOutputStream baos = null;
		ObjectOutputStream oos = null;
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(vec);
			bais = new ByteArrayInputStream(baos.toByteArray());
			ois = new ObjectInputStream(bais);

			return (VirtualEthernetCard) ois.readObject();
		} catch (IOException ioe) {
			mLog.error("Failed to copy VirtualEthernetCard", ioe);
			throw new CPException(ioe);
		} catch (ClassNotFoundException cnfe) {
			mLog.error("Failed to copy VirtualEthernetCard", cnfe);
			throw new CPException(cnfe);
		} finally {
			// Closes each stream that was opened, readers before the byte streams beneath them. A
			// null stream is skipped by closeStream.
			closeStream(ois);
			closeStream(bais);
			closeStream(oos);
			closeStream(baos);
		}
	}

	/**
	 *
	 * @param vm
	 * @return id of port group or virtual network to which this vm is connected
	 */
	public static final String getNetworkId(final CPVirtualMachine vm) throws CPException
	{
		Assert.notNull(vm, "VM is not passed.");

		VirtualEthernetCard networkDevice = vm.getFirstEthernetCardWithDVSBacking();

		if (networkDevice == null)
		{
			throw new CPException("Unable to configure network for VM: " + vm.getName()
			        + " as no existing ethernet card found with DVS portgroup "
			        + "from the vm.");
		}
		else
		{
			// The cast relies on the returned card having a DVS port backing. The result is the
			// port group key of that backing's port connection.
			VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackingInfoFromReplica =
			        (VirtualEthernetCardDistributedVirtualPortBackingInfo) networkDevice.getBacking();
			DistributedVirtualSwitchPortConnection existingPort =
			        dvsBackingInfoFromReplica.getPort();
			return existingPort.getPortgroupKey();
		}
	}

	/**
	 *
	 * @param networkMoIds: configured dvs port groups
	 * @param mVcSubsystem: in-memory representation of VC state
	 * @return
	 */
	public static final List<CPDvsPortGroup> constructDVSPortGroup(final String[] networkMoIds,
	        final IVcSubsystem mVcSubsystem) {
		// The result keeps input order but can be shorter than the input. Ids without the DVS port
		// group prefix, including null entries, are logged and skipped, and ids whose lookup
		// throws CPVcException or CPVcSubsystemException are logged and skipped as well.
		List<CPDvsPortGroup> pgList = new ArrayList<>();
		Assert.notNull(networkMoIds, "networkMoIds is null.");

		for (String pgId : networkMoIds) {
			try {
				if (!isMoidDvsPortGroup(pgId)) {
					mLog.warn("Unsupported network id: " + pgId + " is not a dvs port group");
				} else {
					CPDvsPortGroup pg = mVcSubsystem.getDvsPortGroupByMoid(pgId);
					pgList.add(pg);
				}
			} catch (CPVcException | CPVcSubsystemException e) {
				mLog.error("Failed to get PortGroup object.", e);
				// keep going
			}
		}

		return pgList;
	}

	public static final VirtualDeviceConfigSpec createVirtualDeviceConfigSpec(
	        final CPVirtualMachine replicaVm, final IVcSubsystem mVcSubsystem, final CPDvsPortGroup targetPg,
	        final String macAdd, VirtualDeviceConfigSpec vdcSpec)
	throws CPException {
		// Picks the replica's first DVS-backed ethernet card and delegates to the overload below.
		// The caller's vdcSpec is filled in and returned as the same object.
		Assert.notNull(replicaVm, "Replica VM is not passed.");
		Assert.notNull(targetPg, "targetPg is not passed.");
		Assert.notNull(vdcSpec, "vdcSpec can not be null.");

		VirtualEthernetCard replicaNetworkDevice = replicaVm.getFirstEthernetCardWithDVSBacking();

		if (replicaNetworkDevice == null) {
			throw new CPException(
			        "Unable to reconfigure network as no existing ethernet card found with DVS portgroup from the replica vm.");
		} else {
			return createVirtualDeviceConfigSpec(replicaNetworkDevice, mVcSubsystem, targetPg, macAdd, vdcSpec);
		}
	}

	/**
	 * Builds an EDIT of the given NIC (deep-copied, same device key) onto the target port group,
	 * as above.
	 */
	public static final VirtualDeviceConfigSpec createVirtualDeviceConfigSpec(
	        final VirtualEthernetCard replicaNetworkDevice, final IVcSubsystem mVcSubsystem,
	        final CPDvsPortGroup targetPg, final String macAdd, VirtualDeviceConfigSpec vdcSpec)
	throws CPException {
			VirtualEthernetCard newDev = null;
			// The device is deep-copied, so it keeps its device key and current settings, and the
			// replica's own card object is not changed by the edits below.
			newDev = copy(replicaNetworkDevice);

			// The new port connection carries only the target port group key and the switch UUID.
			// The UUID is looked up through the port group's DVS moid, so the VC subsystem must be
			// able to resolve that switch.
			DistributedVirtualSwitchPortConnection port = new DistributedVirtualSwitchPortConnection();
			port.setPortgroupKey(targetPg.getPortGroupKey());
			CPDvs dvs =
			        mVcSubsystem.getDvsByMoid(targetPg.getDvsMoid());
			port.setSwitchUuid(dvs.getUuid());
			VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackingInfo =
			    new VirtualEthernetCardDistributedVirtualPortBackingInfo();

			dvsBackingInfo.setPort(port);
			newDev.setBacking(dvsBackingInfo);
			// Requires the copied card to carry connectable info, and marks it connected after the
			// move.
			newDev.getConnectable().setConnected(true);

			// A supplied MAC replaces the copied one and is marked manual. With null, the copied
			// MAC value is left as it is and the type becomes assigned.
			if (macAdd != null) {
			    newDev.setMacAddress(macAdd);
			    newDev.setAddressType(MAC_ADDRESS_TYPE_MANAUL);
			}
			else {
			    newDev.setAddressType(MAC_ADDRESS_TYPE_ASSIGNED);
			}

			// EDIT is used rather than ADD because the copy keeps the existing device's key, so
			// the spec changes that NIC in place.
			vdcSpec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
			vdcSpec.setDevice(newDev);

			return vdcSpec;
	}

	/**
	 * Ignores null streams and turns an IOException from close into a CPException whose message
	 * has the IOException appended.
	 */
	private static void closeStream(Closeable stream)
	        throws CPException {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException ioe) {
				throw new CPException("Failed to close stream" + ioe);
			}
		}
	}

	/**
	 * Indexes the DAS per-VM overrides by the value of each VM's managed object reference. If two
	 * entries share a VM, the later one wins.
	 */
	public static final Map<String, ClusterDasVmConfigInfo>  getClusterDasVmInfoMap(
			List<ClusterDasVmConfigInfo> dasVmConfigInfoList) {
		Map<String, ClusterDasVmConfigInfo> map = new HashMap<>();

		for (ClusterDasVmConfigInfo info : dasVmConfigInfoList) {
			map.put(info.getKey().getValue(), info);
		}

		return map;
	}

	/**
	 * Same indexing for DRS per-VM overrides, keyed by the VM reference value.
	 */
	public static final Map<String, ClusterDrsVmConfigInfo> buildClusterDrsVmInfoMap(
			List<ClusterDrsVmConfigInfo> dasVmConfigInfoList) {
		Map<String, ClusterDrsVmConfigInfo> map = new HashMap<>();

		for (ClusterDrsVmConfigInfo info : dasVmConfigInfoList) {
			map.put(info.getKey().getValue(), info);
		}

		return map;
	}

	/**
	 * With no existing override, creates one keyed by the VM reference and uses ADD. Otherwise it
	 * reuses the given info object and uses EDIT. In both cases it sets restart priority to
	 * "disabled", keeping any other existing DAS settings and creating the settings object if it
	 * is absent.
	 */
	public static final ClusterDasVmConfigSpec addVmClusterDasConfigSpec(String parentVmMoId,
			ClusterDasVmConfigInfo dasVmInfo) {
		Assert.notNull(parentVmMoId, "Parent Vm MoId is null");
		ClusterDasVmConfigSpec dasVmCfgSpec = new ClusterDasVmConfigSpec();

		if (dasVmInfo == null) {
			dasVmInfo = new ClusterDasVmConfigInfo();
			dasVmInfo.setKey(MoType.VIRTUAL_MACHINE.getMoRef(parentVmMoId));
			dasVmCfgSpec.setOperation(ArrayUpdateOperation.ADD);
		}
		else {
			dasVmCfgSpec.setOperation(ArrayUpdateOperation.EDIT);
		}

		ClusterDasVmSettings dasSettings = dasVmInfo.getDasSettings() != null ?
				dasVmInfo.getDasSettings() : new ClusterDasVmSettings();
		dasSettings.setRestartPriority("disabled");
		dasVmInfo.setDasSettings(dasSettings);
		dasVmCfgSpec.setInfo(dasVmInfo);
		return dasVmCfgSpec;
	}

	/**
	 * Same ADD or EDIT choice as the DAS variant. In both cases DRS for the VM is set to disabled
	 * in the info object, which is modified in place when one is passed.
	 */
	public static final ClusterDrsVmConfigSpec addVmClusterDrsConfigSpec(String parentVmMoId,
			ClusterDrsVmConfigInfo drsVmInfo) {
		Assert.notNull(parentVmMoId, "Parent Vm MoId is null");
		ClusterDrsVmConfigSpec drsSpec = new ClusterDrsVmConfigSpec();

		if (drsVmInfo == null) {
			drsVmInfo = new ClusterDrsVmConfigInfo();
			drsVmInfo.setKey(MoType.VIRTUAL_MACHINE.getMoRef(parentVmMoId));
			drsSpec.setOperation(ArrayUpdateOperation.ADD);
		}
		else {
			drsSpec.setOperation(ArrayUpdateOperation.EDIT);
		}

		drsVmInfo.setEnabled(false);
		drsSpec.setInfo(drsVmInfo);
		return drsSpec;
	}

	/**
	 * Produces one spec per parent VM whose restart priority is not already disabled. For example,
	 * with parents {vm-1, vm-2} and an existing vm-1 override set to "disabled", the result is a
	 * single ADD spec for vm-2.
	 */
	public static final List<ClusterDasVmConfigSpec> getDasParentVmOverrideList(
			List<ClusterDasVmConfigInfo> dasVmConfigInfoList,
			Set<String> parentVmsPerCluster) {

		Assert.notNull(dasVmConfigInfoList, "dasVmConfigInfoList can not be null");
		Map<String, ClusterDasVmConfigInfo> dasVmConfigInfoMap = getClusterDasVmInfoMap(dasVmConfigInfoList);
		List<ClusterDasVmConfigSpec> dasVmSpecList = new ArrayList<>();
		ClusterDasVmConfigSpec dasVmCfgSpec = null;

		for (String vmMoId : parentVmsPerCluster) {
			ClusterDasVmConfigInfo dasVmInfo = dasVmConfigInfoMap.containsKey(vmMoId)?
					dasVmConfigInfoMap.get(vmMoId) : null;

			// The match ignores case, so "DISABLED" also counts as already done and no spec is
			// emitted.
			if (dasVmInfo != null && dasVmInfo.getDasSettings().getRestartPriority()
					.equalsIgnoreCase("disabled")) {

				continue;
			}

			dasVmCfgSpec = addVmClusterDasConfigSpec(vmMoId, dasVmInfo);
			dasVmSpecList.add(dasVmCfgSpec);
		}

		return dasVmSpecList;
	}

	/**
	 * Produces one spec per parent VM unless an existing override already has DRS disabled. A VM
	 * with no override gets ADD, and one whose override is enabled gets EDIT.
	 */
	public static final List<ClusterDrsVmConfigSpec> getDrsParentVmOverrideList(
			List<ClusterDrsVmConfigInfo> drsVmConfigInfoList, Set<String> parentVmMoIds) {

		Assert.notNull(drsVmConfigInfoList, "drsVmConfigInfoList can not be null");
		Map<String, ClusterDrsVmConfigInfo> drsVmConfigInfoMap = buildClusterDrsVmInfoMap(drsVmConfigInfoList);
		ClusterDrsVmConfigSpec drsSpec = null;

		List<ClusterDrsVmConfigSpec> drsVmSpecList = new ArrayList<>();
		for (String vmMoId : parentVmMoIds) {
			ClusterDrsVmConfigInfo drsVmInfo = drsVmConfigInfoMap.containsKey(vmMoId)?
					drsVmConfigInfoMap.get(vmMoId) : null;

			if (drsVmInfo != null && !drsVmInfo.isEnabled()) {
				continue;
			}

			drsSpec = addVmClusterDrsConfigSpec(vmMoId, drsVmInfo);
			drsVmSpecList.add(drsSpec);
		}

		return drsVmSpecList;
	}

	/**
	 * Returns null when the cluster already has das.reregisterRestartDisabledVMs set to exactly
	 * "false", meaning nothing needs to change. A null dasConfig counts as having no options.
	 */
	public static final ClusterDasConfigInfo getClusterDasConfigInfoForRestartDisabledVm(
			ClusterDasConfigInfo dasConfig) {

		List<OptionValue> options = new ArrayList<>();

		if (dasConfig != null) {
			options = dasConfig.getOption();
		}

		for (OptionValue option : options) {
			if (option.getKey().equals("das.reregisterRestartDisabledVMs") &&
					option.getValue().equals("false")){

				return null;
			}
		}

		// The returned object is new and carries only this one option. None of the input's other
		// options or settings are copied into it.
		dasConfig = new ClusterDasConfigInfo();
		OptionValue dasVmProp = new OptionValue();
		dasVmProp.setKey("das.reregisterRestartDisabledVMs");
		dasVmProp.setValue("false");
		dasConfig.getOption().add(dasVmProp);
		return dasConfig;
	}

	/**
	 * build the ClusterConfigSpecEx to restart disable specified vm
	 *
	 * @param clusterMoid the clusterMoid
	 * @param mVcSubsystem the VC subsystem
	 * @param parentVmsPerCluster the parent Vm MoIds
	 * @param checkDasConfig whether to also set the cluster DAS option for restart disabled VMs
	 * @return
	 * @throws CPVcSubsystemException
	 * @throws CPVcException
	 */
	public static final ClusterConfigSpecEx buildClusterConfigSpec(String clusterMoid,
			IVcSubsystem mVcSubsystem,
			Set<String> parentVmsPerCluster,
			boolean checkDasConfig)
					throws CPVcSubsystemException, CPVcException {

		Assert.notNullOrEmpty(clusterMoid, "clusterMoid can not be null");
		Assert.notNull(parentVmsPerCluster, "parentVmsPerCluster can not be null");

		ClusterConfigSpecEx spec = new ClusterConfigSpecEx();

		// The cluster config is read once, and both override lists are derived from that same
		// snapshot.
		ClusterConfigInfo clusterConfigInfo = mVcSubsystem.getClusterConfigInfo(clusterMoid);

		List<ClusterDasVmConfigSpec> dasVmSpecList = getDasParentVmOverrideList(clusterConfigInfo.getDasVmConfig(),
				parentVmsPerCluster);

		if (!dasVmSpecList.isEmpty()) {
			spec.getDasVmConfigSpec().addAll(dasVmSpecList);
		}

		List<ClusterDrsVmConfigSpec> drsVmSpecList = getDrsParentVmOverrideList(clusterConfigInfo.getDrsVmConfig(),
				parentVmsPerCluster);

		if (!drsVmSpecList.isEmpty()) {
			spec.getDrsVmConfigSpec().addAll(drsVmSpecList);
		}

		// The DAS option is added only when requested, and only when
		// getClusterDasConfigInfoForRestartDisabledVm reports that it is not already set.
		if (checkDasConfig) {
			ClusterDasConfigInfo dasConfig = getClusterDasConfigInfoForRestartDisabledVm(clusterConfigInfo.getDasConfig());

			if (dasConfig != null) {
				spec.setDasConfig(dasConfig);
			}
		}

		return spec;
	}

	/**
	 * Looks only at the DAS and DRS per-VM spec lists. A spec whose only content is the dasConfig
	 * set by buildClusterConfigSpec returns false.
	 */
	public static boolean reconfigRequired(ClusterConfigSpecEx spec) {
		Assert.notNull(spec, "ClusterConfigSpecEx cannot be null");

		return CollectionUtils.isNotEmpty(spec.getDasVmConfigSpec()) ||
				CollectionUtils.isNotEmpty(spec.getDrsVmConfigSpec());
	}
}
