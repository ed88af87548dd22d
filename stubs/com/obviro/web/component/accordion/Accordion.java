// Stand-in for the NetView host's accordion component.
package com.obviro.web.component.accordion;

public class Accordion {
  public enum Mode {
    SIMPLE_DESCRIPTION_AS_CONTENTS
  }
}
