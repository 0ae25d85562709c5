/*
 * Renders an entity's JavaDoc tree as Markdown through three inner visitors that all write into
 * one StringBuilder owned by this renderer. The summary visitor scans only the first sentence. The
 * description visitor adds deprecation text, the body, the @see list, and trailing version,
 * privilege and managed-object-reference paragraphs. The faults visitor renders @throws tags. Each
 * public render method clears the shared buffer before building its visitor, so a result must be
 * taken before the next render call. Visitors return a backward-linked chain of Issue values,
 * which printIssues reports in document order.
 */
package emitters.doc;

import com.sun.source.doctree.DocCommentTree;
import com.sun.source.doctree.DocTree;
import com.sun.source.doctree.ReferenceTree;
import com.sun.source.doctree.ThrowsTree;
import com.sun.source.util.DocTreePath;

import emitters.javac.Platform;
import emitters.model.Entity;
import emitters.model.Enum;
import emitters.model.ManagedObject;
import emitters.model.ManagedProperty;
import emitters.model.Method;
import emitters.model.Version;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.lang.model.element.Element;

/**
 * Specialized JavaDoc renderer producing Markdown output.
 */
public class MarkdownRenderer {

   /**
    * The JavaDoc link resolver is handed to every visitor; the plain link resolver is used only
    * for the managed-object-reference link, and renderMoRef switches that paragraph on or off.
    */
   public MarkdownRenderer(LinkResolver linkResolver, JavadocLinkResolver jdLinkResolver, boolean renderMoRef) {
      _linkResolver = linkResolver;
      _jdLinkResolver = jdLinkResolver;
      _renderMoRef = renderMoRef;
   }

   /**
    * Render the first sentence of the entity's JavaDoc.
    * @param el Entity
    * @return summary, null if there is no JavaDoc
    */
   public String renderSummary(Entity el) {
      DocTreePath doc = el.getDoc();
      // Null (not an empty string) signals that the entity has no doc comment at all.
      if (doc == null || doc.getDocComment() == null) {
         return null;
      }
      reset();
      SummaryRenderer renderer = new SummaryRenderer(_buffer);
      // Issues collected while scanning are reported against the same doc path that was rendered.
      printIssues(renderer.scan(doc, JavadocLinkResolver.LinkContext.DISABLED), doc);
      return renderer.toString();
   }

   /**
    * Render the description for the entity (no privilege or related MoRef).
    */
   public String renderDescription(Entity el) {
      return renderDescription(el, null, null);
   }

   /**
    * Unlike the Entity overloads, this always renders, even without a doc comment, because the
    * list of possible values is appended after whatever description exists.
    */
   public String renderDescription(Enum el) {
      DocTreePath doc = el.getDoc();
      reset();
      DescriptionRenderer renderer = new DescriptionRenderer(
            _buffer, el.getVersion().getDisplayName(), null, null, JavadocLinkResolver.LinkContext.ENUM);
      if (doc != null && doc.getDocComment() != null)
         printIssues(renderer.scan(doc, JavadocLinkResolver.LinkContext.ENUM), doc);
      renderer.paragraph().code("Possible values:");
      renderer.startUnorderedList();
      // Relies on the value, value-doc and value-version lists being index-aligned with at least
      // as many entries as the value list.
      for (int i = 0; i < el.getValueList().size(); i++)
         renderEnumValue(renderer, el, i);
      renderer.endUnorderedList();
      return renderer.toString();
   }

   /**
    * Example: value on with doc Enabled. and version 8.0 gives a list item `on`: Enabled. followed
    * by a new paragraph ***Since:*** 8.0; with no doc it gives `on`: ***Since:*** 8.0 on the same
    * line.
    */
   private void renderEnumValue(DescriptionRenderer renderer, Enum el, int index) {
      String value = el.getValueList().get(index);
      renderer.startUnorderedListItem().code("`").code(value).code("`");
      Supplier<DocTreePath> valueDocSupp = el.getValueDocList().get(index);
      DocTreePath valueDoc = null;
      // Both a null supplier and a supplier returning null mean the value has no doc, and the
      // colon is then deferred to the version branch.
      if (valueDocSupp != null) {
         valueDoc = valueDocSupp.get();
         if (valueDoc != null) {
            renderer.code(": ");
            printIssues(renderer.scan(valueDoc, JavadocLinkResolver.LinkContext.ENUM), valueDoc);
         }
      }
      Version valueVersion = el.getValueVersionList().get(index);
      if (valueVersion != null) {
         String valueVersionName = valueVersion.getDisplayName();
         // An empty display name is skipped so no dangling Since label is written.
         if (valueVersionName != null && valueVersionName.length() > 0) {
            if (valueDoc != null) {
               renderer.paragraph();
            } else {
               renderer.code(": ");
            }
            renderer.renderVersion(valueVersionName);
         }
      }
   }

   /**
    * Render the description for the entity, adding details from the optional parameters.
    * @param el current entity.
    * @param privilege fully qualified name of required privilege if not null.
    * @param decl declaration whose managed object reference is rendered, if not null.
    */
   public String renderDescription(Entity el, String privilege, EvdatixDecl decl) {
      return renderDescription(el, privilege, decl, null);
   }

