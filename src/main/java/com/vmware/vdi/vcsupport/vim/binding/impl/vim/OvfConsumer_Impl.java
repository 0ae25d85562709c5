package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** <p>Holder for the data object implementations of the OVF consumer.</p> */
public class OvfConsumer_Impl {
   /**
    * Caller context for an operation: session id, user name and locale. All three are strings that
    * may be null.
    */
   public static class ContextImpl extends OvfConsumer.Context {
      private static final long serialVersionUID = 1L;
      private String sessionId;
      private String userName;
      private String locale;

      public ContextImpl() {
      }

      public ContextImpl(String sessionId, String userName, String locale) {
         this.sessionId = sessionId;
         this.userName = userName;
         this.locale = locale;
      }

      /** <p>Session id of the caller. </p> */
      public String getSessionId() {
         return this.sessionId;
      }

      /** @see #getSessionId() */
      public void setSessionId(String sessionId)  {
         this.sessionId = sessionId;
      }
 

      /** <p>The user who is using this op. </p> */
      public String getUserName() {
         return this.userName;
      }

      /** @see #getUserName() */
      public void setUserName(String userName)  {
         this.userName = userName;
      }
 

      /** <p>The locale of the user who is using this op. </p> */
      public String getLocale() {
         return this.locale;
      }

      /** @see #getLocale() */
      public void setLocale(String locale)  {
         this.locale = locale;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         StringBuilder buf = new StringBuilder(120)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfConsumer_Impl.ContextImpl")
            .append(":\n").append("sessionId = ").append(this.sessionId).append(",\n")
            .append("userName = ").append(this.userName).append(",\n")
            .append("locale = ").append(this.locale).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
 
   /**
    * Adds the root OstNode to the error and warning arrays kept by ResultImpl. It may be declared
    * before ResultImpl because the order of nested classes does not matter in Java.
    */
   public static class OstResultImpl extends OvfConsumer.OstResult {
      private static final long serialVersionUID = 1L;
      private OvfConsumer.OstNode tree;

      public OstResultImpl() {
      }

      public OstResultImpl(Exception[] error, Exception[] warning, OvfConsumer.OstNode tree) {
         // Error and warning go to ResultImpl unchanged; only the tree is stored here.
         super(error, warning, tree);
         this.tree = tree;
      }

      /** <p>Root node of the OST tree. </p> */
      public OvfConsumer.OstNode getTree() {
         return this.tree;
      }

      /** @see #getTree() */
      public void setTree(OvfConsumer.OstNode tree)  {
         this.tree = tree;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         // The tree prints only as its class name and hex hash code, so this never walks child
         // nodes. A null tree prints as "null".
         StringBuilder buf = new StringBuilder(40)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfConsumer_Impl.OstResultImpl")
            .append(":\n").append("tree = ").append(this.tree == null ? "null" : this.tree.getClass().getName() + "@" + Integer.toHexString(this.tree.hashCode())).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
 
   /**
    * Base result that holds the error and warning arrays. The arrays are kept by reference, never
    * copied, so a caller holding them can still change this object's contents.
    */
   public static class ResultImpl extends OvfConsumer.Result {
      private static final long serialVersionUID = 1L;
      private Exception[] error;
      private Exception[] warning;

      public ResultImpl() {
      }

      public ResultImpl(Exception[] error, Exception[] warning) {
         this.error = error;
         this.warning = warning;
      }

      /** <p>Errors reported by the operation.</p> */
      public Exception[] getError() {
         return this.error;
      }

      /** @see #getError() */
      public void setError(Exception[] error)  {
         this.error = error;
      }
 

      public Exception[] getWarning() {
         return this.warning;
      }

      /** @see #getWarning() */
      public void setWarning(Exception[] warning)  {
         this.warning = warning;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         // Arrays print as their type name and identity hash, not their elements, because
         // StringBuilder.append uses Object.toString for arrays.
         StringBuilder buf = new StringBuilder(80)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfConsumer_Impl.ResultImpl")
            .append(":\n").append("error = ").append(this.error).append(",\n")
            .append("warning = ").append(this.warning).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
 
   /**
    * One node of the OST tree. Child nodes nest through the child array, and the entity reference
    * may be null.
    */
   public static class OstNodeImpl extends OvfConsumer.OstNode {
      private static final long serialVersionUID = 1L;
      private String id;
      private String type;
      private OvfConsumer.OvfSection[] section;
      private OvfConsumer.OstNode[] child;
      private ManagedObjectReference entity;

      public OstNodeImpl() {
      }

      /**
       * Both arrays are stored as given. Null arrays and arrays shared with the caller are
       * accepted.
       */
      public OstNodeImpl(String id, String type, OvfConsumer.OvfSection[] section, OvfConsumer.OstNode[] child, ManagedObjectReference entity) {
         this.id = id;
         this.type = type;
         this.section = section;
         this.child = child;
         this.entity = entity;
      }

      /** <p>Id of this node.</p> */
      public String getId() {
         return this.id;
      }

      /** @see #getId() */
      public void setId(String id)  {
         this.id = id;
      }
 

      /** <p>The type of this node. </p> */
      public String getType() {
         return this.type;
      }

      /** @see #getType() */
      public void setType(String type)  {
         this.type = type;
      }
 

      /** <p>The xml sections in this tree. </p> */
      public OvfConsumer.OvfSection[] getSection() {
         return this.section;
      }

      /** @see #getSection() */
      public void setSection(OvfConsumer.OvfSection[] section)  {
         this.section = section;
      }
 

      /** <p>The child nodes in this tree. </p> */
      public OvfConsumer.OstNode[] getChild() {
         return this.child;
      }

      /** @see #getChild() */
      public void setChild(OvfConsumer.OstNode[] child)  {
         this.child = child;
      }
 

      /** <p>The managed entity belonging to this node. </p> */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /** @see #getEntity() */
      public void setEntity(ManagedObjectReference entity)  {
         this.entity = entity;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         // section and child print as array identities, not contents, and entity prints as class
         // name and hex hash. The output therefore stays one level deep however large the tree is.
         StringBuilder buf = new StringBuilder(200)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfConsumer_Impl.OstNodeImpl")
            .append(":\n").append("id = ").append(this.id).append(",\n")
            .append("type = ").append(this.type).append(",\n")
            .append("section = ").append(this.section).append(",\n")
            .append("child = ").append(this.child).append(",\n")
            .append("entity = ").append(this.entity == null ? "null" : this.entity.getClass().getName() + "@" + Integer.toHexString(this.entity.hashCode())).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
 
   public static class OvfSectionImpl extends OvfConsumer.OvfSection {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive, so the no-arg constructor leaves it 0.
       */
      private int lineNumber;
      private String xml;

      public OvfSectionImpl() {
      }

      public OvfSectionImpl(int lineNumber, String xml) {
         this.lineNumber = lineNumber;
         this.xml = xml;
      }

      public int getLineNumber() {
         return this.lineNumber;
      }

      /** @see #getLineNumber() */
      public void setLineNumber(int lineNumber)  {
         this.lineNumber = lineNumber;
      }
 

      /** <p>XML text of this section.</p> */
      public String getXml() {
         return this.xml;
      }

      /** @see #getXml() */
      public void setXml(String xml)  {
         this.xml = xml;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         // The full XML text is appended without shortening, so long sections give long output. 80
         // is only the starting capacity.
         StringBuilder buf = new StringBuilder(80)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.OvfConsumer_Impl.OvfSectionImpl")
            .append(":\n").append("lineNumber = ").append(this.lineNumber).append(",\n")
            .append("xml = ").append(this.xml).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
