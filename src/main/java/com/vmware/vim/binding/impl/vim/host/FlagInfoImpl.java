package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FlagInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Flag informations on this host.
 */
public class FlagInfoImpl extends FlagInfo {
   //-- Property specific members.

   private static final long serialVersionUID = 1L;

   /**
    * Boolean rather than boolean, so null means the flag was never set and is kept apart from
    * false.
    */
   private Boolean backgroundSnapshotsEnabled;
   //-- End property specific members.


   /**
    * Creates an instance with all properties unset.
    */
   public FlagInfoImpl() {
   }

   /**
    * Creates an instance with the given property value.
    * 
    * @param backgroundSnapshotsEnabled
    *           the <code>backgroundSnapshotsEnabled</code> value. May be null.
    */
   public FlagInfoImpl(
      final Boolean backgroundSnapshotsEnabled)
   {
      //-- Set the properties of this class.

      this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
      //-- End set the properties of this class.

   }

   /**
    * <span>isBackgroundSnapshotsEnabled</span> gets the value of the
    * <code>backgroundSnapshotsEnabled</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>{@link java.lang.Boolean}</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * Whether background snapshots are enabled.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>backgroundSnapshotsEnabled</code> property.
    * @see #setBackgroundSnapshotsEnabled(java.lang.Boolean)
    */
   @Override
   public Boolean isBackgroundSnapshotsEnabled() {
      // Reads the same field as getBackgroundSnapshotsEnabled; both accessors must return the same
      // value, null included.
      return backgroundSnapshotsEnabled;
   }

   /**
    * <span>getBackgroundSnapshotsEnabled</span> gets the value of the
    * <code>backgroundSnapshotsEnabled</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>{@link java.lang.Boolean}</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * Whether background snapshots are enabled.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>backgroundSnapshotsEnabled</code> property.
    * @see #setBackgroundSnapshotsEnabled(java.lang.Boolean)
    */
   @Override
   public Boolean getBackgroundSnapshotsEnabled() {
      return backgroundSnapshotsEnabled;
   }

   /**
    * <span>setBackgroundSnapshotsEnabled</span> sets the value of the
    * <code>backgroundSnapshotsEnabled</code> property.
    * 
    * @param backgroundSnapshotsEnabled
    *           the new <code>backgroundSnapshotsEnabled</code> value. May be
    *           null.
    * @see #getBackgroundSnapshotsEnabled()
    * @see #isBackgroundSnapshotsEnabled()
    */
   @Override
   public void setBackgroundSnapshotsEnabled(
      final Boolean backgroundSnapshotsEnabled)
   {
      this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
   }

   /**
    * Returns the string representation of the properties along with the
    * inherited properties of the object.
    * 
    * @return the string representation.
    */
   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows if the dynamic properties need more
      // room.
      final StringBuilder sb = new StringBuilder(120);

      //-- Append a heading with the type of the object. 

      sb.append("(vim.host.FlagInfo) {\n");
      //-- Append the inherited properties.

      sb.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty").append(" = ");

      // A null array prints null; an empty one prints the heading and the closing bracket with no
      // elements.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // Concatenation turns a null element into the text null rather than throwing.
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Closes the dynamicProperty entry. The single property after it comes last, so it ends with
      // a newline, not a comma.
      sb.append(",\n");

      //-- Append the properties of this type.

      sb.append("   ").append("backgroundSnapshotsEnabled").append(" = ").append(this.isBackgroundSnapshotsEnabled()).append("\n");

      sb.append("}");

      return sb.toString();
   }

}
