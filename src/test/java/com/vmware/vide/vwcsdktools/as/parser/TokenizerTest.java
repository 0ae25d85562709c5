package com.vmware.vide.vwcsdktools.as.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vide.vwcsdktools.TestSupport;
import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.model.MetadataTagParameter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TokenizerTest {

   @TempDir
   Path dir;

   private List<AsToken> tokenize(Path file) throws Exception {
      Tokenizer tokenizer = new Tokenizer(file.toString(), "UTF-8");
      tokenizer.parse();
      return tokenizer.getTokens();
   }

   private static void assertToken(AsToken token, TokenKind kind, int line, int column) {
      assertEquals(kind, token.getKind());
      assertEquals(line, token.getStartLine());
      assertEquals(column, token.getStartColumn());
   }

   @Test
   void tokensCarryLinesAndColumnsAndTheMetadataTagsAreParsed() throws Exception {
      Path file = Files.writeString(dir.resolve("Sample.as"), "package demo {\n"
            + "   [Event(name=\"change\", type=\"flash.events.Event\")]\n"
            + "   public class Sample {\n"
            + "      var doc:XML = <a x=\"1\"><![CDATA[ raw ]]></a>;\n"
            + "   }\n"
            + "}\n");
      List<AsToken> tokens = tokenize(file);

      assertToken(tokens.get(0), TokenKind.KEYWORD, 0, 0);
      assertToken(tokens.get(4), TokenKind.METADATA_START, 1, 3);
      assertEquals("Event", ((IdentifierToken) tokens.get(5)).getName());
      assertToken(tokens.get(9), TokenKind.STRING_LITERAL, 1, 15);
      assertEquals("change", ((StringLiteralToken) tokens.get(9)).getString());
      AsToken xml = tokens.stream().filter(t -> t.getKind() == TokenKind.XML_LITERAL).findFirst().get();
      assertToken(xml, TokenKind.XML_LITERAL, 3, 20);
      assertEquals("<a x=\"1\"><![CDATA[ raw ]]></a>".length(), xml.getLength());
      assertToken(tokens.get(tokens.size() - 1), TokenKind.EOF, 6, 0);

      ActionScriptMetadataTag parsed = new ActionScriptMetadataTag(TestSupport.file(file));
      assertTrue(parsed.getErrors().isEmpty());
      assertEquals(1, parsed.getMetadataTags().size());
      MetadataTag tag = parsed.getMetadataTags().get(0);
      assertEquals("Event", tag.getName());
      List<MetadataTagParameter> parameters = tag.getParameters();
      assertEquals("name", parameters.get(0).getParameterName());
      assertEquals("change", parameters.get(0).getSimpleValue());
      assertEquals("type", parameters.get(1).getParameterName());
      assertEquals("flash.events.Event", parameters.get(1).getSimpleValue());
   }

   @Test
   void anApostropheInCdataIsPlainText() throws Exception {
      Path file = Files.writeString(dir.resolve("Quote.as"), "var doc:XML = <a><![CDATA[ it's ]]></a>;\n");
      List<AsToken> tokens = tokenize(file);
      assertToken(tokens.get(5), TokenKind.XML_LITERAL, 0, 14);
      assertEquals("<a><![CDATA[ it's ]]></a>".length(), tokens.get(5).getLength());
      assertToken(tokens.get(tokens.size() - 1), TokenKind.EOF, 1, 0);
   }

   @Test
   void anUnclosedBlockCommentOrCdataEndsTheTokensWithItsError() throws Exception {
      Path comment = Files.writeString(dir.resolve("Comment.as"), "var a:int = 1;\n/* never closed\n");
      Path cdata = Files.writeString(dir.resolve("Cdata.as"), "var x:XML = <a><![CDATA[ never closed\n");
      PrintStream err = System.err;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      System.setErr(new PrintStream(captured, true, "UTF-8"));
      List<AsToken> commentTokens;
      List<AsToken> cdataTokens;
      try {
         commentTokens = tokenize(comment);
         cdataTokens = tokenize(cdata);
      } finally {
         System.setErr(err);
      }
      String errors = captured.toString("UTF-8");
      assertTrue(errors.contains("No end of block comment."), errors);
      assertTrue(errors.contains("No end of CDATA."), errors);
      // scanning stops at the start of the token that failed
      assertEquals(9, commentTokens.size());
      assertToken(commentTokens.get(8), TokenKind.EOF, 1, 0);
      assertEquals(6, cdataTokens.size());
      assertToken(cdataTokens.get(5), TokenKind.EOF, 0, 12);
   }
}
