/*
 * Describes how RDS server records are read for the REST layer. An accessor over the desktop
 * tracker's machine information keeps only machines that can be RDS servers. Attribute definitions
 * map stored LDAP attributes and tracker-derived values to exposed fields. The LDAP-backed
 * definitions (display name, OS version, disabled flag, farm DN) are chained through transforms
 * into fields such as operatingSystem, enabled and farmId. The tracker-backed definitions compute
 * status, load preference, session count and load index from each MachineInformation. dtFactory
 * ties the accessor to the machine CN attribute, so the data layer can look records up by CN or
 * list them all.
 */
package com.vmware.vdi.rest.inventory.entity;

import static com.vmware.vdi.dal.ldap.LDAPAttrDefn.LDAPAttrProperty.READONLY;
import static com.vmware.vdi.dal.ldap.LDAPAttrTransform.BOOLEAN;
import static com.vmware.vdi.dal.ldap.LDAPAttrTransform.DN;
import static com.vmware.vdi.dal.ldap.LDAPAttrTransform.INT;
import static com.vmware.vdi.dal.ldap.LDAPAttrTransform.STRING;
import static com.vmware.vdi.rest.common.entity.EntityDefinition.OBJECT_GUID_STORED;
import static com.vmware.vdi.rest.inventory.entity.MachineEntityDefinition.MACHINE_CN;
import static com.vmware.vdi.rest.inventory.model.MachineEnums.MachineState.UNKNOWN;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.desktoptracker.DTAttrDefn;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore.DTAccessor;
import com.vmware.vdi.dal.desktoptracker.DTObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.NegateBooleanTransform;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums.VMOperatingSystem;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.helper.MachineEntityDefinitionHelper;
import com.vmware.vdi.rest.inventory.helper.MachineHelper;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.rest.inventory.util.RDSServerUtil;
import com.vmware.vdi.sessionclientapi.SDMessage.RDSH_LB_SETTINGS;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.context.ApplicationContext;

public class RDSServerEntityDefiniton {

	/**
	 * Throws so the holder of these constants is never instantiated.
	 */
	private RDSServerEntityDefiniton() {
		throw new IllegalStateException("Entity definition class");
	}

	/**
	 * Both get and list read the single-user-mode setting and pass it to isPossibleRDSServer, so
	 * the two calls apply the same rule to each machine.
	 */
	public static final class RDSServerInfoAccessor implements DTAccessor<MachineInformation> {

		/**
		 * Returns true if machine information can possibly be RDS server
		 * information otherwise returns false
		 */
		private boolean isPossibleRDSServer(MachineInformation mInfo, boolean enableServerInSingleUserMode) {
			if (mInfo == null) {
				return false;
			}

			PoolInformation poolInfo = mInfo.getPoolInformation();
			// The unmanaged branch applies only when pool information is missing; an unmanaged
			// machine that has a pool falls through to the pool checks below.
			if (poolInfo == null && mInfo instanceof UnManagedMachineInformation) {
				UnManagedMachineInformation unManagedMachineInformation = (UnManagedMachineInformation) mInfo;
				return RDSServerUtil.isMultiUserOsVersion(unManagedMachineInformation.getOsVersion(),
						enableServerInSingleUserMode, unManagedMachineInformation.isServerInDesktopMode());
			}
			// A machine in a pool qualifies only if the pool has a normalized DN and its pool type
			// supports multiple sessions. A machine that has no pool and is not unmanaged gets
			// false here.
			return (poolInfo != null) && (poolInfo.getNormalizedItemDn() != null)
					&& poolInfo.getPoolType().areMultipleSessionsSupported();
		}

		private boolean getEnableServerInSingleUserMode() {
			// The setting is read through the Spring context on every call rather than held in a
			// field.
			ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();
			SettingsHelper settingsHelper = applicationContext.getBean(SettingsHelper.class);
			return settingsHelper.getEnableServerInSingleUserMode();

		}

