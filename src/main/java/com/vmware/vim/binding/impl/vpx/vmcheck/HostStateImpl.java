/*
 * Holds a snapshot of host data as plain mutable fields behind the HostState interface, with a
 * nested JoinedDvsStatusImpl type for per-DVS connection details that is stored in the
 * hostDvsStatus array. The no-argument constructors leave every field at its Java default, and the
 * full constructors assign each argument to its field without validation. Getters and setters only
 * read and replace fields, so the methods need no particular call order and share no state beyond
 * the fields. Each toString builds an indented, multi-line text dump with one "name = value" line
 * per field, and embeds nested objects and array elements through their own toString.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.HardwareInfo;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmcheck.HostState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder struct for data VC has on a host.
 */
public class HostStateImpl extends DynamicDataImpl implements HostState {
   private static final long serialVersionUID = 1L;

   /**
    * Details about DVS status on a host.
    */
   public static class JoinedDvsStatusImpl
         extends DynamicDataImpl
         implements HostState.JoinedDvsStatus {
      /**
       * Each JoinedDvsStatusImpl is one element of the outer hostDvsStatus array. Its toString
       * output is the text the outer toString embeds for each element of that array.
       */
      private static final long serialVersionUID = 1L;

      /**
       * DVS the host is connected to.
       */
      private ManagedObjectReference dvsRef;

      /**
       * Status of the connection with the DVS.
       */
      private String status;

      /**
       * Does host have uplinks in the DVS?
       */
      private boolean hasUplinks;


      /**
       * Leaves dvsRef and status null and hasUplinks false until setters fill them. With those
       * defaults, toString prints "dvsRef = null", "status = null" and "hasUplinks = false".
       */
      public JoinedDvsStatusImpl() {
      }


      /**
       * Stores all three arguments exactly as given, with no null checks, so a status-only entry
       * with a null dvsRef is accepted.
       */
      public JoinedDvsStatusImpl(ManagedObjectReference dvsRef,
                                 String status,
                                 boolean hasUplinks) {
         this.dvsRef = dvsRef;
         this.status = status;
         this.hasUplinks = hasUplinks;
      }


      /**
       * Returns the stored reference itself, so changes made through it by a caller affect this
       * object.
       */
      @Override
      public ManagedObjectReference getDvsRef() {
         return dvsRef;
      }


      @Override
      public void setDvsRef(ManagedObjectReference dvsRef) {
         this.dvsRef = dvsRef;
      }


      @Override
      public String getStatus() {
         return status;
      }


      @Override
      public void setStatus(String status) {
         this.status = status;
      }


      /**
       * Reads the hasUplinks flag. The "is" prefix follows the JavaBean convention for booleans.
       */
      @Override
      public boolean isHasUplinks() {
         return hasUplinks;
      }


      @Override
      public void setHasUplinks(boolean hasUplinks) {
         this.hasUplinks = hasUplinks;
      }


      @Override
      public String toString()
      {
         // 200 is only an initial capacity, and StringBuilder grows past it when the nested dumps
         // are long. The field order written here is dynamicType, dynamicProperty, dvsRef, status
         // and then hasUplinks, each indented by three spaces.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vpx.vmcheck.JoinedDvsStatus) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // For a non-null array, each element goes on its own line indented by six spaces. For
         // example, with two properties the first line ends in "," and the second does not,
         // because only indices below length - 1 get a comma.
         if (getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" before it is
               // passed to StringUtil.indent, so a null entry in the array does not throw here.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append( "," );
               }
               objString.append("\n");
            }
            objString.append( "   ");
            objString.append( "]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("dvsRef = ");
         if (getDvsRef() == null)
            objString.append("null");
         else {
            // The explicit null check above writes "null" directly, so StringUtil.indent is only
            // given the text of a real reference.
            objString.append(StringUtil.indent("" + getDvsRef(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("status = ");
         // No null check is needed for a String, because StringBuilder.append writes "null" for a
         // null String argument.
         objString.append(getStatus());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hasUplinks = ");
         // The last field ends with a bare newline instead of ",\n", so the closing brace follows
         // without a trailing comma.
         objString.append(isHasUplinks());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The mob of the queried host.
    */
   private ManagedObjectReference ref;

   /**
    * The IP address of the queried host.
    */
   private String hostIp;

   /**
    * The SSL Thumbprint of the queried host.
    */
   private String hostSslThumbprint;

   /**
    * Host capabilities.
    */
   private Capability hostCapability;

   /**
    * Host Internal Capabilities.
    */
   private InternalCapability hostInternalCapability;

   /**
    * Host Name.
    */
   private String hostName;

   /**
    * Host configuration Info.
    */
   private ConfigInfo hostConfig;

   /**
    * DVSs that the host is connected to.
    */
   private HostState.JoinedDvsStatus[] hostDvsStatus;

   /**
    * Datacenter that the host belongs to.
    */
   private ManagedObjectReference datacenterRef;

   /**
    * ComputeResource that the host belongs to.
    */
   private ManagedObjectReference compResRef;

   /**
    * Host Runtime Info.
    */
   private RuntimeInfo runtime;

   /**
    * Host hardware Info.
    */
   private HardwareInfo hostHardwareInfo;

   /**
    * Services provided by a host.
    */
   private String[] servicesProvidedArray;

   /**
    * Whether VMotion is licensed on this host.
    */
   private boolean vMotionLicensed;

   /**
    * Licensing fault returned from the host, if any.
    */
   private Exception xvcLicensingFault;

   /**
    * Are mockup features enabled on the host.
    */
   private boolean hostUsingMockupFeatures;

   /**
    * Current EVC mode of the host.
    */
   private EVCMode evcMode;

   /**
    * VNICs on the host that are currently used for vMotion.
    */
   private VirtualNic[] vMotionVNics;

   /**
    * VNICs on the host that are currently used for management.
    */
   private VirtualNic[] managementVNics;

   /**
    * Das State of the host.
    */
   private int dasState;

   /**
    * All reference and array fields start null, both booleans start false and dasState starts at
    * 0. An unset dasState therefore cannot be told apart from an explicit 0.
    */
   public HostStateImpl() {
   }

   /**
    * Arguments are bound by position only. ref, datacenterRef and compResRef share a type, as do
    * hostIp, hostSslThumbprint and hostName, and the two VirtualNic arrays, so a swapped pair
    * still compiles and silently lands in the wrong field. Arrays are kept by reference rather
    * than copied.
    */
   public HostStateImpl (ManagedObjectReference ref,
                         String hostIp,
                         String hostSslThumbprint,
                         Capability hostCapability,
                         InternalCapability hostInternalCapability,
                         String hostName,
                         ConfigInfo hostConfig,
                         HostState.JoinedDvsStatus[] hostDvsStatus,
                         ManagedObjectReference datacenterRef,
                         ManagedObjectReference compResRef,
                         RuntimeInfo runtime,
                         HardwareInfo hostHardwareInfo,
                         String[] servicesProvidedArray,
                         boolean vMotionLicensed,
                         Exception xvcLicensingFault,
                         boolean hostUsingMockupFeatures,
                         EVCMode evcMode,
                         VirtualNic[] vMotionVNics,
                         VirtualNic[] managementVNics,
                         int dasState) {
      // Every assignment copies the argument as is. A null capability, config or runtime stays
      // null, and toString later prints it as "null".
      this.ref = ref;
      this.hostIp = hostIp;
      this.hostSslThumbprint = hostSslThumbprint;
      this.hostCapability = hostCapability;
      this.hostInternalCapability = hostInternalCapability;
      this.hostName = hostName;
      this.hostConfig = hostConfig;
      this.hostDvsStatus = hostDvsStatus;
      this.datacenterRef = datacenterRef;
      this.compResRef = compResRef;
      this.runtime = runtime;
      this.hostHardwareInfo = hostHardwareInfo;
      this.servicesProvidedArray = servicesProvidedArray;
      this.vMotionLicensed = vMotionLicensed;
      this.xvcLicensingFault = xvcLicensingFault;
      this.hostUsingMockupFeatures = hostUsingMockupFeatures;
      this.evcMode = evcMode;
      this.vMotionVNics = vMotionVNics;
      this.managementVNics = managementVNics;
      this.dasState = dasState;
   }


   @Override
   public ManagedObjectReference getRef() {
      return ref;
   }


   @Override
   public void setRef(ManagedObjectReference ref) {
      this.ref = ref;
   }


   @Override
   public String getHostIp() {
      return hostIp;
   }


   @Override
   public void setHostIp(String hostIp) {
      this.hostIp = hostIp;
   }


   @Override
   public String getHostSslThumbprint() {
      return hostSslThumbprint;
   }


   @Override
   public void setHostSslThumbprint(String hostSslThumbprint) {
      this.hostSslThumbprint = hostSslThumbprint;
   }


   @Override
   public Capability getHostCapability() {
      return hostCapability;
   }


   @Override
   public void setHostCapability(Capability hostCapability) {
      this.hostCapability = hostCapability;
   }


   @Override
   public InternalCapability getHostInternalCapability() {
      return hostInternalCapability;
   }


   @Override
   public void setHostInternalCapability(InternalCapability hostInternalCapability) {
      this.hostInternalCapability = hostInternalCapability;
   }


   @Override
   public String getHostName() {
      return hostName;
   }


   @Override
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }


   @Override
   public ConfigInfo getHostConfig() {
      return hostConfig;
   }


   @Override
   public void setHostConfig(ConfigInfo hostConfig) {
      this.hostConfig = hostConfig;
   }


   /**
    * Returns the same array instance that was stored, so writing into its slots changes this
    * object's DVS list in place.
    */
   @Override
   public HostState.JoinedDvsStatus[] getHostDvsStatus() {
      return hostDvsStatus;
   }


   /**
    * Replaces the whole array reference. Passing null makes toString print "hostDvsStatus = null"
    * rather than an empty bracket pair.
    */
   @Override
   public void setHostDvsStatus(HostState.JoinedDvsStatus[] hostDvsStatus) {
      this.hostDvsStatus = hostDvsStatus;
   }


   @Override
   public ManagedObjectReference getDatacenterRef() {
      return datacenterRef;
   }


   @Override
   public void setDatacenterRef(ManagedObjectReference datacenterRef) {
      this.datacenterRef = datacenterRef;
   }


   @Override
   public ManagedObjectReference getCompResRef() {
      return compResRef;
   }


   @Override
   public void setCompResRef(ManagedObjectReference compResRef) {
      this.compResRef = compResRef;
   }


   @Override
   public RuntimeInfo getRuntime() {
      return runtime;
   }


   @Override
   public void setRuntime(RuntimeInfo runtime) {
      this.runtime = runtime;
   }


   @Override
   public HardwareInfo getHostHardwareInfo() {
      return hostHardwareInfo;
   }


   @Override
   public void setHostHardwareInfo(HardwareInfo hostHardwareInfo) {
      this.hostHardwareInfo = hostHardwareInfo;
   }


   /**
    * Returns the stored array without copying, which matches how the setter below stores it.
    */
   @Override
   public String[] getServicesProvidedArray() {
      return servicesProvidedArray;
   }


   @Override
   public void setServicesProvidedArray(String[] servicesProvidedArray) {
      this.servicesProvidedArray = servicesProvidedArray;
   }


   @Override
   public boolean isVMotionLicensed() {
      return vMotionLicensed;
   }


   @Override
   public void setVMotionLicensed(boolean vMotionLicensed) {
      this.vMotionLicensed = vMotionLicensed;
   }


   /**
    * The fault is only held as data here and is never thrown. Callers decide what to do with it.
    */
   @Override
   public Exception getXvcLicensingFault() {
      return xvcLicensingFault;
   }


   /**
    * Accepts any Exception, including null for the case with no fault. No type narrowing is
    * applied.
    */
   @Override
   public void setXvcLicensingFault(Exception xvcLicensingFault) {
      this.xvcLicensingFault = xvcLicensingFault;
   }


   @Override
   public boolean isHostUsingMockupFeatures() {
      return hostUsingMockupFeatures;
   }


   @Override
   public void setHostUsingMockupFeatures(boolean hostUsingMockupFeatures) {
      this.hostUsingMockupFeatures = hostUsingMockupFeatures;
   }


   @Override
   public EVCMode getEvcMode() {
      return evcMode;
   }


   @Override
   public void setEvcMode(EVCMode evcMode) {
      this.evcMode = evcMode;
   }


   @Override
   public VirtualNic[] getVMotionVNics() {
      return vMotionVNics;
   }


   @Override
   public void setVMotionVNics(VirtualNic[] vMotionVNics) {
      this.vMotionVNics = vMotionVNics;
   }


   @Override
   public VirtualNic[] getManagementVNics() {
      return managementVNics;
   }


   @Override
   public void setManagementVNics(VirtualNic[] managementVNics) {
      this.managementVNics = managementVNics;
   }


   /**
    * A plain int with no range check in this class. Any value a setter or constructor receives is
    * kept and printed unchanged.
    */
   @Override
   public int getDasState() {
      return dasState;
   }


   @Override
   public void setDasState(int dasState) {
      this.dasState = dasState;
   }


   @Override
   public String toString()
   {
      // 880 is an initial capacity only, and StringBuilder expands it as needed. Fields are
      // written in declaration order, each on a line starting with three spaces.
      StringBuilder objString = new StringBuilder(880);
      objString.append("(vpx.vmcheck.HostState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null". An empty one prints
      // "(evdatix.DynamicProperty) [" followed by a line holding only "   ]".
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append( "," );
            }
            objString.append("\n");
         }
         objString.append( "   ");
         objString.append( "]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ref = ");
      // Object-valued fields follow one pattern: a null value prints the word "null", and
      // otherwise the value's toString text goes through StringUtil.indent. The same pattern
      // repeats for every nested object below.
      if (getRef() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getRef(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostIp = ");
      // hostIp, hostSslThumbprint and hostName are appended directly. A null value prints as
      // "null" through StringBuilder.append.
      objString.append(getHostIp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostSslThumbprint = ");
      objString.append(getHostSslThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostCapability = ");
      if (getHostCapability() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getHostCapability(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostInternalCapability = ");
      if (getHostInternalCapability() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getHostInternalCapability(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostConfig = ");
      if (getHostConfig() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getHostConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostDvsStatus = ");
      if (getHostDvsStatus() == null)
         objString.append("null");
      else {
         // Each element prints through its own toString. When an element is a JoinedDvsStatusImpl,
         // that is the nested block produced by the inner class's toString.
         objString.append("(vpx.vmcheck.JoinedDvsStatus) [\n");
         for (int i = 0; i < getHostDvsStatus().length; i++) {
            objString.append("      ");
            // A null slot in hostDvsStatus prints as "null", because the string concatenation
            // happens before StringUtil.indent is called.
            objString.append(StringUtil.indent("" + getHostDvsStatus()[i], true));
            if (i < getHostDvsStatus().length - 1) {
               objString.append( "," );
            }
            objString.append("\n");
         }
         objString.append( "   ");
         objString.append( "]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenterRef = ");
      if (getDatacenterRef() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getDatacenterRef(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("compResRef = ");
      if (getCompResRef() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getCompResRef(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("runtime = ");
      if (getRuntime() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getRuntime(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostHardwareInfo = ");
      if (getHostHardwareInfo() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getHostHardwareInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("servicesProvidedArray = ");
      if (getServicesProvidedArray() == null)
         objString.append("null");
      else {
         // Service strings are appended raw and not passed through StringUtil.indent. For example,
         // a two-element array prints "(STRING) [", then the first value followed by a comma, then
         // the second value, then "   ]".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServicesProvidedArray().length; i++) {
            objString.append("      ");
            // A null entry in servicesProvidedArray prints as "null" here, because
            // StringBuilder.append writes that text for a null String.
            objString.append(getServicesProvidedArray()[i]);
            if (i < getServicesProvidedArray().length - 1) {
               objString.append( "," );
            }
            objString.append("\n");
         }
         objString.append( "   ");
         objString.append( "]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vMotionLicensed = ");
      // Booleans print as "true" or "false", with no null case to handle.
      objString.append(isVMotionLicensed());
      objString.append(",\n");
      objString.append("   ");
      objString.append("xvcLicensingFault = ");
      if (getXvcLicensingFault() == null)
         objString.append("null");
      else {
         // The fault prints through Throwable.toString, which gives the exception's class name,
         // followed by ": " and the message when the message is non-null.
         objString.append(StringUtil.indent("" + getXvcLicensingFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUsingMockupFeatures = ");
      objString.append(isHostUsingMockupFeatures());
      objString.append(",\n");
      objString.append("   ");
      objString.append("evcMode = ");
      if (getEvcMode() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getEvcMode(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vMotionVNics = ");
      if (getVMotionVNics() == null)
         objString.append("null");
      else {
         // This uses the same "(vim.host.VirtualNic)" label as managementVNics below. The field
         // name is the only thing in the output that tells the two lists apart.
         objString.append("(vim.host.VirtualNic) [\n");
         for (int i = 0; i < getVMotionVNics().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVMotionVNics()[i], true));
            if (i < getVMotionVNics().length - 1) {
               objString.append( "," );
            }
            objString.append("\n");
         }
         objString.append( "   ");
         objString.append( "]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("managementVNics = ");
      if (getManagementVNics() == null)
         objString.append("null");
      else {
         // Same layout as vMotionVNics: one element per line, indented by six spaces, with a comma
         // after every element but the last.
         objString.append("(vim.host.VirtualNic) [\n");
         for (int i = 0; i < getManagementVNics().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getManagementVNics()[i], true));
            if (i < getManagementVNics().length - 1) {
               objString.append( "," );
            }
            objString.append("\n");
         }
         objString.append( "   ");
         objString.append( "]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dasState = ");
      // dasState is the final field, so its line ends with a newline and no comma, just before the
      // closing brace.
      objString.append(getDasState());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
