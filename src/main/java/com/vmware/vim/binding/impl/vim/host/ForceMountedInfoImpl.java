package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds whether a datastore is force mounted and whether that mount persists.
 */
public class ForceMountedInfoImpl extends ForceMountedInfo {
   //-- Property specific members.

   private static final long serialVersionUID = 1L;

   /**
    * Primitive boolean, so there is no unset state; the no-argument constructor leaves this false.
    */
   private boolean persist;
   /**
    * Also primitive, so toString always prints true or false for it, never null.
    */
   private boolean mounted;
   //-- End property specific members.


   /**
    * Creates an instance with both properties set to false.
    */
   public ForceMountedInfoImpl() {
   }

   /**
    * Creates an instance with the given property values.
    * 
    * @param persist
    *           the <code>persist</code> value.
    * @param mounted
    *           the <code>mounted</code> value.
    */
   public ForceMountedInfoImpl(
      final boolean persist,
      final boolean mounted)
   {
      //-- Set the properties of this class.

      this.persist = persist;
      // Both values are copied as primitives; no reference to caller state is kept.
      this.mounted = mounted;
      //-- End set the properties of this class.

   }

   /**
    * <span>isPersist</span> gets the value of the <code>persist</code>
    * property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:boolean</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * Whether the force mount persists.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>persist</code> property.
    * @see #setPersist(boolean)
    */
   @Override
   public boolean isPersist() {
      return persist;
   }

   /**
    * <span>setPersist</span> sets the value of the <code>persist</code>
    * property.
    * 
    * @param persist
    *           The <code>persist</code> value.
    * @see #isPersist()
    */
   @Override
   public void setPersist(
      final boolean persist)
   {
      this.persist = persist;
   }

   /**
    * <span>isMounted</span> gets the value of the <code>mounted</code>
    * property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:boolean</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The flag noting whether the datastore has been currently mounted forcibly,
    * or not.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>mounted</code> property.
    * @see #setMounted(boolean)
    */
   @Override
   public boolean isMounted() {
      return mounted;
   }

   /**
    * <span>setMounted</span> sets the value of the <code>mounted</code>
    * property.
    * 
    * @param mounted
    *           The <code>mounted</code> value.
    * @see #isMounted()
    */
   @Override
   public void setMounted(
      final boolean mounted)
   {
      this.mounted = mounted;
   }

   /**
    * Returns the string representation of the properties along with the
    * inherited properties of the object.
    * 
    * @return the string representation.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; longer output makes the builder grow.
      final StringBuilder sb = new StringBuilder(160);

      //-- Append a heading with the type of the object. 

      sb.append("(vim.host.ForceMountedInfo) {\n");
      //-- Append the inherited properties.

      sb.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty").append(" = ");

      // The dynamicProperty array can be null even though this type's own fields cannot.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // For two elements, only index 0 gets a comma, so the list never ends with one.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      //-- Append the properties of this type.

      sb.append("   ").append("persist").append(" = ").append(this.isPersist()).append(",\n");
      // Mounted is the last property, so it ends with a newline and no comma.
      sb.append("   ").append("mounted").append(" = ").append(this.isMounted()).append("\n");

      sb.append("}");

      return sb.toString();
   }

}
