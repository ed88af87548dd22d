// Stand-in for the NetView host's permission: a right on a resource.
package com.obviro.nvcore.aop;

public final class Perm {
  private final String grant;

  private Perm(String grant) {
    this.grant = grant;
  }

  public static Perm WRITE(String resource) {
    return new Perm("WRITE " + resource);
  }

  @Override
  public String toString() {
    return grant;
  }
}
