// Stand-in for the NetView host's service result: success, a token and a response message.
package com.obviro.nvsi.transport;

public class ReturnParams {
  private final boolean success;
  private final String token;
  private final Response response;

  public ReturnParams(boolean success, String token, String message) {
    this.success = success;
    this.token = token;
    this.response = new Response(message);
  }

  public boolean isSuccess() {
    return success;
  }

  public String getToken() {
    return token;
  }

  public Response getResponse() {
    return response;
  }

  public static class Response {
    private final String message;

    Response(String message) {
      this.message = message;
    }

    public String getMessage() {
      return message;
    }
  }
}