   /**
    * Render the description for the entity, adding details from the optional parameters.
    * @param el current entity.
    * @param privilege fully qualified name of required privilege if not null.
    * @param decl declaration whose managed object reference is rendered, if not null.
    * @param context LinkContext, derived from the entity if null
    */
   public String renderDescription(Entity el, String privilege, EvdatixDecl decl, JavadocLinkResolver.LinkContext context) {
      DocTreePath doc = el.getDoc();
      // With no privilege and no doc comment the entity's plain comment is returned without
      // Markdown rendering; a non-null privilege forces rendering so the privilege line appears
      // even without doc, while a decl alone does not.
      if (privilege == null && (doc == null || doc.getDocComment() == null)) {
         return el.getComment();
      }
      if (context == null) {
         context = getLinkContext(el);
      }
      return renderDescription(doc, el.getVersion().getDisplayName(), privilege, decl, context);
   }

   /**
    * Maps the entity's runtime type to a link context, checked in this order; anything not matched
    * is treated as a data object.
    */
   private JavadocLinkResolver.LinkContext getLinkContext(Entity el) {
      if (el instanceof ManagedObject)
         return JavadocLinkResolver.LinkContext.MANAGED_OBJECT;
      if (el instanceof Method)
         return JavadocLinkResolver.LinkContext.MANAGED_METHOD;
      if (el instanceof ManagedProperty)
         return JavadocLinkResolver.LinkContext.MANAGED_PROPERTY;
      if (el instanceof Enum)
         return JavadocLinkResolver.LinkContext.ENUM;
      return JavadocLinkResolver.LinkContext.DATA_OBJECT;
   }

   /**
    * Render the provided JavaDoc.
    */
   public String renderDescription(DocTreePath doc, EvdatixDecl decl, JavadocLinkResolver.LinkContext context) {
      // Passes null version and privilege, so only the doc text and the optional reference
      // paragraph are produced.
      return renderDescription(doc, null, null, decl, context);
   }

   /**
    * Render the provided JavaDoc and optional text.
    */
   private String renderDescription(DocTreePath doc,
                                    String version, String privilege, EvdatixDecl decl,
                                    JavadocLinkResolver.LinkContext context)
   {
      reset();
      DescriptionRenderer renderer = new DescriptionRenderer(_buffer, version, privilege, decl, context);
      // A missing doc still yields output, because the renderer's toString appends the version,
      // privilege and reference paragraphs.
      if (doc != null && doc.getDocComment() != null)
         printIssues(renderer.scan(doc, context), doc);
      return renderer.toString();
   }

   /**
    * Render the detailed faults part.
    * @return rendered JavaDoc, null if none
    */
   public String renderFaults(Method m) {
      DocTreePath doc = m.getDoc();
      // Null when there is no doc comment, so callers can omit the faults section entirely.
      if (doc == null || doc.getDocComment() == null)
         return null;
      reset();
      FaultsRenderer renderer = new FaultsRenderer(_buffer, m);
      printIssues(renderer.scan(doc, JavadocLinkResolver.LinkContext.MANAGED_METHOD), doc);
      return renderer.toString();
   }

   private void reset() {
      _buffer.setLength(0);
   }

   /**
    * Issue.NONE means nothing to report. Otherwise each issue links to the one before it, so the
    * chain is collected newest first and reversed: issues A then B, chained as B to A, give the
    * list [B, A], reversed to [A, B].
    */
   private void printIssues(Issue last, DocTreePath doc) {
      if (last == Issue.NONE)
         return;
      List<Issue> issues = new ArrayList<>();
      for (; last != null; last = last.previous)
         issues.add(last);
      Collections.reverse(issues);
      issues.forEach(i -> Platform.printDocMessage(i.kind, i.message, doc, i.element));
   }

   class SummaryRenderer extends JavadocToMarkdown {

      public SummaryRenderer(StringBuilder buffer) {
         super(_jdLinkResolver, buffer);
      }

      @Override
      public Issue visitDocComment(DocCommentTree node, JavadocLinkResolver.LinkContext context) {
         // Only the first sentence is scanned; the body and block tags are never visited.
         return scan(node.getFirstSentence(), context);
      }

   }

   /**
    * Specialization of the generic JavaDoc renderer, specifically for descriptions consisting of entity description,
    * and optional properties like required privilege etc.
    */
   class DescriptionRenderer extends JavadocToMarkdown {

      public DescriptionRenderer(StringBuilder buffer, String version, String privilege, EvdatixDecl decl, JavadocLinkResolver.LinkContext context) {
         super(_jdLinkResolver, buffer);
         _version = version;
         _privilege = privilege;
         _decl = decl;
         _context = context;
      }

