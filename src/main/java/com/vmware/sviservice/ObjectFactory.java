package com.vmware.sviservice;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * <p>This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vmware.sviservice package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AboutInfo_QNAME = new QName("http://vmware.com/SviService", "AboutInfo");
    private final static QName _DeploymentGroup_QNAME = new QName("http://vmware.com/SviService", "DeploymentGroup");
    /**
     * Each ArrayOf name is declared as an element in its own right, next to the element for its
     * item type (ArrayOfNameValue beside NameValue). A whole collection and a single item can
     * therefore each be marshalled on their own, but under different element names.
     */
    private final static QName _ArrayOfNameValue_QNAME = new QName("http://vmware.com/SviService", "ArrayOfNameValue");
    private final static QName _NameValue_QNAME = new QName("http://vmware.com/SviService", "NameValue");
    private final static QName _CloneCustomizationType_QNAME = new QName("http://vmware.com/SviService", "CloneCustomizationType");
    private final static QName _GOSPolicy_QNAME = new QName("http://vmware.com/SviService", "GOSPolicy");
    private final static QName _VmSnapshot_QNAME = new QName("http://vmware.com/SviService", "VmSnapshot");
    private final static QName _VcOperationDisabledFault_QNAME = new QName("http://vmware.com/SviService", "VcOperationDisabledFault");
    private final static QName _SviFault_QNAME = new QName("http://vmware.com/SviService", "SviFault");
    private final static QName _CbrcWarningFault_QNAME = new QName("http://vmware.com/SviService", "CbrcWarningFault");
    /**
     * This local name contains a dot, which XML names allow but Java identifiers do not, so the
     * bound class is CbrcWarningFaultReason with the dot dropped. The dotted string, not the class
     * name, is what appears in documents, so it must be kept exactly as written here and in the
     * matching annotation.
     */
    private final static QName _CbrcWarningFaultReason_QNAME = new QName("http://vmware.com/SviService", "CbrcWarningFault.Reason");
    private final static QName _CryptoFault_QNAME = new QName("http://vmware.com/SviService", "CryptoFault");
    /**
     * Dotted local name; the bound class CryptoFaultComponent drops the dot, but this string must
     * not.
     */
    private final static QName _CryptoFaultComponent_QNAME = new QName("http://vmware.com/SviService", "CryptoFault.Component");
    private final static QName _VcInvalidCertificateFault_QNAME = new QName("http://vmware.com/SviService", "VcInvalidCertificateFault");
    /**
     * Dotted local name; it must match the name in the annotation on
     * createVcInvalidCertificateFaultInvalidCertificateReason character for character.
     */
    private final static QName _VcInvalidCertificateFaultInvalidCertificateReason_QNAME = new QName("http://vmware.com/SviService", "VcInvalidCertificateFault.InvalidCertificateReason");
    private final static QName _VcTaskTimedOutFault_QNAME = new QName("http://vmware.com/SviService", "VcTaskTimedOutFault");
    private final static QName _AdBaseFault_QNAME = new QName("http://vmware.com/SviService", "AdBaseFault");
    private final static QName _AdAuthenticationFault_QNAME = new QName("http://vmware.com/SviService", "AdAuthenticationFault");
    private final static QName _AdInUseFault_QNAME = new QName("http://vmware.com/SviService", "AdInUseFault");
    private final static QName _AdOperationErrorFault_QNAME = new QName("http://vmware.com/SviService", "AdOperationErrorFault");
    private final static QName _AdUnauthorizedAccessFault_QNAME = new QName("http://vmware.com/SviService", "AdUnauthorizedAccessFault");
    private final static QName _ExceptionTruncatedFault_QNAME = new QName("http://vmware.com/SviService", "ExceptionTruncatedFault");
    private final static QName _InvalidCloneStateFault_QNAME = new QName("http://vmware.com/SviService", "InvalidCloneStateFault");
    /**
     * SviCloneState has no no-argument factory in this class, only the element wrapper below.
     */
    private final static QName _SviCloneState_QNAME = new QName("http://vmware.com/SviService", "SviCloneState");
    private final static QName _ArrayOfSviCloneState_QNAME = new QName("http://vmware.com/SviService", "ArrayOfSviCloneState");
    private final static QName _SviClonesSnapshotFault_QNAME = new QName("http://vmware.com/SviService", "SviClonesSnapshotFault");
    private final static QName _TooManyHostsInComputeResourceFault_QNAME = new QName("http://vmware.com/SviService", "TooManyHostsInComputeResourceFault");
    private final static QName _DbConnectionLostFault_QNAME = new QName("http://vmware.com/SviService", "DbConnectionLostFault");
    private final static QName _DcUnreachableFault_QNAME = new QName("http://vmware.com/SviService", "DcUnreachableFault");
    private final static QName _InvalidParentVmFault_QNAME = new QName("http://vmware.com/SviService", "InvalidParentVmFault");
    /**
     * Dotted local name; it must match the name in the annotation on
     * createInvalidParentVmFaultInvalidParentVmDetail character for character.
     */
    private final static QName _InvalidParentVmFaultInvalidParentVmDetail_QNAME = new QName("http://vmware.com/SviService", "InvalidParentVmFault.InvalidParentVmDetail");
    private final static QName _UfaUnavailableFault_QNAME = new QName("http://vmware.com/SviService", "UfaUnavailableFault");
    private final static QName _DbOperationFailedFault_QNAME = new QName("http://vmware.com/SviService", "DbOperationFailedFault");
    private final static QName _UnknownInternalErrorFault_QNAME = new QName("http://vmware.com/SviService", "UnknownInternalErrorFault");
    private final static QName _VcAuthenticationFault_QNAME = new QName("http://vmware.com/SviService", "VcAuthenticationFault");
    private final static QName _VcDatastoreFullFault_QNAME = new QName("http://vmware.com/SviService", "VcDatastoreFullFault");
    private final static QName _VcDatastoreInaccessibleFault_QNAME = new QName("http://vmware.com/SviService", "VcDatastoreInaccessibleFault");
    private final static QName _AdHostUnavailableFault_QNAME = new QName("http://vmware.com/SviService", "AdHostUnavailableFault");
    private final static QName _DeploymentGroupInUseFault_QNAME = new QName("http://vmware.com/SviService", "DeploymentGroupInUseFault");
    private final static QName _DiskCustomFault_QNAME = new QName("http://vmware.com/SviService", "DiskCustomFault");
    private final static QName _ArrayOfDiskAccessFailureInfo_QNAME = new QName("http://vmware.com/SviService", "ArrayOfDiskAccessFailureInfo");
    private final static QName _DiskAccessFailureInfo_QNAME = new QName("http://vmware.com/SviService", "DiskAccessFailureInfo");
    /**
     * The undotted "Reason" is its own element, distinct from the dotted "CbrcWarningFault.Reason"
     * above; do not merge the two constants.
     */
    private final static QName _Reason_QNAME = new QName("http://vmware.com/SviService", "Reason");
    private final static QName _SviClonesInUseFault_QNAME = new QName("http://vmware.com/SviService", "SviClonesInUseFault");
    private final static QName _VcIncompatibleVersionFault_QNAME = new QName("http://vmware.com/SviService", "VcIncompatibleVersionFault");
    private final static QName _VcInUseFault_QNAME = new QName("http://vmware.com/SviService", "VcInUseFault");
    private final static QName _VcInvalidPowerStateFault_QNAME = new QName("http://vmware.com/SviService", "VcInvalidPowerStateFault");
    private final static QName _VcOperationCanceledFault_QNAME = new QName("http://vmware.com/SviService", "VcOperationCanceledFault");
    private final static QName _VcUnexpectedErrorFault_QNAME = new QName("http://vmware.com/SviService", "VcUnexpectedErrorFault");
    private final static QName _VcObjectNotFoundFault_QNAME = new QName("http://vmware.com/SviService", "VcObjectNotFoundFault");
    private final static QName _VcUnavailableFault_QNAME = new QName("http://vmware.com/SviService", "VcUnavailableFault");
    private final static QName _VirtualDiskFault_QNAME = new QName("http://vmware.com/SviService", "VirtualDiskFault");
    /**
     * Dotted local name; it must match the name in the annotation on
     * createVirtualDiskFaultVirtualDiskDetail character for character.
     */
    private final static QName _VirtualDiskFaultVirtualDiskDetail_QNAME = new QName("http://vmware.com/SviService", "VirtualDiskFault.VirtualDiskDetail");
    private final static QName _InvalidOperationFault_QNAME = new QName("http://vmware.com/SviService", "InvalidOperationFault");
    /**
     * Dotted local name; it must match the name in the annotation on
     * createInvalidOperationFaultInvalidOperationDetail character for character.
     */
    private final static QName _InvalidOperationFaultInvalidOperationDetail_QNAME = new QName("http://vmware.com/SviService", "InvalidOperationFault.InvalidOperationDetail");
    private final static QName _InvalidParameterFault_QNAME = new QName("http://vmware.com/SviService", "InvalidParameterFault");
    /**
     * Dotted local name; it must match the name in the annotation on
     * createInvalidParameterFaultInvalidParameterDetail character for character.
     */
    private final static QName _InvalidParameterFaultInvalidParameterDetail_QNAME = new QName("http://vmware.com/SviService", "InvalidParameterFault.InvalidParameterDetail");
    private final static QName _MethodNotImplementedFault_QNAME = new QName("http://vmware.com/SviService", "MethodNotImplementedFault");
    private final static QName _InvalidVcStateDetected_QNAME = new QName("http://vmware.com/SviService", "InvalidVcStateDetected");
    /**
     * Dotted local name; it is a different element from "VcOperationDisabledFault" on the line for
     * _VcOperationDisabledFault_QNAME.
     */
    private final static QName _VcOperationDisabledFaultVcOperation_QNAME = new QName("http://vmware.com/SviService", "VcOperationDisabledFault.VcOperation");
    private final static QName _ArrayOfDeploymentGroup_QNAME = new QName("http://vmware.com/SviService", "ArrayOfDeploymentGroup");
    private final static QName _ArrayOfCloneCreationSpec_QNAME = new QName("http://vmware.com/SviService", "ArrayOfCloneCreationSpec");
    private final static QName _CloneCreationSpec_QNAME = new QName("http://vmware.com/SviService", "CloneCreationSpec");
    private final static QName _ArrayOfExistingPersistentDiskSpec_QNAME = new QName("http://vmware.com/SviService", "ArrayOfExistingPersistentDiskSpec");
    private final static QName _ExistingPersistentDiskSpec_QNAME = new QName("http://vmware.com/SviService", "ExistingPersistentDiskSpec");
    /**
     * PDiskUsage and DestroyCloneFlags are the only names in this registry whose factories take a
     * List<String> rather than a bound class; see createPDiskUsage for why their declared type is
     * the raw List.
     */
    private final static QName _PDiskUsage_QNAME = new QName("http://vmware.com/SviService", "PDiskUsage");
    private final static QName _ArrayOfNewPersistentDiskSpec_QNAME = new QName("http://vmware.com/SviService", "ArrayOfNewPersistentDiskSpec");
    private final static QName _NewPersistentDiskSpec_QNAME = new QName("http://vmware.com/SviService", "NewPersistentDiskSpec");
    private final static QName _VcTarget_QNAME = new QName("http://vmware.com/SviService", "VcTarget");
    private final static QName _CloneResyncSpec_QNAME = new QName("http://vmware.com/SviService", "CloneResyncSpec");
    private final static QName _DestroyCloneFlags_QNAME = new QName("http://vmware.com/SviService", "DestroyCloneFlags");
    private final static QName _SviCloneQueryFilterSpec_QNAME = new QName("http://vmware.com/SviService", "SviCloneQueryFilterSpec");
    private final static QName _SviCloneQueryEqualityFields_QNAME = new QName("http://vmware.com/SviService", "SviCloneQueryEqualityFields");
    private final static QName _SviCloneQueryRangeFields_QNAME = new QName("http://vmware.com/SviService", "SviCloneQueryRangeFields");
    private final static QName _ArrayOfSviCloneQuerySortField_QNAME = new QName("http://vmware.com/SviService", "ArrayOfSviCloneQuerySortField");
    private final static QName _SviCloneQuerySortField_QNAME = new QName("http://vmware.com/SviService", "SviCloneQuerySortField");
    private final static QName _ArrayOfSviClone_QNAME = new QName("http://vmware.com/SviService", "ArrayOfSviClone");
    private final static QName _SviClone_QNAME = new QName("http://vmware.com/SviService", "SviClone");
    private final static QName _ArrayOfPDiskInfo_QNAME = new QName("http://vmware.com/SviService", "ArrayOfPDiskInfo");
    private final static QName _PDiskInfo_QNAME = new QName("http://vmware.com/SviService", "PDiskInfo");
    private final static QName _RequestProgress_QNAME = new QName("http://vmware.com/SviService", "RequestProgress");
    private final static QName _ArrayOfSviCloneProgress_QNAME = new QName("http://vmware.com/SviService", "ArrayOfSviCloneProgress");
    private final static QName _SviCloneProgress_QNAME = new QName("http://vmware.com/SviService", "SviCloneProgress");
    private final static QName _CompletionResult_QNAME = new QName("http://vmware.com/SviService", "CompletionResult");
    private final static QName _ArrayOfLinkDependencyPath_QNAME = new QName("http://vmware.com/SviService", "ArrayOfLinkDependencyPath");
    private final static QName _LinkDependencyPath_QNAME = new QName("http://vmware.com/SviService", "LinkDependencyPath");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.sviservice
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetVersion }
     * 
     */
    public GetVersion createGetVersion() {
        // Every no-argument create method returns a new instance with only the defaults its
        // constructor sets, and nothing is cached or shared between calls. GetVersion has no QName
        // or @XmlElementDecl in this class, unlike AboutInfo, so this factory offers no
        // JAXBElement wrapper for it. The same is true of each request type and its matching
        // Response type below.
        return new GetVersion();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     * 
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link GetAboutInfo }
     * 
     */
    public GetAboutInfo createGetAboutInfo() {
        return new GetAboutInfo();
    }

    /**
     * Create an instance of {@link GetAboutInfoResponse }
     * 
     */
    public GetAboutInfoResponse createGetAboutInfoResponse() {
        return new GetAboutInfoResponse();
    }

    /**
     * Create an instance of {@link AboutInfo }
     * 
     */
    public AboutInfo createAboutInfo() {
        // This and createAboutInfo(AboutInfo) further down are overloads: this one builds an empty
        // bean, and the other wraps an existing bean as the global AboutInfo element. Every type
        // that has both a no-argument factory and an element declaration here has a pair of this
        // shape.
        return new AboutInfo();
    }

    /**
     * Create an instance of {@link AddDeploymentGroup }
     * 
     */
    public AddDeploymentGroup createAddDeploymentGroup() {
        return new AddDeploymentGroup();
    }

    /**
     * Create an instance of {@link DeploymentGroup }
     * 
     */
    public DeploymentGroup createDeploymentGroup() {
        return new DeploymentGroup();
    }

    /**
     * Create an instance of {@link ArrayOfNameValue }
     * 
     */
    public ArrayOfNameValue createArrayOfNameValue() {
        return new ArrayOfNameValue();
    }

    /**
     * Create an instance of {@link NameValue }
     * 
     */
    public NameValue createNameValue() {
        return new NameValue();
    }

    /**
     * Create an instance of {@link GOSPolicy }
     * 
     */
    public GOSPolicy createGOSPolicy() {
        return new GOSPolicy();
    }

    /**
     * Create an instance of {@link VmSnapshot }
     * 
     */
    public VmSnapshot createVmSnapshot() {
        return new VmSnapshot();
    }

    /**
     * Create an instance of {@link AddDeploymentGroupResponse }
     * 
     */
    public AddDeploymentGroupResponse createAddDeploymentGroupResponse() {
        return new AddDeploymentGroupResponse();
    }

    /**
     * Create an instance of {@link VcOperationDisabledFault }
     * 
     */
    public VcOperationDisabledFault createVcOperationDisabledFault() {
        return new VcOperationDisabledFault();
    }

    /**
     * Create an instance of {@link SviFault }
     * 
     */
    public SviFault createSviFault() {
        return new SviFault();
    }

    /**
     * Create an instance of {@link CbrcWarningFault }
     * 
     */
    public CbrcWarningFault createCbrcWarningFault() {
        return new CbrcWarningFault();
    }

    /**
     * Create an instance of {@link CryptoFault }
     * 
     */
    public CryptoFault createCryptoFault() {
        return new CryptoFault();
    }

    /**
     * Create an instance of {@link VcInvalidCertificateFault }
     * 
     */
    public VcInvalidCertificateFault createVcInvalidCertificateFault() {
        return new VcInvalidCertificateFault();
    }

    /**
     * Create an instance of {@link VcTaskTimedOutFault }
     * 
     */
    public VcTaskTimedOutFault createVcTaskTimedOutFault() {
        return new VcTaskTimedOutFault();
    }

    /**
     * Create an instance of {@link AdBaseFault }
     * 
     */
    public AdBaseFault createAdBaseFault() {
        return new AdBaseFault();
    }

    /**
     * Create an instance of {@link AdAuthenticationFault }
     * 
     */
    public AdAuthenticationFault createAdAuthenticationFault() {
        return new AdAuthenticationFault();
    }

    /**
     * Create an instance of {@link AdInUseFault }
     * 
     */
    public AdInUseFault createAdInUseFault() {
        return new AdInUseFault();
    }

    /**
     * Create an instance of {@link AdOperationErrorFault }
     * 
     */
    public AdOperationErrorFault createAdOperationErrorFault() {
        return new AdOperationErrorFault();
    }

    /**
     * Create an instance of {@link AdUnauthorizedAccessFault }
     * 
     */
    public AdUnauthorizedAccessFault createAdUnauthorizedAccessFault() {
        return new AdUnauthorizedAccessFault();
    }

    /**
     * Create an instance of {@link ExceptionTruncatedFault }
     * 
     */
    public ExceptionTruncatedFault createExceptionTruncatedFault() {
        return new ExceptionTruncatedFault();
    }

    /**
     * Create an instance of {@link InvalidCloneStateFault }
     * 
     */
    public InvalidCloneStateFault createInvalidCloneStateFault() {
        return new InvalidCloneStateFault();
    }

    /**
     * Create an instance of {@link ArrayOfSviCloneState }
     * 
     */
    public ArrayOfSviCloneState createArrayOfSviCloneState() {
        return new ArrayOfSviCloneState();
    }

    /**
     * Create an instance of {@link SviClonesSnapshotFault }
     * 
     */
    public SviClonesSnapshotFault createSviClonesSnapshotFault() {
        return new SviClonesSnapshotFault();
    }

    /**
     * Create an instance of {@link TooManyHostsInComputeResourceFault }
     * 
     */
    public TooManyHostsInComputeResourceFault createTooManyHostsInComputeResourceFault() {
        return new TooManyHostsInComputeResourceFault();
    }

    /**
     * Create an instance of {@link DbConnectionLostFault }
     * 
     */
    public DbConnectionLostFault createDbConnectionLostFault() {
        return new DbConnectionLostFault();
    }

    /**
     * Create an instance of {@link DcUnreachableFault }
     * 
     */
    public DcUnreachableFault createDcUnreachableFault() {
        return new DcUnreachableFault();
    }

    /**
     * Create an instance of {@link InvalidParentVmFault }
     * 
     */
    public InvalidParentVmFault createInvalidParentVmFault() {
        return new InvalidParentVmFault();
    }

    /**
     * Create an instance of {@link UfaUnavailableFault }
     * 
     */
    public UfaUnavailableFault createUfaUnavailableFault() {
        return new UfaUnavailableFault();
    }

    /**
     * Create an instance of {@link DbOperationFailedFault }
     * 
     */
    public DbOperationFailedFault createDbOperationFailedFault() {
        return new DbOperationFailedFault();
    }

    /**
     * Create an instance of {@link UnknownInternalErrorFault }
     * 
     */
    public UnknownInternalErrorFault createUnknownInternalErrorFault() {
        return new UnknownInternalErrorFault();
    }

    /**
     * Create an instance of {@link VcAuthenticationFault }
     * 
     */
    public VcAuthenticationFault createVcAuthenticationFault() {
        return new VcAuthenticationFault();
    }

    /**
     * Create an instance of {@link VcDatastoreFullFault }
     * 
     */
    public VcDatastoreFullFault createVcDatastoreFullFault() {
        return new VcDatastoreFullFault();
    }

    /**
     * Create an instance of {@link VcDatastoreInaccessibleFault }
     * 
     */
    public VcDatastoreInaccessibleFault createVcDatastoreInaccessibleFault() {
        return new VcDatastoreInaccessibleFault();
    }

    /**
     * Create an instance of {@link AdHostUnavailableFault }
     * 
     */
    public AdHostUnavailableFault createAdHostUnavailableFault() {
        return new AdHostUnavailableFault();
    }

    /**
     * Create an instance of {@link DeploymentGroupInUseFault }
     * 
     */
    public DeploymentGroupInUseFault createDeploymentGroupInUseFault() {
        return new DeploymentGroupInUseFault();
    }

    /**
     * Create an instance of {@link DiskCustomFault }
     * 
     */
    public DiskCustomFault createDiskCustomFault() {
        return new DiskCustomFault();
    }

    /**
     * Create an instance of {@link ArrayOfDiskAccessFailureInfo }
     * 
     */
    public ArrayOfDiskAccessFailureInfo createArrayOfDiskAccessFailureInfo() {
        return new ArrayOfDiskAccessFailureInfo();
    }

    /**
     * Create an instance of {@link DiskAccessFailureInfo }
     * 
     */
    public DiskAccessFailureInfo createDiskAccessFailureInfo() {
        return new DiskAccessFailureInfo();
    }

    /**
     * Create an instance of {@link SviClonesInUseFault }
     * 
     */
    public SviClonesInUseFault createSviClonesInUseFault() {
        return new SviClonesInUseFault();
    }

    /**
     * Create an instance of {@link VcIncompatibleVersionFault }
     * 
     */
    public VcIncompatibleVersionFault createVcIncompatibleVersionFault() {
        return new VcIncompatibleVersionFault();
    }

    /**
     * Create an instance of {@link VcInUseFault }
     * 
     */
    public VcInUseFault createVcInUseFault() {
        return new VcInUseFault();
    }

    /**
     * Create an instance of {@link VcInvalidPowerStateFault }
     * 
     */
    public VcInvalidPowerStateFault createVcInvalidPowerStateFault() {
        return new VcInvalidPowerStateFault();
    }

    /**
     * Create an instance of {@link VcOperationCanceledFault }
     * 
     */
    public VcOperationCanceledFault createVcOperationCanceledFault() {
        return new VcOperationCanceledFault();
    }

    /**
     * Create an instance of {@link VcUnexpectedErrorFault }
     * 
     */
    public VcUnexpectedErrorFault createVcUnexpectedErrorFault() {
        return new VcUnexpectedErrorFault();
    }

    /**
     * Create an instance of {@link VcObjectNotFoundFault }
     * 
     */
    public VcObjectNotFoundFault createVcObjectNotFoundFault() {
        return new VcObjectNotFoundFault();
    }

    /**
     * Create an instance of {@link VcUnavailableFault }
     * 
     */
    public VcUnavailableFault createVcUnavailableFault() {
        return new VcUnavailableFault();
    }

    /**
     * Create an instance of {@link VirtualDiskFault }
     * 
     */
    public VirtualDiskFault createVirtualDiskFault() {
        return new VirtualDiskFault();
    }

    /**
     * Create an instance of {@link InvalidOperationFault }
     * 
     */
    public InvalidOperationFault createInvalidOperationFault() {
        return new InvalidOperationFault();
    }

    /**
     * Create an instance of {@link InvalidParameterFault }
     * 
     */
    public InvalidParameterFault createInvalidParameterFault() {
        return new InvalidParameterFault();
    }

    /**
     * Create an instance of {@link MethodNotImplementedFault }
     * 
     */
    public MethodNotImplementedFault createMethodNotImplementedFault() {
        return new MethodNotImplementedFault();
    }

    /**
     * Create an instance of {@link InvalidVcStateDetected }
     * 
     */
    public InvalidVcStateDetected createInvalidVcStateDetected() {
        return new InvalidVcStateDetected();
    }

    /**
     * Create an instance of {@link EnumerateDeploymentGroups }
     * 
     */
    public EnumerateDeploymentGroups createEnumerateDeploymentGroups() {
        return new EnumerateDeploymentGroups();
    }

    /**
     * Create an instance of {@link EnumerateDeploymentGroupsResponse }
     * 
     */
    public EnumerateDeploymentGroupsResponse createEnumerateDeploymentGroupsResponse() {
        return new EnumerateDeploymentGroupsResponse();
    }

    /**
     * Create an instance of {@link ArrayOfDeploymentGroup }
     * 
     */
    public ArrayOfDeploymentGroup createArrayOfDeploymentGroup() {
        return new ArrayOfDeploymentGroup();
    }

    /**
     * Create an instance of {@link GetDeploymentGroup }
     * 
     */
    public GetDeploymentGroup createGetDeploymentGroup() {
        return new GetDeploymentGroup();
    }

    /**
     * Create an instance of {@link GetDeploymentGroupResponse }
     * 
     */
    public GetDeploymentGroupResponse createGetDeploymentGroupResponse() {
        return new GetDeploymentGroupResponse();
    }

    /**
     * Create an instance of {@link RemoveDeploymentGroup }
     * 
     */
    public RemoveDeploymentGroup createRemoveDeploymentGroup() {
        return new RemoveDeploymentGroup();
    }

    /**
     * Create an instance of {@link RemoveDeploymentGroupResponse }
     * 
     */
    public RemoveDeploymentGroupResponse createRemoveDeploymentGroupResponse() {
        return new RemoveDeploymentGroupResponse();
    }

    /**
     * Create an instance of {@link ChangeParentVm }
     * 
     */
    public ChangeParentVm createChangeParentVm() {
        return new ChangeParentVm();
    }

    /**
     * Create an instance of {@link ChangeParentVmResponse }
     * 
     */
    public ChangeParentVmResponse createChangeParentVmResponse() {
        return new ChangeParentVmResponse();
    }

    /**
     * Create an instance of {@link ChangeGuestPolicy }
     * 
     */
    public ChangeGuestPolicy createChangeGuestPolicy() {
        return new ChangeGuestPolicy();
    }

    /**
     * Create an instance of {@link ChangeGuestPolicyResponse }
     * 
     */
    public ChangeGuestPolicyResponse createChangeGuestPolicyResponse() {
        return new ChangeGuestPolicyResponse();
    }

    /**
     * Create an instance of {@link ChangeCustomProperties }
     * 
     */
    public ChangeCustomProperties createChangeCustomProperties() {
        return new ChangeCustomProperties();
    }

    /**
     * Create an instance of {@link ChangeCustomPropertiesResponse }
     * 
     */
    public ChangeCustomPropertiesResponse createChangeCustomPropertiesResponse() {
        return new ChangeCustomPropertiesResponse();
    }

    /**
     * Create an instance of {@link CreateSviClones }
     * 
     */
    public CreateSviClones createCreateSviClones() {
        return new CreateSviClones();
    }

    /**
     * Create an instance of {@link ArrayOfCloneCreationSpec }
     * 
     */
    public ArrayOfCloneCreationSpec createArrayOfCloneCreationSpec() {
        return new ArrayOfCloneCreationSpec();
    }

    /**
     * Create an instance of {@link CloneCreationSpec }
     * 
     */
    public CloneCreationSpec createCloneCreationSpec() {
        return new CloneCreationSpec();
    }

    /**
     * Create an instance of {@link ArrayOfExistingPersistentDiskSpec }
     * 
     */
    public ArrayOfExistingPersistentDiskSpec createArrayOfExistingPersistentDiskSpec() {
        return new ArrayOfExistingPersistentDiskSpec();
    }

    /**
     * Create an instance of {@link ExistingPersistentDiskSpec }
     * 
     */
    public ExistingPersistentDiskSpec createExistingPersistentDiskSpec() {
        return new ExistingPersistentDiskSpec();
    }

    /**
     * Create an instance of {@link ArrayOfNewPersistentDiskSpec }
     * 
     */
    public ArrayOfNewPersistentDiskSpec createArrayOfNewPersistentDiskSpec() {
        return new ArrayOfNewPersistentDiskSpec();
    }

    /**
     * Create an instance of {@link NewPersistentDiskSpec }
     * 
     */
    public NewPersistentDiskSpec createNewPersistentDiskSpec() {
        return new NewPersistentDiskSpec();
    }

    /**
     * Create an instance of {@link VcTarget }
     * 
     */
    public VcTarget createVcTarget() {
        return new VcTarget();
    }

    /**
     * Create an instance of {@link CreateSviClonesResponse }
     * 
     */
    public CreateSviClonesResponse createCreateSviClonesResponse() {
        return new CreateSviClonesResponse();
    }

    /**
     * Create an instance of {@link ResyncSviClones }
     * 
     */
    public ResyncSviClones createResyncSviClones() {
        return new ResyncSviClones();
    }

    /**
     * Create an instance of {@link CloneResyncSpec }
     * 
     */
    public CloneResyncSpec createCloneResyncSpec() {
        return new CloneResyncSpec();
    }

    /**
     * Create an instance of {@link ResyncSviClonesResponse }
     * 
     */
    public ResyncSviClonesResponse createResyncSviClonesResponse() {
        return new ResyncSviClonesResponse();
    }

    /**
     * Create an instance of {@link MoveSviClones }
     * 
     */
    public MoveSviClones createMoveSviClones() {
        return new MoveSviClones();
    }

    /**
     * Create an instance of {@link MoveSviClonesResponse }
     * 
     */
    public MoveSviClonesResponse createMoveSviClonesResponse() {
        return new MoveSviClonesResponse();
    }

    /**
     * Create an instance of {@link DestroySviClones }
     * 
     */
    public DestroySviClones createDestroySviClones() {
        return new DestroySviClones();
    }

    /**
     * Create an instance of {@link DestroySviClonesResponse }
     * 
     */
    public DestroySviClonesResponse createDestroySviClonesResponse() {
        return new DestroySviClonesResponse();
    }

    /**
     * Create an instance of {@link QuerySviClones }
     * 
     */
    public QuerySviClones createQuerySviClones() {
        return new QuerySviClones();
    }

    /**
     * Create an instance of {@link SviCloneQueryFilterSpec }
     * 
     */
    public SviCloneQueryFilterSpec createSviCloneQueryFilterSpec() {
        return new SviCloneQueryFilterSpec();
    }

    /**
     * Create an instance of {@link ArrayOfSviCloneQuerySortField }
     * 
     */
    public ArrayOfSviCloneQuerySortField createArrayOfSviCloneQuerySortField() {
        return new ArrayOfSviCloneQuerySortField();
    }

    /**
     * Create an instance of {@link SviCloneQueryEqualityFields }
     * 
     */
    public SviCloneQueryEqualityFields createSviCloneQueryEqualityFields() {
        return new SviCloneQueryEqualityFields();
    }

    /**
     * Create an instance of {@link SviCloneQueryRangeFields }
     * 
     */
    public SviCloneQueryRangeFields createSviCloneQueryRangeFields() {
        return new SviCloneQueryRangeFields();
    }

    /**
     * Create an instance of {@link QuerySviClonesResponse }
     * 
     */
    public QuerySviClonesResponse createQuerySviClonesResponse() {
        return new QuerySviClonesResponse();
    }

    /**
     * Create an instance of {@link ArrayOfSviClone }
     * 
     */
    public ArrayOfSviClone createArrayOfSviClone() {
        return new ArrayOfSviClone();
    }

    /**
     * Create an instance of {@link SviClone }
     * 
     */
    public SviClone createSviClone() {
        return new SviClone();
    }

    /**
     * Create an instance of {@link ArrayOfPDiskInfo }
     * 
     */
    public ArrayOfPDiskInfo createArrayOfPDiskInfo() {
        return new ArrayOfPDiskInfo();
    }

    /**
     * Create an instance of {@link PDiskInfo }
     * 
     */
    public PDiskInfo createPDiskInfo() {
        return new PDiskInfo();
    }

    /**
     * Create an instance of {@link GetRequestProgress }
     * 
     */
    public GetRequestProgress createGetRequestProgress() {
        return new GetRequestProgress();
    }

    /**
     * Create an instance of {@link GetRequestProgressResponse }
     * 
     */
    public GetRequestProgressResponse createGetRequestProgressResponse() {
        return new GetRequestProgressResponse();
    }

    /**
     * Create an instance of {@link RequestProgress }
     * 
     */
    public RequestProgress createRequestProgress() {
        return new RequestProgress();
    }

    /**
     * Create an instance of {@link ArrayOfSviCloneProgress }
     * 
     */
    public ArrayOfSviCloneProgress createArrayOfSviCloneProgress() {
        return new ArrayOfSviCloneProgress();
    }

    /**
     * Create an instance of {@link SviCloneProgress }
     * 
     */
    public SviCloneProgress createSviCloneProgress() {
        return new SviCloneProgress();
    }

    /**
     * Create an instance of {@link CancelRequest }
     * 
     */
    public CancelRequest createCancelRequest() {
        return new CancelRequest();
    }

    /**
     * Create an instance of {@link CancelRequestResponse }
     * 
     */
    public CancelRequestResponse createCancelRequestResponse() {
        return new CancelRequestResponse();
    }

    /**
     * Create an instance of {@link GetSviClonesDependency }
     * 
     */
    public GetSviClonesDependency createGetSviClonesDependency() {
        return new GetSviClonesDependency();
    }

    /**
     * Create an instance of {@link GetSviClonesDependencyResponse }
     * 
     */
    public GetSviClonesDependencyResponse createGetSviClonesDependencyResponse() {
        return new GetSviClonesDependencyResponse();
    }

    /**
     * Create an instance of {@link ArrayOfLinkDependencyPath }
     * 
     */
    public ArrayOfLinkDependencyPath createArrayOfLinkDependencyPath() {
        return new ArrayOfLinkDependencyPath();
    }

    /**
     * Create an instance of {@link LinkDependencyPath }
     * 
     */
    public LinkDependencyPath createLinkDependencyPath() {
        return new LinkDependencyPath();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AboutInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AboutInfo")
    public JAXBElement<AboutInfo> createAboutInfo(AboutInfo value) {
        // The third argument is the scope; null makes JAXBElement treat this as a global element,
        // matching the @XmlElementDecl, which names no scope. The wrapper holds a reference to
        // value rather than a copy, so changes made to value before marshalling are what gets
        // written. A null value is accepted and yields an element whose isNil() is true. This
        // overload shares its name with the no-argument createAboutInfo(), and a call such as
        // createAboutInfo(null) resolves here and returns a wrapper, not a new AboutInfo.
        return new JAXBElement<AboutInfo>(_AboutInfo_QNAME, AboutInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeploymentGroup }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DeploymentGroup")
    public JAXBElement<DeploymentGroup> createDeploymentGroup(DeploymentGroup value) {
        // This overload wraps an existing DeploymentGroup; the no-argument createDeploymentGroup()
        // above builds a new one. A null argument still resolves here and yields a nil element.
        return new JAXBElement<DeploymentGroup>(_DeploymentGroup_QNAME, DeploymentGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfNameValue }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfNameValue")
    public JAXBElement<ArrayOfNameValue> createArrayOfNameValue(ArrayOfNameValue value) {
        return new JAXBElement<ArrayOfNameValue>(_ArrayOfNameValue_QNAME, ArrayOfNameValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NameValue }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "NameValue")
    public JAXBElement<NameValue> createNameValue(NameValue value) {
        return new JAXBElement<NameValue>(_NameValue_QNAME, NameValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneCustomizationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CloneCustomizationType")
    public JAXBElement<CloneCustomizationType> createCloneCustomizationType(CloneCustomizationType value) {
        // CloneCustomizationType has an element declaration here but no no-argument create method
        // in this class, so this factory can only wrap a value built elsewhere. The same holds for
        // the dotted Reason, Component, Detail and VcOperation types, and for SviCloneState,
        // Reason, SviCloneQuerySortField and CompletionResult.
        return new JAXBElement<CloneCustomizationType>(_CloneCustomizationType_QNAME, CloneCustomizationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GOSPolicy }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "GOSPolicy")
    public JAXBElement<GOSPolicy> createGOSPolicy(GOSPolicy value) {
        return new JAXBElement<GOSPolicy>(_GOSPolicy_QNAME, GOSPolicy.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VmSnapshot }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VmSnapshot")
    public JAXBElement<VmSnapshot> createVmSnapshot(VmSnapshot value) {
        return new JAXBElement<VmSnapshot>(_VmSnapshot_QNAME, VmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcOperationDisabledFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcOperationDisabledFault")
    public JAXBElement<VcOperationDisabledFault> createVcOperationDisabledFault(VcOperationDisabledFault value) {
        return new JAXBElement<VcOperationDisabledFault>(_VcOperationDisabledFault_QNAME, VcOperationDisabledFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviFault")
    public JAXBElement<SviFault> createSviFault(SviFault value) {
        // The declared type stays SviFault.class whatever is passed. If value is an instance of a
        // subclass, JAXB writes the element as SviFault and records the actual class with
        // xsi:type, rather than switching to that subclass's own element name.
        return new JAXBElement<SviFault>(_SviFault_QNAME, SviFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CbrcWarningFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CbrcWarningFault")
    public JAXBElement<CbrcWarningFault> createCbrcWarningFault(CbrcWarningFault value) {
        return new JAXBElement<CbrcWarningFault>(_CbrcWarningFault_QNAME, CbrcWarningFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CbrcWarningFaultReason }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CbrcWarningFault.Reason")
    public JAXBElement<CbrcWarningFaultReason> createCbrcWarningFaultReason(CbrcWarningFaultReason value) {
        // The annotation and _CbrcWarningFaultReason_QNAME must both keep the dotted name
        // "CbrcWarningFault.Reason". Renaming the Java class does not change the element name, and
        // changing only one of the two strings breaks the round trip.
        return new JAXBElement<CbrcWarningFaultReason>(_CbrcWarningFaultReason_QNAME, CbrcWarningFaultReason.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CryptoFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CryptoFault")
    public JAXBElement<CryptoFault> createCryptoFault(CryptoFault value) {
        return new JAXBElement<CryptoFault>(_CryptoFault_QNAME, CryptoFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CryptoFaultComponent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CryptoFault.Component")
    public JAXBElement<CryptoFaultComponent> createCryptoFaultComponent(CryptoFaultComponent value) {
        // The element name keeps the dot in "CryptoFault.Component" while the Java type drops it;
        // keep the dotted form in both the annotation and _CryptoFaultComponent_QNAME.
        return new JAXBElement<CryptoFaultComponent>(_CryptoFaultComponent_QNAME, CryptoFaultComponent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcInvalidCertificateFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcInvalidCertificateFault")
    public JAXBElement<VcInvalidCertificateFault> createVcInvalidCertificateFault(VcInvalidCertificateFault value) {
        return new JAXBElement<VcInvalidCertificateFault>(_VcInvalidCertificateFault_QNAME, VcInvalidCertificateFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcInvalidCertificateFaultInvalidCertificateReason }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcInvalidCertificateFault.InvalidCertificateReason")
    public JAXBElement<VcInvalidCertificateFaultInvalidCertificateReason> createVcInvalidCertificateFaultInvalidCertificateReason(VcInvalidCertificateFaultInvalidCertificateReason value) {
        // The dotted name "VcInvalidCertificateFault.InvalidCertificateReason" must match the
        // constant exactly; the Java class name plays no part in the element name written.
        return new JAXBElement<VcInvalidCertificateFaultInvalidCertificateReason>(_VcInvalidCertificateFaultInvalidCertificateReason_QNAME, VcInvalidCertificateFaultInvalidCertificateReason.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcTaskTimedOutFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcTaskTimedOutFault")
    public JAXBElement<VcTaskTimedOutFault> createVcTaskTimedOutFault(VcTaskTimedOutFault value) {
        return new JAXBElement<VcTaskTimedOutFault>(_VcTaskTimedOutFault_QNAME, VcTaskTimedOutFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdBaseFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AdBaseFault")
    public JAXBElement<AdBaseFault> createAdBaseFault(AdBaseFault value) {
        // As with createSviFault, the declared type is fixed at AdBaseFault.class. A value of a
        // more specific class is written under the AdBaseFault name with an xsi:type marker, not
        // under that class's own element.
        return new JAXBElement<AdBaseFault>(_AdBaseFault_QNAME, AdBaseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdAuthenticationFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AdAuthenticationFault")
    public JAXBElement<AdAuthenticationFault> createAdAuthenticationFault(AdAuthenticationFault value) {
        return new JAXBElement<AdAuthenticationFault>(_AdAuthenticationFault_QNAME, AdAuthenticationFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdInUseFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AdInUseFault")
    public JAXBElement<AdInUseFault> createAdInUseFault(AdInUseFault value) {
        return new JAXBElement<AdInUseFault>(_AdInUseFault_QNAME, AdInUseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdOperationErrorFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AdOperationErrorFault")
    public JAXBElement<AdOperationErrorFault> createAdOperationErrorFault(AdOperationErrorFault value) {
        return new JAXBElement<AdOperationErrorFault>(_AdOperationErrorFault_QNAME, AdOperationErrorFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdUnauthorizedAccessFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AdUnauthorizedAccessFault")
    public JAXBElement<AdUnauthorizedAccessFault> createAdUnauthorizedAccessFault(AdUnauthorizedAccessFault value) {
        return new JAXBElement<AdUnauthorizedAccessFault>(_AdUnauthorizedAccessFault_QNAME, AdUnauthorizedAccessFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionTruncatedFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ExceptionTruncatedFault")
    public JAXBElement<ExceptionTruncatedFault> createExceptionTruncatedFault(ExceptionTruncatedFault value) {
        return new JAXBElement<ExceptionTruncatedFault>(_ExceptionTruncatedFault_QNAME, ExceptionTruncatedFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidCloneStateFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidCloneStateFault")
    public JAXBElement<InvalidCloneStateFault> createInvalidCloneStateFault(InvalidCloneStateFault value) {
        return new JAXBElement<InvalidCloneStateFault>(_InvalidCloneStateFault_QNAME, InvalidCloneStateFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviCloneState }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviCloneState")
    public JAXBElement<SviCloneState> createSviCloneState(SviCloneState value) {
        // SviCloneState and ArrayOfSviCloneState are separate elements. A single state is wrapped
        // here, and a collection goes through createArrayOfSviCloneState; a document holding one
        // cannot be read as the other.
        return new JAXBElement<SviCloneState>(_SviCloneState_QNAME, SviCloneState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSviCloneState }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfSviCloneState")
    public JAXBElement<ArrayOfSviCloneState> createArrayOfSviCloneState(ArrayOfSviCloneState value) {
        return new JAXBElement<ArrayOfSviCloneState>(_ArrayOfSviCloneState_QNAME, ArrayOfSviCloneState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviClonesSnapshotFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviClonesSnapshotFault")
    public JAXBElement<SviClonesSnapshotFault> createSviClonesSnapshotFault(SviClonesSnapshotFault value) {
        return new JAXBElement<SviClonesSnapshotFault>(_SviClonesSnapshotFault_QNAME, SviClonesSnapshotFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TooManyHostsInComputeResourceFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "TooManyHostsInComputeResourceFault")
    public JAXBElement<TooManyHostsInComputeResourceFault> createTooManyHostsInComputeResourceFault(TooManyHostsInComputeResourceFault value) {
        return new JAXBElement<TooManyHostsInComputeResourceFault>(_TooManyHostsInComputeResourceFault_QNAME, TooManyHostsInComputeResourceFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DbConnectionLostFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DbConnectionLostFault")
    public JAXBElement<DbConnectionLostFault> createDbConnectionLostFault(DbConnectionLostFault value) {
        return new JAXBElement<DbConnectionLostFault>(_DbConnectionLostFault_QNAME, DbConnectionLostFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DcUnreachableFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DcUnreachableFault")
    public JAXBElement<DcUnreachableFault> createDcUnreachableFault(DcUnreachableFault value) {
        return new JAXBElement<DcUnreachableFault>(_DcUnreachableFault_QNAME, DcUnreachableFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidParentVmFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidParentVmFault")
    public JAXBElement<InvalidParentVmFault> createInvalidParentVmFault(InvalidParentVmFault value) {
        return new JAXBElement<InvalidParentVmFault>(_InvalidParentVmFault_QNAME, InvalidParentVmFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidParentVmFaultInvalidParentVmDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidParentVmFault.InvalidParentVmDetail")
    public JAXBElement<InvalidParentVmFaultInvalidParentVmDetail> createInvalidParentVmFaultInvalidParentVmDetail(InvalidParentVmFaultInvalidParentVmDetail value) {
        // The element name "InvalidParentVmFault.InvalidParentVmDetail" keeps its dot, unlike the
        // class InvalidParentVmFaultInvalidParentVmDetail; both strings must stay dotted.
        return new JAXBElement<InvalidParentVmFaultInvalidParentVmDetail>(_InvalidParentVmFaultInvalidParentVmDetail_QNAME, InvalidParentVmFaultInvalidParentVmDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UfaUnavailableFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "UfaUnavailableFault")
    public JAXBElement<UfaUnavailableFault> createUfaUnavailableFault(UfaUnavailableFault value) {
        return new JAXBElement<UfaUnavailableFault>(_UfaUnavailableFault_QNAME, UfaUnavailableFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DbOperationFailedFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DbOperationFailedFault")
    public JAXBElement<DbOperationFailedFault> createDbOperationFailedFault(DbOperationFailedFault value) {
        return new JAXBElement<DbOperationFailedFault>(_DbOperationFailedFault_QNAME, DbOperationFailedFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnknownInternalErrorFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "UnknownInternalErrorFault")
    public JAXBElement<UnknownInternalErrorFault> createUnknownInternalErrorFault(UnknownInternalErrorFault value) {
        return new JAXBElement<UnknownInternalErrorFault>(_UnknownInternalErrorFault_QNAME, UnknownInternalErrorFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcAuthenticationFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcAuthenticationFault")
    public JAXBElement<VcAuthenticationFault> createVcAuthenticationFault(VcAuthenticationFault value) {
        return new JAXBElement<VcAuthenticationFault>(_VcAuthenticationFault_QNAME, VcAuthenticationFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcDatastoreFullFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcDatastoreFullFault")
    public JAXBElement<VcDatastoreFullFault> createVcDatastoreFullFault(VcDatastoreFullFault value) {
        return new JAXBElement<VcDatastoreFullFault>(_VcDatastoreFullFault_QNAME, VcDatastoreFullFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcDatastoreInaccessibleFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcDatastoreInaccessibleFault")
    public JAXBElement<VcDatastoreInaccessibleFault> createVcDatastoreInaccessibleFault(VcDatastoreInaccessibleFault value) {
        return new JAXBElement<VcDatastoreInaccessibleFault>(_VcDatastoreInaccessibleFault_QNAME, VcDatastoreInaccessibleFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdHostUnavailableFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "AdHostUnavailableFault")
    public JAXBElement<AdHostUnavailableFault> createAdHostUnavailableFault(AdHostUnavailableFault value) {
        return new JAXBElement<AdHostUnavailableFault>(_AdHostUnavailableFault_QNAME, AdHostUnavailableFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeploymentGroupInUseFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DeploymentGroupInUseFault")
    public JAXBElement<DeploymentGroupInUseFault> createDeploymentGroupInUseFault(DeploymentGroupInUseFault value) {
        return new JAXBElement<DeploymentGroupInUseFault>(_DeploymentGroupInUseFault_QNAME, DeploymentGroupInUseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiskCustomFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DiskCustomFault")
    public JAXBElement<DiskCustomFault> createDiskCustomFault(DiskCustomFault value) {
        return new JAXBElement<DiskCustomFault>(_DiskCustomFault_QNAME, DiskCustomFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfDiskAccessFailureInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfDiskAccessFailureInfo")
    public JAXBElement<ArrayOfDiskAccessFailureInfo> createArrayOfDiskAccessFailureInfo(ArrayOfDiskAccessFailureInfo value) {
        return new JAXBElement<ArrayOfDiskAccessFailureInfo>(_ArrayOfDiskAccessFailureInfo_QNAME, ArrayOfDiskAccessFailureInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiskAccessFailureInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DiskAccessFailureInfo")
    public JAXBElement<DiskAccessFailureInfo> createDiskAccessFailureInfo(DiskAccessFailureInfo value) {
        return new JAXBElement<DiskAccessFailureInfo>(_DiskAccessFailureInfo_QNAME, DiskAccessFailureInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Reason }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "Reason")
    public JAXBElement<Reason> createReason(Reason value) {
        // "Reason" is a separate global element from "CbrcWarningFault.Reason". The two have
        // different QNames and different Java types, so a change to one of them never carries over
        // to the other.
        return new JAXBElement<Reason>(_Reason_QNAME, Reason.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviClonesInUseFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviClonesInUseFault")
    public JAXBElement<SviClonesInUseFault> createSviClonesInUseFault(SviClonesInUseFault value) {
        return new JAXBElement<SviClonesInUseFault>(_SviClonesInUseFault_QNAME, SviClonesInUseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcIncompatibleVersionFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcIncompatibleVersionFault")
    public JAXBElement<VcIncompatibleVersionFault> createVcIncompatibleVersionFault(VcIncompatibleVersionFault value) {
        return new JAXBElement<VcIncompatibleVersionFault>(_VcIncompatibleVersionFault_QNAME, VcIncompatibleVersionFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcInUseFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcInUseFault")
    public JAXBElement<VcInUseFault> createVcInUseFault(VcInUseFault value) {
        return new JAXBElement<VcInUseFault>(_VcInUseFault_QNAME, VcInUseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcInvalidPowerStateFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcInvalidPowerStateFault")
    public JAXBElement<VcInvalidPowerStateFault> createVcInvalidPowerStateFault(VcInvalidPowerStateFault value) {
        return new JAXBElement<VcInvalidPowerStateFault>(_VcInvalidPowerStateFault_QNAME, VcInvalidPowerStateFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcOperationCanceledFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcOperationCanceledFault")
    public JAXBElement<VcOperationCanceledFault> createVcOperationCanceledFault(VcOperationCanceledFault value) {
        return new JAXBElement<VcOperationCanceledFault>(_VcOperationCanceledFault_QNAME, VcOperationCanceledFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcUnexpectedErrorFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcUnexpectedErrorFault")
    public JAXBElement<VcUnexpectedErrorFault> createVcUnexpectedErrorFault(VcUnexpectedErrorFault value) {
        return new JAXBElement<VcUnexpectedErrorFault>(_VcUnexpectedErrorFault_QNAME, VcUnexpectedErrorFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcObjectNotFoundFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcObjectNotFoundFault")
    public JAXBElement<VcObjectNotFoundFault> createVcObjectNotFoundFault(VcObjectNotFoundFault value) {
        return new JAXBElement<VcObjectNotFoundFault>(_VcObjectNotFoundFault_QNAME, VcObjectNotFoundFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcUnavailableFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcUnavailableFault")
    public JAXBElement<VcUnavailableFault> createVcUnavailableFault(VcUnavailableFault value) {
        return new JAXBElement<VcUnavailableFault>(_VcUnavailableFault_QNAME, VcUnavailableFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VirtualDiskFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VirtualDiskFault")
    public JAXBElement<VirtualDiskFault> createVirtualDiskFault(VirtualDiskFault value) {
        return new JAXBElement<VirtualDiskFault>(_VirtualDiskFault_QNAME, VirtualDiskFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VirtualDiskFaultVirtualDiskDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VirtualDiskFault.VirtualDiskDetail")
    public JAXBElement<VirtualDiskFaultVirtualDiskDetail> createVirtualDiskFaultVirtualDiskDetail(VirtualDiskFaultVirtualDiskDetail value) {
        // "VirtualDiskFault.VirtualDiskDetail" is the name written to documents; the annotation
        // and _VirtualDiskFaultVirtualDiskDetail_QNAME have to agree on the dotted form.
        return new JAXBElement<VirtualDiskFaultVirtualDiskDetail>(_VirtualDiskFaultVirtualDiskDetail_QNAME, VirtualDiskFaultVirtualDiskDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidOperationFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidOperationFault")
    public JAXBElement<InvalidOperationFault> createInvalidOperationFault(InvalidOperationFault value) {
        return new JAXBElement<InvalidOperationFault>(_InvalidOperationFault_QNAME, InvalidOperationFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidOperationFaultInvalidOperationDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidOperationFault.InvalidOperationDetail")
    public JAXBElement<InvalidOperationFaultInvalidOperationDetail> createInvalidOperationFaultInvalidOperationDetail(InvalidOperationFaultInvalidOperationDetail value) {
        // The dotted element name must appear the same in the annotation and in
        // _InvalidOperationFaultInvalidOperationDetail_QNAME, or reading and writing would use
        // different names.
        return new JAXBElement<InvalidOperationFaultInvalidOperationDetail>(_InvalidOperationFaultInvalidOperationDetail_QNAME, InvalidOperationFaultInvalidOperationDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidParameterFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidParameterFault")
    public JAXBElement<InvalidParameterFault> createInvalidParameterFault(InvalidParameterFault value) {
        return new JAXBElement<InvalidParameterFault>(_InvalidParameterFault_QNAME, InvalidParameterFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidParameterFaultInvalidParameterDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidParameterFault.InvalidParameterDetail")
    public JAXBElement<InvalidParameterFaultInvalidParameterDetail> createInvalidParameterFaultInvalidParameterDetail(InvalidParameterFaultInvalidParameterDetail value) {
        // The dotted element name must appear the same in the annotation and in
        // _InvalidParameterFaultInvalidParameterDetail_QNAME, or reading and writing would use
        // different names.
        return new JAXBElement<InvalidParameterFaultInvalidParameterDetail>(_InvalidParameterFaultInvalidParameterDetail_QNAME, InvalidParameterFaultInvalidParameterDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MethodNotImplementedFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "MethodNotImplementedFault")
    public JAXBElement<MethodNotImplementedFault> createMethodNotImplementedFault(MethodNotImplementedFault value) {
        return new JAXBElement<MethodNotImplementedFault>(_MethodNotImplementedFault_QNAME, MethodNotImplementedFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidVcStateDetected }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "InvalidVcStateDetected")
    public JAXBElement<InvalidVcStateDetected> createInvalidVcStateDetected(InvalidVcStateDetected value) {
        return new JAXBElement<InvalidVcStateDetected>(_InvalidVcStateDetected_QNAME, InvalidVcStateDetected.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcOperationDisabledFaultVcOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcOperationDisabledFault.VcOperation")
    public JAXBElement<VcOperationDisabledFaultVcOperation> createVcOperationDisabledFaultVcOperation(VcOperationDisabledFaultVcOperation value) {
        // "VcOperationDisabledFault.VcOperation" is a separate element from
        // "VcOperationDisabledFault"; the dot is part of the name and must be kept in both places.
        return new JAXBElement<VcOperationDisabledFaultVcOperation>(_VcOperationDisabledFaultVcOperation_QNAME, VcOperationDisabledFaultVcOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfDeploymentGroup }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfDeploymentGroup")
    public JAXBElement<ArrayOfDeploymentGroup> createArrayOfDeploymentGroup(ArrayOfDeploymentGroup value) {
        return new JAXBElement<ArrayOfDeploymentGroup>(_ArrayOfDeploymentGroup_QNAME, ArrayOfDeploymentGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCloneCreationSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfCloneCreationSpec")
    public JAXBElement<ArrayOfCloneCreationSpec> createArrayOfCloneCreationSpec(ArrayOfCloneCreationSpec value) {
        return new JAXBElement<ArrayOfCloneCreationSpec>(_ArrayOfCloneCreationSpec_QNAME, ArrayOfCloneCreationSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneCreationSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CloneCreationSpec")
    public JAXBElement<CloneCreationSpec> createCloneCreationSpec(CloneCreationSpec value) {
        // Each item of a clone request is wrapped under "CloneCreationSpec"; a batch of items uses
        // the separate "ArrayOfCloneCreationSpec" element, and a document holding one cannot be
        // read as the other.
        return new JAXBElement<CloneCreationSpec>(_CloneCreationSpec_QNAME, CloneCreationSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfExistingPersistentDiskSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfExistingPersistentDiskSpec")
    public JAXBElement<ArrayOfExistingPersistentDiskSpec> createArrayOfExistingPersistentDiskSpec(ArrayOfExistingPersistentDiskSpec value) {
        return new JAXBElement<ArrayOfExistingPersistentDiskSpec>(_ArrayOfExistingPersistentDiskSpec_QNAME, ArrayOfExistingPersistentDiskSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExistingPersistentDiskSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ExistingPersistentDiskSpec")
    public JAXBElement<ExistingPersistentDiskSpec> createExistingPersistentDiskSpec(ExistingPersistentDiskSpec value) {
        return new JAXBElement<ExistingPersistentDiskSpec>(_ExistingPersistentDiskSpec_QNAME, ExistingPersistentDiskSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link List }{@code <}{@link String }{@code >}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "PDiskUsage")
    @SuppressWarnings({"rawtypes", "unchecked"})
    public JAXBElement<List<String>> createPDiskUsage(List<String> value) {
        // Java has no class literal for List<String>, and the JAXBElement constructor wants a
        // Class matching the element's type argument, so List.class is passed through the raw
        // Class type; the rawtypes and unchecked suppressions above cover exactly this cast. At
        // run time the declared type is plain List, so nothing in this method checks that the list
        // actually holds String objects.
        return new JAXBElement<List<String>>(_PDiskUsage_QNAME, ((Class) List.class), null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfNewPersistentDiskSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfNewPersistentDiskSpec")
    public JAXBElement<ArrayOfNewPersistentDiskSpec> createArrayOfNewPersistentDiskSpec(ArrayOfNewPersistentDiskSpec value) {
        return new JAXBElement<ArrayOfNewPersistentDiskSpec>(_ArrayOfNewPersistentDiskSpec_QNAME, ArrayOfNewPersistentDiskSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NewPersistentDiskSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "NewPersistentDiskSpec")
    public JAXBElement<NewPersistentDiskSpec> createNewPersistentDiskSpec(NewPersistentDiskSpec value) {
        return new JAXBElement<NewPersistentDiskSpec>(_NewPersistentDiskSpec_QNAME, NewPersistentDiskSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VcTarget }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "VcTarget")
    public JAXBElement<VcTarget> createVcTarget(VcTarget value) {
        return new JAXBElement<VcTarget>(_VcTarget_QNAME, VcTarget.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneResyncSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CloneResyncSpec")
    public JAXBElement<CloneResyncSpec> createCloneResyncSpec(CloneResyncSpec value) {
        return new JAXBElement<CloneResyncSpec>(_CloneResyncSpec_QNAME, CloneResyncSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link List }{@code <}{@link String }{@code >}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "DestroyCloneFlags")
    @SuppressWarnings({"rawtypes", "unchecked"})
    public JAXBElement<List<String>> createDestroyCloneFlags(List<String> value) {
        // Like createPDiskUsage, this passes List.class through the raw Class type because erasure
        // leaves no List<String> class token. A null list gives a wrapper whose isNil() is true,
        // while an empty list is a non-nil value with no items, so callers must not treat the two
        // alike.
        return new JAXBElement<List<String>>(_DestroyCloneFlags_QNAME, ((Class) List.class), null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviCloneQueryFilterSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviCloneQueryFilterSpec")
    public JAXBElement<SviCloneQueryFilterSpec> createSviCloneQueryFilterSpec(SviCloneQueryFilterSpec value) {
        return new JAXBElement<SviCloneQueryFilterSpec>(_SviCloneQueryFilterSpec_QNAME, SviCloneQueryFilterSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviCloneQueryEqualityFields }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviCloneQueryEqualityFields")
    public JAXBElement<SviCloneQueryEqualityFields> createSviCloneQueryEqualityFields(SviCloneQueryEqualityFields value) {
        return new JAXBElement<SviCloneQueryEqualityFields>(_SviCloneQueryEqualityFields_QNAME, SviCloneQueryEqualityFields.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviCloneQueryRangeFields }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviCloneQueryRangeFields")
    public JAXBElement<SviCloneQueryRangeFields> createSviCloneQueryRangeFields(SviCloneQueryRangeFields value) {
        return new JAXBElement<SviCloneQueryRangeFields>(_SviCloneQueryRangeFields_QNAME, SviCloneQueryRangeFields.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSviCloneQuerySortField }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfSviCloneQuerySortField")
    public JAXBElement<ArrayOfSviCloneQuerySortField> createArrayOfSviCloneQuerySortField(ArrayOfSviCloneQuerySortField value) {
        return new JAXBElement<ArrayOfSviCloneQuerySortField>(_ArrayOfSviCloneQuerySortField_QNAME, ArrayOfSviCloneQuerySortField.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviCloneQuerySortField }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviCloneQuerySortField")
    public JAXBElement<SviCloneQuerySortField> createSviCloneQuerySortField(SviCloneQuerySortField value) {
        // SviCloneQuerySortField has no no-argument factory in this class; items are wrapped here,
        // and a full sort list goes through createArrayOfSviCloneQuerySortField instead.
        return new JAXBElement<SviCloneQuerySortField>(_SviCloneQuerySortField_QNAME, SviCloneQuerySortField.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSviClone }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfSviClone")
    public JAXBElement<ArrayOfSviClone> createArrayOfSviClone(ArrayOfSviClone value) {
        return new JAXBElement<ArrayOfSviClone>(_ArrayOfSviClone_QNAME, ArrayOfSviClone.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviClone }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviClone")
    public JAXBElement<SviClone> createSviClone(SviClone value) {
        // A single clone is written as "SviClone", while the result list uses "ArrayOfSviClone";
        // the two declared types are fixed per method and do not follow the runtime class of
        // value.
        return new JAXBElement<SviClone>(_SviClone_QNAME, SviClone.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfPDiskInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfPDiskInfo")
    public JAXBElement<ArrayOfPDiskInfo> createArrayOfPDiskInfo(ArrayOfPDiskInfo value) {
        return new JAXBElement<ArrayOfPDiskInfo>(_ArrayOfPDiskInfo_QNAME, ArrayOfPDiskInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PDiskInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "PDiskInfo")
    public JAXBElement<PDiskInfo> createPDiskInfo(PDiskInfo value) {
        return new JAXBElement<PDiskInfo>(_PDiskInfo_QNAME, PDiskInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestProgress }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "RequestProgress")
    public JAXBElement<RequestProgress> createRequestProgress(RequestProgress value) {
        return new JAXBElement<RequestProgress>(_RequestProgress_QNAME, RequestProgress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSviCloneProgress }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfSviCloneProgress")
    public JAXBElement<ArrayOfSviCloneProgress> createArrayOfSviCloneProgress(ArrayOfSviCloneProgress value) {
        return new JAXBElement<ArrayOfSviCloneProgress>(_ArrayOfSviCloneProgress_QNAME, ArrayOfSviCloneProgress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SviCloneProgress }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "SviCloneProgress")
    public JAXBElement<SviCloneProgress> createSviCloneProgress(SviCloneProgress value) {
        return new JAXBElement<SviCloneProgress>(_SviCloneProgress_QNAME, SviCloneProgress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CompletionResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "CompletionResult")
    public JAXBElement<CompletionResult> createCompletionResult(CompletionResult value) {
        // CompletionResult appears in this registry only as an element wrapper, with no
        // no-argument create method beside it.
        return new JAXBElement<CompletionResult>(_CompletionResult_QNAME, CompletionResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfLinkDependencyPath }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "ArrayOfLinkDependencyPath")
    public JAXBElement<ArrayOfLinkDependencyPath> createArrayOfLinkDependencyPath(ArrayOfLinkDependencyPath value) {
        return new JAXBElement<ArrayOfLinkDependencyPath>(_ArrayOfLinkDependencyPath_QNAME, ArrayOfLinkDependencyPath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LinkDependencyPath }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://vmware.com/SviService", name = "LinkDependencyPath")
    public JAXBElement<LinkDependencyPath> createLinkDependencyPath(LinkDependencyPath value) {
        return new JAXBElement<LinkDependencyPath>(_LinkDependencyPath_QNAME, LinkDependencyPath.class, null, value);
    }

}
