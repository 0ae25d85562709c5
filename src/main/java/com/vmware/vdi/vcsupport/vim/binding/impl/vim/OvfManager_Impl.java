package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of dynamic types for the vim namespace
 **/
public class OvfManager_Impl {

   //////////////////////////////////
   //
   // Nested Impl Classes
   //
	public static class CommonParamsImpl extends OvfManager.CommonParams {
		/**
		 * Changing this value makes instances serialized under the old value fail to deserialize
		 * with InvalidClassException. Each nested class declares its own value independently.
		 */
		private static final long serialVersionUID = 1L;
	
		private String locale;
	
		/**
		 * Here the deployment option is a single String. ParseDescriptorResultImpl instead keeps a
		 * DeploymentOption[] under the same name, plus a separate String defaultDeploymentOption.
		 */
		private String deploymentOption;
	
		private KeyValue[] msgBundle;
	
	
		/**
		 * The no-arg constructor leaves every field null until a setter runs.
		 */
		public CommonParamsImpl() {
		}
	
		public CommonParamsImpl(String locale, String deploymentOption, KeyValue[] msgBundle) {
			this.locale = locale;
			this.deploymentOption = deploymentOption;
			this.msgBundle = msgBundle;
		}
	
		public String getLocale() {
			return this.locale;
		}
	
		public void setLocale(String _value) {
			this.locale = _value;
		}
	
		public String getDeploymentOption() {
			return this.deploymentOption;
		}
	
		public void setDeploymentOption(String _value) {
			this.deploymentOption = _value;
		}
	
		/**
		 * This returns the stored array itself, not a copy. A caller that changes its elements
		 * changes this object.
		 */
		public KeyValue[] getMsgBundle() {
			return this.msgBundle;
		}
	
		/**
		 * The caller's array is kept as given, with no copy made. Later edits to that array show
		 * through this object, and passing null clears the field.
		 */
		public void setMsgBundle(KeyValue[] _value) {
			this.msgBundle = _value;
		}
	