      /**
       * Order of output: deprecation text, first sentence, paragraph break, body, then the See
       * also list; reduce merges each step's issues into one chain.
       */
      @Override
      public Issue visitDocComment(DocCommentTree node, JavadocLinkResolver.LinkContext context) {
         Issue issue = renderDeprecation(node);
         issue = reduce(scan(node.getFirstSentence(), context), issue);
         paragraph();
         issue = reduce(scan(node.getBody(), context), issue);
         issue = reduce(renderSees(node), issue);
         return issue;
      }

      private Issue renderDeprecation(DocCommentTree node) {
         Optional<? extends DocTree> tag = node.getBlockTags().stream()
               .filter(t -> t.getKind() == DocTree.Kind.DEPRECATED).findAny();
         if (tag.isPresent()) {
            Issue deprecationBeginning = Issue.NONE;
            // A @deprecated tag with an empty first sentence is reported, but its text is still
            // rendered.
            if (node.getFirstSentence().size() == 0) {
               deprecationBeginning = new Issue("Description starts with @deprecated", tag.get());
            }
            return reduce(scan(tag.get(), _context), deprecationBeginning);
         }
         return Issue.NONE;
      }

      private Issue renderSees(DocCommentTree node) {
         Issue issue = Issue.NONE;
         Iterator<? extends DocTree> sees = node.getBlockTags().stream()
               .filter(t -> t.getKind() == DocTree.Kind.SEE).iterator();
         if (sees.hasNext()) {
            paragraph().code("See also ");
            while (sees.hasNext()) {
               issue = reduce(scan(sees.next(), _context), issue);
               if (sees.hasNext())
                  code(", ");
            }
            code(".");
         }
         return issue;
      }

      /**
       * Appends the version, privilege and reference paragraphs to the shared buffer on every
       * call, so each render method calls it exactly once.
       */
      @Override
      public String toString() {
         if (_version != null) {
            paragraph();
            renderVersion(_version);
         }
         if (_privilege != null)
            paragraph().code("***Required privileges:*** ").code(_privilege);
         // The reference paragraph needs the renderer-wide flag, a declaration, and that
         // declaration being managed.
         if (_renderMoRef && _decl != null && _decl.isManaged())
            renderMoRef(_decl.getObject(), _decl.isArray());
         return super.toString();
      }

      void renderVersion(String version) {
         code("***Since:*** ").code(version);
      }

      /**
       * Example: with plural true this writes Refers instances of followed by the resolved link
       * and a period.
       */
      private void renderMoRef(EvdatixObject obj, boolean plural) {
         if (obj == null)
            return;
         paragraph();
         code("Refers instance");
         if (plural)
            code("s");
         code(" of ").code(_linkResolver.getLink(obj, _context)).code(".");
      }

      private final String _version;
      private final String _privilege;
      private final EvdatixDecl _decl;
      private final JavadocLinkResolver.LinkContext _context;
   }

   /**
    * Specialization of the generic JavaDoc renderer that renders the @throws tags of a method, reporting
    * exceptions the method does not declare as faults.
    */
   class FaultsRenderer extends JavadocToMarkdown {

      public FaultsRenderer(StringBuilder buffer, Method method) {
         super(_jdLinkResolver, buffer);
         this.method = method;
      }

      @Override
      public Issue visitDocComment(DocCommentTree node, JavadocLinkResolver.LinkContext context) {
         // Only @throws tags are scanned; the description and other block tags produce no output
         // here.
         return scan(node.getBlockTags().stream()
               .filter(t -> t.getKind() == DocTree.Kind.THROWS)
               .collect(Collectors.toList()), context);
      }

      /**
       * Writes the exception name in bold, then a colon and the description, in its own paragraph.
       * The flag is set only while the name is scanned, so references inside the description are
       * not checked as faults.
       */
      @Override
      public Issue visitThrows(ThrowsTree node, JavadocLinkResolver.LinkContext context) {
         paragraph();
         _buffer.append("**");
         renderingFaultReference = true;
         Issue referenceIssue = scan(node.getExceptionName(), context);
         renderingFaultReference = false;
         _buffer.append("**: ");
         Issue descriptionIssue = scan(node.getDescription(), context);
         return reduce(descriptionIssue, referenceIssue);
      }

      @Override
      public Issue visitReference(ReferenceTree node, JavadocLinkResolver.LinkContext context) {
         Issue referenceIssue = super.visitReference(node, context);
         // The check runs only for a fault name that resolved without an issue; the resolved
         // element must appear in the method's fault list, otherwise an exception-not-thrown issue
         // replaces NONE.
         if (renderingFaultReference && referenceIssue == Issue.NONE) {
            Element e = JavadocElements.getElement(getCurrentPath());
            EvdatixApi faultType = JavadocElements.getEvdatixElement(e);
            if (!method.getFaultList().contains(faultType))
               referenceIssue = new Issue("exception not thrown: " + faultType.getEvdatixName(), node);
         }
         return referenceIssue;
      }

      private final Method method;
      private boolean renderingFaultReference;
   }

   /**
    * Shared by every visitor created here and cleared by reset at the start of each render call.
    */
   private final StringBuilder _buffer = new StringBuilder();
   private final JavadocLinkResolver _jdLinkResolver;
   private final LinkResolver _linkResolver;
   private final boolean _renderMoRef;

}
