package com.vmware.vim.storage.common.task;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * Wraps a {@link CloseableContext}: the context is initialized when the decorator is constructed and closed when
 * the decorator is closed.
 *
 */

public class CloseableContextDecorator implements AutoCloseable {

   private final CloseableContext closeableContext;

   public CloseableContextDecorator(CloseableContext closeableContext) throws CommonException {
      this.closeableContext = Preconditions.checkNotNull(closeableContext, "closeableContext");
      // Initialization happens in the constructor, so a try-with-resources block owns the context
      // from the start; if initialize throws, close is never called.
      this.closeableContext.initialize();
   }

   @Override
   public void close() throws CommonException {
      this.closeableContext.close();
   }

}