		@Override
		public MachineInformation get(String objectId) {
			// A null from the tracker fails isPossibleRDSServer, so both an unknown CN and a
			// machine that is not an RDS server make get return null.
			MachineInformation minfo = DesktopTracker.getInstance().getMachineInfoByCn(objectId);
			boolean enableServerInSingleUserMode = getEnableServerInSingleUserMode();
			if (isPossibleRDSServer(minfo, enableServerInSingleUserMode)) {
				return minfo;
			}
			return null;
		}

		@Override
		public Collection<MachineInformation> list() {
			Collection<MachineInformation> minfos = DesktopTracker.getInstance().getAllMachines();
			Collection<MachineInformation> result = new ArrayList<MachineInformation>();
			// A null collection from the tracker becomes an empty list instead of null.
			if (minfos == null) {
				return result;
			}

			// The setting is read once before streaming, so every machine in this listing is
			// filtered against the same value.
			boolean enableServerInSingleUserMode = getEnableServerInSingleUserMode();
			result = minfos.stream().filter(minfo -> isPossibleRDSServer(minfo, enableServerInSingleUserMode))
					.collect(Collectors.toList());
			return result;

		}

	}

	public final static AttrDefn<String> RDSSERVER_OBJECT_GUID = new AttrDefn<String>("id",
			new ObjectGuidTransform(OBJECT_GUID_STORED));
	public final static AttrDefn<String> RDSSERVER_NAME = new AttrDefn<String>("name", "pae-DisplayName", STRING, null);
	public final static AttrDefn<String> RDSSERVER_OS_VERSION_NUMBER = new AttrDefn<String>("$osVersionNumber",
			"pae-OSVersion", STRING, null);

	/**
	 * Turns the single stored OS version string into a VMOperatingSystem through
	 * getVMOSFromInternalId; only the read direction is defined here.
	 */
	public final static AttrTransform<VMOperatingSystem> RDSSERVER_OS_VERSION_TRANSFORM = new AbstractReadOnlySingleAttrTransform<VMOperatingSystem, String>(
			RDSSERVER_OS_VERSION_NUMBER) {
		@Override
		protected VMOperatingSystem get(String storedValue) {
			return VMOperatingSystem.getVMOSFromInternalId(storedValue);
		}
	};
	public final static AttrDefn<VMOperatingSystem> RDSSERVER_OS_VERSION = new AttrDefn<VMOperatingSystem>(
			"$operatingSystem", RDSSERVER_OS_VERSION_TRANSFORM);
	public final static AttrDefn<Boolean> RDSSERVER_DISABLED = new AttrDefn<Boolean>("$disabled", "pae-Disabled",
			BOOLEAN, false);
	/**
	 * enabled is the negation of pae-Disabled, so a stored true is exposed as enabled false.
	 */
	static final NegateBooleanTransform RDSSERVER_NEGATE_DISABLED = new NegateBooleanTransform(RDSSERVER_DISABLED);
	public final static AttrDefn<Boolean> RDSSERVER_ENABLED = new AttrDefn<Boolean>("enabled",
			RDSSERVER_NEGATE_DISABLED);
	public final static AttrDefn<Integer> RDSSERVER_MAXIMUM_SESSIONS_LDAP = new AttrDefn<Integer>(
			"$maxSessionsLdap", "pae-OptMaximumSessions", INT, null);
	/**
	 * The farm membership DN is read from pae-MemberDNOf as a read-only LDAP attribute.
	 */
	public final static AttrDefn<String> RDSSERVER_FARM_DN = new AttrDefn<String>("$farmDN",
			new AttrDefn.StoreAttrDefn[] { new LDAPAttrDefn<String>("pae-MemberDNOf", DN, null, READONLY) });
	/**
	 * farmId turns that DN into the object GUID of the farm entry, resolved through the FARM
	 * object store factory.
	 */
	public final static AttrDefn<String> RDSSERVER_FARM_ID = new AttrDefn<String>("farmId",
			new ObjectGuidAndDnTransform(RDSSERVER_FARM_DN, LocalLDAPObjectStoreFactories.FARM));

