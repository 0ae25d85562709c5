/*
 * Turns policy objects into the strings, select lists, row beans and change maps that the policy
 * pages show. Each get…Policies method builds an ordered list of PolicyBeanWrapper or
 * PoolPolicyBeanWrapper rows, labelled with Util.getString keys and filled through the small
 * display helpers near the top of the class, such as getHearbeatFrequencyDisplay and
 * setBandwidthLimit. The pool variants take three g objects and fill the global, desktop and
 * applied columns of each row from them in that order. The host-card-acceleration helpers split
 * one VDMPolicy.HostCardAcceleration into an allow flag and a priority for editing and join them
 * back, while diffPolicyInfo and diffOverridePolicyInfo reduce g objects to attribute-name/string
 * maps. Every method is static and the class holds no fields.
 */
package com.vmware.vdi.admin.ui.policies;

import com.vmware.vdi.admin.ui.PolicyBeanWrapper;
import com.vmware.vdi.admin.ui.PoolPolicyBeanWrapper;
import com.vmware.vdi.admin.ui.common.ListDisplayWrapper;
import com.vmware.vdi.admin.ui.common.PolicyInfoWrapper;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.ob.admin.e;
import com.vmware.vdi.ob.admin.f;
import com.vmware.vdi.ob.admin.g;
import com.vmware.vdi.policylib.endpoint.EndpointPolicy;
import com.vmware.vdi.policylib.endpoint.StatisticsSelection;
import com.vmware.vdi.policylib.vdm.VDMPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * The utility class facilitate the display in policies pages
 *
 */
public class PolicyUtil {

	/**
	 * True only for a non-empty string made entirely of whitespace, e.g. "   " gives true; null
	 * and "" both give false, so this is not a general blank check.
	 */
	public static final boolean isBlankString(String str){
		if (str != null && str.length() > 0 && str.trim().length() == 0){
			return true;
		}
		return false;
	}

	/**
	 * True when both a() and b() of the given g are null; a null argument throws
	 * NullPointerException on the first call.
	 */
	public static final boolean isVPGlobalPolicy(g globalPolicy){
		if (globalPolicy.a() == null && globalPolicy.b() == null){
			return true;
		}
		return false;
	}

	/**
	 * The value is divided by 60 with integer division before display, e.g. 150 becomes 2 and uses
	 * the plural key, while 90 becomes 1 and any value below 120, including 0 or negatives, uses
	 * the singular key.
	 */
	public static final String getHearbeatFrequencyDisplay(Integer value){
		if (value == null){
			return Util.getString("PolicyUnsetValue");
		}else{
			if (value / 60 <= 1){
				return Util.getString("LocalizedDuration_minute",value / 60);
			}else{
				return Util.getString("LocalizedDuration_minutes", value / 60);
			}
		} 
	}

	/**
	 * Unlike the heartbeat helper, the value is shown without scaling; 1 or less (including 0)
	 * picks the singular hour key, e.g. 3 gives the plural key with 3.
	 */
	public static final String getIntegrationCheckFrequencyDisplay(Integer value){
		if (value == null){
			return Util.getString("PolicyUnsetValue");
		}else{
			if (value <= 1){
				return Util.getString("LocalizedDuration_hour", value);
			}else{
				return Util.getString("LocalizedDuration_hours", value);
			}
		} 
	}

	/**
	 * Maps the three states of a Boolean to three labels: null shows the unset label, true the
	 * allow label, false the deny label.
	 */
	public static final String setAllowDenyUnset(Boolean allow){
		if (allow == null){
			return Util.getString("PolicyUnsetValue");
		}else{
			if(allow){
				return Util.getString("PolicyAllowValue");
			}else{
				return Util.getString("PolicyDenyValue");
			}
		} 
	}

	/**
	 * Calling equals on the f constants keeps a null collect from throwing; a null or unmatched
	 * collect falls through to an empty string, and statisticsSelection is read only in the
	 * SpecifyCategory case, so it may be null otherwise.
	 */
	public static final String getStatisticDisplay(StatisticsSelection statisticsSelection, f collect){
		if (f.CollectAll.equals(collect)){
			return Util.getString("CollectAll");
		}else if (f.CollectNone.equals(collect)){
			return Util.getString("CollectNone");
		}else if (f.Undefined.equals(collect)){
			return Util.getString("PolicyUnsetValue");
		}else if (f.SpecifyCategory.equals(collect)){
			List metricList = statisticsSelection.getMetrics();
			// A null metric list counts as zero, e.g. a list of 3 metrics passes 3 and the number
			// of StatisticsSelection.Metric constants to the CollectSome message.
			int totalNumber = metricList == null ? 0: metricList.size();
			int maxNumber = StatisticsSelection.Metric.values().length;
			return Util.getString("CollectSome", totalNumber, maxNumber);
		}
		return "";
	}

