/*
 * Asks a yes/no question on the console and keeps asking until the answer is exactly y or n,
 * returning it as a Boolean.
 */
package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.vr.client.impex.tool.io.IOHelper;

public class BooleanRequest extends Request<Boolean> {
  private final IOHelper _ioHelper;

  private final String _question;

  public BooleanRequest(final IOHelper ioHelper, final String question) {
    super(false);
    this._ioHelper = ioHelper;
    this._question = question;
  }

  @Override
  public Boolean handle() {
    return collect();
  }

  protected Boolean collect() {
    // With the question "Continue?" the prompt reads "Continue? (y/n):"; matching uses equals, so
    // "Y" or "yes" triggers the bad-input prompt.
    String answer = _ioHelper.readln(
            String.format(RequestConstants.BOOL_QUESTION, _question,
                    RequestConstants.BOOL_ANSWER_YES,
                    RequestConstants.BOOL_ANSWER_NO));
    while (!answer.equals(RequestConstants.BOOL_ANSWER_YES) &&
           !answer.equals(RequestConstants.BOOL_ANSWER_NO)) {
      answer = _ioHelper.readln(
              String.format(RequestConstants.BOOL_WRONG_INPUT,
                      RequestConstants.BOOL_ANSWER_YES,
                      RequestConstants.BOOL_ANSWER_NO));
    }

    // Only reached with y or n, so the else branch means n.
    return answer.equals(RequestConstants.BOOL_ANSWER_YES) ? Boolean.TRUE : Boolean.FALSE;
  }
}
