/*
 * Describes how a host sees one mount: path, access mode and mount and accessibility state. It
 * also holds a reason for inaccessibility or a failed mount, the vmknic name and state, and a TCP
 * connection count. Every field is a reference type, and every property except accessMode has
 * accessors marked optional, so null means not reported. Each accessor pair carries the
 * versionClass that tags its property. Three nested enums list access modes, mount failure reasons
 * and inaccessibility reasons, but the matching fields are plain Strings.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("HostMountInfo")
@data
@propertyOrder({"path", "accessMode", "mounted", "accessible", "inaccessibleReason", "vmknicName", "vmknicActive", "mountFailedReason", "numTcpConnections"})
@versionClass({version1.class})
public class MountInfo extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public String path;

  // This is the one property whose accessors are not marked optional. It is a String, so the
  // AccessMode enum does not limit what is stored here.
  public String accessMode;

  // A boxed Boolean keeps an unset state (null) apart from false; accessible and vmknicActive work
  // the same way.
  public Boolean mounted;

  public Boolean accessible;

  public String inaccessibleReason;

  public String vmknicName;

  public Boolean vmknicActive;

  public String mountFailedReason;

  // Integer rather than int, so null can stand for no count.
  public Integer numTcpConnections;

  public MountInfo()
  {
  }

  // Assigns each argument in propertyOrder sequence, and any argument may be null.
  public MountInfo(String path, String accessMode, Boolean mounted, Boolean accessible, String inaccessibleReason, String vmknicName, Boolean vmknicActive, String mountFailedReason, Integer numTcpConnections)
  {
    this.path = path;
    this.accessMode = accessMode;
    this.mounted = mounted;
    this.accessible = accessible;
    this.inaccessibleReason = inaccessibleReason;
    this.vmknicName = vmknicName;
    this.vmknicActive = vmknicActive;
    this.mountFailedReason = mountFailedReason;
    this.numTcpConnections = numTcpConnections;
  }

  @optional
  @versionClass({version1.class})
  public String getPath()
  {
    return this.path;
  }

  @optional
  @versionClass({version1.class})
  public void setPath(String path)
  {
    this.path = path;
  }

  @versionClass({version1.class})
  public String getAccessMode()
  {
    return this.accessMode;
  }

  @versionClass({version1.class})
  public void setAccessMode(String accessMode)
  {
    this.accessMode = accessMode;
  }

  // This deprecated is-form sits beside getMounted; both read the same field, so they always
  // agree.
  @Deprecated
  @optional
  @versionClass({version7.class})
  public Boolean isMounted()
  {
    return this.mounted;
  }

  @optional
  @versionClass({version7.class})
  public Boolean getMounted()
  {
    return this.mounted;
  }

  @optional
  @versionClass({version7.class})
  public void setMounted(Boolean mounted)
  {
    this.mounted = mounted;
  }

  // Same pair pattern as mounted. accessible is tagged version2, while mounted is tagged version7.
  @Deprecated
  @optional
  @versionClass({version2.class})
  public Boolean isAccessible()
  {
    return this.accessible;
  }

  @optional
  @versionClass({version2.class})
  public Boolean getAccessible()
  {
    return this.accessible;
  }

  @optional
  @versionClass({version2.class})
  public void setAccessible(Boolean accessible)
  {
    this.accessible = accessible;
  }

  @optional
  @versionClass({version8.class})
  public String getInaccessibleReason()
  {
    return this.inaccessibleReason;
  }

  @optional
  @versionClass({version8.class})
  public void setInaccessibleReason(String inaccessibleReason)
  {
    this.inaccessibleReason = inaccessibleReason;
  }

  // vmknicName, vmknicActive and numTcpConnections are tagged v8_0_1_0, whereas mountFailedReason
  // is tagged v8_0_0_1.
  @optional
  @versionClass({v8_0_1_0.class})
  public String getVmknicName()
  {
    return this.vmknicName;
  }

  @optional
  @versionClass({v8_0_1_0.class})
  public void setVmknicName(String vmknicName)
  {
    this.vmknicName = vmknicName;
  }

  @Deprecated
  @optional
  @versionClass({v8_0_1_0.class})
  public Boolean isVmknicActive()
  {
    return this.vmknicActive;
  }

  @optional
  @versionClass({v8_0_1_0.class})
  public Boolean getVmknicActive()
  {
    return this.vmknicActive;
  }

  @optional
  @versionClass({v8_0_1_0.class})
  public void setVmknicActive(Boolean vmknicActive)
  {
    this.vmknicActive = vmknicActive;
  }

  @optional
  @versionClass({v8_0_0_1.class})
  public String getMountFailedReason()
  {
    return this.mountFailedReason;
  }

  @optional
  @versionClass({v8_0_0_1.class})
  public void setMountFailedReason(String mountFailedReason)
  {
    this.mountFailedReason = mountFailedReason;
  }

  @optional
  @versionClass({v8_0_1_0.class})
  public Integer getNumTcpConnections()
  {
    return this.numTcpConnections;
  }

  @optional
  @versionClass({v8_0_1_0.class})
  public void setNumTcpConnections(Integer numTcpConnections)
  {
    this.numTcpConnections = numTcpConnections;
  }

  // Dumps the fields in propertyOrder sequence. It reads the Boolean fields through the deprecated
  // is-accessors, which return the same values as the get-forms, and null fields print as null.
  @Override
public String toString()
  {
    StringBuilder objString = new StringBuilder(440);
    objString.append("(vim.host.MountInfo) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    // A null dynamicProperty prints null. Otherwise each element is indented, and every element
    // except the last gets a trailing comma.
    if (getDynamicProperty() == null)
      objString.append("null");
    else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
        if (i < getDynamicProperty().length - 1)
          objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("path = ").append(getPath()).append(",\n");
    objString.append("   ").append("accessMode = ").append(getAccessMode()).append(",\n");
    objString.append("   ").append("mounted = ").append(isMounted()).append(",\n");
    objString.append("   ").append("accessible = ").append(isAccessible()).append(",\n");
    objString.append("   ").append("inaccessibleReason = ").append(getInaccessibleReason()).append(",\n");
    objString.append("   ").append("vmknicName = ").append(getVmknicName()).append(",\n");
    objString.append("   ").append("vmknicActive = ").append(isVmknicActive()).append(",\n");
    objString.append("   ").append("mountFailedReason = ").append(getMountFailedReason()).append(",\n");
    // The final field ends with a bare newline, so the closing brace has no comma before it.
    objString.append("   ").append("numTcpConnections = ").append(getNumTcpConnections()).append("\n");
    objString.append("}");
    return objString.toString();
  }

  // Constants for access mode. The accessMode field stores a String, and nothing in this class
  // converts between the two.
  @wsdlName("HostMountMode")
  @versionClass({version1.class})
  public static enum AccessMode
  {
    readWrite, readOnly;
  }

  // Nine mount failure constants, tagged at the same version as mountFailedReason. That field is a
  // String, so this enum is not enforced on it.
  @versionClass({v8_0_0_1.class})
  @wsdlName("HostMountInfoMountFailedReason")
  public static enum MountFailedReason
  {
    CONNECT_FAILURE, MOUNT_NOT_SUPPORTED, NFS_NOT_SUPPORTED, MOUNT_DENIED, MOUNT_NOT_DIR, VOLUME_LIMIT_EXCEEDED, CONN_LIMIT_EXCEEDED, MOUNT_EXISTS, OTHERS;
  }

  // Three inaccessibility reasons, tagged version8 like inaccessibleReason, which likewise holds a
  // String.
  @wsdlName("HostMountInfoInaccessibleReason")
  @versionClass({version8.class})
  public static enum InaccessibleReason
  {
    AllPathsDown_Start, AllPathsDown_Timeout, PermanentDeviceLoss;
  }
  }
