/*
 * Carries a name, an alive flag and an optional Exception as a mutable data object built on
 * DynamicDataImpl. Values arrive through the three-argument constructor or the setters. toString
 * prints the inherited dynamic type and properties before these three fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDaemonHealth;

/**
 * VsanDaemonHealth data object implementation.
 */
public class VsanDaemonHealthImpl extends DynamicDataImpl implements VsanDaemonHealth {
   private static final long serialVersionUID = 1L;

   private String            name;

   /**
    * Primitive, so an object made by the default constructor reports false until setAlive is
    * called.
    */
   private boolean           alive;

   private Exception         error;

   /** Default constructor */
   public VsanDaemonHealthImpl() { }

   /** Constructor with parameters */
   public VsanDaemonHealthImpl(
      String name,
      boolean alive,
      Exception error)
   {
      this.name = name;
      this.alive = alive;
      this.error = error;
   }

   /** @see VsanDaemonHealth */
   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /** @see VsanDaemonHealth */
   @Override
   public boolean isAlive() {
      return alive;
   }

   @Override
   public void setAlive(boolean alive) {
      this.alive = alive;
   }

   /** @see VsanDaemonHealth */
   @Override
   public Exception getError() {
      return error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanDaemonHealth)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // Separator rule: with three properties, indices 0 and 1 get a trailing comma and index
          // 2 does not.
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("alive = ").append(isAlive()).append(",\n");
      // The error is null-checked so that a missing error prints as null instead of going through
      // StringUtil.indent. A present error is rendered through its own toString, which the string
      // concatenation calls.
      objString.append("   ").append("error = ").append((getError() == null) ? "null" : StringUtil.indent("" + getError(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