	/**
	 * Two-choice allow/deny list with no unset entry; compare getAllowDenyList, which adds a third
	 * choice.
	 */
	public static final List getGlobalAllowDenyList(){
		List items = new ArrayList();
		items.add(new SelectItem(BooleanAttribute.TRUE.toString(), Util.getString("PolicyAllowValue")));
		items.add(new SelectItem(BooleanAttribute.FALSE.toString(), Util.getString("PolicyDenyValue")));
		return items;
	}

	public static final List getAllowDenyList(){
		List items = new ArrayList();
		items.add(new SelectItem(BooleanAttribute.TRUE.toString(), Util.getString("PolicyAllowValue")));
		items.add(new SelectItem(BooleanAttribute.FALSE.toString(), Util.getString("PolicyDenyValue")));
		// The unset choice carries a null value, so a selection of it reaches the bean as null
		// rather than a string.
		items.add(new SelectItem(null, Util.getString("PolicyUnsetValue")));
		return items;
	}

	/**
	 * Offers the five priority levels in ascending order; Deny is left out because the allow/deny
	 * choice expresses it through getHostCardAccelerationValue and
	 * getHostCardAccelerationEnumValue.
	 */
	public static final List getHostCardAccelerationPolicySelectionList(){
		List items = new ArrayList();
		items.add(new SelectItem(VDMPolicy.HostCardAcceleration.Lowest.toString(), Util.getString("HostCardAccelerationLowestPriority")));
		items.add(new SelectItem(VDMPolicy.HostCardAcceleration.Lower.toString(), Util.getString("HostCardAccelerationLowerPriority")));
		items.add(new SelectItem(VDMPolicy.HostCardAcceleration.Medium.toString(), Util.getString("HostCardAccelerationMediumPriority")));
		items.add(new SelectItem(VDMPolicy.HostCardAcceleration.Higher.toString(), Util.getString("HostCardAccelerationHigherPriority")));
		items.add(new SelectItem(VDMPolicy.HostCardAcceleration.Highest.toString(), Util.getString("HostCardAccelerationHighestPriority")));
		return items;
	}

	/**
	 * Gives the allow half of the split: null stays null, Deny becomes FALSE and each priority
	 * level becomes TRUE.
	 */
	public static final BooleanAttribute getHostCardAccelerationValue(VDMPolicy.HostCardAcceleration accelerationPolicy){
		if (accelerationPolicy == null){
			return null;
		}
		if (accelerationPolicy.equals(VDMPolicy.HostCardAcceleration.Deny)){
			return BooleanAttribute.FALSE;
		}else{
			return BooleanAttribute.TRUE;
		}		
	}

	/**
	 * Gives the priority half of the split; null and Deny both fall back to Medium so the priority
	 * control always has a valid selection, e.g. Higher gives "Higher" and Deny gives "Medium".
	 */
	public static final String getHostCardAccelerationPriorityValue(VDMPolicy.HostCardAcceleration accelerationPolicy){
		if (accelerationPolicy == null || accelerationPolicy.equals(VDMPolicy.HostCardAcceleration.Deny)){
			return VDMPolicy.HostCardAcceleration.Medium.toString();
		}else{
			return accelerationPolicy.toString();
		}		
	}

	/**
	 * Reverses the split: null allow gives null and FALSE gives Deny whatever the priority, e.g.
	 * (FALSE, "Highest") gives Deny.
	 */
	public static final VDMPolicy.HostCardAcceleration getHostCardAccelerationEnumValue(BooleanAttribute allow, String priority){
		if (allow == null){
			return null;
		}
		if (allow.equals(BooleanAttribute.FALSE)){
			return VDMPolicy.HostCardAcceleration.Deny;
		}else{
			// Enum.valueOf needs the exact constant name, so a priority not produced by
			// getHostCardAccelerationPriorityValue or the selection list throws
			// IllegalArgumentException, and a null priority throws NullPointerException.
			return VDMPolicy.HostCardAcceleration.valueOf(priority);
		}		
	}

	/**
	 * Each missing limit becomes an empty part, yet the two parts are always joined with one
	 * space, so both null gives " " and an upload of 100 alone gives the upload text followed by a
	 * trailing space.
	 */
	public static final String setBandwidthLimit(Integer upload, Integer download){
		String upString = "";
		String downString = "";
		if (upload == null){
			upString = "";
		}else{
			upString = Util.getString("BandwithUpload", upload);
		} 
		if (download == null){
			downString = "";
		}else{
			downString = Util.getString("BandwithDownload", download);
		} 
		return upString + " " + downString;

	}

