/*
 * Holds the values of one iSCSI target as a plain mutable data object. Five common fields are
 * handled by the superclass, and this class adds a LUN count, object information, an I/O owner
 * host name and two string arrays. The full constructor passes the common fields up and stores the
 * rest directly, and the setters replace single fields with no checks. toString reads every value
 * back through getters, including the inherited dynamicType and dynamicProperty, and renders them
 * as an indented block headed by the type name.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTarget;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;

/**
 * The alias, iqn, authSpec, port and networkInterface accessors used by toString are not defined
 * here and come from the VsanIscsiTargetCommonInfoImpl chain.
 */
public class VsanIscsiTargetImpl
   extends VsanIscsiTargetCommonInfoImpl
   implements VsanIscsiTarget
{

   private final static long serialVersionUID = 1L;

   /**
    * Boxed Integer, so an unset count stays null rather than 0, and toString then prints the text
    * "null".
    */
   private Integer lunCount;
   private VsanObjectInformation objectInformation;
   private String ioOwnerHost;
   /**
    * Both arrays are kept as the caller's references, so later writes into the caller's array show
    * through the getters and toString.
    */
   private String[] initiators;
   private String[] initiatorGroups;

   /**
    * Leaves every field null so the values can be filled in later through the setters.
    */
   public
   VsanIscsiTargetImpl()
   {
      // Default constructor
   }

   public
   VsanIscsiTargetImpl(
      String alias,
      String iqn,
      VsanIscsiTargetAuthSpec authSpec,
      Integer port,
      String networkInterface,
      Integer lunCount,
      VsanObjectInformation objectInformation,
      String ioOwnerHost,
      String[] initiators,
      String[] initiatorGroups)
   {
      // The first five arguments go to the superclass in this order; alias and iqn are both
      // Strings, so swapping them would compile but store each in the other's field.
      super(
         alias,
         iqn,
         authSpec,
         port,
         networkInterface);
      this.lunCount = lunCount;
      this.objectInformation = objectInformation;
      this.ioOwnerHost = ioOwnerHost;
      this.initiators = initiators;
      this.initiatorGroups = initiatorGroups;
   }

   public Integer
   getLunCount()
   {
      return this.lunCount;
   }

   public void
   setLunCount(Integer lunCount)
   {
      this.lunCount = lunCount;
   }

   public VsanObjectInformation
   getObjectInformation()
   {
      return this.objectInformation;
   }

   public void
   setObjectInformation(VsanObjectInformation objectInformation)
   {
      this.objectInformation = objectInformation;
   }

   public String
   getIoOwnerHost()
   {
      return this.ioOwnerHost;
   }

   public void
   setIoOwnerHost(String ioOwnerHost)
   {
      this.ioOwnerHost = ioOwnerHost;
   }

   public String[]
   getInitiators()
   {
      // Returns the stored array itself, so writing into the result changes this object's state.
      return this.initiators;
   }

   public void
   setInitiators(String[] initiators)
   {
      this.initiators = initiators;
   }

   public String[]
   getInitiatorGroups()
   {
      return this.initiatorGroups;
   }

   public void
   setInitiatorGroups(String[] initiatorGroups)
   {
      this.initiatorGroups = initiatorGroups;
   }

   @Override
   public String
   toString()
   {
      // 480 is only the starting capacity; the builder grows past it for long values.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.VsanIscsiTarget) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      // A null dynamic type is appended as the text "null".
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Each property goes on its own line, six spaces in, after passing through
         // StringUtil.indent with true; nested single objects further down use false instead.
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               getDynamicProperty()[i] + "", true));
            // Adds a comma after every element but the last: with three properties, commas follow
            // indexes 0 and 1 only.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // alias
      objString.append("   ");
      objString.append("alias = ");
      objString.append(getAlias());
      objString.append(",\n");

      // iqn
      objString.append("   ");
      objString.append("iqn = ");
      objString.append(getIqn());
      objString.append(",\n");

      // authSpec
      objString.append("   ");
      objString.append("authSpec = ");
      if (getAuthSpec() == null) {
         objString.append("null");
      } else {
         // The nested auth spec is rendered by its own toString through string concatenation and
         // then passed through StringUtil.indent; the null check prints "null" in its place.
         objString.append(StringUtil.indent(getAuthSpec() + "", false));
      }
      objString.append(",\n");

      // port
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");

      // networkInterface
      objString.append("   ");
      objString.append("networkInterface = ");
      objString.append(getNetworkInterface());
      objString.append(",\n");

      // lunCount
      objString.append("   ");
      objString.append("lunCount = ");
      objString.append(getLunCount());
      objString.append(",\n");

      // objectInformation
      objString.append("   ");
      objString.append("objectInformation = ");
      if (getObjectInformation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getObjectInformation() + "", false));
      }
      objString.append(",\n");

      // ioOwnerHost
      objString.append("   ");
      objString.append("ioOwnerHost = ");
      objString.append(getIoOwnerHost());
      objString.append(",\n");

      // initiators
      objString.append("   ");
      objString.append("initiators = ");
      // A null array prints "null", while an empty array prints the "(STRING) [" header and the
      // closing bracket with nothing between them.
      if (getInitiators() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInitiators().length; i++) {
            objString.append("      ");
            // Initiator strings are appended as they are, without StringUtil.indent, and a null
            // element prints as "null".
            objString.append(getInitiators()[i]);
            if (i < (getInitiators().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // initiatorGroups
      objString.append("   ");
      objString.append("initiatorGroups = ");
      if (getInitiatorGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInitiatorGroups().length; i++) {
            objString.append("      ");
            objString.append(getInitiatorGroups()[i]);
            if (i < (getInitiatorGroups().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace; a field added after it must switch this to ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
