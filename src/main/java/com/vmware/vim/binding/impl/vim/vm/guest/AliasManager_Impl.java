/*
 * Supplies concrete data holders for the guest alias types nested in AliasManager. They cover
 * mapped aliases tied to a user, a certificate string with its alias entries, single alias
 * entries, and subjects that are either named or carry no properties. Each nested class keeps its
 * properties in private fields that a constructor or setters fill and getters read back, with no
 * checks on the values. Each toString prints the inherited dynamic fields first and then the
 * class's own properties. It hands nested objects to their own toString, so a mapped alias with
 * two subjects prints both subject blocks indented inside its own.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.AliasManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AliasManager_Impl {

  /**
   * Pairs a certificate string and a user name with an array of subjects.
   */
  public static class GuestMappedAliasesImpl extends AliasManager.GuestMappedAliases {
    private static final long serialVersionUID = 1L;
    /**
     * The array is stored by reference, not copied. Later changes the caller makes to it also show
     * through getSubjects and toString.
     */
    private AliasManager.GuestAuthSubject[] subjects;
    private String base64Cert;
    private String username;


    public GuestMappedAliasesImpl()
    {
    }

    /**
     * The parameter order here (certificate, user name, subjects) differs from the field
     * declaration order. Callers must follow the parameters, not the fields.
     */
    public GuestMappedAliasesImpl(
            String base64Cert,
            String username,
            AliasManager.GuestAuthSubject[] subjects
    )
    {
      this.base64Cert=base64Cert;
      this.username=username;
      this.subjects=subjects;
    }

    public String getBase64Cert() {
      return base64Cert;
    }

    public void setBase64Cert(String base64Cert) {
      this.base64Cert=base64Cert;
    }

    public String getUsername() {
      return username;
    }

    public void setUsername(String username) {
      this.username=username;
    }

    public AliasManager.GuestAuthSubject[] getSubjects() {
      return subjects;
    }

    public void setSubjects(AliasManager.GuestAuthSubject[] subjects) {
      this.subjects=subjects;
    }

    /**
     * Prints the dynamic fields, then base64Cert, username and subjects, in that order. Null
     * strings print as null because StringBuilder.append writes that text for them.
     */
    @Override
    public String toString() {
      // The capacity is only a starting size; the builder grows for longer output.
      final StringBuilder sb=new StringBuilder(200);
      sb.append("(vim.vm.guest.GuestMappedAliases) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // Null and empty arrays print differently. Null gives the word null, while an empty array
      // gives an opening bracket line and a closing bracket.
      if (this.getDynamicProperty()==null) {
        sb.append("null");
      } else {
        sb.append("(evdatix.DynamicProperty) [\n");
        for(int i0=0; i0<this.getDynamicProperty().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
          if (i0 < this.getDynamicProperty().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("base64Cert = ").append(this.getBase64Cert()).append(",\n");
      sb.append("   ").append("username = ").append(this.getUsername()).append(",\n");
      sb.append("   ").append("subjects = ");
      if (this.getSubjects()==null) {
        sb.append("null");
      } else {
        sb.append("(vim.vm.guest.GuestAuthSubject) [\n");
        for(int i0=0; i0<this.getSubjects().length; ++i0) {
          // Each subject's own toString decides its text, so the output depends on each element's
          // runtime class. A null element prints as null through the string concatenation.
          sb.append("      ").append(StringUtil.indent("" + this.getSubjects()[i0], true));
          // With three subjects, indices 0 and 1 get a trailing comma and index 2 does not.
          if (i0 < this.getSubjects().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append("\n}");
      return sb.toString();
    }
  }

  /**
   * Holds a certificate string and the alias entries tied to it. Like the mapped-alias class, it
   * keeps the array reference it is given rather than a copy.
   */
  public static class GuestAliasesImpl extends AliasManager.GuestAliases {
    private static final long serialVersionUID = 1L;
    private AliasManager.GuestAuthAliasInfo[] aliases;
    private String base64Cert;


    public GuestAliasesImpl()
    {
    }

    /**
     * The certificate comes first in the constructor even though aliases is declared first.
     */
    public GuestAliasesImpl(
            String base64Cert,
            AliasManager.GuestAuthAliasInfo[] aliases
    )
    {
      this.base64Cert=base64Cert;
      this.aliases=aliases;
    }

    public String getBase64Cert() {
      return base64Cert;
    }

    public void setBase64Cert(String base64Cert) {
      this.base64Cert=base64Cert;
    }

    public AliasManager.GuestAuthAliasInfo[] getAliases() {
      return aliases;
    }

    public void setAliases(AliasManager.GuestAuthAliasInfo[] aliases) {
      this.aliases=aliases;
    }

    /**
     * Uses the same layout as the mapped-alias output but has no username line. The aliases array
     * closes the block, so it gets no trailing comma.
     */
    @Override
    public String toString() {
      final StringBuilder sb=new StringBuilder(160);
      sb.append("(vim.vm.guest.GuestAliases) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty()==null) {
        sb.append("null");
      } else {
        sb.append("(evdatix.DynamicProperty) [\n");
        for(int i0=0; i0<this.getDynamicProperty().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
          if (i0 < this.getDynamicProperty().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("base64Cert = ").append(this.getBase64Cert()).append(",\n");
      sb.append("   ").append("aliases = ");
      if (this.getAliases()==null) {
        sb.append("null");
      } else {
        sb.append("(vim.vm.guest.GuestAuthAliasInfo) [\n");
        for(int i0=0; i0<this.getAliases().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getAliases()[i0], true));
          if (i0 < this.getAliases().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append("\n}");
      return sb.toString();
    }
  }

  /**
   * One alias entry: a single subject plus a free-text comment string.
   */
  public static class GuestAuthAliasInfoImpl extends AliasManager.GuestAuthAliasInfo {
    private static final long serialVersionUID = 1L;
    private AliasManager.GuestAuthSubject subject;
    private String comment;


    public GuestAuthAliasInfoImpl()
    {
    }

    public GuestAuthAliasInfoImpl(
            AliasManager.GuestAuthSubject subject,
            String comment
    )
    {
      this.subject=subject;
      this.comment=comment;
    }

    public AliasManager.GuestAuthSubject getSubject() {
      return subject;
    }

    public void setSubject(AliasManager.GuestAuthSubject subject) {
      this.subject=subject;
    }

    public String getComment() {
      return comment;
    }

    public void setComment(String comment) {
      this.comment=comment;
    }

    @Override
    public String toString() {
      final StringBuilder sb=new StringBuilder(160);
      sb.append("(vim.vm.guest.GuestAuthAliasInfo) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty()==null) {
        sb.append("null");
      } else {
        sb.append("(evdatix.DynamicProperty) [\n");
        for(int i0=0; i0<this.getDynamicProperty().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
          if (i0 < this.getDynamicProperty().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append(",\n");
      // A single subject goes through StringUtil.indent with false. Array elements elsewhere use
      // true after an explicit six-space prefix.
      sb.append("   ").append("subject = ");
      if (this.getSubject()==null) {
        sb.append("null");
      } else {
        sb.append(StringUtil.indent("" + this.getSubject(), false));
      }
      sb.append(",\n");
      // Comment is the last property, so the closing brace is appended in the same statement with
      // no comma.
      sb.append("   ").append("comment = ").append(this.getComment()).append("\n}");
      return sb.toString();
    }
  }

  /**
   * A subject identified only by a name string, settable through either constructor or the setter.
   */
  public static class GuestAuthNamedSubjectImpl extends AliasManager.GuestAuthNamedSubject {
    private static final long serialVersionUID = 1L;
    private String name;


    public GuestAuthNamedSubjectImpl()
    {
    }

    public GuestAuthNamedSubjectImpl(
            String name
    )
    {
      this.name=name;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name=name;
    }

    @Override
    public String toString() {
      final StringBuilder sb=new StringBuilder(120);
      sb.append("(vim.vm.guest.GuestAuthNamedSubject) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty()==null) {
        sb.append("null");
      } else {
        sb.append("(evdatix.DynamicProperty) [\n");
        for(int i0=0; i0<this.getDynamicProperty().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
          if (i0 < this.getDynamicProperty().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("name = ").append(this.getName()).append("\n}");
      return sb.toString();
    }
  }

  /**
   * Declares no properties and has only the implicit no-argument constructor, so its text holds
   * just the inherited dynamic fields.
   */
  public static class GuestAuthAnySubjectImpl extends AliasManager.GuestAuthAnySubject {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
      final StringBuilder sb=new StringBuilder(80);
      sb.append("(vim.vm.guest.GuestAuthAnySubject) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty()==null) {
        sb.append("null");
      } else {
        sb.append("(evdatix.DynamicProperty) [\n");
        for(int i0=0; i0<this.getDynamicProperty().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
          if (i0 < this.getDynamicProperty().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append("\n}");
      return sb.toString();
    }
  }

  /**
   * Has the same shape as the any-subject class and differs only in the type name printed in the
   * header line.
   */
  public static class GuestAuthSubjectImpl extends AliasManager.GuestAuthSubject {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
      final StringBuilder sb=new StringBuilder(80);
      sb.append("(vim.vm.guest.GuestAuthSubject) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty()==null) {
        sb.append("null");
      } else {
        sb.append("(evdatix.DynamicProperty) [\n");
        for(int i0=0; i0<this.getDynamicProperty().length; ++i0) {
          sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
          if (i0 < this.getDynamicProperty().length-1) {
            sb.append(",");
          }
          sb.append("\n");
        }
        sb.append("   ").append("]");
      }
      sb.append("\n}");
      return sb.toString();
    }
  }

}