	/**
	 * Builds three rows in fixed order, MMR, USB access and host card acceleration, each read from
	 * the global g.
	 */
	public static final List getViewPolicies(g globalPolicy){
		PolicyBeanWrapper bean;
		List list = new ArrayList();
		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("MMR"));
		bean.setPolicy(PolicyInfoWrapper.toDisplayString(globalPolicy.e()));
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("USBAccess"));
		bean.setPolicy(PolicyInfoWrapper.toDisplayString(globalPolicy.d()));
		list.add(bean);
		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("TeradiciHostCardAcceleration"));
		// A null aj() shows an empty cell here, whereas getPoolViewPolicies passes null straight
		// to PolicyInfoWrapper.getHostCardAccelerationValue.
		if (globalPolicy.aj() == null){
			bean.setPolicy("");
		}else{
			bean.setPolicy(PolicyInfoWrapper.getHostCardAccelerationValue(globalPolicy.aj()));
		}
		list.add(bean);
		return list;
	}


	public static final List getEndpointPolicies(){
		// Builds an e from Util.getVDIContext() on every call and takes its a() result as the
		// EndpointPolicy; the six rows that follow all read that one object.
		e policyServiceProvider = new e(Util.getVDIContext());
		EndpointPolicy endpointPolicy = policyServiceProvider.a();
		List list = new ArrayList();
		PolicyBeanWrapper bean = new PolicyBeanWrapper();
		Integer heartbeatFrequency = endpointPolicy.getHeartbeatFrequency();
		bean.setName(Util.getString("HeartbeatFreq"));
		bean.setPolicy(PolicyUtil.getHearbeatFrequencyDisplay(heartbeatFrequency));
		list.add(bean);

		bean = new PolicyBeanWrapper();
		Integer measurementFrequency = endpointPolicy.getMeasurementFrequency();
		bean.setName(Util.getString("IntegrityCheckFreq"));
		bean.setPolicy(PolicyUtil.getIntegrationCheckFrequencyDisplay(measurementFrequency));
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("PowerOnForUpdate"));
		bean.setPolicy(PolicyUtil.setAllowDenyUnset(endpointPolicy.getPowerUpToManage()));
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("PowerDownAfterManage"));
		bean.setPolicy(PolicyUtil.setAllowDenyUnset(endpointPolicy.getPowerDownAfterManage()));
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("BanwidthLimitLAN"));
		bean.setPolicy(PolicyUtil.setBandwidthLimit(endpointPolicy.getLANUploadLimit(), endpointPolicy.getLANDownloadLimit()));
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("BanwidthLimitWAN"));
		bean.setPolicy(PolicyUtil.setBandwidthLimit(endpointPolicy.getWANUploadLimit(), endpointPolicy.getWANDownloadLimit()));
		list.add(bean);

		return list;
	}


	/**
	 * Rows come out in a fixed order: repository location with its optional nested rows, roaming
	 * and removal settings, then the LiveSync, preloaded-files and roaming-profile sections, each
	 * opened by a heading row that has only a name.
	 */
	public static final List getVPPolicies(g globalPolicy){
		List list = new ArrayList();

		PolicyBeanWrapper bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("PersonaRepositoryLocation"));
		// The row is added before its value is set; the list holds the same object, so the
		// setPolicy call in either branch below still shows in the returned list.
		list.add(bean);
		// StringUtils.isWhitespace returns true for "" and false for null. A null or empty path
		// shows the AD-path choice.
		if (globalPolicy.ag() == null || StringUtils.isWhitespace(globalPolicy.ag())){
			bean.setPolicy(Util.getString("UseADPath"));
		}else{
			bean.setPolicy(Util.getString("SpecifyManually"));
			
			// These two rows have level 1 and are added only in the manual-path branch, so they
			// follow the location row only when ag() holds a non-blank path.
			bean = new PolicyBeanWrapper();
			bean.setName(Util.getString("RepositoryPath"));
			bean.setPolicy(globalPolicy.ag());
			bean.setLevel(1);
			list.add(bean);

			bean = new PolicyBeanWrapper();
			bean.setName(Util.getString("EnsureManualPathIsUsed"));
			bean.setPolicy(Util.getYesNoOrInherit(globalPolicy.ah()));
			bean.setLevel(1);
			list.add(bean);
		}

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("RoamLocalSettings"));
		bean.setPolicy(Util.getYesNoOrInherit(globalPolicy.ab()));
		list.add(bean);
		
		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("RemoveLocallyStoredPersona"));
		bean.setPolicy(Util.getYesNoOrInherit(globalPolicy.aa()));
		list.add(bean);
        
        // The nested DeleteLocalSettingsOrAppData row is added only when aa() is Boolean.TRUE; for
        // null or false the row is left out entirely.
        if (globalPolicy.aa() == Boolean.TRUE) {
            bean = new PolicyBeanWrapper();
            bean.setName(Util.getString("DeleteLocalSettingsOrAppData"));
            bean.setPolicy(Util.getYesNoOrInherit(globalPolicy.Z()));
            bean.setLevel(1);
            list.add(bean);
        }

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("LiveSync"));
		bean.setHeading(true);
		list.add(bean);


		// The heading above and this value row both use the LiveSync key; setHeading(true) tells
		// them apart.
		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("LiveSync"));
		bean.setPolicy(Util.getEnabledDisabledOrInherit(globalPolicy.ai()));
		bean.setLevel(1);
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("Folders"));
		// Y() feeds the specify list and X() the exclude list, in the same order the display
		// helper receives them, so the summary text and the list wrapper describe the same data.
		bean.setPolicy(Util.getSpecifiedExcludedFileDisplay(globalPolicy.Y(), globalPolicy.X()));
		ListDisplayWrapper installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(globalPolicy.X());
		installedAppsList.setSpecifyList(globalPolicy.Y());
		installedAppsList.setListType("liveSyncFileFolder");
		bean.setListDisplayWrapper(installedAppsList);
		bean.setLevel(1);	
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("FileExtensionsForSelectedFolders"));
		// Same pattern as the folders row, with W() as the specify list and V() as the exclude
		// list.
		bean.setPolicy(Util.getSpecifiedExcludedExtensionDisplay(globalPolicy.W(), globalPolicy.V()));
		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(globalPolicy.V());
		installedAppsList.setSpecifyList(globalPolicy.W());
		installedAppsList.setListType("liveSyncFileExtension");
		bean.setListDisplayWrapper(installedAppsList);
		bean.setLevel(1);		
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("PreloadedFilesFoldersHeading"));
		bean.setHeading(true);
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("PreloadedFilesAndFolders"));
		// Preloaded and roaming-profile rows carry only a specify list; no exclude list is set for
		// them.
		bean.setPolicy(Util.getSpecifiedFileDisplay(globalPolicy.ac()));
		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(globalPolicy.ac());
		installedAppsList.setListType("preloadedFileFolder");
		bean.setListDisplayWrapper(installedAppsList);
		bean.setLevel(1);		
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("WindowsRoamingProfileSynchronization"));
		bean.setHeading(true);
		list.add(bean);

		bean = new PolicyBeanWrapper();
		bean.setName(Util.getString("FilesAndFolders"));
		bean.setPolicy(Util.getSpecifiedFileDisplay(globalPolicy.ad()));
		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(globalPolicy.ad());
		installedAppsList.setListType("windowsRoamingFileFolder");
		bean.setLevel(1);
		bean.setListDisplayWrapper(installedAppsList);

		list.add(bean);

		return list;
	}

	/**
	 * Returns null unless the enabled string converts to a non-null Boolean (true or false both
	 * count) and minutes is non-null; otherwise the parsed number is multiplied by 1440, e.g. "2"
	 * gives 2880.
	 */
	public static final Integer getTimeIntByMin(String enabled, String minutes){
		Integer minutesValue = null;
		Boolean enabledValue = null;
		enabledValue = PolicyInfoWrapper.toBooleanValue(enabled);
		if (enabledValue != null && minutes != null){
			// Integer.parseInt throws NumberFormatException for text that is not a whole number.
			minutesValue = Integer.parseInt(minutes)* 60 * 24;
		}
		return minutesValue;
	}

	/**
	 * Encodes the replication choice as one Integer: a fixed interval gives a positive count,
	 * continuous gives 0, no replication gives -1 and an unknown radio value gives null.
	 */
	public static final Integer getFreqIntBySecond(String radio, String unit, String time){
		Integer secondsValue = Integer.valueOf(-1);
		if ("ReplicateAtSpecifiedInterval".equals(radio)){
			// "hourUnit" multiplies by 60 and "dayUnit" by 1440, e.g. "3" hours gives 180 and "2"
			// days gives 2880; any other unit passes the parsed number through unchanged.
			if ("hourUnit".equals(unit)){
				secondsValue = Integer.parseInt(time)* 60;
			}else if ("dayUnit".equals(unit)){
				secondsValue = Integer.parseInt(time)* 60 * 24;
			}else{
				secondsValue = Integer.parseInt(time);
			}
		}else if ("ReplicateContinuously".equals(radio)){
			secondsValue = Integer.valueOf(0);
		}else if ("NoReplicate".equals(radio)){
			secondsValue = Integer.valueOf(-1);
		}else{
			secondsValue = null;
		}
		return secondsValue;
	}

	/**
	 * Each row fills three columns, global from globalPolicy, desktop from poolPolicy and applied
	 * from effectivePolicy; the last two are null-guarded here, but globalPolicy must be non-null.
	 */
	public static final List getPoolViewPolicies(g globalPolicy, g poolPolicy, g effectivePolicy){
		PoolPolicyBeanWrapper bean;
		List list = new ArrayList();
		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("MMR"));
		bean.setPolicy(PolicyInfoWrapper.toDisplayString(globalPolicy.e()));
		bean.setDesktopPolicy(PolicyInfoWrapper.toDisplayString(poolPolicy == null ? null : poolPolicy.e()));
		bean.setAppliedPolicy(PolicyInfoWrapper.toDisplayString(effectivePolicy == null ? null : effectivePolicy.e()));
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("USBAccess"));
		bean.setPolicy(PolicyInfoWrapper.toDisplayString(globalPolicy.d()));
		bean.setDesktopPolicy(PolicyInfoWrapper.toDisplayString(poolPolicy == null ? null : poolPolicy.d()));
		bean.setAppliedPolicy(PolicyInfoWrapper.toDisplayString(effectivePolicy == null ? null : effectivePolicy.d()));
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("TeradiciHostCardAcceleration"));
		bean.setPolicy(PolicyInfoWrapper.getHostCardAccelerationValue(globalPolicy.aj()));
		bean.setDesktopPolicy(PolicyInfoWrapper.getHostCardAccelerationValue(poolPolicy == null ? null : poolPolicy.aj()));
		bean.setAppliedPolicy(PolicyInfoWrapper.getHostCardAccelerationValue(effectivePolicy == null ? null : effectivePolicy.aj()));
		list.add(bean);

		return list;
	}

	/**
	 * Unlike getPoolViewPolicies, poolPolicy and effectivePolicy are called directly throughout,
	 * so all three arguments must be non-null.
	 */
	public static final List getPoolVPPolicies(g globalPolicy, g poolPolicy, g effectivePolicy){
		List list = new ArrayList();

		PoolPolicyBeanWrapper bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("PersonaRepositoryLocation"));
		
		// The two nested repository beans are built up front so each of the three column blocks
		// below can fill them, and they are added to the list only afterwards.
		PoolPolicyBeanWrapper repositoryPathBean = new PoolPolicyBeanWrapper();
		repositoryPathBean.setLevel(1);
		repositoryPathBean.setName(Util.getString("RepositoryPath"));
		
		PoolPolicyBeanWrapper repositoryOverrideBean = new PoolPolicyBeanWrapper();
		repositoryOverrideBean.setName(Util.getString("EnsureManualPathIsUsed"));
		repositoryOverrideBean.setLevel(1);

		// For the global column a null or whitespace-only ag() both mean the AD path, and "-"
		// marks the nested cells as not applicable.
		if (globalPolicy.ag() == null || StringUtils.isWhitespace(globalPolicy.ag())){
			bean.setPolicy(Util.getString("UseADPath"));
			repositoryPathBean.setPolicy("-");
			repositoryOverrideBean.setPolicy("-");
		}else{
			bean.setPolicy(Util.getString("SpecifyManually"));
			repositoryPathBean.setPolicy(globalPolicy.ag());
			repositoryOverrideBean.setPolicy(Util.getYesNoOrInherit(globalPolicy.ah()));
		}
		
		// In the desktop column null shows the unset label rather than the AD path; only an empty
		// or whitespace ag() means the AD path, e.g. null gives unset and "" gives UseADPath.
		if (poolPolicy.ag() == null){
			bean.setDesktopPolicy(Util.getString("PolicyUnsetValue"));
			repositoryPathBean.setDesktopPolicy("-");
			repositoryOverrideBean.setDesktopPolicy("-");
		}else if(StringUtils.isWhitespace(poolPolicy.ag())){
			bean.setDesktopPolicy(Util.getString("UseADPath"));
			repositoryPathBean.setDesktopPolicy("-");
			repositoryOverrideBean.setDesktopPolicy("-");
		}else{
			bean.setDesktopPolicy(Util.getString("SpecifyManually"));
			repositoryPathBean.setDesktopPolicy(poolPolicy.ag());
			repositoryOverrideBean.setDesktopPolicy(Util.getYesNoOrInherit(poolPolicy.ah()));
		}
		
		// The applied column follows the same three-way rule as the desktop column.
		if (effectivePolicy.ag() == null){
			bean.setAppliedPolicy(Util.getString("PolicyUnsetValue"));
			repositoryPathBean.setAppliedPolicy("-");
			repositoryOverrideBean.setAppliedPolicy("-");
			
		}else if(StringUtils.isWhitespace(effectivePolicy.ag())){
			bean.setAppliedPolicy(Util.getString("UseADPath"));
			repositoryPathBean.setAppliedPolicy("-");
			repositoryOverrideBean.setAppliedPolicy("-");
		}else{
			bean.setAppliedPolicy(Util.getString("SpecifyManually"));
			repositoryPathBean.setAppliedPolicy(effectivePolicy.ag());
			repositoryOverrideBean.setAppliedPolicy(Util.getYesNoOrInherit(effectivePolicy.ah()));
		}
		
		list.add(bean);
		// A nested row is kept only if the global or desktop column holds a real value; the
		// applied column is not checked, e.g. global "-", desktop "-", applied a path still drops
		// the row.
		if (!repositoryPathBean.getPolicy().equals("-") || !repositoryPathBean.getDesktopPolicy().equals("-")){
			list.add(repositoryPathBean);
		}
		
		if (!repositoryOverrideBean.getPolicy().equals("-") || !repositoryOverrideBean.getDesktopPolicy().equals("-")){
			list.add(repositoryOverrideBean);
		}
	
		
		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("RoamLocalSettings"));
		bean.setPolicy(Util.getYesNoOrInherit(globalPolicy.ab()));
		bean.setDesktopPolicy(Util.getYesNoOrInherit(poolPolicy.ab()));
		bean.setAppliedPolicy(Util.getYesNoOrInherit(effectivePolicy.ab()));
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("RemoveLocallyStoredPersona"));
		bean.setPolicy(Util.getYesNoOrInherit(globalPolicy.aa()));
		bean.setDesktopPolicy(Util.getYesNoOrInherit(poolPolicy.aa()));
		bean.setAppliedPolicy(Util.getYesNoOrInherit(effectivePolicy.aa()));
		list.add(bean);
        
        PoolPolicyBeanWrapper clearAppDataBean = new PoolPolicyBeanWrapper();
        clearAppDataBean.setName(Util.getString("DeleteLocalSettingsOrAppData"));
        clearAppDataBean.setLevel(1);
        // Each column shows Z() only when that policy's aa() is true; otherwise "-". The row is
        // then kept only if the global or desktop column is not "-", mirroring the repository
        // rows.
        if(globalPolicy.aa() != null && globalPolicy.aa()){
            clearAppDataBean.setPolicy(Util.getYesNoOrInherit(globalPolicy.Z()));
        }else{
            clearAppDataBean.setPolicy("-");
        }
        if(poolPolicy.aa() != null && poolPolicy.aa()){
            clearAppDataBean.setDesktopPolicy(Util.getYesNoOrInherit(poolPolicy.Z()));
        }else{
            clearAppDataBean.setDesktopPolicy("-");
        }
        if(effectivePolicy.aa() != null && effectivePolicy.aa()){
            clearAppDataBean.setAppliedPolicy(Util.getYesNoOrInherit(effectivePolicy.Z()));
        }else{
            clearAppDataBean.setAppliedPolicy("-");
        }
        if (!clearAppDataBean.getPolicy().equals("-") || !clearAppDataBean.getDesktopPolicy().equals("-")) {
            list.add(clearAppDataBean);
        }

		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("LiveSync"));
		bean.setHeading(true);
		list.add(bean);


		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("LiveSync"));
		bean.setPolicy(Util.getEnabledDisabledOrInherit(globalPolicy.ai()));
		bean.setDesktopPolicy(Util.getEnabledDisabledOrInherit(poolPolicy.ai()));
		bean.setAppliedPolicy(Util.getEnabledDisabledOrInherit(effectivePolicy.ai()));
		bean.setLevel(1);

		list.add(bean);

		// Each list row carries three ListDisplayWrapper objects, one per column, with Y()/X() as
		// specify/exclude lists, alongside a summary string for the same column.
		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("Folders"));
		ListDisplayWrapper installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(globalPolicy.X());
		installedAppsList.setSpecifyList(globalPolicy.Y());
		installedAppsList.setListType("liveSyncFileFolder");
		bean.setListDisplayWrapperGlobal(installedAppsList);
		bean.setPolicy(Util.getSpecifiedExcludedFileDisplay(globalPolicy.Y(), globalPolicy.X()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(poolPolicy.X());
		installedAppsList.setSpecifyList(poolPolicy.Y());
		installedAppsList.setListType("liveSyncFileFolder");
		bean.setListDisplayWrapperPool(installedAppsList);
		bean.setDesktopPolicy(Util.getSpecifiedExcludedFileDisplay(poolPolicy.Y(), poolPolicy.X()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(effectivePolicy.X());
		installedAppsList.setSpecifyList(effectivePolicy.Y());
		installedAppsList.setListType("liveSyncFileFolder");
		bean.setListDisplayWrapperEffective(installedAppsList);
		bean.setAppliedPolicy(Util.getSpecifiedExcludedFileDisplay(effectivePolicy.Y(), effectivePolicy.X()));
		bean.setLevel(1);	
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		// Same three-column layout as the folders row, using W() as the specify list and V() as
		// the exclude list.
		bean.setName(Util.getString("FileExtensionsForSelectedFolders"));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(globalPolicy.V());
		installedAppsList.setSpecifyList(globalPolicy.W());
		installedAppsList.setListType("liveSyncFileExtension");
		bean.setListDisplayWrapperGlobal(installedAppsList);
		bean.setPolicy(Util.getSpecifiedExcludedExtensionDisplay(globalPolicy.W(), globalPolicy.V()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(poolPolicy.V());
		installedAppsList.setSpecifyList(poolPolicy.W());
		installedAppsList.setListType("liveSyncFileExtension");
		bean.setListDisplayWrapperPool(installedAppsList);
		bean.setDesktopPolicy(Util.getSpecifiedExcludedExtensionDisplay(poolPolicy.W(), poolPolicy.V()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setExcludeList(effectivePolicy.V());
		installedAppsList.setSpecifyList(effectivePolicy.W());
		installedAppsList.setListType("liveSyncFileExtension");
		bean.setListDisplayWrapperEffective(installedAppsList);
		bean.setAppliedPolicy(Util.getSpecifiedExcludedExtensionDisplay(effectivePolicy.W(), effectivePolicy.V()));

		bean.setLevel(1);		
		list.add(bean);


		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("PreloadedFilesFoldersHeading"));
		bean.setHeading(true);
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		// Preloaded and roaming-profile rows carry only specify lists, taken from ac() and ad() of
		// each policy respectively.
		bean.setName(Util.getString("PreloadedFilesAndFolders"));
		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(globalPolicy.ac());
		installedAppsList.setListType("preloadedFileFolder");
		bean.setListDisplayWrapperGlobal(installedAppsList);
		bean.setPolicy(Util.getSpecifiedFileDisplay(globalPolicy.ac()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(poolPolicy.ac());
		installedAppsList.setListType("preloadedFileFolder");
		bean.setListDisplayWrapperPool(installedAppsList);
		bean.setDesktopPolicy(Util.getSpecifiedFileDisplay(poolPolicy.ac()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(effectivePolicy.ac());
		installedAppsList.setListType("preloadedFileFolder");
		bean.setListDisplayWrapperEffective(installedAppsList);
		bean.setAppliedPolicy(Util.getSpecifiedFileDisplay(effectivePolicy.ac()));
		bean.setLevel(1);		
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("WindowsRoamingProfileSynchronization"));
		bean.setHeading(true);
		list.add(bean);

		bean = new PoolPolicyBeanWrapper();
		bean.setName(Util.getString("FilesAndFolders"));
		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(globalPolicy.ad());
		installedAppsList.setListType("windowsRoamingFileFolder");
		bean.setListDisplayWrapperGlobal(installedAppsList);
		bean.setPolicy(Util.getSpecifiedFileDisplay(globalPolicy.ad()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(poolPolicy.ad());
		installedAppsList.setListType("windowsRoamingFileFolder");
		bean.setListDisplayWrapperPool(installedAppsList);
		bean.setDesktopPolicy(Util.getSpecifiedFileDisplay(poolPolicy.ad()));

		installedAppsList = new ListDisplayWrapper();
		installedAppsList.setSpecifyList(effectivePolicy.ad());
		installedAppsList.setListType("windowsRoamingFileFolder");
		bean.setListDisplayWrapperEffective(installedAppsList);
		bean.setAppliedPolicy(Util.getSpecifiedFileDisplay(effectivePolicy.ad()));
		bean.setLevel(1);

		list.add(bean);

		return list;
	}

	/**
	 * Return the difference of two policies.
	 * 
	 * @param p1 first {@link g}
	 * @param p2 second {@link g}
	 * @return map of differences
	 */
	public static final Map<String, String> diffPolicyInfo(g p1, g p2) {
		// Keys are attribute names and each value is p2's value turned into text; String.valueOf
		// writes a null value as "null", so a field cleared in p2 still appears as an entry.
		Map<String, String> map = new HashMap<String, String>();
		
		// These checks use != on the returned objects, i.e. reference comparison, while h() and
		// K() go through isSameInteger and ag() through StringUtils.
		if (p1.d() != p2.d()) { map.put("allowUSBAccess", String.valueOf(p2.d()));}
		if (p1.e() != p2.e()) { map.put("allowMMR", String.valueOf(p2.e()));}
		if (p1.G() != p2.G()) { map.put("allowCopyPaste", String.valueOf(p2.G()));}
		if (p1.N() != p2.N()) { map.put("enableVirtualProfiles", String.valueOf(p2.N()));}
		
		String poolProfilePath = p1.ag();
		String effectiveProfilePath = p2.ag();
		// Null and "" count as equal here, so null against "" records nothing, while "\\a" against
		// null records the entry with a null value, which HashMap accepts.
		if (!(StringUtils.isEmpty(poolProfilePath) && StringUtils.isEmpty(effectiveProfilePath) ? true : StringUtils.equals(poolProfilePath, effectiveProfilePath))) {
			map.put("remoteProfilePath", p2.ag());
		}
		if (p1.ah() != p2.ah()) { map.put("overrideProfilePath", String.valueOf(p2.ah()));}
		
		if (p1.f() != p2.f()) { map.put("offlineAllowed", String.valueOf(p2.f()));}
		// isSameInteger treats null as 0, so null against 0 records nothing but null against 5
		// records "5".
		if (!isSameInteger(p1.h(), p2.h())) { map.put("offlineCacheLifetime", String.valueOf(p2.h()));}
		if (p1.i() != p2.i()) { map.put("clientRollbackAllowed", String.valueOf(p2.i()));}
		if (p1.j() != p2.j()) { map.put("clientCheckinAllowed", String.valueOf(p2.j()));}
		if (p1.k() != p2.k()) { map.put("clientReplicationAllowed", String.valueOf(p2.k()));}
		if (p1.H() != p2.H()) { map.put("endpointAllowed", String.valueOf(p2.H()));}
		if (p1.I() != p2.I()) { map.put("destroyOnCheckin", String.valueOf(p2.I()));}
		if (p1.J() != p2.J()) { map.put("destroyOnInvalidSession", String.valueOf(p2.J()));}
		if (!isSameInteger(p1.K(), p2.K())) { map.put("targetReplicationFrequency", String.valueOf(p2.K()));}
		if (p1.L() != p2.L()) { map.put("userDeferrableReplication", String.valueOf(p2.L()));}
		if (p1.M() != p2.M()) { map.put("disksReplicatedType", String.valueOf(p2.M()));}
		
		if (p1.O() != p2.O()) { map.put("liveRoamingEnabled", String.valueOf(p2.O()));}
				
		if (p1.ai() != p2.ai()) { map.put("liveSyncEnabled", String.valueOf(p2.ai()));}
		if (p1.Z() != p2.Z()) { map.put("localProfileClearAppData", String.valueOf(p2.Z()));}
		if (p1.aa() != p2.aa()) { map.put("localProfileClearOnLogoff", String.valueOf(p2.aa()));}
		if (p1.ab() != p2.ab()) { map.put("localProfileRoamAppData", String.valueOf(p2.ab()));}
		if (p1.aj() != p2.aj()) { map.put("hostCardAcceleration", String.valueOf(p2.aj()));}
		
		return map;
	}

	/**
	 * Return the set attributes values of the pool override policy.
	 * 
	 * @param policy pool policy 
	 * @return map of pool override policy values
	 */
	public static final Map<String, String> diffOverridePolicyInfo(g policy) {
		// Records every attribute the policy sets, using the same keys as diffPolicyInfo; null
		// attributes are left out, so an empty map means the policy overrides nothing.
		Map<String, String> map = new HashMap<String, String>();
		if (policy.d() != null) { map.put("allowUSBAccess", String.valueOf(policy.d()));}
		if (policy.e() != null) { map.put("allowMMR", String.valueOf(policy.e()));}
		if (policy.G() != null) { map.put("allowCopyPaste", String.valueOf(policy.G()));}
		if (policy.N() != null) { map.put("enableVirtualProfiles", String.valueOf(policy.N()));}
		
		// The path is stored as returned, so an empty string counts as set and is recorded.
		if (policy.ag() != null) { map.put("remoteProfilePath", policy.ag());}
		if (policy.ah() != null) { map.put("overrideProfilePath", String.valueOf(policy.ah()));}
		
		if (policy.f() != null) { map.put("offlineAllowed", String.valueOf(policy.f()));}
		if (policy.h() != null) { map.put("offlineCacheLifetime", String.valueOf(policy.h()));}
		if (policy.i() != null) { map.put("clientRollbackAllowed", String.valueOf(policy.i()));}
		if (policy.j() != null) { map.put("clientCheckinAllowed", String.valueOf(policy.j()));}
		if (policy.k() != null) { map.put("clientReplicationAllowed", String.valueOf(policy.k()));}
		if (policy.H() != null) { map.put("endpointAllowed", String.valueOf(policy.H()));}
		if (policy.I() != null) { map.put("destroyOnCheckin", String.valueOf(policy.I()));}
		if (policy.J() != null) { map.put("destroyOnInvalidSession", String.valueOf(policy.J()));}
		if (policy.K() != null) { map.put("targetReplicationFrequency", String.valueOf(policy.K()));}
		if (policy.L() != null) { map.put("userDeferrableReplication", String.valueOf(policy.L()));}
		if (policy.M() != null) { map.put("disksReplicatedType", String.valueOf(policy.M()));}
		
		if (policy.O() != null) { map.put("liveRoamingEnabled", String.valueOf(policy.O()));}
				
		if (policy.ai() != null) { map.put("liveSyncEnabled", String.valueOf(policy.ai()));}
		if (policy.Z() != null) { map.put("localProfileClearAppData", String.valueOf(policy.Z()));}
		if (policy.aa() != null) { map.put("localProfileClearOnLogoff", String.valueOf(policy.aa()));}
		if (policy.ab() != null) { map.put("localProfileRoamAppData", String.valueOf(policy.ab()));}
		if (policy.aj() != null) { map.put("hostCardAcceleration", String.valueOf(policy.aj()));}
		
		return map;
	}
    
    /**
     * Return true if p1 and p2 have same integer value. 
     */
    private static boolean isSameInteger(Integer p1, Integer p2){
        // Null maps to 0 before comparing by value, e.g. (null, 0) is true and (3, null) is false.
        int value1 = (p1 != null) ? p1.intValue() : 0;
        int value2 = (p2 != null) ? p2.intValue() : 0;
        return (value1 == value2) ? true : false;
    }
}
