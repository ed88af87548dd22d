// Stand-in for the NetView host's job payload: whether the job succeeded.
package com.obviro.netview.messaging.payload;

public class PayloadAction {
  private final boolean success;

  public PayloadAction(boolean success) {
    this.success = success;
  }

  public boolean isSuccess() {
    return success;
  }
}
