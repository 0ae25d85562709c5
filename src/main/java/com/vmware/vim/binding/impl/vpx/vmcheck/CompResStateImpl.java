/*
 * Carries a snapshot of a compute resource's state, with its identity, cluster and availability
 * flags, configuration and a per-host limit, as a serializable dynamic data object. Each field has
 * a plain getter and setter with no validation, and the all-fields constructor assigns each
 * argument straight to its field. toString writes the inherited dynamicType and dynamicProperty
 * first, then every field in declaration order, one per line.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmcheck.CompResState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CompResStateImpl
   extends DynamicDataImpl
   implements CompResState
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference ref;
   private String name;
   /**
    * The primitive fields start false or 0 after the no-argument constructor, so an unset value
    * cannot be told apart from a real false or 0.
    */
   private boolean cluster;
   private ComputeResource.ConfigInfo config;
   /**
    * The field shares its name with its type. In expressions such as this.EVCMode the simple name
    * refers to the field, so take care when renaming either one.
    */
   private EVCMode EVCMode;
   private boolean dasEnabled;
   private boolean dasAdmissionEnabled;
   private int maxFtVmsPerHost;
   private String vdcId;

   /**
    * All reference fields start null, and toString then prints each of them as null.
    */
   public CompResStateImpl()
   {
   }

   /**
    * Stores each argument as given, with no null check and no copy of config or EVCMode;
    * maxFtVmsPerHost is accepted even if negative.
    */
   public CompResStateImpl(
      ManagedObjectReference ref,
      String name,
      boolean cluster,
      ComputeResource.ConfigInfo config,
      EVCMode EVCMode,
      boolean dasEnabled,
      boolean dasAdmissionEnabled,
      int maxFtVmsPerHost,
      String vdcId
   )
   {
      this.ref = ref;
      this.name = name;
      this.cluster = cluster;
      this.config = config;
      this.EVCMode = EVCMode;
      this.dasEnabled = dasEnabled;
      this.dasAdmissionEnabled = dasAdmissionEnabled;
      this.maxFtVmsPerHost = maxFtVmsPerHost;
      this.vdcId = vdcId;
   }

   public ManagedObjectReference getRef()
   {
      return this.ref;
   }

   public void setRef(ManagedObjectReference ref)
   {
      this.ref = ref;
   }

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public boolean isCluster()
   {
      return this.cluster;
   }

   public void setCluster(boolean cluster)
   {
      this.cluster = cluster;
   }

   public ComputeResource.ConfigInfo getConfig()
   {
      return this.config;
   }

   public void setConfig(ComputeResource.ConfigInfo config)
   {
      this.config = config;
   }

   public EVCMode getEVCMode()
   {
      return this.EVCMode;
   }

   public void setEVCMode(EVCMode EVCMode)
   {
      this.EVCMode = EVCMode;
   }

   public boolean isDasEnabled()
   {
      return this.dasEnabled;
   }

   public void setDasEnabled(boolean dasEnabled)
   {
      this.dasEnabled = dasEnabled;
   }

   public boolean isDasAdmissionEnabled()
   {
      return this.dasAdmissionEnabled;
   }

   public void setDasAdmissionEnabled(boolean dasAdmissionEnabled)
   {
      this.dasAdmissionEnabled = dasAdmissionEnabled;
   }

   public int getMaxFtVmsPerHost()
   {
      return this.maxFtVmsPerHost;
   }

   public void setMaxFtVmsPerHost(int maxFtVmsPerHost)
   {
      this.maxFtVmsPerHost = maxFtVmsPerHost;
   }

   public String getVdcId()
   {
      return this.vdcId;
   }

   public void setVdcId(String vdcId)
   {
      this.vdcId = vdcId;
   }

   public String toString()
   {
      // 440 is a starting capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vpx.vmcheck.CompResState) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One element per line, with a comma after every element except the last; an empty
            // array yields just the header and the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("ref = ");
         if (getRef() == null) {
            objString.append("null");
         } else {
            // Nested single values use StringUtil.indent with flag false, unlike array elements,
            // which use true.
            objString.append(StringUtil.indent(""+ getRef(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         // Strings are appended directly, so a null name prints as the text null, and a name that
         // contains newlines is not passed through StringUtil.indent.
         objString.append(getName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("cluster = ");
         // Booleans and the int use StringBuilder's primitive appends, printing for example true,
         // false or 4; they can never be null.
         objString.append(isCluster());
         objString.append(",\n");

         objString.append("   ");
         objString.append("config = ");
         if (getConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getConfig(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("EVCMode = ");
         if (getEVCMode() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getEVCMode(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("dasEnabled = ");
         objString.append(isDasEnabled());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dasAdmissionEnabled = ");
         objString.append(isDasAdmissionEnabled());
         objString.append(",\n");

         objString.append("   ");
         objString.append("maxFtVmsPerHost = ");
         objString.append(getMaxFtVmsPerHost());
         objString.append(",\n");

         objString.append("   ");
         objString.append("vdcId = ");
         // vdcId is the last field, so the closing brace follows it instead of a comma.
         objString.append(getVdcId());
         objString.append("\n}");
      return objString.toString();
   }
}