		public String toString() {
			// The hint is 40 per field times 3 fields, giving 120. The other classes follow the
			// same rule, for example NetworkMappingImpl with 2 fields gets 80 and FileItemImpl
			// with 7 gets 280.
			StringBuilder builder = new StringBuilder(120);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.CommonParamsImpl");
			builder.append(":\n");
			builder.append("locale");
			builder.append(" = ");
			builder.append(this.locale);
			builder.append(",\n");
			builder.append("deploymentOption");
			builder.append(" = ");
			builder.append(this.deploymentOption);
			builder.append(",\n");
			builder.append("msgBundle");
			builder.append(" = ");
			// A Java array is appended through Object.toString, so the output shows the array's
			// type name, "@" and a hex hash rather than its elements. Two arrays with equal
			// contents therefore print differently.
			builder.append(this.msgBundle);
			// The last field ends with "\n" instead of ",\n", so the separator before "inherited
			// from" differs from the separators between fields. Keep this if a field is added
			// after msgBundle.
			builder.append("\n");
			builder.append("inherited from ");
			// The superclass text always comes last, after "inherited from". A subclass wraps this
			// whole block the same way, so ParseDescriptorParamsImpl prints its own header, an
			// empty line, then everything produced here.
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Adds no fields of its own. The locale, deploymentOption and msgBundle values are inherited
	 * from CommonParamsImpl, and this constructor forwards them there in that same order.
	 */
	public static class ParseDescriptorParamsImpl extends OvfManager.ParseDescriptorParams {
		private static final long serialVersionUID = 1L;
	
	
		public ParseDescriptorParamsImpl() {
		}
	
		public ParseDescriptorParamsImpl(String locale, String deploymentOption, KeyValue[] msgBundle) {
			super(locale, deploymentOption, msgBundle, null);
		}
	
		public String toString() {
			// This class declares no fields, so the 40-per-field rule gives a hint of 0. The
			// builder still grows to hold the header and the inherited text.
			StringBuilder builder = new StringBuilder(0);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.ParseDescriptorParamsImpl");
			builder.append(":\n");
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * A plain holder for one result. Each setter replaces exactly one field, and no field depends
	 * on another.
	 */
	public static class ParseDescriptorResultImpl extends OvfManager.ParseDescriptorResult {
		private static final long serialVersionUID = 1L;
	
		private String[] eula;
	
		private OvfManager.NetworkInfo[] network;
	
		private String[] ipAllocationScheme;
	
		private String[] ipProtocols;
	
		private PropertyInfo[] property;
	
		private ProductInfo productInfo;
	
		private String annotation;
	
		/**
		 * The size fields are Long wrappers, so an absent value can be held as null. StringBuilder
		 * prints a null Long as "null".
		 */
		private Long approximateDownloadSize;
	
		private Long approximateFlatDeploymentSize;
	
		private Long approximateSparseDeploymentSize;
	
		private String defaultEntityName;
	
		/**
		 * This is a primitive boolean, unlike the Long and array fields around it. It defaults to
		 * false, is never null, and prints as "true" or "false".
		 */
		private boolean virtualApp;
	
		private OvfManager.DeploymentOption[] deploymentOption;
	
		private String defaultDeploymentOption;
	
		private KeyValue[] entityName;
	
		private com.vmware.vim.binding.vim.OvfConsumer.OstNode annotatedOst;
	
		private Exception[] error;
	
		private Exception[] warning;
	
	
		/**
		 * Every reference field starts null. Only virtualApp has a non-null default, which is
		 * false.
		 */
		public ParseDescriptorResultImpl() {
		}
	
		/**
		 * Parameters follow field order. Many neighbours share a type, such as four String[],
		 * three Long and two Exception[], so an argument in the wrong position compiles and lands
		 * in the wrong field. Here error comes before warning.
		 */
		public ParseDescriptorResultImpl(String[] eula, OvfManager.NetworkInfo[] network, String[] ipAllocationScheme, String[] ipProtocols, PropertyInfo[] property, ProductInfo productInfo, String annotation, Long approximateDownloadSize, Long approximateFlatDeploymentSize, Long approximateSparseDeploymentSize, String defaultEntityName, boolean virtualApp, OvfManager.DeploymentOption[] deploymentOption, String defaultDeploymentOption, KeyValue[] entityName, com.vmware.vim.binding.vim.OvfConsumer.OstNode annotatedOst, Exception[] error, Exception[] warning) {
			this.eula = eula;
			this.network = network;
			this.ipAllocationScheme = ipAllocationScheme;
			this.ipProtocols = ipProtocols;
			this.property = property;
			this.productInfo = productInfo;
			this.annotation = annotation;
			this.approximateDownloadSize = approximateDownloadSize;
			this.approximateFlatDeploymentSize = approximateFlatDeploymentSize;
			this.approximateSparseDeploymentSize = approximateSparseDeploymentSize;
			this.defaultEntityName = defaultEntityName;
			this.virtualApp = virtualApp;
			this.deploymentOption = deploymentOption;
			this.defaultDeploymentOption = defaultDeploymentOption;
			this.entityName = entityName;
			this.annotatedOst = annotatedOst;
			this.error = error;
			this.warning = warning;
		}
	
		public String[] getEula() {
			return this.eula;
		}
	
		public void setEula(String[] _value) {
			this.eula = _value;
		}
	
		public OvfManager.NetworkInfo[] getNetwork() {
			return this.network;
		}
	
		public void setNetwork(OvfManager.NetworkInfo[] _value) {
			this.network = _value;
		}
	
		public String[] getIpAllocationScheme() {
			return this.ipAllocationScheme;
		}
	
		public void setIpAllocationScheme(String[] _value) {
			this.ipAllocationScheme = _value;
		}
	
		public String[] getIpProtocols() {
			return this.ipProtocols;
		}
	
		public void setIpProtocols(String[] _value) {
			this.ipProtocols = _value;
		}
	
		public PropertyInfo[] getProperty() {
			return this.property;
		}
	
		public void setProperty(PropertyInfo[] _value) {
			this.property = _value;
		}
	
		public ProductInfo getProductInfo() {
			return this.productInfo;
		}
	
		public void setProductInfo(ProductInfo _value) {
			this.productInfo = _value;
		}
	
		public String getAnnotation() {
			return this.annotation;
		}
	
		public void setAnnotation(String _value) {
			this.annotation = _value;
		}
	
		public Long getApproximateDownloadSize() {
			return this.approximateDownloadSize;
		}
	
		public void setApproximateDownloadSize(Long _value) {
			this.approximateDownloadSize = _value;
		}
	
		public Long getApproximateFlatDeploymentSize() {
			return this.approximateFlatDeploymentSize;
		}
	
		public void setApproximateFlatDeploymentSize(Long _value) {
			this.approximateFlatDeploymentSize = _value;
		}
	
		public Long getApproximateSparseDeploymentSize() {
			return this.approximateSparseDeploymentSize;
		}
	
		public void setApproximateSparseDeploymentSize(Long _value) {
			this.approximateSparseDeploymentSize = _value;
		}
	
		public String getDefaultEntityName() {
			return this.defaultEntityName;
		}
	
		public void setDefaultEntityName(String _value) {
			this.defaultEntityName = _value;
		}
	
		public boolean isVirtualApp() {
			return this.virtualApp;
		}
	
		public void setVirtualApp(boolean _value) {
			this.virtualApp = _value;
		}
	
		public OvfManager.DeploymentOption[] getDeploymentOption() {
			return this.deploymentOption;
		}
	
		public void setDeploymentOption(OvfManager.DeploymentOption[] _value) {
			this.deploymentOption = _value;
		}
	
		public String getDefaultDeploymentOption() {
			return this.defaultDeploymentOption;
		}
	
		public void setDefaultDeploymentOption(String _value) {
			this.defaultDeploymentOption = _value;
		}
	
		public KeyValue[] getEntityName() {
			return this.entityName;
		}
	
		public void setEntityName(KeyValue[] _value) {
			this.entityName = _value;
		}
	
		public com.vmware.vim.binding.vim.OvfConsumer.OstNode getAnnotatedOst() {
			return this.annotatedOst;
		}
	
		public void setAnnotatedOst(com.vmware.vim.binding.vim.OvfConsumer.OstNode _value) {
			this.annotatedOst = _value;
		}
	
		public Exception[] getError() {
			return this.error;
		}
	
		public void setError(Exception[] _value) {
			this.error = _value;
		}
	
		public Exception[] getWarning() {
			return this.warning;
		}
	
		public void setWarning(Exception[] _value) {
			this.warning = _value;
		}
	
		public String toString() {
			// The capacity is 40 characters per field times 18 fields, giving 720. It is only a
			// sizing hint, and the builder grows past it when the text is longer.
			StringBuilder builder = new StringBuilder(720);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.ParseDescriptorResultImpl");
			builder.append(":\n");
			builder.append("eula");
			builder.append(" = ");
			// The array fields in this method print as the array type and a hash, not their
			// contents. The String[] fields are no exception, so this text cannot be used to
			// compare eula, network or similar lists.
			builder.append(this.eula);
			builder.append(",\n");
			builder.append("network");
			builder.append(" = ");
			builder.append(this.network);
			builder.append(",\n");
			builder.append("ipAllocationScheme");
			builder.append(" = ");
			builder.append(this.ipAllocationScheme);
			builder.append(",\n");
			builder.append("ipProtocols");
			builder.append(" = ");
			builder.append(this.ipProtocols);
			builder.append(",\n");
			builder.append("property");
			builder.append(" = ");
			builder.append(this.property);
			builder.append(",\n");
			builder.append("productInfo");
			builder.append(" = ");
			// A nested data object is printed only as its class name, "@" and its hashCode in hex,
			// so its own toString is never called here. The output stays one line per field,
			// however large the nested object is.
			if(this.productInfo == null) {
				builder.append("null");
			} else {
				builder.append(this.productInfo.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.productInfo.hashCode()));
			}
			builder.append(",\n");
			builder.append("annotation");
			builder.append(" = ");
			builder.append(this.annotation);
			builder.append(",\n");
			builder.append("approximateDownloadSize");
			builder.append(" = ");
			builder.append(this.approximateDownloadSize);
			builder.append(",\n");
			builder.append("approximateFlatDeploymentSize");
			builder.append(" = ");
			builder.append(this.approximateFlatDeploymentSize);
			builder.append(",\n");
			builder.append("approximateSparseDeploymentSize");
			builder.append(" = ");
			builder.append(this.approximateSparseDeploymentSize);
			builder.append(",\n");
			builder.append("defaultEntityName");
			builder.append(" = ");
			builder.append(this.defaultEntityName);
			builder.append(",\n");
			builder.append("virtualApp");
			builder.append(" = ");
			builder.append(this.virtualApp);
			builder.append(",\n");
			builder.append("deploymentOption");
			builder.append(" = ");
			builder.append(this.deploymentOption);
			builder.append(",\n");
			builder.append("defaultDeploymentOption");
			builder.append(" = ");
			builder.append(this.defaultDeploymentOption);
			builder.append(",\n");
			builder.append("entityName");
			builder.append(" = ");
			builder.append(this.entityName);
			builder.append(",\n");
			builder.append("annotatedOst");
			builder.append(" = ");
			if(this.annotatedOst == null) {
				builder.append("null");
			} else {
				builder.append(this.annotatedOst.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.annotatedOst.hashCode()));
			}
			builder.append(",\n");
			builder.append("error");
			builder.append(" = ");
			builder.append(this.error);
			builder.append(",\n");
			builder.append("warning");
			builder.append(" = ");
			builder.append(this.warning);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Adds no fields of its own. All three values are inherited from CommonParamsImpl, and this
	 * constructor passes them through unchanged.
	 */
	public static class ValidateHostParamsImpl extends OvfManager.ValidateHostParams {
		private static final long serialVersionUID = 1L;
	
	
		public ValidateHostParamsImpl() {
		}
	
		public ValidateHostParamsImpl(String locale, String deploymentOption, KeyValue[] msgBundle) {
			super(locale, deploymentOption, msgBundle, null);
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(0);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.ValidateHostParamsImpl");
			builder.append(":\n");
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	public static class ValidateHostResultImpl extends OvfManager.ValidateHostResult {
		private static final long serialVersionUID = 1L;
	
		/**
		 * All three sizes are nullable Long values. Unboxing one into a primitive long while it is
		 * unset throws NullPointerException.
		 */
		private Long downloadSize;
	
		private Long flatDeploymentSize;
	
		private Long sparseDeploymentSize;
	
		private Exception[] error;
	
		private Exception[] warning;
	
		private String[] supportedDiskProvisioning;
	
	
		public ValidateHostResultImpl() {
		}
	
		/**
		 * Takes error before warning, the opposite of CreateImportSpecResultImpl. Both are
		 * Exception[], so the compiler will not catch a swapped pair of arguments.
		 */
		public ValidateHostResultImpl(Long downloadSize, Long flatDeploymentSize, Long sparseDeploymentSize, Exception[] error, Exception[] warning, String[] supportedDiskProvisioning) {
			this.downloadSize = downloadSize;
			this.flatDeploymentSize = flatDeploymentSize;
			this.sparseDeploymentSize = sparseDeploymentSize;
			this.error = error;
			this.warning = warning;
			this.supportedDiskProvisioning = supportedDiskProvisioning;
		}
	
		public Long getDownloadSize() {
			return this.downloadSize;
		}
	
		public void setDownloadSize(Long _value) {
			this.downloadSize = _value;
		}
	
		public Long getFlatDeploymentSize() {
			return this.flatDeploymentSize;
		}
	
		public void setFlatDeploymentSize(Long _value) {
			this.flatDeploymentSize = _value;
		}
	
		public Long getSparseDeploymentSize() {
			return this.sparseDeploymentSize;
		}
	
		public void setSparseDeploymentSize(Long _value) {
			this.sparseDeploymentSize = _value;
		}
	
		public Exception[] getError() {
			return this.error;
		}
	
		public void setError(Exception[] _value) {
			this.error = _value;
		}
	
		public Exception[] getWarning() {
			return this.warning;
		}
	
		public void setWarning(Exception[] _value) {
			this.warning = _value;
		}
	
		public String[] getSupportedDiskProvisioning() {
			return this.supportedDiskProvisioning;
		}
	
		public void setSupportedDiskProvisioning(String[] _value) {
			this.supportedDiskProvisioning = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(240);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.ValidateHostResultImpl");
			builder.append(":\n");
			builder.append("downloadSize");
			builder.append(" = ");
			builder.append(this.downloadSize);
			builder.append(",\n");
			builder.append("flatDeploymentSize");
			builder.append(" = ");
			builder.append(this.flatDeploymentSize);
			builder.append(",\n");
			builder.append("sparseDeploymentSize");
			builder.append(" = ");
			builder.append(this.sparseDeploymentSize);
			builder.append(",\n");
			builder.append("error");
			builder.append(" = ");
			builder.append(this.error);
			builder.append(",\n");
			builder.append("warning");
			builder.append(" = ");
			builder.append(this.warning);
			builder.append(",\n");
			builder.append("supportedDiskProvisioning");
			builder.append(" = ");
			builder.append(this.supportedDiskProvisioning);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	public static class CreateImportSpecParamsImpl extends OvfManager.CreateImportSpecParams {
		private static final long serialVersionUID = 1L;
	
		/**
		 * This entityName is a single String. It is separate from the KeyValue[] entityName held
		 * by ParseDescriptorResultImpl, and nothing here converts between the two.
		 */
		private String entityName;
	
		private ManagedObjectReference hostSystem;
	
		private OvfManager.NetworkMapping[] networkMapping;
	
		private String ipAllocationPolicy;
	
		private String ipProtocol;
	
		private KeyValue[] propertyMapping;
	
		private OvfManager.ResourceMap[] resourceMapping;
	
		private String diskProvisioning;
	
		private com.vmware.vim.binding.vim.OvfConsumer.OstNode instantiationOst;
	
	
		public CreateImportSpecParamsImpl() {
		}
	
		public CreateImportSpecParamsImpl(String locale, String deploymentOption, KeyValue[] msgBundle, String entityName, ManagedObjectReference hostSystem, OvfManager.NetworkMapping[] networkMapping, String ipAllocationPolicy, String ipProtocol, KeyValue[] propertyMapping, OvfManager.ResourceMap[] resourceMapping, String diskProvisioning, com.vmware.vim.binding.vim.OvfConsumer.OstNode instantiationOst) {
			// The first three arguments go to CommonParamsImpl and the rest fill fields declared
			// here. Keep that split if parameters are reordered.
			super(locale, deploymentOption, msgBundle, null, entityName, hostSystem, networkMapping, ipAllocationPolicy, ipProtocol, propertyMapping, resourceMapping, diskProvisioning, instantiationOst);
			this.entityName = entityName;
			this.hostSystem = hostSystem;
			this.networkMapping = networkMapping;
			this.ipAllocationPolicy = ipAllocationPolicy;
			this.ipProtocol = ipProtocol;
			this.propertyMapping = propertyMapping;
			this.resourceMapping = resourceMapping;
			this.diskProvisioning = diskProvisioning;
			this.instantiationOst = instantiationOst;
		}
	
		public String getEntityName() {
			return this.entityName;
		}
	
		public void setEntityName(String _value) {
			this.entityName = _value;
		}
	
		public ManagedObjectReference getHostSystem() {
			return this.hostSystem;
		}
	
		public void setHostSystem(ManagedObjectReference _value) {
			this.hostSystem = _value;
		}
	
		public OvfManager.NetworkMapping[] getNetworkMapping() {
			return this.networkMapping;
		}
	
		public void setNetworkMapping(OvfManager.NetworkMapping[] _value) {
			this.networkMapping = _value;
		}
	
		public String getIpAllocationPolicy() {
			return this.ipAllocationPolicy;
		}
	
		public void setIpAllocationPolicy(String _value) {
			this.ipAllocationPolicy = _value;
		}
	
		public String getIpProtocol() {
			return this.ipProtocol;
		}
	
		public void setIpProtocol(String _value) {
			this.ipProtocol = _value;
		}
	
		public KeyValue[] getPropertyMapping() {
			return this.propertyMapping;
		}
	
		public void setPropertyMapping(KeyValue[] _value) {
			this.propertyMapping = _value;
		}
	
		public OvfManager.ResourceMap[] getResourceMapping() {
			return this.resourceMapping;
		}
	
		public void setResourceMapping(OvfManager.ResourceMap[] _value) {
			this.resourceMapping = _value;
		}
	
		public String getDiskProvisioning() {
			return this.diskProvisioning;
		}
	
		public void setDiskProvisioning(String _value) {
			this.diskProvisioning = _value;
		}
	
		public com.vmware.vim.binding.vim.OvfConsumer.OstNode getInstantiationOst() {
			return this.instantiationOst;
		}
	
		public void setInstantiationOst(com.vmware.vim.binding.vim.OvfConsumer.OstNode _value) {
			this.instantiationOst = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(360);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.CreateImportSpecParamsImpl");
			builder.append(":\n");
			builder.append("entityName");
			builder.append(" = ");
			builder.append(this.entityName);
			builder.append(",\n");
			builder.append("hostSystem");
			builder.append(" = ");
			// The hostSystem reference is printed as class name and hex hashCode. Its own toString
			// is not called, and a null reference prints as "null" without any method being
			// invoked on it.
			if(this.hostSystem == null) {
				builder.append("null");
			} else {
				builder.append(this.hostSystem.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.hostSystem.hashCode()));
			}
			builder.append(",\n");
			builder.append("networkMapping");
			builder.append(" = ");
			builder.append(this.networkMapping);
			builder.append(",\n");
			builder.append("ipAllocationPolicy");
			builder.append(" = ");
			builder.append(this.ipAllocationPolicy);
			builder.append(",\n");
			builder.append("ipProtocol");
			builder.append(" = ");
			builder.append(this.ipProtocol);
			builder.append(",\n");
			builder.append("propertyMapping");
			builder.append(" = ");
			builder.append(this.propertyMapping);
			builder.append(",\n");
			builder.append("resourceMapping");
			builder.append(" = ");
			builder.append(this.resourceMapping);
			builder.append(",\n");
			builder.append("diskProvisioning");
			builder.append(" = ");
			builder.append(this.diskProvisioning);
			builder.append(",\n");
			builder.append("instantiationOst");
			builder.append(" = ");
			if(this.instantiationOst == null) {
				builder.append("null");
			} else {
				builder.append(this.instantiationOst.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.instantiationOst.hashCode()));
			}
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Holds an ImportSpec, a FileItem array and the warning and error arrays. Note the constructor
	 * order for the last two.
	 */
	public static class CreateImportSpecResultImpl extends OvfManager.CreateImportSpecResult {
		private static final long serialVersionUID = 1L;
	
		private ImportSpec importSpec;
	
		private OvfManager.FileItem[] fileItem;
	
		private Exception[] warning;
	
		private Exception[] error;
	
	
		public CreateImportSpecResultImpl() {
		}
	
		/**
		 * This constructor takes warning before error, the reverse of the other result types in
		 * this file. Both parameters are Exception[], so swapping them still compiles and silently
		 * puts each array in the other field.
		 */
		public CreateImportSpecResultImpl(ImportSpec importSpec, OvfManager.FileItem[] fileItem, Exception[] warning, Exception[] error) {
			this.importSpec = importSpec;
			this.fileItem = fileItem;
			this.warning = warning;
			this.error = error;
		}
	
		public ImportSpec getImportSpec() {
			return this.importSpec;
		}
	
		public void setImportSpec(ImportSpec _value) {
			this.importSpec = _value;
		}
	
		public OvfManager.FileItem[] getFileItem() {
			return this.fileItem;
		}
	
		public void setFileItem(OvfManager.FileItem[] _value) {
			this.fileItem = _value;
		}
	
		public Exception[] getWarning() {
			return this.warning;
		}
	
		public void setWarning(Exception[] _value) {
			this.warning = _value;
		}
	
		public Exception[] getError() {
			return this.error;
		}
	
		public void setError(Exception[] _value) {
			this.error = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(160);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.CreateImportSpecResultImpl");
			builder.append(":\n");
			builder.append("importSpec");
			builder.append(" = ");
			if(this.importSpec == null) {
				builder.append("null");
			} else {
				builder.append(this.importSpec.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.importSpec.hashCode()));
			}
			builder.append(",\n");
			builder.append("fileItem");
			builder.append(" = ");
			builder.append(this.fileItem);
			builder.append(",\n");
			builder.append("warning");
			builder.append(" = ");
			builder.append(this.warning);
			builder.append(",\n");
			builder.append("error");
			builder.append(" = ");
			builder.append(this.error);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	public static class DeploymentOptionImpl extends OvfManager.DeploymentOption {
		private static final long serialVersionUID = 1L;
	
		private String key;
	
		private String label;
	
		private String description;
	
	
		public DeploymentOptionImpl() {
		}
	
		public DeploymentOptionImpl(String key, String label, String description) {
			this.key = key;
			this.label = label;
			this.description = description;
		}
	
		public String getKey() {
			return this.key;
		}
	
		public void setKey(String _value) {
			this.key = _value;
		}
	
		public String getLabel() {
			return this.label;
		}
	
		public void setLabel(String _value) {
			this.label = _value;
		}
	
		public String getDescription() {
			return this.description;
		}
	
		public void setDescription(String _value) {
			this.description = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(120);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.DeploymentOptionImpl");
			builder.append(":\n");
			builder.append("key");
			builder.append(" = ");
			builder.append(this.key);
			builder.append(",\n");
			builder.append("label");
			builder.append(" = ");
			builder.append(this.label);
			builder.append(",\n");
			builder.append("description");
			builder.append(" = ");
			builder.append(this.description);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Pairs a String name with a reference, and the reference prints only by class and hashCode.
	 */
	public static class NetworkMappingImpl extends OvfManager.NetworkMapping {
		private static final long serialVersionUID = 1L;
	
		private String name;
	
		private ManagedObjectReference network;
	
	
		public NetworkMappingImpl() {
		}
	
		public NetworkMappingImpl(String name, ManagedObjectReference network) {
			this.name = name;
			this.network = network;
		}
	
		public String getName() {
			return this.name;
		}
	
		public void setName(String _value) {
			this.name = _value;
		}
	
		public ManagedObjectReference getNetwork() {
			return this.network;
		}
	
		public void setNetwork(ManagedObjectReference _value) {
			this.network = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(80);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.NetworkMappingImpl");
			builder.append(":\n");
			builder.append("name");
			builder.append(" = ");
			builder.append(this.name);
			builder.append(",\n");
			builder.append("network");
			builder.append(" = ");
			if(this.network == null) {
				builder.append("null");
			} else {
				builder.append(this.network.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.network.hashCode()));
			}
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	public static class NetworkInfoImpl extends OvfManager.NetworkInfo {
		private static final long serialVersionUID = 1L;
	
		private String name;
	
		private String description;
	
	
		public NetworkInfoImpl() {
		}
	
		public NetworkInfoImpl(String name, String description) {
			this.name = name;
			this.description = description;
		}
	
		public String getName() {
			return this.name;
		}
	
		public void setName(String _value) {
			this.name = _value;
		}
	
		public String getDescription() {
			return this.description;
		}
	
		public void setDescription(String _value) {
			this.description = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(80);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.NetworkInfoImpl");
			builder.append(":\n");
			builder.append("name");
			builder.append(" = ");
			builder.append(this.name);
			builder.append(",\n");
			builder.append("description");
			builder.append(" = ");
			builder.append(this.description);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Three of the four fields are object references that toString prints only by class and
	 * hashCode. Only source prints as text.
	 */
	public static class ResourceMapImpl extends OvfManager.ResourceMap {
		private static final long serialVersionUID = 1L;
	
		private String source;
	
		private ManagedObjectReference parent;
	
		private ResourceConfigSpec resourceSpec;
	
		private ManagedObjectReference datastore;
	
	
		public ResourceMapImpl() {
		}
	
		public ResourceMapImpl(String source, ManagedObjectReference parent, ResourceConfigSpec resourceSpec, ManagedObjectReference datastore) {
			this.source = source;
			this.parent = parent;
			this.resourceSpec = resourceSpec;
			this.datastore = datastore;
		}
	
		public String getSource() {
			return this.source;
		}
	
		public void setSource(String _value) {
			this.source = _value;
		}
	
		public ManagedObjectReference getParent() {
			return this.parent;
		}
	
		public void setParent(ManagedObjectReference _value) {
			this.parent = _value;
		}
	
		public ResourceConfigSpec getResourceSpec() {
			return this.resourceSpec;
		}
	
		public void setResourceSpec(ResourceConfigSpec _value) {
			this.resourceSpec = _value;
		}
	
		public ManagedObjectReference getDatastore() {
			return this.datastore;
		}
	
		public void setDatastore(ManagedObjectReference _value) {
			this.datastore = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(160);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.ResourceMapImpl");
			builder.append(":\n");
			builder.append("source");
			builder.append(" = ");
			builder.append(this.source);
			builder.append(",\n");
			builder.append("parent");
			builder.append(" = ");
			// Each of the three references is guarded separately, so any of them may be null
			// without throwing.
			if(this.parent == null) {
				builder.append("null");
			} else {
				builder.append(this.parent.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.parent.hashCode()));
			}
			builder.append(",\n");
			builder.append("resourceSpec");
			builder.append(" = ");
			if(this.resourceSpec == null) {
				builder.append("null");
			} else {
				builder.append(this.resourceSpec.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.resourceSpec.hashCode()));
			}
			builder.append(",\n");
			builder.append("datastore");
			builder.append(" = ");
			if(this.datastore == null) {
				builder.append("null");
			} else {
				builder.append(this.datastore.getClass().getName());
				builder.append("@");
				builder.append(Integer.toHexString(this.datastore.hashCode()));
			}
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * A plain holder. size and chunkSize may be null, while cimType and create always have a
	 * value.
	 */
	public static class FileItemImpl extends OvfManager.FileItem {
		private static final long serialVersionUID = 1L;
	
		private String deviceId;
	
		private String path;
	
		private String compressionMethod;
	
		/**
		 * chunkSize and size are nullable Long values here, and a null prints as "null" in
		 * toString.
		 */
		private Long chunkSize;
	
		private Long size;
	
		/**
		 * cimType and create are primitives. A no-arg instance holds 0 and false, and toString
		 * prints those values rather than "null".
		 */
		private int cimType;
	
		private boolean create;
	
	
		/**
		 * Reference fields start null, cimType starts at 0 and create starts false.
		 */
		public FileItemImpl() {
		}
	
		public FileItemImpl(String deviceId, String path, String compressionMethod, Long chunkSize, Long size, int cimType, boolean create) {
			this.deviceId = deviceId;
			this.path = path;
			this.compressionMethod = compressionMethod;
			this.chunkSize = chunkSize;
			this.size = size;
			this.cimType = cimType;
			this.create = create;
		}
	
		public String getDeviceId() {
			return this.deviceId;
		}
	
		public void setDeviceId(String _value) {
			this.deviceId = _value;
		}
	
		public String getPath() {
			return this.path;
		}
	
		public void setPath(String _value) {
			this.path = _value;
		}
	
		public String getCompressionMethod() {
			return this.compressionMethod;
		}
	
		public void setCompressionMethod(String _value) {
			this.compressionMethod = _value;
		}
	
		public Long getChunkSize() {
			return this.chunkSize;
		}
	
		public void setChunkSize(Long _value) {
			this.chunkSize = _value;
		}
	
		public Long getSize() {
			return this.size;
		}
	
		public void setSize(Long _value) {
			this.size = _value;
		}
	
		public int getCimType() {
			return this.cimType;
		}
	
		public void setCimType(int _value) {
			this.cimType = _value;
		}
	
		public boolean isCreate() {
			return this.create;
		}
	
		public void setCreate(boolean _value) {
			this.create = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(280);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.FileItemImpl");
			builder.append(":\n");
			builder.append("deviceId");
			builder.append(" = ");
			builder.append(this.deviceId);
			builder.append(",\n");
			builder.append("path");
			builder.append(" = ");
			builder.append(this.path);
			builder.append(",\n");
			builder.append("compressionMethod");
			builder.append(" = ");
			builder.append(this.compressionMethod);
			builder.append(",\n");
			builder.append("chunkSize");
			builder.append(" = ");
			builder.append(this.chunkSize);
			builder.append(",\n");
			builder.append("size");
			builder.append(" = ");
			builder.append(this.size);
			builder.append(",\n");
			builder.append("cimType");
			builder.append(" = ");
			builder.append(this.cimType);
			builder.append(",\n");
			builder.append("create");
			builder.append(" = ");
			builder.append(this.create);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Shares deviceId, path, compressionMethod and chunkSize with FileItemImpl. It differs in
	 * keeping size as a primitive and in adding the nullable capacity and populatedSize.
	 */
	public static class OvfFileImpl extends OvfManager.OvfFile {
		private static final long serialVersionUID = 1L;
	
		private String deviceId;
	
		private String path;
	
		private String compressionMethod;
	
		private Long chunkSize;
	
		/**
		 * This size is a primitive long, while FileItemImpl.size is a Long. The no-arg constructor
		 * therefore leaves it at 0, and an unset size cannot be told apart from a real size of 0.
		 */
		private long size;
	
		private Long capacity;
	
		private Long populatedSize;
	
	
		public OvfFileImpl() {
		}
	
		public OvfFileImpl(String deviceId, String path, String compressionMethod, Long chunkSize, long size, Long capacity, Long populatedSize) {
			this.deviceId = deviceId;
			this.path = path;
			this.compressionMethod = compressionMethod;
			this.chunkSize = chunkSize;
			this.size = size;
			this.capacity = capacity;
			this.populatedSize = populatedSize;
		}
	
		public String getDeviceId() {
			return this.deviceId;
		}
	
		public void setDeviceId(String _value) {
			this.deviceId = _value;
		}
	
		public String getPath() {
			return this.path;
		}
	
		public void setPath(String _value) {
			this.path = _value;
		}
	
		public String getCompressionMethod() {
			return this.compressionMethod;
		}
	
		public void setCompressionMethod(String _value) {
			this.compressionMethod = _value;
		}
	
		public Long getChunkSize() {
			return this.chunkSize;
		}
	
		public void setChunkSize(Long _value) {
			this.chunkSize = _value;
		}
	
		public long getSize() {
			return this.size;
		}
	
		public void setSize(long _value) {
			this.size = _value;
		}
	
		public Long getCapacity() {
			return this.capacity;
		}
	
		public void setCapacity(Long _value) {
			this.capacity = _value;
		}
	
		public Long getPopulatedSize() {
			return this.populatedSize;
		}
	
		public void setPopulatedSize(Long _value) {
			this.populatedSize = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(280);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.OvfFileImpl");
			builder.append(":\n");
			builder.append("deviceId");
			builder.append(" = ");
			builder.append(this.deviceId);
			builder.append(",\n");
			builder.append("path");
			builder.append(" = ");
			builder.append(this.path);
			builder.append(",\n");
			builder.append("compressionMethod");
			builder.append(" = ");
			builder.append(this.compressionMethod);
			builder.append(",\n");
			builder.append("chunkSize");
			builder.append(" = ");
			builder.append(this.chunkSize);
			builder.append(",\n");
			builder.append("size");
			builder.append(" = ");
			builder.append(this.size);
			builder.append(",\n");
			builder.append("capacity");
			builder.append(" = ");
			builder.append(this.capacity);
			builder.append(",\n");
			builder.append("populatedSize");
			builder.append(" = ");
			builder.append(this.populatedSize);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	/**
	 * Holds an array of OvfFile entries plus a name, a description and an optional Boolean flag. A
	 * null flag means it was not set.
	 */
	public static class CreateDescriptorParamsImpl extends OvfManager.CreateDescriptorParams {
		private static final long serialVersionUID = 1L;
	
		private OvfManager.OvfFile[] ovfFiles;
	
		private String name;
	
		private String description;
	
		private Boolean includeImageFiles;
	
	
		public CreateDescriptorParamsImpl() {
		}
	
		public CreateDescriptorParamsImpl(OvfManager.OvfFile[] ovfFiles, String name, String description, Boolean includeImageFiles) {
			this.ovfFiles = ovfFiles;
			this.name = name;
			this.description = description;
			this.includeImageFiles = includeImageFiles;
		}
	
		public OvfManager.OvfFile[] getOvfFiles() {
			return this.ovfFiles;
		}
	
		public void setOvfFiles(OvfManager.OvfFile[] _value) {
			this.ovfFiles = _value;
		}
	
		public String getName() {
			return this.name;
		}
	
		public void setName(String _value) {
			this.name = _value;
		}
	
		public String getDescription() {
			return this.description;
		}
	
		public void setDescription(String _value) {
			this.description = _value;
		}
	
		/**
		 * Both isIncludeImageFiles and getIncludeImageFiles return the same Boolean field, so
		 * either one may return null. Assigning the result to a primitive boolean unboxes it and
		 * throws NullPointerException when the value was never set.
		 */
		public Boolean isIncludeImageFiles() {
			return this.includeImageFiles;
		}
	
		public Boolean getIncludeImageFiles() {
			return this.includeImageFiles;
		}
	
		public void setIncludeImageFiles(Boolean _value) {
			this.includeImageFiles = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(160);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.CreateDescriptorParamsImpl");
			builder.append(":\n");
			builder.append("ovfFiles");
			builder.append(" = ");
			builder.append(this.ovfFiles);
			builder.append(",\n");
			builder.append("name");
			builder.append(" = ");
			builder.append(this.name);
			builder.append(",\n");
			builder.append("description");
			builder.append(" = ");
			builder.append(this.description);
			builder.append(",\n");
			builder.append("includeImageFiles");
			builder.append(" = ");
			builder.append(this.includeImageFiles);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

	public static class CreateDescriptorResultImpl extends OvfManager.CreateDescriptorResult {
		private static final long serialVersionUID = 1L;
	
		private String ovfDescriptor;
	
		private Exception[] error;
	
		private Exception[] warning;
	
		private Boolean includeImageFiles;
	
	
		public CreateDescriptorResultImpl() {
		}
	
		/**
		 * Takes error before warning, like ValidateHostResultImpl and unlike
		 * CreateImportSpecResultImpl. A swapped pair compiles because both parameters are
		 * Exception[].
		 */
		public CreateDescriptorResultImpl(String ovfDescriptor, Exception[] error, Exception[] warning, Boolean includeImageFiles) {
			this.ovfDescriptor = ovfDescriptor;
			this.error = error;
			this.warning = warning;
			this.includeImageFiles = includeImageFiles;
		}
	
		public String getOvfDescriptor() {
			return this.ovfDescriptor;
		}
	
		public void setOvfDescriptor(String _value) {
			this.ovfDescriptor = _value;
		}
	
		public Exception[] getError() {
			return this.error;
		}
	
		public void setError(Exception[] _value) {
			this.error = _value;
		}
	
		public Exception[] getWarning() {
			return this.warning;
		}
	
		public void setWarning(Exception[] _value) {
			this.warning = _value;
		}
	
		/**
		 * Both accessors read the same nullable Boolean. Unboxing an unset value into boolean
		 * throws NullPointerException.
		 */
		public Boolean isIncludeImageFiles() {
			return this.includeImageFiles;
		}
	
		public Boolean getIncludeImageFiles() {
			return this.includeImageFiles;
		}
	
		public void setIncludeImageFiles(Boolean _value) {
			this.includeImageFiles = _value;
		}
	
		public String toString() {
			StringBuilder builder = new StringBuilder(160);
			builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfManager_Impl.CreateDescriptorResultImpl");
			builder.append(":\n");
			builder.append("ovfDescriptor");
			builder.append(" = ");
			builder.append(this.ovfDescriptor);
			builder.append(",\n");
			builder.append("error");
			builder.append(" = ");
			builder.append(this.error);
			builder.append(",\n");
			builder.append("warning");
			builder.append(" = ");
			builder.append(this.warning);
			builder.append(",\n");
			builder.append("includeImageFiles");
			builder.append(" = ");
			builder.append(this.includeImageFiles);
			builder.append("\n");
			builder.append("inherited from ");
			builder.append(super.toString());
			return builder.toString();
		}
	}

}
