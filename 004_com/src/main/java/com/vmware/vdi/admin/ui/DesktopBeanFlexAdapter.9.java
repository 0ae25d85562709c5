package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.VCManager.SeSparseValidationStatus;
import com.vmware.vdi.admin.be.VCManager.VMHostsCBRCStatus;
import com.vmware.vdi.admin.be.VCManager.VsanValidationStatus;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement.DiskSpaceRequirement;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PushImageSpec;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.SSLHandshakeException;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

   private static Logger a = Logger.getLogger( DesktopBeanFlexAdapter.class );

   private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName( );

   private final Converter i
         = new Converter( PowerPolicy.values( ), new String[] { "alwaysOn", "suspend", "powerOff",
         "noChange" } );

   @Override
   public List getAllConnSvrRstrTagList( ) {
      List<Map> connSvrRstrTagList = new ArrayList<Map>( );
      VDIContext context = Util.getVDIContext( );
      ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance( );
      // Each tag is wrapped in a map under the key "value", the shape the client reads.
      for ( String s : configurationManager.getAllTags( context ) ) {
         Map<String, String> elmt = new HashMap<String, String>( );
         elmt.put( "value", s );
         connSvrRstrTagList.add( elmt );
      }
      return connSvrRstrTagList;
   }

   @Override
   public boolean isVcConfigured( ) {
      try {
         VCManager manager = VCManager.getInstance( );
         List<VC> vcList = manager.getVCs( Util.getVDIContext( ) );
         // VCs are configured when at least one VC is listed. The method falls through to false
         // only if the ADAM handler returns.
         if ( vcList.size( ) > 0 ) {
            return true;
         }
         return false;

      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
      }

      return false;
   }

   /**
    * Checks whether the VM prefix name is a valid VM name and passes the
    * prefix name validation for the given VC.
    * 
    * @param vcId
    *           VC ID
    * @param vmPrefixName
    *           prefix name
    * @return true if the prefix name is valid, otherwise false
    */
   @Override
   public boolean isValidVmPrefix( String vcId, String vmPrefixName ) {
      final VmNameTemplateParser parser = new VmNameTemplateParser( );
      boolean valid = false;

      try {
         // The name syntax is checked first. The directory-side prefix validation runs only for a
         // name that parses and is valid.
         valid = parser.isValidVmName( vmPrefixName );
      } catch ( final VmNameTemplateException vmNameParserException ) {
         // A parse failure is reported through the fault handler, and the prefix counts as
         // invalid.
         FlexFaultHandler.instance( ).handleVmNameTemplateException( vmNameParserException );
         return false;
      }

      if ( !valid ) {
         return false;
      }

      try {
         final DesktopManager desktopManager = DesktopManager.getInstance( );
         desktopManager.validateVmPrefixName( Util.getVDIContext( ), vcId, vmPrefixName );
      } catch ( final ADAMServerException e ) {
         // If the directory rejects the prefix, the error is shown as an alert and the prefix
         // counts as invalid.
         FlexFaultHandler.instance( ).handleADAMError( e, "alert" );
         valid = false;
      }

      return valid;
   }

   private List a( String poolId, String vms, String vcId, Type poolType, Boolean manualPoolSupported ) {
      final List<String> decodeIds = Util.parseDecodeIds( vms );
      final List<InventoryVMNode> inventoryVmNodeList = new ArrayList<InventoryVMNode>( );
      final ArrayList<VMWrapper> vmList = getVms( poolId, vcId, poolType, manualPoolSupported );
      for ( final VMWrapper vwrapper : vmList ) {
         // Selected ids that are not in the VC listing are dropped without notice. The result
         // keeps the VC listing order, not the order of the ids.
         if ( decodeIds.contains( vwrapper.getRealPath( ) ) ) {
            inventoryVmNodeList.add( (InventoryVMNode) vwrapper.getVm( ) );
         }
      }

      return inventoryVmNodeList;
   }

   public ArrayList getVms( final String desktopPoolId, final String vcId, final Type poolType, final Boolean manualPoolSupported ) {

      final ArrayList<VMWrapper> vms = new ArrayList<VMWrapper>( );
      try {
         final VDIContext vdiContext = Util.getVDIContext( );
         final VCManager vcManager = VCManager.getInstance( );

         List<InventoryNode> vmsResult = null;
         // A null or empty pool id lists VMs from the VC alone. Otherwise the listing is made with
         // that pool as the selected desktop.
         if ( !Util.isEmpty( desktopPoolId ) ) {
            vmsResult = vcManager.getVMsFromVCWithSelectedDesktop( vdiContext, vcId, desktopPoolId, poolType, manualPoolSupported );
         } else {
            vmsResult = vcManager.getVMsFromVC( vdiContext, vcId, poolType, manualPoolSupported );
         }

         for ( int i = 0; i < vmsResult.size( ); i++ ) {
            vms.add( new VMWrapper( vmsResult.get( i ) ) );
         }

      } catch ( final VcNotInCacheException e ) {
         throw new FlexRemoteException( e.getMessage( ) );
      } catch ( final ADAMServerException e ) {
         a.error( Util.getNonLocalizedString( "ErrorADAMErrorCode", e.getErrorCode( ) ), e );
         Util.handleADAMServerException( e );
      } catch ( final Exception e ) {
         a.error( "Getting VM error", e );
         FlexFaultHandler.instance( ).systemError( Util.getString( "GettingVMError" ) );
      }
      return vms;
   }

   public ArrayList getVmPathsInUse( final String poolId, final String desktopId, final String vcId, final Type poolType, final Boolean manualPoolSupported ) {

      final VDIContext vdiContext = Util.getVDIContext( );

      ArrayList<String> unlinkedList = new ArrayList<String>( );

      List<InventoryVMNode> allNodes = new ArrayList<InventoryVMNode>( );

      try {
         // The result is the set of VMs used by another VDM minus those already in this pool. If
         // this lookup fails, allNodes stays empty and the method returns an empty list.
         allNodes = VCManager.getInstance( ).getVMsUsedByOtherVDM( a( desktopId, poolId, vcId, poolType, manualPoolSupported ) );
      } catch ( Exception e ) {
         a.error( Util.getNonLocalizedString( "ErrorGettingVMsInUse" ), e );
      }

      Set<String> inUseVMs = new HashSet<String>( );

      // If a desktop has already been created, go ahead and see which VMs
      // these
      // come from. In the create case, use none.

      try {
         // Each lookup below runs only if the previous one produced a value. A null desktop id
         // therefore leaves inUseVMs empty, and every in-use node is returned.
         com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
         if ( desktopId != null ) {
            desktop = DesktopManager.getInstance( ).getDesktopById( vdiContext, desktopId );
         }
         DesktopPool desktopPool = null;

         if ( desktop != null ) {
            desktopPool = DesktopManager.getInstance( ).getDesktopPoolByDesktop( vdiContext, desktop.getId( ) );
         }

         List<VM> poolIdsVMs = null;

         if ( desktopPool != null ) {
            poolIdsVMs = DesktopManager.getInstance( ).getVMsByPool( vdiContext, desktopPool.getId( ) );
         }

         if ( poolIdsVMs != null ) {

            for ( final VM vm : poolIdsVMs ) {
               inUseVMs.add( vm.getVmPath( ) );
            }
         }
      } catch ( ADAMServerException e ) {
         a.error( Util.getNonLocalizedString( "ErrorGettingVMsInUse" ), e );
      }

      // Paths are compared as plain strings, so the pool's stored VM paths must match the
      // inventory node paths exactly.
      for ( final InventoryVMNode vmNode : allNodes ) {
         if ( !inUseVMs.contains( vmNode.getPath( ) ) ) {
            unlinkedList.add( vmNode.getPath( ) );
         }
      }

      return unlinkedList;
   }

   @Override
   public ArrayList getSelectedVMWrappersWithInUseFlagSet( final String desktopId, final String poolId, final DesktopPoolType poolType, String vcId,
         final boolean manualPoolSupported ) {
      a.debug( "DesktopBeanFlexAdapter.getSelectedVMWrappersWithInUseFlagSet()" );

      ArrayList vmWrapperListWithInUserFlagSet = new ArrayList( );
      ArrayList vmWrapperList = new ArrayList( );
      List<String> vmNodeList = new ArrayList<String>( );
      Type type = null;
      final VDIContext vdiContext = Util.getVDIContext( );
      final DesktopManager desktopManager = DesktopManager.getInstance( );
      try {
         // The pool type comes from the argument when given. Otherwise it is read from the
         // existing pool, and it stays null for a new pool with no type.
         if ( poolType == null ) {
            if ( desktopId != null ) {
               // existing pool, so the pool type can be read from it
               type = desktopManager.getDesktopPoolById( Util.getVDIContext( ), desktopId ).getType( );
            }
         } else {
            type = DesktopPoolType.getType( poolType );
         }

         // A missing VC id is filled from the pool's VC. It is left null when there is no desktop
         // id either.
         if ( vcId == null ) {
            if ( desktopId != null ) {
               VC vc = desktopManager.getVCByPool( vdiContext, desktopId );
               vcId = vc.getId( );
            }
         }

         vmWrapperList = getVms( desktopId, vcId, type, manualPoolSupported );
         // Wrappers are keyed by real path so each selected id can be looked up directly.
         Map vmWrapperMap = new HashMap( );
         for ( VMWrapper vmwr : (ArrayList<VMWrapper>) vmWrapperList ) {
            vmWrapperMap.put( vmwr.getRealPath( ), vmwr );
         }
         vmNodeList = getVmPathsInUse( poolId, null, vcId, type, manualPoolSupported );
         // Flag all selected VMs that are in use
         List<String> decodeIds = Util.parseDecodeIds( poolId );
         // Only VMs that are both selected and in use by another VDM are returned, each with the
         // in-use flag set. VMs not in use are left out.
         for ( String realPath : decodeIds ) {
            VMWrapper vmw = (VMWrapper) vmWrapperMap.get( realPath );
            if ( vmNodeList.contains( realPath ) ) {
               vmw.setInUseByOtherVDM( true );
               vmWrapperListWithInUserFlagSet.add( vmw );
            }
         }

      } catch ( final Exception e ) {
         a.error( "Getting VM error", e );
         FlexFaultHandler.instance( ).systemError( Util.getString( "GettingVMError" ) );
      }

      return vmWrapperListWithInUserFlagSet;
   }

   @Override
   public ValidationResult isClusterOrHostFullCbrcCapable( String vcId, String clusterOrHostId,
                                                           DesktopPoolType desktopPoolType ) {
      final VDIContext context = Util.getVDIContext( );
      final VCManager manager = VCManager.getInstance( );
      try {
         final boolean isCbrcCapable = manager.isClusterOrHostFullCbrcCapable( context,
                                                                               clusterOrHostId,
                                                                               vcId,
                                                                               DesktopPoolType.getType( desktopPoolType ) );
         return new ValidationResult( isCbrcCapable, null );
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
      } catch ( final VCServerException e ) {
         FlexFaultHandler.instance( ).handleVCError( e, "system", new Object[] { clusterOrHostId } );
      } catch ( AdminValidationException e ) {
         String validationMsg = Util.getAdminValidationExceptionMessage( e );
         return new ValidationResult( false, validationMsg );
      } catch ( final Exception e ) {
         FlexFaultHandler.instance( ).handleGenericError( e, "system", null );
      }
      // Reached only when a fault handler returns without throwing. The result is then not
      // capable, with no message.
      return new ValidationResult( false, null );
   }

   @Override
   public ValidationResult isClusterOrHostSeSparseCapable( String vcId, String clusterOrHostId,
                                                           DesktopPoolType desktopPoolType ) {
      final VDIContext context = Util.getVDIContext( );
      final VCManager manager = VCManager.getInstance( );
      try {
         final boolean isSeSparseCapable = manager.isClusterOrHostSeSparseCapable( context,
                                                                                   clusterOrHostId,
                                                                                   vcId,
                                                                                   DesktopPoolType.getType( desktopPoolType ) );
         return new ValidationResult( isSeSparseCapable, null );
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
      } catch ( final VCServerException e ) {
         FlexFaultHandler.instance( ).handleVCError( e, "system", new Object[] { clusterOrHostId } );
      } catch ( final Exception e ) {
         FlexFaultHandler.instance( ).handleGenericError( e, "system", null );
      }
      return new ValidationResult( false, null );
   }

   @Override
   public ValidationResult areAllVMHostsCBRCCapable( final List hostMoIds, String vcId, DesktopPoolType desktopPoolType ) {
      final VMHostsCBRCStatus status;
      final VCManager vcManager = VCManager.getInstance( );
      status = vcManager.areAllVMHostsCBRCCapable( vcId, hostMoIds );
      return Util.getManualPoolCBRCValidationResult( status );
   }

   @Override
   public ValidationResult areAllVMHostsCBRCCapable( String poolId, String vcId, DesktopPoolType desktopPoolType ) {
      try {
         final VDIContext context = Util.getVDIContext( );
         final DesktopManager desktopManager = DesktopManager.getInstance( );
         final List<VM> vms = desktopManager.getVMsByPool( context, poolId );
         // The CBRC check works on VM managed object ids, so the pool's VMs are reduced to their
         // moids first.
         final List<String> moids = new ArrayList<String>( );
         final VCManager vcManager = VCManager.getInstance( );

         for ( final VM vm : vms ) {
            moids.add( vm.getMoid( ) );
         }

         final VMHostsCBRCStatus status = vcManager.areAllVMHostsCBRCCapable( vcId, moids );
         return Util.getManualPoolCBRCValidationResult( status );
      } catch ( final ADAMServerException e ) {
         Util.handleADAMServerException( e );
      }
      // If the handler returns after an ADAM error, the result is not capable, with an empty
      // message.
      return new ValidationResult( false, "" );
   }

   @Override
   public ValidationResult isLinkedCloneSeSparseCapable( String vcId, String parentVmPath, String parentVmSnapPath,
                                                         String datastoreId, DesktopPoolType parentType, List VMFolderSelected ) {

      SeSparseValidationStatus status;
      final VCManager vcManager = VCManager.getInstance( );
      final VDIContext context = Util.getVDIContext( );
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );

      try {
         status = vcManager.isSeSparseSupported( context, vcId, parentVmPath, parentVmSnapPath, datastoreId,
                                                 DesktopPoolType.getType( parentType ), VMFolderSelected );
         // The guard avoids building the status string when debug logging is off.
         if ( a.isDebugEnabled( ) ) {
            a.debug( "isLinkedCloneSeSparseCapable returned status: " + status.toString( ) );
         }
         return Util.getSeSparseReclamationResult( status );
      } catch ( final VCServerException vcServerException ) {
         faultHandler.handleVCError( vcServerException, "system", new Object[] { getVcName( vcId ) } );
      } catch ( final ADAMServerException adamException ) {
         faultHandler.handleADAMError( adamException, "system" );
      } catch ( final Throwable other ) {
         faultHandler.handleGenericError( other, "system", null );
      }
      // When a handled failure returns here, the check reports capable with an empty message. A
      // failed lookup does not block the wizard.
      return new ValidationResult( true, "" );
   }

   @Override
   public boolean checkDatastoreVAAICapability( final String vcId, final String datastoreIds, final List dataCenterIds, final DesktopPoolType desktopPoolType ) {

      final VCManager vcManager = VCManager.getInstance( );
      final VDIContext context = Util.getVDIContext( );
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );
      try {
         return vcManager.checkNativeCloneCapable( context, vcId, datastoreIds, dataCenterIds, DesktopPoolType.getType( desktopPoolType ) );
      } catch ( final VCServerException vcServerException ) {
         faultHandler.handleVCError( vcServerException, "system", new Object[] { getVcName( vcId ) } );
      } catch ( final ADAMServerException adamException ) {
         faultHandler.handleADAMError( adamException, "system" );
      } catch ( final RemoteException axis ) {
         // This catch must stay ahead of the Throwable catch. Otherwise remote faults would lose
         // their specific message.
         faultHandler.systemError( Util.getSVIRemoteExceptionMessage( axis ), axis );
      } catch ( final Throwable t ) {
         /*
          * Catch SSLHandshakeException during View Composer certificate exchange.
          */
         final Throwable rootCause = t.getCause( );
         // A direct AxisFault is a RemoteException and is handled above, so this branch sees it
         // only when wrapped. Only the exact chain Throwable, then AxisFault, then
         // SSLHandshakeException gets the certificate message; any other nesting falls through to
         // the generic handler.
         if ( rootCause != null && rootCause instanceof AxisFault && rootCause.getCause( ) instanceof SSLHandshakeException ) {
            faultHandler.systemError( Util.getString( "InvalidViewCompCertificateException" ), rootCause );
         } else {
            faultHandler.handleGenericError( t, "system", null );
         }
      }
      return false;
   }

   @Override
   public boolean usingPrecreatedAccountVMs( String poolId ) {
      return SVIManager.getInstance( ).usingPrecreatedAccountVMs( Util.getVDIContext( ), poolId );
   }

   @Override
   public DatastoreRequirementForSVI getSviDatastoreRequirementForSnapshot( final String vcId, final String parentVmPath,
                                                                            final String snapshotPath, final String snapshotId,
                                                                            final int userCount, final Boolean vmSizeInDiskOnly,
                                                                            final int userSizeInMB,
                                                                            final Boolean replica, final Boolean hasLinkedCloneBackingStore ) {

      double userSizeInGB = 0.0;
      // Unboxing requires vmSizeInDiskOnly to be non-null. When it is false, the user size is sent
      // as 0.0 GB whatever userSizeInMB holds.
      if ( vmSizeInDiskOnly ) {
         // Dividing by 1024.0 keeps the fraction: 1536 MB gives 1.5 GB and 2048 MB gives 2.0 GB.
         // Integer division would turn 1536 into 1.
         userSizeInGB = userSizeInMB / 1024.0;
      }

      SVIDatastoreRequirement datastoreRequirement;
      DiskSpaceRequirement osDspace;
      DiskSpaceRequirement userDspace;
      DatastoreRequirementForSVI dto;
      final VCManager vcManager = VCManager.getInstance( );

      try {

         datastoreRequirement = vcManager.getSVIDatastoreRequirementForSnapshot(
               Util.getVDIContext( ), snapshotId, vcId, userCount, parentVmPath, snapshotPath, userSizeInGB, replica, hasLinkedCloneBackingStore );

         osDspace = datastoreRequirement.getOsData( );
         userDspace = datastoreRequirement.getUserData( );

         dto = new DatastoreRequirementForSVI( );
         // Either part of the requirement may be absent. Its fields on the DTO are then left at
         // their defaults.
         if ( osDspace != null ) {
            dto.setMinOS( osDspace.getMinDiskSizeInGB( ) );
            dto.setMidOS( osDspace.getMediumDiskSizeInGB( ) );
            dto.setMaxOS( osDspace.getMaxDiskSizeInGB( ) );
            dto.setCostOfReplicas( osDspace.getCostOfReplicasInGB( ) );
         }
         if ( userDspace != null ) {
            dto.setMinUser( userDspace.getMinDiskSizeInGB( ) );
            dto.setMidUser( userDspace.getMediumDiskSizeInGB( ) );
            dto.setMaxUser( userDspace.getMaxDiskSizeInGB( ) );
         }

         return dto;
      } catch ( final VCServerException e ) {
         FlexFaultHandler.instance( ).handleVCError( e, "system", new Object[] { getVcName( vcId ) } );
         return null;
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
         return null;
      }
   }

   @Override
   public ValidationResult checkVcVSANCapable( String vcId ) {
      final VCManager vcManager = VCManager.getInstance( );
      final VDIContext context = Util.getVDIContext( );
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );
      // This default, not capable with an empty message, is what the caller gets when any of the
      // handlers returns.
      ValidationResult result = new ValidationResult( false, "" );

      try {
         final VsanValidationStatus status = vcManager.checkVSANCapability( context, vcId );
         if ( a.isDebugEnabled( ) ) {
            a.debug( "checkVSANCapability returned status: " + status.toString( ) );
         }
         result = Util.getVSANValidationResult( status );
      } catch ( final VCServerException vcServerException ) {
         faultHandler.handleVCError( vcServerException, "system", new Object[] { getVcName( vcId ) } );
      } catch ( final ADAMServerException adamException ) {
         faultHandler.handleADAMError( adamException, "system" );
      } catch ( final Throwable other ) {
         faultHandler.handleGenericError( other, "system", null );
      }
      return result;
   }

   @Override
   public void schedulePushImage( final SVIWizardData wizardData ) {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );

      try {
         final DesktopManager desktopManager = DesktopManager.getInstance( );
         final VC vc = desktopManager.getVCByPool( Util.getVDIContext( ), wizardData.getDesktopPoolId( ) );

         // The nested try separates two failure kinds. A failure in the VC lookup is reported as
         // an ADAM error in the "user" category. Any failure while building the spec or calling
         // the desktop service goes to the instant-desktop handler with the push-image messages.
         try {
            final PushImageSpec pushImageSpec =
                  ViewAPIHelper.recomposeDesktopPushImageSpec( vc.getId( ), wizardData.getDesktopPoolId( ), wizardData.getSelectedParentVMPath( ), wizardData.getSelectedParentSnapshotPath( ),
                                                               wizardData.getSelectedParentSnapshotMOID( ), wizardData.getSchedule( ), wizardData.isForceLogoff( ), wizardData.isStopAtFirstError( ) );

            final Connection connection = ConnectionUtil.getConnection( );
            final Desktop desktopService = (Desktop) connection.get( Desktop.class );

            // The service takes a desktop id derived from the pool id, not the raw pool id.
            desktopService.schedulePushImage( ViewAPIHelper.getDesktopId( wizardData.getDesktopPoolId( ) ), pushImageSpec );
         } catch ( final Throwable e ) {
            faultHandler.handleInstantDesktopException( e, Util.getNonLocalizedString( "SchedulePushImageFailed" ),
                                                        Util.getString( "ErrorSchedulePushImage" ) );
         }
      } catch ( final ADAMServerException e ) {
         faultHandler.handleADAMError( e, "user" );
      }
   }

   @Override
   public void reschedulePushImage( final String poolId, final Date schedule ) {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );
      final DesktopManager desktopManager = DesktopManager.getInstance( );

      try {
         final VDIContext vdiContext = Util.getVDIContext( );
         final VC vc = desktopManager.getVCByPool( vdiContext, poolId );
         final DesktopPool pool = desktopManager.getDesktopPoolById( vdiContext, poolId );

         try {
            final Image image = pool.getPendingImage( );
            final NgvcOperation operation = pool.getNgvcOperation( );

            // This FlexRemoteException is thrown inside the try that catches Throwable. So it
            // reaches handleInstantDesktopException, not the caller directly.
            if ( operation.getOperationType( ) != NgvcOperationType.SchedulePushImage ) {
               throw new FlexRemoteException( Util.getString( "ErrorNoSchedulePushImage" ), "user", null );
            }

            // A reschedule reuses the pending image and the existing operation's settings, and
            // only the schedule changes. Force logoff is true only when the stored policy is
            // immediate, and stop-at-first-error is read from the operation flags.
            final PushImageSpec pushImageSpec =
                  ViewAPIHelper.recomposeDesktopPushImageSpec( vc.getId( ), poolId, image.getParentVMPath( ), image.getParentVMSnapshotPath( ), image.getParentVMSnapshotMOID( ),
                                                               schedule, operation.getOperationPolicy( ) == SVIConstants.SviOperationPolicy.immediate,
                                                               operation.getOperationFlags( ).isStopOnError( ) );

            final Connection connection = ConnectionUtil.getConnection( );
            final Desktop desktopService = (Desktop) connection.get( Desktop.class );

            desktopService.schedulePushImage( ViewAPIHelper.getDesktopId( poolId ), pushImageSpec );
         } catch ( final Throwable e ) {
            faultHandler.handleInstantDesktopException( e, Util.getNonLocalizedString( "SchedulePushImageFailed" ),
                                                        Util.getString( "ErrorReschedulePushImage" ) );
         }
      } catch ( final ADAMServerException e ) {
         faultHandler.handleADAMError( e, "user" );
      }
   }

   @Override
   public void cancelScheduledPushImage( final String poolId ) {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );

      try {
         final Connection connection = ConnectionUtil.getConnection( );
         final Desktop desktopService = (Desktop) connection.get( Desktop.class );

         // Cancelling needs no VC or pool lookup, so any failure, including a bad pool id, goes to
         // the instant-desktop handler.
         desktopService.cancelScheduledPushImage( ViewAPIHelper.getDesktopId( poolId ) );
      } catch ( final Throwable e ) {
         faultHandler.handleInstantDesktopException( e, Util.getNonLocalizedString( "CancelSchedulePushImageFailed" ),
                                                     Util.getString( "ErrorCancelSchedulePushImage" ) );
      }
   }

}