	public static final DTAttrDefn<String, MachineInformation> RDSSERVER_STATUS_DEFN = new DTAttrDefn<String, MachineInformation>() {
		@Override
		public String getFromObject(MachineInformation minfo) {
			// Starting at UNKNOWN covers any object that is neither unmanaged nor a VM, including
			// null, since instanceof is false for null.
			MachineEnums.MachineState state = UNKNOWN;
			if (minfo instanceof UnManagedMachineInformation) {
				state = MachineHelper.getPMState((UnManagedMachineInformation) minfo, null);
			} else if (minfo instanceof VmInformation) {
				state = MachineEntityDefinitionHelper.getVMState((VmInformation) minfo, null, null, true);
			}
			return state.name();
		}

	};
	public static final DTAttrDefn<String, MachineInformation> RDSSERVER_LOAD_PREFERENCE_DEFN = new DTAttrDefn<String, MachineInformation>() {
		@Override
		public String getFromObject(MachineInformation minfo) {
			String lbPref = null;
			// A missing current state, statistics map or LBPREFERENCE entry each yields "unknown".
			// A present value is cast to String.
			MachineState curState = minfo.getCurrentState();
			if (curState != null) {
				@SuppressWarnings("unchecked")
				Map<String, Object> stats = curState.getStatistics();
				if (stats != null) {
					lbPref = (String) stats.get("LBPREFERENCE");
				}
			}
			if (lbPref == null) {
				return "unknown";
			}

			return lbPref;
		}
	};

	public static final AttrDefn<String> RDSSERVER_STATUS_STORED = new AttrDefn<String>("$status",
			RDSSERVER_STATUS_DEFN);

	public static final AttrDefn<String> RDSSERVER_LOAD_PREFERENCE_STORED = new AttrDefn<String>("loadPreference",
			RDSSERVER_LOAD_PREFERENCE_DEFN);

	public static final DTAttrDefn<Long, MachineInformation> RDSSERVER_SESSIONCOUNT_DEFN = new DTAttrDefn<Long, MachineInformation>() {
		@Override
		public Long getFromObject(MachineInformation minfo) {
			// The int count of brokered sessions is widened to long to match the Long attribute
			// type.
			return (long) minfo.getBrokeredSessions();
		}
	};

	public static final AttrDefn<Long> RDSSERVER_SESSIONCOUNT = new AttrDefn<Long>("sessionCount",
			RDSSERVER_SESSIONCOUNT_DEFN);

	public static final DTAttrDefn<Integer, MachineInformation> RDSSERVER_LOAD_INDEX_DEFN = new DTAttrDefn<Integer, MachineInformation>() {
		@Override
		public Integer getFromObject(MachineInformation minfo) {
			// Defaults to the DISABLE_INDEX value, which is returned whenever the state, the
			// statistics map or the LOADINDEX entry is absent.
			int loadIndex = RDSH_LB_SETTINGS.DISABLE_INDEX.getValue();
			MachineState curState = minfo.getCurrentState();
			if (curState != null) {

				@SuppressWarnings("unchecked")
				Map<String, Object> stats = curState.getStatistics();
				if (stats != null) {
					Integer i = (Integer) stats.get("LOADINDEX");
					if (i != null) {
						loadIndex = i.intValue();
					}
				}
			}
			return loadIndex;
		}
	};

	public static final AttrDefn<Integer> RDSSERVER_LOAD_INDEX = new AttrDefn<Integer>("loadIndex",
			RDSSERVER_LOAD_INDEX_DEFN);

	/**
	 * Keyed on MACHINE_CN, matching the accessor's get, which looks machines up by CN.
	 */
	public final static DALObjectStoreFactory dtFactory = new DTObjectStoreFactory(MACHINE_CN,
			new RDSServerInfoAccessor());

}
