package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Synchronizes the admin server state with the other nodes.
 * 
 */
public interface Replication {

   /**
    * Exports the admin server state to an {@link InputStream}. 
    * 
    * This stream can be imported to any other node on the server side, 
    * thus replicating the entire exported state to it. 
    * 
    * The stream is opaque in the sense that users do not have 
    * access to its content, only through the 
    * subsequent import operations.
    *  
    * @return The stream of the exported data. The caller is responsible for 
    *  closing the returned stream.
    * 
    * @throws NotAuthenticatedException 
    * @throws NoPermissionException 
    * @throws UnsupportedOperationException When not implemented.
    * @throws com.vmware.vim.sso.admin.exception.InternalError When the operation cannot 
    *  be performed due to technical error on the server side. 
    */
   @RoleManagement.Privilege(RoleManagement.Role.Administrator)
   public InputStream exportFullState() 
         throws NotAuthenticatedException,  
         NoPermissionException, 
         UnsupportedOperationException,
         com.vmware.vim.sso.admin.exception.InternalError;
   
   /**
    * Imports the admin state data into the current node. 
    * Depending on the implementation, this operation
    * could delete the current state (full replace).
    * 
    * @param stateStream the stream returned by the corresponding export, 
    *  cannot be null
    * 
    * @throws NotAuthenticatedException 
    * @throws NoPermissionException 
    * @throws IOException When the import stream access fails.
    * @throws UnsupportedOperationException When not implemented.
    * @throws IllegalArgumentException When {@code stateStream} is null,
    *          or corrupted.
    * @throws com.vmware.vim.sso.admin.exception.InternalError When the operation cannot 
    *  be performed due to technical error on the server side. 
    */
   @RoleManagement.Privilege(RoleManagement.Role.Administrator)
   public void importFullState(InputStream stateStream) 
         throws NotAuthenticatedException,
         NoPermissionException,
         IOException,
         UnsupportedOperationException,
         IllegalArgumentException,
         com.vmware.vim.sso.admin.exception.InternalError;

}
