/*
 * A Lucene analyzer that splits text only at whitespace and lower-cases each token, so "Host-01
 * VM" yields "host-01" and "vm"; the field name is ignored.
 */
package com.vmware.vim.query.server.store.impl;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.WhitespaceTokenizer;

/**
 * @exclude
 */
public class CaseInsensitiveWhitespaceAnalyzer extends Analyzer {

   /* (non-Javadoc)
    * @see org.apache.lucene.analysis.Analyzer#tokenStream(java.lang.String, java.io.Reader)
    */
   @SuppressWarnings("deprecation")
   @Override
   public TokenStream tokenStream(String fieldName, Reader reader) {
      return new LowerCaseFilter(new WhitespaceTokenizer(reader));
   }

}
