package com.vmware.vdi.admin.ui;
import com.vmware.SviService.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.xml.rpc.ServiceException;
import org.apache.log4j.Logger;

/**
 * Adapter that turns wizard form beans from the Flex UI into calls to DesktopManager or the View
 * API. It reports every failure through FlexFaultHandler.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

	private static Logger a = Logger
			.getLogger(DesktopBeanFlexAdapter.class);

	private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
	private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();
	private static final ApplicationCName.ApplicationInfoCName d = new ApplicationCName.ApplicationInfoCName();
	private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

	// Converters between UI captions and enum states
	private final Converter f = new Converter(Protocols.values(),
			new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
	/**
	 * Each caption array is paired with the values() of its enum. The wizard sends these exact
	 * captions, for example "PC-over-IP" is also compared literally below. Renaming a caption or
	 * reordering the enum changes what getState returns.
	 */
	private final Converter g = new Converter(FlashQuality.values(),
			new String[]{"noControl", "Low", "Medium", "High"});
	private final Converter h = new Converter(FlashThrottling.values(),
			new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
	private final Converter i = new Converter(DesktopPool.PowerPolicy.values(),
			new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
	private final Converter j = new Converter(MultiMonSetting.Renderer3dType.values(),
			new String[]{"Software", "Hardware", "Automatic"});
	private final Converter k = new Converter(DesktopPool.TransparentPageSharingScope.values(),
			new String[]{"VM", "POOL", "POD", "GLOBAL"});

	/**
	 * Creates or updates an automated desktop pool from the wizard data.
	 *
	 * @param targetBean the wizard data of the pool
	 */
	@Override
	public void saveAutoPool(AddPoolWizardDataHolderFormBean targetBean) {
	    // All errors in this method are routed through this handler. Callers get no exception or
	    // return value on failure.
	    FlexFaultHandler ffh = FlexFaultHandler.instance();

	    try {
	        final DesktopManager desktopMgr = DesktopManager.getInstance();
            final String desktopRdsFolderId = targetBean.getPoolFolder();
            boolean useGRID = targetBean.isUseGRID();


			final DesktopPool.Type itsDesktoptype = DesktopPoolType.getType(targetBean.getDesktopPoolType());
			boolean isNonPersistent = itsDesktoptype.getPersistence().equals(DesktopPool.Persistence.NonPersistent);
			DesktopPool.DeletePolicy deletePolicy = DesktopPool.DeletePolicy.Default;
			final DesktopPool.Persistence persistence = itsDesktoptype.getPersistence();
			final DesktopPool.DesktopSource source = itsDesktoptype.getSource();
			final DesktopPool.DeliveryModel model = itsDesktoptype.getModel();
			final String refreshOnUseTag = DesktopPool.DeletePolicy.RefreshOnUse.toString();


			// Only non-persistent pools get a delete policy other than Default. SVI on-request
			// pools may only refresh on use. Other SVI pools accept DeleteOnUse or RefreshOnUse,
			// matched case-insensitively against the enum name. VC pools delete on logoff only
			// when they are not on-request. Any other input keeps Default.
			if (persistence.equals(DesktopPool.Persistence.NonPersistent)) {
				if (source.equals(DesktopPool.DesktopSource.SVI)) {
					if (model == DesktopPool.DeliveryModel.OnRequest) {
						if (refreshOnUseTag.equalsIgnoreCase(targetBean.getDeleteOrRefreshOnLogoff())) {
							deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
						}
					} else {
						String deleteOnUseTag = DesktopPool.DeletePolicy.DeleteOnUse.toString();
						if (deleteOnUseTag.equalsIgnoreCase(targetBean.getDeleteOrRefreshOnLogoff())) {
							deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
						} else if (refreshOnUseTag.equalsIgnoreCase(targetBean.getDeleteOrRefreshOnLogoff())) {
							deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
						}
					}
				} else if (source.equals(DesktopPool.DesktopSource.VC)) {
					if(model != DesktopPool.DeliveryModel.OnRequest && targetBean.isDeleteAfterLogoff()) {
						deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
					}
				}
			}

			int additionalFlags = a(targetBean);

			RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
			remoteUeSetting.setDefaultProtocol((Protocols) f.getState(targetBean
					.getDefaultProtocol()));
			remoteUeSetting.setAllowProtocolOverride(targetBean.isAllowSelectProtocol());
			remoteUeSetting.setFlashQualityLevel((FlashQuality) g.getState(targetBean
					.getFlashQuality()));
			remoteUeSetting
					.setFlashThrottlingLevel((FlashThrottling) h.getState(targetBean
							.getFlashThrottling()));
			remoteUeSetting.setAppblastAccess(targetBean.getAppblastAccess());

			MultiMonSetting newMultiMonSetting = new MultiMonSetting();
			int monitorNum = 0;
			// An empty monitor count means 0. Non-numeric text throws NumberFormatException, which
			// the outer Throwable handler reports.
			if (!Util.isEmpty(targetBean.getMonitorNum())) {
				monitorNum = Integer.parseInt(targetBean.getMonitorNum());
			}

			// For grid 3d
			if (useGRID) {
				targetBean.setThreeDRendering("ManageUsingVC");
			}

			// The multi-monitor and 3D settings are applied only for PCoIP or Blast, or when
			// protocol selection is allowed, and not when rendering is managed by VC.
			boolean needSet3d = !"ManageUsingVC".equals(targetBean.getThreeDRendering());
			// Set MultiMonSetting only for PCoIP or Blast, or when the user may select the protocol.
			if (("PC-over-IP".equals(targetBean.getDefaultProtocol()) ||
				 "BLAST".equals(targetBean.getDefaultProtocol()) ||
				 targetBean.isAllowSelectProtocol()) && needSet3d) {
				if (targetBean.getEnable3d()) {
					newMultiMonSetting = new MultiMonSetting(monitorNum,
							                                 targetBean.getResolution(),
							                                 targetBean.getEnable3d(),
							                                 targetBean.getVramSize(),
							                                 (MultiMonSetting.Renderer3dType) j.getState(targetBean.getThreeDRendering()));
				}
				else {
					// No 3D renderer when 3D is disabled.
					newMultiMonSetting = new MultiMonSetting(monitorNum,
							                                 targetBean.getResolution(),
							                                 targetBean.getEnable3d(),
							                                 targetBean.getVramSize(),
							                                 null);
				}
			}

			VM.VmState vmState = VM.VmState.READY;

			// Start in maintenance mode is honoured only for list-based pools. Other pools always
			// start READY.
			if (targetBean.isStartInMaintenanceMode() && targetBean.isListBased()) {
				vmState = VM.VmState.MAINTENANCE;
			}

			// set max and initial desktop # as 0 for on-request pools
			if (itsDesktoptype.getModel() == DesktopPool.DeliveryModel.OnRequest) {
				targetBean.setMaxNumberOfDesktop("0");
				targetBean.setInitNumberOfDesktop("0");
			}
			// Non-persistent pools always assign on first login
			boolean assignOnFirstLogin = targetBean.getAssignOnFirstLogin();
			// Non-persistent pools always assign on first login, whatever the bean says.
			if (itsDesktoptype.getPersistence().equals(DesktopPool.Persistence.NonPersistent)) {
				assignOnFirstLogin = true;
			}

			// CBRC settings.
			boolean useCBRC = targetBean.isUseCBRC();
			// New instant clone pools always use CBRC.
			if (!targetBean.isEditing() && (itsDesktoptype.equals(DesktopPool.Type.InstantNonPersistent) || itsDesktoptype.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent))) {
				useCBRC = true;
			}
			// Converts days to minutes, for example 7 days becomes 10080.
			int cbrcRegenInterval = targetBean.getCbrcRegenIntervalInDay() * 24 * 60;
			// Any value other than "OS" or "OS_AND_UDD" leaves the disk type list empty.
			final List<String> cbrcDiskTypes = new ArrayList<String>(2);
			if("OS".equals(targetBean.getCbrcDiskTypes())) {
				cbrcDiskTypes.add("OS");
			}else if("OS_AND_UDD".equals(targetBean.getCbrcDiskTypes())){
				cbrcDiskTypes.add("OS");
				cbrcDiskTypes.add("UDD");
			}
			// A null blackout list yields an empty list. Each blackout may add several strings.
			final List<String> cbrcBlackouts = new ArrayList<String>();
			if (targetBean.getCbrcBlackouts() != null) {
				for (CBRCBlackouts blackout : (List<CBRCBlackouts>) targetBean.getCbrcBlackouts()) {
					cbrcBlackouts.addAll(blackout.toStringList());
				}
			}
			if(a.isDebugEnabled()){
				a.debug("saveAutoPool(..) CBRC settings,\n\tenabled: " + useCBRC + "\n\trefresh in minutes: " + cbrcRegenInterval + "\n\tdisk types: " + cbrcDiskTypes + "\n\tblackouts: " + cbrcBlackouts);
			}

			// SE sparse is checked against the VC only when VAAI is off. With VAAI on, the user's
			// choice is passed through unchanged. For a new pool the validation result replaces
			// the user's choice. When editing, the choice is kept only if validation passes. If
			// validation throws, the exception is only logged and the user's choice stands.
			boolean useSESparse = targetBean.isSeSparseFormat();
			if (!targetBean.isUseVAAI()) {
				VCManager vcMgr = VCManager.getInstance();
				VDIContext vdiContext = Util.getVDIContext();
				try {
					VCManager.SeSparseValidationStatus status = vcMgr.isSeSparseSupported(vdiContext,
							targetBean.getVcId(), targetBean.getSelectedHostOrClusterID(), targetBean.getSviParentVMPath(),
							targetBean.getSviParentSnapshotMOID(), DesktopPoolType.getType(targetBean.getDesktopPoolType()),
							targetBean.getSelectedDatastorePaths());
					final ValidationResult result = Util.getSeSparseValidationResult(status);
					if (targetBean.isEditing()) {
						if (!result.isValid()) {
							useSESparse = false;
						} else {
							useSESparse = targetBean.isSeSparseFormat();
						}
					}
					else {
						useSESparse = result.isValid();
					}
				} catch (final Exception e) {
					if (a.isDebugEnabled()) {
						a.debug("saveAutoPool(..) Cannot validate requirements for space reclamation functionality " +
								e);
					}
				}
			}

			boolean seSparseOnPool = targetBean.isSeSparseOnPool();
			// Converts the threshold from GB to bytes, for example 2.5 becomes 2684354560. The
			// long cast truncates any fractional byte. The value is forced to 0 when SE sparse on
			// pool is off.
			long seSparseThresholdSize = ((long) (targetBean.getSeSparseThresholdSize() * (1024.0 * 1024 * 1024)));
			if(!seSparseOnPool) {
				seSparseThresholdSize = 0L;
			}

			int minReadyVmsOnVmfs = targetBean.getMinReadyVmsForRefit();
			if(a.isDebugEnabled()){
				a.debug("saveAutoPool(...) SE Sparse settings,\n\tenabled:" + useSESparse);
			}

            boolean useVSan = targetBean.isVsanSelected();

			// Instant-clone pool types go through the View API connection. All other automated
			// pools go through DesktopManager.
			if (!(itsDesktoptype.equals(DesktopPool.Type.InstantNonPersistent) || itsDesktoptype.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent))) {
				if (!targetBean.isEditing()) {
			        // The manager receives !isState(), while the instant-clone spec receives
			        // isState() as is. Keep each argument as its callee takes it.
			        final com.vmware.vdi.adamwrapper.objects.Desktop desktop = desktopMgr.addAutoDesktop(Util.getVDIContext(),
			                                                DesktopPoolType.getType(targetBean.getDesktopPoolType()),
			                                                !targetBean.isState(),
							                                targetBean.getId(),
							                                getNullIfBlank(targetBean.getDescription()),
							                                getNullIfBlank(targetBean.getDisplayName()),
							                                targetBean.getVcId(),
							                                targetBean.getFolderPath(),
							                                targetBean.getResourcePoolPath(),
							                                targetBean.getTemplatePath(),
							                                targetBean.getSelectedDatastorePaths(),
							                                b(targetBean),
							                                Integer.parseInt(targetBean.getInitNumberOfDesktop()),
							                                Integer.parseInt(targetBean.getMaxNumberOfDesktop()),
							                                Integer.parseInt(targetBean.getSpareNumberOfDesktop()),
							                                deletePolicy,
							                                null,
							                                targetBean.getNamingPattern(),
							                                b(targetBean.getPowerPolicy()),
							                                targetBean.isEnableProv(),
							                                targetBean.isStopProvOnErr(),
							                                !targetBean.getNoPowerOnVm(),
							                                false,
							                                targetBean.isAllowMultiSession(),
							                                targetBean.isAllowReset(),
							                                additionalFlags, //additionalFlags
							                                targetBean.getSVIDesktopInfo(),
							                                remoteUeSetting,
							                                desktopRdsFolderId,
							                                vmState,
							                                assignOnFirstLogin,
							                                getListImportBeEntries(targetBean.getUserEnteredVmText(), targetBean.getId(), isNonPersistent),
							                                targetBean.getRestrictionTags(),
							                                newMultiMonSetting,
							                                useGRID,
							                                targetBean.isUseVAAI(),
							                                useCBRC,
							                                cbrcRegenInterval,
							                                cbrcBlackouts,
							                                cbrcDiskTypes,
							                                useSESparse,
							                                seSparseThresholdSize,
							                                minReadyVmsOnVmfs,
							                                null,
                                                            useVSan,
							                                targetBean.isOverrideGlobalMirageSettings(),
							                                targetBean.getPoolMirageServerConfig(),
							                                (DesktopPool.TransparentPageSharingScope)k.getState(targetBean.getTpsScopeOption()));


			        a.info(Util.getNonLocalizedString("AddAutoDesktop", targetBean.getId(), targetBean.getDisplayName()));

			        // A null result is reported as a failed operation, but the success line has
			        // already been logged above.
			        if (desktop == null) {
			            ffh.systemError(Util.getString("OperationFail"));
			        }
			        return;
				} else {
					// The update passes true where the add call at 241 passes false in the same
					// position.
					desktopMgr.updateAutoDesktop(Util.getVDIContext(),
							targetBean.getId(),
							getNullIfBlank(targetBean.getDescription()),
							getNullIfBlank(targetBean.getDisplayName()),
							!targetBean.isState(),
							targetBean.getResourcePoolPath(),
							targetBean.getTemplatePath(),
							targetBean.getSelectedDatastorePaths(),
							b(targetBean),
							Integer.parseInt(targetBean.getInitNumberOfDesktop()),
							Integer.parseInt(targetBean.getMaxNumberOfDesktop()),
							Integer.parseInt(targetBean.getSpareNumberOfDesktop()),
							deletePolicy,
							null,
							targetBean.getNamingPattern(),
							b(targetBean.getPowerPolicy()),
							targetBean.isEnableProv(),
							targetBean.isStopProvOnErr(),
							!targetBean.getNoPowerOnVm(),
							true,
		                    targetBean.isAllowMultiSession(),
							targetBean.isAllowReset(),
							additionalFlags, //additionalFlags
							targetBean.getSVIDesktopInfo(),
							remoteUeSetting,
							desktopRdsFolderId,
							vmState,
							assignOnFirstLogin,
							getListImportBeEntries(targetBean.getUserEnteredVmText(), targetBean.getId(), isNonPersistent),
							targetBean.getRestrictionTags(),
							newMultiMonSetting,
							useGRID,
							targetBean.isUseVAAI(),
	                        useCBRC,
	                        cbrcRegenInterval,
	                        cbrcBlackouts,
	                        cbrcDiskTypes,
	                        useSESparse,
	                        seSparseThresholdSize,
	                        minReadyVmsOnVmfs,
	                        null,
                            useVSan,
						    targetBean.isOverrideGlobalMirageSettings(),
							targetBean.getPoolMirageServerConfig(),
							(DesktopPool.TransparentPageSharingScope)k.getState(targetBean.getTpsScopeOption()));
					DesktopManager.getInstance().getDesktopById(Util.getVDIContext(),
							targetBean.getId());
					return;
				}
			} else {
			// instant clone case
				final boolean allowSelectProtocol = targetBean.getAppblastAccess();
				// When the master VM goes on a high-performance datastore, every entry marked
				// "MASTER" (compared case-insensitively) is removed from the selected list. If
				// there are several, the last one's real path wins. Otherwise the list is passed
				// on unchanged and masterDsPath stays null.
				List<DataStore> selStoreList = targetBean.getSelectedDatastores();
				String masterDsPath = null;
				Iterator<DataStore> selStoreIter = selStoreList.iterator();
				while (selStoreIter.hasNext()) {
					DataStore store = selStoreIter.next();
					if (targetBean.isMasterVMOnHighPerDatastore()) {
						if ("MASTER".equalsIgnoreCase(store.getUseFor())) {
							masterDsPath = store.getRealPath();
							// Don't put the master datastore in the list
							selStoreIter.remove();
						}
					}
				}

				// CBRC settings.
				final List<String> instantCbrcBlackouts = new ArrayList<String>();
				// Same blackout flattening as above, kept separately for the instant-clone spec.
				if (targetBean.getCbrcBlackouts() != null) {
					for (CBRCBlackouts blackout : (List<CBRCBlackouts>) targetBean.getCbrcBlackouts()) {
						instantCbrcBlackouts.addAll(blackout.toStringList());
					}
				}

				// List-based pools send no naming pattern.
				String pattern = null;
				if (!targetBean.isListBased()) {
					pattern = targetBean.getNamingPattern();
				}

				Connection conn = ConnectionUtil.getConnection();
				Desktop desktopClient = (Desktop) conn.get(Desktop.class);
				if (!targetBean.isEditing()) {
					//   Trigger the creation of a desktop pool
					try {
						desktopClient.create(ViewAPIHelper.getInstantDesktopSpec(
								targetBean.getId(),
								getNullIfBlank(targetBean.getDisplayName()),
								getNullIfBlank(targetBean.getDescription()),
								desktopRdsFolderId,
								targetBean.isState(),
								targetBean.getAutoLogoffAfterDisconnect(),
								targetBean.getAutoLogoffMinute(),
								targetBean.isAllowMultiSession(),
								c(targetBean.getFlashQuality()),
								d(targetBean.getFlashThrottling()),
								targetBean.getDefaultProtocol(),
								targetBean.isAllowSelectProtocol(),
								targetBean.getThreeDRendering(),
								targetBean.getMonitorNum(),
								targetBean.getResolution(),
								allowSelectProtocol,
								false, null,
								targetBean.getVcId(),
								targetBean.getFolderPath(),
								targetBean.getResourcePoolPath(),
								selStoreList,
								targetBean.getSviParentVMPath(),
								targetBean.getSviParentSnapshotPath(),
								targetBean.getSviParentSnapshotMOID(),
								targetBean.isEnableProv(),
								targetBean.isStopProvOnErr(),
								useVSan,
								targetBean.isMasterVMOnHighPerDatastore(),
								masterDsPath,
								targetBean.isUseVAAI(),
								useSESparse,
								seSparseThresholdSize,
								instantCbrcBlackouts,
								pattern,
								targetBean.getInitNumberOfDesktop(),
								targetBean.getMaxNumberOfDesktop(),
								targetBean.getSpareNumberOfDesktop(),
								targetBean.isProvUpFront(),
								targetBean.getTpsScopeOption(),
								targetBean.getSviAdConfigEntryId(),
								targetBean.getSviAdContainer(),
								!targetBean.isAllowAccountCreation(),
								targetBean.getCustomizationSpecName(),
								getNullIfBlank(targetBean.getSviLogoffScript()),
								getNullIfBlank(targetBean.getSviLogoffScriptParam()),
								getNullIfBlank(targetBean.getSviPostSyncScript()),
								getNullIfBlank(targetBean.getSviPostSyncScriptParam()),
								useCBRC,
								targetBean.getRestrictionTags()));
					}
					catch (EntityAlreadyExists ex) {
						// This catch must stay ahead of the Throwable catch so an existing pool id
						// gets its own message. The exception it throws is still inside the outer
						// try, so it reaches the handlers below.
						throw new FlexRemoteException( Util.getString("DesktopAlreadyExists", targetBean.getId()), ex.getLocalizedMessage());
					} catch (Throwable t) {
						ffh.handleInstantDesktopException(t, Util.getNonLocalizedString("DesktopCreationFailed"), Util.getString("ErrorInstantDesktopCreate"));
					}
				}
				else {
					//  Editing a desktop pool
					try {
						DesktopClient.DesktopInfoClient updateClient = ViewAPIHelper.getInstantDesktopUpdateClient(
								targetBean.getId(),
								getNullIfBlank(targetBean.getDisplayName()),
								getNullIfBlank(targetBean.getDescription()),
								desktopRdsFolderId,
								targetBean.isState(),
								targetBean.getAutoLogoffAfterDisconnect(),
								targetBean.getAutoLogoffMinute(),
								targetBean.isAllowMultiSession(),
								c(targetBean.getFlashQuality()),
								d(targetBean.getFlashThrottling()),
								targetBean.getDefaultProtocol(),
								targetBean.isAllowSelectProtocol(),
								targetBean.getThreeDRendering(),
								targetBean.getMonitorNum(),
								targetBean.getResolution(),
								allowSelectProtocol,
								false, null,
								targetBean.getVcId(),
								targetBean.getFolderPath(),
								targetBean.getResourcePoolPath(),
								selStoreList,
								targetBean.getSviParentVMPath(),
								targetBean.getSviParentSnapshotPath(),
								targetBean.getSviParentSnapshotMOID(),
								targetBean.isEnableProv(),
								targetBean.isStopProvOnErr(),
								useVSan,
								targetBean.isMasterVMOnHighPerDatastore(),
								masterDsPath,
								targetBean.isUseVAAI(),
								useSESparse,
								seSparseThresholdSize,
								instantCbrcBlackouts,
								pattern,
								targetBean.getInitNumberOfDesktop(),
								targetBean.getMaxNumberOfDesktop(),
								targetBean.getSpareNumberOfDesktop(),
								targetBean.isProvUpFront(),
								targetBean.getTpsScopeOption(),
								targetBean.getSviAdConfigEntryId(),
								targetBean.getSviAdContainer(),
								!targetBean.isAllowAccountCreation(),
								targetBean.getCustomizationSpecName(),
								getNullIfBlank(targetBean.getSviLogoffScript()),
								getNullIfBlank(targetBean.getSviLogoffScriptParam()),
								getNullIfBlank(targetBean.getSviPostSyncScript()),
								getNullIfBlank(targetBean.getSviPostSyncScriptParam()),
								useCBRC,
								targetBean.getRestrictionTags());
						updateClient.update(desktopClient);
					} catch (Throwable t) {
						ffh.handleInstantDesktopException(t, Util.getNonLocalizedString("DesktopEditFailed"),
														  Util.getString("ErrorInstantDesktopEdit"));
					}
				}
			}
	    } catch (ADAMServerException acsE) {
	        ffh.handleADAMError(acsE, "system");

	    } catch (VCServerException vcE) {
	        // The VC name is looked up from the bean's VC id so the error message can name it.
	        ffh.handleVCError(vcE, "system", new Object[]{getVcName(targetBean.getVcId())});
		} catch (SviFault sviF) {
			ffh.handleSviFault(sviF, "system");
		} catch (SVIException sviE) {
			ffh.handleSVIException(sviE, "system");
		} catch (MalformedURLException murlE) {
			ffh.handleSVIBadURLException(murlE, "system");
		} catch (ServiceException serE) {
			ffh.handleSVIServiceException(serE, "system");
		} catch (RemoteException rmtE) {
			ffh.handleSVIRemoteException(rmtE, "system");
		} catch (WinAuthException winAuthException) {
			FlexFaultHandler.instance().handleWinAuthException(winAuthException, "system",
					Util.getString("OperationFail"));
	    } catch (Throwable t) {
	        ffh.handleGenericError(t, "system", t.getMessage());
	    }
	}

	/**
	 * Return the customization spec name that is to be used, or null.
	 * If using a customization spec, then the spec name will be returned;
	 * otherwise null will be returned.
	 *
	 * @param targetBean for the vm-based add pool wizard
	 * @return the customization spec name to be used, or null
	 */
	private static String b(AddPoolWizardDataHolderFormBean targetBean) {
		// VC-sourced pools use the spec only when a custom spec is selected.
		if (DesktopPool.DesktopSource.VC.name().equals(targetBean.getDesktopPoolType().getDesktopSource())) {
			if (targetBean.getUseCustomSpec()) {
				return targetBean.getCustomizationSpecName();
			} else {
				return null;
			}
		} else {
			// SVI.
			if ("SYSPREP".equals(targetBean.getSviCustomizationMethod())) {
				return targetBean.getCustomizationSpecName();
			} else {
				return null;
			}
		}
	}

}
