package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ExpressionMetadata;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Each operation is declared twice: once with a Future callback and once as a blocking call. Both
 * forms carry the same wsdlName, so they name the same remote operation.
 */
@versionClass(version7.class)
@wsdlName("ProfileHostProfileEngineComplianceManager")
@managed
@fullyQualifiedEvdatixName("vim.profile.host.profileEngine.ComplianceManager")
@internal
public interface ComplianceManager
  extends ManagedObject
{
  /*
   * This data class defines a group of expression metadata.
   */
  @versionClass(version7.class)
  @wsdlName("ProfileHostProfileEngineComplianceManagerExpressionMetaArray")
  @data
  @propertyOrder({
   "exprMeta",
  })
  @internal
  public static class ExpressionMetaArray extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    /*
     * The array of expressions metadata.
     *
     * @see #getExprMeta
     */
    public ExpressionMetadata[] exprMeta;

    // The no-argument constructor leaves exprMeta null, which toString prints as null.
    public ExpressionMetaArray () {
    }

    public ExpressionMetaArray (
        final ExpressionMetadata[] exprMeta) {
      // The array reference is kept as given, not copied. Later changes the caller makes to its
      // elements show through this object.
      this.exprMeta = exprMeta;
    }

    /*
     * The array of expressions metadata.
     */
    @list
    @versionClass(version7.class)
    public ExpressionMetadata[] getExprMeta() {
      // This returns the stored array itself, so writes into it change this instance.
      return exprMeta;
    }

    /*
     * The array of expressions metadata.
     *
     * @param exprMeta The new exprMeta to be set on this instance.
     *
     * @see #getExprMeta
     */
    @list
    @versionClass(version7.class)
    public void setExprMeta(final ExpressionMetadata[] exprMeta) {
      this.exprMeta = exprMeta;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      // 120 is only an initial capacity hint; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append(
        "(vim.profile.host.profileEngine.ExpressionMetaArray) {\n"
      );
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ")
      .append(getDynamicProperty() == null ? "null" :
        "(" + "evdatix.DynamicProperty" + ") [\n");
      if (getDynamicProperty() != null) {
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
              if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // The comma closes the dynamicProperty entry even when it printed as null. Without it the
      // exprMeta line would join the previous one.
      objString.append(",\n");
      objString.append("   ").append("exprMeta = ")
      .append(getExprMeta() == null ? "null" :
        "(" + "vim.profile.ExpressionMetadata" + ") [\n");
      // A null array prints null and skips the loop. An empty array prints just the bracket pair.
      // With two entries, a comma follows only the first.
      if (getExprMeta() != null) {
          for (int i = 0; i < getExprMeta().length; i++) {
              objString.append("      ").append(StringUtil.indent(getExprMeta()[i] + "", true));
              if (i < getExprMeta().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }

  }


  /*
   * Check host compliance against this profile.
   * @param config The complete configInfo about to be applied to this host.
   * @param hostInfo information about a host.
   * @param deferredParam deferred policy option parameters.
   * @param callback The callback to invoke for the result.
   */
  @versionClass(version7.class)
  @wsdlName("CheckHostCompliance")
  @internal
  @privilege(value = { "Global.VCServer", })
  public void checkHostCompliance(
      @name("config")
      @versionClass(version7.class)
      final HostProfile.ConfigInfo config,
      @name("hostInfo")
      @versionClass(version7.class)
      @optional
      final HostInfo hostInfo,
      @name("deferredParam")
      @versionClass(version7.class)
      @optional
      @list
      final DeferredPolicyOptionParameter[] deferredParam,
      final Future<ComplianceResult> callback);


  /**
   * This is the blocking form of checkHostCompliance. hostInfo and deferredParam are marked
   * optional in the callback form, so null is an accepted input there.
   */
  @wsdlName("CheckHostCompliance")
  public ComplianceResult checkHostCompliance(
    HostProfile.ConfigInfo profileSpec, HostInfo hostInfo, DeferredPolicyOptionParameter[] deferredParam);

  /*
   * Get the metadata for expressions defined in the host specific
   * subProfiles.
   * @param expressionName The list of expression names for which metadata
   *                to be returned.
   * @param callback The callback to invoke for the result.
   */
  @versionClass(version7.class)
  @wsdlName("HostdQueryExpressionMetadata")
  @internal
  @privilege(value = { "Global.VCServer", })
  public void queryExpressionMetadata(
      @name("expressionName")
      @versionClass(version7.class)
      @optional
      @map
      final String[] expressionName,
      @optional
      final Future<ExpressionMetaArray> callback);

  /**
   * The result is marked optional, so callers must allow for a null ExpressionMetaArray.
   * expressionName is also optional in the callback form.
   */
  @wsdlName("HostdQueryExpressionMetadata")
  @optional
  public ExpressionMetaArray queryExpressionMetadata(
    String[] expressionName);

  /*
   * Get the default compliance check response based on the profile and
   * its subProfiles.
   * @param profile A host profile.
   * @param callback The callback to invoke for the result.
   */
  @versionClass(version7.class)
  @wsdlName("GetDefaultCompliance")
  @internal
  @privilege(value = { "Global.VCServer", })
  public void getDefaultCompliance(
      @name("profile")
      @versionClass(version7.class)
      final HostApplyProfile profile,
      final Future<HostProfile.ConfigInfo> callback);


  /**
   * This is the blocking form of getDefaultCompliance. Unlike the other operations' arguments,
   * profile carries no optional marker.
   */
  @wsdlName("GetDefaultCompliance")
  public HostProfile.ConfigInfo getDefaultCompliance(HostApplyProfile profile);
}
